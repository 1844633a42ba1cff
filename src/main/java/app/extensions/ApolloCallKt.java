/*
 * Runs Apollo GraphQL calls asynchronously and reduces each outcome to one (data, error) callback,
 * delivered on the main thread. queryWithCallback and mutateWithCallback wrap the callback with
 * onMainLooper and then enqueue the call. A response without GraphQL errors passes its data with a
 * null error. A response with errors passes null data and a StrafeError looked up from the first
 * error's "code" attribute. A transport failure goes through toStrafeError, which maps the
 * exception type to a StrafeError and stores the exception on it.
 */
package app.extensions;

import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.elrirel.android.api.StrafeError;

import java.net.URL;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class ApolloCallKt {
   /**
    * Each outcome invokes the callback once. Failures and GraphQL errors pass null data; a
    * response without errors passes its data with a null error.
    */
   public static final <T> void queryWithCallback(ApolloCall<T> call, Function2<? super T, ? super StrafeError, Unit> callback) {
      // Wrapped before enqueueing, so every invocation below is re-posted to the main looper from
      // whatever thread Apollo calls back on.
      Function2<? super T, ? super StrafeError, Unit> resultCallback = onMainLooper(callback);
      call.enqueue(new ApolloCall.Callback<T>() {
         @Override
         public void onFailure(ApolloException e) {
            e.printStackTrace();
            resultCallback.invoke(null, ApolloCallKt.toStrafeError(e));
         }

         @Override
         public void onResponse(Response<T> response) {
            // Only the error that firstOrNull takes from the list is looked at. When it exists, any
            // data in response.getData() is not passed on.
            List<Error> errors = response.getErrors();
            Error error;
            if (errors != null) {
               error = CollectionsKt.firstOrNull(errors);
            } else {
               error = null;
            }

            String code;
            if (error != null) {
               // A missing "code" key passes null to StrafeError.getEnumByString, so the enum
               // lookup decides the result for uncoded errors.
               Object codeValue = error.getCustomAttributes().get("code");
               if (codeValue != null) {
                  code = codeValue.toString();
               } else {
                  code = null;
               }

               resultCallback.invoke(null, StrafeError.getEnumByString(code));
            } else {
               resultCallback.invoke(response.getData(), null);
            }
         }
      });
   }

   /**
    * Same reporting rules as queryWithCallback, for mutation calls.
    */
   public static final <T> void mutateWithCallback(ApolloCall<T> call, Function2<? super T, ? super StrafeError, Unit> callback) {
      Function2<? super T, ? super StrafeError, Unit> resultCallback = onMainLooper(callback);
      call.enqueue(new ApolloCall.Callback<T>() {
         @Override
         public void onFailure(ApolloException e) {
            e.printStackTrace();
            resultCallback.invoke(null, ApolloCallKt.toStrafeError(e));
         }

         @Override
         public void onResponse(Response<T> response) {
            List<Error> errors = response.getErrors();
            Error error;
            if (errors != null) {
               error = CollectionsKt.firstOrNull(errors);
            } else {
               error = null;
            }

            String code;
            if (error != null) {
               Object codeValue = error.getCustomAttributes().get("code");
               if (codeValue != null) {
                  code = codeValue.toString();
               } else {
                  code = null;
               }

               resultCallback.invoke(null, StrafeError.getEnumByString(code));
            } else {
               resultCallback.invoke(response.getData(), null);
            }
         }
      });
   }

   /** Apollo (and raw OkHttp) answer on OkHttp's thread; the callers set LiveData values, which belongs to the main thread. */
   public static <T> Function2<T, StrafeError, Unit> onMainLooper(Function2<? super T, ? super StrafeError, Unit> callback) {
      // One Handler is created per wrapped callback and captured by the returned lambda. Each call
      // posts a new task, so the callback always runs later, never inline, even when already on
      // the main thread.
      Handler main = new Handler(Looper.getMainLooper());
      return (data, error) -> {
         main.post(() -> callback.invoke(data, error));
         // Returns at once to the calling thread; the value the wrapped callback returns is
         // discarded.
         return Unit.INSTANCE;
      };
   }

   /**
    * Maps an exception to a StrafeError by its type. Network failures become TimeOut, and HTTP
    * failures are decoded from the raw response body. Parse errors and any other kind become
    * UnknownError. Every branch stores the original exception on the returned value.
    */
   public static final StrafeError toStrafeError(ApolloException exception) {
      StrafeError error;
      if (exception instanceof com.apollographql.apollo.exception.ApolloNetworkException) {
         error = StrafeError.TimeOut;
         error.exception = exception;
      } else if (exception instanceof ApolloHttpException) {
         StrafeError httpError;
         try {
            okhttp3.Response rawResponse = ((ApolloHttpException)exception).rawResponse();
            String query = null;
            String body;
            if (rawResponse != null) {
               ResponseBody responseBody = rawResponse.body();
               if (responseBody != null) {
                  // ResponseBody.string() reads and consumes the body and can throw IOException;
                  // that exception lands in the catch below and yields TimeOut.
                  body = responseBody.string();
               } else {
                  body = null;
               }
            } else {
               body = null;
            }

            // Fetched a second time to reach the request URL. Its query string, or null, goes to
            // StrafeError.fromJSON together with the body.
            rawResponse = ((ApolloHttpException)exception).rawResponse();
            if (rawResponse != null) {
               Request request = rawResponse.request();
               if (request != null) {
                  HttpUrl httpUrl = request.url();
                  if (httpUrl != null) {
                     URL url = httpUrl.url();
                     if (url != null) {
                        query = url.getQuery();
                     }
                  }
               }
            }

            httpError = StrafeError.fromJSON(body, query);
            // A null result from fromJSON falls back to UnknownError.
            if (httpError == null) {
               httpError = StrafeError.UnknownError;
            }

            httpError.exception = exception;
         } catch (Exception e) {
            httpError = StrafeError.TimeOut;
            httpError.exception = exception;
         }

         error = httpError;
      } else if (exception instanceof com.apollographql.apollo.exception.ApolloParseException) {
         error = StrafeError.UnknownError;
         error.exception = exception;
      } else {
         error = StrafeError.UnknownError;
         error.exception = exception;
      }

      return error;
   }
}
