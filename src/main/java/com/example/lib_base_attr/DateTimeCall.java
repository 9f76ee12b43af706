package com.example.lib_base_attr;

/**
 * Answer of the hour-level time picker: the chosen time as "yyyy-MM-dd HH:mm".
 */
public interface DateTimeCall {
    void getTimeBack(String time);
}
