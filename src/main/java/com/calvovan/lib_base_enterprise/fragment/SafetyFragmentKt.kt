@file:JvmName("SafetyFragmentKt")

package com.calvovan.lib_base_enterprise.fragment

/**
 * Bundle argument keys, private and so visible only inside this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
