package com.ixvemex.parents.ui

import android.view.View

/**
 * Runs the action on a click, ignoring clicks that come within [interval] ms of the last one.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}
