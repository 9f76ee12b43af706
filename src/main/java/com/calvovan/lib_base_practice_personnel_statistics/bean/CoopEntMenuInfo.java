/*
 * Holds a menu entry's tab label and content, set together by the constructor, plus a type that
 * stays null until setMenuType is called.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

public class CoopEntMenuInfo {

    private String menuTab;
    private String menuContent;
    /**
     * The constructor does not set this field, so getMenuType returns null until a caller assigns
     * it.
     */
    private String menuType;

    public CoopEntMenuInfo(String tab, String content) {
        this.menuTab = tab;
        this.menuContent = content;
    }

    public String getMenuTab() {
        return menuTab;
    }

    public void setMenuTab(String menuTab) {
        this.menuTab = menuTab;
    }

    public String getMenuContent() {
        return menuContent;
    }

    public void setMenuContent(String menuContent) {
        this.menuContent = menuContent;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }
}
