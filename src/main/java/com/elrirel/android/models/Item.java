/*
 * Contract for entries of a list that mixes kinds of rows: each item reports its TYPE, a date, an
 * identifier, a colour string and whether it is enabled, and creates and fills its own view.
 */
package com.elrirel.android.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

public interface Item {
    public enum TYPE {
        SECTION, GAME, RESULT, DIALOG, GAMELABEL, MORE
    }

    public TYPE getItemType();
    public Calendar getCalendar();
    public int getIdentifier();
    public View createView(LayoutInflater inflater, ViewGroup parent);
    public void populateView(View v, int position);
    public boolean isEnabled();
    public String getColor();
}
