package com.wellebex.lib_base_tools.base_interface;

/**
 * The row chosen in a WheelSelectCustom: its key, position and the second and third columns.
 */
public interface WheelSelectCustomTimePickerInterface {
    void select(String date, int position, int option2, int option3);
}
