/*
 * Holds one habit entry as ten String fields plus a list of day strings, with a getter and setter
 * for each, and flattens it into an Android Parcel so it can be passed between components in an
 * Intent or Bundle. writeToParcel writes the eleven fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, and so does
 * readFromParcel, which refills an existing object. All three must change together.
 */
package com.ixvemex.parents.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every value is kept as a String, including counts such as daysNum and hasClickDays, so callers
 * must parse numbers themselves. No field is validated or given a default beyond null.
 */
public class HabitListMode  implements Parcelable {

    private String habitId;
    private String title;
    private String reward;
    private String startTime;
    private String endTime;
    private String weekRange;
    private String daysNum;
    private String status;
    private String hasClickDays;
    private String continueClickDays;
    /**
     * Unlike the other fields, this one is parceled as a length-prefixed string list. A null list
     * comes back as null, and an empty list comes back as an empty list.
     */
    private List<String> clickDaysArr;

    public String getHabitId() {
        return habitId;
    }

    public void setHabitId(String habitId) {
        this.habitId = habitId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWeekRange() {
        return weekRange;
    }

    public void setWeekRange(String weekRange) {
        this.weekRange = weekRange;
    }

    public String getDaysNum() {
        return daysNum;
    }

    public void setDaysNum(String daysNum) {
        this.daysNum = daysNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHasClickDays() {
        return hasClickDays;
    }

    public void setHasClickDays(String hasClickDays) {
        this.hasClickDays = hasClickDays;
    }

    public String getContinueClickDays() {
        return continueClickDays;
    }

    public void setContinueClickDays(String continueClickDays) {
        this.continueClickDays = continueClickDays;
    }

    public List<String> getClickDaysArr() {
        return clickDaysArr;
    }

    public void setClickDaysArr(List<String> clickDaysArr) {
        this.clickDaysArr = clickDaysArr;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters here. Each writeString pairs with the readString at the same position in
        // both the constructor and readFromParcel. Adding a write before title without a matching
        // read would put the new value into title's slot and shift every later field by one.
        dest.writeString(this.habitId);
        dest.writeString(this.title);
        dest.writeString(this.reward);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.weekRange);
        dest.writeString(this.daysNum);
        dest.writeString(this.status);
        dest.writeString(this.hasClickDays);
        dest.writeString(this.continueClickDays);
        // Written last, so both readers must read it last, with createStringArrayList.
        dest.writeStringList(this.clickDaysArr);
    }

    /**
     * Refills this existing instance in the same order as the Parcel constructor. The Parcel's
     * read position must sit at the start of this object's data, or every field is misread.
     */
    public void readFromParcel(Parcel source) {
        this.habitId = source.readString();
        this.title = source.readString();
        this.reward = source.readString();
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.weekRange = source.readString();
        this.daysNum = source.readString();
        this.status = source.readString();
        this.hasClickDays = source.readString();
        this.continueClickDays = source.readString();
        this.clickDaysArr = source.createStringArrayList();
    }

    /**
     * No-argument constructor, so an instance can also be built empty and filled through setters.
     */
    public HabitListMode() {
    }

    /**
     * Called by CREATOR.createFromParcel to rebuild an instance from data that writeToParcel
     * produced.
     */
    protected HabitListMode(Parcel in) {
        this.habitId = in.readString();
        this.title = in.readString();
        this.reward = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.weekRange = in.readString();
        this.daysNum = in.readString();
        this.status = in.readString();
        this.hasClickDays = in.readString();
        this.continueClickDays = in.readString();
        this.clickDaysArr = in.createStringArrayList();
    }

    /**
     * Android finds this public static field by its name when unparcelling, so it must stay named
     * CREATOR. newArray only allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<HabitListMode> CREATOR = new Parcelable.Creator<HabitListMode>() {
        @Override
        public HabitListMode createFromParcel(Parcel source) {
            return new HabitListMode(source);
        }

        @Override
        public HabitListMode[] newArray(int size) {
            return new HabitListMode[size];
        }
    };
}
