package com.example.lib_base_attr.event;

/**
 * Posted when an approval-related record changed, so open lists reload.
 */
public class PracticeApvRefresh {
    private final boolean apvType;

    public PracticeApvRefresh(boolean apvType) {
        this.apvType = apvType;
    }

    public boolean isApvType() {
        return apvType;
    }
}
