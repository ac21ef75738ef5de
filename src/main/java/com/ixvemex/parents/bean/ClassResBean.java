package com.ixvemex.parents.bean;

/**
 * Holder for the classes a post goes to. Only ClassBean is used; it is sent as "classResDtos".
 */
public class ClassResBean {

    public static class ClassBean {
        private String classId;
        private String className;
        private String studentId;

        public void setClassId(String classId) { this.classId = classId; }
        public void setClassName(String className) { this.className = className; }
        public void setStudentId(String studentId) { this.studentId = studentId; }
    }
}
