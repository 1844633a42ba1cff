/*
 * Holds string keys shared by the widget code; the schedule factory puts each match's full JSON
 * under EXTRA_WORD in the click fill-in intent of that match's row.
 */
package com.obsalor.android.widget;

import android.appwidget.AppWidgetProvider;

public class StrafeWidgetProvider extends AppWidgetProvider {
	public static final String ACTION_CLICK = "ACTION_CLICK";
	public static final String EXTRA_ITEM = "com.example.android.stackwidget.EXTRA_ITEM";
	public static final String EXTRA_WORD = "EXTRA_WORD";
	public static final String TOAST_ACTION = "com.example.android.stackwidget.TOAST_ACTION";
}
