/*
 * Shows AttributeMap entries in item_entity_map rows with a description, two values, and an image
 * loaded with the Player128Sticker preset. The holder finds its four views through the lookup
 * classes, each wrapped in a Lazy, so findViewById runs once per view on first use. updateItems
 * stores a placeholder flag and diffs the old list against the new one. The flag lives on the
 * adapter and the non-static holder reads it at bind time, so all rows share one setting.
 */
package ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.RoundedCloudinaryView;
import com.elrirel.android.models.entity.AttributeMap;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

import diff.AttributeMapDiffCallback;

public final class AttributeMapAdapter extends RecyclerView.Adapter<AttributeMapAdapter.AttributeMapViewHolder> {
	private List<? extends AttributeMap> items = new ArrayList<>();

	/**
	 * When true, rows whose image is null or empty still show the image view and still call the
	 * image loader; when false, those rows hide it.
	 */
	private boolean showPlaceholder;

	@Override
	public void onBindViewHolder(@NonNull AttributeMapViewHolder holder, int position) {
		holder.bind(items.get(position));
	}

	@Override
	@NonNull
	public AttributeMapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_map, parent, false);
		return new AttributeMapViewHolder(view);
	}

	public final void updateItems(@Nullable List<? extends AttributeMap> items, boolean showPlaceholder) {
		if (items == null) return;

		// The flag is set before the updates are dispatched, so rows rebound by the diff use the
		// new value. Rows the diff reports as unchanged are not rebound and keep their earlier
		// image state.
		this.showPlaceholder = showPlaceholder;
		final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AttributeMapDiffCallback(this.items, items));

		// Replaced after the diff is calculated, so the callback compares the previous list with
		// the new one; a null list returns early and keeps both the items and the flag.
		this.items = items;
		diffResult.dispatchUpdatesTo(this);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public final class AttributeMapViewHolder extends RecyclerView.ViewHolder {
		private final Lazy titleViewLazy;
		private final Lazy primaryViewLazy;
		private final Lazy secondaryViewLazy;
		private final Lazy imageViewLazy;

		public AttributeMapViewHolder(@NonNull View itemView) {
			super(itemView);

			// Each Lazy stores the lookup and runs it on the first getter call, then returns the
			// cached view on later binds.
			this.imageViewLazy = LazyKt.lazy(new ImageViewLookup(itemView));
			this.titleViewLazy = LazyKt.lazy(new TitleViewLookup(itemView));
			this.primaryViewLazy = LazyKt.lazy(new PrimaryViewLookup(itemView));
			this.secondaryViewLazy = LazyKt.lazy(new SecondaryViewLookup(itemView));
		}

		private final AppCompatTextView getTitleView() {
			return (AppCompatTextView) titleViewLazy.getValue();
		}

		private final AppCompatTextView getPrimaryView() {
			return (AppCompatTextView) primaryViewLazy.getValue();
		}

		private final AppCompatTextView getSecondaryView() {
			return (AppCompatTextView) secondaryViewLazy.getValue();
		}

		private final RoundedCloudinaryView getImageView() {
			return (RoundedCloudinaryView) imageViewLazy.getValue();
		}

		public final void bind(@NonNull AttributeMap attr) {
			getTitleView().setText(attr.description);
			getPrimaryView().setText(attr.value1);
			getSecondaryView().setText(attr.value2);

			// The image is hidden only when placeholders are off and the image is missing: with
			// showPlaceholder false and image "", the view is GONE; with showPlaceholder true and
			// image "", it is visible and the loader is still called.
			if (!showPlaceholder && AppUtils.isNullOrEmptyString(attr.image)) {
				this.getImageView().setVisibility(View.GONE);
			} else {
				getImageView().setVisibility(View.VISIBLE);
				ImageExtensionsKt.loadCloudinaryImageDefaults(getImageView(), attr.image, CloudinaryPreset.Player128Sticker, null, null, false, 28, null);
			}
		}
	}
}
