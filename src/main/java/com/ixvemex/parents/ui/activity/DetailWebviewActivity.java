/*
 * Shows a web page in a WebView and offers a share popup from the title bar's right icon.
 * initComponent reads the page URL and the share data from the launching Intent. The share data is
 * either a ready WxshareMode under "share" or a ShareMode under "shareMode" that gets converted
 * into one. The right icon is shown only when share data exists. Tapping it opens a
 * TakePhotoPopWin wired to onClickListener, which acts on the id of the tapped view: it shares to
 * WeChat or Moments through UMeng's ShareAction, forwards to the address book, copies the URL or
 * reloads the page.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.hjq.bar.OnTitleBarListener;
import com.lbb.mvplibrary.base.BasePresenter;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxClipboardTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityDynamincDetailBinding;
import com.ixvemex.parents.im.contact.AddressBookActivity;
import com.ixvemex.parents.mvp.model.WxshareMode;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.pop.TakePhotoPopWin;
import com.ixvemex.parents.utils.HtmlUtils;

/**
 * 功能描述：校园资讯详情
 */
public class DetailWebviewActivity extends BaseMvpActivity<BasePresenter, ActivityDynamincDetailBinding> {

    /**
     * Page address loaded in initComponent and the text the copy action puts on the clipboard; it
     * can differ from the share URL when a "share" extra comes with its own URL.
     */
    String url;
    WxshareMode wxshareMode;
    /**
     * Holds the most recently shown popup; the click and share callbacks dismiss whichever popup
     * this field points to.
     */
    TakePhotoPopWin takePhotoPopWin;
    ShareMode shareMode;
    @Override
    public void initComponent() {
        titleBar.setRightIcon(getResources().getDrawable(R.mipmap.icon_right_group));
        url = getIntent().getStringExtra("url");
        wxshareMode = (WxshareMode) getIntent().getSerializableExtra("share");
        shareMode = (ShareMode) getIntent().getSerializableExtra("shareMode");
        // A ShareMode is converted only when no WxshareMode came with the Intent, and its link
        // then replaces any "url" extra as the page to load.
        if(shareMode != null && wxshareMode == null){
            wxshareMode = new WxshareMode();
            wxshareMode.setContent(shareMode.getDesc());
            wxshareMode.setTitle(shareMode.getText());
            wxshareMode.setPicture(shareMode.getIcon());
            wxshareMode.setUrl(shareMode.getLink());
            url = shareMode.getLink();
        }

        // The right icon opens the share popup, so it is hidden when there is nothing to share.
        if (wxshareMode != null) {
            titleBar.getRightView().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightView().setVisibility(View.GONE);
        }

        if (url != null) {
            mBind.mWebview.loadUrl(url);
        }
        //启用javascript
        mBind.mWebview.getSettings().setJavaScriptEnabled(true);
        //适应5.0+版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, compatibility mode lets an HTTPS page load some insecure
            // subresources, such as images, instead of blocking all mixed content.
            mBind.mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mBind.mWebview.setWebChromeClient(new WebChromeClient() {
        });

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                showPopFormBottom(v);
            }
        });

    }

    public void showPopFormBottom(View view) {
        // A new popup is built on every tap and shown centred over main_view.
        takePhotoPopWin = new TakePhotoPopWin(this, onClickListener);
        takePhotoPopWin.showAtLocation((View) findViewById(R.id.main_view), Gravity.CENTER, 0, 0);
    }


    //OnClick点击
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        // Dismisses the popup after a share succeeds or fails; start and cancel leave it open.
        private UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                RxToast.showToast("分享成功");
                takePhotoPopWin.dismiss();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                RxToast.showToast("分享失败");
                takePhotoPopWin.dismiss();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        };

        @Override
        public void onClick(View v) {
            // Without share data every option is ignored, including copy and refresh, which
            // matches the hidden right icon in that case.
            if (wxshareMode != null) {
                UMWeb web = new UMWeb(wxshareMode.getUrl());
                web.setTitle(wxshareMode.getTitle());
                // The picture string becomes the link thumbnail through UMImage. The content is
                // passed through HtmlUtils.delHTMLTag before it becomes the description.
                web.setThumb(new UMImage(mContext, wxshareMode.getPicture()));
                web.setDescription(HtmlUtils.delHTMLTag(wxshareMode.getContent()));
                switch (v.getId()) {
                    case R.id.share_wx:
                        new ShareAction(DetailWebviewActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.share_pyq:
                        new ShareAction(DetailWebviewActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.share_friend:
                        // Sends the share data to AddressBookActivity under "share" with fromType
                        // 1, and closes the popup without waiting for a result.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("share", wxshareMode);
                        bundle.putInt("fromType", 1);
                        RxActivityTool.skipActivity(mContext, AddressBookActivity.class, bundle);
                        takePhotoPopWin.dismiss();
                        break;
                    case R.id.share_copy:
                        // Copies the page URL held in url, not the URL inside the share data.
                        RxClipboardTool.copyText(mContext,url);
                        RxToast.showToast("复制成功");
                        takePhotoPopWin.dismiss();
                        break;
                    case R.id.share_refresh:
                        mBind.mWebview.reload();
                        takePhotoPopWin.dismiss();
                        break;
                }
            }
        }

    };



    @Override
    public int getLayoutId() {
        return R.layout.activity_dynaminc_detail;

    }
}
