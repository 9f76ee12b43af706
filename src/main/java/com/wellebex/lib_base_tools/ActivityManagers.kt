package com.wellebex.lib_base_tools

/**
 * The activity stack under its Kotlin name: the same stack as AppManager.
 */
class ActivityManagers {
    companion object {
        @JvmStatic
        fun get(): AppManager = AppManager.getAppManager()
    }
}
