package com.ixvemex.parents.event;

/**
 * Posted when a card was bound, carrying the pay-reminder flag passed in as "payType" and the
 * child it was bound for, so a dialog can be shown after the screen closes.
 */
public class DialogEvent {
    private final int payremind;
    private final String studentName;
    private final String studentId;

    public DialogEvent(Object data, int payremind, String studentName, String studentId) {
        this.payremind = payremind;
        this.studentName = studentName;
        this.studentId = studentId;
    }

    public int getPayremind() { return payremind; }
    public String getStudentName() { return studentName; }
    public String getStudentId() { return studentId; }
}
