/*
 * Robolectric tests drive the course screen end to end against a local HttpServer on port 8080
 * that records each request's URI and Authorization header. serve maps paths to bodies, page
 * selects a tab and waits until its spinner is hidden, and list and rows read the ListView by
 * child index. The tests cover tab setup, the video and document lists, the rendition dialog, the
 * player's WebView, and the messages shown on failure.
 */
package com.telrario.lifeacademy

import android.content.Intent
import android.os.Looper
import android.view.*
import android.widget.*
import com.sun.net.httpserver.HttpServer
import com.telrario.lifeacademy.adapter.VideoPlayer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import java.net.InetSocketAddress

/**
 * Two units with three videos and token vt; the second video's url, /v2, is the one the dialog
 * test serves.
 */
private const val COURSES = """{"token":"vt","data":[{"unitName":"U1","videos":[{"title":"A","url":"http://localhost:8080/v1"},
{"title":"B","url":"http://localhost:8080/v2"}]},{"unitName":"U2","videos":[{"title":"C","url":"u3"}]}]}"""

@RunWith(RobolectricTestRunner::class)
class CourseScreenTest {
    /**
     * Vector is synchronized, since the server's handler thread appends while the test thread
     * reads.
     */
    val requests = java.util.Vector<String>()
    var server: HttpServer? = null

    /**
     * Matching uses only the path, so the token query is ignored; unlisted paths get a 404 with an
     * empty body.
     */
    fun serve(vararg routes: Pair<String, String>) {
        server = HttpServer.create(InetSocketAddress("localhost", 8080), 0).apply {
            createContext("/") {
                requests.add("${it.requestURI} ${it.requestHeaders.getFirst("Authorization")}")
                val body = routes.toMap()[it.requestURI.path]
                // A length of 0 makes HttpServer stream the body chunked, so bodies of any size
                // work.
                it.sendResponseHeaders(if (body == null) 404 else 200, 0)
                it.responseBody.use { out -> out.write(body.orEmpty().toByteArray()) }
            }
            start()
        }
    }

    @After
    fun stop() {
        // Frees port 8080 for the next test; server stays null in tests that never call serve.
        server?.stop(0)
    }

    /**
     * Polls up to 300 times 10 ms apart, about 3 s, idling the main looper each round so posted
     * LiveData updates run; on timeout it returns quietly and the assertions fail instead.
     */
    fun until(condition: () -> Boolean) = repeat(300) {
        if (condition()) return
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The activity reads the token from the extra tokenX; the default tok appears in the asserted
     * request URL.
     */
    fun launch(token: String = "tok") = buildActivity(VideoListActivity::class.java, Intent().putExtra("tokenX", token)).setup().get()

    fun page(activity: VideoListActivity, position: Int): ViewGroup {
        activity.binding.tabLayout.getTabAt(position)!!.select()
        // FragmentStateAdapter tags fragments "f" plus the item id, which equals the position with
        // the default ids.
        val page = { activity.supportFragmentManager.findFragmentByTag("f$position")?.view as ViewGroup? }
        // Child 2 is the spinner, and show hides it once a result has arrived.
        until { page()?.getChildAt(2)?.visibility == View.GONE }
        return page()!!
    }

    fun ViewGroup.list() = getChildAt(0) as ListView

    fun ViewGroup.rows() = list().adapter.run { (0 until count).map { getItem(it) } }

    @Test
    fun courseScreenShowsTwoTabsRightToLeftSecureWithoutActionBar() {
        val activity = launch()
        assertEquals(listOf("Videos", "Documents"), (0..1).map { activity.binding.tabLayout.getTabAt(it)!!.text })
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.window.decorView.layoutDirection)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertFalse(activity.supportActionBar!!.isShowing)
    }

    @Test
    fun videoTabListsTheVideosOfEachUnit() {
        serve("/mobile-app-view-video" to COURSES)
        assertEquals(listOf("U1: A", "U1: B", "U2: C"), page(launch(), 0).rows())
        // Exactly one request, the course list, sent without an Authorization header, so the
        // header prints as null.
        assertEquals(listOf("/mobile-app-view-video?token=tok null"), requests)
    }

    @Test
    fun tappedVideoOffersItsRenditionsAndPlaysThePickedOne() {
        serve("/mobile-app-view-video" to COURSES, "/v2" to """{"files":[{"rendition":"360p","link":"l1"},{"rendition":"720p","link":"l2"}]}""")
        val activity = launch()
        // Position 1 is "U1: B", whose url is the served /v2.
        page(activity, 0).list().performItemClick(null, 1, 1)
        until { getLatestAlertDialog() != null }
        // The options request carries Bearer plus the course token vt.
        assertEquals("/v2 Bearer vt", requests.last())
        shadowOf(getLatestAlertDialog()).run {
            assertEquals(listOf("360p", "720p"), items.toList())
            // Picking index 1 (720p) must start VideoPlayer with the matching link l2.
            clickOnItem(1)
        }
        assertEquals("l2", shadowOf(activity).nextStartedActivity.getStringExtra("video_url"))
    }

    @Test
    fun documentTabListsDocumentsAndOpensTheTappedOne() {
        serve("/mobile-app-view-file" to """{"data":[{"title":"Guide","url":"d1"},{"title":"Plan","url":"d2"}]}""")
        val activity = launch()
        val page = page(activity, 1)
        assertEquals(listOf("Guide", "Plan"), page.rows())
        page.list().performItemClick(null, 1, 1)
        val intent = shadowOf(activity).nextStartedActivity
        // Documents play directly, with no rendition dialog.
        assertEquals(VideoPlayer::class.java.name to "d2", intent.component!!.className to intent.getStringExtra("video_url"))
    }

    @Test
    fun playerLoadsTheUrlInItsWebView() {
        val player = buildActivity(VideoPlayer::class.java, Intent().putExtra("video_url", "l2")).setup().get()
        assertEquals("l2", shadowOf(player.binding.webView).lastLoadedUrl)
        assertTrue(player.binding.webView.settings.run { javaScriptEnabled && domStorageEnabled } && player.binding.progressBar.isShown)
    }

    @Test
    fun refusalsAndFailuresShowTheirMessage() {
        val message = { page: ViewGroup -> (page.getChildAt(1) as TextView).text }
        // With no server running the connection to port 8080 fails, and its refusal message fills
        // the message view.
        assertTrue(message(page(launch(), 0)).contains("refused"))
        serve("/mobile-app-view-video" to COURSES, "/mobile-app-view-file" to """{"msg":{"message":"Token refused"}}""")
        val activity = launch()
        // A body with msg and no data shows the server's message instead of rows.
        assertEquals("Token refused", message(page(activity, 1)).toString())
        // Row 0 is "U1: A" at /v1, which is not served, so the 404 message reaches the toast.
        page(activity, 0).list().performItemClick(null, 0, 0)
        until { getTextOfLatestToast() != null }
        assertTrue(getTextOfLatestToast().contains("404"))
    }
}
