/*
 * Renders one head-to-head comparison row with a home side, a center label and an away side,
 * filled by bind from an H2HModuleData.Simple. bind picks one of three layouts in order of
 * priority. It shows images when the image pair is present, otherwise name labels with values
 * under them when the name pair is present, otherwise the formatted values alone in the upper
 * slots. Child views are found lazily by id inside the layout the constructor inflates. The change
 * arrows and the center text are set the same way whichever layout is chosen.
 */
package app.match.views2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.extensions.ImageExtensionsKt;
import app.util.Logger;
import com.obsalor.android.ui.global.views.SquaredLinearLayoutInverted;
import com.obsalor.android.ui.views.RoundedCloudinaryView;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.h2h.H2HModuleData;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class H2HModuleView extends LinearLayout {
   /**
    * Each Lazy runs findViewById once, on its first getValue, and keeps the result. The lookups
    * only find children after the constructor has inflated the layout into this view.
    */
   private final Lazy homeUpperHolder = LazyKt.lazy(() -> (LinearLayout)this.findViewById(2131363004));
   private final Lazy homeUpperTextView = LazyKt.lazy(() -> (AppCompatTextView)this.findViewById(2131363005));
   private final Lazy homeArrowView = LazyKt.lazy(() -> (AppCompatImageView)this.findViewById(2131362949));
   private final Lazy homeLowerTextView = LazyKt.lazy(() -> (AppCompatTextView)this.findViewById(2131362983));
   private final Lazy homeImageHolder = LazyKt.lazy(() -> (SquaredLinearLayoutInverted)this.findViewById(2131362965));
   private final Lazy homeImageView = LazyKt.lazy(() -> (RoundedCloudinaryView)this.findViewById(2131362966));
   private final Lazy centerTextView = LazyKt.lazy(() -> (AppCompatTextView)this.findViewById(2131362208));
   private final Lazy awayUpperHolder = LazyKt.lazy(() -> (LinearLayout)this.findViewById(2131361978));
   private final Lazy awayUpperTextView = LazyKt.lazy(() -> (AppCompatTextView)this.findViewById(2131361979));
   private final Lazy awayArrowView = LazyKt.lazy(() -> (AppCompatImageView)this.findViewById(2131361924));
   private final Lazy awayLowerTextView = LazyKt.lazy(() -> (AppCompatTextView)this.findViewById(2131361957));
   private final Lazy awayImageHolder = LazyKt.lazy(() -> (SquaredLinearLayoutInverted)this.findViewById(2131361939));
   private final Lazy awayImageView = LazyKt.lazy(() -> (RoundedCloudinaryView)this.findViewById(2131361940));

   public H2HModuleView(Context ctx) {
      this(ctx, null, 0);
   }

   /**
    * Inflates the row layout with this view as its parent, which is where the lazy lookups above
    * search.
    */
   public H2HModuleView(Context ctx, AttributeSet attrs, int defStyle) {
      super(ctx, attrs, defStyle);
      inflate(this.getContext(), 2131559043, this);
   }

   /**
    * Maps a change to its arrow drawable through resId(). A null change falls back to a fixed
    * drawable, which bind only ever sets on an arrow it has just hidden.
    */
   private final int arrowResId(H2HModuleData.Simple.Change change) {
      return change != null ? change.resId() : 2131231187;
   }

   /**
    * Each getter below unwraps one Lazy field and casts it to the view type that field was created
    * with.
    */
   private final LinearLayout getHomeUpperHolder() {
      Object value = this.homeUpperHolder.getValue();
      return (LinearLayout)value;
   }

   private final AppCompatTextView getHomeUpperTextView() {
      Object value = this.homeUpperTextView.getValue();
      return (AppCompatTextView)value;
   }

   private final AppCompatImageView getHomeArrowView() {
      Object value = this.homeArrowView.getValue();
      return (AppCompatImageView)value;
   }

   private final AppCompatTextView getHomeLowerTextView() {
      Object value = this.homeLowerTextView.getValue();
      return (AppCompatTextView)value;
   }

   private final SquaredLinearLayoutInverted getHomeImageHolder() {
      Object value = this.homeImageHolder.getValue();
      return (SquaredLinearLayoutInverted)value;
   }

   private final RoundedCloudinaryView getHomeImageView() {
      Object value = this.homeImageView.getValue();
      return (RoundedCloudinaryView)value;
   }

   private final AppCompatTextView getCenterTextView() {
      Object value = this.centerTextView.getValue();
      return (AppCompatTextView)value;
   }

   private final LinearLayout getAwayUpperHolder() {
      Object value = this.awayUpperHolder.getValue();
      return (LinearLayout)value;
   }

   private final AppCompatTextView getAwayUpperTextView() {
      Object value = this.awayUpperTextView.getValue();
      return (AppCompatTextView)value;
   }

   private final AppCompatImageView getAwayArrowView() {
      Object value = this.awayArrowView.getValue();
      return (AppCompatImageView)value;
   }

   private final AppCompatTextView getAwayLowerTextView() {
      Object value = this.awayLowerTextView.getValue();
      return (AppCompatTextView)value;
   }

   private final SquaredLinearLayoutInverted getAwayImageHolder() {
      Object value = this.awayImageHolder.getValue();
      return (SquaredLinearLayoutInverted)value;
   }

   private final RoundedCloudinaryView getAwayImageView() {
      Object value = this.awayImageView.getValue();
      return (RoundedCloudinaryView)value;
   }

   /**
    * Every branch sets the visibility of all image holders, upper holders and lower texts, so a
    * reused row keeps nothing visible from an earlier layout. In the image branch the upper texts
    * are only hidden, not cleared. inner must be non-null, since it is dereferenced at once.
    */
   public final void bind(String centerText, H2HModuleData.Simple inner) {
      // An arrow is shown only for a side whose change is non-null; a null change pair hides both
      // arrows.
      this.getHomeArrowView().setVisibility((inner.getChange() != null ? inner.getChange().getHome() : null) != null ? 0 : 8);
      this.getAwayArrowView().setVisibility((inner.getChange() != null ? inner.getChange().getAway() : null) != null ? 0 : 8);
      HomeAway<H2HModuleData.Simple.Change> change = inner.getChange();
      this.getHomeArrowView().setImageResource(this.arrowResId(change != null ? change.getHome() : null));
      this.getAwayArrowView().setImageResource(this.arrowResId(change != null ? change.getAway() : null));
      HomeAway<H2HModuleData.Text> name = inner.getName();
      HomeAway<String> image = inner.getImage();
      // Image mode wins over names. When an image pair exists, names and values are ignored and
      // only the two pictures, the arrows and the center text are shown.
      if (image != null) {
         this.getHomeUpperHolder().setVisibility(View.GONE);
         this.getAwayUpperHolder().setVisibility(View.GONE);
         this.getHomeLowerTextView().setVisibility(View.GONE);
         this.getAwayLowerTextView().setVisibility(View.GONE);
         this.getHomeImageHolder().setVisibility(View.VISIBLE);
         this.getAwayImageHolder().setVisibility(View.VISIBLE);
         RoundedCloudinaryView homeImageView = this.getHomeImageView();
         String homeImage = image.getHome();
         CloudinaryPreset preset = CloudinaryPreset.Player128;
         // Both sides use the same Player128 preset, and a null home or away image string is
         // handed to the loader unchanged.
         ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView, homeImage, preset, null, null, false, 28, null);
         ImageExtensionsKt.loadCloudinaryImageDefaults(this.getAwayImageView(), image.getAway(), preset, null, null, false, 28, null);
      } else if (name != null) {
         this.getHomeImageHolder().setVisibility(View.GONE);
         this.getAwayImageHolder().setVisibility(View.GONE);
         this.getHomeLowerTextView().setVisibility(View.VISIBLE);
         this.getAwayLowerTextView().setVisibility(View.VISIBLE);
         H2HModuleData.Text home = name.getHome();
         TextView textView = this.getHomeUpperTextView();
         String text;
         if (home != null) {
            Context context = this.getContext();
            // A Text needs a Context to produce its string.
            text = home.text(context);
         } else {
            text = null;
         }

         textView.setText(text);
         this.getHomeUpperHolder().setVisibility(home != null ? View.VISIBLE : View.GONE);
         H2HModuleData.Text away = name.getAway();
         textView = this.getAwayUpperTextView();
         if (away != null) {
            Context context = this.getContext();
            text = away.text(context);
         } else {
            text = null;
         }

         textView.setText(text);
         this.getAwayUpperHolder().setVisibility(away == null ? View.GONE : View.VISIBLE);
         textView = this.getHomeLowerTextView();
         // Each lower text takes its side's formatted value. A missing pair, side or format result
         // leaves it null and so empty. For example, a home value formatting to "2" with no away
         // value gives "2" and an empty text.
         HomeAway<H2HModuleData.Value> values = inner.getValue();
         String formatted = null;
         if (values != null) {
            H2HModuleData.Value homeValue = values.getHome();
            if (homeValue != null) {
               formatted = homeValue.format();
            }
         }

         textView.setText(formatted);
         textView = this.getAwayLowerTextView();
         values = inner.getValue();
         formatted = null;
         if (values != null) {
            H2HModuleData.Value awayValue = values.getAway();
            if (awayValue != null) {
               formatted = awayValue.format();
            }
         }

         textView.setText(formatted);
      } else {
         HomeAway<H2HModuleData.Value> values = inner.getValue();
         // Both sides fall back to "-" when the pair, the side or format() is null. Home gets its
         // default after the lookup and away before it, with the same outcome. For example, home
         // formatting to "3" with away missing gives "3" and "-".
         String awayText = "-";
         String homeText = null;
         if (values != null) {
            H2HModuleData.Value homeValue = values.getHome();
            if (homeValue != null) {
               homeText = homeValue.format();
            }
         }

         if (homeText == null) {
            homeText = "-";
         }

         values = inner.getValue();
         if (values != null) {
            H2HModuleData.Value awayValue = values.getAway();
            if (awayValue != null) {
               String formatted = awayValue.format();
               if (formatted != null) {
                  awayText = formatted;
               }
            }
         }

         // Logs the chosen strings together with the raw value pair under the H2H tag.
         Logger.logNotice("H2H", "String format: " + homeText + ", " + awayText + ", " + inner.getValue());
         this.getHomeUpperTextView().setText(homeText);
         this.getAwayUpperTextView().setText(awayText);
         this.getHomeUpperHolder().setVisibility(View.VISIBLE);
         this.getAwayUpperHolder().setVisibility(View.VISIBLE);
         this.getHomeLowerTextView().setVisibility(View.GONE);
         this.getAwayLowerTextView().setVisibility(View.GONE);
         this.getHomeImageHolder().setVisibility(View.GONE);
         this.getAwayImageHolder().setVisibility(View.GONE);
      }

      // Runs after every branch, so the center label is updated on every bind.
      this.getCenterTextView().setText(centerText);
   }
}
