package com.wellebex.lib_base_tools.cirle_button;

import com.wellebex.lib_base_tools.bean.WorkbenchNetBean;

import java.util.List;

/**
 * Implemented by the screen that hosts the workbench: a tapped entry that has entries under it
 * hands them here, and the host offers them to choose from.
 */
public interface WorkbenchButtonListener {
    void setMoreButtonListener(List<WorkbenchNetBean> children);
}
