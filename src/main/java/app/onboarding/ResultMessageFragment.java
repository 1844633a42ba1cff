/*
 * Shows an onboarding result screen with a title, a message and an image, all taken from the
 * fragment's arguments. The companion's create packs a (title, message, image resource) triple
 * into those arguments, and each view is found through requireView() on first read. onViewCreated
 * fills in the two texts. The image is loaded only when a caller invokes bindImage, and that call
 * must come after the view exists.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base2.BaseScreenFragment;

import com.obsalor.android.R;
import com.obsalor.android.ui.dialogs.strafescore.ScoreFragment;

import app.extensions.ImageExtensionsKt;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultMessageFragment extends BaseScreenFragment {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the triple under the keys "title", "message" and "resource", which onViewCreated
         * and bindImage read back. The first two may be null, and then onViewCreated shows
         * nothing.
         */
        public final ResultMessageFragment create(Triple<String, String, Integer> pair) {
            ResultMessageFragment resultMessageFragment = new ResultMessageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", pair.getFirst());
            bundle.putString("message", pair.getSecond());
            // Unboxing means the third element must not be null, or this throws before the
            // fragment is returned.
            bundle.putInt("resource", pair.getThird().intValue());
            resultMessageFragment.setArguments(bundle);
            return resultMessageFragment;
        }
    }

    public static final Companion Companion = new Companion(null);

    public static ResultMessageFragment create(Triple<String, String, Integer> pair) {
        return Companion.create(pair);
    }

    private final Lazy<AppCompatTextView> titleView;

    private final Lazy<AppCompatTextView> messageView;

    private final Lazy<AppCompatImageView> imageView;

    public ResultMessageFragment() {
        super();
        // Each lookup function calls requireView(), so none of the three views may be read before
        // onCreateView has returned the inflated layout.
        this.titleView = lookup(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return (AppCompatTextView) ResultMessageFragment.this.requireView().findViewById(R.id.onboardingResultTitle);
            }
        });
        this.messageView = lookup(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return (AppCompatTextView) ResultMessageFragment.this.requireView().findViewById(R.id.onboardingResultMessage);
            }
        });
        this.imageView = lookup(new Function0<AppCompatImageView>() {
            @Override
            public AppCompatImageView invoke() {
                return (AppCompatImageView) ResultMessageFragment.this.requireView().findViewById(R.id.onboardingResultImage);
            }
        });
    }

    private final AppCompatImageView getImageView() {
        return this.imageView.getValue();
    }

    private final AppCompatTextView getMessageView() {
        return this.messageView.getValue();
    }

    private final AppCompatTextView getTitleView() {
        return this.titleView.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // With no arguments, or a null title or message, both texts keep their layout defaults. A
        // null title also skips the message, even when one is present.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        String title = args.getString("title");
        if (title == null) {
            return;
        }
        String message = args.getString("message");
        if (message == null) {
            return;
        }
        getTitleView().setText(title);
        getMessageView().setText(message);
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup viewGroup, Bundle bundle) {
        return infl.inflate(R.layout.layout_result_message, viewGroup, false);
    }

    /**
     * Public because onViewCreated never loads the image, so a caller must trigger it.
     * getImageView() goes through requireView(), so this must run while the fragment has a view.
     */
    public final void bindImage() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // Bundle.getInt returns 0 when the key is absent, so a fragment not built through create
        // passes resource id 0 on to the loader.
        int resourceId = args.getInt("resource");
        ImageExtensionsKt.loadResourceImage(getImageView(), resourceId, null);
    }
}
