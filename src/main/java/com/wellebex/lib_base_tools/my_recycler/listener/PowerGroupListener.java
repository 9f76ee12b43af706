/*
 * Both methods take the same row position, so one implementation answers both for any row.
 */
package com.wellebex.lib_base_tools.my_recycler.listener;

import android.view.View;

/**
 * 悬浮分组：某行所在组的名称（null 为不分组）与组头视图
 */
public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
