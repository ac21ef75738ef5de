/*
 * Shows one consumption record, received as the serializable "payinfo" extra. Its fields fill the
 * text views and its goods fill a list under them. The goods are copied into mList before the
 * adapter is built on that same list.
 */
package com.ixvemex.parents.ui.activity.campus

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityConsumptionBinding
import com.ixvemex.parents.mvp.model.PayrecordMode
import com.ixvemex.parents.mvp.presenter.BasePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.ConsumptionAdapter

class ConsumptionActivity : BaseMvpActivity<BasePresenter, ActivityConsumptionBinding>() {
    lateinit var mAdapter: ConsumptionAdapter
    lateinit var mode: PayrecordMode.ResultBean
    var mList: MutableList<PayrecordMode.ResultBean.GoodsBean> = ArrayList()
    override fun initComponent() {
         // The cast is made to a non-null type, so a missing extra throws here before the null
         // check.
         mode = intent.getSerializableExtra("payinfo") as PayrecordMode.ResultBean
        if(mode!=null){
            mList.clear()
            mBind.card.text = mode.card
            mBind.chargeType.text = mode.chargeType
            // A minus sign is put before the amount so it reads as spending.
            mBind.money.text = "-"+mode.money
            mBind.orderNo.text = mode.orderNo
            mBind.payTime.text = mode.payTime
            mBind.studentName.text = mode.studentName
            mList.addAll(mode.goodsList)
        }
        titleBar.setTitle("消费详情")
        mBind.infoRecycView.layoutManager=LinearLayoutManager(mContext)
        // The adapter wraps mList, which is already filled, so the goods show without any further
        // update.
        mAdapter= ConsumptionAdapter(R.layout.item_consumption, mList)
        mBind.infoRecycView.adapter=mAdapter
        mAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_consumption
    }

}
