package com.ixvemex.parents.im.utils;

/**
 * 腾讯离线推送所需的私密参数
 */
public class PrivateConstants {

  /**  bugly appid  **/
  public static final String BUGLY_APPID = "";

  //华为推送申请的 appid
  public static final String HW_PUSH_APPID = "HW_PUSH_APPID_PLACEHOLDER";
  /**
   * Each push vendor has its own business ID constant; keep it with that vendor's app ID and key
   * when editing either.
   */
  public static final long HW_PUSH_BUZID = 22263;

  //VIVO 推送申请到的vivo_appkey
  public static final String VIVO_PUSH_APPKEY = "";
  public static final String VIVO_PUSH_APPID = "";
  //VIVO 推送申请到的businessId
  public static final long VIVO_PUSH_BUZID = 22497;

  //OPPO 推送申请到的oppo_appid
  public static final String OPPO_PUSH_APPID = "OPPO_PUSH_APPID_PLACEHOLDER";
  //OPPO 推送申请到的oppo_appKey
  public static final String OPPO_PUSH_APPKEY = "OPPO_PUSH_APPKEY_PLACEHOLDER";
  //OPPO 推送申请到的oppo_appSecret
  public static final String OPPO_PUSH_APPSECRET = "OPPO_PUSH_APPSECRET_PLACEHOLDER";
  //OPPO 推送申请到的businessId
  public static final long OPPO_PUSH_BUZID = 22264;

  //xiaomi 推送申请到的xm_appid
  public static final String XM_PUSH_APPID = "XM_PUSH_APPID_PLACEHOLDER";
  //xiaomi 推送申请到的xm_appkey
  public static final String XM_PUSH_APPKEY = "XM_PUSH_APPKEY_PLACEHOLDER";
  //xiaomi 推送申请到的businessId
  public static final long XM_PUSH_BUZID = 22262;


  //meizu 推送申请到的mz_appID
  public static final String MZ_PUSH_APPID = "";
  //meizu 推送申请到的mz_appKey
  public static final String MZ_PUSH_APPKEY = "";
  //meizu 推送申请到的businessId
  public static final long MZ_PUSH_BUZID = 0;

  //Fcm推送申请到的businessId
  public static final long GOOGLE_FCM_PUSH_BUZID = 0;

}
