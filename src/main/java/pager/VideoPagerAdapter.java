/*
 * Supplies ViewPager2 with one PageFragment per added page name, passing each the page name and
 * the shared token as arguments so fragments can be rebuilt from their bundle alone.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class VideoPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<String> pages = new ArrayList<>();
    private final String token;

    public VideoPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String token) {
        super(fragmentManager, lifecycle);
        this.token = token;
    }

    /**
     * addPage does not notify the adapter, so pages must be added before it is attached to the
     * pager.
     */
    public void addPage(String page) {
        pages.add(page);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle arguments = new Bundle();
        arguments.putString("page", pages.get(position));
        arguments.putString("token", token);
        Fragment fragment = new PageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
