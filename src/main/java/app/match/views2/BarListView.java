/*
 * Shows a titled list of bars for H2HModuleData.DoubleBarList data. The constructor inflates a
 * layout into this LinearLayout, the title and list child views are looked up lazily on first use,
 * and bind builds a fresh H2HAdapter over the entries. The current theme is kept in a field so
 * that setTheme can restyle an existing adapter and bind can apply it to each new one, in either
 * call order.
 */
package app.match.views2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.match.adapters.H2HAdapter;

import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.match.h2h.H2HModuleData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BarListView extends LinearLayout {
	/**
	 * Each lazy lookup runs findViewById only when first read, which works because the constructor
	 * inflates the layout before any getter can be called.
	 */
	private final Lazy titleView$delegate;
	private final Lazy recyclerView$delegate;
	private String title;
	private H2HModuleData.DoubleBarList data;
	private Invertible.Theme theme;
	private H2HAdapter adapter;
	
	public BarListView(final Context ctx, final AttributeSet attrs, final int defStyleAttr) {
		super(ctx, attrs, defStyleAttr);
		titleView$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final AppCompatTextView invoke() {
				return (AppCompatTextView)BarListView.this.findViewById(2131364030);
			}
		}));
		this.recyclerView$delegate = LazyKt.lazy((Function0)(new Function0() {
			public final RecyclerView invoke() {
				return (RecyclerView)BarListView.this.findViewById(2131363586);
			}
		}));
		this.theme = Invertible.Theme.Light;
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		View.inflate(ctx, 2131558981, this);
	}
	
	public BarListView(Context ctx) {
		this(ctx, (AttributeSet)null, 0);
	}
	
	private final AppCompatTextView getTitleView() {
		return (AppCompatTextView)this.titleView$delegate.getValue();
	}
	
	private final RecyclerView getRecyclerView() {
		return (RecyclerView)this.recyclerView$delegate.getValue();
	}
	
	public final void bind(String title, H2HModuleData.DoubleBarList data, GameInfo sport) {
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(sport, "sport");
		// areEqual is null-safe, so a first bind with a null title still compares; rebinding an
		// equal title and equal data returns without touching the views or the adapter.
		if(!Intrinsics.areEqual(this.title, title) || !Intrinsics.areEqual(this.data, data)) {
			this.title = title;
			this.data = data;
			this.getTitleView().setText((CharSequence)title);
			this.adapter = new H2HAdapter(sport, data.getEntries(), false, data.max());
			this.adapter.setTheme(this.theme);
			
			this.getRecyclerView().setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.getContext())));
			this.getRecyclerView().setNestedScrollingEnabled(false);
			this.getRecyclerView().setAdapter(this.adapter);
		}
		
	}
	
	public final void setTheme(Invertible.Theme theme) {
		Intrinsics.checkNotNullParameter(theme, "theme");
		// Before the first bind the adapter is null, so the theme is only stored here and bind
		// applies it later.
		this.theme = theme;
		H2HAdapter adapter = this.adapter;
		if(adapter != null) {
			adapter.setTheme(theme);
		}
		
	}
}
