// Stand-in for com.google.android.youtube.player.YouTubeBaseActivity (the YouTube Android Player
// API jar is not served by any registry): the activity base the player view needs.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
