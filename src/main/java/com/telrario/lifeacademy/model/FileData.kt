/*
 * Groups media items under one unit name; each element of CourseResourceModel's data list has this
 * shape.
 */
package com.telrario.lifeacademy.model

import com.google.gson.annotations.SerializedName

data class FileData(
    @SerializedName("unitName")
    val unitName: String,
    @SerializedName("videos")
    val videos: List<MediaData>,
)
