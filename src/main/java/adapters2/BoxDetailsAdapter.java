/*
 * Shows a list of rows, each an image beside a colored label, in a RecyclerView. Callers submit
 * lists of BoxDetailsRow through the inherited ListAdapter methods. onCreateViewHolder inflates
 * one row layout per holder, and onBindViewHolder hands the row at a position to
 * BoxDetailsViewHolder.bind. That method writes the text, color and image into child views that
 * each holder looks up once and then reuses.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;

import com.elrirel.android.models.lottie.ImageResource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

public final class BoxDetailsAdapter
		extends ListAdapter<BoxDetailsAdapter.BoxDetailsRow, BoxDetailsAdapter.BoxDetailsViewHolder> {
	public static final Companion Companion = new Companion(null);
	/**
	 * Both checks answer false, so DiffUtil matches no old row to any new one. Submitting a list,
	 * even one equal to the current list, removes every old row and inserts every new one instead
	 * of updating rows in place.
	 */
	private static final DiffUtil.ItemCallback<BoxDetailsRow> DIFF_CALLBACK = new DiffUtil.ItemCallback<BoxDetailsRow>() {
		public boolean areContentsTheSame(BoxDetailsRow oldItem, BoxDetailsRow newItem) {
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			return false;
		}

		public boolean areItemsTheSame(BoxDetailsRow oldItem, BoxDetailsRow newItem) {
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			return false;
		}
	};
	/**
	 * Used only to get a LayoutInflater when holders are created.
	 */
	private final Context context;

	public BoxDetailsAdapter(Context context) {
		super(DIFF_CALLBACK);
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	public void onBindViewHolder(BoxDetailsViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// getItem reads from the list last submitted and diffed by ListAdapter, so position must
		// be below that list's size.
		Object item = this.getItem(position);
		Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
		holder.bind((BoxDetailsRow) item);
	}

	public BoxDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because RecyclerView adds the row view itself; parent is passed
		// only so the layout's size parameters are resolved against it.
		View view = LayoutInflater.from(this.context).inflate(2131558470, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…t,\n                false)");
		return new BoxDetailsViewHolder(view);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	/**
	 * Holds one row view and finds its image and text children on first use, caching each in a
	 * Lazy so later binds of a recycled holder skip findViewById.
	 */
	public static final class BoxDetailsViewHolder extends RecyclerView.ViewHolder {
		private final View rootView;
		private final Lazy contentImage$delegate;
		private final Lazy contentName$delegate;

		public BoxDetailsViewHolder(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			rootView = view;
			final class ContentImageLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
				ContentImageLookup() {
					super(0);
				}

				@Override
				public final AppCompatImageView invoke() {
					// itemView is the view given to the constructor; if the layout lacks this id
					// the lookup yields null and the getter below fails its null check.
					return itemView.findViewById(2131362383);
				}
			}
			contentImage$delegate = LazyKt.lazy(new ContentImageLookup());
			final class ContentNameLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
				ContentNameLookup() {
					super(0);
				}

				@Override
				public final AppCompatTextView invoke() {
					return itemView.findViewById(2131362384);
				}
			}
			contentName$delegate = LazyKt.lazy(new ContentNameLookup());
		}

		private final AppCompatImageView getContentImage() {
			Object value = contentImage$delegate.getValue();
			Intrinsics.checkNotNullExpressionValue(value, "<get-contentImage>(...)");
			return (AppCompatImageView) value;
		}

		private final AppCompatTextView getContentName() {
			Object value = contentName$delegate.getValue();
			Intrinsics.checkNotNullExpressionValue(value, "<get-contentName>(...)");
			return (AppCompatTextView) value;
		}

		/**
		 * Sets the name before its color and then the image. The image is null when the row was
		 * built with the two-argument constructor, and what happens then is up to setAssetImage.
		 */
		public final void bind(BoxDetailsRow content) {
			Intrinsics.checkNotNullParameter(content, "content");
			getContentName().setText(content.getText());
			getContentName().setTextColor(content.getTextColor());
			ViewExtensionsKt.setAssetImage(getContentImage(), content.getImage());
		}
	}

	/**
	 * Text and color are fixed at construction; the image is set only by the three-argument
	 * constructor and otherwise stays null.
	 */
	public static final class BoxDetailsRow {
		private final String text;
		private final int textColor;

		private ImageResource.ImageAsset image;

		public BoxDetailsRow(String text, int textColor) {
			Intrinsics.checkNotNullParameter(text, "text");
			this.text = text;
			this.textColor = textColor;
		}

		public BoxDetailsRow(String text, int textColor, ImageResource.ImageAsset image) {
			this(text, textColor);
			this.image = image;
		}

		public final ImageResource.ImageAsset getImage() {
			return image;
		}

		public final String getText() {
			return text;
		}

		public final int getTextColor() {
			return textColor;
		}

		/**
		 * Only text and textColor are compared, so two rows that differ just in image are equal.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof BoxDetailsRow)) {
				return false;
			} else {
				BoxDetailsRow otherRow = (BoxDetailsRow) other;
				if (!Intrinsics.areEqual(text, otherRow.text)) {
					return false;
				} else {
					return textColor == otherRow.textColor;
				}
			}
		}

		public int hashCode() {
			// Example: text "A" (hash 65) and textColor 1 give 65 * 31 + 1 = 2016; large color
			// values wrap in int arithmetic without error.
			return text.hashCode() * 31 + textColor;
		}

		public String toString() {
			// The image is left out, matching equals and hashCode.
			return "BoxDetailsRow(text=" + text + ", textColor=" + textColor + ")";
		}
	}
}
