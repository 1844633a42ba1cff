/*
 * Converts a reward fragment into a box reward, or returns null when the box or any required mold
 * field is missing. The lottie resource name arrives as JSON text and is parsed with Gson into an
 * image resource name.
 */
package app.mapping;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.models.gametab.Reward;
import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.lottie.ImageResource;

import app.fragments.RewardFragment;
import app.fragments.RewardFragmentBox;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RewardMapper {
    @Nullable
    public static final Reward toReward(@NotNull RewardFragment rewardFragment) {
        Intrinsics.checkNotNullParameter(rewardFragment, "<this>");
        // A new Gson instance is created on every call, before any null check.
        Gson gson = CustomGsonBuilder.createBuilder().create();
        RewardFragment.Fragments fragments = rewardFragment.getFragments();
        RewardFragmentBox rewardFragmentBox = fragments.getRewardFragmentBox();
        // Each guard returns null for one missing piece: box, mold, description, name, id, then
        // lottie resource. For example, a mold with a name but no id yields no reward at all.
        if (rewardFragmentBox == null) {
            return null;
        }
        RewardFragmentBox.BoxMold boxMold = rewardFragmentBox.getBoxMold();
        if (boxMold == null) {
            return null;
        }
        String description = boxMold.getDescription();
        if (description == null) {
            return null;
        }
        String name = boxMold.getName();
        if (name == null) {
            return null;
        }
        Integer id = boxMold.getId();
        if (id == null) {
            return null;
        }
        int intValue = id.intValue();
        RewardFragmentBox.LottieResource lottieResource = boxMold.getLottieResource();
        if (lottieResource == null) {
            return null;
        }
        ImageResource.ImageResourceName resourceName = gson.fromJson(lottieResource.getName(), ImageResource.ImageResourceName.class);
        // Throws if Gson produced a null name, so such input fails here instead of yielding a
        // reward with no resource.
        Intrinsics.checkNotNullExpressionValue(resourceName, "resourceName");
        // The reward's own description is passed separately from the mold's description.
        return new Reward.BoxReward(new Box.Mold(intValue, name, description, new ImageResource(resourceName, lottieResource.getFallback())), rewardFragment.getDescription());
    }
}
