/*
 * Shows one head-to-head pie-chart module: the constructor inflates a layout into this
 * LinearLayout, and bind fills seven child views. Each child is found through its provider on the
 * first getter call and then cached by a Lazy, so lookups rely on the inflation done in the
 * constructor. bind remembers the last title and data and skips every view update when both equal
 * the stored values, so binding the same values again does no work.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.obsalor.android.ui.views.RoundedCloudinaryView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.match.h2h.H2HModuleData;
import com.elrirel.android.views.CloudinaryPreset;
import app.extensions.ImageExtensionsKt;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class H2HModuleView2 extends LinearLayout {
   /**
    * Each delegate wraps a provider that calls findViewById on this view; the lookup runs on the
    * first getValue, and later calls reuse the result.
    */
   private final Lazy awayLowerTextView$delegate = LazyKt.lazy((Function0)(new AwayLowerTextProvider(this)));
   private final Lazy awayNameView$delegate = LazyKt.lazy((Function0)(new AwayNameProvider(this)));
   private final Lazy homeLowerTextView$delegate = LazyKt.lazy((Function0)(new HomeLowerTextProvider(this)));
   private final Lazy homeNameView$delegate = LazyKt.lazy((Function0)(new HomeNameProvider(this)));
   /**
    * Last bound data, compared in bind to skip redundant updates; null until the first bind.
    */
   private H2HModuleData.PieChart pieData;
   private final Lazy pieImageView$delegate = LazyKt.lazy((Function0)(new PieImageProvider(this)));
   private final Lazy pieView$delegate = LazyKt.lazy((Function0)(new PieViewProvider(this)));
   private String title;
   private final Lazy titleView$delegate = LazyKt.lazy((Function0)(new TitleViewProvider(this)));

   public H2HModuleView2(Context ctx) {
      this(ctx, null, 0);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
   }

   /**
    * Inflating with this as the root makes the children findable by the providers' lookups.
    */
   public H2HModuleView2(Context ctx, AttributeSet attrs, int defStyle) {
      super(ctx, attrs, defStyle);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      View.inflate(ctx, 2131559033, this);
   }

   private final InvertibleTextView getAwayLowerTextView() {
      Object value = this.awayLowerTextView$delegate.getValue();
      // Throws NullPointerException if the layout has no such child, instead of passing null on.
      Intrinsics.checkNotNullExpressionValue(value, "<get-awayLowerTextView>(...)");
      return (InvertibleTextView)value;
   }

   private final InvertibleTextView getAwayNameView() {
      Object value = this.awayNameView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-awayNameView>(...)");
      return (InvertibleTextView)value;
   }

   private final InvertibleTextView getHomeLowerTextView() {
      Object value = this.homeLowerTextView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-homeLowerTextView>(...)");
      return (InvertibleTextView)value;
   }

   private final InvertibleTextView getHomeNameView() {
      Object value = this.homeNameView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-homeNameView>(...)");
      return (InvertibleTextView)value;
   }

   private final RoundedCloudinaryView getPieImageView() {
      Object value = this.pieImageView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-pieImageView>(...)");
      return (RoundedCloudinaryView)value;
   }

   private final PieGraphView getPieView() {
      Object value = this.pieView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-pieView>(...)");
      return (PieGraphView)value;
   }

   private final InvertibleTextView getTitleView() {
      Object value = this.titleView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-titleView>(...)");
      return (InvertibleTextView)value;
   }

   /**
    * data, sport and pair are null-checked and throw before any state changes; title is not
    * checked.
    */
   public final void bind(String title, H2HModuleData.PieChart data, GameInfo sport, Pair<String, ? extends CloudinaryPreset> pair) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(sport, "sport");
      Intrinsics.checkNotNullParameter(pair, "pair");
      // areEqual accepts nulls; on a first bind with a null title, title matches but pieData is
      // still null and data is not, so the update runs.
      if(!Intrinsics.areEqual(this.title, title) || !Intrinsics.areEqual(this.pieData, data)) {
         // State is stored before the views are set, so if a later step throws, a repeat bind with
         // the same values is skipped.
         this.title = title;
         this.pieData = data;
         this.getTitleView().setText(title);
         TextView nameView = this.getHomeNameView();
         H2HModuleData.Text label = data.getLabel();
         Context context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         // The label needs a Context to produce its text.
         nameView.setText(label.text(context));
         nameView = this.getAwayNameView();
         label = data.getLabel();
         context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         nameView.setText(label.text(context));
         this.getHomeLowerTextView().setText(((H2HModuleData.Value)data.getData().getHome()).format());
         this.getAwayLowerTextView().setText(((H2HModuleData.Value)data.getData().getAway()).format());
         int color = sport.getColor();
         float alpha = 0.25F;
         int fadedColor = AppUtils.withAlpha(color, alpha);
         // The pie gets two slices: the rate in the sport color and the remainder in that color at
         // alpha 0.25; a rate of 0.7 gives slices of 0.7 and 0.3.
         double rate = data.getPie().getRate();
         PieGraphView pieView = this.getPieView();
         ArrayList slices = CollectionsKt.arrayListOf(new PieGraphView.Slice[]{new PieGraphView.Slice(rate, color), new PieGraphView.Slice(1.0 - rate, fadedColor)});
         pieView.setData(slices);
         // The pair supplies the image source string and preset; the other arguments keep the
         // extension's defaults.
         ImageExtensionsKt.loadCloudinaryImageDefaults(this.getPieImageView(), (String)pair.getFirst(), (CloudinaryPreset)pair.getSecond(), null, null, false, 28, null);
      }

   }
}
