/*
 * Shows the growth home page for the currently selected child. Each time the fragment resumes, it
 * asks GrowthPresenter for the child's status and alerts, the VIP expiry and an H5 link, and the
 * presenter's callbacks fill the binding. Success stores the latest GrowthMode in a field that
 * every click handler reads. The handlers therefore route by the card binding, the isActive code
 * and the factory code of the most recent response. Other screens open either directly through
 * RxActivityTool or after a further presenter request, whose reply arrives in Success(CkCallMode),
 * activatSuccess or onFail.
 */
package com.ixvemex.parents.ui.fragment;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.FragmnetGrowthBinding;
import com.ixvemex.parents.mvp.contract.GrowthContract;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.model.CkCallMode;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.model.VipConfigInfo;
import com.ixvemex.parents.mvp.presenter.GrowthPresenter;
import com.ixvemex.parents.net.base.BaseMvpFragment;
import com.ixvemex.parents.ui.activity.AgentWebActivity;
import com.ixvemex.parents.ui.activity.HandcardActivity;
import com.ixvemex.parents.ui.activity.RemindListdActivity;
import com.ixvemex.parents.ui.activity.ScanCodeActivity;
import com.ixvemex.parents.ui.activity.StepNumberActivity;
import com.ixvemex.parents.ui.activity.StudentCardActivity;
import com.ixvemex.parents.ui.adapter.GrowthLearningAdapter;
import com.ixvemex.parents.ui.brand.MoreActivity;
import com.ixvemex.parents.ui.dialog.NotCallDialog;
import com.ixvemex.parents.utils.DialogUtils;
import com.ixvemex.parents.utils.MyUtils;
import com.ixvemex.parents.utils.PermissionUtil;
import com.ixvemex.parents.utils.PhotoUtils;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.SpannableUtils;
import com.ixvemex.parents.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * describe：成长页面
 */

public class GrowthFragment extends BaseMvpFragment<GrowthPresenter, FragmnetGrowthBinding> implements GrowthContract.View {
    /**
     * Most recent status from Success. It stays null until the first reply arrives, which is why
     * reShow, reStepnumber and linCall check it before use.
     */
    GrowthMode response;
    VipConfigInfo vipConfigInfo;
    String h5;


    @Override
    protected void initComponent() {

        // Only one fixed account number read from SPUtils hides the bottom bar. Every other
        // account keeps it.
        if (SPUtils.get(Constant.PHONE, "").equals("19900000001")) {
            // 该账号不显示底部栏
            mBind.linBottom.setVisibility(View.GONE);
        }
        Onclick();
        // Highlight color 0 removes the tap highlight. LinkMovementMethod is needed for the
        // clickable spans from SpannableUtils.ActionSpan to react to taps.
        mBind.tvAnnotation.setHighlightColor(0);
        mBind.tvAnnotation.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvAnnotation.setText(SpannableUtils.ActionSpan(mContext));
        mBind.mainRecycView.setLayoutManager(new LinearLayoutManager(mContext));
    }


    private void Onclick() {

        mBind.llScroll.setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, RemindListdActivity.class, bundle);
        });

        mBind.tvStep.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, StepNumberActivity.class, bundle);

        });

        //绑定手表
        mBind.reAdd.setOnClickListener(view -> {
            // When the child still owes payment, a reminder dialog with the student id is shown
            // instead of the binding flow.
            if (response.isPayRemind()) {
                DialogUtils.reminders(mContext, "绑定学生证前请为" + response.getStudentName() + "缴费", response.getStudentId(), null, null, null);
            } else {
                // The camera permission is requested before either binding screen opens. Nothing
                // opens unless every requested permission is granted.
                XXPermissions.with(GrowthFragment.this)
                        .permission("android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 0);//绑定学生证
                                    bundle.putString("studentName", response.getStudentName());
                                    bundle.putString("studentId", response.getStudentId());
                                    bundle.putInt("payType", response.getChargePattern());

                                    // Factory codes 7, 8, 9 and 10 open HandcardActivity; any
                                    // other code opens ScanCodeActivity. Both get the same bundle,
                                    // where type 0 marks binding.
                                    if (response.getFactory().equals("7") || response.getFactory().equals("8") || response.getFactory().equals("9") || (response.getFactory().equals("10"))) {
                                        RxActivityTool.skipActivity(mContext, HandcardActivity.class, bundle);
                                    } else {
                                        RxActivityTool.skipActivity(mContext, ScanCodeActivity.class, bundle);

                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Only a permanent denial sends the user to the permission screen.
                                // A one-time denial leaves the page as it is.
                                if (never) {
                                    PermissionUtil.startPermissionActivity(mContext, permissions, "拍摄照片和录制视频权限被拒绝");
                                }
                            }
                        });
            }

        });

        mBind.reShow.setOnClickListener(view -> {
            // Ignored until a response exists; IntentSkywave decides where the device row leads.
            if (response != null) IntentSkywave();
        });


        mBind.reStepnumber.setOnClickListener(view -> {

            // An empty isActive code does nothing. Code "0" opens the student card details instead
            // of the step screen.
            if (response == null || StringUtils.isStrEmpty(response.getIsActive())) return;
            if (response.getIsActive().equals("0")) {
                stratStudentCard(response.getStudentId());

            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", response);
                RxActivityTool.skipActivity(mContext, StepNumberActivity.class, bundle);

            }
        });


        mBind.linCall.setOnClickListener(view -> {
            if (response == null) return;
            // Same routing as the step row, but an active card asks the presenter for a quick call
            // with the card number. The reply comes back in Success(CkCallMode) or onFail.
            if (response.getIsActive().equals("0")) {
                stratStudentCard(response.getStudentId());
            } else {
                mPresenter.quickCall(response.getCard());
            }
        });

        mBind.imgHlep.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "激活帮助");
            bundle.putString("url", Constant.Help);
            RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);

        });
    }

    //初始化数据请求
    private void initData() {
        String cardID = null;
        String classID = null;

        // The child's student and class ids are sent when MyUtils.ChildInfo returns a child;
        // otherwise the request goes out with both ids null.
        ChildinfoMode.ChildBaseInfoBean info = MyUtils.ChildInfo();
        if (info != null && !"".equals(MyUtils.ChildInfo())) {
            cardID = MyUtils.ChildInfo().getStudentId();
            classID = MyUtils.ChildInfo().getClassId();

        }

        // These are three separate requests whose replies may arrive in any order. That is why
        // h5Success and vipSuccess each rebuild the list with whatever the other has stored so
        // far.
        mPresenter.request(cardID, classID, "1", "10");
        mPresenter.getVipExpireByParent();
        mPresenter.getSuperClassH5Url();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the page after returning from the bind, step or card
        // screens it opens.
        initData();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_growth;
    }

    @Override
    public void Success(GrowthMode response) {
        // A null reply is ignored and leaves the previous response and views untouched.
        if (response == null) return;
        this.response = response;

        setVisible(response);

        //保存IMEI和学生名
        SPUtils.put(response.getCard(), response.getStudentName());

        if (response.getFactory() != null) {
            SPUtils.put(Constant.FACTORY, response.getFactory());

            // Only factory codes 6, 8 and 9 show the temperature row. A temperature of "-" shows
            // the not-measured text and icon; otherwise the status "异常" picks the abnormal icon
            // and any other non-null status picks the normal one.
            if (response.getFactory().equals("6") || response.getFactory().equals("8") || response.getFactory().equals("9")) {
                mBind.Lintempture.setVisibility(View.VISIBLE);

                if (response.getTemperature().equals("-")) {
                    mBind.tvTempture.setText("未测体温");
                    mBind.imgTemperatureStatus.setImageResource(R.mipmap.icon_temp_notiwen);

                } else {
                    mBind.tvTempture.setText(response.getTemperature());

                    if (response.getTemperatureStatus() != null) {
                        if (response.getTemperatureStatus().equals("异常")) {
                            mBind.imgTemperatureStatus.setImageResource(R.mipmap.icon_temperature_2);
                        } else {
                            mBind.imgTemperatureStatus.setImageResource(R.mipmap.icon_temperature_1);
                        }
                    }
                }

            } else {
                mBind.Lintempture.setVisibility(View.GONE);
            }
        }
        PhotoUtils.CircleCrborder(mContext, response.getImage(), mBind.imgChildPhoto);
        mBind.tvChildName.setText(response.getStudentName());
        mBind.tvImei.setText("IMEI：" + response.getCard());

        mBind.tvStepNum.setText(response.getStepNum());
        mBind.tvElectricity.setText("电量" + response.getElectricity());


        // Maps isActive codes 0 to 4 to status text; any other code leaves the previous text in
        // place.
        if (response.getIsActive().equals("0")) {
            mBind.tvStart.setText(getString(R.string.txt_offinactive));
        } else if (response.getIsActive().equals("1")) {
            mBind.tvStart.setText(getString(R.string.txt_inactive));
        } else if (response.getIsActive().equals("2")) {
            mBind.tvStart.setText(getString(R.string.txt_onlinee));
        } else if (response.getIsActive().equals("3")) {
            mBind.tvStart.setText(getString(R.string.txt_offline));
        } else if (response.getIsActive().equals("4")) {
            mBind.tvStart.setText("已过期");
        }

        // With no alert list, the empty image is shown and the alert card keeps its old contents.
        if (response.getList() == null || response.getList().getResult() == null) {
            mBind.imgEmpty.setVisibility(View.VISIBLE);
            return;
        }
        //没有激活学生证不加载数据
        if (!response.getIsActive().equals("0")) {
            // Only the first alert of the list is shown. For an inactive card (code "0"), this
            // block is skipped and imgEmpty keeps whatever state it had.
            if (response.getList().getResult().size() > 0) {
                mBind.imgEmpty.setVisibility(View.GONE);
                setItem(response.getList().getResult().get(0));
            } else {
                mBind.imgEmpty.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void h5Success(String h5Url) {
        this.h5 = h5Url;
        // Builds a two-item list of the H5 link and an empty string, with the latest VIP config.
        // If vipSuccess has not run yet, that config is still null.
        mBind.mainRecycView.setAdapter(new GrowthLearningAdapter(R.layout.item_growth_learning, Arrays.asList(h5, ""), vipConfigInfo));

    }

    @Override
    public void vipSuccess(VipConfigInfo mode) {
        this.vipConfigInfo = mode;
        // Mirrors h5Success, so whichever of the two callbacks runs later builds the adapter that
        // holds both values.
        mBind.mainRecycView.setAdapter(new GrowthLearningAdapter(R.layout.item_growth_learning, Arrays.asList(h5, ""), vipConfigInfo));
    }


    @Override
    public void Success(CkCallMode mode) {
        // A returned number is dialled through DialogUtils.Call; a null reply shows NotCallDialog
        // instead.
        if (mode != null) {
            DialogUtils.Call(mContext, mode.getMsisdn());
        } else {

            NotCallDialog dialog = new NotCallDialog(mContext);
            dialog.show();


        }

    }


    @Override
    public void onFail(int code, String message) {

    }

    @Override
    public void onFail(int code, String message, String errorCode) {
        // Error codes 1010 and 1020 show the power-on dialog with the code; every other error
        // shows the server message in a reminder.
        if (errorCode.equals("1010") || errorCode.equals("1020")) {

            DialogUtils.mobile(mContext, R.mipmap.icon_guanji, "请确保学生证已开机！", errorCode);

        } else {
            DialogUtils.remind(mContext, message);

        }

    }

    @Override
    public void activatSuccess(String url) {

        // A null URL is ignored. When the factory code is present, it is passed as type so
        // AgentWebActivity receives it with the URL.
        if (url == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("title", "学生证");
        bundle.putString("url", url);
        if (!StringUtils.isStrEmpty(response.getFactory())) {
            bundle.putString("type", response.getFactory());
        }

        RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);


    }


    private void setVisible(GrowthMode response) {
        //学生证没有绑定
        if (StringUtils.isStrEmpty(response.getCard())) {
            mBind.reAdd.setVisibility(View.VISIBLE);
            mBind.llScroll.setVisibility(View.GONE);

            mBind.reShow.setVisibility(View.GONE);
            mBind.llIntroduce.setVisibility(View.VISIBLE);

            mBind.tvImei.setVisibility(View.GONE);

        } else {
            //学生证已绑定
            mBind.reAdd.setVisibility(View.GONE);
            mBind.reShow.setVisibility(View.VISIBLE);

            mBind.tvImei.setVisibility(View.VISIBLE);

            // A card that is bound but not activated shows the introduction in place of the alert
            // row. The more label becomes invisible rather than gone, so it keeps its space.
            if (response.getIsActive().equals("0")) {

                mBind.tvMore.setVisibility(View.INVISIBLE);
                mBind.llIntroduce.setVisibility(View.VISIBLE);
                mBind.llScroll.setVisibility(View.GONE);

            } else {
                mBind.tvMore.setVisibility(View.VISIBLE);
                mBind.llIntroduce.setVisibility(View.GONE);
                mBind.llScroll.setVisibility(View.VISIBLE);

            }
        }
    }

    private void setItem(GrowthMode.ListBean.ResultBean mode) {
        // Expects a time string shaped like yyyy-MM-dd HH:mm or longer. Characters 5–6 give the
        // month, 8–9 the day and 11–15 the hour and minute, so the rows read MM月dd日 and HH:mm.
        if (!StringUtils.isEmpty(mode.getTime())) {
            mBind.tvData.setText(mode.getTime().substring(5, 7) + "月" + mode.getTime().substring(8, 10) + "日");
            mBind.tvTime.setText(mode.getTime().substring(11, 16));

        }
        mBind.tvMessage.setText(mode.getMessage());

        // The fence image row appears only when an image URL is present.
        if (!StringUtils.isStrEmpty(mode.getFenceImage())) {
            mBind.imgRemid.setVisibility(View.VISIBLE);
            PhotoUtils.pictures(mContext, mode.getFenceImage(), mBind.imgRemid);
        } else {
            mBind.imgRemid.setVisibility(View.GONE);
        }

        // Type 2 is a step record and fills the step block. Types 1, 3 and 4 are battery, SOS and
        // fence alerts, which hide line2 and set a colored title. Any other type leaves these
        // views as they were.
        if (mode.getType().equals("2")) {
//        步数
            mBind.line2.setVisibility(View.VISIBLE);
            mBind.tvBrand.setText("步数");
            mBind.tvBrand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lv));
            mBind.guiStep.tvStep.setText(mode.getStepNum());
            mBind.guiStep.tvRanking.setText(mode.getRanking());

        } else if (mode.getType().equals("1")) {
//        电量告警
            mBind.tvBrand.setText("告警");
            mBind.tvBrand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lan));
            mBind.tvMessageTitle.setText("【电量】");
            mBind.tvMessageTitle.setTextColor(mContext.getResources().getColor(R.color.title_bg));
            mBind.line2.setVisibility(View.GONE);
        } else if (mode.getType().equals("3")) {
//        SOS
            mBind.tvBrand.setText("SOS");
            mBind.tvBrand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_hong));
            mBind.tvMessageTitle.setText("【SOS】");
            mBind.tvMessageTitle.setTextColor(mContext.getResources().getColor(R.color.the_red_color));
            mBind.line2.setVisibility(View.GONE);
        } else if (mode.getType().equals("4")) {
//        围栏
            mBind.tvBrand.setText("告警");
            mBind.tvBrand.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_lan));
            mBind.tvMessageTitle.setText("【围栏】");
            mBind.tvMessageTitle.setTextColor(mContext.getResources().getColor(R.color.title_bg));
            mBind.line2.setVisibility(View.GONE);
        }

    }



    private void IntentSkywave() {
        // The checks run in order. A missing factory code does nothing, an inactive card opens the
        // card details, and an expired card (code 4) only shows a toast.
        if (StringUtils.isStrEmpty(response.getFactory())) return;


        if (response.getIsActive().equals("0")) {

            stratStudentCard(response.getStudentId());

            return;
        }

        if (response.getIsActive().equals("4")) {
            RxToast.normal("该学生证已过期，请续费后使用");
            return;
        }


        // Factory codes 4 through 11 ask the presenter for a device page with getTianbo using the
        // card number. Other codes open MoreActivity with the whole response.
        if (response.getFactory().equals("4") || response.getFactory().equals("5") ||
                response.getFactory().equals("6") || response.getFactory().equals("7") ||
                response.getFactory().equals("8") || response.getFactory().equals("9") || response.getFactory().equals("10") || response.getFactory().equals("11") ) {

            mPresenter.getTianbo(response.getCard());


        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, MoreActivity.class, bundle);

        }


    }




    // 学生证详情
    private void stratStudentCard(String studentId) {

            // The details page is keyed by the student id under "childid".
            Bundle bundle = new Bundle();
            bundle.putString("childid", studentId);
            RxActivityTool.skipActivity(mContext, StudentCardActivity.class, bundle);


    }

}
