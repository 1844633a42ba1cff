/*
 * Reads typed values out of org.json objects. The ...OrNull helpers return null when a key is
 * absent, holds JSON null, or cannot be converted to the wanted type. The require helpers call
 * them and turn that null into MissingKeyException, so a wrong-typed value fails the same way as a
 * missing key. Enum, date and Creatable helpers build on the same lookups, and each $default
 * method is a bridge that nulls out an omitted optional argument before delegating. Most public
 * methods first reject a null receiver or key through the Intrinsics checks.
 */
package app.util;

import app.util2.MissingKeyException;

import com.elrirel.android.models.Creatable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonKt {
   /**
    * A missing key, a JSON null, or a value org.json cannot turn into a long all end in
    * MissingKeyException naming the key.
    */
   public static final long requireLong(JSONObject json, String key) throws MissingKeyException {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Long value = optLongOrNull(json, key);
      if (value == null) {
         throw new MissingKeyException(key);
      }

      return value;
   }

   // Default-argument bridge: a set bit in the mask means the optional argument was left out.
   public static String requireString$default(JSONObject json, String key, String fallbackKey, int mask, Object unused) {
      if ((mask & 2) != 0) {
         fallbackKey = null;
      }

      return requireString(json, key, fallbackKey);
   }

   /**
    * Tries key first, then fallbackKey if one is given; when neither holds a usable string, the
    * exception names the fallback key, not the first one.
    */
   public static final String requireString(JSONObject json, String key, String fallbackKey) {
      try {
         Intrinsics.checkNotNullParameter(json, "<this>");
         Intrinsics.checkNotNullParameter(key, "key");
         String value = optStringOrNull(json, key);
         if (value != null) {
            return value;
         } else if (fallbackKey == null) {
            throw new MissingKeyException(key);
         } else {
            value = optStringOrNull(json, fallbackKey);
            if (value != null) {
               return value;
            } else {
               throw new MissingKeyException(fallbackKey);
            }
         }
      } catch (Throwable thrown) {
         // Rethrown unchanged, so callers see MissingKeyException itself although this method
         // declares no checked exception.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Gives the same result as optBooleanOrNull, as a second entry point.
    */
   public static final Boolean optBoolean(JSONObject json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      return optBooleanOrNull(json, key);
   }

   public static final Boolean optBooleanOrNull(JSONObject json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      // The has and isNull checks keep a JSON null away from getBoolean. getBoolean also accepts
      // the strings "true" and "false" in any case, and any other value gives null.
      if (json.has(key) && !json.isNull(key)) {
         Boolean value;
         try {
            value = json.getBoolean(key);
         } catch (JSONException e) {
            value = null;
         }

         return value;
      } else {
         return null;
      }
   }

   /**
    * Falls back to aDefault alike for a missing, null or unconvertible value.
    */
   public static final boolean optBooleanWithDefault(JSONObject json, String key, boolean aDefault) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Boolean value = optBooleanOrNull(json, key);
      return value != null ? value : aDefault;
   }

   public static final Double optDouble(JSONObject json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      return optDoubleOrNull(json, key);
   }

   public static final Double optDoubleOrNull(JSONObject json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      // Numbers and numeric strings convert, so "2.5" gives 2.5. Unlike the other helpers, a
      // failed conversion prints its stack trace before returning null.
      if (json.has(key) && !json.isNull(key)) {
         Double value;
         try {
            value = json.getDouble(key);
         } catch (JSONException e) {
            e.printStackTrace();
            value = null;
         }

         return value;
      } else {
         return null;
      }
   }

   public static final Integer optInt(JSONObject json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      return optIntOrNull(json, key);
   }

   public static final Integer optIntOrNull(JSONObject json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      // getInt truncates fractions and parses numeric strings, so 3.9 and "3.9" both give 3; a
      // non-numeric value gives null.
      if (json.has(key) && !json.isNull(key)) {
         Integer value;
         try {
            value = json.getInt(key);
         } catch (JSONException e) {
            value = null;
         }

         return value;
      } else {
         return null;
      }
   }

   public static final int optIntWithDefault(JSONObject json, String key, int aDefault) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Integer value = optIntOrNull(json, key);
      return value != null ? value : aDefault;
   }

   public static final long optLongWithDefault(JSONObject json, String key, long aDefault) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Long value = optLongOrNull(json, key);
      return value != null ? value : aDefault;
   }

   public static final JSONArray optJSONArray(JSONObject json, String name) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(name, "name");
      // org.json returns null both when the name is missing and when the value is not an array.
      JSONArray array = json.optJSONArray(name);
      JSONArray result = array;
      if (array == null) {
         result = null;
      }

      return result;
   }

   public static final JSONObject optJSONObject(JSONObject json, String name) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(name, "name");
      // Also null when the value is present but is not an object.
      JSONObject child = json.optJSONObject(name);
      JSONObject result = child;
      if (child == null) {
         result = null;
      }

      return result;
   }

   public static final JSONObject optJSONObjectAt(JSONArray array, int index) {
      Intrinsics.checkNotNullParameter(array, "<this>");
      // An index past the end gives null, as does an entry that is not an object; org.json's
      // optJSONObject also returns null for a negative index.
      if (index < array.length()) {
         JSONObject item = array.optJSONObject(index);
         JSONObject result = item;
         if (item != null) {
            return result;
         }
      }

      return null;
   }

   public static final Long optLongOrNull(JSONObject json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      if (json.has(key) && !json.isNull(key)) {
         Long value;
         try {
            // getLong follows the same coercion as getInt and truncates fractions.
            value = json.getLong(key);
         } catch (JSONException e) {
            value = null;
         }

         return value;
      } else {
         return null;
      }
   }

   public static final Object optObject(JSONObject json, String name) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(name, "name");
      // Unlike the ...OrNull helpers, a JSON null comes back as the JSONObject.NULL sentinel; only
      // a missing name gives null.
      Object value = json.opt(name);
      Object result = value;
      if (value == null) {
         result = null;
      }

      return result;
   }

   public static final String optString(JSONObject json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      return optStringOrNull(json, key);
   }

   public static final String optStringOrNull(JSONObject json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      if (json.has(key) && !json.isNull(key)) {
         String value;
         try {
            // getString also returns numbers and booleans in text form, so 42 gives "42".
            value = json.getString(key);
         } catch (JSONException e) {
            value = null;
         }

         return value;
      } else {
         return null;
      }
   }

   /**
    * aDefault may itself be null, in which case this behaves like optStringOrNull.
    */
   public static final String optStringWithDefault(JSONObject json, String key, String aDefault) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      String value = optStringOrNull(json, key);
      return value != null ? value : aDefault;
   }

   /**
    * Elements are copied as org.json holds them, so nested arrays and objects stay JSONArray and
    * JSONObject.
    */
   public static final ArrayList<Object> toList(JSONArray array) throws JSONException {
      Intrinsics.checkNotNullParameter(array, "<this>");
      ArrayList<Object> list = new ArrayList<>();
      int i = 0;

      for(int length = array.length(); i < length; ++i) {
         list.add(array.get(i));
      }

      return list;
   }

   /**
    * A value such as "yes" is not a boolean to org.json, so it ends here as MissingKeyException.
    */
   public static final boolean requireBoolean(JSONObject json, String key) throws MissingKeyException {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Boolean value = optBooleanOrNull(json, key);
      if (value == null) {
         throw new MissingKeyException(key);
      }

      return value;
   }

   public static final DateTime requireDateTime(JSONObject json, String key) throws MissingKeyException {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      // A present but malformed timestamp makes optDateTime throw from the parser, not
      // MissingKeyException.
      DateTime value = optDateTime(json, key);
      if (value == null) {
         throw new MissingKeyException(key);
      }

      return value;
   }

   /**
    * Numeric strings count, so "1e3" returns 1000.0.
    */
   public static final double requireDouble(JSONObject json, String key) throws MissingKeyException {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      Double value = optDoubleOrNull(json, key);
      if (value == null) {
         throw new MissingKeyException(key);
      }

      return value;
   }

   /**
    * Uses the same coercion as optIntOrNull, so a value of 7.8 returns 7 rather than failing.
    */
   public static final int requireInt(JSONObject json, String key) {
      try {
         Intrinsics.checkNotNullParameter(json, "<this>");
         Intrinsics.checkNotNullParameter(key, "key");
         Integer value = optIntOrNull(json, key);
         if (value == null) {
            throw new MissingKeyException(key);
         }

         return value;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static final JSONObject requireJSONObject(JSONObject json, String key) {
      try {
         Intrinsics.checkNotNullParameter(json, "<this>");
         Intrinsics.checkNotNullParameter(key, "key");
         JSONObject child = optJSONObject(json, key);
         JSONObject result = child;
         // Also thrown when the key holds a non-object value such as a string.
         if (child == null) {
            throw new MissingKeyException(key);
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Bit 2 marks key as omitted, so createRequired falls back to the factory's own key.
    */
   public static Object createRequired$default(JSONObject json, Creatable factory, String key, int mask, Object unused) throws MissingKeyException {
      if ((mask & 2) != 0) {
         key = null;
      }

      return createRequired(json, factory, key);
   }

   public static final <T> T createRequired(JSONObject json, Creatable<T> factory, String key) throws MissingKeyException {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(factory, "factory");
      // A null key means factory.key() names the child object, and if that child is absent,
      // MissingKeyException is thrown.
      JSONObject child = requireJSONObject(json, key == null ? factory.key() : key);
      return factory.create(child);
   }

   public static Enum requireEnum$default(JSONObject json, Enum[] values, String key, String mayBeKey, int mask, Object unused) throws MissingKeyException {
      // Bit 4 marks mayBeKey as omitted, leaving only key to match.
      if ((mask & 4) != 0) {
         mayBeKey = null;
      }

      return requireEnum(json, values, key, mayBeKey);
   }

   public static final <T extends Enum<T>> T requireEnum(JSONObject json, T[] values, String key, String mayBeKey) throws MissingKeyException {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(values, "list");
      Intrinsics.checkNotNullParameter(key, "key");
      Enum it = optEnum(json, values, key, mayBeKey);
      T result;
      if (it != null) {
         result = (T) it;
      } else {
         // The message lists the accepted constants, for example "status, found [OPEN, CLOSED]".
         String message = key + ", found " + Arrays.toString(values);
         throw new MissingKeyException(message);
      }

      return result;
   }

   public static Enum optEnum$default(JSONObject json, Enum[] values, String key, String mayBeKey, int mask, Object unused) {
      // Same bridge as requireEnum$default: bit 4 drops mayBeKey.
      if ((mask & 4) != 0) {
         mayBeKey = null;
      }

      return optEnum(json, values, key, mayBeKey);
   }

   // Matches the lower-cased value under key (or mayBeKey) against the lower-cased enum constant names.
   public static final <T extends Enum<T>> T optEnum(JSONObject json, T[] values, String key, String mayBeKey) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(values, "list");
      Intrinsics.checkNotNullParameter(key, "key");
      ArrayList requireKeys = new ArrayList();
      String keyValue = optString(json, key);
      // The value and the constant names are both lower-cased with the root locale, so
      // "ACTIVE" matches a constant named Active.
      if (keyValue != null) {
         Locale locale = Locale.ROOT;
         Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
         keyValue = keyValue.toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(keyValue, "this as java.lang.String).toLowerCase(locale)");
      } else {
         keyValue = null;
      }

      String mayBeValue;
      // The second key is read only when it is given, and its value is lower-cased the same way.
      if (mayBeKey != null) {
         mayBeValue = optString(json, mayBeKey);
         if (mayBeValue != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            mayBeValue = mayBeValue.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(mayBeValue, "this as java.lang.String).toLowerCase(locale)");
         } else {
            mayBeValue = null;
         }
      } else {
         mayBeValue = null;
      }

      // With no mayBeKey, an absent key value is not logged; the error log fires only when both
      // keys were tried and neither gave a value.
      if (keyValue != null) {
         requireKeys.add(keyValue);
      } else if (mayBeValue == null && mayBeKey != null) {
         Logger.e("PARSING", "Could not add item with key " + key + " or " + mayBeKey + " on " + json);
      }

      // A missing mayBeKey value only logs a warning; the key's value can still match on its own.
      if (mayBeValue != null) {
         requireKeys.add(mayBeValue);
      } else if (mayBeKey != null) {
         Logger.w("PARSING", "Could not add item with key " + mayBeKey + " on " + json);
      }

      int index = 0;

      // Constants are tried in declaration order against both values, so the first constant
      // matching either one wins. With constants A and B, key giving "b" and mayBeKey giving "a",
      // A is returned.
      for(int count = values.length; index < count; ++index) {
         T value = values[index];
         String name = value.name();
         Locale nameLocale = Locale.ROOT;
         Intrinsics.checkNotNullExpressionValue(nameLocale, "getDefault()");
         name = name.toLowerCase(nameLocale);
         Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(locale)");
         boolean matches;
         if (!Intrinsics.areEqual(name, keyValue)) {
            name = value.name();
            Locale otherLocale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(otherLocale, "getDefault()");
            name = name.toLowerCase(otherLocale);
            Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(locale)");
            if (!Intrinsics.areEqual(name, mayBeValue)) {
               matches = false;
            } else {
               matches = true;
            }
         } else {
            matches = true;
         }

         if (matches) {
            return value;
         }
      }

      // Null when neither value matches any constant, including when both are missing.
      return null;
   }

   public static Object optCreated$default(JSONObject json, Creatable factory, String key, int mask, Object unused) {
      if ((mask & 2) != 0) {
         key = null;
      }

      return optCreated(json, factory, key);
   }

   public static final <T> T optCreated(JSONObject json, Creatable<T> factory, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(factory, "factory");
      // A missing or non-object child reaches createOptional as null; what that yields is up to
      // the factory.
      JSONObject child = json.optJSONObject(key == null ? factory.key() : key);
      return factory.createOptional(child);
   }

   public static Object optCreatedFromString$default(JSONObject json, Creatable factory, String key, int mask, Object unused) {
      // Bit 2 drops key so the factory's key is used.
      if ((mask & 2) != 0) {
         key = null;
      }

      return optCreatedFromString(json, factory, key);
   }

   public static final <T> T optCreatedFromString(JSONObject json, Creatable<T> factory, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(factory, "factory");
      // org.json's optString never returns null, so the factory receives a string even when the
      // key is missing.
      String value = json.optString(key == null ? factory.key() : key);
      return factory.createOptional(value);
   }

   public static Object createFromString$default(JSONObject json, Creatable factory, String key, int mask, Object unused) throws MissingKeyException {
      if ((mask & 2) != 0) {
         key = null;
      }

      return createFromString(json, factory, key);
   }

   public static final <T> T createFromString(JSONObject json, Creatable<T> factory, String key) throws MissingKeyException {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(factory, "factory");
      // Uses the same string lookup as optCreatedFromString but hands the result to create, so any
      // failure on a missing key comes from the factory.
      return factory.create(json.optString(key == null ? factory.key() : key));
   }

   public static final DateTime optDateTime(JSONObject json, String key) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");
      String value = optString(json, key);
      // Joda's Instant.parse reads an ISO-8601 instant and throws IllegalArgumentException on
      // anything else. The result is moved to UTC, so an offset in the text is converted rather
      // than kept.
      return value == null ? null : Instant.parse(value).toDateTime(DateTimeZone.UTC);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable is what gets thrown; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
      // compiler sees the branch end.
      throw (T) thrown;
   }
}
