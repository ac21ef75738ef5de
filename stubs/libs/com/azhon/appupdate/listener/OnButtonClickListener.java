// Stand-in for AppUpdate (com.azhon.appupdate.listener): told which button of the update dialog was
// tapped (UPDATE or CANCEL).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
