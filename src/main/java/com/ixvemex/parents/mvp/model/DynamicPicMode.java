package com.ixvemex.parents.mvp.model;

import java.util.List;

/**
 * Photo URLs from a friend's class circle posts, shown on the friend profile.
 */
public class DynamicPicMode {
    private List<String> dynamicPic;

    public List<String> getDynamicPic() { return dynamicPic; }
}
