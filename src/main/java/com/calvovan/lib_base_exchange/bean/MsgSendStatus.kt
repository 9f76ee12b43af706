/*
 * Names the sending states held in ExchangeMassageBean.msgSendStatus.
 */
package com.calvovan.lib_base_exchange.bean

enum class MsgSendStatus { //信息发送状态
	DEFAULT, SENDING, FAILED, SENT
}
