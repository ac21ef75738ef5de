/*
 * Maps layout ids and view tag strings to this package's data binding classes, so the data binding
 * runtime can build a ViewDataBinding for an inflated view. A SparseIntArray turns a layout id
 * into a dense index from 1 to 101. A switch on that index checks the root view's tag against the
 * one string expected for that layout and then builds the matching binding, or throws. A lazily
 * built HashMap maps the other way, from tag string to layout id, and a one-entry table turns
 * binding ids into names. Two further mappers are returned as dependencies.
 */
package com.ixvemex.parents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.parents.databinding.ActivityAboutBindingImpl;
import com.ixvemex.parents.databinding.ActivityAddAfenceBindingImpl;
import com.ixvemex.parents.databinding.ActivityAddFamilyBindingImpl;
import com.ixvemex.parents.databinding.ActivityAddHabitBindingImpl;
import com.ixvemex.parents.databinding.ActivityAddPhoneBindingImpl;
import com.ixvemex.parents.databinding.ActivityAddcardBindingImpl;
import com.ixvemex.parents.databinding.ActivityAddressBookBindingImpl;
import com.ixvemex.parents.databinding.ActivityAgentwebBindingImpl;
import com.ixvemex.parents.databinding.ActivityAlarmAddBindingImpl;
import com.ixvemex.parents.databinding.ActivityAlarmBindingImpl;
import com.ixvemex.parents.databinding.ActivityAudioRecordBindingImpl;
import com.ixvemex.parents.databinding.ActivityBindcampusCardBindingImpl;
import com.ixvemex.parents.databinding.ActivityCampusCardBindingImpl;
import com.ixvemex.parents.databinding.ActivityCampusPayBindingImpl;
import com.ixvemex.parents.databinding.ActivityChildAttendanceBindingImpl;
import com.ixvemex.parents.databinding.ActivityChildpersonalBindingImpl;
import com.ixvemex.parents.databinding.ActivityClassBrandBindingImpl;
import com.ixvemex.parents.databinding.ActivityClassInformBindingImpl;
import com.ixvemex.parents.databinding.ActivityConsumptionBindingImpl;
import com.ixvemex.parents.databinding.ActivityCwMenuBindingImpl;
import com.ixvemex.parents.databinding.ActivityDisableBindingImpl;
import com.ixvemex.parents.databinding.ActivityDynamicBindingImpl;
import com.ixvemex.parents.databinding.ActivityDynamincDetailBindingImpl;
import com.ixvemex.parents.databinding.ActivityEquipmentBindingImpl;
import com.ixvemex.parents.databinding.ActivityFamilyInfoBindingImpl;
import com.ixvemex.parents.databinding.ActivityFamilyPhoneBindingImpl;
import com.ixvemex.parents.databinding.ActivityHabitBindingImpl;
import com.ixvemex.parents.databinding.ActivityHabitDetailBindingImpl;
import com.ixvemex.parents.databinding.ActivityHabitListBindingImpl;
import com.ixvemex.parents.databinding.ActivityHabitPeriodBindingImpl;
import com.ixvemex.parents.databinding.ActivityHandcardBindingImpl;
import com.ixvemex.parents.databinding.ActivityHealthDeatilBindingImpl;
import com.ixvemex.parents.databinding.ActivityHealthListBindingImpl;
import com.ixvemex.parents.databinding.ActivityHealthReportBindingImpl;
import com.ixvemex.parents.databinding.ActivityHealthReportDetailBindingImpl;
import com.ixvemex.parents.databinding.ActivityHelpFeedbackBindingImpl;
import com.ixvemex.parents.databinding.ActivityHistoryBindingImpl;
import com.ixvemex.parents.databinding.ActivityHomeBindingImpl;
import com.ixvemex.parents.databinding.ActivityImSearchBindingImpl;
import com.ixvemex.parents.databinding.ActivityInvoiceDetailBindingImpl;
import com.ixvemex.parents.databinding.ActivityInvoiceInfoBindingImpl;
import com.ixvemex.parents.databinding.ActivityInvoiceListBindingImpl;
import com.ixvemex.parents.databinding.ActivityInvoiceRecordBindingImpl;
import com.ixvemex.parents.databinding.ActivityInvoicesucceBindingImpl;
import com.ixvemex.parents.databinding.ActivityKinshipBindingImpl;
import com.ixvemex.parents.databinding.ActivityLocationIntervalBindingImpl;
import com.ixvemex.parents.databinding.ActivityMembersBindingImpl;
import com.ixvemex.parents.databinding.ActivityMessagePromptBindingImpl;
import com.ixvemex.parents.databinding.ActivityMoreBindingImpl;
import com.ixvemex.parents.databinding.ActivityMyDynamicBindingImpl;
import com.ixvemex.parents.databinding.ActivityMyQrCodeBindingImpl;
import com.ixvemex.parents.databinding.ActivityNewPasswordBindingImpl;
import com.ixvemex.parents.databinding.ActivityNicknameBindingImpl;
import com.ixvemex.parents.databinding.ActivityPayBindingImpl;
import com.ixvemex.parents.databinding.ActivityPayrecordListBindingImpl;
import com.ixvemex.parents.databinding.ActivityPersonImageBindingImpl;
import com.ixvemex.parents.databinding.ActivityPersonalBindingImpl;
import com.ixvemex.parents.databinding.ActivityQuietTimeAddBindingImpl;
import com.ixvemex.parents.databinding.ActivityQuietTimeAddInfoBindingImpl;
import com.ixvemex.parents.databinding.ActivityQuietTimeBindingImpl;
import com.ixvemex.parents.databinding.ActivityRankingDetailBindingImpl;
import com.ixvemex.parents.databinding.ActivityReleaseBindingImpl;
import com.ixvemex.parents.databinding.ActivityReleaseClassBindingImpl;
import com.ixvemex.parents.databinding.ActivityRemind3BindingImpl;
import com.ixvemex.parents.databinding.ActivityRemindBindingImpl;
import com.ixvemex.parents.databinding.ActivityRepeatBindingImpl;
import com.ixvemex.parents.databinding.ActivityRetrievePasswordBindingImpl;
import com.ixvemex.parents.databinding.ActivityScanCodeBindingImpl;
import com.ixvemex.parents.databinding.ActivitySchoolInformBindingImpl;
import com.ixvemex.parents.databinding.ActivitySettingBindingImpl;
import com.ixvemex.parents.databinding.ActivitySetupcampusBindingImpl;
import com.ixvemex.parents.databinding.ActivitySosrecordBindingImpl;
import com.ixvemex.parents.databinding.ActivitySpaceDetailBindingImpl;
import com.ixvemex.parents.databinding.ActivityStatementBindingImpl;
import com.ixvemex.parents.databinding.ActivityStepNumberBindingImpl;
import com.ixvemex.parents.databinding.ActivityStudentCardBindingImpl;
import com.ixvemex.parents.databinding.ActivitySuperClassBindingImpl;
import com.ixvemex.parents.databinding.ActivitySystemMessageBindingImpl;
import com.ixvemex.parents.databinding.ActivityTimingBindingImpl;
import com.ixvemex.parents.databinding.ActivityTrackingBindingImpl;
import com.ixvemex.parents.databinding.ActivityVoiceCallBindingImpl;
import com.ixvemex.parents.databinding.ActivityVoiceCallRecordBindingImpl;
import com.ixvemex.parents.databinding.ActivityWebviewBindingImpl;
import com.ixvemex.parents.databinding.ChatActivityBindingImpl;
import com.ixvemex.parents.databinding.ContactAddActivityBindingImpl;
import com.ixvemex.parents.databinding.ContactFriendProfileActivityBindingImpl;
import com.ixvemex.parents.databinding.ContactNewFriendActivityBindingImpl;
import com.ixvemex.parents.databinding.DialgUpdateBindingImpl;
import com.ixvemex.parents.databinding.DialogAgreementBindingImpl;
import com.ixvemex.parents.databinding.DialogBootBindingImpl;
import com.ixvemex.parents.databinding.DialogHuabeiLoadBindingImpl;
import com.ixvemex.parents.databinding.DialogRealNameBindingImpl;
import com.ixvemex.parents.databinding.FragmentChargedetailBindingImpl;
import com.ixvemex.parents.databinding.FragmentMeBindingImpl;
import com.ixvemex.parents.databinding.FragmentMessageBindingImpl;
import com.ixvemex.parents.databinding.FragmentSpaceBindingImpl;
import com.ixvemex.parents.databinding.FragmentStatementBindingImpl;
import com.ixvemex.parents.databinding.FragmnetGrowthBindingImpl;
import com.ixvemex.parents.databinding.GroupListActivityBindingImpl;
import com.ixvemex.parents.databinding.IncludeStepBindingImpl;
import com.ixvemex.parents.databinding.LoginActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables here are static and filled once, so an instance holds no state of its own and
 * separate instances answer alike. Each layout needs four things kept in step: an index constant,
 * an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view switch, and a tag entry in
 * InnerLayoutIdLookup. A layout given only some of these either resolves to null in getDataBinder
 * or yields 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 and run without gaps to 101, because the lookup below uses 0 as its "not
   * found" value. An index of 0 would make its layout look unknown, and getDataBinder would return
   * null for it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDAFENCE = 2;

  private static final int LAYOUT_ACTIVITYADDFAMILY = 3;

  private static final int LAYOUT_ACTIVITYADDHABIT = 4;

  private static final int LAYOUT_ACTIVITYADDPHONE = 5;

  private static final int LAYOUT_ACTIVITYADDCARD = 6;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 7;

  private static final int LAYOUT_ACTIVITYAGENTWEB = 8;

  /**
   * Indexes follow the layout names sorted as text, so activity_alarm (9) comes before
   * activity_alarm_add (10), although the imports list the AlarmAdd binding first. Only the
   * pairing of constant, table entry and case affects behaviour, not the order.
   */
  private static final int LAYOUT_ACTIVITYALARM = 9;

  private static final int LAYOUT_ACTIVITYALARMADD = 10;

  private static final int LAYOUT_ACTIVITYAUDIORECORD = 11;

  private static final int LAYOUT_ACTIVITYBINDCAMPUSCARD = 12;

  private static final int LAYOUT_ACTIVITYCAMPUSCARD = 13;

  private static final int LAYOUT_ACTIVITYCAMPUSPAY = 14;

  private static final int LAYOUT_ACTIVITYCHILDATTENDANCE = 15;

  private static final int LAYOUT_ACTIVITYCHILDPERSONAL = 16;

  private static final int LAYOUT_ACTIVITYCLASSBRAND = 17;

  private static final int LAYOUT_ACTIVITYCLASSINFORM = 18;

  private static final int LAYOUT_ACTIVITYCONSUMPTION = 19;

  private static final int LAYOUT_ACTIVITYCWMENU = 20;

  private static final int LAYOUT_ACTIVITYDISABLE = 21;

  private static final int LAYOUT_ACTIVITYDYNAMIC = 22;

  private static final int LAYOUT_ACTIVITYDYNAMINCDETAIL = 23;

  private static final int LAYOUT_ACTIVITYEQUIPMENT = 24;

  private static final int LAYOUT_ACTIVITYFAMILYINFO = 25;

  private static final int LAYOUT_ACTIVITYFAMILYPHONE = 26;

  private static final int LAYOUT_ACTIVITYHABIT = 27;

  private static final int LAYOUT_ACTIVITYHABITDETAIL = 28;

  private static final int LAYOUT_ACTIVITYHABITLIST = 29;

  private static final int LAYOUT_ACTIVITYHABITPERIOD = 30;

  private static final int LAYOUT_ACTIVITYHANDCARD = 31;

  private static final int LAYOUT_ACTIVITYHEALTHDEATIL = 32;

  private static final int LAYOUT_ACTIVITYHEALTHLIST = 33;

  private static final int LAYOUT_ACTIVITYHEALTHREPORT = 34;

  private static final int LAYOUT_ACTIVITYHEALTHREPORTDETAIL = 35;

  private static final int LAYOUT_ACTIVITYHELPFEEDBACK = 36;

  private static final int LAYOUT_ACTIVITYHISTORY = 37;

  private static final int LAYOUT_ACTIVITYHOME = 38;

  private static final int LAYOUT_ACTIVITYIMSEARCH = 39;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 40;

  private static final int LAYOUT_ACTIVITYINVOICEINFO = 41;

  private static final int LAYOUT_ACTIVITYINVOICELIST = 42;

  private static final int LAYOUT_ACTIVITYINVOICERECORD = 43;

  private static final int LAYOUT_ACTIVITYINVOICESUCCE = 44;

  private static final int LAYOUT_ACTIVITYKINSHIP = 45;

  private static final int LAYOUT_ACTIVITYLOCATIONINTERVAL = 46;

  private static final int LAYOUT_ACTIVITYMEMBERS = 47;

  private static final int LAYOUT_ACTIVITYMESSAGEPROMPT = 48;

  private static final int LAYOUT_ACTIVITYMORE = 49;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 50;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 51;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 52;

  private static final int LAYOUT_ACTIVITYNICKNAME = 53;

  /**
   * activity_pay (54) and activity_payrecord_list (55) share a prefix but are separate layouts.
   * The tag test compares whole strings, so a prefix alone never matches the other layout.
   */
  private static final int LAYOUT_ACTIVITYPAY = 54;

  private static final int LAYOUT_ACTIVITYPAYRECORDLIST = 55;

  private static final int LAYOUT_ACTIVITYPERSONIMAGE = 56;

  private static final int LAYOUT_ACTIVITYPERSONAL = 57;

  /**
   * activity_quiet_time, activity_quiet_time_add and activity_quiet_time_add_info take 58, 59 and
   * 60. Each has its own tag and binding class, and none of them falls back to another.
   */
  private static final int LAYOUT_ACTIVITYQUIETTIME = 58;

  private static final int LAYOUT_ACTIVITYQUIETTIMEADD = 59;

  private static final int LAYOUT_ACTIVITYQUIETTIMEADDINFO = 60;

  private static final int LAYOUT_ACTIVITYRANKINGDETAIL = 61;

  private static final int LAYOUT_ACTIVITYRELEASE = 62;

  private static final int LAYOUT_ACTIVITYRELEASECLASS = 63;

  /**
   * activity_remind takes 64 and activity_remind3 takes 65. They are distinct layouts with
   * distinct tags and binding classes, so each needs its own constant.
   */
  private static final int LAYOUT_ACTIVITYREMIND = 64;

  private static final int LAYOUT_ACTIVITYREMIND3 = 65;

  private static final int LAYOUT_ACTIVITYREPEAT = 66;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 67;

  private static final int LAYOUT_ACTIVITYSCANCODE = 68;

  private static final int LAYOUT_ACTIVITYSCHOOLINFORM = 69;

  private static final int LAYOUT_ACTIVITYSETTING = 70;

  private static final int LAYOUT_ACTIVITYSETUPCAMPUS = 71;

  private static final int LAYOUT_ACTIVITYSOSRECORD = 72;

  private static final int LAYOUT_ACTIVITYSPACEDETAIL = 73;

  private static final int LAYOUT_ACTIVITYSTATEMENT = 74;

  private static final int LAYOUT_ACTIVITYSTEPNUMBER = 75;

  private static final int LAYOUT_ACTIVITYSTUDENTCARD = 76;

  private static final int LAYOUT_ACTIVITYSUPERCLASS = 77;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 78;

  private static final int LAYOUT_ACTIVITYTIMING = 79;

  private static final int LAYOUT_ACTIVITYTRACKING = 80;

  private static final int LAYOUT_ACTIVITYVOICECALL = 81;

  private static final int LAYOUT_ACTIVITYVOICECALLRECORD = 82;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 83;

  /**
   * From here on the indexes cover layouts whose names do not start with activity_. The numbering
   * just continues, because the switch treats every index the same way.
   */
  private static final int LAYOUT_CHATACTIVITY = 84;

  private static final int LAYOUT_CONTACTADDACTIVITY = 85;

  private static final int LAYOUT_CONTACTFRIENDPROFILEACTIVITY = 86;

  private static final int LAYOUT_CONTACTNEWFRIENDACTIVITY = 87;

  /**
   * The name dialg_update must match character for character across its lookup entry, its tag
   * string, its error message and the DialgUpdateBindingImpl import. Renaming the layout means
   * changing all of them together.
   */
  private static final int LAYOUT_DIALGUPDATE = 88;

  private static final int LAYOUT_DIALOGAGREEMENT = 89;

  private static final int LAYOUT_DIALOGBOOT = 90;

  private static final int LAYOUT_DIALOGHUABEILOAD = 91;

  private static final int LAYOUT_DIALOGREALNAME = 92;

  private static final int LAYOUT_FRAGMENTCHARGEDETAIL = 93;

  private static final int LAYOUT_FRAGMENTME = 94;

  private static final int LAYOUT_FRAGMENTMESSAGE = 95;

  private static final int LAYOUT_FRAGMENTSPACE = 96;

  private static final int LAYOUT_FRAGMENTSTATEMENT = 97;

  private static final int LAYOUT_FRAGMNETGROWTH = 98;

  private static final int LAYOUT_GROUPLISTACTIVITY = 99;

  private static final int LAYOUT_INCLUDESTEP = 100;

  /**
   * 101 is the highest index, equal to the number of layouts and to the capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_LOGINACTIVITY = 101;

  /**
   * Keyed by the layout id passed to getDataBinder, valued by the internal index.
   * SparseIntArray.get returns 0 for an absent key, so an id not put here maps to 0 and both
   * getDataBinder overloads treat that as "not listed". The capacity of 101 matches the number of
   * puts below, so filling the table needs no growth. The static initializer fills it before any
   * method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // Each put pairs a layout id with its index, once, when the class initializes. A repeated key
    // would overwrite the earlier pair and leave one index with no path into the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_add_afence, LAYOUT_ACTIVITYADDAFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_add_family, LAYOUT_ACTIVITYADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_add_habit, LAYOUT_ACTIVITYADDHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_add_phone, LAYOUT_ACTIVITYADDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_addcard, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_agentweb, LAYOUT_ACTIVITYAGENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    // activity_alarm_add maps to 10. A later lookup with this id selects case
    // LAYOUT_ACTIVITYALARMADD, which expects the tag layout/activity_alarm_add_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_alarm_add, LAYOUT_ACTIVITYALARMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_audio_record, LAYOUT_ACTIVITYAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_bindcampus_card, LAYOUT_ACTIVITYBINDCAMPUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_campus_card, LAYOUT_ACTIVITYCAMPUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_campus_pay, LAYOUT_ACTIVITYCAMPUSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_child_attendance, LAYOUT_ACTIVITYCHILDATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_childpersonal, LAYOUT_ACTIVITYCHILDPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_class_brand, LAYOUT_ACTIVITYCLASSBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_class_inform, LAYOUT_ACTIVITYCLASSINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_consumption, LAYOUT_ACTIVITYCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_cw_menu, LAYOUT_ACTIVITYCWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_disable, LAYOUT_ACTIVITYDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_dynamic, LAYOUT_ACTIVITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_dynaminc_detail, LAYOUT_ACTIVITYDYNAMINCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_equipment, LAYOUT_ACTIVITYEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_family_info, LAYOUT_ACTIVITYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_family_phone, LAYOUT_ACTIVITYFAMILYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_habit, LAYOUT_ACTIVITYHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_habit_detail, LAYOUT_ACTIVITYHABITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_habit_list, LAYOUT_ACTIVITYHABITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_habit_period, LAYOUT_ACTIVITYHABITPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_handcard, LAYOUT_ACTIVITYHANDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_health_deatil, LAYOUT_ACTIVITYHEALTHDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_health_list, LAYOUT_ACTIVITYHEALTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_health_report, LAYOUT_ACTIVITYHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_health_report_detail, LAYOUT_ACTIVITYHEALTHREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_help_feedback, LAYOUT_ACTIVITYHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    // Example entry: the activity_home id is stored against 38, and getDataBinder switches on that
    // 38 to reach the LAYOUT_ACTIVITYHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_im_search, LAYOUT_ACTIVITYIMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_invoice_info, LAYOUT_ACTIVITYINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_invoice_list, LAYOUT_ACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_invoice_record, LAYOUT_ACTIVITYINVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_invoicesucce, LAYOUT_ACTIVITYINVOICESUCCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_kinship, LAYOUT_ACTIVITYKINSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_location_interval, LAYOUT_ACTIVITYLOCATIONINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_members, LAYOUT_ACTIVITYMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_message_prompt, LAYOUT_ACTIVITYMESSAGEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_my_qr_code, LAYOUT_ACTIVITYMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_payrecord_list, LAYOUT_ACTIVITYPAYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_person_image, LAYOUT_ACTIVITYPERSONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_quiet_time, LAYOUT_ACTIVITYQUIETTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_quiet_time_add, LAYOUT_ACTIVITYQUIETTIMEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_quiet_time_add_info, LAYOUT_ACTIVITYQUIETTIMEADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_ranking_detail, LAYOUT_ACTIVITYRANKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_release_class, LAYOUT_ACTIVITYRELEASECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_remind, LAYOUT_ACTIVITYREMIND);
    // activity_remind3 is a key of its own and maps to 65, not to the 64 used by activity_remind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_remind3, LAYOUT_ACTIVITYREMIND3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_repeat, LAYOUT_ACTIVITYREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_school_inform, LAYOUT_ACTIVITYSCHOOLINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_setupcampus, LAYOUT_ACTIVITYSETUPCAMPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_sosrecord, LAYOUT_ACTIVITYSOSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_space_detail, LAYOUT_ACTIVITYSPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_statement, LAYOUT_ACTIVITYSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_step_number, LAYOUT_ACTIVITYSTEPNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_student_card, LAYOUT_ACTIVITYSTUDENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_super_class, LAYOUT_ACTIVITYSUPERCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_timing, LAYOUT_ACTIVITYTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_tracking, LAYOUT_ACTIVITYTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_voice_call, LAYOUT_ACTIVITYVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_voice_call_record, LAYOUT_ACTIVITYVOICECALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // chat_activity is keyed like the activity_ layouts. The table uses only the id value, not the
    // naming pattern.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.contact_add_activity, LAYOUT_CONTACTADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.contact_friend_profile_activity, LAYOUT_CONTACTFRIENDPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.contact_new_friend_activity, LAYOUT_CONTACTNEWFRIENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.dialg_update, LAYOUT_DIALGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.dialog_boot, LAYOUT_DIALOGBOOT);
    // dialog_huabei_load gets index 91. The same name is used as it stands in its tag string and
    // its binding class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.dialog_huabei_load, LAYOUT_DIALOGHUABEILOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.dialog_real_name, LAYOUT_DIALOGREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.fragment_chargedetail, LAYOUT_FRAGMENTCHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.fragment_space, LAYOUT_FRAGMENTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.fragment_statement, LAYOUT_FRAGMENTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.fragmnet_growth, LAYOUT_FRAGMNETGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.group_list_activity, LAYOUT_GROUPLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.include_step, LAYOUT_INCLUDESTEP);
    // Last of the 101 entries. login_activity maps to 101, the largest index the switch handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvemex.parents.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
  }

  /**
   * Builds the binding for a single root view. The layout id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP first. For an unlisted id the method returns null without reading
   * the view, so a missing tag is an error only for layouts listed here. For a listed layout, the
   * view's tag must be non-null and must equal the one expected string; otherwise an exception is
   * thrown instead of a binding being returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the activity_home id yields 38 here, which later selects the LAYOUT_ACTIVITYHOME
    // case. An id never put into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every real index is at least 1 and absent keys read as 0, so a value above 0 means the
    // layout is listed.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. It is typed Object, and each
      // case tests it with equals on a String literal, so a tag of any other type never matches.
      final Object tag = view.getTag();
      // A listed layout whose view has no tag fails hard instead of returning null, because the
      // switch below can confirm a layout only through its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below either returns a new binding or throws, so control never falls from one
      // case into the next. The braces keep each case's scope separate. An index without a case
      // would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Pattern shared by all 101 cases: compare the tag with the expected string, then build
        // the matching binding class from the given component and view, or throw
        // IllegalArgumentException quoting the received tag.
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal rather than on the tag returns false, not an exception,
          // for a tag of another type. A null tag was already rejected above.
          if ("layout/activity_about_0".equals(tag)) {
            // The component argument is passed through as given; this mapper neither inspects nor
            // replaces it.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag. A view tagged
          // layout/activity_more_0 passed with the activity_about id therefore reports both names
          // in one line. String concatenation calls the tag's toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Every other case fails the same way: the exception names the layout that expected the
        // tag, which points to a view inflated from a different layout file or tagged differently.
        case  LAYOUT_ACTIVITYADDAFENCE: {
          if ("layout/activity_add_afence_0".equals(tag)) {
            return new ActivityAddAfenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_afence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFAMILY: {
          if ("layout/activity_add_family_0".equals(tag)) {
            return new ActivityAddFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDHABIT: {
          if ("layout/activity_add_habit_0".equals(tag)) {
            return new ActivityAddHabitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_habit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPHONE: {
          if ("layout/activity_add_phone_0".equals(tag)) {
            return new ActivityAddPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCARD: {
          if ("layout/activity_addcard_0".equals(tag)) {
            return new ActivityAddcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTWEB: {
          if ("layout/activity_agentweb_0".equals(tag)) {
            return new ActivityAgentwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agentweb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARM: {
          if ("layout/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        // activity_alarm and activity_alarm_add expect different tags, so a view inflated from one
        // can never be bound as the other. Passing the activity_alarm id with the tag
        // layout/activity_alarm_add_0 throws in the case above.
        case  LAYOUT_ACTIVITYALARMADD: {
          if ("layout/activity_alarm_add_0".equals(tag)) {
            return new ActivityAlarmAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIORECORD: {
          if ("layout/activity_audio_record_0".equals(tag)) {
            return new ActivityAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCAMPUSCARD: {
          if ("layout/activity_bindcampus_card_0".equals(tag)) {
            return new ActivityBindcampusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindcampus_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPUSCARD: {
          if ("layout/activity_campus_card_0".equals(tag)) {
            return new ActivityCampusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campus_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPUSPAY: {
          if ("layout/activity_campus_pay_0".equals(tag)) {
            return new ActivityCampusPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campus_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDATTENDANCE: {
          if ("layout/activity_child_attendance_0".equals(tag)) {
            return new ActivityChildAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDPERSONAL: {
          if ("layout/activity_childpersonal_0".equals(tag)) {
            return new ActivityChildpersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_childpersonal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSBRAND: {
          if ("layout/activity_class_brand_0".equals(tag)) {
            return new ActivityClassBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSINFORM: {
          if ("layout/activity_class_inform_0".equals(tag)) {
            return new ActivityClassInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMPTION: {
          if ("layout/activity_consumption_0".equals(tag)) {
            return new ActivityConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCWMENU: {
          if ("layout/activity_cw_menu_0".equals(tag)) {
            return new ActivityCwMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cw_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISABLE: {
          if ("layout/activity_disable_0".equals(tag)) {
            return new ActivityDisableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMIC: {
          if ("layout/activity_dynamic_0".equals(tag)) {
            return new ActivityDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMINCDETAIL: {
          if ("layout/activity_dynaminc_detail_0".equals(tag)) {
            return new ActivityDynamincDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynaminc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUIPMENT: {
          if ("layout/activity_equipment_0".equals(tag)) {
            return new ActivityEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYINFO: {
          if ("layout/activity_family_info_0".equals(tag)) {
            return new ActivityFamilyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYPHONE: {
          if ("layout/activity_family_phone_0".equals(tag)) {
            return new ActivityFamilyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHABIT: {
          if ("layout/activity_habit_0".equals(tag)) {
            return new ActivityHabitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_habit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHABITDETAIL: {
          if ("layout/activity_habit_detail_0".equals(tag)) {
            return new ActivityHabitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_habit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHABITLIST: {
          if ("layout/activity_habit_list_0".equals(tag)) {
            return new ActivityHabitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_habit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHABITPERIOD: {
          if ("layout/activity_habit_period_0".equals(tag)) {
            return new ActivityHabitPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_habit_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDCARD: {
          if ("layout/activity_handcard_0".equals(tag)) {
            return new ActivityHandcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHDEATIL: {
          if ("layout/activity_health_deatil_0".equals(tag)) {
            return new ActivityHealthDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_deatil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHLIST: {
          if ("layout/activity_health_list_0".equals(tag)) {
            return new ActivityHealthListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHREPORT: {
          if ("layout/activity_health_report_0".equals(tag)) {
            return new ActivityHealthReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHREPORTDETAIL: {
          if ("layout/activity_health_report_detail_0".equals(tag)) {
            return new ActivityHealthReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPFEEDBACK: {
          if ("layout/activity_help_feedback_0".equals(tag)) {
            return new ActivityHelpFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        // Trace: the activity_home id maps to 38, the view tag equals layout/activity_home_0, and
        // a new ActivityHomeBindingImpl wrapping that view is returned. The same id with any other
        // tag reaches the throw below.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMSEARCH: {
          if ("layout/activity_im_search_0".equals(tag)) {
            return new ActivityImSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new ActivityInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEINFO: {
          if ("layout/activity_invoice_info_0".equals(tag)) {
            return new ActivityInvoiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICELIST: {
          if ("layout/activity_invoice_list_0".equals(tag)) {
            return new ActivityInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICERECORD: {
          if ("layout/activity_invoice_record_0".equals(tag)) {
            return new ActivityInvoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICESUCCE: {
          if ("layout/activity_invoicesucce_0".equals(tag)) {
            return new ActivityInvoicesucceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoicesucce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKINSHIP: {
          if ("layout/activity_kinship_0".equals(tag)) {
            return new ActivityKinshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kinship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONINTERVAL: {
          if ("layout/activity_location_interval_0".equals(tag)) {
            return new ActivityLocationIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERS: {
          if ("layout/activity_members_0".equals(tag)) {
            return new ActivityMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEPROMPT: {
          if ("layout/activity_message_prompt_0".equals(tag)) {
            return new ActivityMessagePromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        // activity_my_dynamic and activity_dynamic are different indexes with different tags. The
        // whole-string comparison keeps a view of one from being bound as the other.
        case  LAYOUT_ACTIVITYMYDYNAMIC: {
          if ("layout/activity_my_dynamic_0".equals(tag)) {
            return new ActivityMyDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQRCODE: {
          if ("layout/activity_my_qr_code_0".equals(tag)) {
            return new ActivityMyQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity_new_password_0".equals(tag)) {
            return new ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        // The comparison is exact and case-sensitive: layout/activity_pay_0 passes, while
        // layout/Activity_pay_0, or the same tag with a trailing space, throws.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRECORDLIST: {
          if ("layout/activity_payrecord_list_0".equals(tag)) {
            return new ActivityPayrecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payrecord_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONIMAGE: {
          if ("layout/activity_person_image_0".equals(tag)) {
            return new ActivityPersonImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        // The three quiet time layouts each reach their own case. A view tagged for
        // activity_quiet_time_add that is passed with the activity_quiet_time id throws here
        // instead of being bound.
        case  LAYOUT_ACTIVITYQUIETTIME: {
          if ("layout/activity_quiet_time_0".equals(tag)) {
            return new ActivityQuietTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiet_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIETTIMEADD: {
          if ("layout/activity_quiet_time_add_0".equals(tag)) {
            return new ActivityQuietTimeAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiet_time_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIETTIMEADDINFO: {
          if ("layout/activity_quiet_time_add_info_0".equals(tag)) {
            return new ActivityQuietTimeAddInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiet_time_add_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKINGDETAIL: {
          if ("layout/activity_ranking_detail_0".equals(tag)) {
            return new ActivityRankingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASE: {
          if ("layout/activity_release_0".equals(tag)) {
            return new ActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASECLASS: {
          if ("layout/activity_release_class_0".equals(tag)) {
            return new ActivityReleaseClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMIND: {
          if ("layout/activity_remind_0".equals(tag)) {
            return new ActivityRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind is invalid. Received: " + tag);
        }
        // activity_remind3's tag differs from activity_remind's only by the 3, and equals tells
        // them apart exactly, so each case accepts only its own layout.
        case  LAYOUT_ACTIVITYREMIND3: {
          if ("layout/activity_remind3_0".equals(tag)) {
            return new ActivityRemind3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPEAT: {
          if ("layout/activity_repeat_0".equals(tag)) {
            return new ActivityRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
          if ("layout/activity_retrieve_password_0".equals(tag)) {
            return new ActivityRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLINFORM: {
          if ("layout/activity_school_inform_0".equals(tag)) {
            return new ActivitySchoolInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPCAMPUS: {
          if ("layout/activity_setupcampus_0".equals(tag)) {
            return new ActivitySetupcampusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setupcampus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOSRECORD: {
          if ("layout/activity_sosrecord_0".equals(tag)) {
            return new ActivitySosrecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sosrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPACEDETAIL: {
          if ("layout/activity_space_detail_0".equals(tag)) {
            return new ActivitySpaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_space_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATEMENT: {
          if ("layout/activity_statement_0".equals(tag)) {
            return new ActivityStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPNUMBER: {
          if ("layout/activity_step_number_0".equals(tag)) {
            return new ActivityStepNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARD: {
          if ("layout/activity_student_card_0".equals(tag)) {
            return new ActivityStudentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERCLASS: {
          if ("layout/activity_super_class_0".equals(tag)) {
            return new ActivitySuperClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMING: {
          if ("layout/activity_timing_0".equals(tag)) {
            return new ActivityTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKING: {
          if ("layout/activity_tracking_0".equals(tag)) {
            return new ActivityTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICECALL: {
          if ("layout/activity_voice_call_0".equals(tag)) {
            return new ActivityVoiceCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICECALLRECORD: {
          if ("layout/activity_voice_call_record_0".equals(tag)) {
            return new ActivityVoiceCallRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_call_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // From here the cases cover layouts whose names lack the activity_ prefix. Their binding
        // class names follow the layout name in the same way, as with chat_activity and
        // ChatActivityBindingImpl.
        case  LAYOUT_CHATACTIVITY: {
          if ("layout/chat_activity_0".equals(tag)) {
            return new ChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTADDACTIVITY: {
          if ("layout/contact_add_activity_0".equals(tag)) {
            return new ContactAddActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_add_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTFRIENDPROFILEACTIVITY: {
          if ("layout/contact_friend_profile_activity_0".equals(tag)) {
            return new ContactFriendProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_friend_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTNEWFRIENDACTIVITY: {
          if ("layout/contact_new_friend_activity_0".equals(tag)) {
            return new ContactNewFriendActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_new_friend_activity is invalid. Received: " + tag);
        }
        // The expected string and the error text both use dialg_update as it stands. A view must
        // carry exactly that tag to receive a DialgUpdateBindingImpl.
        case  LAYOUT_DIALGUPDATE: {
          if ("layout/dialg_update_0".equals(tag)) {
            return new DialgUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialg_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOT: {
          if ("layout/dialog_boot_0".equals(tag)) {
            return new DialogBootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHUABEILOAD: {
          if ("layout/dialog_huabei_load_0".equals(tag)) {
            return new DialogHuabeiLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_huabei_load is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAME: {
          if ("layout/dialog_real_name_0".equals(tag)) {
            return new DialogRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEDETAIL: {
          if ("layout/fragment_chargedetail_0".equals(tag)) {
            return new FragmentChargedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chargedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPACE: {
          if ("layout/fragment_space_0".equals(tag)) {
            return new FragmentSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_space is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATEMENT: {
          if ("layout/fragment_statement_0".equals(tag)) {
            return new FragmentStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statement is invalid. Received: " + tag);
        }
        // fragmnet_growth is matched literally, with the same spelling as its lookup entry, its
        // tag table entry and its binding class.
        case  LAYOUT_FRAGMNETGROWTH: {
          if ("layout/fragmnet_growth_0".equals(tag)) {
            return new FragmnetGrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmnet_growth is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPLISTACTIVITY: {
          if ("layout/group_list_activity_0".equals(tag)) {
            return new GroupListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_list_activity is invalid. Received: " + tag);
        }
        // include_step is handled like any other layout here: the view passed in needs its own
        // tag, and the id goes through the same lookup.
        case  LAYOUT_INCLUDESTEP: {
          if ("layout/include_step_0".equals(tag)) {
            return new IncludeStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_step is invalid. Received: " + tag);
        }
        // Last case, index 101. A layout added to the lookup tables needs a case like this one, or
        // getDataBinder leaves the switch and returns null for it.
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in INTERNAL_LAYOUT_ID_LOOKUP or its index has no case. Every
    // listed index from 1 to 101 has a case, so null here means the layout id was not listed.
    return null;
  }

  /**
   * Overload for a binding built from several root views. Only views[0] supplies the tag. The
   * switch has no cases, so after its checks the method returns null for every input. Its only
   * other outcome is a RuntimeException, when the layout is listed but the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; unlisted layouts give 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unlisted layouts the first view is never read, just as in the single-view overload.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later elements are not inspected. A null first element
      // makes this call throw NullPointerException.
      final Object tag = views[0].getTag();
      // A listed layout whose first view is untagged throws. This is the one input for which this
      // overload does not return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case matches any index, so control leaves the switch and goes straight to the return
      // below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unlisted layouts and also, given the empty switch, for listed layouts whose
    // first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout id stored for it in InnerLayoutIdLookup.
   * Returns 0 for a null tag or an unknown one. Example: layout/activity_pay_0 yields the
   * activity_pay id, while layout/activity_pay without the suffix is a different key and yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps InnerLayoutIdLookup from being initialized by a call that cannot
    // match. HashMap.get(null) would otherwise also return null and end in 0.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, so the 101-entry map
    // is built on the first non-null call, not when this class loads. The JVM synchronizes class
    // initialization, so callers racing on the first call all see a fully filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map becomes 0; a found Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its name through InnerBrLookup. Only id 0 is present, giving _all.
   * SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first read is what initializes InnerBrLookup, on the same lazy terms as the layout
    // holder.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. A new list holding new mapper instances is built on
   * every call, so a caller can keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First entry: the base adapters mapper from androidx.databinding, created new on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second entry: the DataBinderMapperImpl from com.lbb.mvplibrary, also created new on each
    // call.
    result.add(new com.lbb.mvplibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-id-to-name table. As a static nested class it is initialized only when
   * sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 with one entry put, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to _all, the only id convertBrIdToString can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId. Keeping it in a separate class defers
   * building its 101 entries until getLayoutId first needs them. getDataBinder never touches it
   * and compares tags against literals in its switch instead.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 101 rounds up to a 128-slot table with HashMap's default load factor
     * of 0.75, which gives a resize threshold of 96. The 97th put therefore doubles the table to
     * 256 slots once, and all 101 entries then fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Keys are the same strings the single-view switch compares against, and values are the
      // layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId therefore inverts
      // getDataBinder's check: for any tag here, it returns the id whose case expects that tag.
      sKeys.put("layout/activity_about_0", com.ixvemex.parents.R.layout.activity_about);
      sKeys.put("layout/activity_add_afence_0", com.ixvemex.parents.R.layout.activity_add_afence);
      sKeys.put("layout/activity_add_family_0", com.ixvemex.parents.R.layout.activity_add_family);
      sKeys.put("layout/activity_add_habit_0", com.ixvemex.parents.R.layout.activity_add_habit);
      sKeys.put("layout/activity_add_phone_0", com.ixvemex.parents.R.layout.activity_add_phone);
      sKeys.put("layout/activity_addcard_0", com.ixvemex.parents.R.layout.activity_addcard);
      sKeys.put("layout/activity_address_book_0", com.ixvemex.parents.R.layout.activity_address_book);
      sKeys.put("layout/activity_agentweb_0", com.ixvemex.parents.R.layout.activity_agentweb);
      sKeys.put("layout/activity_alarm_0", com.ixvemex.parents.R.layout.activity_alarm);
      sKeys.put("layout/activity_alarm_add_0", com.ixvemex.parents.R.layout.activity_alarm_add);
      sKeys.put("layout/activity_audio_record_0", com.ixvemex.parents.R.layout.activity_audio_record);
      sKeys.put("layout/activity_bindcampus_card_0", com.ixvemex.parents.R.layout.activity_bindcampus_card);
      sKeys.put("layout/activity_campus_card_0", com.ixvemex.parents.R.layout.activity_campus_card);
      sKeys.put("layout/activity_campus_pay_0", com.ixvemex.parents.R.layout.activity_campus_pay);
      sKeys.put("layout/activity_child_attendance_0", com.ixvemex.parents.R.layout.activity_child_attendance);
      sKeys.put("layout/activity_childpersonal_0", com.ixvemex.parents.R.layout.activity_childpersonal);
      sKeys.put("layout/activity_class_brand_0", com.ixvemex.parents.R.layout.activity_class_brand);
      sKeys.put("layout/activity_class_inform_0", com.ixvemex.parents.R.layout.activity_class_inform);
      sKeys.put("layout/activity_consumption_0", com.ixvemex.parents.R.layout.activity_consumption);
      sKeys.put("layout/activity_cw_menu_0", com.ixvemex.parents.R.layout.activity_cw_menu);
      sKeys.put("layout/activity_disable_0", com.ixvemex.parents.R.layout.activity_disable);
      sKeys.put("layout/activity_dynamic_0", com.ixvemex.parents.R.layout.activity_dynamic);
      sKeys.put("layout/activity_dynaminc_detail_0", com.ixvemex.parents.R.layout.activity_dynaminc_detail);
      sKeys.put("layout/activity_equipment_0", com.ixvemex.parents.R.layout.activity_equipment);
      sKeys.put("layout/activity_family_info_0", com.ixvemex.parents.R.layout.activity_family_info);
      sKeys.put("layout/activity_family_phone_0", com.ixvemex.parents.R.layout.activity_family_phone);
      sKeys.put("layout/activity_habit_0", com.ixvemex.parents.R.layout.activity_habit);
      sKeys.put("layout/activity_habit_detail_0", com.ixvemex.parents.R.layout.activity_habit_detail);
      sKeys.put("layout/activity_habit_list_0", com.ixvemex.parents.R.layout.activity_habit_list);
      sKeys.put("layout/activity_habit_period_0", com.ixvemex.parents.R.layout.activity_habit_period);
      sKeys.put("layout/activity_handcard_0", com.ixvemex.parents.R.layout.activity_handcard);
      sKeys.put("layout/activity_health_deatil_0", com.ixvemex.parents.R.layout.activity_health_deatil);
      sKeys.put("layout/activity_health_list_0", com.ixvemex.parents.R.layout.activity_health_list);
      sKeys.put("layout/activity_health_report_0", com.ixvemex.parents.R.layout.activity_health_report);
      sKeys.put("layout/activity_health_report_detail_0", com.ixvemex.parents.R.layout.activity_health_report_detail);
      sKeys.put("layout/activity_help_feedback_0", com.ixvemex.parents.R.layout.activity_help_feedback);
      sKeys.put("layout/activity_history_0", com.ixvemex.parents.R.layout.activity_history);
      sKeys.put("layout/activity_home_0", com.ixvemex.parents.R.layout.activity_home);
      sKeys.put("layout/activity_im_search_0", com.ixvemex.parents.R.layout.activity_im_search);
      sKeys.put("layout/activity_invoice_detail_0", com.ixvemex.parents.R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_invoice_info_0", com.ixvemex.parents.R.layout.activity_invoice_info);
      sKeys.put("layout/activity_invoice_list_0", com.ixvemex.parents.R.layout.activity_invoice_list);
      sKeys.put("layout/activity_invoice_record_0", com.ixvemex.parents.R.layout.activity_invoice_record);
      sKeys.put("layout/activity_invoicesucce_0", com.ixvemex.parents.R.layout.activity_invoicesucce);
      sKeys.put("layout/activity_kinship_0", com.ixvemex.parents.R.layout.activity_kinship);
      sKeys.put("layout/activity_location_interval_0", com.ixvemex.parents.R.layout.activity_location_interval);
      sKeys.put("layout/activity_members_0", com.ixvemex.parents.R.layout.activity_members);
      sKeys.put("layout/activity_message_prompt_0", com.ixvemex.parents.R.layout.activity_message_prompt);
      sKeys.put("layout/activity_more_0", com.ixvemex.parents.R.layout.activity_more);
      sKeys.put("layout/activity_my_dynamic_0", com.ixvemex.parents.R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_my_qr_code_0", com.ixvemex.parents.R.layout.activity_my_qr_code);
      sKeys.put("layout/activity_new_password_0", com.ixvemex.parents.R.layout.activity_new_password);
      sKeys.put("layout/activity_nickname_0", com.ixvemex.parents.R.layout.activity_nickname);
      sKeys.put("layout/activity_pay_0", com.ixvemex.parents.R.layout.activity_pay);
      sKeys.put("layout/activity_payrecord_list_0", com.ixvemex.parents.R.layout.activity_payrecord_list);
      sKeys.put("layout/activity_person_image_0", com.ixvemex.parents.R.layout.activity_person_image);
      sKeys.put("layout/activity_personal_0", com.ixvemex.parents.R.layout.activity_personal);
      sKeys.put("layout/activity_quiet_time_0", com.ixvemex.parents.R.layout.activity_quiet_time);
      sKeys.put("layout/activity_quiet_time_add_0", com.ixvemex.parents.R.layout.activity_quiet_time_add);
      sKeys.put("layout/activity_quiet_time_add_info_0", com.ixvemex.parents.R.layout.activity_quiet_time_add_info);
      sKeys.put("layout/activity_ranking_detail_0", com.ixvemex.parents.R.layout.activity_ranking_detail);
      sKeys.put("layout/activity_release_0", com.ixvemex.parents.R.layout.activity_release);
      sKeys.put("layout/activity_release_class_0", com.ixvemex.parents.R.layout.activity_release_class);
      sKeys.put("layout/activity_remind_0", com.ixvemex.parents.R.layout.activity_remind);
      // layout/activity_remind3_0 and layout/activity_remind_0 are separate keys, so each tag
      // resolves to its own layout id.
      sKeys.put("layout/activity_remind3_0", com.ixvemex.parents.R.layout.activity_remind3);
      sKeys.put("layout/activity_repeat_0", com.ixvemex.parents.R.layout.activity_repeat);
      sKeys.put("layout/activity_retrieve_password_0", com.ixvemex.parents.R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_scan_code_0", com.ixvemex.parents.R.layout.activity_scan_code);
      sKeys.put("layout/activity_school_inform_0", com.ixvemex.parents.R.layout.activity_school_inform);
      sKeys.put("layout/activity_setting_0", com.ixvemex.parents.R.layout.activity_setting);
      sKeys.put("layout/activity_setupcampus_0", com.ixvemex.parents.R.layout.activity_setupcampus);
      sKeys.put("layout/activity_sosrecord_0", com.ixvemex.parents.R.layout.activity_sosrecord);
      sKeys.put("layout/activity_space_detail_0", com.ixvemex.parents.R.layout.activity_space_detail);
      sKeys.put("layout/activity_statement_0", com.ixvemex.parents.R.layout.activity_statement);
      sKeys.put("layout/activity_step_number_0", com.ixvemex.parents.R.layout.activity_step_number);
      sKeys.put("layout/activity_student_card_0", com.ixvemex.parents.R.layout.activity_student_card);
      sKeys.put("layout/activity_super_class_0", com.ixvemex.parents.R.layout.activity_super_class);
      sKeys.put("layout/activity_system_message_0", com.ixvemex.parents.R.layout.activity_system_message);
      sKeys.put("layout/activity_timing_0", com.ixvemex.parents.R.layout.activity_timing);
      sKeys.put("layout/activity_tracking_0", com.ixvemex.parents.R.layout.activity_tracking);
      sKeys.put("layout/activity_voice_call_0", com.ixvemex.parents.R.layout.activity_voice_call);
      sKeys.put("layout/activity_voice_call_record_0", com.ixvemex.parents.R.layout.activity_voice_call_record);
      sKeys.put("layout/activity_webview_0", com.ixvemex.parents.R.layout.activity_webview);
      sKeys.put("layout/chat_activity_0", com.ixvemex.parents.R.layout.chat_activity);
      sKeys.put("layout/contact_add_activity_0", com.ixvemex.parents.R.layout.contact_add_activity);
      sKeys.put("layout/contact_friend_profile_activity_0", com.ixvemex.parents.R.layout.contact_friend_profile_activity);
      sKeys.put("layout/contact_new_friend_activity_0", com.ixvemex.parents.R.layout.contact_new_friend_activity);
      // The key keeps the dialg_update spelling used by the switch, so getLayoutId and
      // getDataBinder agree on this layout.
      sKeys.put("layout/dialg_update_0", com.ixvemex.parents.R.layout.dialg_update);
      sKeys.put("layout/dialog_agreement_0", com.ixvemex.parents.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_boot_0", com.ixvemex.parents.R.layout.dialog_boot);
      sKeys.put("layout/dialog_huabei_load_0", com.ixvemex.parents.R.layout.dialog_huabei_load);
      sKeys.put("layout/dialog_real_name_0", com.ixvemex.parents.R.layout.dialog_real_name);
      sKeys.put("layout/fragment_chargedetail_0", com.ixvemex.parents.R.layout.fragment_chargedetail);
      sKeys.put("layout/fragment_me_0", com.ixvemex.parents.R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", com.ixvemex.parents.R.layout.fragment_message);
      sKeys.put("layout/fragment_space_0", com.ixvemex.parents.R.layout.fragment_space);
      sKeys.put("layout/fragment_statement_0", com.ixvemex.parents.R.layout.fragment_statement);
      sKeys.put("layout/fragmnet_growth_0", com.ixvemex.parents.R.layout.fragmnet_growth);
      sKeys.put("layout/group_list_activity_0", com.ixvemex.parents.R.layout.group_list_activity);
      sKeys.put("layout/include_step_0", com.ixvemex.parents.R.layout.include_step);
      // Last of 101 entries. A new layout needs a line here too, or getLayoutId returns 0 for its
      // tag.
      sKeys.put("layout/login_activity_0", com.ixvemex.parents.R.layout.login_activity);
    }
  }
}
