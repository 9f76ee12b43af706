/*
 * Models one chat message as a list item. getItemType returns type for the multi-type adapter, and
 * msgSendStatus alone is var so it can change later.
 */
package com.calvovan.lib_base_exchange.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ExchangeMassageBean constructor(
	val send: Boolean,
	val name: String,
	val content: String,
	val time: String,
	val userId: String,
	val isTime: Boolean,
	val type: Int,
	var msgSendStatus: MsgSendStatus
) : MultiItemEntity {
	companion object {
		const val TYPE_1 = 1
		const val TYPE_2 = 2
	}

	override fun getItemType(): Int  = type
}
