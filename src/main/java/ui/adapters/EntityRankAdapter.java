/*
 * Shows a ranking list. Each row has a rank, the competitor's name, a locale-formatted rating, a
 * rating-change text and an image whose preset depends on whether the competitor is a single
 * player. Callers fill the list through getItems, and the adapter never notifies itself about
 * those changes. The id given at construction marks the selected competitor: bind gives that row a
 * visible border and a click handler that does nothing. Clicks on any other row pass its
 * competitor to the callback. The holder finds each of its six views on first use through local
 * Function0 classes wrapped in Lazy.
 */
package ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.EntityRankWrapper;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import app.extensions.ImageExtensionsKt;
import app.util2.NumberUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import callbacks.Callback;

import java.util.ArrayList;

public final class EntityRankAdapter extends RecyclerView.Adapter<EntityRankAdapter.EntityRankViewHolder> {
	/**
	 * Id of the competitor to highlight; when it is null, no row is highlighted and every row is
	 * clickable.
	 */
	private final Long id;
	private final Callback<Competitor> callback;
	/**
	 * Final and handed out directly by getItems, so callers change it in place and must call the
	 * notify methods themselves for rows to update.
	 */
	private final ArrayList<EntityRankWrapper.EntityRankItem> items = new ArrayList<>();

	public EntityRankAdapter(Long id, Callback<Competitor> callback) {
		super();
		this.id = id;
		this.callback = callback;
	}


	public final Callback<Competitor> getCallback() {
		return this.callback;
	}

	public final ArrayList<EntityRankWrapper.EntityRankItem> getItems() {
		return this.items;
	}

	@Override
	public void onBindViewHolder(@NonNull EntityRankAdapter.EntityRankViewHolder holder, int position) {
		// The selection id is passed to the holder on every bind, since whether a row is
		// highlighted depends on which item it currently shows.
		final EntityRankWrapper.EntityRankItem item = this.items.get(position);
		holder.bind(item, id);
	}

	@Override
	@NonNull
	public EntityRankAdapter.EntityRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vwr_entity_rank, parent, false);
		return new EntityRankViewHolder( view);
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	public final class EntityRankViewHolder extends RecyclerView.ViewHolder {
		private final Lazy selectedBorderLazy;

		private final RelativeLayout getSelectedBorder() {
			return (RelativeLayout)selectedBorderLazy.getValue();
		}
		private final Lazy rankViewLazy;

		private final AppCompatTextView getRankView() {
			return (AppCompatTextView)rankViewLazy.getValue();
		}
		private final Lazy imageViewLazy;

		private final CloudinaryView getImageView() {
			return (CloudinaryView)imageViewLazy.getValue();
		}
		private final Lazy nameViewLazy;

		private final AppCompatTextView getNameView() {
			return (AppCompatTextView)nameViewLazy.getValue();
		}
		private final Lazy ratingChangeViewLazy;

		private final AppCompatTextView getRatingChangeView() {
			return (AppCompatTextView)ratingChangeViewLazy.getValue();
		}
		private final Lazy ratingViewLazy;

		private final AppCompatTextView getRatingView() {
			return (AppCompatTextView)ratingViewLazy.getValue();
		}

		// Clicks on the selected competitor do nothing
		private void onSelectedItemClick(View it) {
		}

		/**
		 * Reads the callback through the adapter on each click and sends it the competitor of the
		 * item captured when the row was bound.
		 */
		private void onItemClick(final EntityRankAdapter adapter, final EntityRankWrapper.EntityRankItem item, View it) {
			adapter.getCallback().call(item.getCompetitor());
		}


		public EntityRankViewHolder(@NonNull View view) {
			super(view);

			// Local class capturing the constructor's view parameter; the Lazy below runs its
			// findViewById only when getSelectedBorder is first called, and the other five lookups
			// follow the same pattern with their own ids.
			final class SelectedBorderLookup extends Lambda<RelativeLayout> implements Function0<RelativeLayout> {
				SelectedBorderLookup() {
					super(0);
				}

				@Override
				public final RelativeLayout invoke() {
					return (RelativeLayout)view.findViewById(R.id.selected_border);
				}
			}

			selectedBorderLazy = LazyKt.lazy(new SelectedBorderLookup());
			final class RankViewLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
				RankViewLookup() {
					super(0);
				}

				@Override
				public final AppCompatTextView invoke() {
					return (AppCompatTextView)view.findViewById(R.id.entity_rank);
				}
			}

			rankViewLazy = LazyKt.lazy(new RankViewLookup());
			final class RankImageLookup extends Lambda<CloudinaryView> implements Function0<CloudinaryView> {
				RankImageLookup() {
					super(0);
				}

				@Override
				public final CloudinaryView invoke() {
					return (CloudinaryView)view.findViewById(R.id.entity_image);
				}
			}

			imageViewLazy = LazyKt.lazy(new RankImageLookup());
			final class NameViewLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
				NameViewLookup() {
					super(0);
				}

				@Override
				public final AppCompatTextView invoke() {
					return (AppCompatTextView)view.findViewById(R.id.entity_name);
				}
			}

			nameViewLazy = LazyKt.lazy(new NameViewLookup());
			final class RatingChangeViewLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
				RatingChangeViewLookup() {
					super(0);
				}

				@Override
				public final AppCompatTextView invoke() {
					return (AppCompatTextView)view.findViewById(R.id.rating_change);
				}
			}

			ratingChangeViewLazy = LazyKt.lazy(new RatingChangeViewLookup());
			final class RatingViewLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
				RatingViewLookup() {
					super(0);
				}

				@Override
				public final AppCompatTextView invoke() {
					return (AppCompatTextView)view.findViewById(R.id.rating);
				}
			}


			ratingViewLazy = LazyKt.lazy(new RatingViewLookup());
		}

		/**
		 * Sets every text and image on each call and replaces the click listener, so nothing from
		 * an earlier item carries over to a recycled holder.
		 */
		public final void bind(@NonNull EntityRankWrapper.EntityRankItem item, Long selectedId) {
			this.getNameView().setText(item.getCompetitor().getName());
			this.getRankView().setText(item.rank());
			// The rating is boxed to Integer before being passed to NumberUtils for locale-aware
			// formatting.
			this.getRatingView().setText(NumberUtils.formatFitLocale(Integer.valueOf(item.getRating())));
			AppCompatTextView ratingChangeView = this.getRatingChangeView();
			Context context = this.itemView.getContext();
			ratingChangeView.setText(item.change(context));
			// Competitors for which pvp() is true use the player sticker preset, and all others
			// use the team preset.
			CloudinaryPreset preset = item.getCompetitor().pvp() ? CloudinaryPreset.Player128Sticker : CloudinaryPreset.Team128Sticker;
			ImageExtensionsKt.loadCloudinaryImageDefaults(this.getImageView(), item.getCompetitor().getImage(), preset, null, null, false, 28, null);
			// The selected competitor gets a border and is not clickable
			if (selectedId != null && selectedId.longValue() == item.getCompetitor().getId()) {
				this.getSelectedBorder().setVisibility(View.VISIBLE);
				// A no-op listener still leaves the row clickable, but a click does nothing;
				// setting it replaces any listener left from a previous, unselected item.
				this.itemView.setOnClickListener(this::onSelectedItemClick);
			} else {
				this.itemView.setOnClickListener(view -> onItemClick(EntityRankAdapter.this, item, view));
				// INVISIBLE hides the border but keeps its space, and also clears a border left by
				// a recycled row that was selected.
				this.getSelectedBorder().setVisibility(View.INVISIBLE);
			}

		}
	}
}
