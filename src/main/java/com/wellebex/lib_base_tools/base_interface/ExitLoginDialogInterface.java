package com.wellebex.lib_base_tools.base_interface;

/**
 * The two answers of the exit-login dialog.
 */
public interface ExitLoginDialogInterface {
    void toDo();

    void toCancle();
}
