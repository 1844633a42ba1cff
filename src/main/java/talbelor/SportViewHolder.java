/*
 * Holds one row that shows a sport's icon. HolderFactory inflates the same row layout that
 * GameStickerViewHolder uses, and the image view is found lazily on first use. bind sets the
 * sport's icon resource on that view.
 */
package talbelor;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrirel.android.models.onboarding.SportWithFans;

import app.extensions.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SportViewHolder extends RecyclerView.ViewHolder {
    public static final HolderFactory companion = new HolderFactory(null);
    /**
     * Resolved by findViewById on the first getImageView call and cached for later binds.
     */
    private final Lazy<AppCompatImageView> imageView;

    public static final class HolderFactory {
        private HolderFactory() {
        }

        public HolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SportViewHolder create(ViewGroup vg) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            return new SportViewHolder(ViewExtensionsKt.inflateViewWithRoot(vg, 2131558499, vg));
        }
    }

    public SportViewHolder(View view) {
        super(view);
        Function0<AppCompatImageView> invoke;
        Intrinsics.checkNotNullParameter(view, "view");
        invoke = () -> (AppCompatImageView) this.itemView.findViewById(2131363030);
        this.imageView = LazyKt.lazy(invoke);
    }

    private final AppCompatImageView getImageView() {
        Object value = this.imageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-imageView>(...)");
        return (AppCompatImageView) value;
    }

    /**
     * Sets only the icon; the selection flag and the follower count in data are not shown by this
     * holder.
     */
    public final void bind(SportWithFans data) {
        Intrinsics.checkNotNullParameter(data, "data");
        getImageView().setImageResource(data.getSport().getIcon());
    }
}
