/*
 * Shows a parent's student cards in a horizontal carousel and, for the card in focus, the payment
 * options fetched through the presenter. It also routes taps to the payment, activation, binding
 * and help screens. onResume asks for cards, and CardSuccess tags each card with a display type
 * and focuses the card whose student id matches childid. stdNostring then requests charge options,
 * which arrive in Success(List) and fill paylist and paylistAll. The focused card in cardinfoMode
 * and the chosen option in payMode are shared state read by the pay button, Success(ReminedMode)
 * and the bind and change handlers. EventBus registration in initComponent is paired with
 * unregistering in onDestroy.
 */
package com.ixvemex.parents.ui.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.databinding.ActivityStudentCardBinding;
import com.ixvemex.parents.event.PaycostEvent;
import com.ixvemex.parents.mvp.contract.StudentCardContract;
import com.ixvemex.parents.mvp.model.CardinfoMode;
import com.ixvemex.parents.mvp.model.ReminedMode;
import com.ixvemex.parents.mvp.model.StudentPayMode;
import com.ixvemex.parents.mvp.presenter.StudentCardPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;
import com.ixvemex.parents.ui.adapter.PayCardAdapter;
import com.ixvemex.parents.ui.adapter.PayCardNewAdapter;
import com.ixvemex.parents.ui.adapter.StudentCardAadpter;
import com.ixvemex.parents.utils.DialogUtils;
import com.ixvemex.parents.utils.PermissionUtil;
import com.ixvemex.parents.utils.RecycViewScaleHelper;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.utils.SpannableUtils;
import com.ixvemex.parents.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentCardActivity extends BaseMvpActivity<StudentCardPresenter, ActivityStudentCardBinding> implements StudentCardContract.View {
    /**
     * Backing list of CardAdapter, refilled in place by CardSuccess and handed back to the adapter
     * through setNewData.
     */
    List<CardinfoMode> cardlist = new ArrayList<>();
    /**
     * The card currently in focus; it starts as a fresh object so handlers that run before the
     * first card arrives have a non-null object to read.
     */
    CardinfoMode cardinfoMode = new CardinfoMode();
    StudentCardAadpter CardAdapter;
    /**
     * Stays true until CardScaleHelper first attaches the carousel listener, so later refreshes
     * from onResume do not attach it again.
     */
    private boolean isClear=true;
    /**
     * Options shown in the chooser: the charge list minus types 3 and 5. Both pay adapters are
     * built on this one list, so selection flags set through either adapter appear in both.
     */
    List<StudentPayMode> paylist = new ArrayList<>();
    /**
     * Unfiltered copy of the last charge list. It is passed whole to the dialogs, and without type
     * 5 to the payment screen.
     */
    ArrayList<StudentPayMode> paylistAll = new ArrayList<>();
    /**
     * Selected option, reset to the first visible option on each new charge list, or to an empty
     * object when none is visible. The pay paths check getChargeConfigId for null before using it.
     */
    StudentPayMode payMode = new StudentPayMode();
    LinearLayoutManager linearLayoutManager;
    /**
     * True while the screen should focus the student in childid. onResume sets it, and a carousel
     * swipe clears it so refreshes do not jump back until the next resume.
     */
    private boolean isclick = true;
    PayCardAdapter PayAdapter;
    PayCardNewAdapter payCardNewAdapter;
    /**
     * Carousel helper that reports the card coming into focus and accepts a target position from
     * CardSuccess.
     */
    RecycViewScaleHelper helper = new RecycViewScaleHelper();
    /**
     * Student id of the card to focus, read from the launching intent and replaced whenever the
     * carousel settles on another card.
     */
    private String childid;

    @Override
    public void initComponent() {
        // Without this registration, event() would never receive a PaycostEvent.
        EventBus.getDefault().register(this);
        titleBar.setTitle("学生证");
        childid = getIntent().getStringExtra("childid");
        // The horizontal orientation makes the cards a side-scrolling carousel, which the scale
        // helper later attaches to.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBind.listCard.setLayoutManager(linearLayoutManager);
        CardAdapter = new StudentCardAadpter(cardlist);
        mBind.listCard.setAdapter(CardAdapter);
        // Neither pay adapter is attached here. Success(List) picks one for listPay from the
        // focused card's factory code.
        PayAdapter = new PayCardAdapter(R.layout.item_pay_card, paylist);
        payCardNewAdapter = new PayCardNewAdapter(R.layout.item_pay_card_new, paylist);
        mBind.listPay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A highlight colour of 0 removes the tint on tapped spans, and LinkMovementMethod makes
        // the clickable spans respond to taps.
        mBind.tvXieyi.setHighlightColor(0);
        mBind.tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvXieyi.setText(SpannableUtils.AgreementSpan(mContext));
        //工厂账号 使用说明 写死
        if (!SPUtils.get(Constant.FACTORY, "").equals("1")) {
            mBind.tvShuoming.setHighlightColor(0);
            mBind.tvShuoming.setMovementMethod(LinkMovementMethod.getInstance());
            mBind.tvShuoming.setText(SpannableUtils.UseSpan(mContext));
        }else {
            // Only a stored FACTORY value of "1" takes this plain prompt. A missing value defaults
            // to "" and takes the span branch above.
            mBind.tvShuoming.setText(getString(R.string.pay_prompt));
        }
        mBind.tvAnnotation.setHighlightColor(0);
        mBind.tvAnnotation.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvAnnotation.setText(SpannableUtils.ActionSpan(mContext));
        // Must run after the adapters above exist, because it installs listeners on them.
        onClick();
    }

    private void onClick() {
        mBind.relaRecord.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsType", 1);
            RxActivityTool.skipActivity(mContext, PayrecordListActivity.class, bundle);
        });
        mBind.linearPay.setOnClickListener(v -> {
            // The reply arrives in Success(ReminedMode). That method either shows the renewal
            // dialog or opens the payment screen the same way as the else branch below.
            if (!StringUtils.isStrEmpty(cardinfoMode.getCardNo())) {
                //已有卡号时先查询是否需要续费提醒
                mPresenter.remindOfPayment(cardinfoMode.getCardNo());
            } else {
                // A paid card without a number still goes through the renewal confirmation dialog
                // rather than straight to payment.
                if (cardinfoMode.isPayStatus()) {
                    DialogUtils.Renewal(mContext, "您的孩子" + cardinfoMode.getStudentName() + "学生证已缴费，请确认是否续费", payMode, cardinfoMode, paylistAll);
                } else {
                    Bundle bundle = new Bundle();
                    // A null chargeConfigId means no real option is chosen, for example after an
                    // empty charge list reset payMode. The user is then asked to pick a renewal
                    // type.
                    if (payMode != null && payMode.getChargeConfigId() != null) {
                        bundle.putSerializable("cardMode", payMode);
                        bundle.putSerializable("cardinfoMode", cardinfoMode);
                        // Type 5 options are dropped from the list given to the payment screen,
                        // but type 3 options, hidden from the chooser, are still passed. For
                        // example, types [1,3,5] give [1,3].
                        ArrayList<StudentPayMode> list = new ArrayList<>();
                        for (StudentPayMode modeAll : paylistAll) {
                            if (modeAll.getChargeType() == 5) {
                                continue;
                            }
                            list.add(modeAll);
                        }
                        bundle.putSerializable("listPay", list);
                        bundle.putInt("chargeType", payMode.getChargeType());
                        RxActivityTool.skipActivity(mContext, PayActivity.class, bundle);
                    } else {
                        RxToast.showToast("请选择续费类型");
                    }
                }
            }
        });
        mBind.imgHelpact.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "激活帮助");
            bundle.putString("url", Constant.Help);
            RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
        });
        mBind.imgHlepuse.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "使用帮助");
            bundle.putString("url", Constant.Help);
            RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
        });
        // Single-choice selection: every flag is cleared, the tapped one is set, the list is
        // redrawn and payMode takes the tapped option. The new-layout adapter below repeats this
        // because both share paylist.
        PayAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (StudentPayMode bean : paylist) {
                bean.setSelect(false);
            }
            paylist.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            payMode = paylist.get(position);
        });
        payCardNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (StudentPayMode bean : paylist) {
                    bean.setSelect(false);
                }
                paylist.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                payMode = paylist.get(position);
            }
        });
        // Activation and the pay check read the tapped row by position. The change and bind
        // branches build their bundle from cardinfoMode, the card in focus.
        CardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.img_go_activate:
                    // Only factory code "1" is activated through the presenter, whose URL comes
                    // back in activatSuccess; any other code gets a prompt to pay first.
                    if (CardAdapter.getData().get(position).getStudentCardFactory().equals("1")) {
                        mPresenter.activeCard(CardAdapter.getData().get(position).getStudentId());
                    } else {
                        RxToast.showToast("请完成缴费激活学生证");
                    }
                    break;
                case R.id.img_change_card:
                    // The camera permission is requested before opening a capture screen. This
                    // button sends type 1, and the bind button sends type 0.
                    XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                bundle.putInt("type", 1);
                                bundle.putString("studentName", cardinfoMode.getStudentName());
                                bundle.putString("studentId", cardinfoMode.getStudentId());
                                // Factory codes 7 to 10 open HandcardActivity, and any other code
                                // opens ScanCodeActivity. The bind branch repeats the same test.
                                if (cardinfoMode.getStudentCardFactory().equals("7") || cardinfoMode.getStudentCardFactory().equals("8") || cardinfoMode.getStudentCardFactory().equals("9") || cardinfoMode.getStudentCardFactory().equals("10")) {
                                    RxActivityTool.skipActivity(mContext, HandcardActivity.class, bundle);
                                } else {
                                    RxActivityTool.skipActivity(mContext, ScanCodeActivity.class, bundle);
                                }

                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Only a permanent denial hands off to PermissionUtil with a message.
                            // An ordinary denial does nothing, so the user can tap again.
                            if (never) {
                                PermissionUtil.startPermissionActivity(mContext, permissions, "拍摄照片和录制视频权限被拒绝");
                            }
                        }
                    });
                    break;
                case R.id.img_go_bind:
                    //按次缴费且未缴费时 先提示缴费再绑卡
                    if (CardAdapter.getData().get(position).getChargePattern() == 1 && !CardAdapter.getData().get(position).isPayStatus()) {
                        // chargePattern 1 with isPayStatus false shows the pay-first dialog
                        // instead of the camera flow. Any other combination goes straight to the
                        // permission request.
                        DialogUtils.reminders(mContext, "绑定学生证前请为" + CardAdapter.getData().get(position).getStudentName() + "缴费", CardAdapter.getData().get(position).getStudentId(), payMode, cardinfoMode, paylistAll);
                    } else {
                        XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    bundle.putInt("type", 0);
                                    bundle.putString("studentName", cardinfoMode.getStudentName());
                                    bundle.putString("studentId", cardinfoMode.getStudentId());
                                    if (cardinfoMode.getStudentCardFactory().equals("7") || cardinfoMode.getStudentCardFactory().equals("8") || cardinfoMode.getStudentCardFactory().equals("9") || cardinfoMode.getStudentCardFactory().equals("10")) {
                                        RxActivityTool.skipActivity(mContext, HandcardActivity.class, bundle);
                                    } else {
                                        RxActivityTool.skipActivity(mContext, ScanCodeActivity.class, bundle);
                                    }

                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    PermissionUtil.startPermissionActivity(mContext, permissions, "拍摄照片和录制视频权限被拒绝");
                                }
                            }
                        });
                    }
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arming the flag makes CardSuccess focus childid again, which after a swipe is the
        // last card viewed.
        isclick = true;
        // Cards reload on every return, so changes made on the payment or binding screens show up
        // here; the reply arrives in CardSuccess.
        mPresenter.RequestCard();
    }

    @Override
    public void Success(List<StudentPayMode> list) {
        // A null list leaves the previous options and selection untouched.
        if (list != null) {
            paylist.clear();
            paylistAll.clear();
            if (list.size()>0){
                for (int i = 0; i < list.size(); i++) {
                    // Types 3 and 5 are hidden from the chooser but kept in paylistAll. For
                    // example, types [1,3,2,5] show [1,2], with 1 preselected.
                    if (list.get(i).getChargeType()!=3&&list.get(i).getChargeType()!=5){
                        paylist.add(list.get(i));
                    }
                }
            }
            // The first visible option is preselected. An empty list leaves no option chosen.
            if (paylist.size() > 0) {
                paylist.get(0).setSelect(true);
                payMode = paylist.get(0);
            } else {
                payMode = new StudentPayMode();
            }
            paylistAll.addAll(list);
            // Factory code "11" gets the new item layout. Putting the literal first sends a null
            // code to the default adapter, and attaching an adapter redraws the refreshed paylist.
            if ("11".equals(cardinfoMode.getStudentCardFactory())) {
                mBind.listPay.setAdapter(payCardNewAdapter);
            } else {
                mBind.listPay.setAdapter(PayAdapter);
            }

        }
    }

    @Override
    public void activatSuccess(String url) {
        // The URL comes from the presenter after activeCard; a null value opens nothing.
        if (url != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "学生证激活");
            bundle.putString("url", url);
            RxActivityTool.skipActivity(mContext, AgentWebActivity.class, bundle);
        }
    }

    @Override
    public void CardSuccess(List<CardinfoMode> list) {
        if (list != null) {
            cardlist.clear();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    //显示类型：0已激活 1无卡号 2有卡号未激活
                    if (!StringUtils.isStrEmpty(list.get(i).getCardNo())) {
                        if (list.get(i).isActive()) {
                            list.get(i).setType(0);
                        } else {
                            list.get(i).setType(2);
                        }
                    } else {
                        list.get(i).setType(1);
                    }
                }
                // Types are set on the incoming objects before they are copied, so the adapter
                // rows see them.
                cardlist.addAll(list);
                CardAdapter.setNewData(cardlist);
                CardAdapter.notifyDataSetChanged();
                //判断进来是否要默认选中指定学生
                if (isclick) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each match moves the carousel to that index, makes that card the focused
                        // one, and refreshes the payment area through stdNostring, which also
                        // requests charge options.
                        if (childid.equals(list.get(i).getStudentId())) {
                            helper.setCurrentItemPos(i);
                            cardinfoMode = CardAdapter.getData().get(i);
                            stdNostring(CardAdapter.getData().get(i).getCardNo(), CardAdapter.getData().get(i).getSchoolId(), CardAdapter.getData().get(i).getStudentId(), CardAdapter.getData().get(i).isActive(), CardAdapter.getData().get(i).isPayStatus(), CardAdapter.getData().get(i).getChargePattern());
                            //只在第一次绑定卡片滑动监听
                            if (isClear) {
                                CardScaleHelper();
                            }
                        }
                    }
                }
            } else {
                // An empty reply still clears cardlist and redraws, so removed cards disappear,
                // while cardinfoMode keeps its last value.
                CardAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void Success(ReminedMode mode) {
        if (mode != null) {
            //弹窗
            if (mode.isAlert()) {
                // When an alert is wanted, the server's text is shown in the renewal dialog.
                // Otherwise the code navigates like the pay button's local branch, with type 5
                // options removed.
                DialogUtils.Renewal(mContext, mode.getContent(), payMode, cardinfoMode, paylistAll);
            } else {
                Bundle bundle = new Bundle();
                if (payMode != null && payMode.getChargeConfigId() != null) {
                    bundle.putSerializable("cardMode", payMode);
                    bundle.putSerializable("cardinfoMode", cardinfoMode);
                    bundle.putInt("chargeType", payMode.getChargeType());
                    ArrayList<StudentPayMode> list = new ArrayList<>();
                    for (StudentPayMode modeAll : paylistAll) {
                        if (modeAll.getChargeType() == 5) {
                            continue;
                        }
                        list.add(modeAll);
                    }
                    bundle.putSerializable("listPay", list);
                    RxActivityTool.skipActivity(mContext, PayActivity.class, bundle);
                } else {
                    RxToast.showToast("请选择续费类型");
                }

            }
        }
    }


    private void CardScaleHelper() {
        // The flag is cleared before attaching, so later card refreshes never attach a second
        // listener.
        isClear=false;
        // Runs when the carousel settles on a card: that card becomes cardinfoMode, its id
        // replaces childid, isclick is cleared, and the payment area is rebuilt for it.
        helper.attachToRecyclerView(mBind.listCard, position -> {
            cardinfoMode = CardAdapter.getData().get(position);
            childid = CardAdapter.getData().get(position).getStudentId();
            isclick = false;
            stdNostring(CardAdapter.getData().get(position).getCardNo(), CardAdapter.getData().get(position).getSchoolId(), CardAdapter.getData().get(position).getStudentId(), CardAdapter.getData().get(position).isActive(), CardAdapter.getData().get(position).isPayStatus(), CardAdapter.getData().get(position).getChargePattern());
        });
    }

    //显示是续费还是立即开通 学生证型号
    private void stdNostring(String num, String schoolId, String studentId, boolean isActive, boolean isPay, int chargePattern) {
        // chargePattern 1 or a non-empty card number shows the payment area and fetches options. A
        // card with neither shows the introduction panel and sends no charge request.
        if (chargePattern == 1) {
            mBind.linearPayment.setVisibility(View.VISIBLE);
            mBind.llIntroduce.setVisibility(View.GONE);
            //根据学校id  获取缴费方式
            mPresenter.ChargeConfig(schoolId, studentId);
        } else if (!StringUtils.isStrEmpty(num)) {
            mBind.linearPayment.setVisibility(View.VISIBLE);
            mBind.llIntroduce.setVisibility(View.GONE);
            //根据学校id  获取缴费方式
            mPresenter.ChargeConfig(schoolId, studentId);
        } else {
            mBind.linearPayment.setVisibility(View.GONE);
            mBind.llIntroduce.setVisibility(View.VISIBLE);
        }
        //根据学生证是否已激活或已缴费 切换显示文字
        if (isActive || isPay) {
            // Either flag is enough for the renewal wording. For example, active false with paid
            // true still shows the renew text.
            mBind.tvPay.setText("立即续费");
            mBind.tvPayTitle.setText("去续费");
        } else {
            mBind.tvPay.setText("立即开通");
            mBind.tvPayTitle.setText("去开通");
        }
    }

    /**
     * 根据手机卡运营商弹出实名认证提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object obj) {
        // Other event types posted on the bus are ignored. Delivery on the main thread lets the
        // dialogs be shown directly.
        if (obj instanceof PaycostEvent) {
            PaycostEvent event = (PaycostEvent) obj;
            // phoneType is compared with two fixed codes to pick one of two dialogs, and any other
            // value shows nothing.
            if (event.phoneType.equals("1020")) {

                DialogUtils.Unicom(mContext, R.mipmap.icon_liantong);

            } else if (event.phoneType.equals("1010")) {
                DialogUtils.mobile(mContext, R.mipmap.icon_yidong, "请实名认证学生证里的手机卡", null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initComponent, so the bus stops delivering to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        // This layout generates the ActivityStudentCardBinding type used through mBind.
        return R.layout.activity_student_card;
    }
}
