package com.lorverel.module_attendance.event;

/**
 * Posted by a sign-record page with its tab index and how many records it lists.
 */
public class ClickInfoLookEvent {
    private int pos;
    private int num;

    public ClickInfoLookEvent(int pos, int num) {
        this.pos = pos;
        this.num = num;
    }

    public int getPos() {
        return pos;
    }

    public int getNum() {
        return num;
    }
}
