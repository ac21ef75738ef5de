/*
 * Holds the update check answer. forceUpdate is a string, so "1", "-1" and "0" are matched with
 * equals, while versionCode is an int that can be compared numerically.
 */
package com.ixvemex.parents.mvp.model;

/**
 * Update check answer. forceUpdate "1" forced, "-1" optional, "0" no update.
 */
public class VersionMode {
    private String forceUpdate;
    private String versionName;
    private int versionCode;
    private String updateContent;
    private String updateUrl;

    public String getForceUpdate() { return forceUpdate; }
    public String getVersionName() { return versionName; }
    public int getVersionCode() { return versionCode; }
    public String getUpdateContent() { return updateContent; }
    public String getUpdateUrl() { return updateUrl; }
}
