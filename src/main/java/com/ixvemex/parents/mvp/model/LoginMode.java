/*
 * Carries what the login call returns: the session token, the user and school ids, the IM
 * credentials and the parent's name and phone. firstLogin is a primitive, so it reads false when
 * absent.
 */
package com.ixvemex.parents.mvp.model;

/**
 * Login answer. scode is the IM user id, userSign its signature.
 */
public class LoginMode {
    private String token;
    private String userId;
    private String scode;
    private String userSign;
    private String schoolId;
    private String phone;
    private String parentName;
    private boolean firstLogin;

    public String getToken() { return token; }
    public String getUserId() { return userId; }
    public String getScode() { return scode; }
    public String getUserSign() { return userSign; }
    public String getSchoolId() { return schoolId; }
    public String getPhone() { return phone; }
    public String getParentName() { return parentName; }
    public boolean isFirstLogin() { return firstLogin; }
}
