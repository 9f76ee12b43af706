package com.wellebex.zhungeerqi.utils;

/**
 * The status bar helpers of lib_base_tools, under this module's name.
 */
public class StatusBarUtil extends com.wellebex.lib_base_tools.StatusBarUtil {
}
