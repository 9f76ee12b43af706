// Stand-in for TUIKit timcommon's PopActionClickListener (TUIKit is not served): a tap on a pop-up menu entry.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
