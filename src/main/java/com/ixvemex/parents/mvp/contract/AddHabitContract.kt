/*
 * Declares the MVP contract for creating or editing a habit, pairing a view that hears success or
 * a failure message with a presenter that takes the habit's fields as strings.
 */
package com.ixvemex.parents.mvp.contract

import com.lbb.mvplibrary.base.BasePresenter
import com.lbb.mvplibrary.base.BaseView

interface AddHabitContract {

    interface View : BaseView {
        fun onSuccess()

        fun onFailure(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun addHabit(
            startTime: String,
            endTime: String,
            remark: String,
            childUserId: String,
            title: String,
            weekRange: String,
            num: String
        )

        /**
         * Same fields as addHabit, except that the habit id replaces childUserId.
         */
        abstract fun updateHabit(
            startTime: String,
            endTime: String,
            remark: String,
            id: String,
            title: String,
            weekRange: String,
            num: String
        )
    }

}
