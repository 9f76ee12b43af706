package com.lorverel.lib_base_api.bean.daily;

import java.util.List;

/**
 * One day of a notice column: the notices published that day.
 */
public class DailyBean {
    private List<ColumnPubInformationModelListBean> columnPubInformationModelList;

    public List<ColumnPubInformationModelListBean> getColumnPubInformationModelList() {
        return columnPubInformationModelList;
    }
}
