/*
 * Shows a dialog with a progress view, an optional line of text and an optional button whose tap
 * runs a caller-supplied callback. Factory.create stores the text and action in fields before any
 * view exists. onViewCreated then builds fresh lazy view lookups and applies both through
 * bindLoadingText and bindAction, which callers can also invoke later to change what is shown. A
 * button tap disables the button and swaps its label before running the callback. The dismissed
 * and stopped flags are written by the lifecycle callbacks and by create.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.obsalor.android.ui.views.StrafeProgressView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingFragment extends DialogFragment {
    public static final Factory Companion = new Factory(null);
    private Lazy loadingBtn$delegate;
    private Lazy loadingTv$delegate;
    private Lazy progressView$delegate;
    /**
     * Kept so that an action given before the view exists, or before a recreated view, is applied
     * again in onViewCreated; null means no button.
     */
    private ButtonAction action;
    /**
     * True from onDismiss until the next onViewCreated.
     */
    private boolean dismissed;
    private String loadingText;
    /**
     * Set to true by create, onDestroyView and onDestroy; the static setter can write any value.
     */
    private boolean stopped;

    public LoadingFragment() {

        final class ProgressViewProvider extends Lambda<StrafeProgressView> implements Function0<StrafeProgressView> {
            ProgressViewProvider() {
                super(0);
            }

            @Override
            public final StrafeProgressView invoke() {
                // requireView throws IllegalStateException while the fragment has no view, so
                // these lookups only work once onCreateView has returned one.
                return (StrafeProgressView) LoadingFragment.this.requireView().findViewById(2131363146);
            }
        }

        // Each lazy delegate runs its lookup once, on first access, and caches the result. Later
        // reads return the same view instance until onViewCreated replaces the delegates.
        this.progressView$delegate = LazyKt.lazy(new ProgressViewProvider());

        final class LoadingTextProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
            LoadingTextProvider() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LoadingFragment.this.requireView().findViewById(2131363147);
            }
        }

        this.loadingTv$delegate = LazyKt.lazy(new LoadingTextProvider());

        final class LoadingButtonProvider extends Lambda<AppCompatButton> implements Function0<AppCompatButton> {
            LoadingButtonProvider() {
                super(0);
            }

            @Override
            public final AppCompatButton invoke() {
                return (AppCompatButton) LoadingFragment.this.requireView().findViewById(2131363145);
            }
        }

        this.loadingBtn$delegate = LazyKt.lazy(new LoadingButtonProvider());
    }

    
    /**
     * These static setters only write fields, which lets Factory.create configure the fragment
     * before it has a view; nothing is shown until onViewCreated reads them.
     */
    public static final void setAction(LoadingFragment loadingFragment, ButtonAction buttonAction) {
        loadingFragment.action = buttonAction;
    }

    
    public static final void setStopped(LoadingFragment loadingFragment, boolean stopped) {
        loadingFragment.stopped = stopped;
    }

    
    public static final void setLoadingText(LoadingFragment loadingFragment, String str) {
        loadingFragment.loadingText = str;
    }

    private final AppCompatButton getLoadingBtn() {
        Object value = this.loadingBtn$delegate.getValue();
        // Throws if the id is not found in the inflated layout, so a layout without the button
        // fails on first access.
        Intrinsics.checkNotNullExpressionValue(value, "<get-loadingBtn>(...)");
        return (AppCompatButton) value;
    }

    private final AppCompatTextView getLoadingTv() {
        Object value = this.loadingTv$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-loadingTv>(...)");
        return (AppCompatTextView) value;
    }

    /**
     * The button is disabled and its listener cleared before the callback runs, so a second tap
     * cannot start the action twice; the callback can call bindAction again to restore the button.
     */
    private static final void onRetryClicked(AppCompatButton appCompatButton, ButtonAction buttonAction, View view) {
        Intrinsics.checkNotNullParameter(appCompatButton, "$loadingBtn");
        appCompatButton.setText(appCompatButton.getContext().getString(2131952289));
        appCompatButton.setOnClickListener(null);
        appCompatButton.setEnabled(false);
        buttonAction.getCallback().invoke();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Once cached, the constructor's delegates would keep views from an earlier view
        // hierarchy, so each new view gets fresh lookups before anything is bound.
        this.progressView$delegate = LazyKt.lazy(() -> (StrafeProgressView) requireView().findViewById(2131363146));
        this.loadingTv$delegate = LazyKt.lazy(() -> (AppCompatTextView) requireView().findViewById(2131363147));
        this.loadingBtn$delegate = LazyKt.lazy(() -> (AppCompatButton) requireView().findViewById(2131363145));
        // Replays the stored text and action, so values passed to create before the dialog was
        // shown become visible now.
        bindLoadingText(this.loadingText);
        bindAction(this.action);
        this.dismissed = false;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Set before super so the flag is already true while the dialog is torn down.
        this.dismissed = true;
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, 2132017980);
    }

    /**
     * Needs a created view, since getLoadingBtn goes through requireView. A non-null action shows
     * the button enabled with its label and wires the tap. Null hides the button and drops any
     * listener, so an earlier action can no longer fire.
     */
    public final void bindAction(ButtonAction buttonAction) {
        this.action = buttonAction;
        final AppCompatButton loadingBtn = getLoadingBtn();
        if (buttonAction != null) {
            loadingBtn.setText(loadingBtn.getContext().getString( 2131952288));
            loadingBtn.setVisibility(View.VISIBLE);
            loadingBtn.setEnabled(true);
            loadingBtn.setOnClickListener(view -> LoadingFragment.onRetryClicked(loadingBtn, buttonAction, view));
            return;
        }
        loadingBtn.setVisibility(View.GONE);
        loadingBtn.setOnClickListener(null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false; the fragment manager adds the returned view itself.
        return layoutInflater.inflate(2131558676, viewGroup, false);
    }

    /**
     * The field is written first so a later onViewCreated replays the same text; null hides the
     * text view instead of showing an empty line.
     */
    public final void bindLoadingText(String str) {
        this.loadingText = str;
        if (str != null) {
            getLoadingTv().setVisibility(View.VISIBLE);
            getLoadingTv().setText(this.loadingText);
            return;
        }
        getLoadingTv().setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Both teardown paths set the flag, so it is true whether only the view or the whole
        // fragment goes away.
        this.stopped = true;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.stopped = true;
        super.onDestroyView();
    }

    /**
     * Wraps the callback run by a button tap; the constructor rejects a null callback.
     */
    public static final class ButtonAction {
        private final Function0<Unit> callback;

        public ButtonAction(Function0<Unit> function0) {
            Intrinsics.checkNotNullParameter(function0, "callback");
            this.callback = function0;
        }

        public final Function0<Unit> getCallback() {
            return this.callback;
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * cancelable goes to setCancelable, which decides whether back or an outside touch may
         * dismiss the dialog; the caller still has to show the returned fragment.
         */
        public final LoadingFragment create(String text, boolean cancelable, ButtonAction buttonAction) {
            LoadingFragment loadingFragment = new LoadingFragment();
            setLoadingText(loadingFragment, text);
            setAction(loadingFragment, buttonAction);
            loadingFragment.setCancelable(cancelable);
            setStopped(loadingFragment, true);
            return loadingFragment;
        }
    }
}
