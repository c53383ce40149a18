/*
 * Shows a two-tab screen in which a ViewPager2 holds the pages of a VideoPagerAdapter and a
 * TabLayout labels them. onCreate inflates the binding, turns on secure mode, forces a
 * right-to-left layout and hides the action bar. It then builds the adapter from the "tokenX"
 * intent extra and links the tabs to the pages with TabLayoutMediator. Tab labels come from
 * tabTitles, which is filled in the same order as the adapter's pages, so tab i is labelled for
 * page i.
 */
package com.telrario.lifeacademy;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.ActivityVideoListBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import pager.VideoPagerAdapter;

public final class VideoListActivity extends AppCompatActivity {
    /**
     * Read by position in bindTabTitle, so it needs one entry for each adapter page, in page
     * order.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();

    public ActivityVideoListBinding binding;

    /**
     * TabLayoutMediator calls this once for each tab: position 0 gets the first title and position
     * 1 the second. A position at or past the list size throws IndexOutOfBoundsException.
     */
    public static final void bindTabTitle(VideoListActivity videoListActivity, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(videoListActivity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(videoListActivity.tabTitles.get(position));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ActivityVideoListBinding binding = ActivityVideoListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        ActivityVideoListBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        setContentView(binding.getRoot());

        // Passing FLAG_SECURE as both value and mask turns on secure mode, which blocks
        // screenshots and shows no content on non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // Forces right-to-left layout on the whole window whatever the device locale, so tab order
        // and swipe direction are mirrored.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        ActivityVideoListBinding binding3 = this.binding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        setContentView(binding3.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        String stringExtra = getIntent().getStringExtra("tokenX");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // getStringExtra returns null when the extra is absent, and this check then throws, so the
        // activity must be started with "tokenX".
        Intrinsics.checkNotNull(stringExtra);
        VideoPagerAdapter pagerAdapter = new VideoPagerAdapter(fragmentManager, lifecycle, stringExtra);
        // The order of the addPage calls sets page positions: the first call is position 0 and the
        // second is position 1.
        pagerAdapter.addPage("mobile-app-view-video");
        pagerAdapter.addPage("mobile-app-view-file");

        ArrayList<String> tabTitles = this.tabTitles;
        // Added in the same order as the pages above, so index 0 labels the first page and index 1
        // the second.
        tabTitles.add(getString(R.string.video));
        tabTitles.add(getString(R.string.doc));

        ActivityVideoListBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.viewPager.setAdapter(pagerAdapter);

        ActivityVideoListBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        TabLayout tabLayout = binding5.tabLayout;
        ActivityVideoListBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding6;
        }
        ViewPager2 viewPager2 = binding2.viewPager;
        // attach() needs the ViewPager2 to already have an adapter, which is why setAdapter comes
        // first. It creates one tab for each adapter page and keeps tab selection and the current
        // page in step.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> bindTabTitle(this, tab, position)).attach();
    }

}
