// Stand-in for RxTool (com.tamsiree.rxkit.interfaces): a callback that receives one int (here a card position).
package com.tamsiree.rxkit.interfaces;

public interface OnDoIntListener {
    void doSomething(int intValue);
}
