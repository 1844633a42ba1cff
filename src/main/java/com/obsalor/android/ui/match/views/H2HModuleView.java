/*
 * Shows a head-to-head comparison of two sides: a title, and for each side a name, a formatted
 * value, a two-slice pie and a remote image. The constructor inflates the layout into this
 * LinearLayout. Each child view is found lazily, through its lookup object, the first time its
 * getter runs, so the getters depend on that inflation having happened. bind is the only public
 * entry point. It compares the new title and data with the last bound pair and skips all work when
 * both are equal, so repeating a bind with equal data redraws nothing.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extensions.ImageExtensionsKt;
import app.util.AppUtils;
import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.match.h2h.H2HModuleData;
import com.elrirel.android.views.CloudinaryPreset;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class H2HModuleView extends LinearLayout {

	/**
	 * Each delegate caches the result of its first lookup, so a view that was found as null stays
	 * null for this instance.
	 */
	private final kotlin.Lazy titleDelegate = kotlin.LazyKt.lazy(new TitleLookup(this));
	private final kotlin.Lazy homeImageDelegate = kotlin.LazyKt.lazy(new HomeImageLookup(this));
	private final kotlin.Lazy homePieDelegate = kotlin.LazyKt.lazy(new HomePieLookup(this));
	private final kotlin.Lazy homeNameDelegate = kotlin.LazyKt.lazy(new HomeNameLookup(this));
	private final kotlin.Lazy homeLowerTextDelegate = kotlin.LazyKt.lazy(new HomeLowerTextLookup(this));
	private final kotlin.Lazy awayImageDelegate = kotlin.LazyKt.lazy(new AwayImageLookup(this));
	private final kotlin.Lazy awayPieDelegate = kotlin.LazyKt.lazy(new AwayPieLookup(this));
	private final kotlin.Lazy awayNameDelegate = kotlin.LazyKt.lazy(new AwayNameLookup(this));
	private final kotlin.Lazy awayLowerTextDelegate = kotlin.LazyKt.lazy(new AwayLowerTextLookup(this));
	/**
	 * The last title and data passed to bind, kept to detect unchanged input. Both start null, and
	 * data is required to be non-null, so the first bind always runs.
	 */
	private String currentTitle;
	private H2HModuleData.DoublePieChart currentData;

	private final InvertibleTextView getTitleView() {
		kotlin.Lazy delegate = titleDelegate;
		return (InvertibleTextView) delegate.getValue();
	}

	private final AppCompatImageView getHomeImageView() {
		kotlin.Lazy delegate = homeImageDelegate;
		return (AppCompatImageView) delegate.getValue();
	}

	private final PieGraphView getHomePieView() {
		kotlin.Lazy delegate = homePieDelegate;
		return (PieGraphView) delegate.getValue();
	}

	private final InvertibleTextView getHomeNameView() {
		kotlin.Lazy delegate = homeNameDelegate;
		return (InvertibleTextView) delegate.getValue();
	}

	private final InvertibleTextView getHomeLowerTextView() {
		kotlin.Lazy delegate = homeLowerTextDelegate;
		return (InvertibleTextView) delegate.getValue();
	}

	private final AppCompatImageView getAwayImageView() {
		kotlin.Lazy delegate = awayImageDelegate;
		return (AppCompatImageView) delegate.getValue();
	}

	private final PieGraphView getAwayPieView() {
		kotlin.Lazy delegate = awayPieDelegate;
		return (PieGraphView) delegate.getValue();
	}

	private final InvertibleTextView getAwayNameView() {
		kotlin.Lazy delegate = awayNameDelegate;
		return (InvertibleTextView) delegate.getValue();
	}

	private final InvertibleTextView getAwayLowerTextView() {
		kotlin.Lazy delegate = awayLowerTextDelegate;
		return (InvertibleTextView) delegate.getValue();
	}

	/**
	 * Inflates view_h2h_inner with this view as parent, which must happen before any lazy lookup
	 * is read.
	 */
	public H2HModuleView(@NotNull Context ctx, @Nullable AttributeSet attrs, int defStyle) {
		super(ctx, attrs, defStyle);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
		View.inflate(ctx, R.layout.view_h2h_inner, this);
	}

	public H2HModuleView(@NotNull Context ctx) {
		this(ctx, (AttributeSet) null, 0);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
	}

	/**
	 * triple carries the home image string first, the away image string second, and the preset
	 * used for both images third.
	 */
	public final void bind(@Nullable String title, @NotNull H2HModuleData.DoublePieChart data, @NotNull GameInfo sport,
		@NotNull kotlin.Triple<String, String, ? extends CloudinaryPreset> triple) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sport, "sport");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(triple, "triple");
		// areEqual treats two nulls as equal, so a null title matches a stored null title. Data
		// equality depends on DoublePieChart's equals.
		if (!kotlin.jvm.internal.Intrinsics.areEqual(currentTitle, title) || !kotlin.jvm.internal.Intrinsics.areEqual(currentData, data)) {
			currentTitle = title;
			currentData = data;
			getTitleView().setText(title);
			TextView nameView = getHomeNameView();
			H2HModuleData.Text name = data.getHome().getName();
			Context context = getContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
			// Names are resolved against the current context at bind time, so a name that depends
			// on the context is read once per changed bind.
			nameView.setText(name.text(context));
			nameView = getAwayNameView();
			name = data.getAway().getName();
			context = getContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
			nameView.setText(name.text(context));
			// Lower texts come from each side's value formatted by its own format call, and are
			// set without further processing.
			String textHome = data.getHome().getValue().format();
			String textAway = data.getAway().getValue().format();
			getHomeLowerTextView().setText(textHome);
			getAwayLowerTextView().setText(textAway);
			// Both pies share the sport's color for the filled slice. The remainder uses a faded
			// copy of it, made by withAlpha with 0.25.
			int color = sport.getColor();
			int colorFaded = AppUtils.withAlpha(color, 0.25F);
			// Rates are used as fractions of a whole. For example, a home rate of 0.6 gives slices
			// of 0.6 in full color and 0.4 in the faded color.
			double percentHome = data.getHome().getPie().getRate();
			double percentAway = data.getAway().getPie().getRate();
			ArrayList homePieData = CollectionsKt.arrayListOf(new PieGraphView.Slice[] {
				new PieGraphView.Slice(percentHome, color), new PieGraphView.Slice(1.0D - percentHome, colorFaded)});
			getHomePieView().setData(homePieData);
			ArrayList awayPieData = CollectionsKt
				.arrayListOf(new PieGraphView.Slice[] {new PieGraphView.Slice(percentAway, color),
					new PieGraphView.Slice(1.0D - percentAway, colorFaded)});
			getAwayPieView().setData(awayPieData);
			// The home image loads the first string of the triple and the away image loads the
			// second, both with the same preset from the third slot.
			ImageExtensionsKt
				.loadCloudinaryImageDefaults(getHomeImageView(), triple.getFirst(), triple.getThird(), null, null,
					false, 28, null);
			ImageExtensionsKt
				.loadCloudinaryImageDefaults(getAwayImageView(), triple.getSecond(), triple.getThird(), null, null,
					false, 28, null);
		}
	}
}
