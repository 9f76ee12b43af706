package com.wellebex.lib_base_mvvm

/**
 * A request's state with the message to show.
 */
data class State(val code: CoroutineState, val message: String? = "")
