/*
 * DraneRenFragment passes one of these to the view model's refresh. Each call posts
 * setRefreshing(false) to the main looper, so it can be invoked from any thread.
 */
package draneren;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Stops the refresh indicator on the main thread once a refresh is done.
final class RefreshCallback extends Lambda implements Function0 {
		final DraneRenFragment fragment;

		RefreshCallback(DraneRenFragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		private static final void stopRefreshing(DraneRenFragment draneRenFragment) {
			Intrinsics.checkNotNullParameter(draneRenFragment, "this$0");
			DraneRenFragment.swipeRefreshLayoutOf(draneRenFragment).setRefreshing(false);
		}

		@Override
		public Object invoke() {
			this.postStopRefresh();
			return Unit.INSTANCE;
		}

		public final void postStopRefresh() {
			// Posting defers the update to the main thread, which view changes require, instead of
			// running it inline on the caller's thread.
			new Handler(Looper.getMainLooper()).post(() -> stopRefreshing(fragment));
		}
	}
