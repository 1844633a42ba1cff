/*
 * Inflates a two-sided lineup cell and fills a home and an away competitor, each with a name and a
 * Cloudinary image. The constructor registers one supplier per child view in eight Lazy fields,
 * and each private getter resolves its field on first use. bindCompetitors, the only public
 * method, hides both overlays and then shows or hides each side depending on whether that
 * competitor is null.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.auth.signup.ResultSource;
import kotlin.jvm.internal.Lambda;
import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.views.CloudinaryPreset;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class MatchLineupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each Lazy holds a child of itemView found by its supplier. Kotlin's lazy runs findViewById
     * once, on the first getValue, and returns the cached view after that.
     */
    private final Lazy awayImage;

    private final Lazy awayLayout;

    private final Lazy awayOverlay;

    private final Lazy awayTitle;

    private final Lazy homeImage;

    private final Lazy homeLayout;

    private final Lazy homeOverlay;

    private final Lazy homeTitle;

    public MatchLineupViewHolder(ViewGroup vg) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.cell_game_match_predict_player_lineup));

        // Local classes capture the outer itemView. super(0) sets the arity to zero, matching
        // Function0. Each supplier runs at most once, through its Lazy.
        final class HomeLineupSupplier extends Lambda implements Function0 {
            HomeLineupSupplier() {
                super(0);
            }

            @Override
            public final ConstraintLayout invoke() {
                return itemView.findViewById(R.id.cellLineupHome);
            }
        }

        // Nothing is looked up here. The search runs only when getHomeLayout is first called, so
        // the order of these assignments does not matter.
        this.homeLayout = LazyKt.lazy(new HomeLineupSupplier());

        final class HomeImageSupplier extends Lambda implements Function0 {
            HomeImageSupplier() {
                super(0);
            }

            @Override
            public final AppCompatImageView invoke() {
                return itemView.findViewById(R.id.cellLineupHomeImg);
            }
        }

        this.homeImage = LazyKt.lazy(new HomeImageSupplier());

        final class HomeOverlaySupplier extends Lambda implements Function0 {
            HomeOverlaySupplier() {
                super(0);
            }

            @Override
            public final AppCompatImageView invoke() {
                return itemView.findViewById(R.id.cellLineupHomeOverlay);
            }
        }

        this.homeOverlay = LazyKt.lazy(new HomeOverlaySupplier());

        final class HomeTitleSupplier extends Lambda implements Function0 {
            HomeTitleSupplier() {
                super(0);
            }

            @Override
            public final InvertibleTextView invoke() {
                return itemView.findViewById(R.id.cellLineupHomeTitle);
            }
        }

        this.homeTitle = LazyKt.lazy(new HomeTitleSupplier());

        final class AwayLineupSupplier extends Lambda implements Function0 {
            AwayLineupSupplier() {
                super(0);
            }

            @Override
            public final ConstraintLayout invoke() {
                return itemView.findViewById(R.id.cellLineupAway);
            }
        }

        this.awayLayout = LazyKt.lazy(new AwayLineupSupplier());

        final class AwayTitleSupplier extends Lambda implements Function0 {
            AwayTitleSupplier() {
                super(0);
            }

            @Override
            public final InvertibleTextView invoke() {
                return itemView.findViewById(R.id.cellLineupAwayTitle);
            }
        }

        this.awayTitle = LazyKt.lazy(new AwayTitleSupplier());

        final class AwayImageSupplier extends Lambda implements Function0 {
            AwayImageSupplier() {
                super(0);
            }

            @Override
            public final AppCompatImageView invoke() {
                return itemView.findViewById(R.id.cellLineupAwayImg);
            }
        }

        this.awayImage = LazyKt.lazy(new AwayImageSupplier());

        final class AwayOverlaySupplier extends Lambda implements Function0 {
            AwayOverlaySupplier() {
                super(0);
            }

            @Override
            public final AppCompatImageView invoke() {
                return itemView.findViewById(R.id.cellLineupAwayOverlay);
            }
        }

        this.awayOverlay = LazyKt.lazy(new AwayOverlaySupplier());
    }

    /**
     * Each getter casts the Lazy's Object value to the view type. If an id were missing from the
     * layout, the cached value would be null and the caller would fail on its first use of the
     * view.
     */
    private final ConstraintLayout getAwayLayout() {
        Object value = this.awayLayout.getValue();
        return (ConstraintLayout)value;
    }

    private final AppCompatImageView getAwayImage() {
        Object value = this.awayImage.getValue();
        return (AppCompatImageView)value;
    }

    private final AppCompatImageView getAwayOverlay() {
        Object value = this.awayOverlay.getValue();
        return (AppCompatImageView)value;
    }

    private final InvertibleTextView getAwayTitle() {
        Object value = this.awayTitle.getValue();
        return (InvertibleTextView)value;
    }

    private final ConstraintLayout getHomeLayout() {
        Object value = this.homeLayout.getValue();
        return (ConstraintLayout)value;
    }

    private final AppCompatImageView getHomeImage() {
        Object value = this.homeImage.getValue();
        return (AppCompatImageView)value;
    }

    private final AppCompatImageView getHomeOverlay() {
        Object value = this.homeOverlay.getValue();
        return (AppCompatImageView)value;
    }

    private final InvertibleTextView getHomeTitle() {
        Object value = this.homeTitle.getValue();
        return (InvertibleTextView)value;
    }

    /**
     * Both overlays are hidden on every bind. A null side
     * hides its whole layout, and its title and image keep their old content while unseen.
     */
    public final void bindCompetitors(HomeAway<? extends ResultSource.ResultItem> competitors) {
        // Both sides' images use the Player128Sticker preset.
        CloudinaryPreset preset = CloudinaryPreset.Player128Sticker;
        // competitors itself must be non-null. Only its home and away sides may be null.
        ResultSource.ResultItem home = competitors.getHome();
        ResultSource.ResultItem away = competitors.getAway();
        this.getAwayOverlay().setVisibility(View.GONE);
        this.getHomeOverlay().setVisibility(View.GONE);
        if(home != null) {
            this.getHomeLayout().setVisibility(View.VISIBLE);
            this.getHomeTitle().setText(home.getName());
            ImageExtensionsKt.loadCloudinaryImageDefaults(this.getHomeImage(), home.getImage(), preset, null, null, false, 28, null);
        }
        else {
            this.getHomeLayout().setVisibility(View.GONE);
        }

        if(away != null) {
            this.getAwayLayout().setVisibility(View.VISIBLE);
            this.getAwayTitle().setText(away.getName());
            ImageExtensionsKt.loadCloudinaryImageDefaults(this.getAwayImage(), away.getImage(), preset, null, null, false, 28, null);
            // The early return skips the hide below, so that line runs only when away is null.
            return;
        }
        this.getAwayLayout().setVisibility(View.GONE);
    }
}
