/*
 * Wraps just the msg status block, for responses that carry no data payload.
 */
package com.telrario.lifeacademy.model

import com.google.gson.annotations.SerializedName

data class MsgModel(
    @SerializedName("msg")
    val msg: Msg
)
