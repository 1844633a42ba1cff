/*
 * Lays out opened box items in a wrapping flex row capped at two lines. showItem creates one
 * OpenedBoxItemView per distinct BoxItem and keeps it in a map, so repeat calls rebind the
 * existing view instead of adding another. Size and spacing are fixed when a view is first added.
 * computeItemWidth sets each item's share of a row, and needsTopMargin spaces the second row. When
 * an item becomes visible it fades and scales in after the given delay.
 */
package com.obsalor.android.ui.inventory.views;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import app.util2.Interpolators;
import app.util2.NumberUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.flexbox.FlexboxLayout;
import com.elrirel.android.models.gear.box.BoxItem;
import com.elrirel.android.models.gear.box.opened.OpenedBoxContent;
import com.elrirel.android.models.lottie.ImageResource;
import ui.gear.box.OpenedBoxItemView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecapView extends FlexboxLayout {
    /**
     * Keyed by BoxItem in insertion order. A repeated item reuses its view instead of adding a
     * second one.
     */
    private final Map<BoxItem, OpenedBoxItemView> itemViews = new LinkedHashMap();

    public RecapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Two flex lines at most. The width table below puts up to nine items across two rows.
        this.setMaxLine(2);
    }

    // Fraction of the row width taken by the item at the given index, depending on the item count.
    private final float computeItemWidth(int index, int total) {
        float width;
        // A zero or negative total falls back to the full row width.
        if (total <= 0) {
            width = 1.0F;
        } else if (total < 4) {
            // One to three items share one row with a small gap. For example, 3 gives 1/3 - 0.01,
            // about 0.323 each.
            width = 1.0F / NumberUtils.toFloat(total) - 0.01F;
        } else {
            // Four to nine items are split over two rows. For example, 5 gives indices 0 to 2 at
            // 0.329, which sum to 0.987, so index 3 at 0.249 no longer fits and wraps. Likewise, 7
            // puts four at 0.249 and then three at 0.329, and 9 puts five at 0.199 and then four
            // at 0.249.
            switch (total) {
                case 4:
                    width = 0.249F;
                    break;
                case 5:
                    if (index < 3) {
                        width = 0.329F;
                    } else {
                        width = 0.249F;
                    }
                    break;
                case 6:
                    width = 0.329F;
                    break;
                case 7:
                    if (index < 4) {
                        width = 0.249F;
                    } else {
                        width = 0.329F;
                    }
                    break;
                case 8:
                    width = 0.249F;
                    break;
                case 9:
                    if (index < 5) {
                        width = 0.199F;
                    } else {
                        width = 0.249F;
                    }
                    break;
                default:
                    // Above nine items, each simply takes an equal 1/total share.
                    width = 1.0F / NumberUtils.toFloat(total);
            }
        }

        return width;
    }

    /**
     * True only for items on the second row of the 5 to 9 item layouts. For example, with 7 items,
     * indices 4 to 6 get the margin.
     */
    private final boolean needsTopMargin(int index, int total) {
        switch (total) {
            case 5:
                if (index > 2) {
                    return true;
                }
                break;
            case 6:
                if (index > 2) {
                    return true;
                }
                break;
            case 7:
                if (index > 3) {
                    return true;
                }
                break;
            case 8:
                if (index > 3) {
                    return true;
                }
                break;
            case 9:
                if (index > 4) {
                    return true;
                }
        }

        // Totals under 5 or over 9, and every first-row index, get no top margin.
        return false;
    }

    // Uses no start delay when bit 0x10 of the mask is set.
    public static void showItem(
        RecapView view, int index, int total, OpenedBoxContent content, int visibility, long animDelay, ImageResource.ImageResourceType type, int mask, Object defaults
    ) {
        if ((mask & 0x10) != 0) {
            animDelay = 0L;
        }

        view.showItem(index, total, content, visibility, animDelay, type);
    }

    /**
     * Only runs once the view has a nonzero width. Before that, the call has no effect and adds no
     * item.
     */
    public final void showItem(int index, int total, @NonNull OpenedBoxContent content, int visibility, final long animDelay, @NonNull ImageResource.ImageResourceType type) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(type, "anim");
        if (this.getWidth() != 0) {
            OpenedBoxItemView itemView = (OpenedBoxItemView)itemViews.get(content.getItem());
            if (itemView == null) {
                itemView = new OpenedBoxItemView(this.getContext());
            }

            // Only a newly created view is added. Margin and flex basis are computed then and
            // never changed by later calls with another index or total.
            if (itemViews.get(content.getItem()) == null) {
                // Height 120 goes through NumberUtils.toDp. The WRAP_CONTENT width is sized by the
                // flex basis percent set below.
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        NumberUtils.toDp(120, this.getContext()));
                // 16 goes through NumberUtils.toDp as the top margin for second-row items.
                params.topMargin = this.needsTopMargin(index, total) ? NumberUtils.toDp(16, this.getContext()) : 0;
                params.setFlexBasisPercent(this.computeItemWidth(index, total));
                this.addView(itemView, params);
            }

            // Rebinding happens on every call, even when visibility is unchanged.
            itemView.bind(content, type);
            // Visibility is set, and the animation runs, only when the value differs from the
            // current one, so repeat calls do not replay the animation.
            if (itemView.getVisibility() != visibility) {
                itemView.setVisibility(visibility);
                // 0 is View.VISIBLE. The item starts at alpha 0 and scale 0, then grows to full
                // size and opacity over 225 ms after animDelay.
                if (visibility == 0) {
                    itemView.setAlpha(0.0F);
                    itemView.setScaleX(0.0F);
                    itemView.setScaleY(0.0F);
                    itemView.animate().setStartDelay(animDelay).scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(225L).setInterpolator((TimeInterpolator)Interpolators.LINEAR_OUT_SLOW_IN).start();
                }
            }

            // Stored after binding. For an item already in the map this simply stores the same
            // view again.
            this.itemViews.put(content.getItem(), itemView);
            this.setFlexWrap(1);
            this.setAlignItems(4);
            this.setAlignContent(4);
        }
    }
}
