package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;

import account.CurrentUser;

/**
 * Gets the anonymous access token: the token the app's sign-up stored for the current user
 * (CurrentUser, which reads "token" and falls back to "anontoken"). Without one it reports
 * NotRegistered.
 */
public class GetAnonymousAccessTokenTask extends CallbackTask<Void, Void, String> {

    public GetAnonymousAccessTokenTask(Context context, Callback<String> callback) {
        super(context, callback);
    }

    @Override
    protected Result<String> doInBackground(Void... params) {
        Result<String> result = getResult();
        Context context = mContext.get();
        String token = context != null ? CurrentUser.getInstance(context).getToken() : null;
        if (token != null && token.length() > 0) {
            result.result = token;
        } else {
            result.error = StrafeError.NotRegistered;
        }
        return result;
    }
}
