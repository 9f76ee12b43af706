package com.wellebex.lib_base_tools.bean;

/**
 * The question for the user's attendance statistics.
 */
public class MyAttendanceStatistics {
}
