package com.wellebex.lib_base_tools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One menu entry from the server: its id and parent, module and name, whether it is a folder
 * (menuType), its icon (menuUrl), its uni-app (uniId, uniUrl, uniTable, uniImage), a web address
 * (redirect), the Android part as a JSON text (android) and the entries under it.
 */
public class WorkbenchNetBean implements Serializable {
    private String id;
    private String parentId;
    private String module;
    private String name;
    private String menuType;
    private String menuUrl;
    private String uniId;
    private String uniUrl;
    private String uniTable;
    private String uniImage;
    private String redirect;
    private String android;
    private List<WorkbenchNetBean> children;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public String getUniId() {
        return uniId;
    }

    public String getUniUrl() {
        return uniUrl;
    }

    public String getUniTable() {
        return uniTable;
    }

    public String getUniImage() {
        return uniImage;
    }

    public String getRedirect() {
        return redirect;
    }

    public String getAndroid() {
        return android;
    }

    public List<WorkbenchNetBean> getChildren() {
        return children;
    }

    public void setChildren(List<WorkbenchNetBean> children) {
        this.children = children;
    }
}
