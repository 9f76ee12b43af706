package com.wellebex.lib_base_tools.base_interface;

/**
 * The row picked in a WheelSelectCustom: its text and its positions in the one to three columns.
 */
public interface WheelSelectCustomTimePickerInterface {
    void select(String content, int position, int position1, int position2);
}
