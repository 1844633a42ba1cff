/*
 * Binds a row header of the leaderboard table. The constructor caches the image view, the points
 * text view and two dividers. Bind fills them from a RowHeader and sets a click handler on the
 * whole item view. A row without points shows its sport's abbreviation and icon and gets a no-op
 * click. A row with points shows the sum of its daily scores and picks an image from the user,
 * league or sport. It passes clicks to the callback only once the row has started.
 */
package scoreboard.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.obsalor.android.R;
import com.obsalor.android.ui.views.RoundedCloudinaryView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.StrafeNorbeNex;
import com.elrirel.android.models.User;
import com.elrirel.android.models.leaderboard.League;
import com.elrirel.android.views.CloudinaryPreset;

import app.anim.TextViewExtensionsKt;
import app.extensions.GameInfoKt;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.mapping.SportMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import norbenex.TableViewAdapter;

import app.util.AppUtils;

/**
 * A ViewHolder implementation for a row header showing an image and the row's total points.
 */
public final class LeaderboardViewHolder extends AbstractViewHolder {
    /**
     * Created through the public marker constructor because the no-argument constructor is
     * private.
     */
    public static final ColorHelper Companion = new ColorHelper((DefaultConstructorMarker)null);
    private final RoundedCloudinaryView leftImageView;
    private final AppCompatTextView leftPointsView;
    private final View bottomDividerView;
    private final View rightDividerView;

    public LeaderboardViewHolder(View view) {
        super(view);

        Intrinsics.checkNotNullParameter(view, "view");

        View child = this.itemView.findViewById(R.id.leftImageView);
        Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.leftImageView)");
        this.leftImageView = (RoundedCloudinaryView)child;
        child = this.itemView.findViewById(R.id.leftPointsView);
        Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.leftPointsView)");
        this.leftPointsView = (AppCompatTextView)child;
        child = this.itemView.findViewById(R.id.bottomDividerView);
        Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.bottomDividerView)");
        this.bottomDividerView = child;
        child = this.itemView.findViewById(R.id.rightDividerView);
        Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.rightDividerView)");
        this.rightDividerView = child;
    }

    public final void bind(TableViewAdapter.RowHeader item, OnItemClickListener callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The row's final flag sets both the bold style and the selected text color below.
        boolean isUser = item.isFinal();
        Context context = this.itemView.getContext();
        GameInfo gameInfo = SportMapper.toGameInfo(item.getSport());
        int imageResId;

        // The sport's icon when the sport maps to a GameInfo, otherwise the same fallback drawable
        // used later for rows with no picture or league.
        if (gameInfo != null) {
            imageResId = gameInfo.getIcon();
        } else {
            // fallback icon
            imageResId = 2131231302;
        }

        View clickTarget;
        Function1 clickAction;

        // A row with no points object is shown as a placeholder: the sport label instead of a
        // number and no right divider.
        if (item.getPoints() == null) {

            TextView pointsText = this.leftPointsView;

            GameInfo sportInfo = SportMapper.toGameInfo(item.getSport());

            String abbreviation;
            // Falls back to "N/A" both when the sport maps to no GameInfo and when that GameInfo
            // has no abbreviation.
            if (sportInfo == null || (abbreviation = GameInfoKt.getAbbreviation(sportInfo)) == null) {
                abbreviation = "N/A";
            }

            pointsText.setText(abbreviation);

            this.leftImageView.setImageResource(imageResId);
            TextViewExtensionsKt.setBoldText(this.leftPointsView, false);

            this.rightDividerView.setVisibility(View.GONE);
            this.bottomDividerView.setVisibility(View.VISIBLE);

            this.itemView.setBackgroundColor(AppUtils.getColorCompat(context, 2131099891));

            clickTarget = this.itemView;
            Intrinsics.checkNotNullExpressionValue(clickTarget, "itemView");
            clickAction = EmptyRowClickAction.INSTANCE;
        } else {
            // Adds up the score of every daily entry. For example, entries scoring 3, 0 and 5 give
            // 8, and an empty list gives 0.
            Iterator<StrafeNorbeNex.DailyPointsEntry> iterator = item.getPoints().getEntries().iterator();
            int finalPoints = 0;

            StrafeNorbeNex.DailyPointsEntry entry;
            int points;
            while(iterator.hasNext()) {
                entry = iterator.next();
                points = entry.getScore();
                finalPoints += points;
            }

            TextViewExtensionsKt.setBoldText(this.leftPointsView, isUser);

            TextView pointsText = this.leftPointsView;

            Context pointsContext = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(pointsContext, "itemView.context");
            pointsText.setTextColor(Companion.getTextColor(pointsContext, isUser));

            this.leftPointsView.setText(AppUtils.formatNumber(finalPoints));

            this.rightDividerView.setVisibility(View.VISIBLE);

            this.bottomDividerView.setVisibility(View.VISIBLE);

            this.itemView.setBackgroundColor(AppUtils.getColorCompat(context, 2131099891));

            User user = item.getPoints().getUser();
            League league = item.getPoints().getLeague();

            View rowView = this.itemView;
            Context rowContext = rowView.getContext();
            Intrinsics.checkNotNullExpressionValue(rowContext, "itemView.context");

            // This replaces the color set just above. Because position 1 is always passed, every
            // row with points gets the same color, not one that alternates by row.
            rowView.setBackgroundColor(Companion.getBackgroundColor(rowContext, 1));

            // Rows for the current user or highlighted rows show the sport icon. Otherwise a user
            // row with a user shows the profile picture. A division or division-average row that
            // is not a friends average and has a league shows the league image. Any other row gets
            // the fallback drawable.
            if (!item.getPoints().isMe() && !item.isHighlighted()) {

                if (item.getPoints().isUser() && user != null) {

                    RoundedCloudinaryView imageView = this.leftImageView;

                    String publicId = user.getPicture();

                    ImageExtensionsKt.loadCloudinaryImageDefaults(imageView, publicId, CloudinaryPreset.Profile128, null, null, false, 28, null);

                } else if (!item.getPoints().isFriendsAverage() && (item.getPoints().isDivision() || item.getPoints().isDivisionAverage()) && league != null) {

                    ImageExtensionsKt.loadLeague(this.leftImageView, league);

                } else {

                    this.leftImageView.setImageResource(2131231302);

                }
            } else {

                this.leftImageView.setImageResource(imageResId);

            }

            // Only started rows pass clicks to the callback. The early return keeps the shared
            // assignment below from installing the no-op action over it.
            if (item.isStarted()) {

                View itemContainer = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemContainer, "itemView");

                ViewExtensionsKt.setOnClick(itemContainer, new ItemClickAction(callback, item));
                return;
            }

            // Rows that have not started get the no-op DefaultClickAction instead of the callback.
            clickTarget = this.itemView;
            Intrinsics.checkNotNullExpressionValue(clickTarget, "itemView");
            clickAction = DefaultClickAction.INSTANCE;
        }

        // Shared exit for the empty-row and not-started cases; each has chosen its own no-op
        // action.
        ViewExtensionsKt.setOnClick(clickTarget, clickAction);
    }

    /**
     * Receives the RowHeader of a started row that was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(TableViewAdapter.RowHeader item);
    }

    public static final class ColorHelper {
        private ColorHelper() {
        }

        public ColorHelper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the first color looked up when selected is true and the second otherwise; bind
         * passes the row's final flag.
         */
        public final int getTextColor(Context ctx, boolean selected) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            int selectedTextColor = AppUtils.getColorCompat(ctx, 2131099887);
            int deselectedTextColor = AppUtils.getColorCompat(ctx, 2131099885);


            return !selected ? deselectedTextColor : selectedTextColor;
        }

        /**
         * Alternates the background color by position.
         */
        public final int getBackgroundColor(Context ctx, int position) {
            int evenColor;

            Intrinsics.checkNotNullParameter(ctx, "ctx");

            evenColor = AppUtils.getColorCompat(ctx, 2131099682);

            int oddColor = AppUtils.getColorCompat(ctx, 2131099891);

            // Tests position + 1 rather than position. With the position 1 that bind passes, the
            // check is isEven(2): the first color is returned when it holds, otherwise the second.
            return !AppUtils.isEven(position + 1) ? oddColor : evenColor;
        }
    }
}
