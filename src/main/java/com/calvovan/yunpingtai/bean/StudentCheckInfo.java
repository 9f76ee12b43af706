/*
 * Only the nested DataBean carries data: one student with class, building, floor and room, with
 * each place given as both an id and a display name. Gson fills the fields by name. DataBean is
 * Serializable, so a student can be passed in a Bundle or Intent extra.
 */
package com.calvovan.yunpingtai.bean;

import java.io.Serializable;

/**
 * 选择学生：学生及其宿舍
 */
public class StudentCheckInfo {
    public static class DataBean implements Serializable {
        private String studentId;
        private String studentName;
        private String className;
        private String buildingId;
        private String buildName;
        private String floorId;
        private String floor;
        private String roomId;
        private String roomName;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getClassName() {
            return className;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloor() {
            return floor;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }
    }
}
