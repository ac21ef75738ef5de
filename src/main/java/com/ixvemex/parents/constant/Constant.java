/*
 * Collects shared string keys and a few web-page addresses as static fields of one class. Many
 * fields are not final, so their values are read at runtime and can be reassigned, unlike the
 * final literal keys, which the compiler inlines. The page addresses are concatenated from
 * ApiPart.BASE_STATIC_URL when this class is first initialized, so they capture whatever value
 * that prefix holds at that moment.
 */
package com.ixvemex.parents.constant;

public class Constant {
    /**
     * A non-final literal; code that assigns it changes the value for every later reader in the
     * process.
     */
    public static  String clientUserType="1";//客户端用户类型
    public static  String clientUserTypeString="family";//类型
    public static  String FACTORY="factory";//智能手表厂商
    public static  String SWEEPTYPE="Sweeptype";//用于判断进入扫码界面哪里有过来
    public static  String CHILDINFO="childinfo";//孩子Info

    public static final String SEARCH_TYPE="search_type";
    public static  String app_id="YOUR_WECHAT_APP_ID";//微信公众号id

    public static  String PASSWORD="password";//密码
    public static  String CHILDID="childId";//孩子Id
    public static  String PARENTID="parentsId";//家长Id
    public static  String USERID="userId";//用户Id
    public static  String SCODE="scode";
    public static String ACCOUNT="account";
    public static String PHONE="phone";
    public static final String SENDCODE="sendcode";
    public static String SCHOOLID="schoolId";
    public static String TOKEN="token";
    public static String USERNAME="userName";

    public static  final String DATA="data";
    public static  final String DATA2="data2";
    public static  final String DATA3="data3";
    public static  final String DATA4="data4";
    public static  final String DATA5="data5";

    public static String IM_USERID="userid";//IM登录id
    public static String IM_USERSIG="usersig";//IM对应token
    public static String SHOW_NAME_LIST="nameGroupList";

    public static final String CHAT_INFO="chatInfo";
    public static final String IS_OFFLINE_PUSH_JUMP="is_offline_push";

    public static final String FROM_TYPE="fromType";

    public static final String MESSAGE_TIME="message_time";
    public static final String UNREADNUMBER="unreadnumber";

    /**
     * Formed as BASE_STATIC_URL followed by the page path and a fragment route. For example, Help
     * becomes BASE_STATIC_URL plus "dist/index.html#/help". The part after '#' selects the route
     * inside one shared index.html.
     */
    public static String Exiaoyuan=ApiPart.BASE_STATIC_URL+"dist/index.html#/index/";//e小院
    public static String Help=ApiPart.BASE_STATIC_URL+"dist/index.html#/help";//帮助
    /**
     * Ends with '?', so the address is only complete once query parameters are appended to it.
     */
    public static String Spendbai=ApiPart.BASE_STATIC_URL+"dist/index.html#/h5pay?";//支付百科
    public static String Cadragrment=ApiPart.BASE_STATIC_URL+"dist/index.html#/studentcard";//饭卡
    /**
     * Declared final, but it is not a compile-time constant because BASE_STATIC_URL is not final.
     * Its value is computed during class initialization rather than inlined into callers.
     */
    public static final String remind =ApiPart.BASE_STATIC_URL+"dist/index.html#/phoneCardshow";
    public static final String SYSTEMCOUNT="systemcount";
    public static final String SCHOOLCOUNT="schoolcount";
    public static final String CLASSCOUNT="classcount";


    /**
     * Evaluated the same way as remind, when this class is initialized.
     */
    public static final String agreement =ApiPart.BASE_STATIC_URL+"dist/index.html#/qxyagreement";//协议
    public static final String privacy =ApiPart.BASE_STATIC_URL+"dist/index.html#/secret";//隐私政策与申明
    public static final String IS_ONE_AGREEMENT="is_one_agreement";

    public static final String IS_ONE_START="is_one_start";

    public static String ISUPDATE="isupdate";

  public static final String PROMPT_UPDATE="Prompt_update";
  public static final String IS_RINGTONE="IS_RINGTONE";
    public static final String IS_VIBRATE="IS_VIBRATE";
    public static final String IS_REMIND="IS_REMIND";

}
