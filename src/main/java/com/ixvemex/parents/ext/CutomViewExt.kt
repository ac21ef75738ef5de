/*
 * Kotlin extension helpers: one reports soft-keyboard show or hide by watching changes in the
 * window's visible height on each global layout pass, the other gives a ViewPager2 an adapter over
 * a fixed fragment list.
 */
package com.ixvemex.parents.ext

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import java.util.ArrayList

/**
 * 监听键盘
 */
fun observeKeyboardChange(Activty: Activity, onChange: (Boolean) -> Unit) {
    val contentView: View = Activty.window.decorView
    val visibleBounds = Rect()
    var lastVisibleHeight = 0

    contentView.viewTreeObserver.addOnGlobalLayoutListener {
        contentView.getWindowVisibleDisplayFrame(visibleBounds)
        val visibleHeight = visibleBounds.height()

        // The first layout pass only records a baseline height, so no callback fires until a later
        // pass.
        if (lastVisibleHeight == 0) {
            lastVisibleHeight = visibleHeight
            return@addOnGlobalLayoutListener
        }

        val heightDiff = lastVisibleHeight - visibleHeight

        // Changes within 200 px leave the baseline alone; e.g. baseline 1800 and visible 1000 give
        // 800, so onChange(true) fires and 1000 becomes the baseline.
        if (heightDiff > 200) {
            onChange(true) // 键盘显示
            lastVisibleHeight = visibleHeight
        } else if (heightDiff < -200) {
            onChange(false) // 键盘隐藏
            lastVisibleHeight = visibleHeight
        }
    }
}

/**
 * 适配[ViewPager2]
 */
fun ViewPager2.init(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
        override fun getItemCount(): Int = fragments.size

        // Returns the list's own instance for each position, and the count is re-read from the
        // list on every call.
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    return this
}
