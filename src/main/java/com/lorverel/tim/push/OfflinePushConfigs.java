/*
 * Lazy singleton that exposes the business ID used for offline push. The value is fixed in a final
 * field and is never changed.
 */
package com.lorverel.tim.push;

/**
 * 说明： 离线推送配置。businessID 是在IM控制台为厂商推送证书登记的ID，0 表示未登记
 */
public class OfflinePushConfigs {
    /**
     * volatile plus the locked second check in getOfflinePushConfigs keeps creation to one
     * instance across threads.
     */
    private static volatile OfflinePushConfigs mInstance = null;
    /**
     * 本应用未登记厂商推送证书
     */
    private final long businessID = 0;

    private OfflinePushConfigs() {
    }

    public static OfflinePushConfigs getOfflinePushConfigs() {
        if (mInstance == null) {
            synchronized (OfflinePushConfigs.class) {
                if (mInstance == null) {
                    mInstance = new OfflinePushConfigs();
                }
            }
        }
        return mInstance;
    }

    public long getBusinessID() {
        return businessID;
    }
}
