package com.example.lib_base_attr.event;

/**
 * Posted after an approval is decided, so the approval lists reload.
 */
public class PracticeApvRefresh {
    private boolean apvType;

    public PracticeApvRefresh(boolean apvType) {
        this.apvType = apvType;
    }

    public boolean isApvType() {
        return apvType;
    }
}
