/*
 * Holds a single isUpdate flag, which stays false until setUpdate is called.
 */
package com.ixvemex.parents.mvp.model;

public class BaseMode {

    private boolean isUpdate;


    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
