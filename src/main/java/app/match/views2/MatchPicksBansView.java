/*
 * Shows picks and bans for both sides of a match as rows of oval images, with one holder layout
 * per side and kind. bind copies the incoming lists into two owned HomeAway pairs and calls
 * refreshViews. refreshViews walks the four lists in turn: it reuses the image view already stored
 * at each index, creates and adds one when none exists, loads the item's URL, then trims views
 * past the new length. Four index-keyed maps remember which view sits at each position in each
 * holder, so repeated binds reuse views instead of rebuilding the rows.
 */
package app.match.views2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.views.RoundedCloudinaryView;
import com.elrirel.android.models.ModularNameUrlEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MatchPicksBansView extends LinearLayout {
	private final Lazy titleView$delegate;
	private final Lazy homePickHolder$delegate;
	private final Lazy awayPickHolder$delegate;
	private final Lazy homeBanHolder$delegate;
	private final Lazy awayBanHolder$delegate;
	/**
	 * Owned copy of both sides' pick lists, home and away; bind refills it in place and
	 * refreshViews reads it.
	 */
	private final HomeAway<ArrayList<ModularNameUrlEntity>> homePickItems;
	/**
	 * Owned copy of both sides' ban lists, refilled by bind the same way.
	 */
	private final HomeAway<ArrayList<ModularNameUrlEntity>> homeBanItems;
	private String title;
	/**
	 * Last-bound arguments, kept only so bind can skip work when it gets equal values again.
	 */
	private HomeAway<? extends ArrayList<ModularNameUrlEntity>> picks;
	private HomeAway<? extends ArrayList<ModularNameUrlEntity>> bans;
	/**
	 * Keys run from 0 with no gaps, because refreshViews inserts in index order and
	 * removeExtraViews trims from the end; that lets the trim stop at the first missing key.
	 */
	private final HashMap<Integer, RoundedCloudinaryView> homePickViews;
	private final HashMap<Integer, RoundedCloudinaryView> awayPickViews;
	private final HashMap<Integer, RoundedCloudinaryView> homeBanViews;
	private final HashMap<Integer, RoundedCloudinaryView> awayBanViews;
	
	public MatchPicksBansView(final Context ctx, final AttributeSet attrs, final int defStyleAttr) {
		super(ctx, attrs, defStyleAttr);
		titleView$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final InvertibleTextView invoke() {
				return (InvertibleTextView)MatchPicksBansView.this.findViewById(2131364030);
			}
		}));
		homePickHolder$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final LinearLayout invoke() {
				return (LinearLayout)MatchPicksBansView.this.findViewById(2131362988);
			}
		}));
		awayPickHolder$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final LinearLayout invoke() {
				return (LinearLayout)MatchPicksBansView.this.findViewById(2131361962);
			}
		}));
		homeBanHolder$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final LinearLayout invoke() {
				return (LinearLayout)MatchPicksBansView.this.findViewById(2131362951);
			}
		}));
		awayBanHolder$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final LinearLayout invoke() {
				return (LinearLayout)MatchPicksBansView.this.findViewById(2131361925);
			}
		}));
		this.homePickItems = new HomeAway<>(new ArrayList<>(), new ArrayList<>());
		this.homeBanItems = new HomeAway<>(new ArrayList<>(), new ArrayList<>());
		this.homePickViews = new HashMap<>();
		this.awayPickViews = new HashMap<>();
		this.homeBanViews = new HashMap<>();
		this.awayBanViews = new HashMap<>();
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		View.inflate(ctx, 2131559031, this);
	}
	
	public MatchPicksBansView(Context ctx) {
		this(ctx, (AttributeSet)null, 0);
	}
	
	private final InvertibleTextView getTitleView() {
		return (InvertibleTextView)this.titleView$delegate.getValue();
	}
	
	private final LinearLayout getHomePickHolder() {
		return (LinearLayout)this.homePickHolder$delegate.getValue();
	}
	
	private final LinearLayout getAwayPickHolder() {
		return (LinearLayout)this.awayPickHolder$delegate.getValue();
	}
	
	private final LinearLayout getHomeBanHolder() {
		return (LinearLayout)this.homeBanHolder$delegate.getValue();
	}
	
	private final LinearLayout getAwayBanHolder() {
		return (LinearLayout)this.awayBanHolder$delegate.getValue();
	}
	
	private final RoundedCloudinaryView getView() {
		RoundedCloudinaryView view = new RoundedCloudinaryView(this.getContext());
		view.setOval(true);
		return view;
	}
	
	/**
	 * Width 0 with weight 1 splits a holder's width evenly among its icons; away icons lean right
	 * and home icons lean left, each with a 4 dp margin on both sides.
	 */
	private final LayoutParams createLayoutParams(boolean isAway) {
		LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F);
		int gravity;
		if(isAway) {
			gravity = Gravity.RIGHT;
		} else {
			gravity = Gravity.LEFT;
		}
		
		params.gravity = gravity;
		int margin = AppUtils.getCachedDpPixels(this.getContext(), 4.0F);
		params.leftMargin = margin;
		params.rightMargin = margin;
		return params;
	}
	
	/**
	 * Returns null when no view has been made for this index yet, which tells refreshViews to
	 * create one.
	 */
	private final RoundedCloudinaryView getPickView(int index, boolean isHome) {
		HashMap<Integer, RoundedCloudinaryView> views = isHome ? this.homePickViews : this.awayPickViews;
		return views.get(index);
	}
	
	private final RoundedCloudinaryView getBanView(int index, boolean isHome) {
		HashMap<Integer, RoundedCloudinaryView> views = isHome ? this.homeBanViews : this.awayBanViews;
		return views.get(index);
	}
	
	private final void removeExtraViews(HashMap<Integer, RoundedCloudinaryView> views, LinearLayout holder, int size) {
		// Example: with views at keys 0..4 and size 3, keys 3 and 4 are removed from the map and
		// from the holder, and the loop stops at the missing key 5. With size 0, every view goes.
		for(int index = size; views.containsKey(index); ++index) {
			holder.removeView((View)views.remove(index));
		}
	}
	
	public final void bind(String title, HomeAway<? extends ArrayList<ModularNameUrlEntity>> picks, HomeAway<? extends ArrayList<ModularNameUrlEntity>> bans) {
		Intrinsics.checkNotNullParameter(picks, "picks");
		Intrinsics.checkNotNullParameter(bans, "bans");
		// Any change in title, picks or bans redraws everything; equal values leave the views
		// alone.
		if(!Intrinsics.areEqual(title, this.title) || !Intrinsics.areEqual(picks, this.picks) || !Intrinsics.areEqual(bans, this.bans)) {
			this.title = title;
			this.picks = picks;
			this.bans = bans;
			this.getTitleView().setText((CharSequence)title);
			// Clearing before addAll replaces the contents instead of appending, and copying means
			// later changes to the caller's lists do not reach this view until the next bind.
			this.homePickItems.getHome().clear();
			this.homePickItems.getAway().clear();
			this.homePickItems.getHome().addAll(picks.getHome());
			this.homePickItems.getAway().addAll(picks.getAway());
			this.homeBanItems.getHome().clear();
			this.homeBanItems.getAway().clear();
			this.homeBanItems.getHome().addAll(bans.getHome());
			this.homeBanItems.getAway().addAll(bans.getAway());
			this.refreshViews();
		}
		
	}
	
	public final void refreshViews() {
		// Picks load with Hero128 alone, while bans are also requested with the Grayscale preset.
		CloudinaryPreset preset = CloudinaryPreset.Hero128;
		CloudinaryPreset[] presets = new CloudinaryPreset[]{CloudinaryPreset.Grayscale};
		
		RoundedCloudinaryView view;
		int size = this.homePickItems.getHome().size();
		// Example: 3 home picks after 5 earlier ones reuse views 0..2 and load the new URLs into
		// them, and the trim below then drops views 3 and 4.
		for(int index = 0; index < size; ++index) {
			view = this.getPickView(index, true);
			if(view == null) {
				view = this.getView();
				this.homePickViews.put(index, view);
				this.getHomePickHolder().addView((View)view, this.createLayoutParams(false));
			}
			
			ImageExtensionsKt.loadCloudinaryImageDefaults(view, this.homePickItems.getHome().get(index).getUrl(), preset, (CloudinaryPreset[])null, null, false, 28, (Object)null);
		}
		
		// Removes views left over from a longer earlier list.
		this.removeExtraViews(this.homePickViews, this.getHomePickHolder(), size);
		size = this.homeBanItems.getHome().size();
		for(int index = 0; index < size; ++index) {
			view = this.getBanView(index, true);
			if(view == null) {
				view = this.getView();
				this.homeBanViews.put(index, view);
				this.getHomeBanHolder().addView((View)view, this.createLayoutParams(false));
			}
			
			ImageExtensionsKt.loadCloudinaryImageDefaults(view, this.homeBanItems.getHome().get(index).getUrl(), preset, presets, null, false, 24, (Object)null);
		}
		
		this.removeExtraViews(this.homeBanViews, this.getHomeBanHolder(), size);
		size = this.homePickItems.getAway().size();
		// The away rows mirror the home loops, but with right-leaning layout parameters.
		for(int index = 0; index < size; ++index) {
			view = this.getPickView(index, false);
			if(view == null) {
				view = this.getView();
				this.awayPickViews.put(index, view);
				this.getAwayPickHolder().addView((View)view, this.createLayoutParams(true));
			}
			
			ImageExtensionsKt.loadCloudinaryImageDefaults(view, this.homePickItems.getAway().get(index).getUrl(), preset, (CloudinaryPreset[])null, null, false, 28, (Object)null);
		}
		
		this.removeExtraViews(this.awayPickViews, this.getAwayPickHolder(), size);
		size = this.homeBanItems.getAway().size();
		for(int index = 0; index < size; ++index) {
			view = this.getBanView(index, false);
			if(view == null) {
				view = this.getView();
				this.awayBanViews.put(index, view);
				this.getAwayBanHolder().addView((View)view, this.createLayoutParams(true));
			}
			
			ImageExtensionsKt.loadCloudinaryImageDefaults(view, this.homeBanItems.getAway().get(index).getUrl(), preset, presets, null, false, 24, (Object)null);
		}
		this.removeExtraViews(this.awayBanViews, this.getAwayBanHolder(), size);
		
	}
}
