/*
 * Builds a Snackbar whose content is replaced by a warning layout. The layout shows a title, a
 * text and an icon taken from a MatchLiveData.Warning, plus a button that dismisses the bar.
 */
package app.match.views2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.elrirel.android.models.match.modules.edges.MatchLiveData;

public class WarningSnackbar<F extends WarningSnackbar> extends BaseTransientBottomBar {
   /**
    * Click handler for the dismiss button; the clicked view is ignored.
    */
   private static void dismissSnackbar(Snackbar snackbar, View view) {
      snackbar.dismiss();
   }

   public static Snackbar makeWarningSnackbar(ViewGroup container, int duration, MatchLiveData.Warning warning) {
      Context context = container.getContext();
      Snackbar snackbar = Snackbar.make(container, "", duration);
      Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();
      View warningView = LayoutInflater.from(context).inflate(2131558942, null);
      // Removing the default children drops the empty message set by make, leaving only the
      // inflated warning view.
      snackbarLayout.removeAllViews();
      snackbarLayout.addView(warningView);
      AppCompatTextView titleText = (AppCompatTextView)warningView.findViewById(2131364030);
      AppCompatTextView text = (AppCompatTextView)warningView.findViewById(2131363900);
      AppCompatImageView logoImage = (AppCompatImageView)warningView.findViewById(2131363018);
      AppCompatButton dismissButton = (AppCompatButton)warningView.findViewById(2131362086);
      // The title, text and icon all come from the warning, so this method builds no strings of
      // its own.
      titleText.setText(warning.getTitleRes());
      text.setText(warning.getTextRes());
      logoImage.setImageResource(warning.getIconRes());
      dismissButton.setOnClickListener(view -> dismissSnackbar(snackbar, view));
      // Zero padding lets the warning view fill the bar edge to edge.
      snackbar.getView().setPadding(0, 0, 0, 0);
      snackbar.setDuration(duration);
      return snackbar;
   }

   protected WarningSnackbar() {
      super(null, null, null, null);
   }
}
