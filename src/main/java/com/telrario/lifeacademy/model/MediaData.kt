/*
 * One titled media item with its url and an integer provider code, used by both course response
 * classes.
 */
package com.telrario.lifeacademy.model

import com.google.gson.annotations.SerializedName

data class MediaData(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("provider")
    val provider: Int,
)
