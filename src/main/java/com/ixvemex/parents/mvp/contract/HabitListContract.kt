/*
 * Declares the MVP contract for listing a child's habits and deleting one, with view callbacks for
 * the loaded list, a deleted row and failure.
 */
package com.ixvemex.parents.mvp.contract

import com.lbb.mvplibrary.base.BasePresenter
import com.lbb.mvplibrary.base.BaseView
import com.ixvemex.parents.mvp.model.HabitListMode

interface HabitListContract {

    interface View : BaseView {
        fun onSuccess(habits: List<HabitListMode>)

        fun onDeleteSuccess(position: Int)

        fun onFailure(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun getHabitList(childUserId: String)

        /**
         * The position is not needed to find the habit; it matches the argument of
         * onDeleteSuccess.
         */
        abstract fun deleteHabit(id: String, position: Int)
    }

}
