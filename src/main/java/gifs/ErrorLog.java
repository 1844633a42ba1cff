/*
 * Keeps a JSON error record in one file, reached through a single shared instance that
 * Companion.init creates and points at a path built from the app's files directory. writeErrors
 * stores the JSON text as a serialized Java String, replacing earlier contents, and readErrors
 * deserializes it back into a JSONObject. Companion.clearErrors writes an empty "errors" array,
 * and Companion.getErrors returns each object of that array as a JSON string. Until init runs
 * there is no instance, so clearErrors does nothing and getErrors returns an empty list.
 */
package gifs;

import android.content.Context;

import app.extensions.JsonExtensionsKt;
import app.util.Logger;

import kotlin.Unit;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

public final class ErrorLog {
    /**
     * Shared by every Companion method; null until init runs, and replaced by each later init
     * call.
     */
    private static ErrorLog $instance;

    /**
     * Default path, used only when setFileName is never called; init always overwrites it.
     */
    private String fileName = "error.log";

    public static final class Companion {
        private Companion() {
        }

        public final ErrorLog getInstance() {
            return $instance;
        }

        public final void setInstance(ErrorLog errorlog) {
            $instance = errorlog;
        }

        public final void init(Context ctx) {
            ErrorLog.Companion.setInstance(new ErrorLog());
            Companion.getInstance()
                    .setFileName(ctx.getFilesDir().toString() + "." + "error.log");
        }

        public final void clearErrors() {
            try {
                JSONObject clear = new JSONObject();
                // Writing an empty "errors" array, rather than deleting the file, leaves getErrors
                // returning an empty list afterwards.
                clear.put("errors", new JSONArray());
                ErrorLog instance = Companion.getInstance();
                if(instance != null) {
                    instance.writeErrors(clear);
                }
            } catch (Throwable e) {
                // rethrow never returns; the throw keyword only satisfies the compiler, so IO and
                // JSON failures reach the caller as they are.
                throw rethrow(e);
            }
        }

        public final List<String> getErrors() {
            try {
                ErrorLog instance = Companion.getInstance();
                if(instance != null) {
                    final ArrayList<String> errors = new ArrayList<>();
                    JSONObject errorJson = instance.readErrors();
                    // readErrors returns null for a missing or empty file, and the list then stays
                    // empty.
                    String errorJsonStr = errorJson != null ? errorJson.toString() : null;
                    if(errorJsonStr != null) {
                        // The JSON is re-parsed from its text; each element of "errors" becomes
                        // its own string in order, so two stored errors give a two-item list.
                        JSONArray jsonArr = new JSONObject(errorJsonStr).optJSONArray("errors");
                        JsonExtensionsKt.forEachObject(jsonArr, new Function1() {
                            @Override
                            public Object invoke(Object o) {
                                JSONObject jsonObject = (JSONObject) o;
                                String jsonStr = jsonObject.toString();
                                errors.add(jsonStr);
                                return Unit.INSTANCE;
                            }
                        });
                    }
                    return errors;
                }
                return new ArrayList<>();
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // Propagates checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    public final JSONObject readErrors()
    throws IOException, ClassNotFoundException, JSONException {
        File ft = new File(this.fileName);
        Object object = null;
        String data = null;
        if(ft.exists() != false) {
            try (FileInputStream fis = new FileInputStream(ft);
                 ObjectInputStream ip = new ObjectInputStream(fis)) {
                object = ip.readObject();
                if(object != null) {
                    data = object.toString();
                }
            } catch(EOFException e) {
                e.printStackTrace();
            }
        }
        Logger.logDebug("Error", "Error from file: " + this.fileName + ": " + data);
        if(data == null) {
            return null;
        }
        else {
            return new JSONObject(data.toString());
        }
    }





    public final String writeErrors(JSONObject obj) throws IOException {
        File f = new File(this.fileName);
        if (!f.exists()) {
            f.mkdirs();
        }

        File f_file = new File(this.fileName);
        // createNewFile returns false when the file already exists, so the old file is deleted and
        // recreated to start empty.
        if (!f_file.createNewFile()) {
            f_file.delete();
            f_file.createNewFile();
        }

        ObjectOutputStream op = new ObjectOutputStream(new FileOutputStream(f_file));
        // Stored as a serialized String so that readObject in readErrors gets the same JSON text
        // back.
        op.writeObject(obj.toString());
        op.close();
        Logger.logDebug("Error", "Error to write: " + this.fileName + ": " + obj);

        return this.fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public static final Companion Companion = new Companion();
}
