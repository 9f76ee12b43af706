/*
 * Holds the user's own asset applications as a list of records, each with the applicant, creation
 * time, table name and asset name. The class has only getters, so every value is set from outside
 * this class.
 */
package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * The user's own asset applications.
 */
public class AssetApprovalMineBean {
    /**
     * Stays null unless something fills it, so getApplyList can return null.
     */
    private List<ApplyListBean> applyList;

    public List<ApplyListBean> getApplyList() {
        return applyList;
    }

    /**
     * One application: who, when, which table (kind) and which asset.
     */
    public static class ApplyListBean {
        private String peopleName;
        private String createTime;
        private String tableName;
        private String assetsName;

        public String getPeopleName() {
            return peopleName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTableName() {
            return tableName;
        }

        public String getAssetsName() {
            return assetsName;
        }
    }
}
