/*
 * Shows one calendar tab with a day label and a month label, and colours it by whether it is
 * selected and whether its month text marks today. setup loads every colour, inflates the item
 * layout, looks up both labels, binds starting text and paints the deselected look. Callers then
 * bind real text, give the tab an index and register a callback. setState recolours through
 * updateColors only when the state changes. A click reports this tab and its stored index to the
 * listener.
 */
package com.obsalor.android.ui.calendar.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;

import app.util.AppUtils;

public class CalendarTabView extends LinearLayout {
    private final String TAG = "CalendarTabView";
    private String monthText;
    private String dayText;
    private TabClickListener listener;
    private String date;
    private int index;
    /**
     * Read by updateColors as its hasEvents flag; bind resets it to false for every new binding.
     */
    private boolean highlighted;
    private int defaultTextColor = Color.BLACK;
    private int selectedBackgroundColor = Color.TRANSPARENT;
    private int dayTextColor = Color.GRAY;
    private int todayTextColor = Color.BLACK;
    private int backgroundColor = Color.TRANSPARENT;
    private int todayBackgroundColor = Color.WHITE;
    private int selectedTextColor = Color.WHITE;
    private int eventTextColor = Color.RED;
    private int eventSelectedTextColor = Color.RED;

    private final int maxLines = 1;
    private final boolean hasEvents = false;
    /**
     * Starts Deselected, so the first setState(Selected, ...) counts as a change and recolours.
     */
    private State state = State.Deselected;

    public enum State {
        Selected,
        Deselected,
    }

    private AppCompatTextView dayView;
    private AppCompatTextView monthView;

    public CalendarTabView(Context context,
                           @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarTabView(Context context,
                           @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * True only when the month label equals the R.string.day resource text; a null month label
     * gives false instead of throwing.
     */
    public boolean isToday() {
        return monthText != null && monthText.equals(getContext().getString(R.string.day));
    }

    /**
     * A call with the current state does nothing, so colours are recomputed only on a real
     * Selected/Deselected transition.
     */
    public void setState(State state, boolean showAnimation) {
        if (state != this.state) {
            this.state = state;
            updateColors(showAnimation);
        }
    }

    /**
     * Sets the text without recolouring, so a new month text that changes isToday shows its
     * colours only at the next updateColors call.
     */
    public void bind(String dayText, String monthText, String date) {
        this.monthText = monthText;
        this.dayText = dayText;
        monthView.setText(monthText);
        dayView.setText(dayText);
        this.date = date;
        highlighted = false;
    }

    /**
     * Uses the listener from setCallback and the index from setIndex, which is 0 until set.
     */
    private void notifyClicked(View v) {
        listener.onTabClicked(this, getIndex());
    }

    private void updateColors(boolean showAnimation) {
        int textColor = dayTextColor;
        // This local shadows the field; the switch reads the unselected day colour through
        // this.dayTextColor.
        int dayTextColor = textColor;
        int backgroundColor = this.backgroundColor;
        boolean isToday = isToday();
        boolean hasEvents = this.highlighted;

        // Example: a deselected tab whose month text equals R.string.day, with highlighted false,
        // gets todayBackgroundColor and todayTextColor on both labels; the same tab selected gets
        // selectedBackgroundColor and selectedTextColor on both.
        switch (state) {
            case Selected:
                backgroundColor = selectedBackgroundColor;
                textColor = isToday ? hasEvents ? eventSelectedTextColor : selectedTextColor : defaultTextColor;
                dayTextColor = isToday ? selectedTextColor : defaultTextColor;
                break;

            case Deselected:
                backgroundColor = isToday ? todayBackgroundColor : this.backgroundColor;
                textColor = isToday ? hasEvents ? eventTextColor : todayTextColor : hasEvents ? eventTextColor : this.dayTextColor;
                dayTextColor = isToday && !hasEvents ? todayTextColor : this.dayTextColor;
                break;
        }

        setBackgroundColor(backgroundColor);

        monthView.setTextColor(textColor);
        dayView.setTextColor(dayTextColor);
    }

    private void setup(Context context) {
        // Both text colours of the selected tab use the same colour resource
        defaultTextColor = AppUtils.getColorCompat(context, R.color.calendar_selected_month);
        selectedTextColor = AppUtils.getColorCompat(context, R.color.calendar_selected_month);

        selectedBackgroundColor = AppUtils.getColorCompat(context, R.color.calendar_selected_background);
        backgroundColor = AppUtils.getColorCompat(context, R.color.calendar_background);

        dayTextColor = AppUtils.getColorCompat(context, R.color.calendar_unselected_day);

        todayBackgroundColor = AppUtils.getColorCompat(context, R.color.calendar_today_background);
        todayTextColor = AppUtils.getColorCompat(context, R.color.calendar_today_text);

        eventTextColor = AppUtils.getColorCompat(context, R.color.calendar_unselected_highlight);
        eventSelectedTextColor = AppUtils.getColorCompat(context, R.color.calendar_selected_highlight);

        // Inflating with this as root attaches the layout's children here, so the findViewById
        // calls below can only follow this line.
        inflate(context, R.layout.view_calendar_item, this);

        setBackgroundColor(backgroundColor);

        dayView = (AppCompatTextView) findViewById(R.id.calendar_item_title);
        monthView = (AppCompatTextView) findViewById(R.id.calendar_item_month_text);

        // bind must come after the lookups because it writes to both labels, and before
        // updateColors because isToday reads the month text it sets.
        bind("0", "M", "2017-01-01");
        updateColors(false);
    }

    public String getDate() {
        return date;
    }

    public int getIndex() {
        return index;
    }

    public State getState() {
        return state;
    }

    /**
     * Each call replaces the previous listener and sets the click handler on the whole tab again.
     */
    public void setCallback(TabClickListener listener) {
        this.listener = listener;
        setOnClickListener(this::notifyClicked);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public interface TabClickListener {
        void onTabClicked(CalendarTabView tabView, int index);
    }
}
