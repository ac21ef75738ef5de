/*
 * Carries one child's name and picture with the list of its family members. Only the member class
 * implements Serializable, so a single member can be serialized on its own while the outer object
 * cannot.
 */
package com.ixvemex.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * A child and the family members linked to it.
 */
public class FamilyInfoMode {
    private String childUserName;
    private String childImage;
    private List<FamilyParentsBean> familyParents;

    public String getChildUserName() { return childUserName; }
    public String getChildImage() { return childImage; }
    public List<FamilyParentsBean> getFamilyParents() { return familyParents; }

    /**
     * Serializable by itself, and every field is a String, so nothing nested blocks serialization.
     */
    public static class FamilyParentsBean implements Serializable {
        private String parentId;
        private String parentName;
        private String phone;
        private String relation;
        private String image;

        public String getParentId() { return parentId; }
        public String getParentName() { return parentName; }
        public String getPhone() { return phone; }
        public String getRelation() { return relation; }
        public String getImage() { return image; }
    }
}
