/*
 * Plays a video page inside an AdvancedWebView and hides the page's player chrome by injecting
 * JavaScript in a fixed chain. setupPlayer loads the URL from the intent's "video" extra while the
 * web view is hidden. onPageFinished then starts injectClick, whose callback runs
 * injectRemoveVideoControls, which runs injectRemoveOverlay. A "none" result from the overlay step
 * shows the player and starts injectRemoveAdvert. mInjectTryCount is shared by every step: each
 * success resets it, and each miss retries after 500 ms until the count reaches 30. When the
 * overlay step runs out of tries, showErrorMessage offers a tap that reruns setupPlayer, which
 * orientation changes also rerun.
 */
package com.obsalor.android.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import im.delight.android.webview.AdvancedWebView;

public class AzubuVideoActivity extends StrafeActivity implements AdvancedWebView.Listener {

    public static String TAG = "AzubuVideoActivity";

    // -- Variables -- //
    private static String mUserAgentString = "Mozilla/5.0 (iPhone; CPU iPhone OS 6_0 like Mac OS X) AppleWebKit/536.26 (KHTML, like Gecko) Version/6.0 Mobile/10A5376e Safari/8536.25";

    /**
     * Clicks the first play-control element. injectClick carries on whatever this returns, so a
     * failed click does not stop the chain.
     */
    private static String playJavaScript = "document.getElementsByClassName('vjs-play-control')[0].click();";
    /**
     * Hides every control bar and big play button. It is always sent joined to
     * removeLogoJavaScript as one script.
     */
    private static String removeOverlayJavaScript = "var list = document.getElementsByClassName('vjs-control-bar'); for (var i = 0; i < list.length; i++) { var item = list[i]; item.style.display = 'none'; } var list = document.getElementsByClassName('vjs-button vjs-big-play-button'); for (var i = 0; i < list.length; i++) { var item = list[i]; item.style.display = 'none'; }";
    private static String removeLogoJavaScript = "var list = document.getElementsByClassName('vjs-azubu-logo-watermark-container'); for (var i = 0; i < list.length; i++) { var item = list[i]; item.style.display = 'none'; }";
    // Its last value is 'none' only when at least one advert was removed.
    private static String removeAdvertsJavaScript = "var list = document.getElementsByClassName('videoAdUiAction'); for (var i = 0; i < list.length; i++) { var item = list[i]; item.parentNode.removeChild(item); } i > 0 ? 'none' : null;";
    /**
     * Strips the native controls attribute from the first video element. injectRemoveVideoControls
     * ignores its result.
     */
    private static String removeVideoControls = "document.getElementsByClassName('vjs-tech')[0].removeAttribute('controls');";
    /**
     * Gives the first video-js element 100% width and height attributes.
     * injectSetWidthToFullscreen sends it.
     */
    private static String setWidthAccordingToScreen = "document.getElementsByClassName('video-js')[0].setAttribute('width','100%');document.getElementsByClassName('video-js')[0].setAttribute('height', '100%');";

    private AdvancedWebView mWebView;
    private ProgressBar mLoadingView;
    private TextView mErrorTextView;
    private ImageButton mPlayButton;
    private String mVideoUrl;
    private String mVideoThumbnailUrl;
    /**
     * Retry counter shared by all injection steps. Each successful step resets it to 0 and each
     * retry adds 1, so a step stops after 30 misses, about 15 seconds at 500 ms apart.
     */
    private int mInjectTryCount;
    /**
     * Sizes computed once in onCreate. setupPlayer picks the pair that matches the current
     * orientation.
     */
    private int mPortraitWidth;
    private int mPortraitHeight;
    private int mLandscapeWidth;
    private int mLandscapeHeight;
    private View mGradientBottom;
    private View mGradientTop;
    private CloudinaryView mThumbnailView;

    // -- Lifecycle methods -- //

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_azubu);

        if (getIntent() != null) {
            mVideoUrl = getIntent().getStringExtra("video");
            mVideoThumbnailUrl = getIntent().getStringExtra("thumbnail");

        } else {
            Log.d(TAG, "NO VIDEO FOUND");
            finish();
        }

        mLoadingView = (ProgressBar) findViewById(R.id.video_loading);
        mWebView = (AdvancedWebView) findViewById(R.id.webview);
        mErrorTextView = (TextView) findViewById(R.id.video_text);
        mPlayButton = (ImageButton) findViewById(R.id.video_play);
        mThumbnailView = (CloudinaryView) findViewById(R.id.video_thumbnail);
        mGradientTop = findViewById(R.id.video_gradient_top);
        mGradientBottom = findViewById(R.id.video_gradient_bottom);

        // A missing "thumbnail" extra leaves this null, which hides the thumbnail and both
        // gradients. setupPlayer then also skips loading a thumbnail.
        if (mVideoThumbnailUrl == null) {
            Utils.setVisibility(mGradientBottom, View.INVISIBLE);
            Utils.setVisibility(mGradientTop, View.INVISIBLE);
            Utils.setVisibility(mThumbnailView, View.INVISIBLE);
        } else {
            Utils.setVisibility(mGradientBottom, View.VISIBLE);
            Utils.setVisibility(mGradientTop, View.VISIBLE);
            Utils.setVisibility(mThumbnailView, View.VISIBLE);
        }

        // setTransitionName exists from API 21. The four names match those TwitchThumbnailView
        // gives its thumbnail, gradients and play button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mThumbnailView.setTransitionName("thumbnail");
            mGradientTop.setTransitionName("gradientTop");
            mGradientBottom.setTransitionName("gradientBottom");
            mPlayButton.setTransitionName("playButton");
        }

        // Landscape reuses the same two readings swapped. With getScreenWidth at 1080 and
        // getScreenHeight at 1920, landscape is 1920x1080, while portrait is 1080 wide and as tall
        // as getAspectRatioHeight. These values are not measured again on rotation.
        mPortraitWidth = Utils.getScreenWidth(this);
        mPortraitHeight = Utils.getAspectRatioHeight(this);
        mLandscapeWidth = Utils.getScreenHeight(this);
        mLandscapeHeight = Utils.getScreenWidth(this);

        setupPlayer();
    }

    // -- Extended StrafeActivity -- //

    @Override
    @Nullable
    public View getSnackbarView() {
        return null;
    }

    // -- WebView callbacks -- //

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
        injectClick();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Errors are only logged. What the user sees is still decided by the overlay step's
        // retries and error message.
        Log.d(TAG, "Error: " + description);
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    // -- Private methods -- //

    private void setupPlayer() {
        // Resets state so the method can run again from onConfigurationChanged or the error retry.
        // The spinner shows, and the play button stays hidden and inert until an injection
        // callback reattaches onClickListener.
        mInjectTryCount = 0;
        mLoadingView.animate().alpha(1F).start();
        mPlayButton.setAlpha(0f);
        mPlayButton.setOnClickListener(null);

        // Replaces the default video poster with the blank bitmap from MyChromeWebViewClient.
        mWebView.setWebChromeClient(new MyChromeWebViewClient());
        // Stays hidden until injectClick's callback. Registering this activity as listener is what
        // lets onPageFinished start the injection chain.
        Utils.setVisibility(mWebView, View.INVISIBLE);
        mWebView.setListener(this, this);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUserAgentString(mUserAgentString);
        // LOAD_NO_CACHE fetches from the network on every load, including each rerun of
        // setupPlayer.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else{
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // SDK_INT > 16 means API 17 or newer, where setMediaPlaybackRequiresUserGesture exists.
        // Passing false lets the injected click start playback without a real tap.
        if(Build.VERSION.SDK_INT > 16){
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        Log.d(TAG, "Loading url: " + mVideoUrl);
        mWebView.loadUrl(mVideoUrl);

        // Both views get the same fixed size, so the thumbnail covers exactly the player area. A
        // new RelativeLayout.LayoutParams carries no layout rules, so any rules from the XML
        // layout are replaced.
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int width = landscape ? mLandscapeWidth : mPortraitWidth;
        int height = landscape ? mLandscapeHeight : mPortraitHeight;
        mWebView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        mThumbnailView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        if (mVideoThumbnailUrl != null) {
            mThumbnailView.loadSimply(mVideoThumbnailUrl, CloudinaryView.Type.VideoThumbnail);
        }

        // The close button shares back handling, so in landscape its first tap only rotates to
        // portrait.
        findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Any orientation other than portrait, undefined included, is first forced to portrait,
        // and only a back press in portrait closes the activity. After that request the activity
        // stays locked to portrait.
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {

            // If we are in landscape mode, it takes us back to portrait.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else {
            mWebView.loadUrl("");
            super.onBackPressed();
        }
    }

    /**
     * Attached to the play button only from injection callbacks. A tap sends the play-control
     * click again and briefly shows the button.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick!");
            if (v == mPlayButton) {
                injectClick();
                // Toggles the button: from alpha 0 it fades to 1, and from any other value it
                // fades to 0.
                mPlayButton.animate().alpha(mPlayButton.getAlpha() == 0F ? 1F : 0f).start();

                // One second later the button fades out if it is still partly visible. The Handler
                // posts to the looper of the thread that handles the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayButton.getAlpha() != 0) {
                            mPlayButton.animate().alpha(0F).start();
                        }
                    }
                }, 1000);

            }
        }
    };

    /**
     * Supplies a 10x10 ARGB_8888 poster for before playback. A new bitmap in that config starts
     * fully transparent, so no default poster graphic shows.
     */
    private class MyChromeWebViewClient extends WebChromeClient {

        @Override
        public Bitmap getDefaultVideoPoster() {
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * First step of the chain, called from onPageFinished and from play-button taps. Below API 19
     * (KITKAT), where evaluateJavascript is missing, it does nothing, and so does every later
     * step.
     */
    private void injectClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            Log.d(TAG, "Injecting JavaScript: " + playJavaScript);
            mWebView.evaluateJavascript(playJavaScript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // The result is only logged: any returned value shows the web view, enables
                    // the play button and moves on.
                    Log.d(TAG, "Value (injectClick): " + value);
                    Utils.setVisibility(mWebView, View.VISIBLE);
                    mPlayButton.setOnClickListener(onClickListener);
                    mInjectTryCount = 0;

                    // This runs on every call, so a play-button tap also reruns the controls,
                    // overlay and advert steps.
                    injectRemoveVideoControls(false);
                }
            });
        }
    }

    /**
     * Whatever the script returns, it resets the counter and passes on to injectRemoveOverlay with
     * retrying allowed.
     */
    private void injectRemoveVideoControls(final boolean skipRetrying) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            Log.d(TAG, "Injecting JavaScript: " + removeVideoControls);
            mWebView.evaluateJavascript(removeVideoControls, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Log.d(TAG, "Value: " + value);
                    mInjectTryCount = 0;
                    injectRemoveOverlay(false);
                }
            });
        }
    }

    private void injectRemoveOverlay(final boolean skipRetrying) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            Log.d(TAG, "Injecting JavaScript: " + removeOverlayJavaScript + removeLogoJavaScript);
            // Both scripts run as one, so the result is the value the combined script ends on.
            // evaluateJavascript delivers it JSON-encoded, which is why the checks below compare
            // against the quoted string "none".
            mWebView.evaluateJavascript(removeOverlayJavaScript + removeLogoJavaScript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Log.d(TAG, "Value (injectRemoveOverlay): " + value);

                    if (value.equals("\"none\"")) {
                        mInjectTryCount = 0;

                        injectRemoveAdvert(false);
                        mLoadingView.animate().alpha(0F).start();
                        Utils.setVisibility(mWebView, View.VISIBLE);
                        mPlayButton.setOnClickListener(onClickListener);

                    } else {
                        // Element is not found, retry a few times until we show an error
                        if (mInjectTryCount < 30 && !skipRetrying) {
                            // Up to 30 retries at 500 ms apart, about 15 seconds, before the
                            // error. With skipRetrying true, the first miss shows the error at
                            // once.
                            mInjectTryCount++;
                            Log.d(TAG, "================\nTrying again: " + mInjectTryCount + " ..");

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // isRunning, from StrafeActivity, is checked when the delay
                                    // ends, and no retry is injected while it is false.
                                    if (isRunning) {
                                        injectRemoveOverlay(false);
                                    }
                                }
                            }, 500);

                        } else {
                            // The overlay step gives up: the player is hidden and a tap on the
                            // error text reloads.
                            showErrorMessage();
                        }
                    }
                }
            });
        }
    }

    /**
     * Removes advert action elements. On success it runs injectRemoveOverlay again, whose own
     * success comes back here, so the two steps alternate while both report "none".
     */
    private void injectRemoveAdvert(final boolean skipRetrying) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            Log.d(TAG, "Injecting JavaScript: " + removeAdvertsJavaScript);
            mWebView.evaluateJavascript(removeAdvertsJavaScript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                    Log.d(TAG, "Value (injectRemoveAdvert): " + value);
                    if (value.equals("\"none\"")) {
                        mInjectTryCount = 0;

                        injectRemoveOverlay(false);

                    } else {
                        // Element is not found, retry a few times
                        if (mInjectTryCount < 30 && !skipRetrying) {
                            // Unlike the overlay step, running out of the 30 retries here ends
                            // with no error; the player stays as it is.
                            mInjectTryCount++;
                            Log.d(TAG, "================\nTrying again: " + mInjectTryCount + " ..");

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning) {
                                        injectRemoveAdvert(false);
                                    }
                                }
                            }, 500);
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends setWidthAccordingToScreen with the same retry rule. Any result other than the quoted
     * "none" retries every 500 ms up to 30 times, then stops without an error.
     */
    private void injectSetWidthToFullscreen(final boolean skipRetrying) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            Log.d(TAG, "Injecting JavaScript: " + setWidthAccordingToScreen);
            mWebView.evaluateJavascript(setWidthAccordingToScreen, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Log.d(TAG, "Value (injectSetWidthToFullscreen): " + value);

                    if (value.equals("\"none\"")) {
                        mInjectTryCount = 0;
                    } else {
                        // Element is not found, retry a few times
                        if (mInjectTryCount < 30 && !skipRetrying) {
                            mInjectTryCount++;
                            Log.d(TAG, "================\nTrying again: " + mInjectTryCount + " ..");

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRunning) {
                                        injectSetWidthToFullscreen(false);
                                    }
                                }
                            }, 500);

                        }
                    }
                }
            });
        }
    }

    /**
     * Runs when the configuration changes while this activity is alive. The log shows the stored
     * size for the new orientation, and the setupPlayer rerun also reloads the page, so
     * onPageFinished starts the injection chain again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d(TAG, "Screen: " + mLandscapeWidth + "x" + mLandscapeHeight);
        } else {
            Log.d(TAG, "Screen: " + mPortraitWidth + "x" + mPortraitHeight);
        }

        // setupPlayer sizes both views for the new orientation.
        setupPlayer();
    }

    /**
     * Reached only from injectRemoveOverlay. It hides the spinner and player, disables the play
     * button and shows the error text.
     */
    private void showErrorMessage() {
        mLoadingView.animate().alpha(0F).start();
        Utils.setVisibility(mWebView, View.INVISIBLE);
        mPlayButton.setOnClickListener(null);
        mErrorTextView.setText(getString(R.string.error_video_error));
        Utils.setVisibility(mErrorTextView, View.VISIBLE);
        mErrorTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is cleared first, so a second tap cannot start another setupPlayer.
                // setupPlayer then reloads the page with a fresh counter.
                mErrorTextView.setOnClickListener(null);
                mErrorTextView.setText("");
                Utils.setVisibility(mErrorTextView, View.GONE);

                // Try again
                setupPlayer();
            }
        });
    }
}
