package com.wellebex.lib_base_tools.bean;

/**
 * Tells the server that the user opened the menu entry with this id.
 */
public class MenuClickRecord {
    private final String id;

    public MenuClickRecord(String id) {
        this.id = id;
    }
}
