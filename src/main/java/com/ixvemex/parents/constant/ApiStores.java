/*
 * Declares each server endpoint as a Retrofit method that returns an RxJava Observable of
 * BasicResponse wrapping a typed payload. A caller builds the body, calls the method on the
 * implementation Retrofit creates, and subscribes; the HTTP request is made on subscription, so an
 * Observable nobody subscribes to sends nothing. The payload type fixes how the data part of the
 * reply is read: a model class, a List of models, a String, or Object when no model is bound.
 * Several Java names differ from their constants, so trace a call by the constant inside @POST or
 * @GET. Retrofit rejects a null @Body with an IllegalArgumentException when the call is built.
 */
package com.ixvemex.parents.constant;

import com.ixvemex.parents.bean.FileLoadBean;
import com.ixvemex.parents.bean.SpaceListBean;
import com.ixvemex.parents.mvp.model.AddAfenceMode;
import com.ixvemex.parents.mvp.model.AddMode;
import com.ixvemex.parents.mvp.model.AudioRecord;
import com.ixvemex.parents.mvp.model.BaseMode;
import com.ixvemex.parents.mvp.model.CampusMoenyMode;
import com.ixvemex.parents.mvp.model.CampuscardMode;
import com.ixvemex.parents.mvp.model.CardConfig;
import com.ixvemex.parents.mvp.model.CardinfoMode;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.ixvemex.parents.mvp.model.CkCallMode;
import com.ixvemex.parents.mvp.model.ClassNoticeMode;
import com.ixvemex.parents.mvp.model.DynamicMode;
import com.ixvemex.parents.mvp.model.DynamicPicMode;
import com.ixvemex.parents.mvp.model.EquipmentMode;
import com.ixvemex.parents.mvp.model.FamilyInfoMode;
import com.ixvemex.parents.mvp.model.FamilyPhoneMode;
import com.ixvemex.parents.mvp.model.GrowthMode;
import com.ixvemex.parents.mvp.model.HabitListMode;
import com.ixvemex.parents.mvp.model.HealthListMode;
import com.ixvemex.parents.mvp.model.HistoryMode;
import com.ixvemex.parents.mvp.model.InCardMode;
import com.ixvemex.parents.mvp.model.InvoicceRecordMode;
import com.ixvemex.parents.mvp.model.InvoiceDetailMode;
import com.ixvemex.parents.mvp.model.InvoiceListMode;
import com.ixvemex.parents.mvp.model.LoginMode;
import com.ixvemex.parents.mvp.model.MessageNumberMode;
import com.ixvemex.parents.mvp.model.NotDisModo;
import com.ixvemex.parents.mvp.model.PayMode;
import com.ixvemex.parents.mvp.model.PayOderMode;
import com.ixvemex.parents.mvp.model.PayrecordMode;
import com.ixvemex.parents.mvp.model.RankingMode;
import com.ixvemex.parents.mvp.model.RelaseClassMode;
import com.ixvemex.parents.mvp.model.RemindMode;
import com.ixvemex.parents.mvp.model.ReminedMode;
import com.ixvemex.parents.mvp.model.SchoolNotiveMode;
import com.ixvemex.parents.mvp.model.SosPhoneMode;
import com.ixvemex.parents.mvp.model.StepNumberMode;
import com.ixvemex.parents.mvp.model.StudentPayMode;
import com.ixvemex.parents.mvp.model.SystemMessageMode;
import com.ixvemex.parents.mvp.model.TemperatureNoticeMode;
import com.ixvemex.parents.mvp.model.TemperatureYueMode;
import com.ixvemex.parents.mvp.model.TrckingMode;
import com.ixvemex.parents.mvp.model.VersionMode;
import com.ixvemex.parents.mvp.model.VipConfigInfo;
import com.ixvemex.parents.mvp.model.childAttendanceMode;
import com.lbb.mvplibrary.retrofit.BasicResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * The server calls. Every URL is a full ApiPart constant. A JSON body comes from
 * RetrofitHelper.buildRequestBody; the two calls handed a plain map send it as query parameters.
 */
public interface ApiStores {

    // Account
    @POST(ApiPart.Login)
    Observable<BasicResponse<LoginMode>> getLogin(@Body RequestBody body);

    /**
     * The four password and code calls from here down share LoginMode as payload type with the
     * login call, so a change to LoginMode reaches all of them.
     */
    @POST(ApiPart.SendCode)
    Observable<BasicResponse<LoginMode>> SendCode(@Body RequestBody body);

    @POST(ApiPart.RetrievePassword)
    Observable<BasicResponse<LoginMode>> RetrievePassword(@Body RequestBody body);

    @POST(ApiPart.ChangePassword)
    Observable<BasicResponse<LoginMode>> ChangePassword(@Body RequestBody body);

    @POST(ApiPart.updatePassword)
    Observable<BasicResponse<LoginMode>> updatePassword(@Body RequestBody body);

    /**
     * Logout only needs the base reply, so it is typed as BaseMode.
     */
    @POST(ApiPart.loginOut)
    Observable<BasicResponse<BaseMode>> loginOut(@Body RequestBody body);

    @POST(ApiPart.updataUserRegister)
    Observable<BasicResponse<LoginMode>> updataUserRegister(@Body RequestBody body);

    /**
     * The Java name differs from the jc constant it posts to; the payload is Object, so callers
     * get no typed model.
     */
    @POST(ApiPart.jc)
    Observable<BasicResponse<Object>> jcLogin(@Body RequestBody body);

    /**
     * Returns BaseMode only, so any result the server gives is read from the shared base fields.
     */
    @POST(ApiPart.checkPasswordUpdateTime)
    Observable<BasicResponse<BaseMode>> checkPasswordUpdateTime(@Body RequestBody body);

    @POST(ApiPart.parentHomePage)
    Observable<BasicResponse<ChildinfoMode>> parentHomePage(@Body RequestBody body);

    @POST(ApiPart.checkVersion)
    Observable<BasicResponse<VersionMode>> checkVersion(@Body RequestBody body);

    @POST(ApiPart.index)
    Observable<BasicResponse<BaseMode>> index();

    /**
     * GET with a query map: each entry is URL-encoded into the query string, e.g. a map {"code":
     * 12} gives ?code=12. A null map, key or value throws IllegalArgumentException before any
     * request is made.
     */
    @GET(ApiPart.getQcodeByMessage)
    Observable<BasicResponse<List<AddMode>>> getQcodeByMessage(@QueryMap Map<String, Object> map);

    // Uploads (boss host)
    @Multipart
    @POST(ApiPart.upload)
    Observable<BasicResponse<FileLoadBean>> upload(@Part MultipartBody.Part file);

    /**
     * Each map key becomes the name in that part's Content-Disposition header, so the key is the
     * only place a part's name comes from; null keys or values throw. By contrast, upload above
     * takes a ready MultipartBody.Part that carries its own headers; a null part is skipped, and a
     * multipart body with no parts fails when it is built.
     */
    @Multipart
    @POST(ApiPart.batchUpload)
    Observable<BasicResponse<List<FileLoadBean>>> batchUpload(@PartMap Map<String, RequestBody> files);

    // Parent, family, vip
    @POST(ApiPart.updateChildImage)
    Observable<BasicResponse<BaseMode>> myOwner(@Body RequestBody body);

    /**
     * Like the call above, whose Java name myOwner hides that it posts to updateChildImage, this
     * returns only BaseMode.
     */
    @POST(ApiPart.updateUserInf)
    Observable<BasicResponse<BaseMode>> updateUserInf(@Body RequestBody body);

    @POST(ApiPart.addFamiilyParent)
    Observable<BasicResponse<BaseMode>> addFamiilyParent(@Body RequestBody body);

    @POST(ApiPart.addFeedback)
    Observable<BasicResponse<BaseMode>> addFeedback(@Body RequestBody body);

    @POST(ApiPart.updateParentChildRelation)
    Observable<BasicResponse<BaseMode>> updateParentChildRelation(@Body RequestBody body);

    @POST(ApiPart.familyBaseInfo)
    Observable<BasicResponse<FamilyInfoMode>> familyBaseInfo(@Body RequestBody body);

    @POST(ApiPart.getVipExpireByParent)
    Observable<BasicResponse<VipConfigInfo>> getVipExpireByParent(@Body RequestBody body);

    /**
     * Payload is a plain list of strings, with no model type.
     */
    @POST(ApiPart.getVipConfig)
    Observable<BasicResponse<List<String>>> getVipConfig(@Body RequestBody body);

    /**
     * The payload is a bare String, passed back to the caller as is.
     */
    @POST(ApiPart.getSuperClassH5Url)
    Observable<BasicResponse<String>> getSuperClassH5Url(@Body RequestBody body);

    // Student card / watch
    @POST(ApiPart.addCard)
    Observable<BasicResponse<Object>> addCard(@Body RequestBody body);

    /**
     * The Java name replaceCard posts to the changeCard constant; it shares InCardMode with
     * changeCardValid below.
     */
    @POST(ApiPart.changeCard)
    Observable<BasicResponse<InCardMode>> replaceCard(@Body RequestBody body);

    @POST(ApiPart.changeCardValid)
    Observable<BasicResponse<InCardMode>> changeCardValid(@Body RequestBody body);

    /**
     * getSos reads a list of SosPhoneMode, while setSos and updateSos below return Object and
     * carry no typed result.
     */
    @POST(ApiPart.getSos)
    Observable<BasicResponse<List<SosPhoneMode>>> getSos(@Body RequestBody body);

    @POST(ApiPart.setSos)
    Observable<BasicResponse<Object>> setSos(@Body RequestBody body);

    @POST(ApiPart.updateSos)
    Observable<BasicResponse<Object>> updateSos(@Body RequestBody body);

    /**
     * Lists the relations as FamilyPhoneMode; the add and remove calls below return Object.
     */
    @POST(ApiPart.showRelationList)
    Observable<BasicResponse<List<FamilyPhoneMode>>> showRelationList(@Body RequestBody body);

    @POST(ApiPart.addRelations)
    Observable<BasicResponse<Object>> addRelations(@Body RequestBody body);

    @POST(ApiPart.removeRelations)
    Observable<BasicResponse<Object>> removeRelations(@Body RequestBody body);

    /**
     * The Java name getRemind posts to the remind constant; the update call below returns Object
     * only.
     */
    @POST(ApiPart.remind)
    Observable<BasicResponse<RemindMode>> getRemind(@Body RequestBody body);

    @POST(ApiPart.upadateRemind)
    Observable<BasicResponse<Object>> upadateRemind(@Body RequestBody body);

    /**
     * The trajectory comes back as a list of HistoryMode, while the status call below returns a
     * single TrckingMode.
     */
    @POST(ApiPart.selectTerminalTrajectory)
    Observable<BasicResponse<List<HistoryMode>>> selectTerminalTrajectory(@Body RequestBody body);

    @POST(ApiPart.selectTerminalStatus)
    Observable<BasicResponse<TrckingMode>> selectTerminalStatus(@Body RequestBody body);

    @POST(ApiPart.pageStudentPayRecord)
    Observable<BasicResponse<PayrecordMode>> pageStudentPayRecord(@Body RequestBody body);

    @POST(ApiPart.showHomePageData)
    Observable<BasicResponse<GrowthMode>> showHomePageData(@Body RequestBody body);

    /**
     * Activation returns a bare String instead of a model.
     */
    @POST(ApiPart.activeCard)
    Observable<BasicResponse<String>> activeCard(@Body RequestBody body);

    @POST(ApiPart.quickCall)
    Observable<BasicResponse<CkCallMode>> quickCall(@Body RequestBody body);

    @POST(ApiPart.getTianBoJumpH5)
    Observable<BasicResponse<String>> getTianBoJumpH5(@Body RequestBody body);

    /**
     * The detail history is a list of RankingMode; the count history below is one StepNumberMode.
     */
    @POST(ApiPart.getClientStepDetailHistory)
    Observable<BasicResponse<List<RankingMode>>> getClientStepDetailHistory(@Body RequestBody body);

    @POST(ApiPart.getClientStepCountHistory)
    Observable<BasicResponse<StepNumberMode>> getClientStepCountHistory(@Body RequestBody body);

    @POST(ApiPart.getStudentCardEffectiveInfo)
    Observable<BasicResponse<List<CardinfoMode>>> getStudentCardEffectiveInfo(@Body RequestBody body);

    @POST(ApiPart.remindOfPayment)
    Observable<BasicResponse<ReminedMode>> remindOfPayment(@Body RequestBody body);

    @POST(ApiPart.getDeviceProperties)
    Observable<BasicResponse<EquipmentMode>> getDeviceProperties(@Body RequestBody body);

    /**
     * Editing a fence and switching its status both return only BaseMode.
     */
    @POST(ApiPart.editElectricFence)
    Observable<BasicResponse<BaseMode>> editElectricFence(@Body RequestBody body);

    @POST(ApiPart.editElectricFenceStatus)
    Observable<BasicResponse<BaseMode>> editElectricFenceStatus(@Body RequestBody body);

    // Watch commands
    @POST(ApiPart.powerOff)
    Observable<BasicResponse<BaseMode>> powerOff(@Body RequestBody body);

    /**
     * This call and the upload interval call after it return BaseMode, like powerOff above.
     */
    @POST(ApiPart.powerOffPlan)
    Observable<BasicResponse<BaseMode>> powerOffPlan(@Body RequestBody body);

    @POST(ApiPart.setDataUploadTimeInterval)
    Observable<BasicResponse<BaseMode>> setDataUploadTimeInterval(@Body RequestBody body);

    @POST(ApiPart.listCardRemainConfig)
    Observable<BasicResponse<List<AddAfenceMode>>> listCardRemainConfig(@Body RequestBody body);

    /**
     * The Java name getCardConfig posts to the cardConfig constant and gets a list of CardConfig.
     */
    @POST(ApiPart.cardConfig)
    Observable<BasicResponse<List<CardConfig>>> getCardConfig(@Body RequestBody body);

    /**
     * The alarm and quiet calls come in add and delete pairs, and all four return BaseMode.
     */
    @POST(ApiPart.addAlarm)
    Observable<BasicResponse<BaseMode>> addAlarm(@Body RequestBody body);

    @POST(ApiPart.delAlarm)
    Observable<BasicResponse<BaseMode>> delAlarm(@Body RequestBody body);

    @POST(ApiPart.addQuiet)
    Observable<BasicResponse<BaseMode>> addQuiet(@Body RequestBody body);

    @POST(ApiPart.delQuiet)
    Observable<BasicResponse<BaseMode>> delQuiet(@Body RequestBody body);

    /**
     * The talk, call and hangup calls return Object, while listTkRecord returns an AudioRecord
     * model.
     */
    @POST(ApiPart.smallTalk)
    Observable<BasicResponse<Object>> smallTalk(@Body RequestBody body);

    @POST(ApiPart.listTkRecord)
    Observable<BasicResponse<AudioRecord>> listTkRecord(@Body RequestBody body);

    @POST(ApiPart.calling)
    Observable<BasicResponse<Object>> calling(@Body RequestBody body);

    @POST(ApiPart.hangup)
    Observable<BasicResponse<Object>> hangup(@Body RequestBody body);

    /**
     * Positioning returns BaseMode only, not a location.
     */
    @POST(ApiPart.realTimePositioning)
    Observable<BasicResponse<BaseMode>> realTimePositioning(@Body RequestBody body);

    /**
     * Reset returns Object, with no model.
     */
    @POST(ApiPart.reset)
    Observable<BasicResponse<Object>> reset(@Body RequestBody body);

    // Student card mode
    @POST(ApiPart.closeDeviceState)
    Observable<BasicResponse<BaseMode>> closeDeviceState(@Body RequestBody body);

    /**
     * Takes no body; Retrofit sends an empty POST body.
     */
    @POST(ApiPart.selectNotDisturbTimeList)
    Observable<BasicResponse<List<NotDisModo>>> selectNotDisturbTimeList();

    // Messages and notices
    @POST(ApiPart.getUnReadSysMessageNum)
    Observable<BasicResponse<MessageNumberMode>> getUnReadSysMessageNum(@Body RequestBody body);

    /**
     * The message, notice and information calls below each return their own page model.
     */
    @POST(ApiPart.clientMessage)
    Observable<BasicResponse<SystemMessageMode>> clientMessage(@Body RequestBody body);

    @POST(ApiPart.querySchoolNoticePage)
    Observable<BasicResponse<SchoolNotiveMode>> querySchoolNoticePage(@Body RequestBody body);

    @POST(ApiPart.classNotice)
    Observable<BasicResponse<ClassNoticeMode>> classNotice(@Body RequestBody body);

    /**
     * Returns Object, so the caller only learns success or failure from the response wrapper.
     */
    @POST(ApiPart.readClassNotice)
    Observable<BasicResponse<Object>> readClassNotice(@Body RequestBody body);

    @POST(ApiPart.clientsysteminformation)
    Observable<BasicResponse<DynamicMode>> clientsysteminformation(@Body RequestBody body);

    // Class circle
    @POST(ApiPart.getChildrenClassList)
    Observable<BasicResponse<List<RelaseClassMode>>> getChildrenClassList(@Body RequestBody body);

    /**
     * Returns BaseMode, with no typed data.
     */
    @POST(ApiPart.userDynamic)
    Observable<BasicResponse<BaseMode>> userDynamic(@Body RequestBody body);

    /**
     * This and the next two list calls share SpaceListBean, so a field added there appears in all
     * three.
     */
    @POST(ApiPart.getDynamic)
    Observable<BasicResponse<SpaceListBean>> getDynamic(@Body RequestBody body);

    @POST(ApiPart.queryMyDynamic)
    Observable<BasicResponse<SpaceListBean>> queryMyDynamic(@Body RequestBody body);

    @POST(ApiPart.queryOtherPersonalDynamicList)
    Observable<BasicResponse<SpaceListBean>> queryOtherPersonalDynamicList(@Body RequestBody body);

    /**
     * Unlike the list call above, this one returns a DynamicPicMode and not a SpaceListBean.
     */
    @POST(ApiPart.queryOtherPersonalDynamic)
    Observable<BasicResponse<DynamicPicMode>> queryOtherPersonalDynamic(@Body RequestBody body);

    /**
     * Even a lookup by id is typed as a SpaceListBean page, so the post is read through list.
     */
    @POST(ApiPart.queryDynamicById)
    Observable<BasicResponse<SpaceListBean>> queryDynamicById(@Body RequestBody body);

    /**
     * Comment, like and delete calls return Object, with no typed result.
     */
    @POST(ApiPart.addComment)
    Observable<BasicResponse<Object>> addComment(@Body RequestBody body);

    @POST(ApiPart.likeDynamic)
    Observable<BasicResponse<Object>> likeDynamic(@Body RequestBody body);

    @POST(ApiPart.deleteDynamic)
    Observable<BasicResponse<Object>> deleteDynamic(@Body RequestBody body);

    @POST(ApiPart.deleteCommentById)
    Observable<BasicResponse<Object>> deleteCommentById(@Body RequestBody body);

    // Orders and payment
    @POST(ApiPart.pay)
    Observable<BasicResponse<PayMode>> pay(@Body RequestBody body);

    /**
     * createpay returns a PayOderMode, while pay above returns a PayMode.
     */
    @POST(ApiPart.createpay)
    Observable<BasicResponse<PayOderMode>> createpay(@Body RequestBody body);

    /**
     * The charge configuration comes back as a list of StudentPayMode.
     */
    @POST(ApiPart.getChargeConfigBySchoolId)
    Observable<BasicResponse<List<StudentPayMode>>> getChargeConfigBySchoolId(@Body RequestBody body);

    // Campus card
    @POST(ApiPart.listStudentSchoolCard)
    Observable<BasicResponse<List<CampuscardMode>>> listStudentSchoolCard();

    /**
     * Takes no body, like listStudentSchoolCard above; Retrofit sends an empty POST body for each.
     */
    @POST(ApiPart.listRechargeConfig)
    Observable<BasicResponse<List<CampusMoenyMode>>> listRechargeConfig();

    /**
     * Binding and reporting a campus card both return BaseMode.
     */
    @POST(ApiPart.bindStudentSchoolCard)
    Observable<BasicResponse<BaseMode>> bindStudentSchoolCard(@Body RequestBody body);

    @POST(ApiPart.reportSchoolCard)
    Observable<BasicResponse<BaseMode>> reportSchoolCard(@Body RequestBody body);

    // Invoices
    @POST(ApiPart.getNoWriteOutReceipt)
    Observable<BasicResponse<List<InvoiceListMode>>> getNoWriteOutReceipt(@Body RequestBody body);

    /**
     * The apply call returns a bare String, while the record calls below return their own models.
     */
    @POST(ApiPart.submitReceiptApplyFor)
    Observable<BasicResponse<String>> submitReceiptApplyFor(@Body RequestBody body);

    @POST(ApiPart.pageBillingRecord)
    Observable<BasicResponse<InvoicceRecordMode>> pageBillingRecord(@Body RequestBody body);

    @POST(ApiPart.getReceiptRecordById)
    Observable<BasicResponse<InvoiceDetailMode>> getReceiptRecordById(@Body RequestBody body);

    // Attendance, health, habits, temperature
    @POST(ApiPart.listChildAttendanceRecord)
    Observable<BasicResponse<childAttendanceMode>> listChildAttendanceRecord(@Body RequestBody body);

    /**
     * The health and habit constants are named in capitals, unlike most others; the commit and
     * recommit calls return Object.
     */
    @POST(ApiPart.GETPARENTHEALTHTABLE)
    Observable<BasicResponse<HealthListMode>> getParentHealthTable(@Body RequestBody body);

    @POST(ApiPart.COMMIT_HEALTH)
    Observable<BasicResponse<Object>> commitHealth(@Body RequestBody body);

    @POST(ApiPart.RECOMMIT_HEALTH)
    Observable<BasicResponse<Object>> reCommitHealth(@Body RequestBody body);

    /**
     * Habits come back as a list; the remove, add and update calls below return Object.
     */
    @POST(ApiPart.GETHABBITTABLE)
    Observable<BasicResponse<List<HabitListMode>>> getHabbitTable(@Body RequestBody body);

    @POST(ApiPart.REMOVEHABIT)
    Observable<BasicResponse<Object>> removeHabit(@Body RequestBody body);

    @POST(ApiPart.ADDHABIT)
    Observable<BasicResponse<Object>> addHabit(@Body RequestBody body);

    @POST(ApiPart.UPDATEHABIT)
    Observable<BasicResponse<Object>> updateHabit(@Body RequestBody body);

    /**
     * The second GET call with a query map; it follows the same encoding and null rules as
     * getQcodeByMessage.
     */
    @GET(ApiPart.GETHABBITENDTIME)
    Observable<BasicResponse<String>> getHabbitEndTime(@QueryMap Map<String, Object> map);

    /**
     * Monthly report and notice each use their own temperature model.
     */
    @POST(ApiPart.getTemperatureReportByMonth)
    Observable<BasicResponse<TemperatureYueMode>> getTemperatureReportByMonth(@Body RequestBody body);

    @POST(ApiPart.getTemperatureNoticeByStudent)
    Observable<BasicResponse<TemperatureNoticeMode>> getTemperatureNoticeByStudent(@Body RequestBody body);
}
