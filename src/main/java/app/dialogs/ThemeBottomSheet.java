/*
 * Presents a bottom sheet where the user picks an automatic, dark or light theme and saves it with
 * a button. onCreateDialog reads the stored theme, checks the matching radio button and binds the
 * save button to that value. Each later check rebinds the button to the newly chosen value.
 * Pressing the button writes the preference, tells the listener and dismisses the sheet, and
 * dragging the sheet to hidden also dismisses it.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.preferences.SharedPreferencesHandler;
import app.util2.Interpolators;

public class ThemeBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set only by newInstance and may be null, which onThemeSaved checks before calling it.
     */
    private ThemeChangeListener listener;

    private final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float f) {
        }

        @Override
        public void onStateChanged(View view, int newState) {
            // Only STATE_HIDDEN leads to dismiss. Other state changes and all slide offsets are
            // ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                ThemeBottomSheet.this.dismiss();
            }
        }
    };

    /**
     * A checked id other than the dark or light ones maps to "auto"; a check on a disabled radio
     * button leaves the save button bound to its previous value.
     */
    private void onThemeChecked(final AppCompatButton appCompatButton, final RadioGroup radioGroup, final int i) {
        if (((AppCompatRadioButton) radioGroup.findViewById(i)).isEnabled()) {
            String str = "auto";
            if (i != 2131361918) {
                if (i != 2131362412) {
                    if (i == 2131363124) {
                        str = "light";
                    }
                } else {
                    str = "dark";
                }
            }
            bindThemeOption(appCompatButton, str);
        }
    }

    /**
     * The preference is written before the listener runs, so the listener already sees the new
     * theme if it reads it back.
     */
    private void onThemeSaved(final View view, final String str, final View view2) {
        SharedPreferencesHandler.setTheme(view.getContext().getApplicationContext(), str);
        if (listener != null) {
            listener.onThemeChosen();
        }
        dismiss();
    }

    public static ThemeBottomSheet newInstance(ThemeChangeListener listener) {
        final ThemeBottomSheet themeBottomSheet = new ThemeBottomSheet();
        themeBottomSheet.listener = listener;
        return themeBottomSheet;
    }

    private void checkTheme(final String s, final RadioGroup radioGroup) {
        s.hashCode();
        // any value other than "dark" or "light" selects the automatic option
        radioGroup.check(!s.equals("dark") ? !s.equals("light") ? 2131361918 : 2131363124 : 2131362412);
    }

    /**
     * Replaces the click listener each time, so only the latest value is saved; e.g. checking the
     * dark option makes the next tap save "dark".
     */
    private void bindThemeOption(final View view, final String s) {
        view.setEnabled(true);
        view.setAlpha(1.0f);
        view.setOnClickListener(view2 -> onThemeSaved(view, s, view2));
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Jumps the view 1000 px down at once, then moves it back the same distance over 225 ms,
        // so it slides in and ends where the layout placed it.
        view.animate().yBy(1000.0f).setDuration(0L).start();
        view.animate().yBy(-1000.0f).setDuration(225L).setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN).start();
    }

    @Override
    public int getTheme() {
        return 2132017447;
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(bundle);
        final Context context = dialog.getContext();
        final View inflate = View.inflate(context, 2131558458, null);
        final RadioGroup radioGroup = (RadioGroup)inflate.findViewById(2131362834);
        final AppCompatButton button = (AppCompatButton)inflate.findViewById(2131363605);
        final String theme = SharedPreferencesHandler.getTheme(context.getApplicationContext());
        this.checkTheme(theme, radioGroup);
        // Binding the stored value means a tap without changing the selection saves the same theme
        // again.
        this.bindThemeOption(button, theme);
        // Registered after checkTheme, so the initial check does not reach onThemeChecked.
        radioGroup.setOnCheckedChangeListener((radioGroup2, n) -> this.onThemeChecked(button, radioGroup2, n));
        dialog.setContentView(inflate);
        // The inflated view only has a parent after setContentView; that parent's layout params
        // carry the bottom sheet behavior the callback is attached to.
        final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)((View)inflate.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior)behavior).addBottomSheetCallback(this.sheetCallback);
        }
        return dialog;
    }

    public interface ThemeChangeListener {
        void onThemeChosen();
    }
}
