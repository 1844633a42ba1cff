/*
 * Binds a ConstraintLayout-rooted layout of 21 id'd views (guidelines, dividers, images and text
 * views) to MatchTimelineBinding. Each view is found once through mapBindings and cast into the
 * superclass constructor. No variables or observable fields are bound, so all runtime state is the
 * dirtyFlags word. Construction and invalidateAll set it and schedule a rebind, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.elrirel.android.views.CloudinaryView;

public class MatchDetailBindingImpl extends MatchTimelineBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout8;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending even before the
   * constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1;

  public MatchDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 22 is one more than the highest slot in sViewsWithIds, which leaves index 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private MatchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not the slot order. For example, slot 20
    // (guideline13) is passed first and slot 7 (team_2_score) last, so any change to the id map
    // must be matched here.
    super(bindingComponent, root, 0
        , (View) bindings[20]
        , (Guideline) bindings[9]
        , (CloudinaryView) bindings[12]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[15]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (AppCompatTextView) bindings[17]
        , (AppCompatImageView) bindings[18]
        , (CloudinaryView) bindings[11]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[14]
        , (AppCompatImageView) bindings[2]
        , (View) bindings[21]
        , (View) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[8]
        , (AppCompatImageView) bindings[16]
        , (AppCompatTextView) bindings[19]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[7]
        );
    // Slot 0 is the root, which no superclass parameter takes, so it is kept here, and its layout
    // tag is cleared once it has been resolved.
    this.rootLayout8 = (ConstraintLayout) bindings[0];
    this.rootLayout8.setTag(null);
    // Records this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings write under, so a change
        // made on another thread is seen.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so a field change never asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is set from data here. Clearing the flag is the only effect, and after it
        // hasPendingBindings returns false until the next invalidateAll.
        dirtyFlags = 0;
        return;
    }
  }

  static {
    // There are no included layouts, so only sViewsWithIds drives the view lookup.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.versus, 1);
    sViewsWithIds.put(R.id.divider_guide1, 2);
    sViewsWithIds.put(R.id.guideline3, 3);
    sViewsWithIds.put(R.id.match_score, 4);
    sViewsWithIds.put(R.id.team_1_split, 5);
    sViewsWithIds.put(R.id.team_2_split, 6);
    sViewsWithIds.put(R.id.team_2_score, 7);
    sViewsWithIds.put(R.id.meta_view, 8);
    sViewsWithIds.put(R.id.team_1_inner_split, 9);
    sViewsWithIds.put(R.id.team_1_half_split_time, 10);
    sViewsWithIds.put(R.id.team_1_first_half, 11);
    sViewsWithIds.put(R.id.team_1_half_split_value, 12);
    sViewsWithIds.put(R.id.team_1_second_half, 13);
    sViewsWithIds.put(R.id.guideline5, 14);
    sViewsWithIds.put(R.id.guideline6, 15);
    sViewsWithIds.put(R.id.team_1_totals_title, 16);
    sViewsWithIds.put(R.id.team_1_half_split_title, 17);
    sViewsWithIds.put(R.id.team_1_total_time, 18);
    sViewsWithIds.put(R.id.team_1_total_value, 19);
    sViewsWithIds.put(R.id.guideline13, 20);
    sViewsWithIds.put(R.id.match_summary, 21);
  }
}
