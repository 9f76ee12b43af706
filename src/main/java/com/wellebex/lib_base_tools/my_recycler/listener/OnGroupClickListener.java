/*
 * A single-method callback, so callers can pass it as a lambda.
 */
package com.wellebex.lib_base_tools.my_recycler.listener;

/**
 * 点击组头：组内第一行的位置与所点视图的 id
 */
public interface OnGroupClickListener {
    void onClick(int position, int id);
}
