/*
 * Declares the MVP contract for computing a habit's end time from a start time, a day count and a
 * week range, answered through getEndTimeSuccess or onFailure.
 */
package com.ixvemex.parents.mvp.contract

import com.lbb.mvplibrary.base.BasePresenter
import com.lbb.mvplibrary.base.BaseView

interface HabitPeriodContract {

    interface View : BaseView {
        fun getEndTimeSuccess(endTime: String)

        fun onFailure(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun getHabbitEndTime(startTime: String, daysNum: String, weekRange: String)
    }

}
