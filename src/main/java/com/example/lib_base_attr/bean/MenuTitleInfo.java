package com.example.lib_base_attr.bean;

/**
 * One choice in a menu dialog: its id, the text shown, an optional hint under the text, and
 * whether it is selected.
 */
public class MenuTitleInfo {
    private String menuId;
    private String name;
    private String menuHint;
    private boolean select;

    /**
     * A menu built from a fixed list: the index becomes the id, as text.
     */
    public MenuTitleInfo(int menuId, String name) {
        this.menuId = String.valueOf(menuId);
        this.name = name;
    }

    public MenuTitleInfo(String menuId, String name, boolean select) {
        this.menuId = menuId;
        this.name = name;
        this.select = select;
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

    public String getMenuHint() {
        return menuHint;
    }

    public void setMenuHint(String menuHint) {
        this.menuHint = menuHint;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
