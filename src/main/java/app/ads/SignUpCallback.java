/*
 * Handles the OkHttp response to ApiRepository.signUp: it parses the body as JSON and maps it to
 * an AuthResult, and on success saves the account before reporting. An error from the body's JSON
 * takes precedence over one from the HTTP status. Any exception falls back to the status error or
 * UnknownError, and every report goes through a wrapper that posts to the main looper.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import calrivan.SessionManager;

import app.auth.signup.AuthMapper;
import app.auth.signup.AuthMapper.AuthResult;

import com.elrirel.android.api.StrafeError;

import kotlin.Unit;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

public final class SignUpCallback implements Callback {
    final Function2<AuthResult, StrafeError, Unit> resultCallback;
    /**
     * Supplies the Context that SessionManager.saveAccount needs.
     */
    final ApiRepository apiRepository;

    SignUpCallback(Function2<? super AuthResult, ? super StrafeError, Unit> resultCallback, ApiRepository apiRepository) {
        // OkHttp answers on its own thread; the result is handed to the main looper, where the
        // callers set their LiveData.
        Handler main = new Handler(Looper.getMainLooper());
        this.resultCallback = (result, error) -> {
            main.post(() -> resultCallback.invoke(result, error));
            return Unit.INSTANCE;
        };
        this.apiRepository = apiRepository;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            ResponseBody body = response.body();
            // string() reads the whole body and can be called only once. A body that is not JSON
            // makes the parser throw, and the catch below then reports the status error.
            String bodyText = body != null ? body.string() : null;
            JSONObject json = new JSONObject(bodyText);
            String requestUrl = call.request().url().url().toString();
            StrafeError strafeErrorData = StrafeError.fromJSON(json, requestUrl);
            StrafeError errorCode = StrafeError.get(response.code(), response.message());
            AuthResult signUpResponse = AuthMapper.Companion.fromJson(json);
            // Success needs both a 2xx status and a mapped AuthResult. Saving runs on the OkHttp
            // thread before the callback is posted, so the account is stored by the time the
            // caller is told.
            if (response.isSuccessful() && signUpResponse != null) {
                SessionManager.saveAccount(this.apiRepository.getContext(), signUpResponse);
                this.resultCallback.invoke(signUpResponse, null);
            } else if(strafeErrorData != null) {
                resultCallback.invoke(null, strafeErrorData);
            } else if (errorCode != null) {
                resultCallback.invoke(null, errorCode);
            }
        } catch (Exception e) {
            // Also reached when saving or mapping throws. The HTTP status error is preferred, with
            // UnknownError used only when the status maps to none.
            StrafeError errorData = StrafeError.get(response.code(), response.message());

            e.printStackTrace();

            this.resultCallback.invoke(null, errorData != null ? errorData : StrafeError.UnknownError);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // OkHttp reports connection failures, timeouts and cancellation here as IOException, and
        // StrafeError.get turns it into the reported error.
        resultCallback.invoke(null, StrafeError.get(e));
    }
}
