/*
 * Wraps the player layout: inflate builds the FrameLayout root, and the constructor looks up the
 * WebView and progress bar by id once so callers read them as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.telrario.lifeacademy.R;

public final class ActivityVideoPlayerBinding {
    private final FrameLayout rootView;
    public final WebView webView;
    public final ProgressBar progressBar;

    private ActivityVideoPlayerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        webView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches getRoot() itself; the cast requires the
        // layout's root to be a FrameLayout.
        return new ActivityVideoPlayerBinding((FrameLayout) inflater.inflate(R.layout.activity_video_player, null, false));
    }
}
