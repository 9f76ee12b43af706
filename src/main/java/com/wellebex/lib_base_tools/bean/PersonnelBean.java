/*
 * Holds one picker group as a list of ChoolseUsersModel entries, each with a user's number, name,
 * id and selection flag. Every value is fixed in the constructors and there are no setters, so
 * changing a selection means building a new model.
 */
package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * One group of the personnel picker with the users chosen in it.
 */
public class PersonnelBean {
    private List<ChoolseUsersModel> choolseUsersModels;

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * getChoolseUsersModels.
     */
    public PersonnelBean(List<ChoolseUsersModel> choolseUsersModels) {
        this.choolseUsersModels = choolseUsersModels;
    }

    public List<ChoolseUsersModel> getChoolseUsersModels() {
        return choolseUsersModels;
    }

    public static class ChoolseUsersModel {
        private boolean isSelect;
        private String userNo;
        private String userName;
        private String userId;

        public ChoolseUsersModel(boolean isSelect, String userNo, String userName, String userId) {
            this.isSelect = isSelect;
            this.userNo = userNo;
            this.userName = userName;
            this.userId = userId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }
    }
}
