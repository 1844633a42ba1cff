/*
 * Binds one box to a row inflated from item_strafe_box: the progress button, title, a creation
 * line chosen by source, an optional description and a still image. Factory.create wraps a freshly
 * inflated row, and bind is then called with a box and a click callback. For a non-null box, bind
 * sets or hides every view it touches, so a recycled holder can be bound again for another box.
 * Taps on the button go through BoxClickAction, which passes the holder's adapter position and the
 * box to the callback.
 */
package inventory.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.util.TimeUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;
import com.elrirel.android.models.gear.box.Box;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.ReadableDateTime;

import kotlin.jvm.functions.Function2;

import java.util.Locale;

import kotlin.text.StringsKt;

import org.joda.time.DateTime;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class BoxViewHolder extends RecyclerView.ViewHolder {

    public static final BoxViewHolder.Factory factory = new BoxViewHolder.Factory();

    /**
     * Turns a creation timestamp string into relative text or a date in TimeUtils.datePattern. A
     * blank string returns an empty result before any parsing. A non-blank string is parsed by
     * Joda's DateTime, which throws on text it cannot read, and is then converted to a
     * GregorianCalendar for the formatter.
     */
    private final String formatCreatedAt(final String createdAt) {
        if (StringsKt.isBlank(createdAt)) {
            return "";
        }
        ReadableDateTime dateTime = new DateTime(createdAt);
        String relativeDateSpan = TimeUtils.formatRelativeOrDate(
                itemView.getContext(),
                dateTime.toDateTime().toGregorianCalendar(),
                Locale.getDefault(),
                TimeUtils.datePattern
        );
        return (String) relativeDateSpan;
    }

    public final void bind(final Box box, final Function2<? super Integer, ? super Box, Unit> onClick) {
          Intrinsics.checkNotNullParameter(onClick, "onClick");
         // A null box returns here and leaves the row showing whatever it was last bound with.
         // onClick must still be non-null, because it is checked first.
         if (box == null) {
              return;
         }
         Context context = itemView.getContext();
         OpenOrBuyProgressButton button = itemView.findViewById(R.id.progressButton);
         AppCompatTextView title = itemView.findViewById(R.id.boxTitle);
         AppCompatTextView createdView = itemView.findViewById(R.id.created);
         AppCompatTextView descriptionView = itemView.findViewById(R.id.boxDescription);
         AppCompatImageView boxImage = itemView.findViewById(R.id.boxImage);
         // The action captures the holder rather than a position number, so the callback gets the
         // row's position at tap time even after items move.
         button.bindBox(box,new BoxClickAction(onClick, this, box));
         title.setText(box.getMold().getName());
         String createdName;
          // Each source selects its own format string, with the formatted date as its only
          // argument. A blank createdAt still builds the string, but the line is hidden below.
          switch(box.getSource()) {
             case GIFT:
                createdName = context.getString(R.string.indicator_gift, new Object[]{this.formatCreatedAt(box.getCreatedAt())});
                break;
             case SHOP:
                createdName = context.getString(R.string.indicator_shop, new Object[]{this.formatCreatedAt(box.getCreatedAt())});
                break;
             case QUEST:
                createdName = context.getString(R.string.indicator_quest, new Object[]{this.formatCreatedAt(box.getCreatedAt())});
                break;
             case CHALLENGE:
                createdName = context.getString(R.string.indicator_challenge, new Object[]{this.formatCreatedAt(box.getCreatedAt())});
                break;
             case UNKNOWN:
                createdName = context.getString(R.string.indicator_unknown, new Object[]{this.formatCreatedAt(box.getCreatedAt())});
                break;
             default:
                // A source constant outside the five cases ends binding here, after the button and
                // title have already been updated.
                throw new NoWhenBranchMatchedException();
          }

          Intrinsics.checkNotNullExpressionValue(createdName, "when (box.source) {\n    \u2026box.createdAt))\n        }");
          // Visibility depends on the raw createdAt. A blank timestamp hides the line instead of
          // showing the label with an empty date.
          if (!StringsKt.isBlank(box.getCreatedAt())) {
              createdView.setText(createdName);
              createdView.setVisibility(View.VISIBLE);
          } else {
              createdView.setVisibility(View.GONE);
          }
      
          // GONE rather than INVISIBLE, so a box without a description takes no space for it.
          if (!StringsKt.isBlank(box.getMold().getDesc())) {
             descriptionView.setText(box.getMold().getDesc());
             descriptionView.setVisibility(View.VISIBLE);
          } else {
             descriptionView.setVisibility(View.GONE);
          }
      
          Intrinsics.checkNotNullExpressionValue(boxImage, "boxImage");
          // The non-null check fails fast if the layout lacks a boxImage view; the mold's still
          // asset is then loaded into it.
          ViewExtensionsKt.setAssetImage(boxImage, box.getMold().getResource().getStill());
    }

    public BoxViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Builds holders for item_strafe_box rows. The static factory field holds the instance used
     * here, and the marker constructor only delegates to the private one.
     */
    public static final class Factory {

        public final BoxViewHolder create(ViewGroup vg) {
             Intrinsics.checkNotNullParameter(vg, "vg");
             return new BoxViewHolder(ViewExtensionsKt.inflateView(vg, R.layout.item_strafe_box));
       }

      private Factory() {
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
