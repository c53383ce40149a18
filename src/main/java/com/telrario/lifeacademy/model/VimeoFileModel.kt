/*
 * Gson mapping of one video rendition entry: its rendition label, its height, a link and an
 * integer provider code.
 */
package com.telrario.lifeacademy.model

import com.google.gson.annotations.SerializedName

data class VimeoFileModel(
    @SerializedName("rendition")
    val rendition: String,
    @SerializedName("height")
    val height: Int,
    @SerializedName("link")
    val link: String,
    @SerializedName("provider")
    val provider: Int
)
