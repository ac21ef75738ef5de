/*
 * A concrete presenter that adds no members of its own to BaseContract.Presenter.
 */
package com.ixvemex.parents.mvp.presenter;

import com.ixvemex.parents.mvp.contract.BaseContract;

public class BasePresenter extends BaseContract.Presenter {

}
