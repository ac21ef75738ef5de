/*
 * Declares a ranking request by messageId and a paged step count request for one student and date,
 * with a view that gets a ranking list, step data or a failure message.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.RankingMode;
import com.ixvemex.parents.mvp.model.StepNumberMode;

import java.util.List;

public interface StepNumberContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void RequestRanking(String messageId);

        public abstract void RequestStepnuber(String studentId, String indexDate, int currentPage, int pageSize);
    }

    interface View extends BaseView {
        /**
         * Both Success overloads have empty defaults, so a view overrides only the one its screen
         * needs; fail is the only required method.
         */
        default void Success(List<RankingMode> mode) {

        }

        default void Success(StepNumberMode mode) {

        }

        void fail(String message);
    }
}
