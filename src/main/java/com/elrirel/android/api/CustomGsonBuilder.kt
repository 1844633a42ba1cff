/*
 * Configures Gson for the app: createBuilder returns a GsonBuilder preset with one date pattern
 * and custom adapters for many model, enum and match-module types. The same pattern string feeds
 * setDateFormat and two private factories that build Date and Calendar deserializers. Each of
 * those deserializers owns its own lock-guarded SimpleDateFormat, so a badly formatted date
 * becomes null instead of failing the whole parse. LowercaseEnumTypeAdapterFactory is a separate
 * TypeAdapterFactory that maps any enum to and from the lowercase form of its constants' toString
 * text.
 */
package com.elrirel.android.api

import com.elrirel.android.utilities.TimeUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.elrirel.android.enums.Camp
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.BadgeCategory
import com.elrirel.android.models.PathSegment
import com.elrirel.android.models.entity.EntityInfoModule
import com.elrirel.android.models.feed.FeedItemData
import com.elrirel.android.models.feed.FeedItemMedia
import com.elrirel.android.models.gametab.Reward
import com.elrirel.android.models.match.Module
import com.elrirel.android.models.match.match.GameDetails
import com.elrirel.android.models.match.modules.game.CSGO
import com.elrirel.android.models.match.modules.game.Dota2
import com.elrirel.android.models.match.modules.game.RocketLeague
import com.elrirel.android.models.match.modules.game.Valorant
import com.elrirel.android.models.match.standings.Standings
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class CustomGsonBuilder  {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createBuilder(dateFormat: String = TimeUtils.FORMAT_FULL): GsonBuilder {
            // GameInfo is registered twice, once with a deserializer and once with a serializer,
            // so both reading and writing it go through custom code. The ImageResource lambda
            // turns the JSON element back into text and hands it to org.json, so the existing
            // Factory parser can be reused.
            return GsonBuilder()
                .setDateFormat(dateFormat)
                .registerTypeAdapter(BadgeCategory::class.java, BadgeCategory.Companion.deserializer)
                .registerTypeAdapter(FeedItemData::class.java, FeedItemData.getDeserializer())
                .registerTypeAdapter(FeedItemMedia::class.java, FeedItemMedia.getDeserializer())
                .registerTypeAdapter(Camp::class.java, Camp.deserializer)
                .registerTypeAdapter(CSGO.Finished.Game::class.java, CSGO.Finished.Game.deserializer)
                .registerTypeAdapter(CSGO.Scoreboard::class.java, CSGO.Scoreboard.deserializer)
                .registerTypeAdapter(RocketLeague.Live::class.java, RocketLeague.Live.getDeserializer())
                .registerTypeAdapter(Dota2.GraphItem::class.java, Dota2.GraphItem.getDeserializer())
                .registerTypeAdapter(Dota2.Live::class.java, Dota2.Live.getDeserializer())
                .registerTypeAdapter(Module::class.java, Module.getDeserializer())
                .registerTypeAdapter(EntityInfoModule::class.java, EntityInfoModule.getDeserializer())
                .registerTypeAdapter(GameInfo::class.java, GameInfo.deserializer)
                .registerTypeAdapter(GameInfo::class.java, GameInfo.serializer)
                .registerTypeAdapter(GameDetails::class.java, GameDetails.deserializer)
                .registerTypeAdapter(Standings::class.java, Standings.deserializer)
                .registerTypeAdapter(Reward::class.java, Reward.deserializer)
                .registerTypeAdapter(Date::class.java, createDateDeserializer(dateFormat))
                .registerTypeAdapter(Calendar::class.java, createCalendarDeserializer(dateFormat))
                .registerTypeAdapter(PathSegment.Type::class.java, PathSegment.Type.deserializer)
                .registerTypeAdapter(Valorant.Finished.Game::class.java, Valorant.Finished.Game.deserializer)
                .registerTypeAdapter(Valorant.Scoreboard::class.java, Valorant.Scoreboard.deserializer)
                .registerTypeAdapter(com.elrirel.android.models.lottie.ImageResource::class.java, JsonDeserializer { json, _, _ -> com.elrirel.android.models.lottie.ImageResource.Factory().createOptional(org.json.JSONObject(json.toString())) })
        }

        private fun createCalendarDeserializer(dateFormat: String): JsonDeserializer<Calendar> {
            // This formatter is created once per builder and shared by every parse that builder's
            // Gson runs. SimpleDateFormat keeps mutable state while parsing, hence the
            // synchronized block below. It uses the device's default locale.
            val df: DateFormat = SimpleDateFormat(dateFormat)
            return JsonDeserializer<Calendar> { json: JsonElement, _: Type?, _: JsonDeserializationContext? ->
                var date: Calendar? = null
                try {
                    date = Calendar.getInstance()
                    // DateFormat.parse either returns a Date or throws, so the non-null assertion
                    // does not fire. The Calendar from getInstance keeps the default time zone,
                    // and only its instant is replaced.
                    date.time = synchronized(df) { df.parse(json.asString) }!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                    // A string that does not match the pattern yields a null Calendar rather than
                    // aborting deserialization. Other failures, such as asString on a JSON object,
                    // are not caught.
                    date = null
                }
                date
            }
        }

        private fun createDateDeserializer(dateFormat: String): JsonDeserializer<Date> {
            val df: DateFormat = SimpleDateFormat(dateFormat)
            return JsonDeserializer<Date> { json: JsonElement, _: Type?, _: JsonDeserializationContext? ->
                var date: Date? = null
                try {
                    // Locked the same way as the Calendar variant; on ParseException date stays
                    // null.
                    date = synchronized(df) { df.parse(json.asString) }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                date
            }
        }
    }

    // Reads and writes enum constants by their lowercase names.
    class LowercaseEnumTypeAdapterFactory : TypeAdapterFactory {
        private fun <T> lowerName(o: T): String {
            // Locale.US keeps lowercasing independent of the device locale, so a constant like
            // TITLE stays "title" even where Turkish rules would change the I. Because toString is
            // used, an enum that overrides it is keyed by that text.
            return o.toString().lowercase(Locale.US)
        }

        override fun <T> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? {
            val raw = type.rawType as Class<T>
            if (!raw.isEnum) {
                // Returning null tells Gson this factory does not handle the type, so Gson moves
                // on to other factories.
                return null
            }
            val nameMap = HashMap<String, Any?>()
            // The map is built once per enum type when Gson first asks for its adapter. If two
            // constants share the same lowercase text, only the later one is kept.
            for (constant in raw.enumConstants!!) {
                nameMap[lowerName(constant)] = constant
            }


            return object : TypeAdapter<T>() {
                override fun read(reader: JsonReader): T? {
                    var value: T? = null
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                    } else {
                        // Lookup is exact: with constant ACTIVE the key is "active", so "active"
                        // matches, but "Active" or an unknown string returns null instead of
                        // throwing.
                        value = nameMap[reader.nextString()] as T?
                    }
                    return value
                }

                override fun write(out: JsonWriter, o: T?) {
                    if (o == null) {
                        out.nullValue()
                    } else {
                        out.value(lowerName(o))
                    }
                }
            }
        }
    }
}
