/*
 * Binds a comment model into a RecyclerView row. One pass over the row's views sets the styled
 * name-and-message text, avatar, badge, timestamp, like state, coin highlight and reply list, and
 * wires click handlers that forward to the CommentListener given at construction. bind hands the
 * holder's itemView to populate, which looks up each child by id and skips any the layout lacks,
 * so the same routine also fills the smaller reply rows it inflates. Most branches set visibility,
 * text and handlers both ways, so a recycled row does not keep state from the comment it showed
 * before. Replies are filled with showReplies false, so nesting stops at one level.
 */
package app.ui.comments;

import com.obsalor.android.R;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.dialogs.views.CommentFlairView;
import com.obsalor.android.ui.dialogs.views.GoldCoinsViewComment;
import com.obsalor.android.ui.global.fonts.Font;
import com.elrirel.android.models.match.comments.Comment;
import com.elrirel.android.models.match.comments.MatchComment;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Unit;

import theme.TypefaceSpan;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed per holder; when true, rows for other users' comments also show and wire the
     * moderation remove control.
     */
    private final boolean showActions;
    /**
     * May be null; every click path checks it before forwarding, so a holder built without a
     * listener just ignores taps.
     */
    private final CommentListener listener;

    public CommentViewHolder(View view, final CommentListener listener, final boolean showActions) {
        super(view);
        this.listener = listener;
        this.showActions = showActions;
    }

    /**
     * Fills view from comment, where view is either itemView or a freshly inflated reply row;
     * every lookup is null-checked because a row layout need not contain every id, and showReplies
     * false skips the reply block, which is how the recursion ends.
     */
    private final void populate(final Comment comment, boolean showReplies, View view) {
        // The text is the display name, a space, then the message, e.g. name "Ann" and message
        // "hi" give "Ann hi"; both spans below cover indices 0 to 3, so only the name is coloured
        // and bolded.
        CharSequence username = comment.getUserDisplayName() + " " + comment.getMessage();
        SpannableString spannable = new SpannableString(username);

        AppCompatTextView meTag = view.findViewById(R.id.comment_lbl_me);
        // Own comments get a blue name and hide the comment_lbl_me label; everyone else's comments
        // show that label with the default name colour.
        if (comment.getUserMe()) {
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#0050D2")),
                    0,
                    comment.getUserDisplayName().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (meTag != null) {
                meTag.setVisibility(View.GONE);
            }
        } else {
            if (meTag != null) {
                meTag.setVisibility(View.VISIBLE);
            }
        }
        // The bold span is applied to every comment's name, own or not, after the optional colour
        // span.
        spannable.setSpan(
                new TypefaceSpan(
                        itemView.getContext(),
                        Font.loadTypeface(itemView.getContext(), Font.Style.Bold)),
                0,
                comment.getUserDisplayName().length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        AppCompatTextView messageText = view.findViewById(R.id.comment_text);
        if (messageText != null) {
            messageText.setText(spannable, TextView.BufferType.SPANNABLE);
        }

        AppCompatImageView userImage = view.findViewById(R.id.comment_horizontal_avatar);

        if (userImage != null) {
            ImageExtensionsKt.loadCloudinaryImageDefaults(
                    userImage, comment.getUserImageUrl(), CloudinaryPreset.Profile128,
                            null,
                    null,
                    false,
                    28,
                    null);
        }

        if (userImage != null) {
            // Adapter for the Kotlin click extension: invoke casts its argument to View and
            // returns Unit.INSTANCE, as a Kotlin function returning Unit must; the same shape
            // repeats for each handler below.
            ViewExtensionsKt.setOnClick(userImage, new Function1() {
                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    CommentListener listener = getListener();
                    if (listener != null) {
                        // Passes the author's id together with the own-comment flag rather than
                        // the whole comment.
                        listener.onUserClick(comment.getUserId(), comment.getUserMe());
                    }
                }
            });
        }

        AppCompatImageView badge = view.findViewById(R.id.comment_badge);
        if (badge != null) {
            ImageExtensionsKt.loadBadge(
                    badge,
                    comment.getUserBadgeImage());
        }

        TextView timeStampText = view.findViewById(R.id.comment_lbl_time);
        if (timeStampText != null) {
            timeStampText.setText(comment.getTimestamp());
        }

        AppCompatTextView btnReport = view.findViewById(R.id.comment_lbl_report);
        if (btnReport != null) {
            // Report is hidden on the user's own comments and shown on all others.
            btnReport.setVisibility(comment.getUserMe() ? View.GONE : View.VISIBLE);
        }
        if (btnReport != null) {
            ViewExtensionsKt.setOnClick(btnReport, new Function1() {
                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    CommentListener listener = getListener();
                    if (listener != null) {
                        listener.onReportClick(comment);
                    }

                }
            });
        }
        CommentFlairView flair = view.findViewById(R.id.comment_horizontal_gear);
        // Only MatchComment carries a gear id; for any other Comment type the flair view is
        // hidden.
        if (comment instanceof MatchComment) {
            if (flair != null) {
                flair.setGear(((MatchComment) comment).getUserGearId());
            }
        } else {
            if (flair != null) {
                flair.setVisibility(View.GONE);
            }
        }

        AppCompatImageView btnLike = view.findViewById(R.id.comment_lbl_like);
        View viewModRemoveComment = view.findViewById(R.id.comment_lbl_mod_remove_comment);
        // Own comments cannot be liked or moderated: the like button is hidden and its listener
        // cleared, so a recycled row cannot fire a like for this comment.
        if (comment.getUserMe()) {
            if (btnLike != null) {
                btnLike.setVisibility(View.GONE);
            }

            if (btnLike != null) {
                btnLike.setOnClickListener(null);
            }

            if (viewModRemoveComment != null) {
                viewModRemoveComment.setVisibility(View.GONE);
            }
        } else {
            if (btnLike != null) {
                btnLike.setVisibility(View.VISIBLE);
            }

            if (btnLike != null) {
                // The lambda captures this comment, so a tap reports the comment bound in this
                // call; handleLike reads the listener from the holder.
                btnLike.setOnClickListener(clickedView -> handleLike(CommentViewHolder.this, comment, clickedView));
            }

            // Moderation removal is offered only when the holder was built with showActions and
            // the comment is not the user's own.
            if (showActions) {
                if (viewModRemoveComment != null) {
                    viewModRemoveComment.setVisibility(View.VISIBLE);
                }

                if (viewModRemoveComment != null) {
                    ViewExtensionsKt.setOnClick(viewModRemoveComment, new Function1() {
                        @Override
                        public Object invoke(Object o) {
                            onClick((View) o);
                            return Unit.INSTANCE;
                        }

                        public final void onClick(View it) {
                            CommentListener listener = getListener();
                            if (listener != null) {
                                listener.onModerateClick(comment);
                            }
                        }
                    });
                }
            }
        }
        AppCompatTextView likesText = view.findViewById(R.id.comment_lbl_likes);
        // getQuantityString picks the plural form by count and formats the same count into it,
        // e.g. 1 selects the singular form and 5 the plural; zero likes clears and hides the label
        // instead.
        if (comment.getLikes() > 0) {
            if (likesText != null) {
                likesText.setText(itemView.getContext().getResources().getQuantityString(R.plurals.labelCommentLiked, comment.getLikes(), comment.getLikes()));
            }
            if (likesText != null) {
                likesText.setVisibility(View.VISIBLE);
            }
        } else {
            if (likesText != null) {
                likesText.setText("");
            }

            if (likesText != null) {
                likesText.setVisibility(View.GONE);
            }
        }

        // Tapping the comment_lbl_me label reports the whole comment through onCommentClick.
        if (meTag != null) {
            ViewExtensionsKt.setOnClick(meTag, new Function1() {
                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    CommentListener listener = getListener();
                    if (listener != null) {
                        listener.onCommentClick(comment);
                    }
                }
            });
        }

        // Icon precedence: liked by the user wins, then tipped (coins above zero), then the plain
        // not-liked icon; e.g. a liked comment with 10 coins still shows the liked icon.
        if (comment.getUserLiked()) {
            if (btnLike != null) {
                btnLike.setImageResource(R.drawable.ico_post_liked);
            }
        } else {
            if (comment.getCoins() > 0) {
                if (btnLike != null) {
                    btnLike.setImageResource(R.drawable.ico_comment_tiped);
                }
            } else {
                if (btnLike != null) {
                    btnLike.setImageResource(R.drawable.ico_comment_not_like);
                }
            }
        }

        View view2 = view.findViewById(R.id.comment_content);
        GoldCoinsViewComment goldCoinsViewComment = view.findViewById(R.id.comment_coins);
        // Tipped comments get a translucent yellow background, a visible coin count and black
        // secondary text; untipped ones get the transparent background, hidden coins and gray
        // text.
        if (comment.getCoins() > 0) {
            if (view2 != null) {
                view2.setBackgroundColor(Color.parseColor("#99FAD23C"));
            }
            if (goldCoinsViewComment != null) {
                GoldCoinsViewComment.updateCoins$default(goldCoinsViewComment, comment.getCoins(), true, false, 11, 4, null);
            }
            if (goldCoinsViewComment != null) {
                goldCoinsViewComment.setVisibility(View.VISIBLE);
            }
            if (timeStampText != null) {
                timeStampText.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextBlack));
            }
            if (meTag != null) {
                meTag.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextBlack));
            }
            if (btnReport != null) {
                btnReport.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextBlack));
            }
            if (likesText != null) {
                likesText.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextBlack));
            }
        } else {
            if (view2 != null) {
                view2.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorCommentTransparent));
            }
            if (goldCoinsViewComment != null) {
                goldCoinsViewComment.setVisibility(View.GONE);
            }
            if (timeStampText != null) {
                timeStampText.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextGray));
            }
            if (meTag != null) {
                meTag.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextGray));
            }
            if (btnReport != null) {
                btnReport.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextGray));
            }
            if (likesText != null) {
                likesText.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextGray));
            }

            // On an untipped comment the user has liked, only the likes label turns back to black,
            // so this must run after the gray pass above.
            if (comment.getUserLiked()) {
                if (likesText != null) {
                    likesText.setTextColor(itemView.getContext().getResources().getColor(R.color.colorTextBlack));
                }
            }
        }


        LinearLayout repliesListLayout = view.findViewById(R.id.comment_replies_list);
        TextView repliesCountText = view.findViewById(R.id.comment_replies_count_lbl);
        AppCompatImageView repliesChevron = view.findViewById(R.id.comment_replies_chevron);

        // A null reply list is treated the same as an empty one.
        boolean hasReplies = comment.getReplies() != null && !comment.getReplies().isEmpty();
        // The whole reply section collapses when the caller disables replies or the comment has
        // none.
        if (!showReplies || !hasReplies) {
            if (repliesListLayout != null) {
                repliesListLayout.setVisibility(View.GONE);
            }

            if (repliesCountText != null) {
                repliesCountText.setVisibility(View.GONE);
            }
            if (repliesChevron != null) {
                repliesChevron.setVisibility(View.GONE);
            }
        } else {
            if (repliesListLayout != null) {
                repliesListLayout.setVisibility(View.VISIBLE);
            }

            if (repliesListLayout != null) {
                // Clears replies inflated by an earlier bind; without this a recycled row would
                // stack old replies under the new ones.
                repliesListLayout.removeAllViews();
            }

            Iterable<Comment> replies = comment.getReplies();
            if (replies != null) {
            for (Comment reply : replies) {
                // Inflates against the list for its layout params without attaching, then attaches
                // explicitly; populate runs with showReplies false so replies never nest further.
                View inflateView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_comment_reply, repliesListLayout, false);
                populate(reply, false, inflateView);
                    if (repliesListLayout != null) {
                        repliesListLayout.addView(inflateView);
                    }
                }
            }

                if (repliesCountText != null) {
                    repliesCountText.setVisibility(View.VISIBLE);
                }
                // Uses the model's total reply count, not the size of the inflated list; e.g. 7
                // replies give a label for 4 more, while 3 or fewer hide the label and chevron.
                int replies2 = comment.getRepliesCount();
                // only the first three replies are shown inline; the label offers the rest
                if (replies2 > 3) {
                    if (repliesCountText != null) {
                        repliesCountText.setText(itemView.getContext().getResources().getQuantityString(
                                R.plurals.labelCommentReplies, replies2 - 3, replies2 - 3));
                    }
                if (repliesChevron != null) {
                    repliesChevron.setVisibility(View.VISIBLE);
                }

                if (repliesCountText != null) {
                    ViewExtensionsKt.setOnClick(repliesCountText, new Function1() {
                        @Override
                        public Object invoke(Object o) {
                            onClick((View) o);
                            return Unit.INSTANCE;
                        }

                        public final void onClick(View it) {
                            CommentListener listener = getListener();
                            if (listener != null) {
                                listener.onRepliesClick(comment);
                            }
                        }
                    });
                }
            } else {

                if (repliesCountText != null) {
                    repliesCountText.setVisibility(View.GONE);
                }

                if (repliesChevron != null) {
                    repliesChevron.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Static helper behind the like lambda; forwards to onLikeClick only when the holder has a
     * listener.
     */
    private static final void handleLike(CommentViewHolder viewHolder, Comment comment, View view) {
        CommentListener listener = viewHolder.listener;
        if (listener != null) {
            listener.onLikeClick(comment);
        }
    }

    /**
     * When showReplies is true, this comment's replies may be shown inline beneath it.
     */
    public final void bind(Comment comment, boolean showReplies) {
        // Always populates the holder's own root; reply rows reach populate directly with their
        // inflated views.
        View view = itemView;
        populate(comment, showReplies, view);
    }

    public final CommentListener getListener() {
        return listener;
    }

    /**
     * Row callbacks, each invoked only on a non-null listener and passed the bound comment, except
     * onUserClick, which receives the author's id and own-comment flag.
     */
    public interface CommentListener {
        public void onUserClick(int i, boolean me);

        public void onCommentClick(Comment comment);

        public void onRepliesClick(Comment comment);

        public void onReportClick(Comment comment);

        public void onModerateClick(Comment comment);

        public void onLikeClick(Comment comment);
    }
}
