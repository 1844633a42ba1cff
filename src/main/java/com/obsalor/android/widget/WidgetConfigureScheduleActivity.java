/*
 * Configures a home-screen schedule widget and registers it with the widget host. onCreate loads
 * the layout and calls saveWidget at once. saveWidget reads the widget id from the launching
 * intent, writes the current settings into that widget's options, broadcasts an update to the
 * schedule provider, sets the activity result and finishes. The settings live in static fields
 * that the preview handlers change and that saveWidget and updateWidgetDefaults read, so they are
 * shared across instances for the life of the process. refreshPreview redraws the preview views
 * from those fields when the opacity seek bar, the text-size choice or a color swatch changes.
 */
package com.obsalor.android.widget;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import app.util.Logger;
import app.widget.ColorSwatchView;
import app.widget.ScheduleWidgetViewFactory;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.main.activities.BaseActivity;

import java.util.ArrayList;

/**
 * Also acts as the opacity seek bar's listener; only onProgressChanged does work.
 */
public class WidgetConfigureScheduleActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    // Log Tag
    private final String logTag = "Strafe.Widget.Config";

    private LinearLayout previewLayout;

    private View overlayView;
    private View smallTextOption, bigTextOption;

    private ImageView wallpaperImage, badgeImage, iconImage, timeImage, overlayIconImage;
    private ImageView teamOneNameImage, teamTwoNameImage, scoreOneImage, scoreTwoImage;
    private ImageView stripLeftImage, stripRightImage;

    private AppCompatTextView headerText;

    private SeekBar opacitySeekBar;
    private AppCompatTextView progressLabel;

    // Defaults
    public static int bgColor = Color.parseColor("#1e1e1e");
    /**
     * Each default is parsed from six-digit hex and so starts fully opaque; refreshPreview later
     * replaces bgColor's alpha from the seek bar while keeping its red, green and blue.
     */
    public static int itemBgColor = Color.parseColor("#000000");
    public static int dividerColor = Color.parseColor("#3c3c3c");
    public static int textColor = Color.parseColor("#ffffff");
    /**
     * True selects the small text size: it halves the icon size in refreshPreview and is passed to
     * the text bitmap factory.
     */
    public static boolean smallText = true;

    // Color Options
    private ArrayList<ColorSwatchView> bgColorOptions;
    /**
     * Iterated by the clear methods, so both lists must be non-null before either click listener
     * runs.
     */
    private ArrayList<ColorSwatchView> textColorOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Load layout
        setContentView(R.layout.activity_widget_configure_schedule);

        // saveWidget ends by calling finish on every branch, so the activity closes right after
        // loading its layout.
        this.saveWidget();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED tells the host the configuration was abandoned; it is set before
        // super.onBackPressed finishes the activity so that it is delivered.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    // Handles the user pressing the OK button.
    public void okOnClick(View view) {
        saveWidget();
    }

    /**
     * Reads EXTRA_APPWIDGET_ID from the launching intent; with no extras or an invalid id it logs
     * and sets RESULT_CANCELED, otherwise it stores the settings and sets RESULT_OK. Both paths
     * then finish.
     */
    private void saveWidget() {
        Bundle extras = getIntent().getExtras();

        // Verify that the extras are valid
        if (extras != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getBaseContext());
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                                            AppWidgetManager.INVALID_APPWIDGET_ID);

            // Verify that the widget id is valid
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                // Component of the schedule widget provider
                ComponentName thisWidget = new ComponentName(getApplicationContext(), StrafeWidgetScheduleProvider.class);

                // Cache settings in bundle
                Bundle widgetData = new Bundle();
                // Holds every id the provider currently has, so the update broadcast carries all
                // placed widgets, not only this one.
                widgetData.putIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetManager.getAppWidgetIds(thisWidget));
                widgetData.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // This bundle carries the background, text and divider colors and the size flag
                // but not itemBgColor; the options written through updateWidgetOptions include it.
                widgetData.putInt("widget_bg_color", bgColor);
                widgetData.putInt("widget_text_color", textColor);
                widgetData.putInt("widget_divider_color", dividerColor);
                widgetData.putBoolean("widget_small_text", smallText);

                // Prepare intent for auto update
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, StrafeWidgetScheduleProvider.class);
                // The intent names the provider class explicitly, so the broadcast goes to that
                // receiver.
                intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.putExtras(widgetData);

                // Update the AppWidget with new options
                updateWidgetOptions(appWidgetManager, appWidgetId, bgColor, itemBgColor, textColor, dividerColor, smallText);


                Logger.logDebug(logTag, "Saving widget: " + appWidgetId + " with data: " + widgetData);

                // Let the Widget Manager know that the widget is initialized
                setResult(RESULT_OK, intent);
                // The same intent serves as the activity result, carrying EXTRA_APPWIDGET_ID for
                // the host, and as the broadcast that triggers the provider's update; the options
                // are already stored by this point.
                sendBroadcast(intent);
            }

            // INVALID WIDGET ID
            else {
                String errorString = "Could not save widget. Invalid widget id!";
                Logger.logDebug(logTag, errorString);
                setResult(RESULT_CANCELED);
            }
        }

        // INVALID EXTRAS (NULL)
        else {
            String errorString = "Could not save widget. Bundle was null!";
            Logger.logDebug(logTag, errorString);
            setResult(RESULT_CANCELED);
        }

        finish();
    }

    private void applyBgColor(ColorSwatchView color) {
        bgColor = color.getColor();
    }

    private void applyTextColor(ColorSwatchView color) {
        textColor = color.getColor();
    }

    // Wallpaper
    private void applyWallpaper(boolean wallpaper) {
        // With true, shows the device wallpaper and hides the overlay; with false, shows a
        // black-to-gray diagonal gradient with the overlay visible. Any exception, such as failing
        // to read the wallpaper, is printed and the preview keeps its previous image.
        try {
            Drawable drawable;
            if (wallpaper) {
                drawable = WallpaperManager.getInstance(this).peekDrawable();
                overlayView.setVisibility(View.GONE);
            } else {
                drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{Color.BLACK, Color.GRAY});
                overlayView.setVisibility(View.VISIBLE);
            }

            wallpaperImage.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1337;
    public void loadWallpaper(View view) {
        // From API 23, read access is granted at run time, so the wallpaper is applied only once
        // onRequestPermissionsResult reports the outcome.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            // Permission is granted at install time before Android M
            applyWallpaper(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                // An empty result array, as when the request is interrupted, counts as denied and
                // shows the gradient instead of the wallpaper.
                applyWallpaper(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            }
        }
    }

    // Static methods for updating widget options
    public static void updateWidgetOptions(AppWidgetManager appWidgetManager, int appWidgetId, int bgColor, int itemBgColor, int textColor, int dividerColor, boolean smallText) {
        // The keys match those in saveWidget's broadcast bundle, plus the item background color;
        // updateAppWidgetOptions attaches them to the widget with the given id.
        Bundle options = new Bundle();
        options.putInt("widget_bg_color", bgColor);
        options.putInt("widget_item_bg_color", itemBgColor);
        options.putInt("widget_text_color", textColor);
        options.putInt("widget_divider_color", dividerColor);
        options.putBoolean("widget_small_text", smallText);

        appWidgetManager.updateAppWidgetOptions(appWidgetId, options);
    }

    /**
     * Passes the current static values, which are the hex defaults only until a preview handler
     * changes them.
     */
    public static void updateWidgetDefaults(AppWidgetManager appWidgetManager, int appWidgetId) {
        updateWidgetOptions(appWidgetManager, appWidgetId, bgColor, itemBgColor, textColor, dividerColor, smallText);
    }

    // Preview updates/etc.
    private void refreshPreview() {
        // Seek bar progress is mapped to alpha by multiplying by 2.55 and truncating: 100 gives
        // 255 and 50 gives 127. The color channels of bgColor are kept. A failure here is logged
        // and the rest of the preview still updates.
        try {
            // Update alpha
            bgColor = Color.argb((int) (opacitySeekBar.getProgress() * 2.55f), Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor));
        } catch (Exception e) {
            Logger.logException(e);
        }

        // The compound assignment truncates back to int: a 57-pixel size becomes 28 when small
        // text is selected.
        int iconSize = (int) AppUtils.dpToPixels(28, this);
        iconSize *= (smallText ? 0.5f : 1.0f);

        // Each view is null-checked and skipped when absent; text is drawn into bitmaps in
        // textColor and then tinted with the same color.
        if (timeImage != null) {
            Bitmap timeBmp = ScheduleWidgetViewFactory.createTextBitmap(this, Font.Style.Medium, "05:00", textColor, 14.0f, smallText);
            timeImage.setImageBitmap(timeBmp);
            timeImage.setColorFilter(textColor);
        }
        if (stripLeftImage != null && stripRightImage != null) {
            stripLeftImage.setImageBitmap(ScheduleWidgetViewFactory.createTintedIcon(this, false, textColor, iconSize));
            stripRightImage.setImageBitmap(ScheduleWidgetViewFactory.createTintedIcon(this, false, textColor, iconSize));
        }
        if (teamOneNameImage != null) {
            Bitmap teamOneBmp = ScheduleWidgetViewFactory.createTextBitmap(this, Font.Style.Book, "Ninjas in Pyjamas", textColor, 14.0f, smallText);
            teamOneNameImage.setImageBitmap(teamOneBmp);
            teamOneNameImage.setColorFilter(textColor);

            Bitmap teamTwoBmp = ScheduleWidgetViewFactory.createTextBitmap(this, Font.Style.Book, "Fnatic", textColor, 14.0f, smallText);
            teamTwoNameImage.setImageBitmap(teamTwoBmp);
            teamTwoNameImage.setColorFilter(textColor);
        }
        if (scoreOneImage != null && scoreTwoImage != null) {
            Bitmap scoreOneBmp = ScheduleWidgetViewFactory.createTextBitmap(this, Font.Style.Book, "1", textColor, 14.0f, smallText);
            scoreOneImage.setImageBitmap(scoreOneBmp);
            scoreOneImage.setColorFilter(textColor);

            Bitmap scoreTwoBmp = ScheduleWidgetViewFactory.createTextBitmap(this, Font.Style.Book, "2", textColor, 14.0f, smallText);
            scoreTwoImage.setImageBitmap(scoreTwoBmp);
            scoreTwoImage.setColorFilter(textColor);
        }
        if (overlayIconImage != null) {
            overlayIconImage.setColorFilter(textColor);
        }

        if (iconImage != null) {
            // SRC_IN keeps only the icon's shape and fills it with the text color.
            iconImage.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        }
        if (headerText != null) {
            headerText.setTextColor(textColor);
        }

        // The preview background takes bgColor, including the alpha set above.
        if (previewLayout != null) {
            previewLayout.setBackgroundColor(bgColor);
        }

        if (badgeImage != null) {
            // The divider bitmap depends only on the icon size, not on the text color.
            Bitmap dividerBmp = ScheduleWidgetViewFactory.createDividerBitmap(this, iconSize);
            badgeImage.setImageBitmap(dividerBmp);
        }

        smallTextOption.setSelected(!smallText);
        bigTextOption.setSelected(smallText);
    }

    /**
     * Runs for user drags and programmatic changes alike, since the fromUser flag is not checked;
     * exceptions are logged so they do not escape the seek bar callback.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        try {
            progressLabel.setText(i + "%");
            refreshPreview();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private void clearTextColorSelection() {
        for (ColorSwatchView option : textColorOptions) {
            option.setSelected(false);
        }
    }

    private void clearBgColorSelection() {
        for (ColorSwatchView option : bgColorOptions) {
            option.setSelected(false);
        }
    }

    public void selectTextSizeSmall(View view) {
        // Stores the choice in the static field, so a later save uses it, then redraws.
        smallText = true;
        refreshPreview();
    }

    public void selectTextSizeBig(View view) {
        smallText = false;
        refreshPreview();
    }

    /**
     * Selection is exclusive: the whole background list is cleared before the clicked swatch is
     * marked. Views that are not a ColorSwatchView are ignored.
     */
    private final View.OnClickListener bgColorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof ColorSwatchView) {
                clearBgColorSelection();
                ColorSwatchView option = (ColorSwatchView) v;
                option.setSelected(true);
                applyTextColor(option);
                refreshPreview();
            }
        }
    };

    /**
     * Same pattern for the text color list: clear every swatch, mark the clicked one, store its
     * color and redraw the preview.
     */
    private final View.OnClickListener textColorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof ColorSwatchView) {
                clearTextColorSelection();
                ColorSwatchView option = (ColorSwatchView) v;
                option.setSelected(true);
                applyBgColor(option);
                refreshPreview();
            }
        }
    };
}
