/*
 * Receives the result of a coin reaction started by CommentViewModel.tipComment. On success it
 * adds the tipped coins to the target comment, publishing either a new copy of the parent comment
 * or an updated comment list. In every case it then passes the success flag to the optional caller
 * callback; the error argument is not read.
 */
package app.comments;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.match.comments.Comment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CoinCallback extends Lambda implements Function2 {
    final Comment comment;
    final CommentViewModel viewModel;
    final int coins;
    final Function1<Boolean, Unit> callback;

    CoinCallback(Comment comment, CommentViewModel viewModel, int coins, Function1<? super Boolean, Unit> callback) {
        super(2);
        this.comment = comment;
        this.viewModel = viewModel;
        this.coins = coins;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    public final void invoke(boolean success, StrafeError error) {
        if (success) {
            Comment parent = CommentViewModel.getParentLive(this.viewModel).getValue();

            // Ids are compared as primitives; when the parent LiveData is empty, the tip goes to
            // the list branch.
            boolean isParent = parent != null && comment.getId() == parent.getId();

            if (!isParent) {
                // getComments returns a copy of every held comment, so the coin change below
                // touches only this copy until it is posted.
                List<Comment> commentsList = CommentViewModel.getComments(this.viewModel);

                Comment updatedComment = null;
                for (Comment it : commentsList) {
                    if (it.getId() == this.comment.getId()) {
                        updatedComment = it;
                        break;
                    }
                }

                // A comment missing from the list is skipped, but the unchanged copy is still
                // posted. Example: 12 coins plus a tip of 5 gives 17.
                if (updatedComment != null) {
                    updatedComment.setCoins(updatedComment.getCoins() + this.coins);
                }

                CommentViewModel.getCommentsLive(this.viewModel).postValue(commentsList);
            } else {
                // The parent is copied rather than edited in place, so observers receive a new
                // object.
                parent = CommentViewModel.getParentLive(this.viewModel).getValue();
                if (parent != null) {
                    Comment updatedParent = parent.copy();
                    updatedParent.setCoins(updatedParent.getCoins() + this.coins);
                    CommentViewModel.getParentLive(this.viewModel).postValue(updatedParent);
                }
            }
        }

        if (this.callback != null) {
            this.callback.invoke(success);
        }

    }

    @Override
    public Object invoke(Object result, Object error) {
        invoke(((Boolean) result).booleanValue(), (StrafeError) error);
        return Unit.INSTANCE;
    }
}
