package com.ixvemex.parents.mvp.model;

import java.io.Serializable;

/**
 * A class the parent can post to. isSelect is read and written directly by the class picker.
 */
public class RelaseClassMode implements Serializable {
    private String classId;
    private String className;
    private String studentId;
    public boolean isSelect;

    public String getClassId() { return classId; }
    public String getClassName() { return className; }
    public String getStudentId() { return studentId; }
}
