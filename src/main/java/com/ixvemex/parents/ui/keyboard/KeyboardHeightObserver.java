/*
 * Receives a keyboard height, zero when hidden, plus the orientation.
 */
package com.ixvemex.parents.ui.keyboard;

/**
 * @Description 输入法高度监听接口
 */

public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
