/*
 * Shows the school cards of a parent's children and lets the parent pick a recharge amount and pay
 * for the card in focus. Success(response) fills the card list and picks the card whose studentId
 * matches studentsId. controller() then switches the pay controls by card status and asks the
 * presenter for recharge amounts, which SuccessMoeny() puts in the grid with the status copied
 * into each item. cardHelper() follows the focused card in the carousel and repeats that step for
 * it. Any CampusEvent, and a successful loss report, reload the cards.
 */
package com.ixvemex.parents.ui.activity.campus

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.bar.OnTitleBarListener
import com.tamsiree.rxkit.RxActivityTool
import com.tamsiree.rxkit.interfaces.OnDoIntListener
import com.tamsiree.rxkit.view.RxToast
import com.tamsiree.rxui.view.tcardgralleryview.CardScaleHelper
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityCampusCardBinding
import com.ixvemex.parents.event.CampusEvent
import com.ixvemex.parents.mvp.contract.CampuscardContract
import com.ixvemex.parents.mvp.model.CampusMoenyMode
import com.ixvemex.parents.mvp.model.CampuscardMode
import com.ixvemex.parents.mvp.presenter.CampuscardPresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.CampusCardAdapter
import com.ixvemex.parents.ui.adapter.CampusMoneyAdapter
import com.ixvemex.parents.utils.DialogUtils
import com.ixvemex.parents.ui.clickNoRepeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * cardlist and moneylist are the same list objects the two adapters wrap, so they are cleared and
 * refilled in place, never replaced.
 */
class CampuscardActivity : BaseMvpActivity<CampuscardPresenter, ActivityCampusCardBinding>(), CampuscardContract.View {
    lateinit var mAdapter: CampusCardAdapter
    lateinit var moneyAdapter: CampusMoneyAdapter
    /**
     * Starts as the "childid" intent extra and later follows the focused card, so it decides which
     * card Success() selects.
     */
    var studentsId: String?=null
    var cardlist: MutableList<CampuscardMode> = ArrayList()
    var moneylist: MutableList<CampusMoenyMode> = ArrayList()
    var cardMode=CampuscardMode()
    var helper=CardScaleHelper()
    var pid=""
    /**
     * Index of the chosen amount, kept so the next SuccessMoeny() selects the same index again.
     */
    private var isPosition=0
    /**
     * Stays true until the carousel callback first fires, so the carousel is positioned only once
     * and later reloads leave it where it is.
     */
    private var isClear=true
    var payMoeny=""

    override fun initComponent() {
        EventBus.getDefault().register(this)
        studentsId=intent.getStringExtra("childid")
        titleBar.setTitle("校园一卡通")
        titleBar.setRightIcon(mContext.getDrawable(R.mipmap.icon_xykshezhi))
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
                RxActivityTool.skipActivity(mContext, SetupcampusActivity::class.java)
            }

        })

        // setAdapter() must run before Onclicks(), which puts listeners on the lateinit adapters
        // and would throw if they were not yet set.
        setAdapter()
        Onclicks()
        mPresenter.listStudentSchoolCard()


    }

    fun Onclicks(){
        // start holds the card status copied in by SuccessMoeny(), so amounts can be picked only
        // while the focused card has status 1.
        moneyAdapter.setOnItemClickListener { adapter, view, position ->
            val start = (moneyAdapter.data[position] as CampusMoenyMode).start
            if (start==1){
                for (mode in moneylist) {
                    mode.setSelector(false)
                }
                isPosition=position
                pid = (moneyAdapter.data[position] as CampusMoenyMode).pid
                payMoeny=(moneyAdapter.data[position] as CampusMoenyMode).money.toString()
                moneylist[position].setSelector(true)
                moneyAdapter.notifyDataSetChanged()
                // Clears any typed amount so the picked preset is the one that gets paid.
                mBind.InputMoney.setText(null)
            }

        }

        mBind.tvDetails.clickNoRepeat {
            RxActivityTool.skipActivity(mContext, StatementActivity::class.java)
        }
        mBind.linearPay.clickNoRepeat {
            // Sends the focused card with the chosen pid and amount. The card travels under
            // "cardmode" here but under "cardMode" to the bind screen.
            if (cardMode!=null){
                // Only cards with status 1 can be recharged
                if (cardMode!!.schoolCardStatus==1){
                    val bundle=Bundle()
                    bundle.putSerializable("cardmode",cardMode)
                    bundle.putString("pid",pid)
                    bundle.putString("money",payMoeny)
                    RxActivityTool.skipActivity(mContext, CampusPayActivity::class.java,bundle)
                }
            }

        }
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                when(view.id) {
                    R.id.lineOpen->{
                        if (cardMode!=null){
                            val bundle=Bundle()
                            // Passes the tapped card itself, not the focused cardMode.
                            bundle.putSerializable("cardMode",mAdapter.data[position] as CampuscardMode)
                            RxActivityTool.skipActivity(mContext, BindcampusCardActivity::class.java,bundle)
                        }

                    }

                    // Report the card as lost
                    R.id.tvOpen->{
                        // The dialog gets the presenter so that confirming sends the loss report
                        // for the tapped card. Success() then reloads the cards.
                        val card = mAdapter.data[position] as CampuscardMode
                        DialogUtils.lostDialog(mContext,"挂失校园卡后${card.studentName}将无法使用此卡消费",mPresenter,card.studentId,3)

                    }
                }
            }

        })
    }

    fun setAdapter(){
        mBind.cardRecycerView.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mAdapter= CampusCardAdapter(cardlist)
        mBind.cardRecycerView.adapter=mAdapter
        // Amounts are laid out three per row.
        mBind.moneyRecycerView.layoutManager=GridLayoutManager(mContext,3)
        moneyAdapter=CampusMoneyAdapter(R.layout.item_money_capus, moneylist)
        mBind.moneyRecycerView.adapter=moneyAdapter

    }


    /**
     * An empty card number hides the Binding view and returns without asking for amounts, so the
     * previous amount grid stays as it is.
     */
    fun controller(cardNo:String,value:Int){
        if (cardNo.isEmpty()){
            mBind.Binding.visibility= View.GONE
        }else{
            mBind.Binding.visibility= View.VISIBLE
            // Status 2 or 3 blocks recharging
            if (value==2||value==3){
                mBind.tvBlack.visibility=View.GONE
                mBind.tvRed.visibility=View.VISIBLE
                PuttheAsh()
            }else{
                mBind.tvBlack.visibility=View.VISIBLE
                mBind.tvRed.visibility=View.GONE
                mBind.InputMoney.isEnabled=true

                mBind.linearPay.background=mContext.getDrawable(R.drawable.shape_theme_10)
                mBind.payTitle.setTextColor(mContext.resources.getColor(R.color.text_gray_2))

            }

            // The status goes along with the request. SuccessMoeny() takes a status and stamps it
            // on each amount, and that stamp gates picking amounts.
            mPresenter.listRechargeConfig(value)
        }
    }

    fun cardHelper(position: Int){
        // Sets the item to focus first, then attaches the helper. The listener copies the card at
        // the reported position into cardMode and studentsId and runs controller() for it.
        helper.setCurrentItemPos(position)
        helper.attachToRecyclerView(mBind.cardRecycerView, object : OnDoIntListener {
            override fun doSomething(pos: Int) {
                isClear=false
                cardMode=mAdapter.data[pos] as CampuscardMode
                studentsId=(mAdapter.data[pos] as CampuscardMode).studentId
                val schoolCardNo=(mAdapter.data[pos] as CampuscardMode).schoolCardNo
                val schoolCardStatus=(mAdapter.data[pos] as CampuscardMode).schoolCardStatus
                controller(schoolCardNo,schoolCardStatus)
            }

        })
    }

    // Disables the amount input and greys out the pay button
    fun PuttheAsh(){
        mBind.InputMoney.isEnabled=false


        mBind.linearPay.background=mContext.getDrawable(R.drawable.shape_pay_green_10)
        mBind.payTitle.setTextColor(mContext.resources.getColor(R.color.text_gray_9))
    }

    /**
     * Example: there are two children and studentsId matches the second. Both get type 1 or 2 by
     * card number, cardMode becomes the second, and controller() runs for it. cardHelper(1) runs
     * only while isClear is still true. Then the whole list replaces cardlist.
     */
    override fun Success(response: List<CampuscardMode>?) {
        if (response!=null){
            cardlist.clear()
            for (i in response.indices) {
                // Type 1: no card bound, type 2: card bound
                if (response[i].schoolCardNo.isNullOrEmpty()){
                    response[i].setType(1)
                }else{
                    response[i].setType(2)
                }
                // If no studentId matches, cardMode and the pay controls keep their previous
                // state.
                if (studentsId.equals(response[i].studentId)){
                    cardMode=response[i]
                    val schoolCardNo=response[i].schoolCardNo
                    controller(schoolCardNo,response[i].schoolCardStatus)

                    if (isClear)
                        cardHelper(i)

                }
            }
            cardlist.addAll(response)
            mAdapter.setNewData(cardlist)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun SuccessMoeny(response: MutableList<CampusMoenyMode>?, schoolCardStatus: Int) {
        if (response!=null){
            moneylist.clear()
            // moneylist holds the same item objects as response, so the setStart and setSelector
            // calls below also change the items the adapter shows.
            moneylist.addAll(response)
            for (i in response.indices) {
                response[i].setStart(schoolCardStatus)
            }
            // A shorter list falls back to the first amount, and an empty one selects none.
            if (isPosition >= response.size) isPosition = 0
            if (response.isNotEmpty()) {
                payMoeny=response[isPosition].money
                response[isPosition].setSelector(true)
                pid =response[isPosition].pid
            }
            moneyAdapter.setNewData(moneylist)
            moneyAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This is the no-argument callback the loss-report dialog leads to. It shows a toast and
     * reloads the cards so the new status is shown.
     */
    override fun Success() {
        RxToast.normal("挂失成功")
        mPresenter.listStudentSchoolCard()
    }


    /**
     * Runs on the main thread for any CampusEvent and reloads the cards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun RefreshList(campus: CampusEvent) {
        mPresenter.listStudentSchoolCard()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register() in initComponent() so the destroyed activity stops getting
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_campus_card
    }

}
