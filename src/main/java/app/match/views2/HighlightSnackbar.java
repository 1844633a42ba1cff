/*
 * Builds a Snackbar whose content is replaced by a highlight item view. That view is bound to one
 * match stream, with callbacks for choosing a channel and for sharing.
 */
package app.match.views2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.obsalor.android.ui.video.viewholders.HighlightItemView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.gametab.MatchStream;
import com.elrirel.android.models.gametab.VideoChannelType;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import callbacks.Callback;

public class HighlightSnackbar<F extends HighlightSnackbar> extends BaseTransientBottomBar {
   public static Snackbar makeHighlightSnackbar(ViewGroup container, int duration, MatchStream highlight, GameInfo competition, String requesterYourPlayer, Callback<Triple<String, VideoChannelType, Unit>> selectChannelCallback, Callback<Pair<Integer, String>> shareHighlightCallback) {
      Context context = container.getContext();
      // The empty message never shows, because the layout's default children are removed next and
      // replaced by the inflated highlight layout.
      Snackbar snackbar = Snackbar.make(container, "", duration);
      Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();
      View highlightView = LayoutInflater.from(context).inflate(2131558554, null);
      snackbarLayout.removeAllViews();
      snackbarLayout.addView(highlightView);
      // Zero padding lets the custom view fill the bar edge to edge.
      snackbar.getView().setPadding(0, 0, 0, 0);
      HighlightItemView highlightItem = (HighlightItemView)snackbar.getView().findViewById(2131363067);
      // Sets a solid black background and the selectable background from AppUtils on the item
      // before it is bound.
      highlightItem.setBackgrounds(true, new ColorDrawable(Color.parseColor("#000000")), AppUtils.getSelectableBackground(context, true, false));
      // Binds the stream, competition and requester value to the item and passes both callbacks on
      // to it.
      highlightItem.bindStream(highlight, requesterYourPlayer, competition, selectChannelCallback, shareHighlightCallback);
      snackbar.setDuration(duration);
      return snackbar;
   }

   protected HighlightSnackbar() {
      super(null, null, null, null);
   }
}
