/*
 * Displays a QR code for the signed-in user next to the child profile passed as the "info" extra,
 * and lets the user save that QR image. initComponent fills the profile fields when the extra is
 * present, then builds a 400×400 QR bitmap from the cached IM user id and the launcher icon bitmap
 * and shows it. The download button opens SavePopWin, and its tv_download click saves the stored
 * bitmap.
 */
package com.ixvemex.parents.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;

import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityMyQrCodeBinding;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.presenter.BasePresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.pop.SavePopWin;
import com.ixvemex.parents.utils.CodeUtils;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.SaveNetPhotoUtils;
import com.tamsiree.rxkit.view.RxToast;

import java.io.IOException;

public class MyQrCodeActivity extends BaseMvpActivity<BasePresenter, ActivityMyQrCodeBinding> {
    ChildinfoMode childinfoMode;
    SavePopWin savePopWin;
    /**
     * Kept as a field so the popup's save action writes the same bitmap that is on screen.
     */
    Bitmap QRcodeBitmap;
    @Override
    public void initComponent() {
        String userId = (String) SPUtils.get(Constant.IM_USERID, "");
        NavigationbarColor=2;
        mBind.imgLeft.setOnClickListener(v -> finish());
        mBind.imgDownload.setOnClickListener(this::showPopFormBottom);
        childinfoMode= (ChildinfoMode) this.getIntent().getSerializableExtra("info");
        // Without the extra, the photo, name and account fields keep their layout defaults.
        if (childinfoMode!=null){
            PhotoUtils.Rounded(mContext,childinfoMode.getImage(),mBind.imgChildPhoto);
            mBind.tvName.setText(childinfoMode. getUserName());
            mBind.tvQAccount.setText("中企号:"+childinfoMode.getExueCode());
        }
        mBind.tvCenter.setText("我的二维码");
          QRcodeBitmap = CodeUtils.createImage(userId, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        mBind.myRqCode.setImageBitmap(QRcodeBitmap);

    }


    //保存图片
    public void showPopFormBottom(View view) {
        // A new popup is created on each tap and centred on the re_my_code view.
        savePopWin = new SavePopWin(MyQrCodeActivity.this,  onClickListener);
        savePopWin.showAtLocation((View) findViewById(R.id.re_my_code), Gravity.CENTER, 0, 0);
    }


    private View.OnClickListener onClickListener = new View.OnClickListener() {

        public void onClick(View v) {
               switch (v.getId()) {
                case R.id.tv_download:
                    try {
                        // A null bitmap skips saving with no message, and only an IOException
                        // shows the failure toast; the popup closes in every case.
                        if (QRcodeBitmap != null) {
                            SaveNetPhotoUtils.saveFile(mContext,QRcodeBitmap);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        RxToast.normal("保存失败");
                    }
                    savePopWin.dismiss();
                    break;
            }
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }
}
