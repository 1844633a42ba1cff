/*
 * Turns the boolean outcome of a comment reaction into two effects. First the caller's own
 * callback gets the result. Then the activity returned by MatchCommentsFragment.getMainActivity()
 * shows a snackbar, in Done style with one message on success and in Alert style with another on
 * failure.
 */
package app.match.replies;

import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.utils.SnackBarType;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class CommentsResultCallback extends Lambda implements Function1 {

    final Function1<Boolean, Unit> callback;
    final MatchCommentsFragment fragment;

    CommentsResultCallback(Function1<? super Boolean, Unit> callback, MatchCommentsFragment fragment) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
        this.fragment = fragment;
    }

    public final void onResult(boolean success) {
        BaseActivity baseActivity;

        // The caller's callback runs before the activity check, so it gets the result even when no
        // snackbar can be shown.
        Function1<Boolean, Unit> callbackLast = this.callback;
        if (callbackLast != null) {
            callbackLast.invoke(success);
        }
        SnackBarType type;
        int messageRes;
        if (success) {
            baseActivity = fragment.getMainActivity();
            if (baseActivity == null) {
                return;
            }
            messageRes = 2131952402;
            type = SnackBarType.Done;
        } else {
            baseActivity = fragment.getMainActivity();
            if (baseActivity == null) {
                return;
            }
            messageRes = 2131952403;
            type = SnackBarType.Alert;
        }
        // Reached only when getMainActivity() returned an activity in the chosen branch.
        baseActivity.showSnackBarResource(messageRes, type);
    }

    @Override
    public Object invoke(Object success) {
        // success must be a non-null Boolean; anything else fails on the cast or the unboxing.
        this.onResult(((Boolean) success).booleanValue());
        return Unit.INSTANCE;
    }


}
