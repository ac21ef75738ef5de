/*
 * Builds the account statement screen as a two-page pager with tabs. It adds one StatementFragment
 * for each goods type in tabs, and tabTitles labels the tabs by the same index. The screen's own
 * title bar is hidden, and the cancel view closes the screen.
 */
package com.ixvemex.parents.ui.activity.campus

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvemex.parents.R
import com.ixvemex.parents.databinding.ActivityStatementBinding
import com.ixvemex.parents.ext.init
import com.ixvemex.parents.mvp.presenter.BasePresenter
import com.ixvemex.parents.net.base.BaseMvpActivity

/*
 * 账户明细
 *
 * */
class StatementActivity : BaseMvpActivity<BasePresenter, ActivityStatementBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_statement
    /**
     * Filled in the same order as tabs, so the pager position matches the tab position.
     */
    var fragments = ArrayList<Fragment>()
    /**
     * Goods type for each tab, matched by index with tabTitles: 4 for consumption detail and 3 for
     * recharge detail.
     */
    val tabs:Array<Int> = arrayOf(4,3)
    /**
     * Must have one entry for each element of tabs, because the mediator indexes this array by
     * pager position.
     */
    private val tabTitles :Array<String> = arrayOf("消费明细","充值明细")

    override fun isVisibleTitle(): Boolean {
        return false
    }

    override fun initComponent() {
        mBind.tvCancel.setOnClickListener {
            finish()
        }
        for (type in tabs) {
            fragments.add(StatementFragment.newInstance(type))
        }
        mBind.myViewpager.init(supportFragmentManager,lifecycle,fragments,false)
        // The mediator is attached only after the pager has been set up, because attaching needs
        // the pager's adapter.
        TabLayoutMediator(mBind.tablayout, mBind.myViewpager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // The default limit keeps no extra pages built ahead and leaves caching to ViewPager2.
        mBind.myViewpager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
    }
}
