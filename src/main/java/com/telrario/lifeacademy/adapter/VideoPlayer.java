package com.telrario.lifeacademy.adapter;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import databinding.ActivityVideoPlayerBinding;

import f.b_2;

import util.ProgressBarHelper;

import z8.i_2;

public final class VideoPlayer extends b_2 {
    public ActivityVideoPlayerBinding binding;

    // Keeps every navigation inside the WebView
    public static final class VideoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            i_2.e(webView, "view");
            i_2.e(str, "url");
            return false;
        }
    }

    public final void loadVideo() {
        String stringExtra = getIntent().getStringExtra("video_url");

        ActivityVideoPlayerBinding binding = this.binding;
        ActivityVideoPlayerBinding binding2 = null;
        if (binding == null) {
            i_2.r("binding");
            binding = null;
        }
        WebSettings settings = binding.webView.getSettings();
        i_2.d(settings, "binding.webView.getSettings()");
        settings.setBuiltInZoomControls(true);

        ActivityVideoPlayerBinding binding3 = this.binding;
        if (binding3 == null) {
            i_2.r("binding");
            binding3 = null;
        }
        binding3.webView.setWebViewClient(new VideoWebViewClient());

        ProgressBarHelper progressBarHelper = ProgressBarHelper.INSTANCE;
        ActivityVideoPlayerBinding binding4 = this.binding;
        if (binding4 == null) {
            i_2.r("binding");
            binding4 = null;
        }
        ProgressBar progressBar = binding4.progressBar;
        i_2.d(progressBar, "binding.progressBar");
        progressBarHelper.setup(progressBar);

        ActivityVideoPlayerBinding binding5 = this.binding;
        if (binding5 == null) {
            i_2.r("binding");
        } else {
            binding2 = binding5;
        }
        binding2.webView.loadUrl(String.valueOf(stringExtra));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f.a_2 actionBar = I();
        if (actionBar != null) {
            actionBar.t(true);
        }

        ActivityVideoPlayerBinding binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        i_2.d(binding, "inflate(layoutInflater)");
        this.binding = binding;
        ActivityVideoPlayerBinding binding2 = null;
        if (binding == null) {
            i_2.r("binding");
            binding = null;
        }

        setContentView(binding.getRoot());

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        f.a_2 actionBar2 = I();
        if (actionBar2 != null) {
            actionBar2.l();
        }
        loadVideo();

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        ActivityVideoPlayerBinding binding3 = this.binding;
        if (binding3 == null) {
            i_2.r("binding");
            binding3 = null;
        }
        binding3.webView.getSettings().setJavaScriptEnabled(true);

        ActivityVideoPlayerBinding binding4 = this.binding;
        if (binding4 == null) {
            i_2.r("binding");
            binding4 = null;
        }
        binding4.webView.getSettings().setDomStorageEnabled(true);

        ActivityVideoPlayerBinding binding5 = this.binding;
        if (binding5 == null) {
            i_2.r("binding");
            binding5 = null;
        }
        binding5.webView.getSettings().setAllowFileAccess(true);

        ActivityVideoPlayerBinding binding6 = this.binding;
        if (binding6 == null) {
            i_2.r("binding");
            binding6 = null;
        }
        binding6.webView.getSettings().setAllowContentAccess(true);

        ActivityVideoPlayerBinding binding7 = this.binding;
        if (binding7 == null) {
            i_2.r("binding");
        } else {
            binding2 = binding7;
        }
        binding2.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
}
