package com.wellebex.lib_base_mvvm

/**
 * Where a ViewModel's request stands: started, refreshing, done, failed, or refused for an expired
 * login.
 */
enum class CoroutineState {
    START, REFRESH, FINISH, ERROR, TOKEN_ERROR
}
