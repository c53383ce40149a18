/*
 * Full-screen activity that plays the URL passed in the "video_url" extra inside a WebView.
 * onCreate inflates the binding, turns on secure mode, hides the action bar, calls loadVideo, and
 * then adjusts further WebView settings. loadVideo turns on zoom controls, installs
 * VideoWebViewClient, passes the progress bar to ProgressBarHelper and starts the load. loadVideo
 * reads the binding field, so it must run after onCreate assigns it; otherwise the Intrinsics
 * check throws.
 */
package com.telrario.lifeacademy.adapter;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityVideoPlayerBinding;

import kotlin.jvm.internal.Intrinsics;

import util.ProgressBarHelper;

public final class VideoPlayer extends AppCompatActivity {
    public ActivityVideoPlayerBinding binding;

    // Keeps every navigation inside the WebView
    public static final class VideoWebViewClient extends WebViewClient {
        /**
         * Returning false lets the WebView load the URL itself instead of handing it to another
         * app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            return false;
        }
    }

    public final void loadVideo() {
        String stringExtra = getIntent().getStringExtra("video_url");

        ActivityVideoPlayerBinding binding = this.binding;
        ActivityVideoPlayerBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Zoom controls are turned on before the client is set and the load starts.
        WebSettings settings = binding.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.webView.getSettings()");
        settings.setBuiltInZoomControls(true);

        ActivityVideoPlayerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.webView.setWebViewClient(new VideoWebViewClient());

        // The shared ProgressBarHelper INSTANCE is given this screen's progress bar.
        ProgressBarHelper progressBarHelper = ProgressBarHelper.INSTANCE;
        ActivityVideoPlayerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        ProgressBar progressBar = binding4.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        progressBarHelper.setup(progressBar);

        ActivityVideoPlayerBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding5;
        }
        // The extra is typed String, so String.valueOf(Object) is chosen. If "video_url" is
        // missing, the WebView is asked to load the text "null" instead of throwing.
        binding2.webView.loadUrl(String.valueOf(stringExtra));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The bar is hidden a few lines later, so the up arrow is not shown while it stays
            // hidden.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActivityVideoPlayerBinding binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        ActivityVideoPlayerBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        setContentView(binding.getRoot());

        // FLAG_SECURE as both value and mask blocks screenshots and screen capture of the playing
        // video.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.hide();
        }
        // Runs after this.binding is assigned above, which loadVideo depends on.
        loadVideo();

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        ActivityVideoPlayerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // The settings from here on are applied after loadVideo has already called loadUrl.
        // JavaScript and DOM storage let the page run scripts and use localStorage.
        binding3.webView.getSettings().setJavaScriptEnabled(true);

        ActivityVideoPlayerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.webView.getSettings().setDomStorageEnabled(true);

        ActivityVideoPlayerBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.webView.getSettings().setAllowFileAccess(true);

        ActivityVideoPlayerBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        binding6.webView.getSettings().setAllowContentAccess(true);

        ActivityVideoPlayerBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding7;
        }
        // Lets media on the page start playing without a tap from the user.
        binding2.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
}
