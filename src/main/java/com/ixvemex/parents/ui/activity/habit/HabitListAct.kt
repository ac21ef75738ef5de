/*
 * Lists a child's habits and keeps that list in step with the add, detail and delete screens. The
 * presenter loads the list for the child id taken from the intent and reports back through
 * onSuccess, onDeleteSuccess and onFailure. Tapping a row's content opens the detail screen and
 * remembers the row, so the habit returned from there can replace it. Tapping any other child view
 * asks the presenter to delete that habit. Adding a habit reloads the whole list rather than
 * inserting the new entry.
 */
package com.ixvemex.parents.ui.activity.habit

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.bar.OnTitleBarListener
import com.tamsiree.rxkit.RxActivityTool
import com.ixvemex.parents.R
import com.ixvemex.parents.constant.Constant
import com.ixvemex.parents.databinding.ActivityHabitListBinding
import com.ixvemex.parents.mvp.contract.HabitListContract
import com.ixvemex.parents.mvp.model.HabitListMode
import com.ixvemex.parents.mvp.presenter.HabitListPresenter
import com.ixvemex.parents.net.base.BaseMvpActivity
import com.ixvemex.parents.ui.adapter.HabitAdapter
import com.ixvemex.parents.utils.EmptyViewUtil

class HabitListAct : BaseMvpActivity<HabitListPresenter, ActivityHabitListBinding>(), HabitListContract.View {

    /**
     * Backing list shared with the adapter. It is changed in place and the adapter notified, never
     * swapped for a new list.
     */
    private val mList = ArrayList<HabitListMode>()
    private val mAdapter by lazy { HabitAdapter(mList) }
    /**
     * Empty string when the intent lacks the child id extra. It is passed as is to every list
     * load.
     */
    private lateinit var childUserId: String

    private val REQUEST_ADD = 20
    private val REQUEST_UPDATE = 40
    /**
     * Row opened in the detail screen, or -1 when no row is pending. It is set on click and
     * cleared after the row is replaced.
     */
    private var clickPosition = -1

    override fun initComponent() {
        titleBar.setTitle("习惯养成")
        titleBar.rightView.apply {
            text = "添加"
            setTextColor(mContext.resources.getColor(R.color.the_theme_color))
            textSize = 17f
        }
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View) {
                // Forwards this screen's own extras, which carry the child id when present, to the
                // add screen.
                RxActivityTool.skipActivityForResult(mActivity, AddHabitAct::class.java, intent.extras, REQUEST_ADD)
            }
        })

        childUserId = intent.getStringExtra(Constant.CHILDID) ?: ""
        mBind.listRecycle.layoutManager = LinearLayoutManager(mContext)
        mBind.listRecycle.apply {
            // Any child view other than the content area is treated as the delete control.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.content) {
                    clickPosition = position
                    val bundle = Bundle().apply {
                        putParcelable("data", mList[position])
                    }
                    RxActivityTool.skipActivityForResult(mActivity, HabitDetailAct::class.java, bundle, REQUEST_UPDATE)

                } else {
                    val habitId = mList[position].habitId
                    // onDeleteSuccess removes the row at the position it receives, so the list
                    // must not shift between this call and that callback.
                    mPresenter.deleteHabit(habitId, position)
                }
            }
            adapter = mAdapter
            EmptyViewUtil.setEmptyRecord(this@HabitListAct, mAdapter, getString(R.string.empty_habit), R.mipmap.img_empty_dynamic)
        }

        mPresenter.getHabitList(childUserId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            // A new habit is picked up by reloading the full list for the child.
            mPresenter.getHabitList(childUserId)
        } else if (requestCode == REQUEST_UPDATE && resultCode == RESULT_OK) {
            data ?: return
            val parcelableExtra = data.getParcelableExtra<HabitListMode>("data") ?: return
            // A result that arrives with no remembered row is ignored.
            if (clickPosition == -1) return
            // Replaces the row in place so it keeps its position. For example, clickPosition 2
            // removes item 2 and inserts the returned habit at 2, and only that row is redrawn.
            mList.removeAt(clickPosition)
            mList.add(clickPosition, parcelableExtra)
            mAdapter.notifyItemChanged(clickPosition)
            clickPosition = -1
        }
    }

    /**
     * Replaces the whole list with the loaded habits. An empty result leaves the list empty.
     */
    override fun onSuccess(habits: List<HabitListMode>) {
        mList.clear()
        mList.addAll(habits)
        mAdapter.notifyDataSetChanged()
    }

    override fun onDeleteSuccess(position: Int) {
        mList.removeAt(position)
        mAdapter.notifyItemRemoved(position)
    }

    /**
     * Presenter failures are shown as a toast with the message as given.
     */
    override fun onFailure(message: String) {
        toastShow(message)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_habit_list
    }


}
