/*
 * Fills a fixed head-to-head layout from one H2HModuleData.BestMap: home and away images, names
 * and formatted rate values, plus a centre label from a string resource. The constructor inflates
 * the layout into this LinearLayout, and each child view is resolved by findViewById only the
 * first time its getter runs, so the inflate must come before any getter. setData has no change
 * check and rewrites every field on each call.
 */
package app.match.views2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrirel.android.models.match.h2h.H2HModuleData;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import app.extensions.ImageExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HeadToHeadModuleView extends LinearLayout {
	/**
	 * Each delegate runs its findViewById once, on first read, and the view it finds is reused on
	 * every later call.
	 */
	private final Lazy homeImageView$delegate;
	private final Lazy awayImageView$delegate;
	private final Lazy homeNameView$delegate;
	private final Lazy homeValueView$delegate;
	private final Lazy awayNameView$delegate;
	private final Lazy awayValueView$delegate;
	private final Lazy centerTextView$delegate;
	
	public HeadToHeadModuleView(final Context ctx, final AttributeSet attrs, final int defStyleAttr) {
		super(ctx, attrs, defStyleAttr);
		homeImageView$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final CloudinaryView invoke() {
				return (CloudinaryView)HeadToHeadModuleView.this.findViewById(2131362966);
			}
		}));
		awayImageView$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final CloudinaryView invoke() {
				return (CloudinaryView)HeadToHeadModuleView.this.findViewById(2131361940);
			}
		}));
		homeNameView$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final AppCompatTextView invoke() {
				return (AppCompatTextView)HeadToHeadModuleView.this.findViewById(2131362985);
			}
		}));
		homeValueView$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final AppCompatTextView invoke() {
				return (AppCompatTextView)HeadToHeadModuleView.this.findViewById(2131363006);
			}
		}));
		awayNameView$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final AppCompatTextView invoke() {
				return (AppCompatTextView)HeadToHeadModuleView.this.findViewById(2131361959);
			}
		}));
		awayValueView$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final AppCompatTextView invoke() {
				return (AppCompatTextView)HeadToHeadModuleView.this.findViewById(2131361980);
			}
		}));
		centerTextView$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final AppCompatTextView invoke() {
				return (AppCompatTextView)HeadToHeadModuleView.this.findViewById(2131362208);
			}
		}));
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		// Inflating with this as the root attaches the layout's views as children here, which is
		// what the lazy findViewById lookups search.
		View.inflate(this.getContext(), 2131558956, this);
	}
	
	public HeadToHeadModuleView(Context ctx) {
		this(ctx, (AttributeSet)null, 0);
	}
	
	private final CloudinaryView getHomeImageView() {
		return (CloudinaryView)this.homeImageView$delegate.getValue();
	}
	
	private final CloudinaryView getAwayImageView() {
		return (CloudinaryView)this.awayImageView$delegate.getValue();
	}
	
	private final AppCompatTextView getHomeNameView() {
		return (AppCompatTextView)this.homeNameView$delegate.getValue();
	}
	
	private final AppCompatTextView getHomeValueView() {
		return (AppCompatTextView)this.homeValueView$delegate.getValue();
	}
	
	private final AppCompatTextView getAwayNameView() {
		return (AppCompatTextView)this.awayNameView$delegate.getValue();
	}
	
	private final AppCompatTextView getAwayValueView() {
		return (AppCompatTextView)this.awayValueView$delegate.getValue();
	}
	
	private final AppCompatTextView getCenterTextView() {
		return (AppCompatTextView)this.centerTextView$delegate.getValue();
	}
	
	/**
	 * Reads getHome() and getAway() of the argument, so both sides must be present; the only null
	 * check is on the argument itself.
	 */
	public final void setData(H2HModuleData.BestMap inner) {
		Intrinsics.checkNotNullParameter(inner, "inner");
		CloudinaryView homeImageView = this.getHomeImageView();
		// Both images use the Banner256 preset with no extra presets, the same as the away image
		// below, so both sides are requested the same way.
		ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView, inner.getHome().image(), CloudinaryPreset.Banner256, (CloudinaryPreset[])null, null, false, 28, (Object)null);
		CloudinaryView awayImageView = this.getAwayImageView();
		ImageExtensionsKt.loadCloudinaryImageDefaults(awayImageView, inner.getAway().image(), CloudinaryPreset.Banner256, (CloudinaryPreset[])null, null, false, 28, (Object)null);
		this.getHomeNameView().setText((CharSequence)inner.getHome().name());
		this.getAwayNameView().setText((CharSequence)inner.getAway().name());
		// Rates are shown through their own format() method, so number formatting lives in the
		// rate type, not here.
		this.getHomeValueView().setText((CharSequence)inner.getHome().getRate().format());
		this.getAwayValueView().setText((CharSequence)inner.getAway().getRate().format());
		// The centre label is constant text from resources, looked up through the view's Context
		// so it follows that Context's resources and locale.
		this.getCenterTextView().setText((CharSequence)this.getContext().getString(2131953061));
	}
}
