package com.telrario.lifeacademy;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.ActivityVideoListBinding;

import f.b_2;

import java.util.ArrayList;

import pager.VideoPagerAdapter;

import z8.i_2;

public final class VideoListActivity extends b_2 {
    public final ArrayList<String> tabTitles = new ArrayList<>();

    public ActivityVideoListBinding binding;

    public static final void bindTabTitle(VideoListActivity videoListActivity, TabLayout.Tab tab, int position) {
        i_2.e(videoListActivity, "this$0");
        i_2.e(tab, "tab");
        tab.setText(videoListActivity.tabTitles.get(position));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ActivityVideoListBinding binding = ActivityVideoListBinding.inflate(getLayoutInflater());
        i_2.d(binding, "inflate(layoutInflater)");
        this.binding = binding;
        ActivityVideoListBinding binding2 = null;
        if (binding == null) {
            i_2.r("binding");
            binding = null;
        }

        setContentView(binding.getRoot());

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        ActivityVideoListBinding binding3 = this.binding;

        if (binding3 == null) {
            i_2.r("binding");
            binding3 = null;
        }
        setContentView(binding3.getRoot());

        f.a_2 actionBar = I();
        if (actionBar != null) {
            actionBar.l();
        }

        String stringExtra = getIntent().getStringExtra("tokenX");
        FragmentManager fragmentManager = x();
        i_2.d(fragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        i_2.d(lifecycle, "lifecycle");
        i_2.c(stringExtra);
        VideoPagerAdapter pagerAdapter = new VideoPagerAdapter(fragmentManager, lifecycle, stringExtra);
        pagerAdapter.addPage("mobile-app-view-video");
        pagerAdapter.addPage("mobile-app-view-file");

        ArrayList<String> tabTitles = this.tabTitles;
        tabTitles.add(getString(R.string.video));
        tabTitles.add(getString(R.string.doc));

        ActivityVideoListBinding binding4 = this.binding;
        if (binding4 == null) {
            i_2.r("binding");
            binding4 = null;
        }
        binding4.viewPager.setAdapter(pagerAdapter);

        ActivityVideoListBinding binding5 = this.binding;
        if (binding5 == null) {
            i_2.r("binding");
            binding5 = null;
        }
        TabLayout tabLayout = binding5.tabLayout;
        ActivityVideoListBinding binding6 = this.binding;
        if (binding6 == null) {
            i_2.r("binding");
        } else {
            binding2 = binding6;
        }
        ViewPager2 viewPager2 = binding2.viewPager;
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> bindTabTitle(this, tab, position)).attach();
    }

}
