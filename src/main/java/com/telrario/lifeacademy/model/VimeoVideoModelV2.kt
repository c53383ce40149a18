package com.telrario.lifeacademy.model

import com.google.gson.annotations.SerializedName

/**
 * One Vimeo video as its API returns it: the renditions it can be played in.
 */
data class VimeoVideoModelV2(
    @SerializedName("files")
    val files: List<VimeoFileModel>,
)
