// Stand-in for TUIKit tuicore's OfflinePushExtInfo (TUIKit is not served): the ext JSON of an offline push message, {"entity": {...}}.
package com.tencent.qcloud.tuicore.push;

public class OfflinePushExtInfo {
    private OfflinePushExtBusinessInfo entity = new OfflinePushExtBusinessInfo();

    public OfflinePushExtBusinessInfo getBusinessInfo() {
        return entity;
    }
}
