package com.obsalor.android.ui.entity.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.ui.entity.EntityInfoBarView;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.elrirel.android.models.entity.EntityInfoBarItem;

import java.util.ArrayList;
import java.util.List;

import callbacks.Callback;

/**
 * A bar of entity info items. Combines EntityInfoBarView instances into one row,
 * separated by vertical dividers.
 * Uses LinearLayout as a container.
 */
public class EntityBarItemInfoView extends LinearLayout {

    private List<EntityInfoBarItem> items;

    public EntityBarItemInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntityBarItemInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        items = new ArrayList<>();
        setOrientation(HORIZONTAL);
        isInEditMode();
    }

    /**
     * Adds a vertical divider between info items.
     */
    public void addDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorModuleBackground));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.getCachedDpPixels(getContext(), 1f), LinearLayout.LayoutParams.MATCH_PARENT);
        addView(divider, params);
    }

    /**
     * Replaces the bar contents with the given items, separated by dividers.
     * The bar is hidden unless exactly three items are given.
     * @param items A list of info items.
     * @param onFollowedCallback Callback passed on to every item view.
     */
    public void setItems(List<EntityInfoBarItem> items, Callback<Long> onFollowedCallback) {
        // Anything but exactly three items (null, empty, two, four) only hides the bar and
        // returns, so the child views and stored list from an earlier call stay in place.
        if ((items == null) || (items.size() != 3)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Clearing first matters because each call builds new views; without it, a second call
        // would append another set after the old one.
        clearItems();
        // Keeps the caller's list itself, not a copy.
        this.items = items;

        LinearLayout.LayoutParams params;
        for (int i = 0; i <this.items.size(); i++) {
            EntityInfoBarItem item = this.items.get(i);
            // Width 0 with weight 1 gives each item an equal share of the width left after the 1dp
            // dividers.
            params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            EntityInfoBarView view = new EntityInfoBarView(getContext(), item, onFollowedCallback);
            addView(view, params);
            // Dividers go only between items, so three items give two dividers and five children
            // in all.
            if (i < (this.items.size() -1)) {
                addDivider();
            }
        }

    }

    public void clearItems() {
        removeAllViews();
    }

    /** Legacy form of clearItems (EntityActivity). */
    public void clear() {
        clearItems();
    }

    /**
     * Legacy form of setItems (EntityActivity): the items parsed from JSON become the bar's items,
     * field for field, with no follow callback.
     */
    public void addMultipleData(ArrayList<com.elrirel.android.models.EntityInfoBarItem> data) {
        List<EntityInfoBarItem> converted = new ArrayList<>();
        for (com.elrirel.android.models.EntityInfoBarItem legacy : data) {
            EntityInfoBarItem item = new EntityInfoBarItem();
            item.key = legacy.key;
            item.value = legacy.value;
            item.image = legacy.image;
            item.change = legacy.change != null ? EntityInfoBarItem.Change.valueOf(legacy.change.name()) : null;
            converted.add(item);
        }
        setItems(converted, null);
    }
}
