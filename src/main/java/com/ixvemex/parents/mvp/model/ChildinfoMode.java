/*
 * Holds the parent's account data and a list with one child object per entry, all as read-only
 * fields. Both classes implement Serializable. Java serialization walks the whole object graph, so
 * every nested bean and the list implementation held in childBaseInfo must also be serializable,
 * or writing the object throws NotSerializableException.
 */
package com.ixvemex.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The parent's own profile plus one ChildBaseInfoBean per child.
 */
public class ChildinfoMode implements Serializable {
    private String userId;
    private String userName;
    private String image;
    private String phone;
    private String regions;
    private String exueCode;
    /**
     * A primitive boolean, so it reads false whenever the answer leaves it unset. The same holds
     * for selector in each child.
     */
    private boolean showClassModel;
    private List<ChildBaseInfoBean> childBaseInfo;

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getImage() { return image; }
    public String getPhone() { return phone; }
    public String getRegions() { return regions; }
    public String getExueCode() { return exueCode; }
    public boolean isShowClassModel() { return showClassModel; }
    public List<ChildBaseInfoBean> getChildBaseInfo() { return childBaseInfo; }

    /**
     * One child. It is also stored as the current child, so it must stay Serializable.
     * selector marks the child picked in lists.
     */
    public static class ChildBaseInfoBean implements Serializable {
        private String studentId;
        private String studentName;
        private String schoolId;
        private String schoolName;
        private String classId;
        private String className;
        private String childImage;
        /**
         * Each child carries its own exueCode next to the parent's one in the outer class. The two
         * fields are separate, and nothing here derives one from the other.
         */
        private String exueCode;
        private String factory;
        private String relation;
        private boolean selector;

        public String getStudentId() { return studentId; }
        public String getStudentName() { return studentName; }
        public String getSchoolId() { return schoolId; }
        public String getSchoolName() { return schoolName; }
        public String getClassId() { return classId; }
        public String getClassName() { return className; }
        public String getChildImage() { return childImage; }
        public String getExueCode() { return exueCode; }
        public String getFactory() { return factory; }
        public String getRelation() { return relation; }
        public boolean isSelector() { return selector; }
        /**
         * The only setter in either class, so selector is the only state that can change after
         * parsing. It sets just this child, so clearing the flag on the previously picked child is
         * up to the caller.
         */
        public void setSelector(boolean selector) { this.selector = selector; }
    }
}
