package app.gametab;

import com.elrirel.android.models.gametab.Challenge;

/**
 * Told by ChallengeDetailsFragment when the user has joined the challenge it shows.
 */
public interface ChallengeListener {
    void onChallengeJoined(Challenge challenge);
}
