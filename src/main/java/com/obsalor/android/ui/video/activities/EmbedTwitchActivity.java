/*
 * Shows a web video player full screen in a WebView and reports its state through a progress view
 * and a text line. The URL comes from the launch intent, from onNewIntent, or from a local
 * broadcast received while the activity is started. The page calls back through a JavaScript
 * object named androidObj, whose events are posted to the main thread to update the views. After
 * each layout or configuration change the WebView is sized to its wrapper and the page's player
 * element is stretched to fill it. On API 26 and up, back first tries picture-in-picture.
 */
package com.obsalor.android.ui.video.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.extensions.ViewExtensionsKt;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.views.StrafeProgressView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmbedTwitchActivity extends BaseActivity {
    /**
     * Registered in onStart and unregistered in onStop, so broadcasts only load URLs while the
     * activity is started.
     */
    private final BroadcastReceiver urlReceiver;
    /**
     * Each view is looked up on first access, which has to come after setContentView in onCreate
     * or the null check in the getter throws.
     */
    private final Lazy wrapperProvider;
    private final Lazy webViewProvider;
    private final Lazy progressViewProvider;
    private final Lazy textViewProvider;
    /**
     * Never null; readUrl stores an empty string when no URL is given.
     */
    private String url;
    /**
     * Start at 0 and hold the last size applied by resizePlayer, which skips repeats.
     */
    private int lastWidth;
    private int lastHeight;

    public EmbedTwitchActivity() {
        this.wrapperProvider = LazyKt.lazy((Function0) (new Function0<ConstraintLayout>() {
            public final ConstraintLayout invoke() {
                return (ConstraintLayout) EmbedTwitchActivity.this.findViewById(R.id.wrapper);
            }
        }));
        this.webViewProvider = LazyKt.lazy((Function0) (new Function0<WebView>() {
            public final WebView invoke() {
                return (WebView) EmbedTwitchActivity.this.findViewById(R.id.web_view);
            }
        }));
        this.progressViewProvider = LazyKt.lazy((Function0) (new Function0<StrafeProgressView>() {
            public final StrafeProgressView invoke() {
                return (StrafeProgressView) EmbedTwitchActivity.this.findViewById(R.id.progress_view);
            }
        }));
        this.textViewProvider = LazyKt.lazy((Function0) (new Function0<AppCompatTextView>() {
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) EmbedTwitchActivity.this.findViewById(R.id.text_view);
            }
        }));
        this.url = "";
        this.urlReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // A null context or intent, or an intent without a url extra, is ignored and sends
                // no acknowledgement.
                if(context!=null) {
                    if (intent != null) {
                        final String url = intent.getStringExtra("url");
                        if (url != null) {
                            // The acknowledgement goes out before the load starts.
                            LocalBroadcastManager.getInstance(context).sendBroadcast((new Intent("com.obsalor.android.video.handled")));
                            EmbedTwitchActivity.this.url = url;
                            EmbedTwitchActivity.this.getWebView().loadUrl(EmbedTwitchActivity.this.url);
                        }
                    }
                }
            }
        };
    }

    /**
     * Listens to video playing and busy/error states, and stream end status
     */
    public static final class PlayerJsBridge {
        private final PlayerJsBridge.PlayerStateListener callback;
        // The page calls in on the WebView's JavaBridge thread; the listeners touch views.
        private final Handler main = new Handler(Looper.getMainLooper());

        @JavascriptInterface
        public final void windowReady() {
            main.post(this.callback::onWindowReady);
        }

        @JavascriptInterface
        public final void playerReady() {
            main.post(this.callback::onPlayerReady);
        }

        @JavascriptInterface
        public final void playerEnded() {
            main.post(this.callback::onPlayerEnded);
        }

        @JavascriptInterface
        public final void playerBlocked() {
            main.post(this.callback::onPlayerBlocked);
        }

        @JavascriptInterface
        public final void playerPlaying() {
            main.post(this.callback::onPlayerPlaying);
        }

        /**
         * Throws at once for a null listener rather than failing later on the bridge thread.
         */
        public PlayerJsBridge(@NotNull PlayerJsBridge.PlayerStateListener callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.callback = callback;
        }

        /**
         * Calls arrive on the main thread through the bridge's handler, so implementations may
         * touch views directly.
         */
        public interface PlayerStateListener {
            void onWindowReady();

            void onPlayerReady();

            void onPlayerEnded();

            void onPlayerBlocked();

            void onPlayerPlaying();
        }
    }

    /**
     * Like the other getters, this resolves the view lazily and throws if the layout has no
     * matching id.
     */
    private final StrafeProgressView getProgressView() {
        Object value = this.progressViewProvider.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (StrafeProgressView) value;
    }

    private final AppCompatTextView getTextView() {
        Object value = this.textViewProvider.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-textView>(...)");
        return (AppCompatTextView) value;
    }

    /**
     * A null intent, missing extras or a missing url key all leave url as an empty string.
     */
    private final void readUrl(Intent intent) {
        Bundle extras;
        String value;
        if (intent != null && (extras = intent.getExtras()) != null) {
            value = extras.getString("url");
        } else {
            value = null;
        }

        this.url = value == null ? "" : value;
    }

    private final WebView getWebView() {
        Object value = this.webViewProvider.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-webView>(...)");
        return (WebView) value;
    }

    private final ConstraintLayout getWrapper() {
        Object value = this.wrapperProvider.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-wrapper>(...)");
        return (ConstraintLayout) value;
    }

    /**
     * Below API 24 this returns false without calling isInPictureInPictureMode.
     */
    private final boolean isInPip() {
        return Build.VERSION.SDK_INT >= 24 && this.isInPictureInPictureMode();
    }

    /**
     * Example: with the last size at 0x0, a 1080x608 wrapper sets the layout params, requests
     * layout and runs the script; a second call with 1080x608 does nothing. The script expects an
     * element with id div-player, and if the page lacks it the script fails inside the page
     * without affecting this side.
     */
    private final void resizePlayer(int width, int height) {
        if (this.lastWidth != width || this.lastHeight != height) {
            this.getWebView().getLayoutParams().width = width;
            this.getWebView().getLayoutParams().height = height;
            this.getWebView().requestLayout();
            this.getWebView().loadUrl("javascript:(function() { var element = document.getElementById('div-player');element.style.height = \"100%\";element.style.width = \"100%\";})()");
            this.lastWidth = width;
            this.lastHeight = height;
        }

    }

    /**
     * Hands the wrapper a callback that resizes the player to the wrapper's current width and
     * height; called from onCreate and onConfigurationChanged.
     */
    private final void updateLayoutSize() {
        ViewExtensionsKt.doOnLayoutSized(this.getWrapper(), (Function0) (new Function0() {
            public Object invoke() {
                this.resizeToLayout();
                return Unit.INSTANCE;
            }

            public final void resizeToLayout() {
                EmbedTwitchActivity activity = EmbedTwitchActivity.this;
                activity.resizePlayer(activity.getWrapper().getWidth(), EmbedTwitchActivity.this.getWrapper().getHeight());
            }
        }));
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private final void setupJsBridge() {
        // Removing first keeps a single androidObj bound when this runs more than once.
        this.getWebView().removeJavascriptInterface("androidObj");
        this.getWebView().addJavascriptInterface(new EmbedTwitchActivity.PlayerJsBridge((EmbedTwitchActivity.PlayerJsBridge.PlayerStateListener) (new EmbedTwitchActivity.PlayerJsBridge.PlayerStateListener() {
            // Ready events only clear the text; ended, blocked and playing also hide the progress
            // view.
            public void onWindowReady() {
                EmbedTwitchActivity.this.getTextView().setText((CharSequence) "");
            }

            public void onPlayerReady() {
                EmbedTwitchActivity.this.getTextView().setText((CharSequence) "");
            }

            public void onPlayerEnded() {
                EmbedTwitchActivity.this.getProgressView().setVisibility(View.GONE);
                EmbedTwitchActivity.this.getTextView().setText((CharSequence) "Stream ended");
            }

            public void onPlayerBlocked() {
                EmbedTwitchActivity.this.getProgressView().setVisibility(View.GONE);
                EmbedTwitchActivity.this.getTextView().setText((CharSequence) "Playback was blocked. Try again later!");
            }

            public void onPlayerPlaying() {
                EmbedTwitchActivity.this.getProgressView().setVisibility(View.GONE);
                EmbedTwitchActivity.this.getTextView().setText((CharSequence) "");
            }
        })), "androidObj");
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void setupWebView() {
        WebSettings settings = this.getWebView().getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        // JavaScript and autoplay without a user gesture let playVideo start playback once the
        // page finishes loading.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        this.getWebView().setWebChromeClient(new DefaultPosterChromeClient());
        this.getWebView().setWebViewClient(new WebViewClient() {
            // Each finished page load, including navigations routed through openUri, hides
            // progress and asks the page to play.
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                EmbedTwitchActivity.this.getProgressView().setVisibility(View.GONE);
                EmbedTwitchActivity.this.playVideo();
            }

            @TargetApi(24)
            public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull WebResourceRequest request) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                Uri uri = request.getUrl();
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                return this.openUri(uri);
            }

            public boolean shouldOverrideUrlLoading(WebView view, String pageUrl) {
                Uri uri = Uri.parse(pageUrl);
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                return this.openUri(uri);
            }

            // Both overloads end here: the link is loaded in this same WebView and true is
            // returned so the WebView does not also load it itself.
            public final boolean openUri(Uri uri) {
                Intrinsics.checkNotNullParameter(uri, "uri");
                EmbedTwitchActivity.this.getWebView().loadUrl(uri.toString());
                return true;
            }
        });
    }

    public final void playVideo() {
        // Only has an effect if the loaded page defines a global play function.
        this.getWebView().loadUrl("javascript:play()");
    }

    @Override
    public void onBackPressed() {
        // The SDK check comes first, so enterPictureInPictureMode is only called on API 26 and up;
        // if it succeeds the activity stays, otherwise back proceeds normally.
        if (!this.isInPip() && Build.VERSION.SDK_INT >= 26
                && this.enterPictureInPictureMode((new PictureInPictureParams.Builder()).build())) {
            return;
        }
        super.onBackPressed();

    }

    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // A rotation or PiP change alters the wrapper size, so the player is resized to match.
        this.updateLayoutSize();
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.supportRequestWindowFeature(1);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Content has to be set before setupWebView, whose lazy lookups need the inflated views.
        this.setContentView(2131558449);
        this.getWindow().getDecorView().setBackground(new ColorDrawable(-16777216));
        this.setupWebView();
        this.readUrl(this.getIntent());
        // The bridge is added before loadUrl because a WebView only exposes an added object to
        // pages loaded after the call.
        this.setupJsBridge();
        this.getWebView().loadUrl(this.url);
        this.updateLayoutSize();
        this.getWindow().getDecorView().setSystemUiVisibility(1798);
    }

    protected void onDestroy() {
        // Unbinds androidObj so the page can no longer reach the listener once the activity is
        // gone.
        this.getWebView().removeJavascriptInterface("androidObj");
        super.onDestroy();
    }

    protected void onNewIntent(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // The new intent replaces url, with an empty string when it carries none, and that value
        // is loaded.
        this.readUrl(intent);
        this.getWebView().loadUrl(this.url);
    }

    protected void onStart() {
        super.onStart();
        // Listens only for the video action, whose url extra urlReceiver loads.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.obsalor.android.video");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.urlReceiver, filter);
    }

    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.urlReceiver);
    }

}
