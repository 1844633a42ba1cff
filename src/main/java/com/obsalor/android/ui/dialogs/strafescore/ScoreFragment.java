/*
 * Shows a one-shot score popup. FACTORY.create packs a header, title, image resource, animation
 * flag and game into a Parcelable DataBindModel and attaches it to a new fragment. Once the view
 * exists, the title fades and slides up. Meanwhile ModelBinder gets the model through
 * withArguments and either plays a Lottie animation or loads a static image, using the factory's
 * per-resource tables. Child views are looked up lazily from requireView(), and a tap on the root
 * hands control to a parent SequencesFragment.
 */
package com.obsalor.android.ui.dialogs.strafescore;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.base.list.DataBindFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;
import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import app.util2.FragmentExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ScoreFragment extends DataBindFragment<ScoreFragment.DataBindModel> {

  /**
   * Shared factory instance. ModelBinder also reads the asset-folder and repeat-count tables
   * through it.
   */
  public static final ScoreFragmentFactory FACTORY = new ScoreFragmentFactory(null);
  /**
   * Each lookup is wrapped in LazyKt.lazy, so findViewById runs on first access only and its
   * result is reused after that.
   */
  private final Lazy containerLayout$delegate = LazyKt.lazy(new FindContainerLayout());

  private final Lazy backgroundView$delegate = LazyKt.lazy(new FindBackgroundView());

  private final Lazy titleView$delegate = LazyKt.lazy(new FindTitleView());

  private final Lazy imageView$delegate = LazyKt.lazy(new FindImageView());

  private final Lazy lottieView$delegate = LazyKt.lazy(new FindLottieView());

  private final AppCompatImageView getImageView() {
    return (AppCompatImageView) imageView$delegate.getValue();
  }

  private final LottieAnimationView getLottieView() {
    return (LottieAnimationView) lottieView$delegate.getValue();
  }

  private final AppCompatTextView getTitleView() {
    return (AppCompatTextView) titleView$delegate.getValue();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Starts the title 50 pixels below its place and invisible. This matches what TitleFadeUpdate
    // computes for alpha 0, so nothing jumps before the first animation frame.
    getTitleView().setTranslationY(50.0f);
    getTitleView().setAlpha(0.0f);

    // Animates a float from 0 to 1. Each value goes to TitleFadeUpdate, which applies it as the
    // title's alpha and vertical offset.
    FragmentExtensionsKt
        .createFloatAnimator(
            this,
            0.0f,
            1.0f,
            0L,
            500L,
            0,
            android.animation.ValueAnimator.REVERSE,
            app.util2.Interpolators.ANIMATION_INTERPOLATOR_IN,
            new TitleFadeUpdate())
        .start();

    // ModelBinder is handed to withArguments as the callback that takes this fragment's
    // DataBindModel and fills the views.
    withArguments(
        new ModelBinder());

    // The whole root view is the tap target. DismissOnClick keeps a reference to it so it can
    // remove its own listener.
    ViewExtensionsKt.setOnClick(view, new DismissOnClick(view));
  }

  @Override
  public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(infl, "infl");
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View view = infl.inflate(R.layout.score_popup_layout, container, false);

    // Transition names let a shared-element transition match the background and icon views with
    // views of the same names elsewhere.
    ViewCompat.setTransitionName(view.findViewById(R.id.bgview), "bgview");
    ViewCompat.setTransitionName(view.findViewById(R.id.iconview), "iconview");
    return view;
  }

  @Override
  public String getTitle(Context ctx) {
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    // The host's title text comes from the model's header, not its title field. With no argument
    // data there is no header, so null is returned.
    DataBindModel argumentData = getArgumentData();
    if (argumentData != null) {
      return argumentData.getHeader();
    } else {
      return null;
    }
  }

  @Override
  public boolean isRetainable() {
    return true;
  }

  /**
   * Argument model of the popup. writeToParcel defines its Parcel layout, and ModelCreator reads
   * the fields back in the same order.
   */
  public static final class DataBindModel implements Parcelable {
    public static final Creator<DataBindModel> CREATOR = new ModelCreator();

    private final String header;

    private final String title;

    /**
     * Used either as a Lottie raw animation or as a static image, depending on lottieAnimation. It
     * is also the key for the factory's lookup tables.
     */
    private final int resource;

    private final boolean lottieAnimation;

    /**
     * May be null: the constructor checks header and title but not this field.
     */
    private final GameInfo sport;

    public DataBindModel(
        String header,
        String title,
        int resource,
        boolean lottieAnimation,
        GameInfo sport) {
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(title, "title");
      this.header = header;
      this.title = title;
      this.resource = resource;
      this.lottieAnimation = lottieAnimation;
      this.sport = sport;
    }

    public final String getHeader() {
      return header;
    }

    public final boolean isLottieAnimation() {
      return lottieAnimation;
    }

    public final int getResource() {
      return resource;
    }

    public final String getTitle() {
      return title;
    }

    @Override
    public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof DataBindModel)) {
        return false;
      }
      DataBindModel dataBindModel = (DataBindModel) other;
      if (!Intrinsics.areEqual(header, dataBindModel.header)) {
        return false;
      }
      if (!Intrinsics.areEqual(title, dataBindModel.title)) {
        return false;
      }
      if (resource != dataBindModel.resource) {
        return false;
      }
      if (lottieAnimation != dataBindModel.lottieAnimation) {
        return false;
      }
      // Each enum constant is a single instance, so reference comparison is enough. Two null games
      // also count as equal.
      return sport == dataBindModel.sport;
    }

    @Override
    public int hashCode() {
      // Folds all five fields with the usual 31 multiplier, matching equals. The boolean counts as
      // 1 or 0, and a null game adds 0.
      int hashCode = (((header.hashCode() * 31 + title.hashCode()) * 31 + resource) * 31 + (
          lottieAnimation ? 1 : 0)) * 31;
      GameInfo gameInfo = sport;
      return hashCode + (gameInfo == null ? 0 : gameInfo.hashCode());
    }

    @Override
    public String toString() {
      return
          "DataBindModel(header="
              + header
              + ", title="
              + title
              + ", resource="
              + resource
              + ", lottieAnimation="
              + lottieAnimation
              + ", sport="
              + sport
              + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(header);
      out.writeString(title);
      out.writeInt(resource);
      // The flag is written as the int 1 or 0 and read back as "not 0".
      out.writeInt(lottieAnimation ? 1 : 0);
      GameInfo gameInfo = sport;
      // A presence marker comes before the optional game. Null writes only 0; a value writes 1 and
      // then its enum constant name, so the reader knows whether a string follows.
      if (gameInfo == null) {
        out.writeInt(0);
      } else {
        out.writeInt(1);
        out.writeString(gameInfo.name());
      }
    }

    public static final class ModelCreator implements Parcelable.Creator<DataBindModel> {
      @Override
      public final DataBindModel createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates constructor arguments left to right, so the reads consume the Parcel in
        // the order writeToParcel wrote it. For a null game, the marker 0 is read and no string is
        // consumed; otherwise valueOf turns the name back into the constant. A null header or
        // title read back is rejected by the constructor's null checks.
        return new DataBindModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() == 0 ? null : GameInfo.valueOf(parcel.readString()));
      }

      @Override
      public final DataBindModel[] newArray(int size) {
        return new DataBindModel[size];
      }
    }
  }

  final class FindContainerLayout extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {

    public FindContainerLayout() {
      super(0);
    }

    @Override
    public final ConstraintLayout invoke() {
      // requireView() throws IllegalStateException while the fragment has no view, so these
      // lookups must not run before onCreateView has returned.
      return requireView().findViewById(R.id.rootContainer);
    }
  }

  final class FindBackgroundView extends Lambda<View> implements Function0<View> {

    public FindBackgroundView() {
      super(0);
    }

    @Override
    public final View invoke() {
      return requireView().findViewById(R.id.bgview);
    }
  }

  final class FindImageView extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {

    public FindImageView() {
      super(0);
    }

    @Override
    public final AppCompatImageView invoke() {
      return requireView().findViewById(R.id.iconview);
    }
  }

  final class FindLottieView extends Lambda<LottieAnimationView> implements Function0<LottieAnimationView> {

    public FindLottieView() {
      super(0);
    }

    @Override
    public final LottieAnimationView invoke() {
      return requireView().findViewById(R.id.lottieview);
    }
  }

  final class FindTitleView extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {

    public FindTitleView() {
      super(0);
    }

    @Override
    public final AppCompatTextView invoke() {
      return requireView().findViewById(R.id.textview);
    }
  }

  /**
   * On a tap, if getParentFragment() returns a SequencesFragment, that fragment is asked to show its next step.
   * Either way the root's click listener is then cleared, so repeated taps cannot advance more
   * than once.
   */
  final class DismissOnClick extends Lambda implements Function1 {

    private final View rootView;

    public DismissOnClick(View rootView) {
      super(1);
      this.rootView = rootView;
    }

    public final void onDismiss(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      SequencesFragment sequencesFragment = null;
      Fragment fragment = getParentFragment();
      if (fragment instanceof SequencesFragment) {
        sequencesFragment = (SequencesFragment) fragment;
      }
      if (sequencesFragment != null) {
        sequencesFragment.showNext(null);
      }
      rootView.setOnClickListener(null);
    }

    @Override
    public Object invoke(Object p1) {
      onDismiss((android.view.View) p1);
      return Unit.INSTANCE;
    }
  }

  final class TitleFadeUpdate extends Lambda implements Function2 {

    public TitleFadeUpdate() {
      super(2);
    }

    /**
     * The offset shrinks in step with alpha: alpha 0 gives 50, 0.5 gives 25, and 1 gives 0, which
     * is the title's layout position. The fraction is not used.
     */
    public final void applyFade(float alpha, float fraction) {
      getTitleView().setAlpha(alpha);
      getTitleView().setTranslationY((50.0f * (1.0f - alpha)));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
      // The animator passes boxed values, and both are unboxed as Numbers before they are applied.
      applyFade(((Number) p1).floatValue(), ((Number) p2).floatValue());
      return Unit.INSTANCE;
    }
  }

  final class ModelBinder extends Lambda implements Function1 {

    public ModelBinder() {
      super(1);
    }

    public final void bindModel(DataBindModel it) {
      Intrinsics.checkNotNullParameter(it, "it");
      getTitleView().setText(it.getTitle());

      // Lottie path: the asset folder is set before the animation so that images the animation
      // references load from it. For resources the table does not list, the folder is null.
      if (it.isLottieAnimation()) {
        getLottieView().setImageAssetsFolder(FACTORY.getLottieAsset(it.getResource()));
        getLottieView().setAnimation(it.getResource());
        // The table gives the repeat count, and an unlisted resource gets 1 here. A count of 0
        // means no repeat, so a resource mapped to 0 plays once and an unlisted one plays twice.
        Integer repeatCount = FACTORY.getRepeatCount(it.getResource());
        getLottieView().setRepeatCount(repeatCount != null ? repeatCount.intValue() : 1);
        // Mode 1 is Lottie's restart mode, so each repeat begins from the first frame.
        getLottieView().setRepeatMode(1);
        getLottieView().playAnimation();

      } else {
        // Static path: the table value, which may be null, goes unchanged to the image loader.
        ImageExtensionsKt.loadResourceImage(getImageView(), it.getResource(),
            FACTORY.getRepeatCount(it.getResource()));
      }
    }

    @Override
    public Object invoke(Object p1) {
      // Casts the generic argument to the model type before binding.
      bindModel((ScoreFragment.DataBindModel) p1);
      return Unit.INSTANCE;
    }
  }

  public static final class ScoreFragmentFactory {

    private ScoreFragmentFactory() {
    }

    public /* synthetic */ ScoreFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Kotlin default-argument bridge. Bit 8 of mask replaces lottieAnimation with false, and bit
     * 0x10 replaces sport with null. For example, mask 0x18 yields create(header, title, resource,
     * false, null). Header, title and resource always pass through, and marker is ignored.
     */
    public static ScoreFragment create$default(
        ScoreFragmentFactory factory,
        String header,
        String title,
        int resource,
        boolean lottieAnimation,
        GameInfo sport,
        int mask,
        Object marker) {
      return factory.create(
          header,
          title,
          resource,
          (mask & 8) != 0 ? false : lottieAnimation,
          (mask & 0x10) != 0 ? null : sport);
    }

    /**
     * Pairs a new fragment with its model through DataBindFragment.ARGS_HELPER.attach and returns
     * that call's result. Header and title must be non-null.
     */
    public final ScoreFragment create(
        String header,
        String title,
        int resource,
        boolean lottieAnimation,
        GameInfo sport) {
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(title, "title");
      return
          DataBindFragment.ARGS_HELPER.attach(
              new ScoreFragment(),
              new DataBindModel(header, title, resource, lottieAnimation, sport));
    }

    // Asset folder of a raw animation resource, or null when it has none.
    public final String getLottieAsset(int resource) {
      // Three ids share one folder. Any id not listed returns null.
      switch (resource) {
        case 2131886590:
          return "lottie/vote_step1";
        case 2131886591:
          return "lottie/vote_step2";
        case 2131886592:
          return "lottie/vote_step3/csgo";
        case 2131886593:
          return "lottie/vote_step3/dota";
        case 2131886594:
          return "lottie/vote_step3/hearthstone";
        case 2131886595:
          return "lottie/vote_step3/lol";
        case 2131886596:
          return "lottie/vote_step3/overwatch";
        case 2131886597:
          return "lottie/vote_step3/rainbowsix";
        case 2131886598:
          return "lottie/vote_step3/rocketleague";
        case 2131886599:
          return "lottie/vote_step3/sc2";
        case 2131886600:
        case 2131886601:
        case 2131886602:
          return "lottie/geargold_step1";
        default: {
          return null;
        }
      }
    }

    // Repeat count of a raw animation resource, or null for unknown resources.
    public final Integer getRepeatCount(int resource) {
      // Listed ids map to 0 or 1, and every other id maps to null. bindModel turns that null into
      // 1 for animations but passes it as is to the image loader.
      switch (resource) {
        case 2131886590:
        case 2131886591:
        case 2131886592:
        case 2131886593:
        case 2131886594:
        case 2131886595:
        case 2131886596:
        case 2131886597:
        case 2131886598:
        case 2131886599:
        case 2131886600:
          return 0;
        case 2131886601:
        case 2131886602:
          return 1;
        case 2131886617:
        case 2131886618:
        case 2131886619:
        case 2131886620:
        case 2131886621:
        case 2131886622:
          return 1;
        default: {
          return null;
        }
      }
    }
  }
}
