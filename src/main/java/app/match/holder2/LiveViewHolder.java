/*
 * Binds the header of the live match module: a title that depends on whether the match is live,
 * the wrapper's divider decorations based on list position, and an optional warning prompt. The
 * views are looked up once in the constructor and reused across binds.
 */
package app.match.holder2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.PromptView;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.match.modules.edges.MatchLiveData;

import app.extensions.ViewExtensionsKt;

public final class LiveViewHolder extends RecyclerView.ViewHolder {
   private final MatchPageModuleWrapperView wrapperView;
   private final PromptView warningPrompt;
   public static final Factory FACTORY = new Factory();

   public final void bind(MatchLiveData data, Status status) {
      Context context = this.itemView.getContext();
      // Only Live gets its own title; every other status uses the second string.
      switch(status) {
      case Live:
         this.wrapperView.setTitle(context.getString(2131952975));
         break;
      default:
         this.wrapperView.setTitle(context.getString(2131953017));
      }

      // 8 is View.GONE, so the subtitle is always hidden.
      this.wrapperView.setSubTitleVisibility(8);
      // The diamond and the top line are both shown only when getAdapterPosition() is above zero.
      // The bottom line is always shown.
      this.wrapperView.setShowDiamond(this.getAdapterPosition() > 0);
      this.wrapperView.setTopLineVisibility(this.getAdapterPosition() > 0, true);
      this.wrapperView.setBottomLineVisibility(true, true);
      // Visibility is set in both branches so a recycled holder never keeps a previous warning.
      if (data.getWarning() != null) {
         this.warningPrompt.setWarning(data.getWarning());
         this.warningPrompt.setVisibility(View.VISIBLE);
      } else {
         this.warningPrompt.setVisibility(View.GONE);
      }

   }

   public LiveViewHolder(View view) {
      super(view);
      // Both views are found once here and reused by every bind.
      this.wrapperView = (MatchPageModuleWrapperView)this.itemView.findViewById(2131364319);
      this.warningPrompt = (PromptView)this.itemView.findViewById(2131364275);
   }

   public static final class Factory {
      public final LiveViewHolder create(ViewGroup vg) {
         View view = ViewExtensionsKt.inflateView(vg, 2131558794);
         return new LiveViewHolder(view);
      }

      private Factory() {
      }
   }
}
