package com.telrario.lifeacademy.model

import com.google.gson.annotations.SerializedName

/**
 * A Vimeo video: the renditions it can be played in.
 */
data class VimeoVideoModelV2(
    @SerializedName("files")
    val files: List<VimeoFileModel>,
)
