/*
 * Shows a privacy agreement dialog whose text has two highlighted, tappable phrases. The
 * constructor inflates the data-binding layout. onCreate then attaches its root, sizes the window
 * to a share of the display and builds the styled text and the button handlers. The cancel and
 * confirm buttons only forward to the OnAgreementListener and never dismiss the dialog, so the
 * listener decides what follows.
 */
package com.ixvemex.parents.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tamsiree.rxkit.RxActivityTool;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.DialogAgreementBinding;
import com.ixvemex.parents.ui.activity.AgentWebActivity;

/**
 * describe：隐私协议弹窗
 */
public class AgreementDialog extends Dialog {
    private String TAG = getClass().getSimpleName();
    private Context mContext;
    private DialogAgreementBinding mBind;
    private OnAgreementListener onAgreementListener;

    public AgreementDialog(Context context) {
        super(context, R.style.dialog_custom);
        // Window features must be requested before content is set, and content is only set later
        // in onCreate, so calling it here keeps that order.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        // Inflated here rather than in onCreate so the binding exists as soon as the dialog is
        // constructed; its root is attached in onCreate.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBind.getRoot());
        initLayoutParam();
        initData();
    }

    /**
     * 初始化参数
     */
    private void initLayoutParam() {
        Window window = getWindow();
        //设置居中对齐
        window.setGravity(Gravity.CENTER);
        //设置宽度和高度
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The context must be an Activity, because the cast is needed to reach its WindowManager;
        // any other Context given to the constructor fails here with a ClassCastException.
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Integer percentages of the display: a 1080 by 1920 display gives a width of 1080 * 70 /
        // 100 = 756 and a height of 1920 * 48 / 100 = 921, with the fraction dropped.
        lp.width = display.getWidth() * 70 / 100;//设置宽度
        lp.height = display.getHeight() * 48 / 100;//设置高度
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    private void initData() {
        mBind.tvAgreementContent.setHighlightColor(android.graphics.Color.TRANSPARENT); //设置点击后的颜色为透明
        // Without LinkMovementMethod the ClickableSpans built below would not receive taps; the
        // transparent highlight above keeps a tapped phrase from getting a colored background.
        mBind.tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvAgreementContent.setText(getClickableSpan());
        mBind.btAgreementCancel.setOnClickListener(v -> {
            if (onAgreementListener != null) {
                onAgreementListener.onCancel();
            }
        });
        mBind.btAgreementConfirm.setOnClickListener(v -> {
            if (onAgreementListener != null) {
                onAgreementListener.onConfirm();
            }
        });
    }


    /**
     * 设置协议中可以点击到用户隐私协议的
     *
     * @return SpannableString
     */
    private SpannableString getClickableSpan() {
        String contentOver = mContext.getResources().getString(R.string.privacy_dialog_tips);
        String key1 = mContext.getResources().getString(R.string.privacy_tips_key1);
        String key2 = mContext.getResources().getString(R.string.privacy_tips_key2);
        // Both key strings must occur in the tips string, since indexOf returns -1 for a missing
        // key and setSpan would then get a negative start. Only the first occurrence of each key
        // is styled.
        int fstart = contentOver.indexOf(key1);
        int key2Start = contentOver.indexOf(key2);
        SpannableString spanStr = new SpannableString(contentOver);
        spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.agreement_high_light)), fstart, fstart + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.agreement_high_light)), key2Start, key2Start + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Both phrases are also set to size 16, and the true flag makes that density-independent
        // pixels rather than raw pixels.
        spanStr.setSpan(new AbsoluteSizeSpan(16, true), fstart, fstart + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(16, true), key2Start, key2Start + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The first phrase opens AgentWebActivity with the agreement URL; the second span below
        // does the same with the privacy URL, and only the title and URL in the bundle differ.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", Constant.agreement);
                RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
            }

            // Not calling super keeps ClickableSpan from repainting the phrase in the default link
            // color, so the ForegroundColorSpan color stays, and the underline is turned off.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, fstart, fstart + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 设置可点击文本

        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", Constant.privacy);
                RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, key2Start, key2Start + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 设置可点击文本
        return spanStr;
    }

    /**
     * Can be set before or after show, because each button handler reads this field at click time
     * and skips a null listener.
     */
    public void setOnAgreementListener(OnAgreementListener onAgreementListener) {
        this.onAgreementListener = onAgreementListener;
    }

    public interface OnAgreementListener {
        void onCancel();

        void onConfirm();
    }

    private int getLayoutId() {
        return R.layout.dialog_agreement;
    }

}
