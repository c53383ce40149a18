package com.telrario.lifeacademy

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens the app against the server at base_url, as Android would, and prints what each tab shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() = with(CourseScreenTest()) {
        // The token comes from the "token" system property, defaulting to "demo-token".
        val activity = launch(System.getProperty("token", "demo-token"))
        for (position in 0..1) {
            val page = page(activity, position)
            println(activity.binding.tabLayout.getTabAt(position)!!.text)
            (page.rows() + (page.getChildAt(1) as TextView).text).filter { it.toString().isNotEmpty() }.forEach { println("  $it") }
        }
    }
}
