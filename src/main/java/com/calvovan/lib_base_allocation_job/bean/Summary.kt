/*
 * Carries three student counts parsed by Gson, each bound to the JSON key named in its annotation.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.google.gson.annotations.SerializedName

data class Summary(

	@field:SerializedName("curtJobDistStuNum")
	val mCurtJobDistStuNum: Int,

	@field:SerializedName("stuTotal")
	val mStuTotal: Int,

	@field:SerializedName("unDistNum")
	val mUnDistNum: Int
)
