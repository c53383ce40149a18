/*
 * Gson target for a decoded JWS payload: the two integrity verdict flags, the package name, the
 * app and certificate digests, the nonce and a timestamp; the class only holds these values and
 * runs no checks of its own.
 */
package com.telrario.lifeacademy.model

import com.google.gson.annotations.SerializedName

data class JWSBody(
    @SerializedName("evaluationType")
    val evaluationType: String,
    @SerializedName("ctsProfileMatch")
    val ctsProfileMatch: Boolean,
    @SerializedName("apkPackageName")
    val apkPackageName: String,
    @SerializedName("apkDigestSha256")
    val apkDigestSha256: String,
    @SerializedName("nonce")
    val nonce: String,
    @SerializedName("apkCertificateDigestSha256")
    val apkCertificateDigestSha256: List<String>,
    @SerializedName("timestampMs")
    val timestampMs: String,
    @SerializedName("basicIntegrity")
    val basicIntegrity: Boolean
)
