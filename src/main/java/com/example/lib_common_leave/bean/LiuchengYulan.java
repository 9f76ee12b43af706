/*
 * Nests approval steps and their users: result holds one ResultBean per step, each listing users
 * by id and userName, while data is a separate int.
 */
package com.example.lib_common_leave.bean;

import java.util.List;

/**
 * 流程预览：data 为当前节点，result 为各节点及其审批人
 */
public class LiuchengYulan {
    /**
     * A primitive int, so an absent value reads as 0.
     */
    private int data;
    private List<ResultBean> result;

    public int getData() {
        return data;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * A null user list is possible when a step has no users in the reply.
     */
    public static class ResultBean {
        private List<UserBean> user;

        public List<UserBean> getUser() {
            return user;
        }

        public static class UserBean {
            private String id;
            private String userName;

            public String getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
