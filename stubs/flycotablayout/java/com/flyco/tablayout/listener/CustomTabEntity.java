// Stand-in for FlycoTabLayout 2.x (not served), written from the app's calls.
package com.flyco.tablayout.listener;

/** One tab: its title and its icons when selected and not. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
