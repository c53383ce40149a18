/*
 * Sealed result type: Success holds a payload, and Error holds an Exception and is typed Nothing,
 * so the covariant out R lets it stand for any NetworkResults.
 */
package com.telrario.lifeacademy.model

sealed class NetworkResults<out R> {

data class Success<out T>(val data: T) : NetworkResults<T>()

data class Error(val exception: Exception) : NetworkResults<Nothing>()
}
