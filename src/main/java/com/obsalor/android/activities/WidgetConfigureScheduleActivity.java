/*
 * Lets the user configure a schedule home-screen widget by choosing a text color, a background
 * color, a background opacity and a small-text option. A mock-up of one match row is drawn over
 * the device wallpaper. Every control feeds the same selection fields and then calls
 * updatePreview, which recomputes the background alpha from the seek bar and repaints the mock-up.
 * On confirmation the selection is written to the "widget" shared preferences under keys suffixed
 * with the widget id. An update intent is then both returned as the activity result and broadcast
 * to the schedule widget provider, so the widget can redraw.
 */
package com.obsalor.android.activities;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.obsalor.android.R;
import com.obsalor.android.views.ColorBlob;
import com.obsalor.android.widget.StrafeWidgetScheduleProvider;
import com.obsalor.android.widget.StrafeWidgetScheduleViewFactory;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;

import strafe.fonts.Font;
import strafe.fonts.GridnikTextView;

/**
 * Also acts as the opacity seek bar's listener, so slider moves reach onProgressChanged in this
 * class.
 */
public class WidgetConfigureScheduleActivity extends WidgetConfigureActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Palettes offered as swatches; index 0 is the white resource color and index 1 the black one
     * in both arrays.
     */
    private int[] mTextColors;
    private int[] mBackgroundColors;

    /**
     * Wallpaper drawable shown behind the preview; null when the WallpaperManager gives none.
     */
    private Drawable mCurrentBackground;

    private ArrayList<ColorBlob> mTextColorBlobs;
    private ArrayList<ColorBlob> mBgColorBlobs;
    private String TAG = "StrWidAct";
    private LinearLayout mTextColorBlobHolder;
    private LinearLayout mBgColorBlobHolder;
    /**
     * Current text color, copied as-is from the tapped swatch.
     */
    private int mSelectedTextColor;
    /**
     * Background color whose alpha is replaced on every updatePreview call, so a swatch tap stores
     * an opaque color that is made translucent right after.
     */
    private int mSelectedBgColor;
    /**
     * Alpha last derived from the seek bar, 0 to 255, saved separately from the background color.
     */
    private int mSelectedAlpha;
    private LinearLayout mBgColorSelectorHolder;
    private SeekBar mOpacitySeekBar;
    private GridnikTextView mOpacityText;

    private ImageView mPreviewBackground, mPreviewHomeLogo, mPreviewAwayLogo, mPreviewNotificationsIcon, mPreviewRefresh, mPreviewTime, mPreviewHomeName, mPreviewAwayName, mPreviewHomeScore, mPreviewAwayScore, mPreviewMargin;
    private GridnikTextView mPreviewHeader;
    private View mPreviewMatchGame;
    private LinearLayout mPreviewHolder, mPreviewHolderOuter, mPreviewMatchWrapper;
    private ImageView mPreviewMatchGameIcon;
    /**
     * Mirrors the small-text switch; read by updatePreview and saved with the widget settings.
     */
    private boolean mSmallTextEnabled;
    private SwitchCompat mSmallTextSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_schedule_config);
        // Closing without saving reports RESULT_CANCELED, so no configuration is stored for the
        // widget.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        mBgColorSelectorHolder = (LinearLayout) findViewById(R.id.widget_config_bg_holder);
        mTextColorBlobHolder = (LinearLayout) findViewById(R.id.widget_config_colors_text_holder);
        mBgColorBlobHolder = (LinearLayout) findViewById(R.id.widget_config_colors_bg_holder);
        mOpacityText = (GridnikTextView) findViewById(R.id.widget_config_bg_opacity_text);

        mSmallTextSwitch = (SwitchCompat) findViewById(R.id.widget_config_small_text);
        mSmallTextSwitch.setTypeface(Font.get(getApplicationContext(), "gridnik_medium.otf"));
        // Each toggle re-renders the preview, where the flag halves logo height and is passed to
        // the text bitmap helper.
        mSmallTextSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mSmallTextEnabled = compoundButton.isChecked();
                updatePreview();
            }
        });

        mOpacitySeekBar = (SeekBar) findViewById(R.id.widget_config_bg_opacity);
        mOpacitySeekBar.setOnSeekBarChangeListener(this);
        // Both palettes must be filled before setupColorPickers, which builds one swatch per entry
        // and indexes [0] and [1] directly.
        mTextColors = new int[]{
                ContextCompat.getColor(getBaseContext(), R.color.widget_color_white),
                ContextCompat.getColor(getBaseContext(), R.color.widget_color_black),
        };
        mBackgroundColors = new int[]{
                ContextCompat.getColor(getBaseContext(), R.color.widget_color_white),
                ContextCompat.getColor(getBaseContext(), R.color.widget_color_black),
        };
        // Order matters: pickers and preview views must exist before the opacity is set, because
        // the progress change and updatePreview paint those views and read the selected colors.
        setupColorPickers();
        setupPreview();
        // Starting opacity is 30 percent; 30 * 2.55 = 76.5, truncated to alpha 76 when the preview
        // is updated.
        mOpacitySeekBar.setProgress(30);
        // Explicit repaint in case setProgress left the value unchanged and so fired no progress
        // callback.
        updatePreview();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
    }

    /**
     * Back navigation also cancels, matching the close button.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Builds the text and background swatch rows with a shared border color and sets the initial
     * selection: white text, black background with the seek bar's current alpha applied.
     */
    private void setupColorPickers() {
        int mBorderColor = ContextCompat.getColor(getBaseContext(), R.color.bright_700);
        mSelectedTextColor = (mTextColors[0]);
        mSelectedBgColor = (mBackgroundColors[1]);
        int red = Color.red(mSelectedBgColor);
        int green = Color.green(mSelectedBgColor);
        int blue = Color.blue(mSelectedBgColor);
        // The seek bar runs 0 to 100 as percent; multiplying by 2.55 maps it onto the 0 to 255
        // alpha range, e.g. 100 gives 255.
        int alpha = (int)(mOpacitySeekBar.getProgress() * 2.55f);
        mSelectedBgColor = Color.argb(alpha, red, green, blue);
        mSelectedAlpha = alpha;
        mTextColorBlobs = new ArrayList<>();
        ColorBlob mColorBlob;
        for (int color : mTextColors) {
            mColorBlob = new ColorBlob(getBaseContext());
            mColorBlob.setColor(color);
            mColorBlob.setBorderColor(mBorderColor);
            mColorBlob.setSelectedBorderColor(mBorderColor);
            // Marks the swatch matching the initial text color, i.e. the first, white one.
            mColorBlob.setSelected(color == mSelectedTextColor);
            mColorBlob.setOnClickListener(onTextColorListener);
            mTextColorBlobs.add(mColorBlob);
        }
        for (ColorBlob blob : mTextColorBlobs) {
            mTextColorBlobHolder.addView(blob);
            Log.d(getTag(), "Adding bg blob view, selected: " + blob.getColor() + " vs " + mSelectedTextColor);
        }

        mBgColorBlobs = new ArrayList<>();
        for (int color : mBackgroundColors) {
            mColorBlob = new ColorBlob(getBaseContext());
            mColorBlob.setColor(color);
            mColorBlob.setBorderColor(mBorderColor);
            mColorBlob.setSelectedBorderColor(mBorderColor);
            // Compares against the alpha-adjusted background color computed above, while swatch
            // colors come straight from the palette.
            mColorBlob.setSelected(color == mSelectedBgColor);
            mColorBlob.setOnClickListener(onBgColorListener);
            mBgColorBlobs.add(mColorBlob);
        }
        for (int i = 0; i < mBgColorBlobs.size(); i++) {
            ColorBlob blob = mBgColorBlobs.get(i);
            // Whatever the comparison above decided, the second background swatch (black) is shown
            // as selected on start.
            if(i==1) {
                blob.setSelected(true);
            }
            mBgColorBlobHolder.addView(blob);
            Log.d(getTag(), "Adding bg blob view, selected: " + blob.getColor() + " vs " + mSelectedBgColor);
        }
    }

    /**
     * Single-choice behaviour: every text swatch is cleared, then only the tapped one is selected
     * and its color applied.
     */
    private View.OnClickListener onTextColorListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof ColorBlob) {
                resetTextColors();
                ColorBlob blob = (ColorBlob) v;
                blob.setSelected(true);
                setSelectedTextColor(blob);
                updatePreview();
            }
        }
    };

    /**
     * Same single-choice logic for background swatches; the stored color is opaque until
     * updatePreview reapplies the seek bar alpha.
     */
    private View.OnClickListener onBgColorListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof ColorBlob) {
                resetBackgroundColors();
                ColorBlob blob = (ColorBlob) v;
                blob.setSelected(true);
                setSelectedBgColor(blob);
                updatePreview();
            }
        }
    };

    private void resetTextColors() {
        for (ColorBlob blob : mTextColorBlobs) {
            blob.setSelected(false);
        }
    }

    private void resetBackgroundColors() {
        for (ColorBlob blob : mBgColorBlobs) {
            blob.setSelected(false);
        }
    }

    /**
     * Takes the swatch's color; callers repaint afterwards.
     */
    private void setSelectedTextColor(ColorBlob blob) {
        mSelectedTextColor = blob.getColor();
    }

    private void setSelectedBgColor(ColorBlob blob) {
        mSelectedBgColor = blob.getColor();
    }

    /**
     * Looks up the mock-up views once; updatePreview later null-checks each one, so a layout
     * without some of these ids still works.
     */
    private void setupPreview() {
        mPreviewHolder = (LinearLayout) findViewById(R.id.widget_config_preview_inner);

        mPreviewBackground = (ImageView) findViewById(R.id.widget_config_preview_bg);
        WallpaperManager wm = WallpaperManager.getInstance(this);
        // The device wallpaper is used as the preview backdrop so the translucent background can
        // be judged against it.
        mCurrentBackground = wm.getDrawable();
        if (null != mCurrentBackground) {
            mPreviewBackground.setImageDrawable(mCurrentBackground);
        }

        mPreviewMatchGameIcon = (ImageView) findViewById(R.id.game_color_view_icon);
        mPreviewMatchGame = (View) findViewById(R.id.game_color_view);
        // Colors the game badge with the entry for game id 1; the badge is left untouched if no
        // such game exists.
        GameInfo g = GameInfo.getGameById(1);
        if (null!=g) {
            if(null!=mPreviewMatchGame) mPreviewMatchGame.setBackgroundColor(g.getColor());
            if(null!=mPreviewMatchGameIcon) mPreviewMatchGameIcon.setImageResource(g.getIcon());
        }

        mPreviewTime = (ImageView) findViewById(R.id.strafe_widget_match_time);
        mPreviewHomeName = (ImageView) findViewById(R.id.strafe_widget_match_home_name);
        mPreviewAwayName = (ImageView) findViewById(R.id.strafe_widget_match_away_name);
        mPreviewHomeScore = (ImageView) findViewById(R.id.strafe_widget_match_home_score);
        mPreviewAwayScore = (ImageView) findViewById(R.id.strafe_widget_match_away_score);
        mPreviewHeader = (GridnikTextView) findViewById(R.id.widget_config_preview_logo);
        mPreviewRefresh = (ImageView) findViewById(R.id.widget_config_preview_refresh);
        mPreviewMatchWrapper = (LinearLayout) findViewById(R.id.strafe_widget_match_wrap);
        mPreviewAwayLogo = (ImageView) findViewById(R.id.strafe_widget_match_away_logo);
        mPreviewHomeLogo = (ImageView) findViewById(R.id.strafe_widget_match_home_logo);
        mPreviewNotificationsIcon = (ImageView) findViewById(R.id.strafe_widget_match_star);
        mPreviewMargin = (ImageView) findViewById(R.id.strafe_widget_match_time_margin);
    }

    /**
     * Recomputes the background alpha from the seek bar, then redraws every preview element in the
     * chosen text color and the holder in the chosen background color.
     */
    private void updatePreview() {
        try {
            // Keeps the red, green and blue of the chosen background and swaps in the slider
            // alpha, e.g. black at 30 percent becomes alpha 76 with RGB 0,0,0.
            int red = Color.red(mSelectedBgColor);
            int green = Color.green(mSelectedBgColor);
            int blue = Color.blue(mSelectedBgColor);
            int alpha = (int) ((float)mOpacitySeekBar.getProgress() * 2.55f);
            mSelectedBgColor = Color.argb(alpha, red, green, blue);
            mSelectedAlpha = alpha;
        } catch (Exception e) {
            Log.e(e);
        }

        // Logo bitmaps are 28dp tall, halved with small text; on a display with density 2.0 that
        // is 56 px, or 28 px with small text.
        int size = 28;
        float textscale = (mSmallTextEnabled) ? 0.5f : 1.0f;
        int imageheight = (int)(convertDiptoPix(getApplicationContext(), (float)size)*textscale);
        if(null!=mPreviewTime) {
            // Text is rendered to bitmaps with a bundled font and the small-text flag, and the
            // image is also tinted with the text color.
            mPreviewTime.setImageBitmap(StrafeWidgetScheduleViewFactory.getFontBitmap(this, "roboto_medium.ttf", "05:00", mSelectedTextColor, 14.0f, mSmallTextEnabled));
            mPreviewTime.setColorFilter(mSelectedTextColor);
        }
        if(null!=mPreviewHomeName) {
            mPreviewHomeName.setImageBitmap(StrafeWidgetScheduleViewFactory.getFontBitmap(this, "din_regular.otf", "Ninjas in Pyjamas", mSelectedTextColor, 14.0f, mSmallTextEnabled));
            mPreviewHomeName.setColorFilter(mSelectedTextColor);
        }
        if(null!=mPreviewAwayName) {
            mPreviewAwayName.setImageBitmap(StrafeWidgetScheduleViewFactory.getFontBitmap(this, "din_regular.otf", "Fnatic", mSelectedTextColor, 14.0f, mSmallTextEnabled));
            mPreviewAwayName.setColorFilter(mSelectedTextColor);
        }
        if(null!=mPreviewHomeScore) {
            mPreviewHomeScore.setImageBitmap(StrafeWidgetScheduleViewFactory.getFontBitmap(this, "din_regular.otf", "1", mSelectedTextColor, 14.0f, mSmallTextEnabled));
            mPreviewHomeScore.setColorFilter(mSelectedTextColor);
        }
        if(null!=mPreviewAwayScore) {
            mPreviewAwayScore.setImageBitmap(StrafeWidgetScheduleViewFactory.getFontBitmap(this, "din_regular.otf", "2", mSelectedTextColor, 14.0f, mSmallTextEnabled));
            mPreviewAwayScore.setColorFilter(mSelectedTextColor);
        }
        if(null!=mPreviewHomeLogo) {
            // Logo placeholders are drawn by the view factory at the computed height in the text
            // color.
            mPreviewHomeLogo.setImageBitmap(StrafeWidgetScheduleViewFactory.getImageBitmap(this, false, mSelectedTextColor, imageheight));
        }
        if(null!=mPreviewAwayLogo) {
            mPreviewAwayLogo.setImageBitmap(StrafeWidgetScheduleViewFactory.getImageBitmap(this, false, mSelectedTextColor, imageheight));
        }
        if(null!=mPreviewNotificationsIcon) {
            mPreviewNotificationsIcon.setColorFilter(mSelectedTextColor);
        }
        if(null!=mPreviewRefresh) {
            // SRC_IN keeps the icon's shape and replaces its pixels with the text color.
            mPreviewRefresh.setColorFilter(mSelectedTextColor, PorterDuff.Mode.SRC_IN);
        }
        if(null!=mPreviewHeader) {
            mPreviewHeader.setTextColor(mSelectedTextColor);
        }
        // Only this inner holder carries the translucent background; the wallpaper image behind it
        // stays visible.
        if(null!=mPreviewHolder) {
            mPreviewHolder.setBackgroundColor(mSelectedBgColor);
        }
        if(null!=mPreviewMargin) {
            mPreviewMargin.setImageBitmap(StrafeWidgetScheduleViewFactory.getMarginBitmap(this, imageheight));
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it only delegates to saving.
     */
    public void okOnClick(View v) {
        saveWidgetConfiguration();
    }

    /**
     * Saves the settings for the widget id in the launching intent, then reports success and
     * notifies the provider; with no extras nothing is saved and the activity stays open.
     */
    private void saveWidgetConfiguration() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
        if (extras != null) {
            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(getBaseContext());
            // A missing id falls back to INVALID_APPWIDGET_ID, and the settings are then stored
            // under that value's key suffix.
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            Log.d(getTag(), "Saving to widget: " + mAppWidgetId);

            try {
                // One preferences file holds every widget's settings; the id suffix keeps entries
                // apart, e.g. widget 42 uses "bg42", "alpha42", "text42", "smalltext42" and
                // "transparent42".
                SharedPreferences w = getBaseContext().getSharedPreferences("widget", Context.MODE_PRIVATE);
                SharedPreferences.Editor e = w.edit();

                e.putInt("bg" + mAppWidgetId, mSelectedBgColor);
                e.putInt("alpha" + mAppWidgetId, mSelectedAlpha);
                e.putInt("text" + mAppWidgetId, mSelectedTextColor);
                e.putBoolean("smalltext" + mAppWidgetId, mSmallTextEnabled);
                e.putBoolean("transparent" + mAppWidgetId, false);
                // commit writes synchronously, so the values are stored before the update
                // broadcast below is sent.
                e.commit();
            } catch (Exception e) {
                Log.e(e);
            }

            Intent resultValue;
            // Explicit intent aimed at the schedule provider so the broadcast reaches it directly.
            resultValue = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, com.obsalor.android.widget.StrafeWidgetScheduleProvider.class);
            ComponentName comp = new ComponentName(getApplicationContext(), StrafeWidgetScheduleProvider.class);

            Bundle extras2 = new Bundle();
            // Includes every id bound to this provider as well as the configured one, so the
            // update covers all of the provider's widgets.
            extras2.putIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS, mAppWidgetManager.getAppWidgetIds(comp));
            extras2.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            resultValue.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            resultValue.putExtras(extras2);

            // RESULT_OK tells the host the widget was configured; the broadcast makes the provider
            // redraw using the saved preferences.
            setResult(RESULT_OK, resultValue);
            sendBroadcast(resultValue);
            finish();
        }
    }

    /**
     * Converts density-independent pixels to pixels for the current display, truncating the
     * fraction, e.g. 28dp at density 1.5 gives 42 px.
     */
    public static int convertDiptoPix(Context context, float dip) {
        return ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics()));
    }

    /**
     * Shows the percent and repaints the preview on each change, whether from the user or from
     * setProgress; failures are logged rather than thrown.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        try {
            mOpacityText.setText(String.valueOf(i) + "%");
            updatePreview();
        } catch (Exception e) {
            Log.e(e);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Supplies the main content view as the snackbar anchor; may be null if the layout has no such
     * view.
     */
    @Override
    @Nullable
    public View getSnackbarView() {
        return findViewById(R.id.main_content);
    }
}
