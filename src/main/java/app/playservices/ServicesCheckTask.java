/*
 * Runs PlayServicesHelper.checkAvailability off the main thread and reports the outcome to a
 * ServicesCallback on the main thread. doInBackground turns the check into an int code, with 0 for
 * success, and onPostExecute routes it to onSuccess or onFailure.
 */
package app.playservices;

import android.content.Context;
import android.os.AsyncTask;

import servicescommon.RecoverableServicesException;
import servicescommon.ServicesException;

final class ServicesCheckTask extends AsyncTask<Void, Void, Integer> {
    final Context context;
    final PlayServicesHelper.ServicesCallback callback;

    ServicesCheckTask(Context context, PlayServicesHelper.ServicesCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    // Returns 0 when the check passes, otherwise the error code.
    @Override
    protected final Integer doInBackground(Void[] params) {
        int result = 0;
        try {
            PlayServicesHelper.checkAvailability(this.context);
            return Integer.valueOf(result);
        } catch (RecoverableServicesException e) {
            result = e.getCode();
            return Integer.valueOf(result);
        } catch (ServicesException e2) {
            // Reads the code field directly, while the recoverable case above goes through
            // getCode.
            result = e2.code;
            return Integer.valueOf(result);
        }
    }

    @Override
    protected final void onPostExecute(Integer code) {
        if (code.intValue() == 0) {
            this.callback.onSuccess();
            return;
        }
        // A nonzero code fails with both the code and an error intent built from it for this
        // context.
        this.callback.onFailure(code.intValue(), PlayServicesHelper.getInstance().getErrorIntent(this.context, code, "pi"));
    }
}
