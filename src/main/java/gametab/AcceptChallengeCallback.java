/*
 * Turns the join-challenge mutation result into a yes/no answer for the caller. The Apollo helper
 * calls invoke with the response data and error, and invoke casts them for onChallengeAccepted.
 * That method reduces the data to a success flag and forwards it with the error unchanged.
 */
package gametab;

import com.elrirel.android.api.StrafeError;

import kotlin.Unit;

import app.auth.JoinChallengeMutation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class AcceptChallengeCallback extends Lambda implements Function2 {
    final Function2<Boolean, StrafeError, Unit> resultCallback;

    AcceptChallengeCallback(Function2<? super Boolean, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.resultCallback = (Function2) resultCallback;
    }

    /**
     * Missing data or a missing join result counts as failure, so the caller always gets false
     * rather than null in that case.
     */
    public final void onChallengeAccepted(JoinChallengeMutation.JoinChallengeData joinChallengeData, StrafeError strafeError) {
        JoinChallengeMutation.JoinChallenge joinChallenge;
        boolean success;
        if (joinChallengeData != null && (joinChallenge = joinChallengeData.getJoinChallenge()) != null) {
            success = joinChallenge.getSuccess();
        } else {
            success = false;
        }
        this.resultCallback.invoke(Boolean.valueOf(success), strafeError);
    }

    /**
     * The casts assume the helper passes this mutation's data type and a StrafeError; the Unit
     * return only satisfies Function2.
     */
    @Override
    public Object invoke(Object data, Object error) {
        this.onChallengeAccepted((JoinChallengeMutation.JoinChallengeData) data, (StrafeError) error);
        return Unit.INSTANCE;
    }
}
