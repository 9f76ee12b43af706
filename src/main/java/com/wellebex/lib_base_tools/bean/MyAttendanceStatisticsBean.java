package com.wellebex.lib_base_tools.bean;

/**
 * The user's attendance statistics.
 */
public class MyAttendanceStatisticsBean {
}
