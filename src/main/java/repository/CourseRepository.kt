/*
 * Fetches JSON over HTTP and parses it with Gson into the requested model, wrapping the outcome in
 * NetworkResults. The three public calls differ only in target type and in whether an
 * Authorization header is sent, which only videoOption does.
 */
package repository

import com.google.gson.Gson
import com.telrario.lifeacademy.model.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object CourseRepository {
    suspend fun courses(fileUrl: String) = get(fileUrl, null, CourseResourceModel::class.java)

    suspend fun documents(fileUrl: String) = get(fileUrl, null, CourseDocumentModel::class.java)

    suspend fun videoOption(videoUrl: String, authorization: String) = get(videoUrl, authorization, VimeoVideoModelV2::class.java)

    /**
     * Runs on Dispatchers.IO; any exception, including a non-2xx status, a parse failure or a null
     * parse, becomes an Error instead of propagating.
     */
    private suspend fun <T> get(url: String, authorization: String?, type: Class<T>): NetworkResults<T> = withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            authorization?.let { connection.setRequestProperty("Authorization", it) }
            // Example: a 404 becomes an IOException reading "HTTP 404 from" plus the url, which
            // the video tab shows as a toast.
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} from $url")
            // Gson returns null for an empty body, and the non-null assertion turns that into an
            // exception caught below.
            NetworkResults.Success(connection.inputStream.reader().use { Gson().fromJson(it, type)!! })
        } catch (e: Exception) {
            NetworkResults.Error(e)
        }
    }
}
