/*
 * The presenter declares no requests. The view has four Success overloads, chosen at compile time
 * by argument type: invoice list, detail, message string or record. All of them default to no-ops,
 * so a view overrides only those it needs.
 */
package com.ixvemex.parents.mvp.contract;

import com.lbb.mvplibrary.base.BasePresenter;
import com.lbb.mvplibrary.base.BaseView;
import com.ixvemex.parents.mvp.model.InvoicceRecordMode;
import com.ixvemex.parents.mvp.model.InvoiceDetailMode;
import com.ixvemex.parents.mvp.model.InvoiceListMode;

import java.util.List;

public interface InvoiceContract {


    abstract class Presenter extends BasePresenter<View>{

    }

    interface View extends BaseView{

        default void Success(List<InvoiceListMode> invoiceListMode){

        }

        default void Success(InvoiceDetailMode invoiceDetail){

        }

        default void Success(String msg){

        }

        default void Success(InvoicceRecordMode msg){

        }

    }
}
