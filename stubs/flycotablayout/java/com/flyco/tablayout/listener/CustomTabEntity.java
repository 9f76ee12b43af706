// Stand-in for FlycoTabLayout (not served), written from the app's calls: the tab entry type.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
