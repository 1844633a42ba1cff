/*
 * Binds a stats page whose views sit in a 36-slot array: a LinearLayout, a ConstraintLayout
 * holding one included PlayerStatsBinding, and thirty-three id'd texts, images, guidelines, graphs
 * and buttons. Unlike the simpler bindings, it observes the included binding. Changes from that
 * binding set dirty bit 0x1, and invalidateAll sets 0x2 and also invalidates the child.
 * hasPendingBindings checks both, and executeBindings clears the bits and then runs the child's
 * pending bindings. Every access to the dirty bits happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class ProfileStatsBinding2 extends ProfileStatsBindingImpl {

  /**
   * Sized 36 to match the binding array; it records which tagged views contain include tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(36);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The view in slot 1 holds one include, inflated from cell_strafescore_leaderboard_user, and
    // its binding is placed in slot 2 of the array.
    sIncludes.setIncludes(1, new String[] { "cell_strafescore_leaderboard_user" }, new int[] { 2 },
        new int[] { R.layout.cell_strafescore_leaderboard_user });
    // Thirty-three ids take slots 3 to 35; with slots 0 to 2 this gives the 36 slots passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerStatsLayout, 3);
    sViewsWithIds.put(R.id.medianConstraint, 4);
    sViewsWithIds.put(R.id.verticalGuidelineS, 5);
    sViewsWithIds.put(R.id.verticalGuidelineT, 6);
    sViewsWithIds.put(R.id.verticalGuidelineA, 7);
    sViewsWithIds.put(R.id.verticalGuidelineF, 8);
    sViewsWithIds.put(R.id.strafeText, 9);
    sViewsWithIds.put(R.id.taggingText, 10);
    sViewsWithIds.put(R.id.accuracyText, 11);
    sViewsWithIds.put(R.id.trickingText, 12);
    sViewsWithIds.put(R.id.firstButtonText, 13);
    sViewsWithIds.put(R.id.medianConstraintA, 14);
    sViewsWithIds.put(R.id.accuracyBottomText, 15);
    sViewsWithIds.put(R.id.accuracyDeltaText, 16);
    sViewsWithIds.put(R.id.accuracyGraph, 17);
    sViewsWithIds.put(R.id.accuracyImage, 18);
    sViewsWithIds.put(R.id.graphSImage, 19);
    sViewsWithIds.put(R.id.taggingBottomText, 20);
    sViewsWithIds.put(R.id.graphTImage, 21);
    sViewsWithIds.put(R.id.tagginTopText, 22);
    sViewsWithIds.put(R.id.taggingImage, 23);
    sViewsWithIds.put(R.id.secondButtonText, 24);
    sViewsWithIds.put(R.id.locationText, 25);
    sViewsWithIds.put(R.id.locationImage, 26);
    sViewsWithIds.put(R.id.locationCaptionText, 27);
    sViewsWithIds.put(R.id.separatorView, 28);
    sViewsWithIds.put(R.id.nearbyContainer, 29);
    sViewsWithIds.put(R.id.verifyBottomText, 30);
    sViewsWithIds.put(R.id.verifyTopText, 31);
    sViewsWithIds.put(R.id.verifyMiddleText, 32);
    sViewsWithIds.put(R.id.verifyDeltaText, 33);
    sViewsWithIds.put(R.id.verifyImage, 34);
    sViewsWithIds.put(R.id.pageFooter, 35);
  }

  public ProfileStatsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private ProfileStatsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single observed slot 0 that onFieldChange handles. The
    // slots are cast in the superclass's parameter order, and slot 2 must be the
    // PlayerStatsBinding built for the include.
    super(bindingComponent, root, 1, (com.obsalor.android.ui.match.views.ColoredButtonView) bindings[25],
        (androidx.appcompat.widget.AppCompatImageView) bindings[17],
        (androidx.appcompat.widget.AppCompatTextView) bindings[12],
        (androidx.appcompat.widget.AppCompatTextView) bindings[13],
        (androidx.appcompat.widget.AppCompatTextView) bindings[18],
        (com.obsalor.android.ui.views.graphs.HorizontalBarView) bindings[14],
        (androidx.constraintlayout.widget.Barrier) bindings[28],
        (android.view.View) bindings[26],
        (androidx.constraintlayout.widget.Guideline) bindings[4],
        (androidx.constraintlayout.widget.Guideline) bindings[6],
        (androidx.constraintlayout.widget.Guideline) bindings[7],
        (androidx.constraintlayout.widget.Guideline) bindings[5],
        (com.obsalor.android.ui.match.views.ColoredButtonView) bindings[24],
        (androidx.appcompat.widget.AppCompatImageView) bindings[15],
        (androidx.appcompat.widget.AppCompatTextView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[16],
        (androidx.appcompat.widget.AppCompatTextView) bindings[27],
        (android.widget.LinearLayout) bindings[29],
        (android.widget.RelativeLayout) bindings[35],
        (app.databinding.PlayerStatsBinding) bindings[2],
        (androidx.appcompat.widget.AppCompatImageView) bindings[20],
        (androidx.appcompat.widget.AppCompatImageView) bindings[22],
        (androidx.appcompat.widget.AppCompatTextView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[21],
        (android.widget.FrameLayout) bindings[19],
        (androidx.appcompat.widget.AppCompatTextView) bindings[23],
        (android.widget.LinearLayout) bindings[0],
        (com.obsalor.android.ui.gametab.views.ChallengeBannerView) bindings[31],
        (android.widget.LinearLayout) bindings[32],
        (com.obsalor.android.ui.inventory.views.GearsView) bindings[30],
        (com.obsalor.android.ui.inventory.views.GoldCoinsView) bindings[33],
        (com.obsalor.android.ui.inventory.views.HealthPacksView) bindings[34],
        (com.obsalor.android.ui.match.views.MatchPageModuleWrapperView) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
    // Registers the included binding as contained by this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.playerStatsLayout);
    this.verifyContainer.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full invalidation; assigning replaces any pending 0x1, and executeBindings
      // clears all bits together anyway.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind of this page also rebinds the included
    // layout.
    playerStatsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first under the lock and the child is queried outside it, so pending
    // work in the included layout alone still reports true.
    if (playerStatsLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included PlayerStatsBinding; any other id is not observed and
        // returns false.
        return onChangeLeaderboardUser((app.databinding.PlayerStatsBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change to every property of the child, marks this binding dirty: the flags
   * go from 0 to 0x1 and true is returned, while any other fieldId leaves the flags unchanged and
   * returns false.
   */
  private boolean onChangeLeaderboardUser(app.databinding.PlayerStatsBinding LeaderboardUser, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of every property
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this binding's flags are cleared, since
    // this page evaluates no expressions of its own.
    ViewDataBinding.executeBindingsOn(this.playerStatsLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
