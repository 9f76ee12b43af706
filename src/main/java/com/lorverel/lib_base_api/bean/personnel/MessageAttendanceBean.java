package com.lorverel.lib_base_api.bean.personnel;

/**
 * The attendance statistics shown with the messages.
 */
public class MessageAttendanceBean {
}
