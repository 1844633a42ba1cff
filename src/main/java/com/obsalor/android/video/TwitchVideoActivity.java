/*
 * Shows a Twitch stream or video in a TwitchVideoView, using the channel, thumbnail, viewer count,
 * live flag and stream path from the launching intent. onCreate works out a portrait size and a
 * landscape size for the player once. After that it leaves orientation to the view's fullscreen
 * callback, which only requests an orientation. The resulting onConfigurationChanged calls
 * setLandscape, which swaps the player size, the system UI flags and the visibility of the
 * experimental view. mLandscape is the flag that setLandscape and onBackPressed both read. A
 * source button fades in with the player controls and passes the stream path to
 * LinkUtil.openStreamInApp.
 */
package com.obsalor.android.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.Constants;
import com.elrirel.android.utilities.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TwitchVideoActivity extends StrafeActivity {
    private int mDefaultSystemUiVisibility;
    private int mLandscapeSystemUiVisibility;
    private String mVideoUrl;
    private String mChannel;
    /**
     * Starts false to match the portrait orientation requested in onCreate; setLandscape acts only
     * when the requested value differs from this.
     */
    private boolean mLandscape = false;
    private float mPortraitHeight;
    private float mPortraitWidth;
    private float mLandscapeHeight;
    private float mLandscapeWidth;
    private TwitchVideoView mStrafeVideoView;
    private String mVideoThumbnailUrl;
    private ImageButton mSourceButton;
    private boolean mLive;
    private int mViewersCount;

    /**
     * Attached only while the button is shown (see onToggled and onLoading), so taps on the
     * faded-out button do nothing.
     */
    private View.OnClickListener mSourceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LinkUtil.openStreamInApp(TwitchVideoActivity.this, mVideoUrl, null);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_twitch);

        mSourceButton = (ImageButton) findViewById(R.id.video_source);
        // Starts fully transparent; the controls callback fades it in later.
        mSourceButton.setAlpha(0);

        // With no intent there is nothing to play, so the activity finishes and every field below
        // stays unset, including mStrafeVideoView.
        if(getIntent() == null) {
            Log.d("TwitchVideoActivity", "No video found");
            AnalyticsManager.logCrashlytics("TwitchVideoActivity", "No video found (intent null)");
            finish();
        } else {
            mVideoUrl = getIntent().getStringExtra("video");
            mVideoThumbnailUrl = getIntent().getStringExtra("thumbnail");
            mChannel = getIntent().getStringExtra("channel");
            // When the extras are missing, the defaults are 0 viewers and not live.
            mViewersCount = getIntent().getIntExtra("viewers", 0);
            mLive = getIntent().getBooleanExtra("live", false);

            int navBarHeight = getNavigationBarHeight(this);
            // The navigation bar height is added to the result of getRealScreenSize(false) to give
            // the full height, which feeds both the ratio and the landscape size.
            int height = navBarHeight + getRealScreenSize(false);
            int width = getRealScreenSize(true);
            // Example: suppose the width call gives 1080, the other call gives 1776 and the bar is
            // 144 px. Then height is 1920 and the ratio is 1080 / 1920 = 0.5625. The portrait
            // player is 1080 x 607.5, truncated to 607 when applied, and landscape uses 1080 x
            // 1920.
            float heightToWidth = 1f * width / height;

            mPortraitWidth = width;
            mPortraitHeight =  width * heightToWidth;
            mLandscapeWidth = width;
            mLandscapeHeight = height;

            // Portrait keeps only the stable-layout flag, so the bars come back when the player
            // leaves landscape.
            mDefaultSystemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            // The immersive flag only exists from KitKat on; older versions get the same hide
            // flags without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mLandscapeSystemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
            } else {
                mLandscapeSystemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
            }

            // Always opens in portrait, matching the starting value of mLandscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mStrafeVideoView = (TwitchVideoView) findViewById(R.id.video);
            mStrafeVideoView.setControlsCallback(new TwitchVideoView.ControlsCallback() {
                @Override
                public void onFullscreenPressed(boolean toState) {
                    // This only requests the orientation; the layout change happens later, when
                    // onConfigurationChanged calls setLandscape.
                    setRequestedOrientation(toState ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                @Override
                public void onToggled(boolean visible) {
                    if(isStillActive()) {
                        // The listener and the alpha change together: hidden controls remove the
                        // click handler, so the invisible button cannot be tapped.
                        mSourceButton.setOnClickListener(visible ? mSourceClickListener : null);
                        mSourceButton.animate()
                                .alpha(visible ? 1 : 0)
                                .setDuration(225)
                                .setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN)
                                .start();
                    }
                }

                @Override
                public void onLoading(boolean loading) {
                    // Only the start of loading shows the button; a false value leaves the button
                    // as it is.
                    if(loading && isStillActive()) {
                        mSourceButton.setOnClickListener(mSourceClickListener);
                        mSourceButton.animate()
                                .alpha(1)
                                .setDuration(225)
                                .setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN)
                                .start();
                    }
                }
            });
            // The intent values are handed to the view only after the callback is in place.
            mStrafeVideoView.setChannel(mChannel);
            mStrafeVideoView.setLive(mLive);
            mStrafeVideoView.setThumbnail(mVideoThumbnailUrl);
            mStrafeVideoView.setViewers(mViewersCount);
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first returns to portrait instead of leaving the activity.
        if(mLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null when onCreate finished early because there was no intent.
        if(mStrafeVideoView != null) {
            mStrafeVideoView.pause(true);
        }
    }

    @Nullable
    @Override
    public View getSnackbarView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mStrafeVideoView != null && isStillActive()) {
            mStrafeVideoView.resume(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Other orientation values, such as undefined, leave the layout unchanged.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape(true);
        } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setLandscape(false);
        }
    }

    public void setLandscape(boolean landscape) {
        // A repeat call with the current orientation does nothing, so each real change applies the
        // flags and sizes once.
        if(landscape != mLandscape && isStillActive()) {
            mLandscape = landscape;
            mStrafeVideoView.setOrientation(mLandscape ? TwitchVideoView.Orientation.Landscape : TwitchVideoView.Orientation.Portrait);
            findViewById(R.id.experimental).setVisibility(mLandscape ? View.GONE : View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(mLandscape ? mLandscapeSystemUiVisibility : mDefaultSystemUiVisibility);
            if(mLandscape) {
                // New RelativeLayout params carry no rules from the layout file, and the stored
                // float sizes are truncated to whole pixels here.
                mStrafeVideoView.setLayoutParams(new RelativeLayout.LayoutParams((int) mLandscapeWidth, (int) mLandscapeHeight));
            } else {
                mStrafeVideoView.setLayoutParams(new RelativeLayout.LayoutParams((int) mPortraitWidth, (int) mPortraitHeight));
            }
        }
    }

    /**
     * Reads the platform navigation_bar_height dimension by name. Returns 0 for a null context or
     * when the identifier lookup gives 0. The value comes from resources, not from whether a bar
     * is on screen right now.
     */
    public static int getNavigationBarHeight(Context context) {
        if(context != null) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    @SuppressLint("NewApi")
    private int getRealScreenSize(boolean currentWidth) {
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        int width = metrics.heightPixels;
        int height = metrics.widthPixels;
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealMetrics(metrics);
                width = metrics.heightPixels;
                height = metrics.widthPixels;
            } else {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");

                try {
                    width = (Integer) mGetRawW.invoke(display);
                    height = (Integer) mGetRawH.invoke(display);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return currentWidth ? width : height;
    }
}
