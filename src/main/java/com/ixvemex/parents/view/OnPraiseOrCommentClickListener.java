package com.ixvemex.parents.view;

/**
 * Like and comment actions of a class space post; position is the post's row.
 */
public interface OnPraiseOrCommentClickListener {
    void onPraiseClick(int position);

    void onCommentClick(int position);
}
