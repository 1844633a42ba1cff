/*
 * Holds one row that shows an entity's image in a sticker view. HolderFactory inflates the row
 * layout and wraps it. The image view is looked up lazily on the first bind and reused afterwards.
 * bind picks a team or player image preset from the entity's team flag and then loads the image.
 */
package talbelor;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.auth.signup.ResultSource;

public final class GameStickerViewHolder extends RecyclerView.ViewHolder {
    public static final HolderFactory companion = new HolderFactory(null);
    /**
     * Filled on the first getImageView call, so the findViewById lookup runs once per holder
     * rather than on every bind.
     */
    private final Lazy<AppCompatImageView> imageView;

    public static final class HolderFactory {
        private HolderFactory() {
        }

        public HolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final GameStickerViewHolder create(ViewGroup vg) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            return new GameStickerViewHolder(ViewExtensionsKt.inflateViewWithRoot(vg, 2131558499, vg));
        }
    }

    public GameStickerViewHolder(View view) {
        super(view);
        Function0<AppCompatImageView> invoke;
        Intrinsics.checkNotNullParameter(view, "view");
        invoke = () -> (AppCompatImageView) this.itemView.findViewById(2131363030);
        this.imageView = LazyKt.lazy(invoke);
    }

    private final AppCompatImageView getImageView() {
        Object value = this.imageView.getValue();
        // Throws if the lookup found no view, so the row layout must contain that id.
        Intrinsics.checkNotNullExpressionValue(value, "<get-imageView>(...)");
        return (AppCompatImageView) value;
    }

    public final void bind(ResultSource.Selectable entity) {
        CloudinaryPreset preset;
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Example: a team entity gets Team128Sticker, and any other entity gets Player128Sticker.
        if (!entity.getItem().isTeam()) {
            preset = CloudinaryPreset.Player128Sticker;
        } else {
            preset = CloudinaryPreset.Team128Sticker;
        }
        ImageExtensionsKt.loadCloudinaryImageDefaults(getImageView(), entity.getItem().getImage(), preset, null, null, false, 28, null);
    }
}
