package com.example.lib_base_attr.bean;

/**
 * One entry of the multi choice dialog. parentId is the menuId of the top menu (tab) it is listed
 * under.
 */
public class MultiMenuInfo {
    private String menuId;
    private String name;
    private String parentId;
    private boolean select;

    public MultiMenuInfo(String menuId, String name, String parentId) {
        this.menuId = menuId;
        this.name = name;
        this.parentId = parentId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
