// Stand-in for TUIKit tuicore's OfflinePushExtBusinessInfo (TUIKit is not served): the chat an offline push message belongs to.
package com.tencent.qcloud.tuicore.push;

public class OfflinePushExtBusinessInfo {
    /** 1: open the chat with sender. */
    public int action;
    /** 1: one-to-one chat; 2: group chat. */
    public int chatType;
    public String sender;
    public String nickname;
}
