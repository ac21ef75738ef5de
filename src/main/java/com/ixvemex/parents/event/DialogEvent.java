package com.ixvemex.parents.event;

/**
 * Posted when a card was bound, carrying the server's answer, the pay-reminder flag passed in as
 * "payType", and the child it was bound for, so a dialog can be shown after the screen closes.
 */
public class DialogEvent {
    private final Object data;
    private final int payremind;
    private final String studentName;
    private final String studentId;

    public DialogEvent(Object data, int payremind, String studentName, String studentId) {
        this.data = data;
        this.payremind = payremind;
        this.studentName = studentName;
        this.studentId = studentId;
    }

    public Object getData() { return data; }
    public int getPayremind() { return payremind; }
    public String getStudentName() { return studentName; }
    public String getStudentId() { return studentId; }
}
