/*
 * Lists player substitutions, one row per SubstituteData.Entry, on top of ListAdapter, which diffs
 * each submitted list with diffCallback. A row shows the incoming player's nick on top and a
 * formatted line naming the outgoing player below it. Home entries are aligned left with the left
 * icon shown; all other entries are aligned right with the right icon shown. The holder finds its
 * four child views lazily, on first use in bind, and keeps them for later binds.
 */
package app.match.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.match.modules.SubstituteData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class SubstituteAdapter
extends ListAdapter<SubstituteData.Entry, SubstituteAdapter.SubstituteViewHolder> {
    public static final Companion companion = new Companion(null);
    /**
     * Both checks use equals, so an entry is the same item only when it is fully equal. Any
     * changed field therefore shows up as a removal plus an insertion rather than an in-place
     * change.
     */
    private static final DiffUtil.ItemCallback<SubstituteData.Entry> diffCallback = new DiffUtil.ItemCallback<SubstituteData.Entry>() {
        @Override
        public boolean areContentsTheSame(SubstituteData.Entry oldItem, SubstituteData.Entry newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(SubstituteData.Entry oldItem, SubstituteData.Entry newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Items are held by ListAdapter: lists come in through submitList and are read back with
     * getItem.
     */
    public SubstituteAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(SubstituteViewHolder substituteViewHolder, int position) {
        SubstituteData.Entry entry = this.getItem(position);
        substituteViewHolder.bind(entry);
    }

    @Override
    public SubstituteViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The holder inflates its own row layout into the parent.
        return new SubstituteViewHolder(viewGroup);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker it does not read and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Declared as a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class SubstituteViewHolder
    extends RecyclerView.ViewHolder {
        /**
         * Each delegate runs its lookup on the first getValue and returns the cached view
         * afterwards.
         */
        private final Lazy subBottomView$delegate;
        private final Lazy subLeftView$delegate;
        private final Lazy subRightView$delegate;
        private final Lazy subTopView$delegate;

        public SubstituteViewHolder(ViewGroup viewGroup) {
            // substitution row layout
            super(ViewExtensionsKt.inflateView(viewGroup, 2131558589));
            // Each provider looks up one child of itemView; itemView is already set because the
            // super call ran first.
            final class SubLeftViewProvider
            extends Lambda<AppCompatImageView>
            implements Function0<AppCompatImageView> {
                SubLeftViewProvider() {
                    super(0);
                }

                @Override
                public final AppCompatImageView invoke() {
                    return (AppCompatImageView) itemView.findViewById(R.id.sub_left);
                }
            }
            this.subLeftView$delegate = LazyKt.lazy(new SubLeftViewProvider());
            final class SubTopViewProvider
            extends Lambda<InvertibleTextView>
            implements Function0<InvertibleTextView> {
                SubTopViewProvider() {
                    super(0);
                }

                @Override
                public final InvertibleTextView invoke() {
                    return (InvertibleTextView) itemView.findViewById(R.id.sub_top);
                }
            }
            this.subTopView$delegate = LazyKt.lazy(new SubTopViewProvider());
            final class SubBottomViewProvider
            extends Lambda<InvertibleTextView>
            implements Function0<InvertibleTextView> {
                SubBottomViewProvider() {
                    super(0);
                }

                @Override
                public final InvertibleTextView invoke() {
                    return (InvertibleTextView) itemView.findViewById(R.id.sub_bottom);
                }
            }
            this.subBottomView$delegate = LazyKt.lazy(new SubBottomViewProvider());
            final class SubRightViewProvider
            extends Lambda<AppCompatImageView>
            implements Function0<AppCompatImageView> {
                SubRightViewProvider() {
                    super(0);
                }

                @Override
                public final AppCompatImageView invoke() {
                    return (AppCompatImageView) itemView.findViewById(R.id.sub_right);
                }
            }
            this.subRightView$delegate = LazyKt.lazy(new SubRightViewProvider());
        }

        private final InvertibleTextView getSubBottomView() {
            return (InvertibleTextView) this.subBottomView$delegate.getValue();
        }

        private final AppCompatImageView getSubLeftView() {
            return (AppCompatImageView) this.subLeftView$delegate.getValue();
        }

        private final AppCompatImageView getSubRightView() {
            return (AppCompatImageView) this.subRightView$delegate.getValue();
        }

        private final InvertibleTextView getSubTopView() {
            return (InvertibleTextView) this.subTopView$delegate.getValue();
        }

        /**
         * Both branches set both icons' visibility and both gravities, so a recycled holder keeps
         * nothing from the entry it showed before.
         */
        public final void bind(SubstituteData.Entry entry) {
            // The context is needed only to format the outgoing-player line.
            Context context = itemView.getContext();
            int gravity;
            // Any side other than Side.Home, null included, takes the right-aligned branch.
            if (entry.getSide() == Side.Home) {
                // With INVISIBLE, the hidden icon keeps its space
                // and the text does not shift.
                this.getSubLeftView().setVisibility(View.VISIBLE);
                this.getSubRightView().setVisibility(View.INVISIBLE);
                gravity = Gravity.LEFT;
            } else {
                this.getSubLeftView().setVisibility(View.INVISIBLE);
                this.getSubRightView().setVisibility(View.VISIBLE);
                gravity = Gravity.RIGHT;
            }
            this.getSubTopView().setGravity(gravity);
            this.getSubBottomView().setGravity(gravity);
            this.getSubTopView().setText(entry.getSubIn().getNick());
            // substitution text with the outgoing player's nick
            this.getSubBottomView().setText((CharSequence) context.getString(2131953031, new Object[]{entry.getSubOut().getNick()}));
        }
    }
}
