/*
 * Maps one page of challenge history into a list of Challenge models. invoke casts the response
 * and error for onChallengesLoaded. That method maps each history item's challenge fragment and
 * drops items the mapper returns null for. It then passes the list, with the error unchanged, to
 * the caller.
 */
package gametab;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gametab.Challenge;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.mapping.ChallengeMapperKt;

import app.auth.ChallengeHistoryQuery;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ChallengesCallback extends Lambda implements Function2 {
    final Function2<List<Challenge>, StrafeError, Unit> resultCallback;

    ChallengesCallback(Function2<? super List<Challenge>, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.resultCallback = (Function2) resultCallback;
    }

    public final void onChallengesLoaded(ChallengeHistoryQuery.Data data, StrafeError strafeError) {
        List<Challenge> list;
        List<ChallengeHistoryQuery.Challenge_history> challengeHistory;
        // With no data or no history list the caller receives null, not an empty list, so it can
        // tell "nothing returned" from an empty page.
        if (data == null || (challengeHistory = data.getChallengeHistory()) == null) {
            list = null;
        } else {
            ArrayList<Challenge> mapped = new ArrayList<>();
            for (ChallengeHistoryQuery.Challenge_history historyItem : challengeHistory) {
                Challenge challenge = ChallengeMapperKt.toChallenge(historyItem.getFragments().getChallengeFragment());
                if (challenge != null) {
                    mapped.add(challenge);
                }
            }
            // The copy into a fresh mutable list is what reaches the caller.
            list = CollectionsKt.toMutableList(mapped);
        }
        this.resultCallback.invoke(list, strafeError);
    }

    @Override
    public Object invoke(Object data, Object error) {
        this.onChallengesLoaded((ChallengeHistoryQuery.Data) data, (StrafeError) error);
        return Unit.INSTANCE;
    }
}
