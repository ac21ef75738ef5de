/*
 * Builds and shows the app's confirmation and reminder dialogs as static one-shot helpers. Each
 * method creates a fresh dialog, styles it, sets its text, wires its two buttons and shows it, so
 * nothing outlives the call except the listeners the dialog holds. Every RxDialogSureCancel here
 * gets a 17sp title and 15sp content. The action that leaves the dialog (opening a web page, a
 * payment screen or a presenter call) is often wired to the cancel-side button, while the
 * sure-side button just closes. Real-name, boot and update prompts use the app's own
 * RealNameDialog, BootDialog and UpdateDialog, and the only shared state is the static
 * DownloadManager kept by the update prompt.
 */
package com.ixvemex.parents.utils;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import com.azhon.appupdate.manager.DownloadManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.ixvemex.parents.R;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.event.CommonEvent;
import com.ixvemex.parents.mvp.model.CardinfoMode;
import com.ixvemex.parents.mvp.model.StudentPayMode;
import com.ixvemex.parents.mvp.model.VersionMode;
import com.ixvemex.parents.mvp.presenter.CampuscardPresenter;
import com.ixvemex.parents.mvp.presenter.FamilyInfoPresenter;
import com.ixvemex.parents.mvp.presenter.SettingPresenter;
import com.ixvemex.parents.mvp.presenter.SpacePresenter;
import com.ixvemex.parents.ui.activity.AgentWebActivity;
import com.ixvemex.parents.ui.activity.LoginActivity;
import com.ixvemex.parents.ui.activity.NewPasswordAct;
import com.ixvemex.parents.ui.activity.PayActivity;
import com.ixvemex.parents.ui.activity.SettingActivity;
import com.ixvemex.parents.ui.activity.SplashActivity;
import com.ixvemex.parents.ui.activity.StudentCardActivity;
import com.ixvemex.parents.ui.dialog.BootDialog;
import com.ixvemex.parents.ui.dialog.RealNameDialog;
import com.ixvemex.parents.ui.dialog.UpdateDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static helpers; every dialog is built per call against the Context passed in, so each
 * call needs a Context that can show a dialog at that moment.
 */
public class DialogUtils {
    /**
     * Set when the user chooses to update in AppUptate; it stays null until then and afterwards
     * holds the instance returned by DownloadManager.getInstance.
     */
    private static DownloadManager manager;

    //激活提醒
    public static void addremindDialog(Context context) {
        // Activation help reminder. The cancel-side button is relabelled as read-now and opens the
        // help page at Constant.Help in AgentWebActivity with a title, while the sure-side button
        // only closes.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.setTitle("激活帮助提醒");
        xinDialogSureCancel.getTitleView().setTextColor(context.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.setContent(context.getString(R.string.activationhelp));
        xinDialogSureCancel.setCancel("立即阅读");
        xinDialogSureCancel.setSure("我知道了");
        xinDialogSureCancel.setSureListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setCancelListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "激活帮助");
            bundle.putString("url", Constant.Help);
            RxActivityTool.skipActivity(context, AgentWebActivity.class, bundle);
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.show();
    }

    //密码安全
    public static void passwordsec(Context context) {
        // Password-safety reminder. The sure-side button opens NewPasswordAct with the "New" key
        // carrying the change-password heading. The cancel-side button, labelled remind me next
        // time, only closes and records nothing, so the prompt appears again whenever a caller
        // shows it.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.getTitleView().setTextColor(context.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.setTitle("密码安全提醒");
        xinDialogSureCancel.setContent(context.getString(R.string.pasword_sure));
        xinDialogSureCancel.setCancel("下次提醒我");
        xinDialogSureCancel.setSure("立即修改");
        xinDialogSureCancel.setSureListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("New", "修改密码");
            RxActivityTool.skipActivity(context, NewPasswordAct.class, bundle);
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setCancelListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.show();
    }

    //删除动态
    public static void deleteCircleDialog(Context context, SpacePresenter spacePresenter, int position, List<SpaceListBean.ListBean> listBeans) {
        // Asks before deleting a post. The list and position are captured now, but the item is
        // looked up only when the user confirms, so position must still be a valid index into
        // listBeans at that moment or get throws IndexOutOfBoundsException.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.getTitleView().setTextColor(context.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.setContent("是否删除动态？");
        xinDialogSureCancel.setSureListener(v -> {
            // Only the pid of the chosen entry goes to the presenter; listBeans itself is not
            // changed here.
            spacePresenter.deleteDymic(listBeans.get(position).getPid());
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setCancelListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.show();
    }

    //退出登录
    public static void LogoutDialog(Context context, int maincolor, SettingActivity settingActivity, SettingPresenter settingPresenter) {
        // Logout confirmation whose title is tinted with maincolor, a colour int rather than a
        // resource id, since it goes straight to setTextColor.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.getTitleView().setTextColor(maincolor);
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Confirming runs the whole sign-out in this order: presenter Logout, closing the dialog,
        // TUIKit.unInit, MyUtils.IMlogout, settingActivity.removeSp, posting CommonEvent with code
        // 2, setting the AppShortCutUtil count to 0, opening LoginActivity and finally finishing
        // SettingActivity.
        xinDialogSureCancel.setSureListener(v -> {
            settingPresenter.Logout();
            xinDialogSureCancel.cancel();
            TUIKit.unInit();
            MyUtils.IMlogout();
            settingActivity.removeSp();
            EventBus.getDefault().post(new CommonEvent(2, ""));
            AppShortCutUtil.setCount(0, context);
            RxActivityTool.skipActivity(context, LoginActivity.class);
            // Finishing comes last, so the settings screen is closed only after the login screen
            // has been started from the same tap.
            settingActivity.finish();
        });
        xinDialogSureCancel.setCancelListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.show();
    }

    //课程提醒
    public static void showTips(Context mContext, String url) {
        // Course reminder. The cancel-side button, relabelled as a trial lesson, opens the given
        // url in AgentWebActivity with a fixed title and a "type" value of "6". The sure-side
        // button is relabelled to read cancel and only closes.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(mContext);
        xinDialogSureCancel.setTitle("课程提醒");
        xinDialogSureCancel.setContent(mContext.getResources().getString(R.string.cjkt_learning));
        xinDialogSureCancel.getTitleView().setTextColor(mContext.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.setCancel("试学课程");
        xinDialogSureCancel.setCancelListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "超级课堂");
            bundle.putString("url", url);
            bundle.putString("type", "6");
            RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setSureListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setSure("取消");
        xinDialogSureCancel.show();
    }

    //修改关系
    public static void relationship(Context context, FamilyInfoPresenter familyInfoPresenter, String grouplevel, String userId, String relation) {
        // Confirms a change of family relationship. The dialog is closed before the presenter
        // request is sent, so it is gone however long the request takes.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.getTitleView().setTextColor(context.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.getCancelView().setTextColor(context.getResources().getColor(R.color.the_theme_color));
        // The same relation is shown in the prompt and sent as the new relationship, so what the user
        // confirms matches what is saved.
        xinDialogSureCancel.setContent("确定修改关系为" + relation + "吗？");
        xinDialogSureCancel.setSureListener(v -> {
            xinDialogSureCancel.cancel();
            familyInfoPresenter.setModify(grouplevel, userId, relation);
        });
        xinDialogSureCancel.setCancelListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.show();
    }

    //孩子电话
    public static void Call(Context mContext, String phone) {
        // Shows the child's number as the content and dials it only after the user confirms and
        // the CALL_PHONE permission is granted.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(mContext);
        xinDialogSureCancel.getTitleView().setTextColor(mContext.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.setContent(phone);
        xinDialogSureCancel.setTitle("孩子电话");
        xinDialogSureCancel.setSureListener(v -> {
            // The dialog is closed before the permission request starts, so it is gone whatever
            // the outcome.
            xinDialogSureCancel.cancel();
            XXPermissions.with(mContext)
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the requested set was granted; since
                            // only CALL_PHONE is requested, the call goes ahead exactly when that
                            // permission is granted.
                            if (all) {
                                MyUtils.callPhone(mContext, phone);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the user has denied permanently, and then the
                            // app's permission settings screen is opened with an explanatory
                            // message. A one-time denial does nothing, and tapping again asks
                            // again.
                            if (never) {
                                PermissionUtil.startPermissionActivity(mContext, permissions, "拨打电话权限被拒绝");
                            }
                        }
                    });
        });
        xinDialogSureCancel.setCancelListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.show();
    }

    //学生证使用提醒
    public static void remind(Context context, String content) {
        // Student-card usage reminder with caller-supplied text. The cancel-side button, labelled
        // how to do real-name verification, opens Constant.remind in AgentWebActivity; the
        // sure-side button only closes.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.getTitleView().setTextColor(context.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.getCancelView().setTextColor(context.getResources().getColor(R.color.the_theme_color));
        xinDialogSureCancel.setContent(content);
        xinDialogSureCancel.setTitle("学生证使用提醒");
        xinDialogSureCancel.setSure("我知道了");
        xinDialogSureCancel.setCancel("如何实名认证");
        xinDialogSureCancel.setSureListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setCancelListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "使用提醒");
            bundle.putString("url", Constant.remind);
            RxActivityTool.skipActivity(context, AgentWebActivity.class, bundle);
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.show();
    }

    //续费提醒
    public static void Renewal(Context context, String content, StudentPayMode cardMode, CardinfoMode cardinfoMode, ArrayList<StudentPayMode> studentPayModes) {
        // Renewal reminder. Continuing to pay needs a selected plan that has a charge config id.
        // With one, PayActivity receives the plan, the card info, the full plan list and the
        // charge type; otherwise a toast asks the user to choose a renewal type. Unlike reminders,
        // a null cardMode never falls back to the student card screen.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.setTitle("续费提醒");
        xinDialogSureCancel.setCancel("继续缴费");
        xinDialogSureCancel.setSure("取消");
        xinDialogSureCancel.getTitleView().setTextColor(context.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.setContent(content);
        xinDialogSureCancel.setSureListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setCancelListener(v -> {
            Bundle bundle = new Bundle();
            // Checking cardMode first keeps getChargeConfigId from being called on null, because
            // && stops at a null plan.
            if (cardMode != null && cardMode.getChargeConfigId() != null) {
                bundle.putSerializable("cardMode", cardMode);
                bundle.putSerializable("cardinfoMode", cardinfoMode);
                bundle.putSerializable("listPay", studentPayModes);
                bundle.putInt("chargeType", cardMode.getChargeType());
                RxActivityTool.skipActivity(context, PayActivity.class, bundle);
            } else {
                RxToast.showToast("请选择续费类型");
            }
            // The dialog closes on both paths, so after the toast the user has to reopen it to try
            // again.
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.show();
    }

    //缴费提醒
    public static void reminders(Context context, String content, String student, StudentPayMode cardMode, CardinfoMode cardinfoMode, ArrayList<StudentPayMode> studentPayModes) {
        // Payment reminder whose pay button has three outcomes. A null cardMode opens
        // StudentCardActivity for the child id in student. A plan with a charge config id opens
        // PayActivity. A plan without one only shows the choose-a-type toast.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.getTitleView().setTextColor(context.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.getCancelView().setTextColor(context.getResources().getColor(R.color.the_theme_color));
        xinDialogSureCancel.setContent(content);
        xinDialogSureCancel.setTitle("缴费提醒");
        xinDialogSureCancel.setSure("我知道了");
        xinDialogSureCancel.setCancel("立即缴费");
        xinDialogSureCancel.setSureListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setCancelListener(v -> {
            // Example: with cardMode null and student "42", the bundle holds only childid "42" and
            // StudentCardActivity opens, whatever cardinfoMode and studentPayModes are.
            if (cardMode != null) {
                Bundle bundle = new Bundle();
                if (cardMode.getChargeConfigId() != null) {
                    bundle.putSerializable("cardMode", cardMode);
                    bundle.putSerializable("cardinfoMode", cardinfoMode);
                    bundle.putSerializable("listPay", studentPayModes);
                    bundle.putInt("chargeType", cardMode.getChargeType());
                    RxActivityTool.skipActivity(context, PayActivity.class, bundle);
                } else {
                    RxToast.showToast("请选择续费类型");
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("childid", student);
                RxActivityTool.skipActivity(context, StudentCardActivity.class, bundle);
            }
            xinDialogSureCancel.cancel();
        });


        xinDialogSureCancel.show();
    }

    //缴费提醒
    public static void remindersTwo(Context context, String content, String student, StudentPayMode cardMode, CardinfoMode cardinfoMode, ArrayList<StudentPayMode> studentPayModes) {
        // Same three-way pay flow as reminders, shown after a successful binding. Here the
        // sure-side button reads cancel, the cancel-side button goes to payment, and the
        // cancel-side text keeps its default colour.
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.getTitleView().setTextColor(context.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.setContent(content);
        xinDialogSureCancel.setTitle("绑定成功");
        xinDialogSureCancel.setSure("取消");
        xinDialogSureCancel.setCancel("去缴费");
        xinDialogSureCancel.setSureListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setCancelListener(v -> {
            if (cardMode != null) {
                Bundle bundle = new Bundle();
                if (cardMode.getChargeConfigId() != null) {
                    bundle.putSerializable("cardMode", cardMode);
                    bundle.putSerializable("cardinfoMode", cardinfoMode);
                    bundle.putSerializable("listPay", studentPayModes);
                    bundle.putInt("chargeType", cardMode.getChargeType());
                    RxActivityTool.skipActivity(context, PayActivity.class, bundle);
                } else {
                    RxToast.showToast("请选择续费类型");
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("childid", student);
                RxActivityTool.skipActivity(context, StudentCardActivity.class, bundle);
            }
            xinDialogSureCancel.cancel();
        });

        xinDialogSureCancel.show();


    }

    //联通
    public static void Unicom(Context mContext, int mipmap) {
        // Real-name prompt showing the given image. Being not cancelable, it ignores back presses
        // and outside taps, so one of its two buttons must be used. onCancel opens the real-name
        // help page at Constant.Help, and onConfirm just closes.
        RealNameDialog realNameDialog = new RealNameDialog(mContext);
        realNameDialog.setCancelable(false);
        realNameDialog.setContentImg(mipmap);
        realNameDialog.setOnClickListeners(new RealNameDialog.OnClickListener() {
            @Override
            public void onCancel() {
                realNameDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("title", "实名认证");
                bundle.putString("url", Constant.Help);
                RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
            }

            @Override
            public void onConfirm() {
                realNameDialog.dismiss();
            }
        });
        realNameDialog.show();
    }


    /**
     * 移动电信
     */
    public static void mobile(Context mContext, int mipmap, String content, String serialNumber) {
        // Boot prompt with an image and text that cannot be cancelled. With a serialNumber, the
        // confirm label changes to say the phone is on, and onCancel hands off to a follow-up
        // prompt chosen by that value. Without one, onCancel opens the real-name help page.
        BootDialog bootDialog = new BootDialog(mContext);
        bootDialog.setContentImg(mipmap);
        bootDialog.setContentText(content);
        bootDialog.setCancelable(false);
        if (serialNumber != null) {
            bootDialog.setConfirmText("我已开机");
        }
        bootDialog.setOnClickListeners(new BootDialog.OnClickListener() {
            @Override
            public void onCancel() {
                bootDialog.dismiss();
                if (serialNumber != null) {
                    // Example: "1020" leads to the Unicom prompt with icon_liantong. "1010"
                    // reopens this method with icon_yidong, a real-name text and a null
                    // serialNumber, so that second prompt's onCancel opens the help page and the
                    // chain stops after one step. Any other value just closes.
                    if (serialNumber.equals("1020")) {
                        Unicom(mContext, R.mipmap.icon_liantong);
                    } else if (serialNumber.equals("1010")) {
                        mobile(mContext, R.mipmap.icon_yidong, "请实名认证学生证里的手机卡", null);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "实名认证");
                    bundle.putString("url", Constant.Help);
                    RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
                }
                bootDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                bootDialog.dismiss();
            }
        });
        bootDialog.show();

    }

    /**
     * Update prompt built from the version name and update text in body; isMustUpdate is handed to
     * UpdateDialog unchanged. Both buttons clear Constant.ISUPDATE through SPUtils. Only closing
     * continues into activity.login(), and only when an activity was given, while choosing to
     * update starts the download instead.
     */
    public static void AppUptate(Context mContext, SplashActivity activity, boolean isMustUpdate, VersionMode body) {
        UpdateDialog updateDialog = new UpdateDialog(mContext, isMustUpdate, body.getVersionName(), body.getUpdateContent());
        updateDialog.setOnClickListeners(new UpdateDialog.OnClickListener() {
            @Override
            public void btnUpdate() {
                // The instance is kept in the static manager field; the apk name, the url from
                // body, the newer-version toast flag and the small icon are chained onto it before
                // download() starts the transfer.
                manager = DownloadManager.getInstance(mContext);
                manager.setApkName("SBC_cloud_Parents.apk")
                        .setApkUrl(body.getUpdateUrl())
                        .setShowNewerToast(true)
                        .setSmallIcon(R.mipmap.icon_logo)
                        .download();
                updateDialog.dismiss();
                SPUtils.put(Constant.ISUPDATE, false);
            }

            @Override
            public void ibClose() {
                updateDialog.dismiss();
                SPUtils.put(Constant.ISUPDATE, false);
                if (activity != null) {
                    activity.login();
                }


            }
        });
        updateDialog.show();
    }

    /**
     * Report-lost confirmation. The cancel-side button, relabelled confirm, sends id and type to
     * reportSchoolCard; the sure-side button, relabelled cancel, only closes. The dialog closes
     * right after the request is issued, without waiting for its result.
     */
    public static void lostDialog(Context context, String content, CampuscardPresenter campuscardPresenter, String id, int type) {
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.getTitleView().setTextColor(context.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.getCancelView().setTextColor(context.getResources().getColor(R.color.the_theme_color));
        xinDialogSureCancel.setContent(content);
        xinDialogSureCancel.setTitle("挂失提醒");
        xinDialogSureCancel.setSure("取消");
        xinDialogSureCancel.setCancel("确定");
        xinDialogSureCancel.setSureListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setCancelListener(v -> {
            //挂失
            campuscardPresenter.reportSchoolCard(id, type);
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.show();
    }


    /**
     * Binding confirmation with the same button layout as lostDialog; confirming passes id, cardno
     * and schoolcardid to bindStudentSchoolCard in that order.
     */
    public static void Bindingremind(Context context, String content, CampuscardPresenter campuscardPresenter, String id, String cardno, String schoolcardid) {
        RxDialogSureCancel xinDialogSureCancel = new RxDialogSureCancel(context);
        xinDialogSureCancel.getTitleView().setTextColor(context.getResources().getColor(R.color.black));
        xinDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        xinDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        xinDialogSureCancel.getCancelView().setTextColor(context.getResources().getColor(R.color.the_theme_color));
        xinDialogSureCancel.setContent(content);
        xinDialogSureCancel.setTitle("绑定提醒");
        xinDialogSureCancel.setSure("取消");
        xinDialogSureCancel.setCancel("确定");
        xinDialogSureCancel.setSureListener(v -> {
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.setCancelListener(v -> {
            //绑定
            campuscardPresenter.bindStudentSchoolCard(id, cardno, schoolcardid);
            xinDialogSureCancel.cancel();
        });
        xinDialogSureCancel.show();
    }


}
