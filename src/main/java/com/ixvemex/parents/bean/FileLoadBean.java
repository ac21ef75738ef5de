package com.ixvemex.parents.bean;

/**
 * Upload answer: where the stored file can be fetched.
 */
public class FileLoadBean {
    private String accessUrl;

    public String getAccessUrl() { return accessUrl; }
}
