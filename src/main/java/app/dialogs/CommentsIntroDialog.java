/*
 * Shows a full-screen dialog with a transparent background that previews a reply thread built from
 * hard-coded data, with an action button and a backdrop that dismisses it. The constructor
 * prepares lazy view lookups and the sample comments. onCreateView inflates the layout, and
 * onViewCreated binds the sample into a CommentViewHolder inside the mockup container and wires
 * the clicks. onStart then stretches the window to the screen size. The lazy lookups call
 * requireView(), so they may only be read once the view exists.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.elrirel.android.models.match.comments.Comment;

import app.extensions.CommentMappersKt;
import app.extensions.ViewExtensionsKt;
import app.ui.comments.CommentViewHolder;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Preview dialog that shows a fixed, locally built comment thread in a mockup container. The
 * action click is passed on only when getParentFragment() implements CommentsIntroListener.
 */
public final class CommentsIntroDialog extends BaseDialogFragment {

    /**
     * Single companion that holds the factory. It is built through the marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    /** Companion.newInstance() in the static form Kotlin callers (matchscreen.MatchFragment) can reach. */
    public static CommentsIntroDialog newInstance() {
        return Companion.newInstance();
    }

    private CommentsIntroListener actionListener;
    /**
     * Each Lazy runs its findViewById once, on the first getValue(), and caches the result for
     * later reads.
     */
    private final Lazy rootView;
    private final Lazy mockupContainer;
    private final Lazy titleView;
    private final Lazy subtitleView;
    private final Lazy actionView;

    // Mock comment thread shown as a preview in the dialog
    private final Comment exampleComment;
    private final Comment introComment;

    public CommentsIntroDialog() {
        rootView = LazyKt.lazy(() -> (FrameLayout) requireView().findViewById(2131362354));
        mockupContainer = LazyKt.lazy(() -> (FrameLayout) requireView().findViewById(2131362352));
        titleView = LazyKt.lazy(() -> (AppCompatTextView) requireView().findViewById(2131362353));
        subtitleView = LazyKt.lazy(() -> (AppCompatTextView) requireView().findViewById(2131362355));
        actionView = LazyKt.lazy(() -> (AppCompatTextView) requireView().findViewById(2131362351));

        // The reply is stamped about 1000 ms before now, so formatTimeAgo gets a gap of roughly
        // one second. A null result becomes an empty string in the Comment.
        String introTimeAgo = CommentMappersKt.formatTimeAgo(
                (System.currentTimeMillis() - 1000),
                System.currentTimeMillis()
        );
        // The reply is built first so that it can be nested inside the parent comment created
        // below.
        introComment = new Comment(
                1234,
                "@GameFan42 Meanwhile I just won 9k points, Shake n' bake!",
                0,
                introTimeAgo != null ? introTimeAgo : "",
                0,
                "Jordan",
                "",
                1,
                "https://cdn.example/image/upload/production/defaults/user_mock_2",
                "https://cdn.example/image/upload/production/badges/ver3/hearthstone/challenger3",
                false,
                true,
                0,
                null
        );
        // 46,000,000 ms / 3,600,000 is about 12.8 hours, so the parent appears to have been posted
        // roughly half a day before its reply.
        String exampleTimeAgo = CommentMappersKt.formatTimeAgo(
                (System.currentTimeMillis() - 46000000),
                System.currentTimeMillis()
        );
        // The last argument nests introComment as the only reply, while introComment passes null
        // in that position.
        exampleComment = new Comment(
                1234,
                "How did G2 throw that map so hard?... My points... My rune... :'(",
                5,
                exampleTimeAgo != null ? exampleTimeAgo : "",
                0,
                "GameFan42",
                "",
                1,
                "https://cdn.example/image/upload/production/defaults/user_mock_1",
                "",
                true,
                false,
                1,
                kotlin.collections.CollectionsKt.listOf(new Comment[]{introComment})
        );
    }

    /**
     * These getters cast the cached Lazy values. Reading one before onCreateView has returned a
     * view throws from requireView().
     */
    private final AppCompatTextView getActionView() {
        return (AppCompatTextView) actionView.getValue();
    }

    private final FrameLayout getMockupContainer() {
        return (FrameLayout) mockupContainer.getValue();
    }

    private final FrameLayout getRootView() {
        return (FrameLayout) rootView.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // The size is set in onStart, when the dialog window exists, and replaces the default
            // dialog size. With the transparent background, only the inflated layout shows.
            window.setLayout(AppUtils.getScreenWidth(window.getContext()), AppUtils.getScreenHeight(window.getContext()));
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Because attachToRoot is true, the item layout is added to the mockup container, and
        // inflate returns the container itself, which becomes the holder's root view.
        CommentViewHolder commentViewHolder = new CommentViewHolder(LayoutInflater.from(view.getContext()).inflate(2131559015, getMockupContainer(), true), null, false);

        // Only the parent comment is bound, and its reply travels in its nested list.
        commentViewHolder.bind(exampleComment, true);

        // This is the parent fragment, not the activity. When the dialog is shown from an
        // activity's FragmentManager there is no parent, so no listener is set.
        Fragment target = getParentFragment();
        // Any target that does not implement CommentsIntroListener leaves actionListener null. The
        // action click then still calls dismiss() but notifies no one.
        actionListener = (target instanceof CommentsIntroListener ? (CommentsIntroListener) target : null);
        ViewExtensionsKt.setOnClick(getActionView(), it -> {
            // dismiss() runs before the listener is notified.
            dismiss();

            if (actionListener != null) {
                actionListener.onActionClick();
            }
            return Unit.INSTANCE;
        });
        // A tap on rootView only calls dismiss() and never reaches the listener.
        ViewExtensionsKt.setOnClick(getRootView(), it -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // When container is null, attachToRoot has no effect and the inflated view itself is
        // returned.
        return layoutInflater.inflate(2131558658, container, true);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The arguments Bundle is empty because all content is built in the constructor, which
         * also runs when the framework recreates the fragment.
         */
        public final CommentsIntroDialog newInstance() {
            CommentsIntroDialog commentsIntroDialog = new CommentsIntroDialog();
            Bundle bundle = new Bundle();
            commentsIntroDialog.setArguments(bundle);
            return commentsIntroDialog;
        }
    }

    /**
     * Called once per tap on the action view, after the dialog has been dismissed.
     */
    public interface CommentsIntroListener {
        void onActionClick();
    }

}
