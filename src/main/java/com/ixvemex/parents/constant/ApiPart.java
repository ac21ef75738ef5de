/*
 * Holds the absolute addresses of the backend's HTTP endpoints as string constants, plus a
 * separate prefix for static web pages. Most endpoint strings are built by appending a path to the
 * client-consumer gateway prefix. A few spell out the full address as a literal, and the two
 * upload entries point at a different service segment under the same gateway. The final strings
 * are compile-time constants, so the compiler copies their values into every class that reads
 * them, and a changed prefix only takes effect once those classes are recompiled too. The class
 * has no methods or instance state.
 */
package com.ixvemex.parents.constant;

public class ApiPart {
	/**
	 * Not final, so this is an ordinary mutable static rather than an inlined constant. Constant
	 * reads it once, when Constant is initialized, to build its page addresses. Assigning a new
	 * value after that leaves those already-built addresses unchanged.
	 */
	public static String BASE_STATIC_URL="https://static.example/prod_";//正式

    /**
     * 网关根地址
     */
    public static final String BASE_URL = "https://boss.gateway.example/gateway/";

    /**
     * Repeats the gateway root as a literal instead of concatenating BASE_URL, so changing
     * BASE_URL alone does not move any endpoint derived from this prefix. The trailing slash is
     * required because suffixes are joined with no separator: for example, appending "index" gives
     * the prefix immediately followed by "index", with no slash added.
     */
    public static final String API_SERVER_URL = "https://boss.gateway.example/gateway/exueyun-client-consumer/";



    /**
     * API子部分
     */
    public static final String Login = API_SERVER_URL + "clientUser/clientLogin";//登录
    /**
     * The account-flow entries below share the clientUser path segment. Every path suffix is
     * relative, with no leading slash, so joining it to the prefix yields exactly one slash
     * between segments.
     */
    public static final String SendCode = API_SERVER_URL + "clientUser/clientSendMobile";//获取验证码
    public static final String RetrievePassword = API_SERVER_URL + "clientUser/checkVerificationCode";//校验验证码
    public static final String ChangePassword = API_SERVER_URL + "clientUser/updateClientUserPassword";//重设密码
    public static final String loginOut = API_SERVER_URL + "clientUser/loginOut";//退出登录
    /**
     * Home, notice and relation-number entries span several controller segments (index,
     * classNotice, clientStudentCard, schoolNotice). Each is still a plain concatenation onto the
     * same client-consumer prefix.
     */
    public static final String index = API_SERVER_URL + "index";//首页数据
    public static final String classNotice = API_SERVER_URL + "classNotice/getClassNoticeTableData";//分页获取班级通知
    public static final String readClassNotice = API_SERVER_URL + "classNotice/readClassNotice";//阅读通知
    public static final String showRelationList = API_SERVER_URL + "clientStudentCard/showRelationList";//查询亲情号码列表
    public static final String quickCall = API_SERVER_URL + "clientStudentCard/quickCall";//一键呼叫
    public static final String querySchoolNoticePage = API_SERVER_URL + "schoolNotice/querySchoolNoticePage";//通知公告列表查询（分页）
    /**
     * The myOwner, userCapital, clientPayment and clientOrder entries below cover profile, VIP and
     * payment calls. They all resolve under the client-consumer prefix like the rest.
     */
    public static final String familyBaseInfo = API_SERVER_URL + "myOwner/familyBaseInfo";//家庭基础数据
    public static final String getVipConfig = API_SERVER_URL + "userCapital/getVipConfig";//获取vip配置项
    public static final String getVipExpireByParent = API_SERVER_URL + "myOwner/getVipExpireByParent";//vip到期手机号
    public static final String pay = API_SERVER_URL + "clientPayment/pay";//VIP充值
    public static final String createpay = API_SERVER_URL + "clientOrder/create";//家长小程序支付
    public static final String updateUserInf = API_SERVER_URL + "myOwner/updateUserInfo";//修改用户信息
    public static final String updatePassword = API_SERVER_URL + "myOwner/updatePassword";//修改登录密码
    public static final String parentHomePage = API_SERVER_URL + "myOwner/parentHomePage";//我的页面
    public static final String updateChildImage = API_SERVER_URL + "myOwner/updateChildImage";//修改头像
    public static final String checkVersion = API_SERVER_URL + "version/checkVersion";//检测版本
    public static final String addFamiilyParent = API_SERVER_URL + "myOwner/addFamiilyParent";//添加家庭成员
    public static final String addFeedback = API_SERVER_URL + "version/addFeedback";//添加反馈
    public static final String updateParentChildRelation = API_SERVER_URL + "myOwner/updateParentChildRelation";//设置当前选中的人物信息
    /**
     * Card and device entries from here share the clientStudentCard segment. The constant name
     * does not always match the last path segment: addCard ends in bindCard, setSos in editSos,
     * getSos in showSos, and remind in showReminderSetting. Search by the path string when tracing
     * a server call.
     */
    public static final String activeCard = API_SERVER_URL + "clientStudentCard/activeCard";//激活卡
    public static final String addCard = API_SERVER_URL + "clientStudentCard/bindCard";//添加新卡
    public static final String changeCard = API_SERVER_URL + "clientStudentCard/changeCard";//根据终端设备id更换手表
    public static final String addRelations = API_SERVER_URL + "clientStudentCard/addRelations";//添加亲情号码
    public static final String getDeviceProperties = API_SERVER_URL + "clientStudentCard/getDeviceProperties";//查询设备属性变更记录
    public static final String removeRelations = API_SERVER_URL + "clientStudentCard/removeRelations";//删除亲情号码
    public static final String selectTerminalTrajectory = API_SERVER_URL + "clientStudentCard/selectTerminalTrajectory";//查询智能终端历史轨迹
    public static final String remindOfPayment = API_SERVER_URL + "clientStudentCard/remindOfPayment";//提醒缴费
    public static final String getStudentCardEffectiveInfo = API_SERVER_URL + "clientStudentCard/getStudentCardEffectiveInfo";//获取当前卡有效期
    public static final String getTianBoJumpH5 = API_SERVER_URL + "clientStudentCard/getTianBoJumpH5";//获取天波H5页面
    public static final String changeCardValid = API_SERVER_URL + "clientStudentCard/changeCardValid";//换卡有效期标识
    public static final String editElectricFence = API_SERVER_URL + "clientStudentCard/editElectricFence";//编辑电子栅栏
    public static final String editElectricFenceStatus = API_SERVER_URL + "clientStudentCard/editElectricFenceStatus";//编辑电子栅栏状态
    public static final String pageStudentPayRecord = API_SERVER_URL + "clientStudentCard/pageStudentPayRecord";//分页查询家长未交的缴费订单
    public static final String getClientStepCountHistory = API_SERVER_URL + "clientStudentCard/getClientStepCountHistory";//步数查询
    public static final String getClientStepDetailHistory = API_SERVER_URL + "clientStudentCard/getClientStepDetailHistory";//分步详情返回
    public static final String selectTerminalStatus = API_SERVER_URL + "clientStudentCard/selectTerminalStatus";//查询终端在线状态
    public static final String setSos = API_SERVER_URL + "clientStudentCard/editSos";//设置sos
    public static final String getSos = API_SERVER_URL + "clientStudentCard/showSos";//查看sos
    public static final String updateSos = API_SERVER_URL + "clientStudentCard/updateSos";//编辑sos
    public static final String remind = API_SERVER_URL + "clientStudentCard/showReminderSetting";//查看提醒
    public static final String upadateRemind = API_SERVER_URL + "clientStudentCard/editReminderSetting";//编辑提醒
    public static final String showHomePageData = API_SERVER_URL + "clientStudentCard/showHomePageData";//首页数据
    /**
     * Entries under clientPlatformToTerminal map names to server paths that can differ, for
     * example addAlarm to setClocks and addQuiet to setNotDisturbTimes.
     */
    public static final String powerOffPlan = API_SERVER_URL + "clientPlatformToTerminal/powerOffPlan";//智能终端远程关机计划
    public static final String powerOff = API_SERVER_URL + "clientPlatformToTerminal/powerOff";//智能终端远程关机
    public static final String addAlarm = API_SERVER_URL + "clientPlatformToTerminal/setClocks";//智能终端设置闹钟
    public static final String delAlarm = API_SERVER_URL + "clientPlatformToTerminal/deleteClocks";//智能终端删除闹钟
    public static final String smallTalk = API_SERVER_URL + "clientPlatformToTerminal/smallTalk";//智能终端微聊
    public static final String calling = API_SERVER_URL + "clientPlatformToTerminal/calling";//智能终端一键呼叫
    public static final String hangup = API_SERVER_URL + "clientPlatformToTerminal/hangup";//智能终端挂断
    public static final String listCardRemainConfig = API_SERVER_URL + "clientPlatformToTerminal/listCardRemainConfig";//配置 查询
    /**
     * Built from the same suffix as listCardRemainConfig, so the two constants hold equal strings
     * and reach the same endpoint.
     */
    public static final String cardConfig = API_SERVER_URL + "clientPlatformToTerminal/listCardRemainConfig";//配置 查询
    public static final String listTkRecord = API_SERVER_URL + "clientPlatformToTerminal/listTkRecord";//通话 查询
    public static final String addQuiet = API_SERVER_URL + "clientPlatformToTerminal/setNotDisturbTimes";//智能终端添加勿扰时间
    public static final String delQuiet = API_SERVER_URL + "clientPlatformToTerminal/deleteNotDisturbTime";//智能终端删除勿扰时间
    public static final String setDataUploadTimeInterval = API_SERVER_URL + "clientPlatformToTerminal/setDataUploadTimeInterval";//智能终端设置定位间隔
    public static final String reset = API_SERVER_URL + "clientPlatformToTerminal/reset";//初始化
    public static final String realTimePositioning = API_SERVER_URL + "clientPlatformToTerminal/realTimePositioning";//即时定位



    /**
     * The userDynamic group: userDynamic itself resolves to publishDynamic, not to a path named
     * after the constant.
     */
    public static final String deleteDynamic = API_SERVER_URL + "userDynamic/deleteDynamic";//删除动态
    public static final String deleteCommentById = API_SERVER_URL + "userDynamic/deleteCommentById";//删除评论
    public static final String getChildrenClassList = API_SERVER_URL + "userDynamic/getChildrenClassList";//获取班级列表
    public static final String getDynamic = API_SERVER_URL + "userDynamic/getDynamic";//查询动态
    public static final String queryDynamicById = API_SERVER_URL + "userDynamic/queryDynamicById";//查询动态详情
    public static final String queryMyDynamic = API_SERVER_URL + "userDynamic/queryMyDynamic";//查询个人动态
    public static final String queryOtherPersonalDynamic = API_SERVER_URL + "userDynamic/queryOtherPersonalDynamic";//查询他人个人动态
    public static final String queryOtherPersonalDynamicList = API_SERVER_URL + "userDynamic/queryOtherPersonalDynamicList";//查询他人个人动态列表
    public static final String addComment = API_SERVER_URL + "userDynamic/addComment";//评论动态
    public static final String likeDynamic = API_SERVER_URL + "userDynamic/likeDynamic";//点赞与取消点赞
    public static final String userDynamic = API_SERVER_URL + "userDynamic/publishDynamic";//发布动态


    /**
     * Billing, receipt and school-card entries split across the clientReceipt and clientSchoolCard
     * segments under the shared prefix.
     */
    public static final String pageBillingRecord = API_SERVER_URL + "clientReceipt/pageBillingRecord";//分页获取家长端账单记录
    public static final String getNoWriteOutReceipt = API_SERVER_URL + "clientReceipt/getNoWriteOutReceipt";//获取未开发票账单
    public static final String submitReceiptApplyFor = API_SERVER_URL + "clientReceipt/submitReceiptApplyFor";//开发票
    public static final String getReceiptRecordById = API_SERVER_URL + "clientReceipt/getReceiptRecordById";//查询发票详情
    public static final String bindStudentSchoolCard = API_SERVER_URL + "clientSchoolCard/bindStudentSchoolCard";//绑定饭卡
    public static final String listRechargeConfig = API_SERVER_URL + "clientSchoolCard/listRechargeConfig";//获取充值配置
    public static final String listStudentSchoolCard = API_SERVER_URL + "clientSchoolCard/listStudentSchoolCard";//查询已绑定的饭卡
    public static final String reportSchoolCard = API_SERVER_URL + "clientSchoolCard/reportSchoolCard";//挂失饭卡

    /**
     * Both push-related entries sit under the jpush segment. The attendance entry below has a
     * two-level path after the prefix (clientSchool/attendance).
     */
    public static final String  jc= API_SERVER_URL + "jpush/jfRegisterTag";//极光是否添加标签  绑定手机设备   查询别名
    public static final String  updataUserRegister= API_SERVER_URL + "jpush/updataUserRegister";//修改消息推送状态接口
    public static final String  listChildAttendanceRecord= API_SERVER_URL + "clientSchool/attendance/listChildAttendanceRecord";//查询孩子近一个月的考勤记录
    /**
     * Uses the boss-consumer service segment rather than API_SERVER_URL. Changing API_SERVER_URL
     * therefore leaves the upload and batch-upload addresses where they are.
     */
    public static  final String upload= "https://boss.gateway.example/gateway/exueyun-boss-consumer/"+"dataConfig/cos/upload";//存储上传数据
    public static  final String batchUpload= "https://boss.gateway.example/gateway/exueyun-boss-consumer/"+"dataConfig/cos/batchUpload";//批量上传数据


    /**
     * Written as a full literal that happens to equal API_SERVER_URL plus the suffix. It and the
     * health and habit literals that follow will not track a change to API_SERVER_URL and must be
     * edited separately.
     */
    public static final String GETPARENTHEALTHTABLE = "https://boss.gateway.example/gateway/exueyun-client-consumer/health/getParentHealthTable";//获取家长体检表


    public static final String GETHABBITTABLE = "https://boss.gateway.example/gateway/exueyun-client-consumer/habbit/getHabbitTable";//获取习惯表

    public static final String COMMIT_HEALTH = "https://boss.gateway.example/gateway/exueyun-client-consumer/health/commitHealth";//提交体检表
    public static final String RECOMMIT_HEALTH = "https://boss.gateway.example/gateway/exueyun-client-consumer/health/reCommitHealth";//重新提交体检表


    public static final String GETHABBITENDTIME = "https://boss.gateway.example/gateway/exueyun-client-consumer/habbit/getHabbitEndTime";//获取习惯结束时间

    public static final String UPDATEHABIT = "https://boss.gateway.example/gateway/exueyun-client-consumer/habbit/updateHabit";//修改习惯


    public static final String ADDHABIT = "https://boss.gateway.example/gateway/exueyun-client-consumer/habbit/addHabit";//添加习惯

    public static final String REMOVEHABIT = "https://boss.gateway.example/gateway/exueyun-client-consumer/habbit/removeHabit";//删除习惯

    /**
     * Also a full literal under the client-consumer segment, independent of API_SERVER_URL in the
     * same way.
     */
    public static final String getSuperClassH5Url = "https://boss.gateway.example/gateway/exueyun-client-consumer/myOwner/getSuperClassH5Url";//超级家长课



    /**
     * Both entries share the two-level classModel/parent path after the prefix.
     */
    public static final String closeDeviceState = API_SERVER_URL + "classModel/parent/closeDeviceState";//关闭状态接口
    public static final String selectNotDisturbTimeList = API_SERVER_URL + "classModel/parent/selectNotDisturbTimeList";//时间段接口


    public static final String getUnReadSysMessageNum=API_SERVER_URL + "clientMessage/getUnReadSysMessageNum";//获取未读系统消息数量接口
    public static final String getTemperatureReportByMonth=API_SERVER_URL + "clientTemperature/getTemperatureReportByMonth";//获取学生测温月报表
    public static final String getTemperatureNoticeByStudent=API_SERVER_URL + "clientTemperature/getTemperatureNoticeByStudent";//获取异常体温预警
    /**
     * Has no inline note; the path suffix is the only description of the call.
     */
    public static final String checkPasswordUpdateTime=API_SERVER_URL + "myOwner/checkPasswordUpdateTime";
    public static final String clientMessage=API_SERVER_URL + "clientMessage/getSystemNotification";//分页获取系统消息接口
    public static final String getQcodeByMessage=API_SERVER_URL + "clientUser/getQcodeByMessage";//获取云校阅订阅二维码
    public static final String getChargeConfigBySchoolId=API_SERVER_URL + "userCapital/getChargeConfigBySchoolId";//获取学校默认的配置项
    /**
     * Has no inline note either; its name is all lower case while its path uses camel case, so
     * match on the path when searching.
     */
    public static final String clientsysteminformation=API_SERVER_URL + "clientSystemInformation/clientGetInformationList";
}
