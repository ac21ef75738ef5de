/*
 * Robolectric tests for the app's payment screens: campus-card top-up, binding and loss reports,
 * card statements, the student-card fee, super-class VIP and invoices. Each test taps real
 * activities and checks the toasts, dialogs and started intents that result. Most tests then read
 * the server's own records through RetrofitHelper's API stores, so a UI outcome is confirmed
 * against stored state and not only against the screen. Tests that change seed data call
 * startOwnServer first and edit it through payInTest or stateOf before signing in. The helpers at
 * the end open screens with paired string extras, gather window text, fill the invoice form and
 * fetch orders by goods type.
 */
package com.ixvemex.parents;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.constant.RetrofitHelper;
import com.ixvemex.parents.mvp.model.CampuscardMode;
import com.ixvemex.parents.mvp.model.PayrecordMode;
import com.ixvemex.parents.ui.activity.PayActivity;
import com.ixvemex.parents.ui.activity.PayrecordListActivity;
import com.ixvemex.parents.ui.activity.StudentCardActivity;
import com.ixvemex.parents.ui.activity.SuperClassActivity;
import com.ixvemex.parents.ui.activity.WebviewActivity;
import com.ixvemex.parents.ui.activity.campus.BindcampusCardActivity;
import com.ixvemex.parents.ui.activity.campus.CampusPayActivity;
import com.ixvemex.parents.ui.activity.campus.CampuscardActivity;
import com.ixvemex.parents.ui.activity.campus.ConsumptionActivity;
import com.ixvemex.parents.ui.activity.campus.SetupcampusActivity;
import com.ixvemex.parents.ui.activity.campus.StatementActivity;
import com.ixvemex.parents.ui.activity.invoice.InvoiceDetailAct;
import com.ixvemex.parents.ui.activity.invoice.InvoiceInfoAct;
import com.ixvemex.parents.ui.activity.invoice.InvoiceListAct;
import com.ixvemex.parents.ui.activity.invoice.InvoiceRecordAct;
import com.ixvemex.parents.ui.activity.invoice.InvoicesucceAct;
import com.ixvemex.parents.utils.SPUtils;
import com.ixvemex.parents.wxapi.WXPayEntryActivity;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 66-73, 75 and 76: campus card, student-card fee, VIP and invoices. Alipay answers "6001" and
 * WeChat errCode -2, so every order stays unpaid.
 */
public class PayTest extends AppTest {
    /**
     * Picks the 100 amount and pays; payment fails, so the screen stays open. The newest
     * goods-type-3 order then carries status 待支付 and money "100", which ties the chosen row to the
     * order that was created.
     */
    @Test
    public void job66TopUpLeavesTheOrderUnpaid() {
        signIn();
        // The "childid" extra chooses the student whose cards and amounts the screen loads.
        CampuscardActivity cards = open(CampuscardActivity.class, "childid", "s1");
        awaitRow(cards.findViewById(R.id.money_recycer_view), "100元").performClick();
        cards.findViewById(R.id.linear_pay).performClick();
        CampusPayActivity pay = follow(cards, CampusPayActivity.class);
        assertTrue(shown(pay).contains("￥100"));
        pay.findViewById(R.id.lin_pay).performClick();
        await(() -> "支付失败".equals(lastToast()));
        assertFalse(pay.isFinishing());
        PayrecordMode.ResultBean order = orders(3).get(0);
        assertEquals("待支付", order.getPayStatus());
        assertEquals("100", order.getMoney());
    }

    /**
     * Three attempts run in order: an empty card number is refused locally before any dialog, card
     * 100100 is refused by the server after confirming, and card 100200 binds, closes the bind
     * screen and refreshes the card list behind it.
     */
    @Test
    public void job67BindACampusCard() {
        signIn();
        CampuscardActivity cards = open(CampuscardActivity.class, "childid", "s2");
        awaitRow(cards.findViewById(R.id.card_recycer_view), "张小红").findViewById(R.id.lineOpen).performClick();
        BindcampusCardActivity bind = follow(cards, BindcampusCardActivity.class);
        bind.findViewById(R.id.linear_pay).performClick();
        assertEquals("请输入校园卡号", lastToast());
        ((EditText) bind.findViewById(R.id.EditCard)).setText("100100");
        bind.findViewById(R.id.linear_pay).performClick();
        tapInLatestDialog("确定");
        await(() -> "该校园卡已被绑定".equals(lastToast()));
        // The count of two covers the empty-number toast and the already-bound toast, so a doubled
        // toast on either refusal fails the test.
        assertEquals("one toast per refusal", 2, ShadowToast.shownToastCount());
        ((EditText) bind.findViewById(R.id.EditCard)).setText("100200");
        bind.findViewById(R.id.linear_pay).performClick();
        assertTrue(latestDialogTexts().contains("确认将校园卡100200与张小红绑定？"));
        tapInLatestDialog("确定");
        await(() -> "绑定成功".equals(lastToast()) && bind.isFinishing());
        await(() -> shown(cards).contains("校园卡：100200"));
    }

    /**
     * Reports s1's card lost, checks the red marker appears, then checks that tapping pay starts
     * nothing, because a lost card can't be topped up.
     */
    @Test
    public void job68ReportACampusCardLost() {
        signIn();
        CampuscardActivity cards = open(CampuscardActivity.class, "childid", "s1");
        try {
            awaitRow(cards.findViewById(R.id.card_recycer_view), "校园卡：100100").findViewById(R.id.tvOpen).performClick();
            assertTrue(latestDialogTexts().contains("挂失校园卡后张小明将无法使用此卡消费"));
            tapInLatestDialog("确定");
            await(() -> "挂失成功".equals(lastToast()));
            await(() -> cards.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE);
            cards.findViewById(R.id.linear_pay).performClick();
            assertNull("a lost card is not topped up", nextStarted(cards));
        } finally {
            // Runs even when an assertion fails and sets s1's card status back to 1, the value an
            // unreported card holds in the loss test below, so the shared server state is
            // restored.
            RetrofitHelper.getApiStores().reportSchoolCard(requestBody("studentId", "s1", "schoolCardStatus", 1)).blockingFirst();
        }
    }

    /**
     * Runs on its own server because it removes recharge amounts. Binding 100200 to s2 first gives
     * the list a second card, so the loss report can be aimed at row 1. The chosen 200 amount
     * disappears from the server before the reload, and the screen has to fall back to the amount
     * that remains.
     */
    @Test
    public void lossReportGoesToTheTappedCardAndFewerAmountsKeepTheScreen() throws IOException {
        startOwnServer();
        signIn();
        RetrofitHelper.getApiStores().bindStudentSchoolCard(requestBody("studentId", "s2", "schoolCardNo", "100200")).blockingFirst();
        CampuscardActivity cards = open(CampuscardActivity.class, "childid", "s1");
        awaitRow(cards.findViewById(R.id.money_recycer_view), "200元").performClick();
        // the school now offers one amount only
        JsonArray amounts = stateOf(ownServer).getAsJsonArray("rechargeConfigs");
        // Removing index 2 before index 1 keeps each index valid: on [a, b, c], remove(1) first
        // would leave [a, c], and remove(2) would then throw.
        amounts.remove(2);
        amounts.remove(1);
        rowAt(cards.findViewById(R.id.card_recycer_view), 1).findViewById(R.id.tvOpen).performClick();
        assertTrue(latestDialogTexts().contains("挂失校园卡后张小红将无法使用此卡消费"));
        tapInLatestDialog("确定");
        // After the loss report the screen reloads the amounts; 200 is gone, so the pay amount
        // becomes 50, the one amount left.
        await(() -> "50".equals(cards.getPayMoeny()));
        assertEquals("挂失成功", lastToast());
        List<CampuscardMode> now = RetrofitHelper.getApiStores().listStudentSchoolCard().blockingFirst().getContent();
        // Statuses 1 and 3 show that only the tapped second card was reported lost and the first
        // card was left alone.
        assertEquals(Arrays.asList(1, 3), Arrays.asList(now.get(0).getSchoolCardStatus(), now.get(1).getSchoolCardStatus()));
    }

    /**
     * Creates a pending 50 top-up through the API, checks a consumption row on the first statement
     * tab, then pays the pending order from the second tab with WeChat. The payment is cancelled
     * and the order stays unpaid.
     */
    @Test
    public void job69StatementsAndPayingAPendingTopUp() {
        signIn();
        String orderId = RetrofitHelper.getApiStores().createpay(requestBody("goodsId", "rc1", "totalAmount", "50", "realFee", "50",
                "studentId", "s1", "studentCard", "100100", "goodsType", 3)).blockingFirst().getContent().getOrderId();
        StatementActivity statement = open(StatementActivity.class);
        awaitRow(statement.findViewById(R.id.my_viewpager), "食堂午餐").performClick();
        assertTrue(shown(follow(statement, ConsumptionActivity.class)).contains("-12.00"));
        ((TabLayout) statement.findViewById(R.id.tablayout)).getTabAt(1).select();
        awaitRow(statement.findViewById(R.id.my_viewpager), "待支付").performClick();
        CampusPayActivity pay = follow(statement, CampusPayActivity.class);
        pay.findViewById(R.id.re_wx).performClick();
        pay.findViewById(R.id.lin_pay).performClick();
        // The intent the pay screen starts is opened as WXPayEntryActivity, which reports the
        // cancelled result through a toast.
        open(WXPayEntryActivity.class, awaitNextStarted(pay));
        await(() -> "取消支付".equals(lastToast()));
        // Looks the order up by the id created above and not by list position.
        assertEquals("待支付", orderWithId(orders(3), orderId).getPayStatus());
    }

    /**
     * The switch starts checked. Each toggle must change the consumer flag stored on the server,
     * which consumerNotice reads back.
     */
    @Test
    public void job70SpendingNoticeSwitch() {
        signIn();
        SwitchButton button = open(SetupcampusActivity.class).findViewById(R.id.switch_consumer);
        await(button::isChecked);
        settle();
        button.toggle();
        await(() -> !consumerNotice());
        button.toggle();
        await(this::consumerNotice);
    }

    /**
     * Sets token t4 directly instead of signing in. Activating card s6 opens a web page whose
     * title and url carry the student id.
     */
    @Test
    public void job71ActivateAStudentCard() {
        SPUtils.put(Constant.TOKEN, "t4");
        StudentCardActivity card = open(StudentCardActivity.class, "childid", "s6");
        View item = awaitRow(card.findViewById(R.id.list_card), "IMEI：861234567890166");
        await(() -> "立即开通".equals(((TextView) card.findViewById(R.id.tv_pay)).getText().toString()));
        item.findViewById(R.id.img_go_activate).performClick();
        Intent next = awaitNextStarted(card);
        assertEquals("学生证激活", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("url").contains("studentId=s6"));
    }

    /**
     * The seeded fee is unpaid, so the screen shows the card as expired and paying goes through
     * the renewal dialog. Alipay fails and then WeChat is cancelled, and the pay screen stays open
     * after both.
     */
    @Test
    public void job72PayTheCardServiceWithAlipayAndWechat() {
        signIn();
        StudentCardActivity card = open(StudentCardActivity.class, "childid", "s1");
        awaitRow(card.findViewById(R.id.list_pay), "学生证服务费（一年）");
        // the seeded fee is unpaid, so the card is expired and paying is a renewal
        assertTrue(shown(card).contains("状态：已过期"));
        card.findViewById(R.id.linear_pay).performClick();
        await(() -> latestDialogTexts().contains("续费提醒"));
        tapInLatestDialog("继续缴费");
        PayActivity pay = open(PayActivity.class, awaitNextStarted(card));
        pay.findViewById(R.id.lin_pay).performClick();
        await(() -> "支付失败".equals(lastToast()));
        pay.findViewById(R.id.re_wx).performClick();
        pay.findViewById(R.id.lin_pay).performClick();
        open(WXPayEntryActivity.class, awaitNextStarted(pay));
        await(() -> "取消支付".equals(lastToast()));
        assertFalse(pay.isFinishing());
        // Checks that the two newest goods-type-1 orders are both unpaid.
        List<PayrecordMode.ResultBean> orders = orders(1);
        assertEquals("待支付", orders.get(0).getPayStatus());
        assertEquals("待支付", orders.get(1).getPayStatus());
    }

    /**
     * Sets config cfg1 to charge type 2 on its own server and pays with the re_hb option. Every
     * order that ends up with charge type 3 must keep 120 as its original money.
     */
    @Test
    public void anInstallmentOrderKeepsTheOriginalPrice() throws IOException {
        startOwnServer();
        payInTest(ownServer, "chargeConfigs", "chargeConfigId", "cfg1", "chargeType", 2);
        signIn();
        StudentCardActivity card = open(StudentCardActivity.class, "childid", "s1");
        awaitRow(card.findViewById(R.id.list_pay), "学生证服务费（一年）");
        card.findViewById(R.id.linear_pay).performClick();
        await(() -> latestDialogTexts().contains("续费提醒"));
        tapInLatestDialog("继续缴费");
        PayActivity pay = open(PayActivity.class, awaitNextStarted(card));
        pay.findViewById(R.id.re_hb).performClick();
        // Advances the main looper clock by three seconds so work that choosing re_hb delays can
        // run before the pay tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        pay.findViewById(R.id.lin_pay).performClick();
        // Waits until at least one order with charge type 3 exists, so the check below has a case
        // to test.
        await(() -> orders(1).stream().anyMatch(o -> o.getChargeTypeValue() == 3));
        assertTrue(orders(1).stream().allMatch(o -> o.getChargeTypeValue() != 3 || "120".equals(o.getOriginalMoney())));
    }

    /**
     * Gives s2 a card at school sc9, then scrolls the card list to that second card. Its fee
     * options empty, and paying must stop with a toast instead of reusing the option shown for the
     * first card.
     */
    @Test
    public void aCardWhoseSchoolHasNoOptionsIsNotPaidWithTheLastOne() throws IOException {
        startOwnServer();
        payInTest(ownServer, "children", "studentId", "s2", "card", "861234567890222");
        payInTest(ownServer, "children", "studentId", "s2", "schoolId", "sc9");
        signIn();
        StudentCardActivity card = open(StudentCardActivity.class, "childid", "s1");
        awaitRow(card.findViewById(R.id.list_pay), "学生证服务费（一年）");
        ((RecyclerView) card.findViewById(R.id.list_card)).smoothScrollToPosition(1);
        await(() -> rowCount(card, R.id.list_pay) == 0);
        card.findViewById(R.id.linear_pay).performClick();
        await(() -> "请选择续费类型".equals(lastToast()));
        assertNull(nextStarted(card));
    }

    /**
     * Calls the page's chrome client directly: an alert is answered with true, a confirm is
     * cancelled, and the title bar's left view finishes the page.
     */
    @Test
    public void anH5PayPageHasItsDialogsAnsweredAndClosesFromTheTitleBar() {
        WebviewActivity page = open(WebviewActivity.class, intentFor(WebviewActivity.class).putExtra("type", "7").putExtra("url", Constant.Help));
        WebView view = page.findViewById(R.id.m_webview);
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        List<Boolean> alerted = new ArrayList<>();
        // This confirm's callback ignores the result; only the shadow's cancelled flag is checked.
        JsResult confirm = new JsResult(r -> { });
        chrome.onJsAlert(view, Constant.Help, "已提交", new JsResult(r -> alerted.add(r.getResult())));
        chrome.onJsConfirm(view, Constant.Help, "确定？", confirm);
        assertEquals(Collections.singletonList(true), alerted);
        assertTrue(shadowOf(confirm).wasCancelled());
        titleBar(page).getLeftView().performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Creates a pending goods-type-1 order through the API and pays it from the record list. The
     * order count is the same before and after, so paying an existing order doesn't create
     * another.
     */
    @Test
    public void job73PayAPendingOrderFromTheRecords() {
        signIn();
        RetrofitHelper.getApiStores().createpay(requestBody("goodsId", "cfg1", "totalAmount", "99", "realFee", "99",
                "studentId", "s1", "goodsType", 1)).blockingFirst();
        StudentCardActivity card = open(StudentCardActivity.class, "childid", "s1");
        card.findViewById(R.id.rela_record).performClick();
        PayrecordListActivity records = follow(card, PayrecordListActivity.class);
        awaitRow(records.findViewById(R.id.recore_list), "待支付").performClick();
        PayActivity pay = follow(records, PayActivity.class);
        int count = orders(1).size();
        pay.findViewById(R.id.lin_pay).performClick();
        await(() -> "支付失败".equals(lastToast()));
        assertEquals("no new order", count, orders(1).size());
    }

    /**
     * Gives parent p1 a VIP that expires in 90 days, so the screen offers renewal instead of first
     * opening. The course and payment screens are then reached from it.
     */
    @Test
    public void job75SuperClassVip() throws IOException {
        startOwnServer();
        payInTest(ownServer, "parents", "userId", "p1", "vipExpireTime", LocalDate.now().plusDays(90).toString());
        signIn();
        SuperClassActivity vip = open(SuperClassActivity.class);
        awaitRow(vip.findViewById(R.id.list_recycle), "超级家长课（一年）");
        await(() -> shown(vip).contains("立即续费") && !shown(vip).contains("未开通"));
        // A one-slot array lets the lambda store the intent, since lambdas capture only
        // effectively final locals.
        Intent[] opened = new Intent[1];
        // Repeats the tap until it starts an intent that has a url, because earlier taps may start
        // nothing or start one without a url.
        await(() -> {
            vip.findViewById(R.id.tv_go).performClick();
            opened[0] = nextStarted(vip);
            return opened[0] != null && opened[0].getStringExtra("url") != null;
        });
        Intent course = opened[0];
        assertEquals("6", course.getStringExtra("type"));
        assertTrue(course.getStringExtra("url").contains("superclass"));
        vip.findViewById(R.id.tv_pay).performClick();
        PayActivity pay = follow(vip, PayActivity.class);
        // The pay screen names the goods followed by the signed-in phone number.
        await(() -> shown(pay).contains("超级家长课（一年）-" + PHONE));
        pay.findViewById(R.id.lin_pay).performClick();
        await(() -> "支付失败".equals(lastToast()));
        assertEquals("待支付", orders(2).get(0).getPayStatus());
    }

    /**
     * Marks order o1 as paid, then runs the whole invoice flow: select the order, fill the company
     * form, submit, view the detail, and open the invoice record. The record row must open with
     * the same id that the success screen received as "orderId".
     */
    @Test
    public void job76RequestAnInvoice() throws IOException {
        startOwnServer();
        payInTest(ownServer, "orders", "orderId", "o1", "payStatus", "已支付");
        signIn();
        StudentCardActivity card = open(StudentCardActivity.class, "childid", "s1");
        card.findViewById(R.id.rela_record).performClick();
        PayrecordListActivity records = follow(card, PayrecordListActivity.class);
        tapText(windowOf(records), "开发票");
        InvoiceListAct list = follow(records, InvoiceListAct.class);
        View order = awaitRow(list.findViewById(R.id.InvoRecycList), "学生证服务费（一年）");
        list.findViewById(R.id.xiayibu).performClick();
        // Pressing next with no order selected gives a toast and stays on the list.
        assertEquals("请选择需要开票的订单", lastToast());
        order.performClick();
        list.findViewById(R.id.xiayibu).performClick();
        InvoiceInfoAct info = follow(list, InvoiceInfoAct.class);
        assertTrue(shown(info).contains("99.00元"));
        fill(info, "杭州某某科技有限公司", "91330100MA27XXXX0X", "ap@example.com", PHONE);
        info.findViewById(R.id.tv_submit).performClick();
        Intent next = awaitNextStarted(info);
        InvoicesucceAct done = open(InvoicesucceAct.class, next);
        done.findViewById(R.id.LookDetail).performClick();
        InvoiceDetailAct detail = follow(done, InvoiceDetailAct.class);
        await(() -> shown(detail).contains("杭州某某科技有限公司") && shown(detail).contains("企业单位"));
        // Once the order has been invoiced, the bottom bar of the still-open list is gone.
        await(() -> list.findViewById(R.id.re_botton).getVisibility() == View.GONE);
        tapText(windowOf(list), "开票记录");
        InvoiceRecordAct record = follow(list, InvoiceRecordAct.class);
        awaitRow(record.findViewById(R.id.RecycView), "99").performClick();
        assertEquals(next.getStringExtra("orderId"), nextStarted(record).getStringExtra("receiptId"));
    }

    /**
     * Each row of cases holds a title, a tax number, an email, a phone and the toast expected when
     * only that field is wrong. After the rows, the personal option is chosen and the tax number
     * is left empty: the title is still checked, and a full form gets past local checks to a
     * server refusal naming o1.
     */
    @Test
    public void invoiceFormChecks() {
        signIn();
        Intent in = intentFor(InvoiceInfoAct.class).putExtra("money", "99")
                .putStringArrayListExtra("orderIds", new ArrayList<>(Collections.singletonList("o1")));
        InvoiceInfoAct info = open(InvoiceInfoAct.class, in);
        String[][] cases = {{"X公司", "", "a@b.cn", PHONE, "请填写正确的纳税人识别号"}, {"", "9133", "a@b.cn", PHONE, "请填写正确的发票抬头"},
                {"X公司", "9133", "", PHONE, "请填写正确的电子邮箱"}, {"X公司", "9133", "a@b", PHONE, "请填写正确的电子邮箱"},
                {"X公司", "9133", "a@b.cn", "", "请填写正确的手机号"}};
        for (String[] c : cases) {
            fill(info, c[0], c[1], c[2], c[3]);
            info.findViewById(R.id.tv_submit).performClick();
            // Uses the row's email as the failure message.
            assertEquals(c[2], c[4], lastToast());
        }
        info.findViewById(R.id.selector_geren).performClick();
        fill(info, "", "", "a@b.cn", PHONE);
        info.findViewById(R.id.tv_submit).performClick();
        assertEquals("personal invoices need no tax number", "请填写正确的发票抬头", lastToast());
        fill(info, "X公司", "", "a@b.cn", PHONE);
        info.findViewById(R.id.tv_submit).performClick();
        await(() -> "订单o1不可开票".equals(lastToast()));
    }

    /**
     * With token t4, a card of another maker isn't activated through a web page; tapping activate
     * gives a toast and starts nothing.
     */
    @Test
    public void studentCardOfOtherMakersIsActivatedByPaying() {
        SPUtils.put(Constant.TOKEN, "t4");
        StudentCardActivity card = open(StudentCardActivity.class, "childid", "s7");
        awaitRow(card.findViewById(R.id.list_card), "IMEI：861234567890177").findViewById(R.id.img_go_activate).performClick();
        assertEquals("请完成缴费激活学生证", lastToast());
        assertNull(nextStarted(card));
    }

    /**
     * Without a VIP the screen shows 未开通. Tapping iv_go offers a trial course, which opens a web
     * page of type "6".
     */
    @Test
    public void superClassWithoutVipOffersATrialCourse() {
        SPUtils.put(Constant.TOKEN, "t4");
        SuperClassActivity vip = open(SuperClassActivity.class);
        await(() -> shown(vip).contains("到期日：未开通") && shown(vip).contains("立即开通"));
        vip.findViewById(R.id.iv_go).performClick();
        assertTrue(latestDialogTexts().contains("课程提醒"));
        tapInLatestDialog("试学课程");
        assertEquals("6", nextStarted(vip).getStringExtra("type"));
    }

    // ---- helpers ----

    private <T extends Activity> T open(Class<T> type, String... extras) {
        // Extras are read as key/value pairs, and a trailing key without a value is skipped by the
        // i + 1 bound: ("a", "b", "c") puts only a=b.
        Intent in = intentFor(type);
        for (int i = 0; i + 1 < extras.length; i += 2) in.putExtra(extras[i], extras[i + 1]);
        return open(type, in);
    }

    private static String shown(Activity a) {
        // Joins every text in the activity's window into one string for contains checks.
        return texts(windowOf(a)).toString();
    }

    /**
     * Sets the four invoice fields in the order title, tax number, email, phone.
     */
    private static void fill(Activity a, String title, String taxNo, String email, String phone) {
        ((EditText) a.findViewById(R.id.InvoiceName)).setText(title);
        ((EditText) a.findViewById(R.id.CompanyNmuber)).setText(taxNo);
        ((EditText) a.findViewById(R.id.InvoiceEmail)).setText(email);
        ((EditText) a.findViewById(R.id.InvoicePhone)).setText(phone);
    }

    /** The parent's orders of one goods type as the server keeps them, newest first. */
    private static List<PayrecordMode.ResultBean> orders(int goodsType) {
        // One request for page 1 with size 100, so only the newest hundred orders of that type are
        // seen.
        return RetrofitHelper.getApiStores().pageStudentPayRecord(requestBody("pageNo", 1, "pageSize", 100, "goodsType", goodsType))
                .blockingFirst().getContent().getResult();
    }

    private static PayrecordMode.ResultBean orderWithId(List<PayrecordMode.ResultBean> orders, String orderId) {
        // A linear search by id. An AssertionError fails the test when the order is absent.
        for (PayrecordMode.ResultBean o : orders) if (orderId.equals(o.getOrderId())) return o;
        throw new AssertionError("no order " + orderId);
    }

    private boolean consumerNotice() {
        // Sends an empty request body and returns the consumer flag from the stored reminder
        // settings.
        return RetrofitHelper.getApiStores().getRemind(requestBody()).blockingFirst().getContent().isConsumer();
    }
}
