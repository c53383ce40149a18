/*
 * Makes a progress bar an indeterminate spinner and shows it.
 */
package util

import android.view.View
import android.widget.ProgressBar

object ProgressBarHelper {
    fun setup(progressBar: ProgressBar) {
        progressBar.isIndeterminate = true
        progressBar.visibility = View.VISIBLE
    }
}
