/*
 * Adds a header strip above the first leaderboard row whose group's first entry has no reward when
 * the row before it does, marking the boundary between rewarded and unrewarded groups. During
 * layout, getItemOffsets reads the current list from the provider for each child. It reserves
 * headerHeight pixels above a qualifying row, records that row's adapter position and builds the
 * header bitmap on first need. onDraw then paints the cached bitmap into the reserved gap, so
 * drawing follows whatever the latest layout pass recorded in headerPosition.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import com.elrirel.android.models.gametab.ChallengeLeaderboardGroupedEntry;
import com.elrirel.android.models.gametab.Reward;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Null until the first row needs a header. After that it is kept and reused, and onDraw draws
     * nothing while it is null.
     */
    private Bitmap headerBitmap;
    /**
     * Invoked on every getItemOffsets call, so it sees the current list. Its indices must match
     * adapter positions, because pos indexes it directly.
     */
    private final Function0<List<ChallengeLeaderboardGroupedEntry>> itemsProvider;
    /**
     * -1 means no header. Only one position is held, so if several rows qualify, the last one laid
     * out wins.
     */
    private int headerPosition = -1;
    private final int headerHeight;

    public LeaderboardHeaderDecoration(Context context, Function0<? extends List<ChallengeLeaderboardGroupedEntry>> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.itemsProvider = (Function0<List<ChallengeLeaderboardGroupedEntry>>) list;
        this.headerHeight = context.getResources().getDimensionPixelSize(R.dimen.challenge_leaderboard_header_height);
    }

    // Renders the header layout once into a bitmap that is reused while drawing.
    private final void createHeaderBitmap(RecyclerView parent) {
        // Built once, so a later change in parent width does not rebuild it. The parent width at
        // that moment must be above zero, because Bitmap.createBitmap rejects a zero width.
        if (this.headerBitmap == null) {
            Context context = parent != null ? parent.getContext() : null;
            if (context == null) {
                return;
            }
            View inflate = LayoutInflater.from(context).inflate(R.layout.view_challenge_leaderboard_header, parent, false);
            Bitmap bitmap = Bitmap.createBitmap(parent.getWidth(), this.headerHeight, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // The header is measured at exactly the parent width and headerHeight.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(this.headerHeight, View.MeasureSpec.EXACTLY);
            if (inflate != null) {
                inflate.measure(widthSpec, heightSpec);
            }
            if (inflate != null) {
                inflate.layout(0, 0, parent.getWidth(), this.headerHeight);
            }
            if (inflate != null) {
                inflate.draw(c);
            }
            this.headerBitmap = bitmap;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean currentHasReward;
        boolean hasReward;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Can be NO_POSITION (-1) for a view being removed. The current check is then false and
        // previousPos (-2) is skipped, so no gap is added.
        int pos = parent.getChildAdapterPosition(view);
        int previousPos = pos - 1;
        int offset = 0;
        List<ChallengeLeaderboardGroupedEntry> it = this.itemsProvider.invoke();
        if (it != null && it.size() > 0) {
            if (pos >= 0 && it.size() > pos) {
                ChallengeLeaderboardGroupedEntry item = it.get(pos);
                List<ChallengeLeaderboardEntry> entries = item != null ? item.getEntries() : null;
                // Assumes a non-null entries list has at least one element; an empty one makes
                // get(0) throw.
                ChallengeLeaderboardEntry first = entries != null ? entries.get(0) : null;
                Reward reward = first != null ? first.getReward() : null;
                currentHasReward = reward != null;
            } else {
                currentHasReward = false;
            }
            if (previousPos >= 0) {
                ChallengeLeaderboardGroupedEntry item2 = it.get(previousPos);
                List<ChallengeLeaderboardEntry> entries2 = item2 != null ? item2.getEntries() : null;
                ChallengeLeaderboardEntry first2 = entries2 != null ? entries2.get(0) : null;
                Reward reward2 = first2 != null ? first2.getReward() : null;
                hasReward = reward2 != null;
            } else {
                hasReward = false;
            }
            // Example: rows 0 and 1 have rewards and row 2 does not, so only row 2 gets the gap.
            // Row 0 never can, since it has no previous row.
            if (!currentHasReward && hasReward) {
                offset = this.headerHeight;
                this.headerPosition = pos;
                createHeaderBitmap(parent);
            }
        }
        // A row that held the header but no longer qualifies, say after the list changed, clears
        // the mark so onDraw stops painting it.
        if (offset == 0 && pos == this.headerPosition) {
            this.headerPosition = -1;
        }
        outRect.set(0, offset, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(c, parent, state);
        int i = this.headerPosition;
        if (i != -1) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            View headerViewForPosition = layoutManager != null ? layoutManager.findViewByPosition(i) : null;
            if (headerViewForPosition != null) {
                Bitmap bitmap = this.headerBitmap;
                if (bitmap != null) {
                    // Draws into the gap above the row: a row top of 500 with headerHeight 48
                    // places the bitmap at y 452. This happens only while that row's view is laid
                    // out.
                    c.drawBitmap(bitmap, 0.0f, headerViewForPosition.getTop() - this.headerHeight, null);
                }
            }
        }
    }
}
