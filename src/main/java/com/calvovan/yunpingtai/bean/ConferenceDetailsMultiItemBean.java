/*
 * Describes one row of a conference detail list for a multi-item adapter, which picks the row
 * layout from getItemType. Title rows are built with the constructor, type, info and flowInfo can
 * only be filled by Gson from the reply, and itemType, index and signature can still be changed
 * after parsing.
 */
package com.calvovan.yunpingtai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 会议详情的一段：type 为 baseInfo（基本信息）、passInfo（审批流程）、signature（签字）、file（附件）。
 * 列表中每段前有一行标题（itemType 1，hasFlow 为真时可查看流程）。
 */
public class ConferenceDetailsMultiItemBean implements MultiItemEntity {
    private String type;
    private String title;
    private boolean hasFlow;
    private int itemType;
    private int index;
    private String signature;
    private List<InfoBean> info;
    private List<FlowBean> flowInfo;

    /**
     * Builds a title row. hasFlow is a boxed Boolean that is unboxed into the field, so passing
     * null throws a NullPointerException.
     */
    public ConferenceDetailsMultiItemBean(String title, Boolean hasFlow, int itemType) {
        this.title = title;
        this.hasFlow = hasFlow;
        this.itemType = itemType;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasFlow() {
        return hasFlow;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Rows parsed from the reply get itemType only from a matching JSON key or from this setter;
     * otherwise it stays 0.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public List<FlowBean> getFlowInfo() {
        return flowInfo;
    }

    /** 一项内容：名称与值 */
    public static class InfoBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /** 审批流程的一步 */
    public static class FlowBean implements Serializable {
        private String nodeName;
        private String userName;
        private String result;
        private String time;

        public String getNodeName() {
            return nodeName;
        }

        public String getUserName() {
            return userName;
        }

        public String getResult() {
            return result;
        }

        public String getTime() {
            return time;
        }
    }
}
