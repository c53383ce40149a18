/*
 * Loads course lists, documents and video options through CourseRepository and exposes each result
 * in its own LiveData holder. Each retrieve call launches a coroutine and assigns the repository's
 * return value, so repeated calls overwrite the holder and the last to finish wins.
 */
package com.telrario.lifeacademy.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrario.lifeacademy.model.CourseDocumentModel
import com.telrario.lifeacademy.model.CourseResourceModel
import com.telrario.lifeacademy.model.NetworkResults
import com.telrario.lifeacademy.model.VimeoVideoModelV2
import kotlinx.coroutines.launch
import repository.CourseRepository

class CourseViewModel(application: Application) : AndroidViewModel(application) {
    private val documentResults = MutableLiveData<NetworkResults<CourseDocumentModel>>()
    private val videoResults = MutableLiveData<NetworkResults<VimeoVideoModelV2>>()

    fun retrieveCourses(fileUrl: String) {
        // viewModelScope runs on the main dispatcher, which allows setting value directly, and
        // cancels the coroutine when the ViewModel is cleared.
        viewModelScope.launch {
            courseResults.value = CourseRepository.courses(fileUrl)
        }
    }

    fun retrieveDocuments(fileUrl: String) {
        viewModelScope.launch {
            documentResults.value = CourseRepository.documents(fileUrl)
        }
    }

    fun retrieveVideoOption(videoUrl: String, vimeoToken: String) {
        viewModelScope.launch {
            // A token "abc" becomes "Bearer abc", which is passed on as the authorization value.
            val authorization = "Bearer $vimeoToken"
            videoResults.value = CourseRepository.videoOption(videoUrl, authorization)
        }
    }

    /**
     * Returns the mutable holder itself, so callers can also set values.
     */
    fun getCourseResults(): MutableLiveData<NetworkResults<CourseResourceModel>> {
        return courseResults
    }

    fun getDocumentResults(): MutableLiveData<NetworkResults<CourseDocumentModel>> {
        return documentResults
    }

    fun getVideoResults(): MutableLiveData<NetworkResults<VimeoVideoModelV2>> {
        return videoResults
    }
    /**
     * Declared last but still initialized during construction, before any method can run.
     */
    private val courseResults = MutableLiveData<NetworkResults<CourseResourceModel>>()
}
