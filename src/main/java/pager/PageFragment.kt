/*
 * Builds one tab's view in code: a ListView, a message TextView and a centered spinner stacked in
 * a FrameLayout. The page and token arguments choose the endpoint loaded through CourseViewModel;
 * the video page observes course results and video-option results, and any other page observes
 * document results. Every result passes through show, which hides the spinner and fills either the
 * list or the message. Tapping a video fetches its renditions and a chooser dialog starts
 * VideoPlayer with the picked link, while tapping a document starts VideoPlayer with its url
 * directly.
 */
package pager

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.*
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.*
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telrario.lifeacademy.R
import com.telrario.lifeacademy.adapter.VideoPlayer
import com.telrario.lifeacademy.model.*
import com.telrario.lifeacademy.model.NetworkResults.Error
import com.telrario.lifeacademy.model.NetworkResults.Success
import com.telrario.lifeacademy.viewmodel.CourseViewModel
import util.ProgressBarHelper

/** A course screen tab: its page's rows, or the message sent in their place. */
class PageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = ListView(context)
        val message = TextView(context)
        val progress = ProgressBar(context).also(ProgressBarHelper::setup)
        fun play(url: String) = startActivity(Intent(context, VideoPlayer::class.java).putExtra("video_url", url))
        // Rows are built only on Success; an Error shows the exception message, and a Success
        // whose rows come back null (no data) shows the server's msg instead, leaving the list
        // empty.
        fun <T> show(result: NetworkResults<T>, msg: (T) -> Msg, rows: (T) -> List<Pair<String, () -> Unit>>?) {
            val items = if (result is Success) rows(result.data) else null
            progress.visibility = View.GONE
            message.text = if (result is Error) result.exception.message else if (items == null) msg((result as Success).data).message else null
            list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.orEmpty().map { it.first })
            // When items is null the adapter has no rows, so no click can reach the non-null
            // assertion.
            list.setOnItemClickListener { _, _, position, _ -> items!![position].second() }
        }
        val page = requireArguments().getString("page")
        // Example: page mobile-app-view-video with token tok yields base_url +
        // "mobile-app-view-video?token=tok", the request the tests expect.
        val url = getString(R.string.base_url) + page + "?token=" + requireArguments().getString("token")
        // Scoped to this fragment, so each tab gets its own model instance.
        val model = ViewModelProvider(this).get(CourseViewModel::class.java)
        if (page == "mobile-app-view-video") {
            // Observing with viewLifecycleOwner ties updates to this view; each unit's videos
            // flatten into "unit: title" rows, e.g. U1 with A and B then U2 with C gives U1: A,
            // U1: B, U2: C, and a tap requests that video's options with the course's Vimeo token.
            model.getCourseResults().observe(viewLifecycleOwner) { result ->
                show(result, { it.msg }) { course ->
                    (course.data as List<FileData>?)?.flatMap { unit ->
                        unit.videos.map { "${unit.unitName}: ${it.title}" to { model.retrieveVideoOption(it.url, course.vimeoAuthToken) } }
                    }
                }
            }
            // Errors become a toast; on success the dialog lists each file's rendition, and the
            // chosen index plays the file at that same index.
            model.getVideoResults().observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Error -> Toast.makeText(context, result.exception.message, Toast.LENGTH_LONG).show()
                    is Success -> AlertDialog.Builder(context)
                        .setItems(result.data.files.map { it.rendition }.toTypedArray()) { _, which -> play(result.data.files[which].link) }
                        .show()
                }
            }
            model.retrieveCourses(url)
        } else {
            // Document rows are titles, and a tap plays the document's url without an options
            // request.
            model.getDocumentResults().observe(viewLifecycleOwner) { result ->
                show(result, { it.msg }) { documents -> (documents.data as List<MediaData>?)?.map { it.title to { play(it.url) } } }
            }
            model.retrieveDocuments(url)
        }
        // Child order matters: list is child 0, message child 1, spinner child 2, and the tests
        // find them by those indexes.
        return FrameLayout(context).apply {
            addView(list)
            addView(message)
            addView(progress, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        }
    }
}
