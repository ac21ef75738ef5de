package com.ixvemex.parents.view;

/**
 * Tap on the "add picture" cell of a picture grid.
 */
public interface OnAddPicturesListener {
    void onAdd();
}
