package com.wellebex.lib_base_tools.bean;

/**
 * One period of grade changing.
 */
public class RecentlyBean {
}
