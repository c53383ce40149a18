/*
 * Gson maps a response's status block, media grouped by unit, and the JSON field token, which is
 * read into vimeoAuthToken.
 */
package com.telrario.lifeacademy.model

import com.google.gson.annotations.SerializedName

data class CourseResourceModel(
    @SerializedName("msg")
    val msg: Msg,
    @SerializedName("data")
    val data: List<FileData>,
    @SerializedName("token")
    val vimeoAuthToken: String,
)
