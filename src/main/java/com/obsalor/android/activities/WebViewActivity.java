/*
 * Shows one web page inside the app. onCreate reads the URL, title and game name from the
 * launching intent and rewrites the URL, then setupWebView loads it with callbacks wired into the
 * toolbar. The two client callbacks update the title, subtitle, progress bar and back/forward
 * buttons as pages start, progress and finish, and each is guarded by isStillActive(). The app
 * bar's scroll offset drives moveBottom, which slides the bottom button bar out of view, but only
 * once a page has started loading. The share and external buttons act on mUrl as rewritten by
 * onCreate and setupWebView.
 */
package com.obsalor.android.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.WebViewChromeClient;
import com.obsalor.android.views.WebViewClient;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;
import strafe.fonts.GridnikTextView;

public class WebViewActivity extends StrafeActivity {

    private GridnikTextView mTitleView;
    private Toolbar mToolbar;
    private DinTextView mSubtitleView;
    private AppBarLayout mAppBar;
    private ProgressBar mProgress;
    private ImageButton mForward;
    private ImageButton mBack;
    private ImageButton mExternal;
    private ImageButton mShare;
    private WebView mWebView;
    /**
     * False until the first onPageStarted; while it is false, app bar offset changes do not move
     * the bottom bar.
     */
    private boolean mShouldScroll;
    /**
     * URL taken from the "arg_subtitle" extra and rewritten in onCreate and setupWebView before
     * loading; share, open-externally and analytics all read it.
     */
    private String mUrl;
    private String mTitle;
    private String mGame;

    /**
     * Receives page lifecycle events from the custom WebViewClient; each handler changes views
     * only when isStillActive() returns true.
     */
    private com.obsalor.android.views.WebViewClient.Callback mWebViewClientCallback = new com.obsalor.android.views.WebViewClient.Callback() {

        @Override
        public void onPageFinished(boolean canGoBack, boolean canGoForward, String title) {
            if (isStillActive()) {
                setButtonsEnabled(canGoBack, canGoForward);
                mTitleView.setText(title);
            }
        }

        @Override
        public void onPageStarted(String url) {
            if (isStillActive()) {
                mSubtitleView.setText(url);
                // Turns on bar movement from here on, so scrolling before any page load leaves the
                // bottom bar in place.
                mShouldScroll = true;
            }
        }
    };

    private WebViewChromeClient.Callback mChromeClientCallback = new WebViewChromeClient.Callback() {

        @Override
        public void onProgressChanged(int newProgress, String title) {
            if (isStillActive()) {
                // The bar is shown again for each new load: any value under 100 while it is hidden
                // makes it visible, and exactly 100 hides it, so a sequence of 40 then 100 shows
                // it and then hides it.
                if (newProgress < 100 && mProgress.getVisibility() == View.GONE) {
                    Utils.setVisibility(mProgress, View.VISIBLE);
                }

                mProgress.setProgress(newProgress);

                if (newProgress == 100) {
                    Utils.setVisibility(mProgress, View.GONE);
                }

                // A null title keeps whatever the toolbar already shows, such as the title passed
                // in the intent.
                if (title != null) {
                    mTitleView.setText(title);
                }
            }
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_clear_black_24dp);

        setSupportActionBar(mToolbar);
        setMiuiStatusBarDarkMode(this, true);

        mProgress = (ProgressBar) findViewById(R.id.feed_webview_progress);
        // The page URL arrives under the "arg_subtitle" extra key.
        mUrl = getIntent().getStringExtra("arg_subtitle");
        mTitle = getIntent().getStringExtra("arg_title");
        mGame = getIntent().getStringExtra("argument_game.name");

        mSubtitleView = (DinTextView) findViewById(R.id.toolbar_subtitle);
        mTitleView = (GridnikTextView) findViewById(R.id.toolbar_title);
        mAppBar = (AppBarLayout) findViewById(R.id.appbar);
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative as the app bar collapses, so it is negated;
                // an offset of -84 with a range of 168 gives moveBottom(84, 168).
                if (mShouldScroll) {
                    moveBottom(-verticalOffset, appBarLayout.getTotalScrollRange());
                }
            }
        });

        if (mUrl == null) {
            // Without a URL there is nothing to load, so the activity closes without setting up
            // the WebView or buttons.
            finish();
        } else {

            // Load the mobile version of reddit.com links
            if (mUrl.startsWith("http://www.reddit.com") || mUrl.startsWith("https://www.reddit.com")) {
                mUrl = mUrl.replace("http://www.reddit.com", "http://m.reddit.com");
                mUrl = mUrl.replace("https://www.reddit.com", "https://m.reddit.com");
            }

            // Append http to the url if it doesn't have it
            if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
                mUrl = "http://" + mUrl;
            }

            if (mTitle != null) {
                mTitleView.setText(mTitle);
            }

            mSubtitleView.setText(mUrl);
            setupWebView();
            // Both buttons start disabled and faded until onPageFinished reports the history
            // state.
            setButtonsEnabled(false, false);
            setupBottomRightButtons();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page views are reported only when a game name was passed in; dimension 11 carries the
        // URL and dimension 8 the lower-cased game name.
        if (mGame != null) {
            AnalyticsManager.sendView(this, AnalyticsManager.Category.WebView,
                    new CustomDimension(11, mUrl),
                    new CustomDimension(8, mGame.toLowerCase()));
        }
    }

    @Nullable
    @Override
    public View getSnackbarView() {
        return mAppBar;
    }

    private void setupBottomRightButtons() {
        mShare = (ImageButton) findViewById(R.id.feed_webview_share);
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text is the localised share_via string, a dash and the current URL.
                String shareBody = getString(R.string.share_via) + " - " + mUrl;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share)));

                AnalyticsManager.sendEvent(WebViewActivity.this,
                        AnalyticsManager.Category.WebView,
                        AnalyticsManager.Action.Push,
                        AnalyticsManager.Label.Share,
                        new CustomDimension(11, mUrl));
            }
        });

        mExternal = (ImageButton) findViewById(R.id.feed_webview_external);
        mExternal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkUtil.openExternally(WebViewActivity.this, mUrl);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar navigation icon closes the activity; the item is still passed to super
            // afterwards.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupWebView() {
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.setWebViewClient(new com.obsalor.android.views.WebViewClient(true, mWebViewClientCallback));
        mWebView.setWebChromeClient(new WebViewChromeClient(mChromeClientCallback));

        mWebView.getSettings().setJavaScriptEnabled(true);
        // This fixed mobile browser user-agent string is sent with every request from this
        // WebView.
        mWebView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; U; CPU like Mac OS X; en) AppleWebKit/420+ (KHTML, like Gecko) Version/3.0 Mobile/1A543a Safari/419.3");
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setSupportZoom(true);

        mWebView.getSettings().setLoadWithOverviewMode(true);
        if (mUrl != null) {
            // Rewrites every "twitter.com/statuses/" segment to "twitter.com/a/status/" before
            // loading; the subtitle set in onCreate keeps the earlier form until onPageStarted
            // replaces it.
            mUrl = mUrl.replace("twitter.com/statuses/", "twitter.com/a/status/");
        }

        mWebView.loadUrl(mUrl);

        mForward = (ImageButton) findViewById(R.id.feed_webview_forward);
        mForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only when the WebView has a forward entry, so a tap with no history
                // does nothing.
                if (mWebView != null && mWebView.canGoForward()) {
                    mWebView.goForward();
                }
            }
        });

        mBack = (ImageButton) findViewById(R.id.feed_webview_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as forward: without an earlier page the tap is ignored.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Hardware back walks the page history first and leaves the activity only when no earlier
        // page remains.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void setButtonsEnabled(boolean enabledBack, boolean enabledForward) {
        mBack.setEnabled(enabledBack);
        mForward.setEnabled(enabledForward);

        // Disabled buttons are drawn at 25% opacity and enabled ones fully opaque.
        final float back = enabledBack ? 1.0f : 0.25f;
        final float forward = enabledForward ? 1.0f : 0.25f;

        mBack.setAlpha(back);
        mForward.setAlpha(forward);
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Pushes the bottom bar down by a negative bottom padding proportional to how far the app bar
     * has collapsed. The full travel is Utils.dip(this, 56); if that returns 168 and offset/max is
     * 84/168, percent is 0.5, add is 84 and the padding becomes -84.
     */
    public void moveBottom(float offset, float max) {
        float start = 0, end = 0;
        end += Utils.dip(this, 56) * 1.0f;
        float percent = (float) offset / (float) max;
        float add = (end - start) * percent;
        findViewById(R.id.webview_bottom)
                .setPadding(0, 0, 0, -(int) add + (int) start);
        Log.d(getTag(), "Move:" + offset + "/" + max + ", " + add + "/" + (end - start) + " = " + percent + "%");
    }
}
