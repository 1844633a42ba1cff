/*
 * Binds a leaderboard view model's thirty LiveData values to the views of one details layout, and
 * redraws only what changed. Setting a view model, or a change in any observed LiveData, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * a lock, re-reads each affected LiveData, re-registers its observer and passes the value to the
 * matching view through the text and image binding adapters. Bit 31 marks a full rebind and bit 30
 * a new view model, and either one refreshes every view. Missing strings other than the title
 * become empty text, missing icon values become zero, and a loading status shows or hides three
 * frames together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obsalor.android.ui.global.views.AngledAppBarLayout;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.R;
import com.obsalor.android.utils.viewmodels.Resource;

import di.ImageViewBindingAdapters;
import di.TextViewBindingAdapters;
import app.leaderboard2.LeaderboardViewModel;

/**
 * The view fields written below, such as badgeText and playerName, and the mViewModel field are
 * not declared in this class and come from MatchDetailBinding.
 */
public class ContentDetailsBinding extends MatchDetailBinding {
  /**
   * No included layouts are passed to mapBindings, so it resolves only this layout's own views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view resource ids to their slot in the bindings array that mapBindings fills. This table
   * covers slots 33 to 71. mapBindings resolves slots 0 to 32 from the layout without it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number here is an index that the constructor casts from. Changing a number without
    // changing the matching cast index would hand the superclass the wrong view.
    sViewsWithIds.put(R.id.access_key_div, 33);
    sViewsWithIds.put(R.id.animatedImageBackground, 34);
    sViewsWithIds.put(R.id.button3, 35);
    sViewsWithIds.put(R.id.correctVotesDiv, 36);
    sViewsWithIds.put(R.id.correctVotesTitleDiv, 37);
    sViewsWithIds.put(R.id.gearsCorrectWrapper, 38);
    sViewsWithIds.put(R.id.labelGearsCorrect, 39);
    sViewsWithIds.put(R.id.leagueName_div, 40);
    sViewsWithIds.put(R.id.leagueTitleDiv, 41);
    sViewsWithIds.put(R.id.longestStreakWrapper, 42);
    sViewsWithIds.put(R.id.time_until_match_div, 43);
    sViewsWithIds.put(R.id.natty_members_faction_div, 44);
    sViewsWithIds.put(R.id.gearsCollectedDiv, 45);
    sViewsWithIds.put(R.id.score_title_div, 46);
    sViewsWithIds.put(R.id.numberOfVotesWrapper, 47);
    sViewsWithIds.put(R.id.numberOfGearsWrapper, 48);
    sViewsWithIds.put(R.id.numberOfHealthKits, 49);
    sViewsWithIds.put(R.id.healthKits, 50);
    sViewsWithIds.put(R.id.healthKitsWrapper, 51);
    sViewsWithIds.put(R.id.rankWrapper, 52);
    sViewsWithIds.put(R.id.rankValueText, 53);
    sViewsWithIds.put(R.id.title_text_div, 54);
    sViewsWithIds.put(R.id.tv_tab_rank_value_div, 55);
    sViewsWithIds.put(R.id.tv_tab_title_div, 56);
    sViewsWithIds.put(R.id.divider6, 57);
    sViewsWithIds.put(R.id.stateChangesFrameTwo, 58);
    sViewsWithIds.put(R.id.stateChangesFrameThree, 59);
    sViewsWithIds.put(R.id.animate_vote_tab, 60);
    sViewsWithIds.put(R.id.animate_vote_gear_tab, 61);
    sViewsWithIds.put(R.id.animate_correct_gears, 62);
    sViewsWithIds.put(R.id.animate_correct, 63);
    sViewsWithIds.put(R.id.animate_correct_gears_percent, 64);
    sViewsWithIds.put(R.id.animate_correct_percent, 65);
    sViewsWithIds.put(R.id.animate_healthkits, 66);
    sViewsWithIds.put(R.id.animate_healthket, 67);
    sViewsWithIds.put(R.id.animate_score_per_vote, 68);
    sViewsWithIds.put(R.id.animate_score, 69);
    // Slot 70 is cast to AngledAppBarLayout in the constructor, so the view with this id must be
    // of that type or construction throws ClassCastException.
    sViewsWithIds.put(R.id.animatedContentBackground, 70);
    sViewsWithIds.put(R.id.divider5, 71);
  }

  // views
  @NonNull
  private final RelativeLayout mRootLayout;

  /**
   * Slot 1 holds the view for the points text, which is shown as read, including null.
   */
  @NonNull
  private final AppCompatTextView mTitleText;

  /**
   * Slots 30 to 32 hold three frames whose visibility follows the loading status as one group.
   */
  @NonNull
  private final FrameLayout mFrameOne;

  @NonNull
  private final FrameLayout mFrameTwo;

  @NonNull
  private final FrameLayout mFrameThree;

  // bits 0-29: LiveData fields by local field id, bit 30: view model, bit 31: full rebind;
  // higher bits record which null branch was taken
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Both words start as all-ones, so the binding reports pending work until invalidateAll narrows
   * it to bit 31. Within this class mDirtyFlagsHigh is only ever reset to zero. The null-branch
   * marks go into the local copy in executeBindings instead.
   */
  private long mDirtyFlagsHigh = 0xffffffffffffffffL;

  /**
   * Public entry point. It resolves the layout's views into an array and passes that array to the
   * private constructor.
   */
  public ContentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 72 is the size of the bindings array, one slot for each view index from 0 to 71.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the resolved views, hands them to the superclass by slot, keeps five of them locally,
   * clears their tags and then schedules the first full bind.
   */
  private ContentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 30 is the number of local observable field ids, 0 to 29, which matches the cases in
    // onFieldChange. Each cast assumes the view in that slot has that type. A layout change that
    // puts another type there throws ClassCastException here.
    super(bindingComponent, root, 30
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AngledAppBarLayout) bindings[70]
        , (AppCompatImageView) bindings[40]
        , (AppCompatImageView) bindings[44]
        , (AppCompatImageView) bindings[21]
        , (AppCompatTextView) bindings[61]
        , (AppCompatTextView) bindings[20]
        , (ConstraintLayout) bindings[60]
        , (AppCompatTextView) bindings[51]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (ConstraintLayout) bindings[50]
        , (DividerView) bindings[46]
        , (DividerView) bindings[35]
        , (DividerView) bindings[57]
        , (DividerView) bindings[37]
        , (DividerView) bindings[41]
        , (ConstraintLayout) bindings[42]
        , (AppCompatTextView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (ConstraintLayout) bindings[38]
        , (AppCompatTextView) bindings[53]
        , (AppCompatTextView) bindings[15]
        , (AppCompatImageView) bindings[27]
        , (AppCompatTextView) bindings[67]
        , (AppCompatTextView) bindings[26]
        , (ConstraintLayout) bindings[66]
        , (AppCompatTextView) bindings[16]
        , (ConstraintLayout) bindings[52]
        , (AppCompatImageView) bindings[25]
        , (AppCompatTextView) bindings[65]
        , (AppCompatTextView) bindings[24]
        , (ConstraintLayout) bindings[64]
        , (AppCompatImageView) bindings[29]
        , (AppCompatTextView) bindings[69]
        , (AppCompatTextView) bindings[28]
        , (ConstraintLayout) bindings[68]
        , (AppCompatImageView) bindings[19]
        , (AppCompatTextView) bindings[59]
        , (AppCompatTextView) bindings[18]
        , (ConstraintLayout) bindings[58]
        , (ConstraintLayout) bindings[39]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[23]
        , (AppCompatTextView) bindings[63]
        , (AppCompatTextView) bindings[22]
        , (ConstraintLayout) bindings[62]
        , (AppCompatTextView) bindings[10]
        , (DividerView) bindings[9]
        , (AppCompatTextView) bindings[49]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (ConstraintLayout) bindings[48]
        , (AppCompatImageView) bindings[17]
        , (AppCompatTextView) bindings[55]
        , (AppCompatTextView) bindings[45]
        , (ConstraintLayout) bindings[47]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[43]
        , (AppCompatTextView) bindings[36]
        , (NestedScrollView) bindings[33]
        , (View) bindings[71]
        , (AppCompatTextView) bindings[34]
        , (AppCompatTextView) bindings[54]
        , (ConstraintLayout) bindings[56]
        );
    // Each view that the bindings write to has its tag reset to null once a field holds it.
    this.backgroundImage.setTag(null);
    this.badgeText.setTag(null);
    this.coverImage.setTag(null);
    this.descriptionText.setTag(null);
    this.detailsTitle.setTag(null);
    this.detailsValue.setTag(null);
    this.eventText.setTag(null);
    this.favoriteIcon.setTag(null);
    this.footerTitle.setTag(null);
    this.headerIcon.setTag(null);
    this.headerSubtitle.setTag(null);
    this.headerTitle.setTag(null);
    this.firstStatIcon.setTag(null);
    this.firstStatValue.setTag(null);
    this.secondStatIcon.setTag(null);
    this.secondStatValue.setTag(null);
    this.thirdStatIcon.setTag(null);
    this.thirdStatValue.setTag(null);
    this.infoIcon.setTag(null);
    this.infoText.setTag(null);
    this.menuIcon.setTag(null);
    this.playerText.setTag(null);
    // Slots 0, 1 and 30 to 32 are held only by this class and are not passed to the superclass.
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mTitleText = (AppCompatTextView) bindings[1];
    this.mTitleText.setTag(null);
    this.mFrameOne = (FrameLayout) bindings[30];
    this.mFrameOne.setTag(null);
    this.mFrameTwo = (FrameLayout) bindings[31];
    this.mFrameTwo.setTag(null);
    this.mFrameThree = (FrameLayout) bindings[32];
    this.mFrameThree.setTag(null);
    this.playerName.setTag(null);
    this.resultDivider.setTag(null);
    this.resultSubtitle.setTag(null);
    this.resultValue.setTag(null);
    this.fourthStatIcon.setTag(null);
    this.scoreLabel.setTag(null);
    // Attaches this binding to the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // The views show nothing from the view model until the pass requested here runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with only bit 31. Every guard in executeBindings
        // includes bit 31, so the next pass reads every LiveData and refreshes every view.
        mDirtyFlags = 0x80000000L;
        // Clearing the high word means hasPendingBindings now reports work only through the low
        // word.
        mDirtyFlagsHigh = 0x0L;
    }
    // The bits are set before the request so that the scheduled pass sees them.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Both words are read under the same lock the writers use, so a bit being set concurrently is
    // either seen here or set afterwards.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        if (mDirtyFlagsHigh != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LeaderboardViewModel viewModel) {
    // The view model is stored before its bit is set, so a pass triggered by that bit reads the
    // new value.
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 30 (0x40000000) appears in every guard in executeBindings. A new view model, or null,
      // therefore rebinds every view and moves every LiveData registration onto the new view
      // model's fields.
      mDirtyFlags |= 0x40000000L;
    }
    // Tells listeners on this binding that property id 1 changed.
    notifyPropertyChanged(1);
    // Asks for a pass after the bit is set, so the scheduled executeBindings picks up the new view
    // model.
    super.requestRebind();
  }

  /**
   * Called with the local id under which executeBindings registered a LiveData. Ids 0 to 29 each
   * go to a handler that marks one dirty bit.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // The cast relies on id 0 always being registered with a String LiveData in
        // executeBindings. The other cases follow the same pairing of id and value type.
        case 0: {
            return onStringFieldChanged0((MutableLiveData<String>) object, fieldId);
        }
        case 1: {
            return onStringFieldChanged1((MutableLiveData<String>) object, fieldId);
        }
        case 2: {
            return onStringFieldChanged2((MutableLiveData<String>) object, fieldId);
        }
        case 3: {
            return onStringFieldChanged3((MutableLiveData<String>) object, fieldId);
        }
        case 4: {
            return onIntFieldChanged4((MutableLiveData<Integer>) object, fieldId);
        }
        case 5: {
            return onStringFieldChanged5((MutableLiveData<String>) object, fieldId);
        }
        case 6: {
            return onStringFieldChanged6((MutableLiveData<String>) object, fieldId);
        }
        case 7: {
            return onIntFieldChanged7((MutableLiveData<Integer>) object, fieldId);
        }
        case 8: {
            return onIntFieldChanged8((MutableLiveData<Integer>) object, fieldId);
        }
        case 9: {
            return onStringFieldChanged9((MutableLiveData<String>) object, fieldId);
        }
        case 10: {
            return onStringFieldChanged10((MutableLiveData<String>) object, fieldId);
        }
        case 11: {
            return onIntFieldChanged11((MutableLiveData<Integer>) object, fieldId);
        }
        case 12: {
            return onStringFieldChanged12((MutableLiveData<String>) object, fieldId);
        }
        case 13: {
            return onStatusFieldChanged13((MutableLiveData<Resource.Status>) object, fieldId);
        }
        case 14: {
            return onStringFieldChanged14((MutableLiveData<String>) object, fieldId);
        }
        case 15: {
            return onStringFieldChanged15((MutableLiveData<String>) object, fieldId);
        }
        case 16: {
            return onStringFieldChanged16((MutableLiveData<String>) object, fieldId);
        }
        case 17: {
            return onStringFieldChanged17((MutableLiveData<String>) object, fieldId);
        }
        case 18: {
            return onStringFieldChanged18((MutableLiveData<String>) object, fieldId);
        }
        case 19: {
            return onIntFieldChanged19((MutableLiveData<Integer>) object, fieldId);
        }
        case 20: {
            return onStringFieldChanged20((MutableLiveData<String>) object, fieldId);
        }
        case 21: {
            return onIntFieldChanged21((MutableLiveData<Integer>) object, fieldId);
        }
        case 22: {
            return onBooleanFieldChanged22((MutableLiveData<Boolean>) object, fieldId);
        }
        case 23: {
            return onIntFieldChanged23((MutableLiveData<Integer>) object, fieldId);
        }
        case 24: {
            return onIntFieldChanged24((MutableLiveData<Integer>) object, fieldId);
        }
        case 25: {
            return onStringFieldChanged25((MutableLiveData<String>) object, fieldId);
        }
        case 26: {
            return onStringFieldChanged26((MutableLiveData<String>) object, fieldId);
        }
        case 27: {
            return onStringFieldChanged27((MutableLiveData<String>) object, fieldId);
        }
        case 28: {
            return onIntFieldChanged28((MutableLiveData<Integer>) object, fieldId);
        }
        case 29: {
            return onIntFieldChanged29((MutableLiveData<Integer>) object, fieldId);
        }
    }
    // An id outside 0 to 29 marks nothing and returns false, so no rebind is requested for it.
    return false;
  }
  /**
   * For fieldId 0, the id for a change of the whole observed value, sets bit 0 (0x1) and returns
   * true. Any other fieldId returns false and marks nothing. Each handler below follows this
   * pattern with bit 1 shifted left by its local id, so id 13, for example, sets 0x2000.
   */
  private boolean onStringFieldChanged0(MutableLiveData<String> viewModelFirstStatText, int fieldId) {
    if (fieldId == 0) {
      // This lock pairs with the one in executeBindings, so a bit set while a pass copies the
      // flags is not lost.
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged1(MutableLiveData<String> viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged2(MutableLiveData<String> viewModelThirdDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged3(MutableLiveData<String> viewModelPictureUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onIntFieldChanged4(MutableLiveData<Integer> viewModelLeadingIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged5(MutableLiveData<String> viewModelThirdStatText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged6(MutableLiveData<String> viewModelHighlightText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onIntFieldChanged7(MutableLiveData<Integer> viewModelFirstStatIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onIntFieldChanged8(MutableLiveData<Integer> viewModelSecondStatIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged9(MutableLiveData<String> viewModelSixthDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged10(MutableLiveData<String> viewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onIntFieldChanged11(MutableLiveData<Integer> viewModelFifthStatIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged12(MutableLiveData<String> viewModelCenterValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 13 drives the visibility of the three loading frames, not any text.
   */
  private boolean onStatusFieldChanged13(MutableLiveData<Resource.Status> viewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged14(MutableLiveData<String> viewModelFourthDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged15(MutableLiveData<String> viewModelFirstDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged16(MutableLiveData<String> viewModelSecondStatText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged17(MutableLiveData<String> viewModelFifthStatText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged18(MutableLiveData<String> viewModelFourthStatText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 19 drives only the text color of badgeText and is kept apart from that view's text bit, 6.
   */
  private boolean onIntFieldChanged19(MutableLiveData<Integer> viewModelHighlightTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged20(MutableLiveData<String> viewModelPictureCaption, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  private boolean onIntFieldChanged21(MutableLiveData<Integer> viewModelFourthStatIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 22 drives the visibility of playerName and resultDivider.
   */
  private boolean onBooleanFieldChanged22(MutableLiveData<Boolean> viewModelNoteHidden, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }
  private boolean onIntFieldChanged23(MutableLiveData<Integer> viewModelTrailingIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800000L;
      }
      return true;
    }
    return false;
  }
  private boolean onIntFieldChanged24(MutableLiveData<Integer> viewModelSixthStatIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000000L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged25(MutableLiveData<String> viewModelFifthDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000000L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged26(MutableLiveData<String> viewModelSecondDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000000L;
      }
      return true;
    }
    return false;
  }
  private boolean onStringFieldChanged27(MutableLiveData<String> viewModelSixthStatText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8000000L;
      }
      return true;
    }
    return false;
  }
  private boolean onIntFieldChanged28(MutableLiveData<Integer> viewModelSeventhStatIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 29 is the last LiveData bit. Bit 30 is the view model and bit 31 the full rebind, so the
   * 30 field ids fill bits 0 to 29 exactly.
   */
  private boolean onIntFieldChanged29(MutableLiveData<Integer> viewModelThirdStatIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20000000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the dirty bits. For each set bit it re-reads that LiveData and then
    // updates only the views that depend on it.
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a change that arrives while views are being
      // updated sets a fresh bit and leads to another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      // The shared high word is discarded. Only the high bits of the local copy are written below.
      mDirtyFlagsHigh = 0;
    }
    // Read once, so every block below works with the same view model for the whole pass.
    LeaderboardViewModel viewModel = mViewModel;
    // These defaults are used only when a value was not read this pass. In that case its view
    // update is skipped too, because the read and the update share a guard.
    String firstStatText = null;
    boolean firstStatTextIsNull = false;
    String title = null;
    String thirdDetail = null;
    boolean thirdDetailIsNull = false;
    String pictureUrl = null;
    int leadingIcon = 0;
    String thirdStatText = null;
    boolean thirdStatTextIsNull = false;
    String highlightText = null;
    boolean highlightTextIsNull = false;
    int firstStatIcon = 0;
    int secondStatIcon = 0;
    String sixthDetail = null;
    boolean sixthDetailIsNull = false;
    String subtitle = null;
    boolean subtitleIsNull = false;
    int fifthStatIcon = 0;
    String centerValue = null;
    boolean centerValueIsNull = false;
    int loadingVisibility = 0;
    String fourthDetail = null;
    boolean fourthDetailIsNull = false;
    String firstDetail = null;
    boolean firstDetailIsNull = false;
    String secondStatText = null;
    boolean secondStatTextIsNull = false;
    String fifthStatText = null;
    boolean fifthStatTextIsNull = false;
    String fourthStatText = null;
    boolean fourthStatTextIsNull = false;
    Integer highlightTextColor = null;
    String pictureCaption = null;
    boolean pictureCaptionIsNull = false;
    int fourthStatIcon = 0;
    int noteVisibility = 0;
    int trailingIcon = 0;
    int sixthStatIcon = 0;
    String fifthDetail = null;
    boolean fifthDetailIsNull = false;
    String secondDetail = null;
    boolean secondDetailIsNull = false;
    String sixthStatText = null;
    boolean sixthStatTextIsNull = false;
    int seventhStatIcon = 0;
    int thirdStatIcon = 0;

    // Only the low 32 bits name a source of change. When none is set there is nothing to read.
    if ((dirtyFlags & 0xffffffffL) != 0) {
      // 0xc0000001 is bits 31, 30 and 0, so this block runs on a full rebind, a new view model or
      // a change to LiveData id 0. With a null view model the LiveData, and so the text, are null.
      if ((dirtyFlags & 0xc0000001L) != 0) {
        LiveData<String> viewModelFirstStatText = viewModel != null ? viewModel.getHighestPointsText() : null;
        // Moves the observer for local id 0 onto this LiveData, so later changes to it reach
        // onFieldChange with id 0 even after the view model is replaced.
        updateLiveDataRegistration(0, viewModelFirstStatText);
        firstStatText = viewModelFirstStatText != null ? viewModelFirstStatText.getValue() : null;
        firstStatTextIsNull = firstStatText == null;
        // Marks bit 61 (0x2000000000000000) when the text is null and bit 60 otherwise. These
        // marks lie above every mask tested later, so they never select a view update on their
        // own.
        dirtyFlags |= firstStatTextIsNull ? 0x2000000000000000L : 0x1000000000000000L;
      }
      if ((dirtyFlags & 0xc0000002L) != 0) {
        LiveData<String> viewModelTitle = viewModel != null ? viewModel.getPoints() : null;
        updateLiveDataRegistration(1, viewModelTitle);
        // The title is kept as read. Unlike the other texts, it gets no empty-string substitute
        // when null.
        title = viewModelTitle != null ? viewModelTitle.getValue() : null;
      }
      if ((dirtyFlags & 0xc0000004L) != 0) {
        LiveData<String> viewModelThirdDetail = viewModel != null ? viewModel.getCorrectVotesText() : null;
        updateLiveDataRegistration(2, viewModelThirdDetail);
        thirdDetail = viewModelThirdDetail != null ? viewModelThirdDetail.getValue() : null;
        thirdDetailIsNull = thirdDetail == null;
        // The same null mark pattern as above, here with bit 43 for null and bit 42 otherwise.
        dirtyFlags |= thirdDetailIsNull ? 0x80000000000L : 0x40000000000L;
      }
      if ((dirtyFlags & 0xc0000008L) != 0) {
        LiveData<String> viewModelPictureUrl = viewModel != null ? viewModel.getLeagueImage() : null;
        updateLiveDataRegistration(3, viewModelPictureUrl);
        // The picture URL also has no empty-string substitute and goes to loadImage as read.
        pictureUrl = viewModelPictureUrl != null ? viewModelPictureUrl.getValue() : null;
      }
      if ((dirtyFlags & 0xc0000010L) != 0) {
        LiveData<Integer> viewModelLeadingIcon = viewModel != null ? viewModel.getStatusIcon() : null;
        updateLiveDataRegistration(4, viewModelLeadingIcon);
        // safeUnbox turns a missing Integer into 0, so an unset icon passes resource value 0 to
        // the adapter.
        leadingIcon = safeUnbox(viewModelLeadingIcon != null ? viewModelLeadingIcon.getValue() : null);
      }
      if ((dirtyFlags & 0xc0000020L) != 0) {
        LiveData<String> viewModelThirdStatText = viewModel != null ? viewModel.getLongestStreakText() : null;
        updateLiveDataRegistration(5, viewModelThirdStatText);
        thirdStatText = viewModelThirdStatText != null ? viewModelThirdStatText.getValue() : null;
        thirdStatTextIsNull = thirdStatText == null;
        dirtyFlags |= thirdStatTextIsNull ? 0x20000000000L : 0x10000000000L;
      }
      if ((dirtyFlags & 0xc0000040L) != 0) {
        LiveData<String> viewModelHighlightText = viewModel != null ? viewModel.getLeagueMessage() : null;
        updateLiveDataRegistration(6, viewModelHighlightText);
        highlightText = viewModelHighlightText != null ? viewModelHighlightText.getValue() : null;
        highlightTextIsNull = highlightText == null;
        dirtyFlags |= highlightTextIsNull ? 0x800000000000000L : 0x400000000000000L;
      }
      if ((dirtyFlags & 0xc0000080L) != 0) {
        LiveData<Integer> viewModelFirstStatIcon = viewModel != null ? viewModel.getHighestPointsIcon() : null;
        updateLiveDataRegistration(7, viewModelFirstStatIcon);
        firstStatIcon = safeUnbox(viewModelFirstStatIcon != null ? viewModelFirstStatIcon.getValue() : null);
      }
      if ((dirtyFlags & 0xc0000100L) != 0) {
        LiveData<Integer> viewModelSecondStatIcon = viewModel != null ? viewModel.getScoreIcon() : null;
        updateLiveDataRegistration(8, viewModelSecondStatIcon);
        secondStatIcon = safeUnbox(viewModelSecondStatIcon != null ? viewModelSecondStatIcon.getValue() : null);
      }
      if ((dirtyFlags & 0xc0000200L) != 0) {
        LiveData<String> viewModelSixthDetail = viewModel != null ? viewModel.getGearsPercent() : null;
        updateLiveDataRegistration(9, viewModelSixthDetail);
        sixthDetail = viewModelSixthDetail != null ? viewModelSixthDetail.getValue() : null;
        sixthDetailIsNull = sixthDetail == null;
        dirtyFlags |= sixthDetailIsNull ? 0x200000000000L : 0x100000000000L;
      }
      if ((dirtyFlags & 0xc0000400L) != 0) {
        LiveData<String> viewModelSubtitle = viewModel != null ? viewModel.getRank() : null;
        updateLiveDataRegistration(10, viewModelSubtitle);
        subtitle = viewModelSubtitle != null ? viewModelSubtitle.getValue() : null;
        subtitleIsNull = subtitle == null;
        // subtitle feeds scoreLabel, with its null mark in bit 49 or bit 48.
        dirtyFlags |= subtitleIsNull ? 0x2000000000000L : 0x1000000000000L;
      }
      if ((dirtyFlags & 0xc0000800L) != 0) {
        LiveData<Integer> viewModelFifthStatIcon = viewModel != null ? viewModel.getCorrectGearsPercentIcon() : null;
        updateLiveDataRegistration(11, viewModelFifthStatIcon);
        fifthStatIcon = safeUnbox(viewModelFifthStatIcon != null ? viewModelFifthStatIcon.getValue() : null);
      }
      if ((dirtyFlags & 0xc0001000L) != 0) {
        LiveData<String> viewModelCenterValue = viewModel != null ? viewModel.getFriendsRank() : null;
        updateLiveDataRegistration(12, viewModelCenterValue);
        centerValue = viewModelCenterValue != null ? viewModelCenterValue.getValue() : null;
        centerValueIsNull = centerValue == null;
        dirtyFlags |= centerValueIsNull ? 0x200000000L : 0x100000000L;
      }
      if ((dirtyFlags & 0xc0002000L) != 0) {
        LiveData<Resource.Status> viewModelStatus = viewModel != null ? viewModel.getStatus() : null;
        updateLiveDataRegistration(13, viewModelStatus);
        Resource.Status status = viewModelStatus != null ? viewModelStatus.getValue() : null;
        // Only LOADING makes the frames visible. Any other status, or no status at all, hides them
        // with GONE.
        loadingVisibility = status == Resource.Status.LOADING ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xc0004000L) != 0) {
        LiveData<String> viewModelFourthDetail = viewModel != null ? viewModel.getCorrectVotesPercent() : null;
        updateLiveDataRegistration(14, viewModelFourthDetail);
        fourthDetail = viewModelFourthDetail != null ? viewModelFourthDetail.getValue() : null;
        fourthDetailIsNull = fourthDetail == null;
        dirtyFlags |= fourthDetailIsNull ? 0x800000000000L : 0x400000000000L;
      }
      if ((dirtyFlags & 0xc0008000L) != 0) {
        LiveData<String> viewModelFirstDetail = viewModel != null ? viewModel.getVotesText() : null;
        updateLiveDataRegistration(15, viewModelFirstDetail);
        firstDetail = viewModelFirstDetail != null ? viewModelFirstDetail.getValue() : null;
        firstDetailIsNull = firstDetail == null;
        dirtyFlags |= firstDetailIsNull ? 0x2000000000L : 0x1000000000L;
      }
      if ((dirtyFlags & 0xc0010000L) != 0) {
        LiveData<String> viewModelSecondStatText = viewModel != null ? viewModel.getScorePerVote() : null;
        updateLiveDataRegistration(16, viewModelSecondStatText);
        secondStatText = viewModelSecondStatText != null ? viewModelSecondStatText.getValue() : null;
        secondStatTextIsNull = secondStatText == null;
        dirtyFlags |= secondStatTextIsNull ? 0x80000000000000L : 0x40000000000000L;
      }
      if ((dirtyFlags & 0xc0020000L) != 0) {
        LiveData<String> viewModelFifthStatText = viewModel != null ? viewModel.getCorrectGearsPercent() : null;
        updateLiveDataRegistration(17, viewModelFifthStatText);
        fifthStatText = viewModelFifthStatText != null ? viewModelFifthStatText.getValue() : null;
        fifthStatTextIsNull = fifthStatText == null;
        dirtyFlags |= fifthStatTextIsNull ? 0x20000000000000L : 0x10000000000000L;
      }
      if ((dirtyFlags & 0xc0040000L) != 0) {
        LiveData<String> viewModelFourthStatText = viewModel != null ? viewModel.getCorrectGearsText() : null;
        updateLiveDataRegistration(18, viewModelFourthStatText);
        fourthStatText = viewModelFourthStatText != null ? viewModelFourthStatText.getValue() : null;
        fourthStatTextIsNull = fourthStatText == null;
        dirtyFlags |= fourthStatTextIsNull ? 0x8000000000L : 0x4000000000L;
      }
      if ((dirtyFlags & 0xc0080000L) != 0) {
        LiveData<Integer> viewModelHighlightTextColor = viewModel != null ? viewModel.getStatusColor() : null;
        updateLiveDataRegistration(19, viewModelHighlightTextColor);
        // The color stays a boxed Integer and is null when unset. It goes to setTextColor as is.
        highlightTextColor = viewModelHighlightTextColor != null ? viewModelHighlightTextColor.getValue() : null;
      }
      if ((dirtyFlags & 0xc0100000L) != 0) {
        LiveData<String> viewModelPictureCaption = viewModel != null ? viewModel.getLeagueName() : null;
        updateLiveDataRegistration(20, viewModelPictureCaption);
        pictureCaption = viewModelPictureCaption != null ? viewModelPictureCaption.getValue() : null;
        pictureCaptionIsNull = pictureCaption == null;
        dirtyFlags |= pictureCaptionIsNull ? 0x8000000000000000L : 0x4000000000000000L;
      }
      if ((dirtyFlags & 0xc0200000L) != 0) {
        LiveData<Integer> viewModelFourthStatIcon = viewModel != null ? viewModel.getCorrectGearsIcon() : null;
        updateLiveDataRegistration(21, viewModelFourthStatIcon);
        fourthStatIcon = safeUnbox(viewModelFourthStatIcon != null ? viewModelFourthStatIcon.getValue() : null);
      }
      if ((dirtyFlags & 0xc0400000L) != 0) {
        LiveData<Boolean> viewModelNoteHidden = viewModel != null ? viewModel.getMovementEnabled2() : null;
        updateLiveDataRegistration(22, viewModelNoteHidden);
        // A missing Boolean unboxes to false, so the note views stay visible until the value is
        // true.
        boolean noteHidden = safeUnbox(viewModelNoteHidden != null ? viewModelNoteHidden.getValue() : null);
        // Bit 57 marks a true flag and bit 56 a false one. Like the other marks, they never steer
        // a view update.
        dirtyFlags |= noteHidden ? 0x200000000000000L : 0x100000000000000L;
        // The mapping is inverted: true gives GONE and false gives VISIBLE.
        noteVisibility = noteHidden ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0xc0800000L) != 0) {
        LiveData<Integer> viewModelTrailingIcon = viewModel != null ? viewModel.getRankAmongFriends() : null;
        updateLiveDataRegistration(23, viewModelTrailingIcon);
        trailingIcon = safeUnbox(viewModelTrailingIcon != null ? viewModelTrailingIcon.getValue() : null);
      }
      if ((dirtyFlags & 0xc1000000L) != 0) {
        LiveData<Integer> viewModelSixthStatIcon = viewModel != null ? viewModel.getHealthKitsIcon() : null;
        updateLiveDataRegistration(24, viewModelSixthStatIcon);
        sixthStatIcon = safeUnbox(viewModelSixthStatIcon != null ? viewModelSixthStatIcon.getValue() : null);
      }
      if ((dirtyFlags & 0xc2000000L) != 0) {
        LiveData<String> viewModelFifthDetail = viewModel != null ? viewModel.getGearsText() : null;
        updateLiveDataRegistration(25, viewModelFifthDetail);
        fifthDetail = viewModelFifthDetail != null ? viewModelFifthDetail.getValue() : null;
        fifthDetailIsNull = fifthDetail == null;
        dirtyFlags |= fifthDetailIsNull ? 0x800000000L : 0x400000000L;
      }
      if ((dirtyFlags & 0xc4000000L) != 0) {
        LiveData<String> viewModelSecondDetail = viewModel != null ? viewModel.getVotesPercent() : null;
        updateLiveDataRegistration(26, viewModelSecondDetail);
        secondDetail = viewModelSecondDetail != null ? viewModelSecondDetail.getValue() : null;
        secondDetailIsNull = secondDetail == null;
        dirtyFlags |= secondDetailIsNull ? 0x8000000000000L : 0x4000000000000L;
      }
      if ((dirtyFlags & 0xc8000000L) != 0) {
        LiveData<String> viewModelSixthStatText = viewModel != null ? viewModel.getHealthKitsText() : null;
        updateLiveDataRegistration(27, viewModelSixthStatText);
        sixthStatText = viewModelSixthStatText != null ? viewModelSixthStatText.getValue() : null;
        // The null check is kept in sixthStatTextIsNull for the empty-string choice below.
        sixthStatTextIsNull = sixthStatText == null;
      }
      // 0xd0000000 is bits 31, 30 and 28, which covers LiveData id 28.
      if ((dirtyFlags & 0xd0000000L) != 0) {
        LiveData<Integer> viewModelSeventhStatIcon = viewModel != null ? viewModel.getOverallIcon() : null;
        updateLiveDataRegistration(28, viewModelSeventhStatIcon);
        seventhStatIcon = safeUnbox(viewModelSeventhStatIcon != null ? viewModelSeventhStatIcon.getValue() : null);
      }
      // 0xe0000000 is bits 31, 30 and 29, which covers LiveData id 29, the last one.
      if ((dirtyFlags & 0xe0000000L) != 0) {
        LiveData<Integer> viewModelThirdStatIcon = viewModel != null ? viewModel.getLongestStreakIcon() : null;
        updateLiveDataRegistration(29, viewModelThirdStatIcon);
        thirdStatIcon = safeUnbox(viewModelThirdStatIcon != null ? viewModelThirdStatIcon.getValue() : null);
      }
    }
    // missing texts are shown as empty strings
    String centerValueOrEmpty = (dirtyFlags & 0xc0001000L) != 0 ? (centerValueIsNull ? "" : centerValue) : null;
    // Each choice uses the same guard as its read block and its view update, so the null given
    // outside a guard never reaches a view. For example, when only bit 25 (0x2000000) is set,
    // fifthDetailOrEmpty becomes fifthDetail, or an empty string if that was null.
    String fifthDetailOrEmpty = (dirtyFlags & 0xc2000000L) != 0 ? (fifthDetailIsNull ? "" : fifthDetail) : null;
    String firstDetailOrEmpty = (dirtyFlags & 0xc0008000L) != 0 ? (firstDetailIsNull ? "" : firstDetail) : null;
    String fourthStatTextOrEmpty = (dirtyFlags & 0xc0040000L) != 0 ? (fourthStatTextIsNull ? "" : fourthStatText) : null;
    String thirdStatTextOrEmpty = (dirtyFlags & 0xc0000020L) != 0 ? (thirdStatTextIsNull ? "" : thirdStatText) : null;
    String thirdDetailOrEmpty = (dirtyFlags & 0xc0000004L) != 0 ? (thirdDetailIsNull ? "" : thirdDetail) : null;
    String sixthDetailOrEmpty = (dirtyFlags & 0xc0000200L) != 0 ? (sixthDetailIsNull ? "" : sixthDetail) : null;
    String fourthDetailOrEmpty = (dirtyFlags & 0xc0004000L) != 0 ? (fourthDetailIsNull ? "" : fourthDetail) : null;
    String subtitleOrEmpty = (dirtyFlags & 0xc0000400L) != 0 ? (subtitleIsNull ? "" : subtitle) : null;
    String secondDetailOrEmpty = (dirtyFlags & 0xc4000000L) != 0 ? (secondDetailIsNull ? "" : secondDetail) : null;
    String fifthStatTextOrEmpty = (dirtyFlags & 0xc0020000L) != 0 ? (fifthStatTextIsNull ? "" : fifthStatText) : null;
    String secondStatTextOrEmpty = (dirtyFlags & 0xc0010000L) != 0 ? (secondStatTextIsNull ? "" : secondStatText) : null;
    String highlightTextOrEmpty = (dirtyFlags & 0xc0000040L) != 0 ? (highlightTextIsNull ? "" : highlightText) : null;
    String firstStatTextOrEmpty = (dirtyFlags & 0xc0000001L) != 0 ? (firstStatTextIsNull ? "" : firstStatText) : null;
    String pictureCaptionOrEmpty = (dirtyFlags & 0xc0100000L) != 0 ? (pictureCaptionIsNull ? "" : pictureCaption) : null;
    String sixthStatTextOrEmpty = (dirtyFlags & 0xc8000000L) != 0 ? (sixthStatTextIsNull ? "" : sixthStatText) : null;

    // Each view update below runs under the guard of the value it shows, so one changed LiveData
    // touches only its own views. backgroundImage shows the status icon value.
    if ((dirtyFlags & 0xc0000010L) != 0) {
        ImageViewBindingAdapters.setImageResource(this.backgroundImage, leadingIcon);
    }
    if ((dirtyFlags & 0xc0000040L) != 0) {
        // badgeText has separate guards for its text (bit 6) and its color (bit 19), so a color
        // change leaves the text untouched.
        TextViewBindingAdapters.setText(this.badgeText, highlightTextOrEmpty);
    }
    if ((dirtyFlags & 0xc0080000L) != 0) {
        TextViewBindingAdapters.setTextColor(this.badgeText, highlightTextColor);
    }
    if ((dirtyFlags & 0xe0000000L) != 0) {
        // coverImage shows the longest-streak icon value read under bit 29.
        ImageViewBindingAdapters.setImageResource(this.coverImage, thirdStatIcon);
    }
    if ((dirtyFlags & 0xc0010000L) != 0) {
        // descriptionText shows the score-per-vote text.
        TextViewBindingAdapters.setText(this.descriptionText, secondStatTextOrEmpty);
    }
    if ((dirtyFlags & 0xc0000004L) != 0) {
        TextViewBindingAdapters.setText(this.detailsTitle, thirdDetailOrEmpty);
    }
    if ((dirtyFlags & 0xc0004000L) != 0) {
        TextViewBindingAdapters.setText(this.detailsValue, fourthDetailOrEmpty);
    }
    if ((dirtyFlags & 0xc0001000L) != 0) {
        // eventText shows the friends-rank text read under bit 12 (0x1000).
        TextViewBindingAdapters.setText(this.eventText, centerValueOrEmpty);
    }
    if ((dirtyFlags & 0xc0800000L) != 0) {
        // favoriteIcon shows the rank-among-friends value as an image resource.
        ImageViewBindingAdapters.setImageResource(this.favoriteIcon, trailingIcon);
    }
    if ((dirtyFlags & 0xc2000000L) != 0) {
        TextViewBindingAdapters.setText(this.footerTitle, fifthDetailOrEmpty);
    }
    if ((dirtyFlags & 0xc1000000L) != 0) {
        // headerIcon shows the health-kits icon, and secondStatValue below shows the health-kits
        // text.
        ImageViewBindingAdapters.setImageResource(this.headerIcon, sixthStatIcon);
    }
    if ((dirtyFlags & 0xc0020000L) != 0) {
        TextViewBindingAdapters.setText(this.headerSubtitle, fifthStatTextOrEmpty);
    }
    if ((dirtyFlags & 0xc0000200L) != 0) {
        TextViewBindingAdapters.setText(this.headerTitle, sixthDetailOrEmpty);
    }
    if ((dirtyFlags & 0xc0000800L) != 0) {
        // firstStatIcon shows the correct-gears-percent icon, so this view name does not match the
        // firstStatIcon local variable.
        ImageViewBindingAdapters.setImageResource(this.firstStatIcon, fifthStatIcon);
    }
    if ((dirtyFlags & 0xc0040000L) != 0) {
        TextViewBindingAdapters.setText(this.firstStatValue, fourthStatTextOrEmpty);
    }
    if ((dirtyFlags & 0xd0000000L) != 0) {
        // secondStatIcon shows the overall icon read under bit 28.
        ImageViewBindingAdapters.setImageResource(this.secondStatIcon, seventhStatIcon);
    }
    if ((dirtyFlags & 0xc8000000L) != 0) {
        TextViewBindingAdapters.setText(this.secondStatValue, sixthStatTextOrEmpty);
    }
    if ((dirtyFlags & 0xc0000100L) != 0) {
        // thirdStatIcon shows the score icon read under bit 8.
        ImageViewBindingAdapters.setImageResource(this.thirdStatIcon, secondStatIcon);
    }
    if ((dirtyFlags & 0xc0000001L) != 0) {
        // thirdStatValue shows the highest-points text read under bit 0.
        TextViewBindingAdapters.setText(this.thirdStatValue, firstStatTextOrEmpty);
    }
    if ((dirtyFlags & 0xc0000008L) != 0) {
        // infoIcon is loaded from the picture URL through loadImage rather than from a resource
        // id.
        ImageViewBindingAdapters.loadImage(this.infoIcon, pictureUrl);
    }
    if ((dirtyFlags & 0xc0100000L) != 0) {
        TextViewBindingAdapters.setText(this.infoText, pictureCaptionOrEmpty);
    }
    if ((dirtyFlags & 0xc0200000L) != 0) {
        // menuIcon shows the correct-gears icon read under bit 21.
        ImageViewBindingAdapters.setImageResource(this.menuIcon, fourthStatIcon);
    }
    if ((dirtyFlags & 0xc0000020L) != 0) {
        TextViewBindingAdapters.setText(this.playerText, thirdStatTextOrEmpty);
    }
    if ((dirtyFlags & 0xc0000002L) != 0) {
        // title may be null at this point, because it has no empty-string substitute.
        TextViewBindingAdapters.setText(this.mTitleText, title);
    }
    if ((dirtyFlags & 0xc0002000L) != 0) {
        // The three frames share one visibility value, so a status change shows or hides them as a
        // group.
        this.mFrameOne.setVisibility(loadingVisibility);
        this.mFrameTwo.setVisibility(loadingVisibility);
        this.mFrameThree.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0xc0400000L) != 0) {
        // playerName and resultDivider share the visibility derived from the note flag, bit 22.
        this.playerName.setVisibility(noteVisibility);
        this.resultDivider.setVisibility(noteVisibility);
    }
    if ((dirtyFlags & 0xc0008000L) != 0) {
        // resultSubtitle shows the votes text and resultValue below shows the votes-percent text.
        TextViewBindingAdapters.setText(this.resultSubtitle, firstDetailOrEmpty);
    }
    if ((dirtyFlags & 0xc4000000L) != 0) {
        TextViewBindingAdapters.setText(this.resultValue, secondDetailOrEmpty);
    }
    if ((dirtyFlags & 0xc0000080L) != 0) {
        // fourthStatIcon shows the highest-points icon read under bit 7.
        ImageViewBindingAdapters.setImageResource(this.fourthStatIcon, firstStatIcon);
    }
    if ((dirtyFlags & 0xc0000400L) != 0) {
        // scoreLabel shows the rank text and is the last update. No update depends on the order of
        // the ones before it.
        TextViewBindingAdapters.setText(this.scoreLabel, subtitleOrEmpty);
    }
  }
}
