/*
 * Shows Attribute entries in rows inflated from a caller-given layout. Each row has a title taken
 * from the attribute key's string resource, the primary value, and an optional secondary value in
 * parentheses. For the country key, the row shows a flag and hides the primary text. setAttributes
 * diffs the old list against the new one and dispatches only the changes.
 */
package ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.entity.views.FlagView;
import com.elrirel.android.enums.AttributeKey;
import com.elrirel.android.models.entity.Attribute;

import java.util.ArrayList;
import java.util.List;

import diff.AttributeDiffCallback;

public class AttributeAdapter extends RecyclerView.Adapter<AttributeAdapter.AttributeViewHolder> {
	/**
	 * Starts empty so the adapter reports zero rows and can be diffed before the first
	 * setAttributes call.
	 */
	private List<Attribute> attributes = new ArrayList<>();
	private final int layoutRes;

	public AttributeAdapter(@LayoutRes int layoutRes) {
		this.layoutRes = layoutRes;
	}

	@Override
	public void onBindViewHolder(@NonNull final AttributeAdapter.AttributeViewHolder holder, int position) {
		final Attribute att = attributes.get(position);

		holder.titleView.setText(att.key.resId);
		final Context ctx = holder.itemView.getContext();

		// For the FavoredStart key, the raw values "wallet" and "first" (matched in any case) are
		// swapped for localized strings; "WALLET" becomes the respawn_wallet text. Any other
		// value, like a null primary on another key, goes to the else branch unchanged.
		if (att.key == AttributeKey.FavoredStart && att.primary != null) {
			String value = att.primary;
			if (value.equalsIgnoreCase("wallet")) {
				value = ctx.getString(R.string.respawn_wallet);
			} else if (value.equalsIgnoreCase("first")) {
				value = ctx.getString(R.string.respawn_click);
			}

			holder.primaryView.setText(value);
		} else {
			holder.primaryView.setText(att.primary);
		}
		holder.secondaryView.setText("(" + att.secondary + ")");
		// The parenthesised view is hidden whenever AppUtils reports the secondary value as null
		// or empty, so only real values show in brackets.
		holder.secondaryView.setVisibility(AppUtils.isNullOrEmptyString(att.secondary) ? View.GONE : View.VISIBLE);

		// A country is shown as a flag instead of its code
		if (att.key == AttributeKey.Country) {
			holder.flagView.setVisibility(View.VISIBLE);
			holder.flagView.setCountryCode(att.primary);
			// INVISIBLE rather than GONE keeps the primary view's space in the layout while the
			// flag is shown.
			holder.primaryView.setVisibility(View.INVISIBLE);
		} else {
			// Both views are reset on every bind because a recycled holder may last have shown a
			// country row.
			holder.flagView.setVisibility(View.GONE);
			holder.primaryView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	@NonNull
	public AttributeAdapter.AttributeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
		return new AttributeViewHolder(view);
	}

	public void setAttributes(List<Attribute> attributes) {
		if (attributes == null) return;

		// The old list is diffed against the new one before the field changes, and the updates are
		// dispatched after it changes; a null list leaves the current rows alone.
		final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AttributeDiffCallback(this.attributes, attributes));
		this.attributes = attributes;
		diffResult.dispatchUpdatesTo(this);
	}

	@Override
	public int getItemCount() {
		return attributes.size();
	}

	public class AttributeViewHolder extends RecyclerView.ViewHolder {
		TextView titleView;
		TextView primaryView;
		TextView secondaryView;
		FlagView flagView;

		public AttributeViewHolder(@NonNull View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.attribute_title);
			primaryView = itemView.findViewById(R.id.attribute_primary);
			secondaryView = itemView.findViewById(R.id.attribute_secondary);
			flagView = itemView.findViewById(R.id.attribute_flag);
		}
	}
}
