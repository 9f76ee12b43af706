/*
 * Holds one tab's title and its selected and unselected icon ints, which CommonTabLayout reads
 * back through the CustomTabEntity getters; the constructor is the only place they are set, and
 * the getters return them unchanged.
 */
package com.wellebex.lib_base_tools.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: its title and its icons when selected and not.
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
