@file:JvmName("InspectHistoryFragmentKt")

package com.calvovan.lib_base_enterprise.fragment

/**
 * Argument keys, the same strings as the literals used by newInstance and onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
