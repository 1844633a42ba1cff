/*
 * Walks and builds org.json arrays. forEachIndexed visits each non-null element with its index,
 * forEachObject drops the index, and the list builders read an array under a key and map or parse
 * each element into a new list. The optional builders return null when the key holds no array,
 * while parseRequiredList throws MissingKeyException. Elements that a Creatable can't build are
 * logged and skipped, so a result may be shorter than its array. The last two helpers go the other
 * way, turning an iterable into a JSONArray and a JSONObject into a JSON request body.
 */
package app.extensions;

import app.util.JsonKt;
import app.util.Logger;
import app.util2.MissingKeyException;

import com.elrirel.android.models.Creatable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class JsonExtensionsKt {
   public static final <T> void forEachObject(JSONArray array, final Function1<? super T, Unit> action) {
      Intrinsics.checkNotNullParameter(array, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      JsonExtensionsKt.<T>forEachIndexed(array, (index, item) -> {
         action.invoke(item);
         return Unit.INSTANCE;
      });
   }

   public static final <T> void forEachIndexed(JSONArray array, Function2<? super Integer, ? super T, Unit> action) {
      Intrinsics.checkNotNullParameter(array, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      int length = array.length();

      for (int index = 0; index < length; ++index) {
         // opt gives Java null only past the end of the array. A JSON null entry comes back as
         // JSONObject.NULL, which is not null, so it reaches the action.
         Object item = array.opt(index);
         if (item == null) {
            item = null;
         }

         if (item != null) {
            // The cast is unchecked, so an element of another type is only caught where the action
            // uses it as T.
            action.invoke(index, (T) item);
         }
      }

   }

   /**
    * Returns null when the key is absent or not an array. An array of three objects where the
    * Creatable can't build one yields a list of two and one logged error.
    */
   public static final <R> List<R> parseList(JSONObject object, final String key, final Creatable<R> creatable) {
      Intrinsics.checkNotNullParameter(object, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(creatable, "creatable");
      JSONArray array = object.optJSONArray(key);
      if (array == null) {
         return null;
      }

      final List<R> list = new ArrayList<>();
      JsonExtensionsKt.<JSONObject>forEachObject(array, it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         R item = creatable.createOptional(it);
         if (item != null) {
            list.add(item);
         } else {
            Logger.logErrorMessage("PARSING_ERROR", "Could not add item to list with key " + key + " and value " + it);
         }

         return Unit.INSTANCE;
      });
      return list;
   }

   /**
    * Unlike the other builders, this hands the transform the array and each index, so every
    * position is mapped, null entries included, and the transform reads the element with whatever
    * getter it needs.
    */
   public static final <R> List<R> mapArrayIndexed(JSONObject object, String key, Function2<? super JSONArray, ? super Integer, ? extends R> transform) {
      Intrinsics.checkNotNullParameter(object, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(transform, "transform");
      // The array is read through JsonKt.optJSONArray rather than through JSONObject's own method.
      JSONArray array = JsonKt.optJSONArray(object, key);
      if (array == null) {
         return null;
      }

      List<R> list = new ArrayList<>();
      int length = array.length();

      for (int index = 0; index < length; ++index) {
         list.add(transform.invoke(array, index));
      }

      return list;
   }

   public static final <T, R> List<R> mapList(JSONObject object, String key, final Function1<? super T, ? extends R> transform) {
      Intrinsics.checkNotNullParameter(object, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(transform, "transform");
      JSONArray array = object.optJSONArray(key);
      if (array == null) {
         return null;
      }

      final List<R> list = new ArrayList<>();
      // forEachObject skips null elements, so the list holds one result per non-null element.
      JsonExtensionsKt.<T>forEachObject(array, item -> {
         list.add(transform.invoke(item));
         return Unit.INSTANCE;
      });
      return list;
   }

   public static final <R> List<R> parseRequiredList(JSONObject object, final String key, final Creatable<R> creatable) throws MissingKeyException {
      Intrinsics.checkNotNullParameter(object, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(creatable, "creatable");
      JSONArray array = object.optJSONArray(key);
      if (array == null) {
         // A missing or non-array key throws here, while a present but empty array returns an
         // empty list.
         throw new MissingKeyException(key);
      } else {
         final List<R> list = new ArrayList<>();
         JsonExtensionsKt.<JSONObject>forEachObject(array, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            R item = creatable.createOptional(it);
            if (item != null) {
               list.add(item);
            } else {
               Logger.logErrorMessage("PARSING_ERROR", "Could not add item to list with key " + key + " and value " + it);
            }

            return Unit.INSTANCE;
         });
         return list;
      }
   }

   public static final <T> JSONArray toJsonArray(Iterable<? extends T> iterable) {
      Intrinsics.checkNotNullParameter(iterable, "<this>");
      JSONArray array = new JSONArray();

      for (T item : iterable) {
         array.put(item);
      }

      return array;
   }

   public static final RequestBody toRequestBody(JSONObject object) {
      Intrinsics.checkNotNullParameter(object, "<this>");
      // The body is the object's compact text, sent with a JSON UTF-8 media type.
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
      Intrinsics.checkNotNullExpressionValue(body, "create(MediaType.parse(\"…rset=utf-8\"), toString())");
      return body;
   }
}
