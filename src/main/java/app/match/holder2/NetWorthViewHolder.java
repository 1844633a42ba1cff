/*
 * Draws one player row in a Dota 2 net worth list. It looks up its views once, and bind fills them
 * from a single entry. A horizontal bar shows the player's net worth as a fraction of the list's
 * largest value, and its colour depends on which side the player is on, whether the layout is
 * flipped, and whether the hero is alive. Dead heroes get a grayscale image, a dimmed background
 * and fixed grey colours. A click on the row goes to an optional item callback, and bind ends by
 * applying the given theme to the views that can invert their colours.
 */
package app.match.holder2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import callbacks.ItemClickCallback;
import app.extensions.ViewExtensionsKt;
import app.util2.LocaleUtils;
import app.util.AppUtils;

import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleImageView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.obsalor.android.ui.views.graphs.HorizontalNetWorthGraphView;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.Hero;
import com.elrirel.android.models.match.modules.game.Dota2;
import com.elrirel.android.views.CloudinaryView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Locale;

public final class NetWorthViewHolder extends BlankViewHolder {
   private final HorizontalNetWorthGraphView graphView;
   private final InvertibleTextView heroView;
   private final InvertibleView invertibleView;
   private final InvertibleTextView levelView;
   private final InvertibleTextView textView;
   private final RoundedCloudinaryViewOriginal iconView;
   private final InvertibleImageView deadView;

   /**
    * Looks up every child view once here so bind does not search the layout on each call.
    */
   public NetWorthViewHolder(ViewGroup vg) {
      super(ViewExtensionsKt.inflateView(vg, 2131558575));
      Intrinsics.checkNotNullParameter(vg, "vg");
      View view = this.itemView.findViewById(2131363973);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.textView)");
      this.textView = (InvertibleTextView)view;
      view = this.itemView.findViewById(2131362940);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.heroView)");
      this.heroView = (InvertibleTextView)view;
      view = this.itemView.findViewById(2131363122);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.levelView)");
      this.levelView = (InvertibleTextView)view;
      view = this.itemView.findViewById(2131362832);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.graphView)");
      this.graphView = (HorizontalNetWorthGraphView)view;
      view = this.itemView.findViewById(2131362416);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.deadView)");
      this.deadView = (InvertibleImageView)view;
      view = this.itemView.findViewById(2131363018);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.iconView)");
      this.iconView = (RoundedCloudinaryViewOriginal)view;
      view = this.itemView.findViewById(2131363077);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.invertibleView)");
      this.invertibleView = (InvertibleView)view;
   }

   /**
    * maxTx is the largest net worth in the list and sets the bar's scale. A null callback makes
    * the row ignore clicks. A null theme fails in applyTheme.
    */
   public final void bind(final Dota2.Tabs.NetWorthEntry item, float maxTx, boolean flip, Invertible.Theme theme, final ItemClickCallback<Dota2.Tabs.NetWorthEntry> callback) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(theme, "theme");
      Context context = this.itemView.getContext();
      View rowView = this.itemView;
      Intrinsics.checkNotNullExpressionValue(rowView, "itemView");
      int netWorth = item.getNetWorth();
      this.textView.setText((CharSequence)AppUtils.formatCompactNumber(item.getNetWorth()));
      // Computed before the guard below but used only when maxTx and netWorth are both positive.
      // For example, 12000 of a 24000 maximum gives 0.5.
      float pcTx = (float)netWorth * 1.0F / (1.0F * maxTx);
      String valueText = AppUtils.abbreviateNumber(netWorth, true);
      if (maxTx > 0.0F && netWorth > 0) {
         HorizontalNetWorthGraphView graph = this.graphView;
         Intrinsics.checkNotNullExpressionValue(valueText, "valueText");
         graph.setValue(pcTx, valueText, 5);
      } else {
         // A zero maximum or a net worth that is not positive draws an empty bar labelled "0",
         // which also avoids using a division by zero.
         HorizontalNetWorthGraphView emptyGraph = this.graphView;
         String zeroText = "0";
         emptyGraph.setValue(0.0F, zeroText, 5);
      }

      Hero hero = item.getHero();
      String noImage = null;
      String heroName;
      if (hero != null) {
         heroName = hero.getName();
      } else {
         heroName = null;
      }

      this.heroView.setText((CharSequence)heroName);
      Competitor player = item.getPlayer();
      this.textView.setText((CharSequence)player.getName());
      // Together with flip, this chooses the bar colour below.
      boolean isLeft = item.getSide().isHomeOrLeft();
      InvertibleTextView levelTextView = this.levelView;
      Locale primaryLocale = LocaleUtils.getPrimaryLocale(context);
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      // Uses the app's primary locale rather than the default one, so the level number follows the
      // app's language.
      String format = String.format(primaryLocale, "LVL %d", Arrays.copyOf(new Object[]{item.getLevel()}, 1));
      Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
      levelTextView.setText((CharSequence)format);
      int barColor = AppUtils.getColorCompat(context, 2131099758);
      int otherBarColor = AppUtils.getColorCompat(context, 2131099759);
      int backgroundColor = 0;
      int circleColor = 0;
      CloudinaryView.Type imageType;
      if (item.getAlive()) {
         // INVISIBLE rather than GONE keeps the icon's space, so alive and dead rows line up.
         this.deadView.setVisibility(View.INVISIBLE);
         imageType = CloudinaryView.Type.HeroSmall;
         backgroundColor = 0;
         rowView.setBackgroundColor(backgroundColor);
         // The condition holds exactly when isLeft equals flip. For example, a left-side player
         // with flip false fails it and gets otherBarColor, and a right-side player with flip
         // false gets barColor.
         if (isLeft && flip || !isLeft && !flip) {
            backgroundColor = barColor;
         } else {
            backgroundColor = otherBarColor;
         }

         circleColor = backgroundColor;
      } else {
         // Dead rows ignore side and flip: they always use fixed grey border and bar colours over
         // a faint translucent row background.
         this.deadView.setVisibility(View.VISIBLE);
         imageType = CloudinaryView.Type.PlayerGrayscale;
         rowView.setBackgroundColor(Color.argb(10, 250, 250, 250));
         circleColor = Color.parseColor("#303030");
         backgroundColor = Color.parseColor("#559b9b9b");
      }

      // For alive heroes the bar and the icon border share the side colour chosen above.
      this.graphView.setColor(backgroundColor);
      this.iconView.setBorderColor(circleColor);
      this.iconView.setBorderWidth(6.0F);
      this.iconView.setOval(true);
      CloudinaryView cloudinaryView = this.iconView;
      hero = item.getHero();
      String imageUrl = noImage;
      if (hero != null) {
         imageUrl = hero.getImgUrl();
      }

      // With no hero, the icon is loaded with a null URL.
      cloudinaryView.loadImage(imageUrl, imageType);
      rowView = this.itemView;
      Intrinsics.checkNotNullExpressionValue(rowView, "itemView");
      final class ItemClick extends Lambda implements Function1 {
         ItemClick() {
            super(1);
         }

         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Passes an array holding one null view, so the callback receives no view to use for a
            // shared transition.
            if (callback != null) {
               callback.onItemClick(item, new View[]{(View)null});
            }

         }

         @Override
         public Object invoke(Object o) {
            this.onClick((View)o);
            return Unit.INSTANCE;
         }
      }

      ViewExtensionsKt.setOnClick(rowView, (Function1)(new ItemClick()));
      this.applyTheme(theme);
   }

   /**
    * Throws on a null theme. The bar takes the theme through applyTheme and the other views
    * through setTheme; the icon and dead marker are not themed here.
    */
   public final void applyTheme(Invertible.Theme theme) {
      Intrinsics.checkNotNull(theme);
      this.textView.setTheme(theme);
      this.heroView.setTheme(theme);
      this.levelView.setTheme(theme);
      this.graphView.applyTheme(theme);
      this.invertibleView.setTheme(theme);
   }
}
