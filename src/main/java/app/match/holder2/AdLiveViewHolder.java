/*
 * Shows an ad row in the match module list whose content comes from a shared LiveData of ad
 * resources. Binding the holder starts observing that LiveData and unbinding stops it. Each
 * finished resource is turned into an ad item by the AdItems factory, then drawn into the row's
 * container, dividers and AdView. Clicks on the ad are passed to the match callback as a poll
 * click. One observer instance lives as long as the holder, so each bind and unbind pair attaches
 * and detaches the same object.
 */
package app.match.holder2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ads2.AdWrapper;
import app.auth.signup.AdItems;
import app.extensions.ViewExtensionsKt;
import app.ui.match.MatchViewHolder;
import app.auth.AdQuery;
import app.ui.common.RefreshableViewHolder;
import app.util.AppUtils;

import com.obsalor.android.ui.ads.views.AdView;
import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdLiveViewHolder extends ModuleViewHolder implements RefreshableViewHolder {
   /**
    * Shared stateless factory, reached from Java as AdLiveViewHolder.Factory.
    */
   public static final AdLiveViewHolder.Factory Factory = new AdLiveViewHolder.Factory((DefaultConstructorMarker)null);

   /** For Kotlin callers (MatchModuleAdapter), which cannot reach the field Factory named like the nested class. */
   public static AdLiveViewHolder create(ViewGroup vg, LiveData<Resource<AdWrapper>> liveData, MatchViewHolder.MatchCallback callback) {
      return Factory.create(vg, liveData, callback);
   }
   /**
    * Built once in the constructor so that onBind and onUnbind pass the very same instance to the
    * LiveData, which removeObserver needs in order to find it.
    */
   private final Observer<Resource<AdWrapper>> observer;
   private final LiveData<Resource<AdWrapper>> liveData;
   private final MatchViewHolder.MatchCallback callback;

   public AdLiveViewHolder(ViewGroup vg, LiveData<Resource<AdWrapper>> liveData, MatchViewHolder.MatchCallback callback) {
      super(ViewExtensionsKt.inflateView(vg, 2131558954));
      Intrinsics.checkNotNullParameter(vg, "vg");
      Intrinsics.checkNotNullParameter(liveData, "liveData");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.liveData = liveData;
      this.callback = callback;
      // The lambda captures this holder; onAdChanged receives it explicitly as the view holder to
      // update.
      this.observer = resource -> onAdChanged(this, resource);
   }

   @Override
   protected void onBind() {
      // observeForever ignores lifecycles, so the LiveData holds this observer, and through it the
      // holder, until onUnbind removes it. If the LiveData already has a value, it is delivered
      // right away.
      this.liveData.observeForever(this.observer);
   }

   @Override
   protected void onUnbind() {
      // Without this call a recycled holder would keep getting ad updates and redraw rows it no
      // longer belongs to.
      this.liveData.removeObserver(this.observer);
   }

   private static final void onAdChanged(AdLiveViewHolder viewHolder, Resource resource) {
      Intrinsics.checkNotNullParameter(viewHolder, "this$0");
      Intrinsics.checkNotNullParameter(resource, "it");
      // Resources that are not done are ignored, so the row keeps whatever it showed last until a
      // finished result arrives.
      if (resource.isDone()) {
         viewHolder.bindAd((AdWrapper)resource.getData());
      }

   }

   /**
    * A null wrapper or wrapper data leads to a null ad being passed to the factory. Whatever the
    * factory returns decides whether the row is drawn.
    */
   public final void bindAd(AdWrapper wrapper) {
      final AdItems.AdItemFactory factory = AdItems.factory;
      AdQuery.Data data = wrapper != null ? wrapper.getAd() : null;
      AdQuery.Ad ad;
      if (data != null) {
         ad = data.getAd();
      } else {
         ad = null;
      }

      // mask 2 leaves the flag at its default value
      AdItems.AdItem item = AdItems.AdItemFactory.create$default(factory, ad, false, 2, (Object)null);
      // If no item is produced, the method leaves every view as it was, including the container's
      // visibility.
      if (item == null) {
         return;
      }

      View container = this.itemView.findViewById(2131363843);
      Intrinsics.checkNotNullExpressionValue(container, "itemView.findViewById(R.id.strafeAdContainer)");
      ConstraintLayout adContainer = (ConstraintLayout)container;
      View topDivider = this.itemView.findViewById(2131364057);
      Intrinsics.checkNotNullExpressionValue(topDivider, "itemView.findViewById(R.id.topDivider)");
      final View bottomDivider = this.itemView.findViewById(2131362015);
      Intrinsics.checkNotNullExpressionValue(bottomDivider, "itemView.findViewById(R.id.bottomDivider)");
      final View foundAdView = this.itemView.findViewById(2131361883);
      Intrinsics.checkNotNullExpressionValue(foundAdView, "itemView.findViewById(R.id.adView)");
      AdView adView = (AdView)foundAdView;
      adContainer.setVisibility(View.VISIBLE);
      int dividerVisibility;
      // Dividers are VISIBLE only when the item has a value for the current night mode, and
      // otherwise GONE.
      if (item.hasValue(AppUtils.isNightMode(this.itemView.getRootView().getContext()))) {
         dividerVisibility = View.VISIBLE;
      } else {
         dividerVisibility = View.GONE;
      }

      topDivider.setVisibility(dividerVisibility);
      bottomDivider.setVisibility(dividerVisibility);

      // Click handler given to the AdView; it forwards the item captured in this bind, so each
      // bind's handler reports that bind's ad.
      final class AdClickAction extends Lambda implements Function0 {
         AdClickAction() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.performClick();
            return Unit.INSTANCE;
         }

         public final void performClick() {
            AdLiveViewHolder.access$getCallback$p(AdLiveViewHolder.this).onPollClicked(item);
         }
      }

      adView.bind(item, 0, 0, (Function0)(new AdClickAction()));
   }

   @Override
   public void onDetached() {
   }

   /**
    * Gives the local click class access to the private callback field.
    */
   public static final MatchViewHolder.MatchCallback access$getCallback$p(AdLiveViewHolder $this) {
      return $this.callback;
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Rejects null arguments, then inflates a new holder; the static create above delegates
       * here.
       */
      public final AdLiveViewHolder create(ViewGroup vg, LiveData<Resource<AdWrapper>> liveData, MatchViewHolder.MatchCallback callback) {
         Intrinsics.checkNotNullParameter(vg, "vg");
         Intrinsics.checkNotNullParameter(liveData, "liveData");
         Intrinsics.checkNotNullParameter(callback, "callback");
         return new AdLiveViewHolder(vg, liveData, callback);
      }
   }
}
