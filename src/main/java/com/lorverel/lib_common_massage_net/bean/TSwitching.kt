package com.lorverel.lib_common_massage_net.bean

import com.lorverel.lib_base_api.bean.educational.TYJXMySwitchingRecord

/**
 * The course switchings of the cloud teaching checks read so far: their count and records.
 */
class TSwitching(val number: Int, val list: MutableList<TYJXMySwitchingRecord>)
