package com.ixvemex.parents.ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;

import com.ixvemex.parents.R;

/**
 * @Description 输入法监听popwindow,获取键盘高度
 */

public class KeyboardHeightProvider extends PopupWindow
{

    /** The tag for logging purposes*/
    private final static String TAG = "sample_KeyboardHeightProvider";

    /** The keyboard height observer */
    private KeyboardHeightObserver observer;

    /** The cached landscape height of the keyboard */
    private int keyboardLandscapeHeight;

    /** The cached portrait height of the keyboard */
    private int keyboardPortraitHeight;

    /** The parent view */
    private final View parentView;

    /** The root activity that uses this KeyboardHeightProvider */
    private final Activity activity;

    /** The popup view */
    private final View popupView;

    /**
     * Construct a new KeyboardHeightProvider
     *
     * @param activity The parent activity
     */
    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popupView = inflator.inflate(R.layout.popupwindow_keyboard, null, false);
        setContentView(popupView);
        // ADJUST_RESIZE shrinks this popup's window when the keyboard opens, so the bottom of its
        // visible frame marks the top of the keyboard.
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE | LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // INPUT_METHOD_NEEDED lays the popup out alongside the input method, so it is resized
        // instead of covered.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        parentView = activity.findViewById(android.R.id.content);
        // The popup has zero width, so it stays invisible and takes no touches. Its MATCH_PARENT
        // height still spans the window for measuring.
        setWidth(0);
        setHeight(LayoutParams.MATCH_PARENT);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (popupView != null) {
                    handleOnGlobalLayout();
                }
            }
        });
    }

    /**
     * Start the KeyboardHeightProvider. The popup is only shown
     * once the parent view is attached to a window.
     */
    public void start() {

        // showAtLocation needs a window token. Until the content view is attached, start does
        // nothing and must be called again later. The isShowing check keeps repeated calls from
        // showing it twice.
        if (!isShowing() && parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Close the keyboard height provider,
     * this provider will not be used anymore.
     */
    public void close() {
        this.observer = null;
        // The observer is cleared before dismiss, so any layout pass during dismissal notifies no
        // one.
        dismiss();
    }

    /**
     * Set the keyboard height observer to this provider. The
     * observer will be notified when the keyboard height has changed.
     * For example when the keyboard is opened or closed.
     *
     * @param observer The observer to be added to this provider.
     */
    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }


    /**
     * Popup window itself is as big as the window of the Activity.
     * The keyboard can then be calculated by extracting the popup view bottom
     * from the activity window height.
     */
    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        // REMIND, you may like to change this using the fullscreen size of the phone
        // and also using the status bar and navigation bar heights of the phone to calculate
        // the keyboard height.
        int orientation = getScreenOrientation();
        // Display height minus the visible bottom, for example 2000 - 1200 = 800. Any nonzero
        // difference is reported as a keyboard height, including one left by system bars.
        int keyboardHeight = screenSize.y - rect.bottom;
        System.out.println("orientation:" + orientation);
        System.out.println("screenSize.y:" + screenSize.y + "rect.bottom:" + rect.bottom + "keyboardHeight:" + keyboardHeight);
        // Zero is reported as hidden and leaves both cached heights unchanged.
        if (keyboardHeight == 0)
        {
            notifyKeyboardHeightChanged(0, orientation);
        }
        else if (orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            // Heights are cached per orientation, keeping the last nonzero value for each.
            this.keyboardPortraitHeight = keyboardHeight;
            notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation);
        }
        else
        {
            this.keyboardLandscapeHeight = keyboardHeight;
            notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation);
        }
    }

    // 获取屏幕的方向
    private int getScreenOrientation()
    {
        return activity.getResources().getConfiguration().orientation;
    }

    // 通知监听器
    private void notifyKeyboardHeightChanged(int height, int orientation)
    {
        // Before setKeyboardHeightObserver, or after close, changes are dropped silently.
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, orientation);
        }
    }

}
