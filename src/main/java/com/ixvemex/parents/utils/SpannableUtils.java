/*
 * Builds the link texts for activation help, the student-card agreement, the login agreements and
 * the usage notes, plus the order total line, by appending pieces to a SpannableStringBuilder.
 * appendLink wraps a text in a ClickableSpan; a tap opens AgentWebActivity with the title and url
 * in a Bundle. appendColored gives one piece a single colour. Each span covers only the characters
 * appended in that call, so text appended later stays plain.
 */
package com.ixvemex.parents.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.ui.activity.AgentWebActivity;
import com.tamsiree.rxkit.RxActivityTool;

/**
 * Texts with highlighted links. A link opens its page in AgentWebActivity; the TextView needs
 * LinkMovementMethod for the taps to arrive.
 */
public class SpannableUtils {

    //激活说明
    public static CharSequence ActionSpan(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder("注：设备未激活时部分功能无法使用，请查看");
        // ActionSpan and UseSpan both point at Constant.Help, with different link texts and page
        // titles.
        appendLink(context, builder, "《激活帮助》", "激活帮助", Constant.Help);
        return builder;
    }

    //学生证服务协议
    public static CharSequence AgreementSpan(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder("缴费即表示您已阅读并同意");
        appendLink(context, builder, "《学生证服务协议》", "学生证服务协议", Constant.Cadragrment);
        return builder;
    }

    //登录页 用户协议和隐私政策
    public static CharSequence LoginSpan(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意");
        // The link text and the page title come from different string resources, so the tapped
        // label and the page heading can differ.
        appendLink(context, builder, context.getString(R.string.privacy_tips_key1), context.getString(R.string.User_agreement), Constant.agreement);
        builder.append("和");
        appendLink(context, builder, context.getString(R.string.privacy_tips_key2), context.getString(R.string.Privacy_policy), Constant.privacy);
        return builder;
    }

    //使用说明
    public static CharSequence UseSpan(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder("开通前请先阅读");
        appendLink(context, builder, "《使用说明》", "使用说明", Constant.Help);
        return builder;
    }

    /**
     * "已选 N 个订单，共 M 元" with the count and the amount in the theme colour.
     */
    public static CharSequence orderSpan(Context context, String order, String money) {
        int color = context.getResources().getColor(R.color.the_theme_color);
        SpannableStringBuilder builder = new SpannableStringBuilder("已选");
        appendColored(builder, order, color);
        builder.append(" 个订单，共");
        appendColored(builder, money, color);
        builder.append(" 元");
        return builder;
    }

    private static void appendColored(SpannableStringBuilder builder, String text, int color) {
        // start is taken before the append, so the span covers exactly the appended text: with
        // order "3" after "已选", the span runs from 2 to 3.
        int start = builder.length();
        builder.append(text);
        // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as " 个订单，共", out of the colour.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void appendLink(Context context, SpannableStringBuilder builder, String text, String title, String url) {
        SpannableString link = new SpannableString(text);
        // The span is set on the link alone, from 0 to its length, and then carries over into
        // builder at the position where the link is appended.
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("url", url);
                RxActivityTool.skipActivity(context, AgentWebActivity.class, bundle);
            }

            // 不要下划线，用协议高亮色
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The colour is looked up from the captured context each time the span is drawn.
                ds.setColor(context.getResources().getColor(R.color.agreement_high_light));
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(link);
    }
}
