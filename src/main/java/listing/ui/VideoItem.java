/*
 * List entry that wraps one Video; the constructor rejects null, so getVideo never returns null.
 */
package listing.ui;

import com.elrirel.android.models.draneren.Video;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem extends Item {

    private final Video video;

    public final Video getVideo() {
        return this.video;
    }

    public VideoItem(Video video) {
        super(null);
        Intrinsics.checkNotNullParameter(video, "video");
        this.video = video;
    }
}
