/*
 * Status block that Gson reads from each response's msg field; runStatus comes from the JSON key
 * run_status.
 */
package com.telrario.lifeacademy.model

import com.google.gson.annotations.SerializedName

data class Msg(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("run_status")
    val runStatus: Int,
)
