package com.wellebex.lib_base_tools.bean;

/**
 * The notices of the school.
 */
public class NoticeList {
}
