/*
 * Wraps the video list layout in one sentence's worth of work: inflate builds the LinearLayout
 * root, and the constructor looks up the tab strip and pager by id once so callers read them as
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrario.lifeacademy.R;

public final class ActivityVideoListBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivityVideoListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself; the cast holds only while the layout's root is a LinearLayout.
        return new ActivityVideoListBinding((LinearLayout) inflater.inflate(R.layout.activity_video_list, null, false));
    }
}
