package com.calvovan.lib_base_exchange.bean

//聊天发送对应的item
data class ChatSend (
        /*
        聊天内容
         */
        val content: String,

        /*
        问题ID
         */
        val questionId: String
    )
