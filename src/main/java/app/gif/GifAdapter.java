/*
 * Shows GIF items in a RecyclerView grid, one card per item, and reports taps through a callback
 * as a pair of position and item. The adapter owns the item list and the current selection, and
 * each GifViewHolder reads that selection through its enclosing adapter to draw an overlay on the
 * matching card. Ordinary items are loaded with Glide into a GifTarget, which can halt the
 * animation once the drawable arrives. A header item is drawn as a tinted placeholder icon
 * instead. The list changes only through setItems, which diffs old against new so RecyclerView can
 * animate the changes.
 */
package app.gif;

import com.obsalor.android.R;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ItemDiffCallback;
import app.util.AppUtils;
import app.util.GifUtil.DefaultGifItem;
import app.util.GifUtil.GifItem;
import app.util.Logger;

import com.bumptech.glide.Glide;
import com.elrirel.android.views.CloudinaryView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import callbacks.Callback;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Adapter for a grid of GIF previews. When hasHeader is set, a DefaultGifItem at index 0 is shown
 * as a "Search GIFs" tile, and a click on it reports position 0.
 */
public final class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifViewHolder> {

   /**
    * Fixed at construction and read only there to seed the header; binding later picks the header
    * look by the item's type, not by this flag.
    */
   private final boolean hasHeader;
   private final boolean useLargeImage;
   private final boolean autoPlay;
   private final Callback<Pair<Integer, GifItem>> clickCallback;
   /**
    * Live backing list, also returned by getItems; changing it directly skips the diff and every
    * adapter notification.
    */
   private final ArrayList<GifItem> items = new ArrayList<>();
   /**
    * Null means no card shows the overlay. Setting it does not notify the adapter, so the overlay
    * follows a change only when a card is next bound.
    */
   private GifItem selectedItem;

   public GifAdapter(boolean hasHeader,
         boolean useLargeImage,
         boolean autoPlay,
         Callback<Pair<Integer, GifItem>> clickCallback) {
      this.hasHeader = hasHeader;
      this.useLargeImage = useLargeImage;
      this.autoPlay = autoPlay;
      this.clickCallback = clickCallback;
      // Seeds the header so that it sits at index 0 before any setItems call.
      if (hasHeader) {
         items.add(new DefaultGifItem());
      }
   }

   public final ArrayList<GifItem> getItems() {
      return this.items;
   }

   public final GifItem getSelectedItem() {
      return this.selectedItem;
   }

   /**
    * Replaces the whole list, header included, so a header survives only if newItems carries a
    * DefaultGifItem. The diff is computed before the list is cleared, because it has to read the
    * old contents.
    */
   public final void setItems(ArrayList<GifItem> newItems) {
      Intrinsics.checkNotNullParameter(newItems, "newItems");
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(items, newItems));
      Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(GifDiffUtil(oldItems, newItems))");
      items.clear();
      items.addAll(newItems);
      // The diff result holds positions only, so the list must already contain the new items when
      // the updates are dispatched.
      diffResult.dispatchUpdatesTo(this);
   }

   public final void setSelectedItem(GifItem gifItem) {
      this.selectedItem = gifItem;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onBindViewHolder(GifViewHolder holder, int i) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object gifItem = items.get(i);
      GifItem item = (GifItem) gifItem;
      // The item's type, not its index, decides the binding, so a DefaultGifItem anywhere in the
      // list is drawn as the header.
      if (item instanceof DefaultGifItem) {
         holder.bindHeader((DefaultGifItem) item, clickCallback);
      } else {
         holder.bindItem(item, useLargeImage, autoPlay, clickCallback);
      }
   }

   @Override
   public GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // One layout serves both headers and items, and getItemViewType is not overridden, so any
      // holder can be rebound either way.
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_cardview, parent, false);
      Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…_cardview, parent, false)");
      return new GifViewHolder(inflate);
   }

   public final class GifViewHolder extends RecyclerView.ViewHolder {

      private final View itemView;
      /**
       * The views are looked up once on first use and then cached, because the holder is rebound
       * many times.
       */
      private final Lazy previewView$delegate;
      private final Lazy overlayView$delegate;

      public GifViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         itemView = view;
         this.previewView$delegate = LazyKt.lazy(
            new Function0<CloudinaryView>() {
               @Override
               public final CloudinaryView invoke() {
                  return (CloudinaryView) itemView.findViewById(R.id.gifImage);
               }
            });
         this.overlayView$delegate = LazyKt.lazy(
            new Function0<LinearLayout>() {
               @Override
               public final LinearLayout invoke() {
                  return (LinearLayout) itemView.findViewById(R.id.img_overlay);
               }
            });
      }

      /**
       * The position is read at click time, not at bind time, so it follows later moves;
       * RecyclerView gives NO_POSITION (-1) when the holder is not bound to an item.
       */
      private final void onItemClick(Callback<Pair<Integer, GifItem>> clickCallback, GifViewHolder holder, GifItem item, View view) {
         Intrinsics.checkNotNullParameter(clickCallback, "$clickCallback");
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         clickCallback.call(new Pair<>(holder.getAdapterPosition(), item));
      }

      /**
       * Reports 0 whatever position the header actually holds.
       */
      private final void onHeaderClick(Callback<Pair<Integer, GifItem>> clickCallback, DefaultGifItem item, View view) {
         Intrinsics.checkNotNullParameter(clickCallback, "$clickCallback");
         Intrinsics.checkNotNullParameter(item, "$item");
         clickCallback.call(new Pair<>(0, item));
      }

      private final LinearLayout getOverlayView() {
         Object value = this.overlayView$delegate.getValue();
         Intrinsics.checkNotNullExpressionValue(value, "<get-overlayView>(...)");
         return (LinearLayout) value;
      }

      private final CloudinaryView getPreviewView() {
         Object value = this.previewView$delegate.getValue();
         Intrinsics.checkNotNullExpressionValue(value, "<get-previewView>(...)");
         return (CloudinaryView) value;
      }

      /**
       * Resets the scale type, tint and content description that bindHeader may have left on a
       * recycled card, then starts a new load.
       */
      public final void bindItem(GifItem item, boolean useLargeImage, boolean autoPlay, Callback<Pair<Integer, GifItem>> callback) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(callback, "clickCallback");
         Logger.logDebug("Gif", "Loading image: " + item);
         getPreviewView().setScaleType(ImageView.ScaleType.CENTER_CROP);
         getPreviewView().clearColorFilter();
         // areEqual relies on equals, so any item equal to the selection is marked. With no
         // selection, every card stays unmarked.
         getOverlayView().setVisibility(Intrinsics.areEqual(item, getSelectedItem()) ? View.VISIBLE : View.INVISIBLE);
         getPreviewView().setOnClickListener(v -> onItemClick(callback, this, item, v));
         getPreviewView().setContentDescription(null);
         GifTarget gifTarget = new GifTarget(getPreviewView(), autoPlay);
         // A fresh target is made for each bind, and useLargeImage picks the original image over
         // the preview.
         Glide.with(itemView).load(useLargeImage ? item.getOriginal() : item.getPreview()).into(gifTarget);
         // stopGif acts only after onResourceReady has stored a GifDrawable and returns without
         // effect before that. onResourceReady itself stops playback when autoPlay is off.
         if (autoPlay) {
            return;
         }
         gifTarget.stopGif();
      }

      public final void bindHeader(DefaultGifItem item, Callback<Pair<Integer, GifItem>> callback) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(callback, "clickCallback");
         // Cancels any load still pending on a recycled card, so a late GIF cannot replace the
         // placeholder icon.
         Glide.with(itemView).clear(getPreviewView());
         getPreviewView().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         getPreviewView().setImageResource(R.drawable.ic_noimage);
         getPreviewView().setColorFilter(AppUtils.getColorCompat(itemView.getContext(), R.color.colorLightGrey));
         getPreviewView().setContentDescription(itemView.getContext().getString(R.string.label_search_gifs));
         getPreviewView().setOnClickListener(v -> onHeaderClick(callback, item, v));
         getOverlayView().setVisibility(View.INVISIBLE);
      }

      /**
       * Keeps the loaded GifDrawable so its playback can be stopped. Static drawables are shown
       * but not kept, which leaves stopGif with nothing to do.
       */
      public final class GifTarget extends DrawableImageViewTarget {

         private final boolean autoPlay;
         private GifDrawable gifDrawable;

         public GifTarget(ImageView imageView, boolean autoPlay) {
            super(imageView);
            this.autoPlay = autoPlay;
         }

         @Override
         public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            Intrinsics.checkNotNullParameter(resource, "resource");
            if (resource instanceof GifDrawable) {
               this.gifDrawable = (GifDrawable) resource;
            }
            // The base target sets the drawable and starts it when it is animatable, so the stop
            // has to come after this call.
            super.onResourceReady(resource, transition);
            if (autoPlay) {
               return;
            }
            stopGif();
         }

         public final void stopGif() {
            GifDrawable gifDrawable = this.gifDrawable;
            if (gifDrawable == null) {
               return;
            }
            gifDrawable.stop();
         }
      }
   }
}
