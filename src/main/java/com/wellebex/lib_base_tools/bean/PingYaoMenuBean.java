package com.wellebex.lib_base_tools.bean;

/**
 * One entry of the common menu.
 */
public class PingYaoMenuBean {
}
