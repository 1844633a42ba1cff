// Stand-in for com.google.android.youtube.player.YouTubeIntents (the YouTube Android Player API
// jar is not served by any registry): builds the same view intent the YouTube app handles.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeIntents {

    private YouTubeIntents() {
    }

    public static boolean isYouTubeInstalled(Context context) {
        return canResolvePlayVideoIntent(context);
    }

    /** Whether the YouTube app is installed to take a play-video intent. */
    public static boolean canResolvePlayVideoIntent(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** An intent that plays videoId in the YouTube app, or in a browser when the app is absent. */
    public static Intent createPlayVideoIntent(Context context, String videoId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
    }
}
