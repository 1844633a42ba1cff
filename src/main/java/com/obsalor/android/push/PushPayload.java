/*
 * Holds the title and body of a push in two forms: a literal string, and an optional localization
 * key with format arguments. It turns them into display text. Factory.parse builds it from the
 * push JSON. The resolve methods then choose between literal and localized text through
 * formatString, which loads the Android string resource and swallows failures. Title and body are
 * mutable, so a caller can store resolved text back, and the resolve methods then use it as the
 * literal or the fallback.
 */
package com.obsalor.android.push;

import android.content.Context;

import app.util.JsonKt;

import com.elrirel.android.utilities.EmojiProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PushPayload {
   private String body;
   private final PushPayloadLocalizationKey bodyKey;
   private final ArrayList<String> bodyArgs;
   /**
    * Also the fallback for failed title formatting, so a value stored by setTitle changes what
    * resolveTitle and resolveShortTitle return on error.
    */
   private String title;
   private final PushPayloadLocalizationKey titleKey;
   private final ArrayList<String> titleArgs;
   public static final Factory factory;

   public PushPayload(String body, PushPayloadLocalizationKey bodyKey, ArrayList<String> bodyArgs, String title, PushPayloadLocalizationKey titleKey, ArrayList<String> titleArgs) {
      this.body = body;
      this.bodyKey = bodyKey;
      this.bodyArgs = bodyArgs;
      this.title = title;
      this.titleKey = titleKey;
      this.titleArgs = titleArgs;
   }

   public final String getBody() {
      return this.body;
   }

   /**
    * Returns the literal body only when there is no body key; with a key, the localized string
    * wins even if body is set. Null when neither exists, or when the localized string fails to
    * format.
    */
   public final String resolveBody(Context ctx) {
      PushPayloadLocalizationKey key = this.bodyKey;
      if (key == null) {
         String currentBody = this.body;
         if (currentBody != null) {
            return currentBody;
         }
      }

      if (key == null) {
         return null;
      }

      return this.formatString(ctx, key.getRes(), this.bodyArgs, null);
   }

   public final PushPayloadLocalizationKey getBodyKey() {
      return this.bodyKey;
   }

   /**
    * Never returns null. With a key it gives the formatted string, else the current title, else
    * "". Without a key it gives the title or "". Unlike resolveShortTitle, it always uses the full
    * resource.
    */
   public final String resolveTitle(Context ctx) {
      PushPayloadLocalizationKey key = this.titleKey;
      String result;
      if (key != null) {
         result = this.formatString(ctx, key.getRes(), this.titleArgs, this.title);
         if (result == null) {
            result = "";
         }
      } else {
         result = this.title;
         if (result == null) {
            result = "";
         }
      }

      return result;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Works like resolveBody, except that when isWear is true and the key has a mini resource, that
    * resource is used instead of the full one, and a formatting failure gives the current title.
    */
   public final String resolveShortTitle(Context ctx, boolean isWear) {
      PushPayloadLocalizationKey key = this.titleKey;
      if (key == null) {
         String currentTitle = this.title;
         if (currentTitle != null) {
            return currentTitle;
         }
      }

      // Reached with no key only when the title is null as well.
      if (key == null) {
         return null;
      }

      int res;
      if (isWear && key.getMiniRes() != null) {
         // Same object as key, and the null check on getMiniRes guards the unboxing.
         res = this.titleKey.getMiniRes().intValue();
      } else {
         res = this.titleKey.getRes();
      }

      return this.formatString(ctx, res, this.titleArgs, this.title);
   }

   public final PushPayloadLocalizationKey getTitleKey() {
      return this.titleKey;
   }

   /**
    * Passes at most 8 arguments; a null, empty or longer list uses the unformatted string. Any
    * exception, such as a missing resource or a bad format, returns fallback: the title paths pass
    * the current title, which may be null, and resolveBody passes null.
    */
   public final String formatString(Context ctx, int key, ArrayList<String> args, String fallback) {
      try {
         // Example: a title with one emoji argument plus 8 JSON arguments has 9, so its string is
         // loaded unformatted.
         if (args != null && !args.isEmpty() && args.size() <= 8) {
            // toArray gives an Object[], which fills getString's varargs, so each list element
            // becomes one positional argument.
            return ctx.getString(key, args.toArray());
         }

         return ctx.getString(key);
      } catch (Exception e) {
         // The stack trace is printed and nothing is rethrown.
         e.printStackTrace();
         return fallback;
      }
   }

   public final void setBody(String body) {
      this.body = body;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   static {
      factory = new Factory();
   }

   public static final class Factory {
      /**
       * Returns null for null JSON. Otherwise every field is optional, and a missing argument
       * array gives an empty list, not null.
       */
      public final PushPayload parse(JSONObject json) {
         if (json != null) {
            JSONArray bodyArgsJson = JsonKt.optJSONArray(json, "body_loc_args");
            String body = JsonKt.optStringOrNull(json, "body");
            // The null default means a missing body_loc_key passes null to findByKey.
            PushPayloadLocalizationKey bodyKey = PushPayloadLocalizationKey.Companion.findByKey(json.optString("body_loc_key", null));
            int titleIndex = 0;
            int bodyArgsLength;
            if (bodyArgsJson != null) {
               bodyArgsLength = bodyArgsJson.length();
            } else {
               bodyArgsLength = 0;
            }

            ArrayList<String> bodyArgs = new ArrayList<>();
            // For length n the loop adds indices 0 through n-1 in order. For example, ["Ann", 5]
            // gives ["Ann", "5"], since optString turns non-string values into text.
            if (bodyArgsLength > 0 && bodyArgsJson != null && bodyArgsLength >= 0) {
               int bodyIndex = 0;
               while (true) {
                  bodyArgs.add(bodyArgsJson.optString(bodyIndex));
                  if (bodyIndex == bodyArgsLength - 1) {
                     break;
                  }

                  bodyIndex++;
               }
            }

            JSONArray titleArgsJson = JsonKt.optJSONArray(json, "title_loc_args");
            String title = JsonKt.optStringOrNull(json, "title");
            PushPayloadLocalizationKey titleKey = PushPayloadLocalizationKey.Companion.findByKey(JsonKt.optStringOrNull(json, "title_loc_key"));
            int titleArgsLength;
            if (titleArgsJson != null) {
               titleArgsLength = titleArgsJson.length();
            } else {
               titleArgsLength = 0;
            }

            ArrayList<String> titleArgs = new ArrayList<>();
            // Some titles start with an emoji as their first format argument.
            if (titleKey != null) {
               // Example: EventStartsTitle with title_loc_args ["Finals"] gives [event emoji,
               // "Finals"], so the JSON arguments fill format positions from the second onward.
               switch (titleKey) {
                  case UserScoreNewSeasonTitle:
                     titleArgs.add(EmojiProvider.getDisplayEmoji(EmojiProvider.Emoji.Season, true));
                     break;
                  case EventStartsTitle:
                     titleArgs.add(EmojiProvider.getDisplayEmoji(EmojiProvider.Emoji.Event, true));
                     break;
                  case UserDailyScheduleTitle:
                     titleArgs.add(EmojiProvider.getDisplayEmoji(EmojiProvider.Emoji.Schedule, true));
                     break;
                  default:
                     break;
               }
            }

            // titleIndex starts at 0 and is used only here, so this copies the title arguments the
            // same way as the body arguments, after any emoji.
            if (titleArgsLength > 0 && titleArgsJson != null && titleArgsLength >= 0) {
               while (true) {
                  titleArgs.add(titleArgsJson.optString(titleIndex));
                  if (titleIndex == titleArgsLength - 1) {
                     break;
                  }

                  titleIndex++;
               }
            }

            return new PushPayload(body, bodyKey, bodyArgs, title, titleKey, titleArgs);
         } else {
            return null;
         }
      }

      private Factory() {
      }
   }
}
