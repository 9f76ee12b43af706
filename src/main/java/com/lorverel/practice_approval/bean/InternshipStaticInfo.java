package com.lorverel.practice_approval.bean;

/**
 * The approver's counts, as the text the server words (audit/teacher).
 */
public class InternshipStaticInfo {
    private String message;

    public String getMessage() {
        return message;
    }
}
