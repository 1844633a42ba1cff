/*
 * Declares the string keys used for widget configuration values (transparency, colours, alpha,
 * small text, widget id and match list) on an activity whose getSnackbarView returns null.
 */
package com.obsalor.android.activities;

import androidx.annotation.Nullable;
import android.view.View;

public class WidgetConfigureActivity extends StrafeActivity {

    public static final String WIDGET_CONFIG_BACKGROUND_TRANSPARENT = "widget_trans_bg";
    public static final String WIDGET_CONFIG_BG_COLOR = "widget_bg_color";
    public static final String WIDGET_CONFIG_TEXT_COLOR = "widget_text_color";
    public static final String WIDGET_CONFIG_SMALL_TEXT = "widget_small_text";
    public static final String WIDGET_CONFIG_BG_ALPHA = "widget_bg_alpha";

    public static final String WIDGET_ID = "widget_id";
    public static final String WIDGET_MATCHES = "widget_matches_list";

    @Nullable
    @Override
    public View getSnackbarView() {
        // No view is offered as a snackbar anchor.
        return null;
    }
}
