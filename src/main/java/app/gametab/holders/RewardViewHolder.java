/*
 * Binds a reward row by writing the reward's text into the title view and its asset as the image
 * resource. The views are looked up on each bind rather than cached.
 */
package app.gametab.holders;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import com.obsalor.android.R;
import com.elrirel.android.models.gametab.Reward;

public final class RewardViewHolder extends RecyclerView.ViewHolder {

    public RewardViewHolder(ViewGroup vg) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.row_reward));
    }

    /**
     * getAsset is passed straight to setImageResource as a drawable resource id, the same way the
     * leaderboard row shows rewards.
     */
    public final void bind(Reward reward) {
        ((AppCompatTextView) itemView.findViewById(R.id.reward_title_text)).setText(reward.getText());
        ((AppCompatImageView) itemView.findViewById(R.id.image_view)).setImageResource(reward.getAsset());
    }

}
