/*
 * Besides the lookup, setModify changes one user's relation to the child. Both Success overloads
 * default to no-ops, while Fail must be implemented by every view.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.FamilyInfoMode;

/**
 * Binds family info lookup for a child.
 */
public interface FamilyInfoContract {

    abstract  class Presenter extends BasePresenter<View>{
        public abstract void requestFamily(String childUserId);
        public abstract void setModify(String childUserId, String userId, String relation);
    }
    interface View extends BaseView{
        default void Success(){}

        default void Success(FamilyInfoMode mode){}
        void Fail(String msg);
    }


}
