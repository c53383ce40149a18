/*
 * Gson maps a response's msg status block and its flat list of media items into this class.
 */
package com.telrario.lifeacademy.model

import com.google.gson.annotations.SerializedName

data class CourseDocumentModel(
    @SerializedName("msg")
    val msg: Msg,
    @SerializedName("data")
    val data: List<MediaData>,
)
