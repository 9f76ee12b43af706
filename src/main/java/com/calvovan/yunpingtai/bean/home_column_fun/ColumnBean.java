/*
 * Describes a notice column. Gson reads the name into columnname from the key columnname or name,
 * while columnName, columnId and id are filled from the constructor or from keys of the same
 * names. columnName and columnname are two separate fields with separate getters.
 */
package com.calvovan.yunpingtai.bean.home_column_fun;

import com.google.gson.annotations.SerializedName;

/**
 * 通知栏目：columnName/columnId，或服务器的 name/id
 */
public class ColumnBean {
    private String columnName;
    @SerializedName(value = "columnname", alternate = {"name"})
    private String columnname;
    private String columnId;
    private String id;

    public ColumnBean(String columnName, String columnId, String id) {
        this.columnName = columnName;
        this.columnId = columnId;
        this.id = id;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnname() {
        return columnname;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getId() {
        return id;
    }
}
