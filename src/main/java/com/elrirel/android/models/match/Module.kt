/*
 * Turns one server-sent match-page module into a parcelable value: a key, an optional id and
 * title, a live flag and a ModuleData payload whose concrete class depends on the key. JSON enters
 * through the deserializer built by getDeserializer, which reads the shared fields and then
 * dispatches on the shape of "data": arrays and objects go to the two Gson-based getModuleData
 * overloads, primitives go to the string overload, and game objects that carry a status go to
 * getGameModuleData. Unknown keys and unhandled key/shape pairs return null, so a caller can drop
 * that module. getGameWithDetails builds a JSON object from separate fields and sends it through
 * the same game dispatch. The parcel write order in writeToParcel must stay in step with the read
 * order in CREATOR.
 */
package com.elrirel.android.models.match

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.elrirel.android.api.CustomGsonBuilder
import com.elrirel.android.api.Deserializer
import com.elrirel.android.enums.MatchResult
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Status
import com.elrirel.android.models.ModularNameUrlEntity
import com.elrirel.android.models.match.h2h.H2HModule
import com.elrirel.android.models.match.h2h.H2HModuleData
import com.elrirel.android.models.match.modules.BettingAdData
import com.elrirel.android.models.match.modules.BitCasinoAdData
import com.elrirel.android.models.match.modules.GGBetAdData
import com.elrirel.android.models.match.modules.LineupData
import com.elrirel.android.models.match.modules.LootBetAdData
import com.elrirel.android.models.match.modules.MapOverview
import com.elrirel.android.models.match.modules.MapOverviewItem
import com.elrirel.android.models.match.modules.MapPickBanData
import com.elrirel.android.models.match.modules.MatchSummaryData
import com.elrirel.android.models.match.modules.MatchSummaryStatsData
import com.elrirel.android.models.match.modules.OddsBannerData
import com.elrirel.android.models.match.modules.SubstituteData
import com.elrirel.android.models.match.modules.TournamentData
import com.elrirel.android.models.match.modules.UnikrnAdData
import com.elrirel.android.models.match.modules.VoteData
import com.elrirel.android.models.match.modules.edges.MatchEndData
import com.elrirel.android.models.match.modules.edges.MatchLiveData
import com.elrirel.android.models.match.modules.edges.MatchStartData
import com.elrirel.android.models.match.modules.game.COD
import com.elrirel.android.models.match.modules.game.CSGO
import com.elrirel.android.models.match.modules.game.Dota2
import com.elrirel.android.models.match.modules.game.Hearthstone
import com.elrirel.android.models.match.modules.game.LoL
import com.elrirel.android.models.match.modules.game.Overwatch
import com.elrirel.android.models.match.modules.game.R6S
import com.elrirel.android.models.match.modules.game.RivalryAdData
import com.elrirel.android.models.match.modules.game.RocketLeague
import com.elrirel.android.models.match.modules.game.SC2
import com.elrirel.android.models.match.modules.game.Valorant
import app.extensions.toArrayList
import org.json.JSONObject

/**
 * The data property is a var, so the payload can be replaced after parsing while the key stays
 * fixed.
 */
data class Module(
		@SerializedName("key") val key: ModuleKey,
		@SerializedName("id") val id: String?,
		@SerializedName("title") val title: H2HModule.Title?,
		@SerializedName("live") val live: Boolean,
		@SerializedName("data") var data: ModuleData
	) : Parcelable {

	/**
	 * Writes five values in a fixed order: key name, id, a 1/0 presence flag followed by the
	 * title, live as 1/0, then the payload. Adding, removing or reordering a value here requires
	 * the same change in createFromParcel.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
		writeString(key.name)
		writeString(id)
		// Inside apply, the innermost receiver is the title, so writeToParcel is the title's own
		// method. writeInt has no match on the title and falls back to the parcel. apply returns
		// the non-null title, so the elvis branch writes 0 only when there is no title.
		title?.apply {
			writeInt(1)
			writeToParcel(parcel, flags)
		} ?: writeInt(0)
		writeInt(if (live) 1 else 0)
		writeParcelable(data, flags)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Module> = object : Parcelable.Creator<Module> {
			// Reads back in exactly the order writeToParcel wrote. The key is restored by enum
			// name, so valueOf throws if the written name is not a current ModuleKey constant.
			override fun createFromParcel(parcel: Parcel): Module {
				return Module(
					ModuleKey.valueOf(parcel.readString()!!),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcelableCreator<H2HModule.Title>().createFromParcel(parcel),
					parcel.readInt() != 0,
					parcel.readParcelable<ModuleData>(Module::class.java.classLoader)!!
				)
			}

			override fun newArray(size: Int): Array<Module?> {
				return arrayOfNulls(size)
			}
		}

		/**
		 * Each call returns a new Deserializer, and each get call builds its own Gson from
		 * CustomGsonBuilder, so enum and date handling follow that builder.
		 */
		fun getDeserializer(): Deserializer<Module> {
			return object : Deserializer<Module>() {
				override fun get(je: JsonElement): Module? {
					val jo = je.asJsonObject
					val gson = CustomGsonBuilder.createBuilder().create()
					// all modules come with a key string
					val keyString = jo["key"].asString
					// An unrecognised key string makes the whole module null instead of failing
					// the surrounding parse.
					val key = ModuleKey.Companion.find(keyString)
					if (key == null) return null
					// some rows do have an ID
					var id: String? = null
					val jsonId = jo["id"]
					// A JSON null id is skipped and stays null. A numeric id is read through
					// asString, so "id": 42 becomes "42".
					if (jo.has("id") && !jo["id"].isJsonNull && jsonId != null) {
						id = jsonId.asString
					}
					// some rows do have a live field
					var live = false
					val jsonLive = jo["live"]
					// A missing live field defaults to false.
					if (jo.has("live") && jsonLive != null) {
						live = jsonLive.asBoolean
					}
					var title: H2HModule.Title? = null
					// some modules, such as h2h ones, have a title
					if (jo.has("title")) {
						val titleJe = jo["title"]
						// The title is parsed with the same Gson as the payload.
						title = gson.fromJson(titleJe?.asJsonObject, H2HModule.Title::class.java)
					}
					val dataJe = jo["data"]
					// The JSON type of "data" picks the overload: an array, an object or a
					// primitive. The final else covers a JSON null payload and yields no module.
					return when {
						dataJe.isJsonArray -> {
							val data = getModuleData(gson, dataJe.asJsonArray, key) ?: return null
							Module(key, id, title, live, data)
						}
						dataJe.isJsonObject -> {
							val dataJo = dataJe.asJsonObject
							when {
								// Only game keys whose data object has a "status" use the
								// per-status game classes. A JSON null status is treated as the
								// text "finished" before being mapped to Status.
								dataJo.has("status") && key.isGame() -> {
									val status = gson.fromJson(dataJo["status"].takeUnless { it.isJsonNull }?.asString ?: "finished", Status::class.java)
									// passedGame is false here; getGameWithDetails passes true.
									val data = getGameModuleData(gson, dataJo, status, key, false) ?: return null
									Module(key, id, title, live, data)
								}
								else -> {
									// The object overload has no branch for any game key, so a
									// game-key object without "status" returns null here.
									val data = getModuleData(gson, dataJo, key) ?: return null
									Module(key, id, title, live, data)
								}
							}
						}
						dataJe.isJsonPrimitive -> {
							val dataAsString = dataJe.asString
							// Only MatchStart accepts a primitive payload; every other key with a
							// primitive returns null.
							val data = getModuleData(dataAsString, key) ?: return null
							Module(key, id, title, live, data)
						}
						else -> null
					}
				}
			}
		}

		/**
		 * Handles the array form for three keys. Each element is converted on its own with Gson,
		 * so one malformed element fails the whole conversion rather than being skipped.
		 */
		private fun getModuleData(gson: Gson, array: JsonArray, key: ModuleKey): ModuleData? {
			when (key) {
				ModuleKey.Substitutions -> {
					val entries = array.map { gson.fromJson(it, SubstituteData.Entry::class.java) }.toArrayList()
					// An empty substitutions array still yields a SubstituteData with no entries,
					// unlike the map overview below.
					return SubstituteData(entries)
				}
				ModuleKey.MapPickBan -> {
					val actions = array.map { gson.fromJson(it, MapPickBanData.Action::class.java) }.toArrayList()
					return MapPickBanData(actions)
				}
				ModuleKey.MapOverview -> {
					val overviewItems = array.map { gson.fromJson(it, MapOverviewItem::class.java) }.toArrayList()
					// an overview without items yields no module
					return if (!overviewItems.isEmpty()) MapOverview(overviewItems) else null
				}
				else -> return null
			}
		}

		/**
		 * MapPickBan and Substitutions also appear in the array overload, so both keys accept
		 * either an array or an object as data.
		 */
		private fun getModuleData(gson: Gson, jsonObject: JsonObject, key: ModuleKey): ModuleData? {
			when (key) {
				ModuleKey.MapPickBan -> return gson.fromJson(jsonObject, MapPickBanData::class.java)
				ModuleKey.Substitutions -> return gson.fromJson(jsonObject, SubstituteData::class.java)
				ModuleKey.GGBetAd -> return gson.fromJson(jsonObject, GGBetAdData::class.java)
				// BettingAd ignores the JSON body and always yields a fresh BettingAdData.
				ModuleKey.BettingAd -> return BettingAdData()
				ModuleKey.LootBetAd -> return gson.fromJson(jsonObject, LootBetAdData::class.java)
				ModuleKey.UnikrnAd -> return gson.fromJson(jsonObject, UnikrnAdData::class.java)
				ModuleKey.RivalryAd -> return gson.fromJson(jsonObject, RivalryAdData::class.java)
				ModuleKey.BitCasinoAd -> return gson.fromJson(jsonObject, BitCasinoAdData::class.java)
				ModuleKey.OddsBanner -> return gson.fromJson(jsonObject, OddsBannerData::class.java)
				ModuleKey.TournamentInfo -> return gson.fromJson(jsonObject, TournamentData::class.java)
				ModuleKey.ExpectedLineUp -> return gson.fromJson(jsonObject, LineupData::class.java)
				ModuleKey.MatchLive -> return gson.fromJson(jsonObject, MatchLiveData::class.java)
				ModuleKey.MatchEnd -> return gson.fromJson(jsonObject, MatchEndData::class.java)
				ModuleKey.MatchSummary -> return gson.fromJson(jsonObject, MatchSummaryData::class.java)
				ModuleKey.MatchSummaryStats -> return gson.fromJson(jsonObject, MatchSummaryStatsData::class.java)
				// Vote ignores whatever the server sent and always starts from an empty VoteData
				// from its factory.
				ModuleKey.Vote -> return VoteData.Factory().createEmpty()
				ModuleKey.PreviousEncounters -> return gson.fromJson(jsonObject, H2HModuleData.PreviousEncounters::class.java)
				ModuleKey.BestMap -> return gson.fromJson(jsonObject, H2HModuleData.BestMap::class.java)
				ModuleKey.Simple -> return gson.fromJson(jsonObject, H2HModuleData.Simple::class.java)
				ModuleKey.DoubleBarList -> return gson.fromJson(jsonObject, H2HModuleData.DoubleBarList::class.java)
				ModuleKey.Form -> return gson.fromJson(jsonObject, H2HModuleData.Form::class.java)
				ModuleKey.Pie -> return gson.fromJson(jsonObject, H2HModuleData.PieChart::class.java)
				ModuleKey.DoublePie -> return gson.fromJson(jsonObject, H2HModuleData.DoublePieChart::class.java)
				ModuleKey.PicksBans -> return gson.fromJson(jsonObject, H2HModuleData.PicksBans::class.java)
				else -> return null
			}
		}

		// some modules, such as MatchStart, carry their data as a plain string
		private fun getModuleData(encoded: String, key: ModuleKey): ModuleData? {
			// MatchStartData.create decides how the encoded string is read.
			return when (key) {
				ModuleKey.MatchStart -> MatchStartData.create(encoded)
				else -> null
			}
		}

		/**
		 * Picks the target class in two steps, first by status and then by one of ten game keys,
		 * and lets Gson build it from the object. For example, Status.Live with GameCSGO parses
		 * into CSGO.Live. A non-game key, or any status outside Live, Finished, Upcoming and
		 * Walkover, returns null before Gson runs.
		 */
		fun getGameModuleData(gson: Gson, data: JsonObject, status: Status, key: ModuleKey, passedGame: Boolean): ModuleData? {
			val clazz: Class<*>
			when (status) {
				Status.Live -> {
					when (key) {
						ModuleKey.GameLOL -> clazz = LoL.Live::class.java
						ModuleKey.GameCSGO -> clazz = CSGO.Live::class.java
						ModuleKey.GameDOTA -> clazz = Dota2.Live::class.java
						ModuleKey.GameSC2 -> clazz = SC2.Live::class.java
						ModuleKey.GameHS -> clazz = Hearthstone.Live::class.java
						ModuleKey.GameOW -> clazz = Overwatch.Live::class.java
						ModuleKey.GameR6S -> clazz = R6S.Live::class.java
						ModuleKey.GameCOD -> clazz = COD.Live::class.java
						ModuleKey.GameValorant -> clazz = Valorant.Live::class.java
						ModuleKey.GameRL -> clazz = RocketLeague.Live::class.java
						else -> return null
					}
				}
				Status.Finished -> {
					when (key) {
						ModuleKey.GameLOL -> clazz = LoL.Finished::class.java
						ModuleKey.GameCSGO -> clazz = CSGO.Finished::class.java
						ModuleKey.GameDOTA -> clazz = Dota2.Finished::class.java
						ModuleKey.GameSC2 -> clazz = SC2.Finished::class.java
						ModuleKey.GameHS -> clazz = Hearthstone.Finished::class.java
						ModuleKey.GameOW -> clazz = Overwatch.Finished::class.java
						ModuleKey.GameR6S -> clazz = R6S.Finished::class.java
						ModuleKey.GameCOD -> clazz = COD.Finished::class.java
						ModuleKey.GameValorant -> clazz = Valorant.Finished::class.java
						ModuleKey.GameRL -> clazz = RocketLeague.Finished::class.java
						else -> return null
					}
				}
				Status.Upcoming -> {
					when (key) {
						ModuleKey.GameLOL -> clazz = LoL.Upcoming::class.java
						ModuleKey.GameCSGO -> clazz = CSGO.Upcoming::class.java
						ModuleKey.GameDOTA -> clazz = Dota2.Upcoming::class.java
						ModuleKey.GameSC2 -> clazz = SC2.Upcoming::class.java
						ModuleKey.GameHS -> clazz = Hearthstone.Upcoming::class.java
						ModuleKey.GameOW -> clazz = Overwatch.Upcoming::class.java
						ModuleKey.GameR6S -> clazz = R6S.Upcoming::class.java
						ModuleKey.GameCOD -> clazz = COD.Upcoming::class.java
						ModuleKey.GameValorant -> clazz = Valorant.Upcoming::class.java
						ModuleKey.GameRL -> clazz = RocketLeague.Upcoming::class.java
						else -> return null
					}
				}
				Status.Walkover -> {
					when (key) {
						ModuleKey.GameLOL -> clazz = LoL.Walkover::class.java
						ModuleKey.GameCSGO -> clazz = CSGO.Walkover::class.java
						ModuleKey.GameDOTA -> clazz = Dota2.Walkover::class.java
						ModuleKey.GameSC2 -> clazz = SC2.Walkover::class.java
						ModuleKey.GameHS -> clazz = Hearthstone.Walkover::class.java
						ModuleKey.GameOW -> clazz = Overwatch.Walkover::class.java
						ModuleKey.GameR6S -> clazz = R6S.Walkover::class.java
						ModuleKey.GameCOD -> clazz = COD.Walkover::class.java
						ModuleKey.GameValorant -> clazz = Valorant.Walkover::class.java
						ModuleKey.GameRL -> clazz = RocketLeague.Walkover::class.java
						else -> return null
					}
				}
				else -> return null
			}
			// clazz is a val assigned in exactly one branch on every path that reaches here; every
			// other path has already returned.
			return gson.fromJson(data, clazz) as ModuleData?
		}

		/**
		 * Builds a game payload from loose values instead of a server module. It assembles an
		 * object with index, map, winner, status, key and game, then runs it through
		 * getGameModuleData with passedGame set to true.
		 */
		fun getGameWithDetails(
				key: ModuleKey,
				status: Status,
				index: Int,
				player1: MatchResult?,
				map: ModularNameUrlEntity?,
				gameJson: JSONObject?
		): ModuleData? {
			val gson = CustomGsonBuilder.createBuilder().create()
			val jo = JsonObject()
			val parser = JsonParser()

			jo.addProperty("index", index)
			// map and player1 are serialized with the custom Gson, so their JSON form follows that
			// builder's adapters.
			jo.add("map", gson.toJsonTree(map, ModularNameUrlEntity::class.java))
			jo.add("winner", gson.toJsonTree(player1, MatchResult::class.java))
			jo.add("status", gson.toJsonTree(status, Status::class.java))
			jo.add("key", gson.toJsonTree(key, ModuleKey::class.java))
			// The org.json object is converted to a Gson tree by round-tripping it through its
			// string form; a null gameJson becomes an empty object, so "game" is always present.
			jo.add("game", parser.parse(gameJson?.toString() ?: "{}").asJsonObject)

			return getGameModuleData(gson, jo, status, key, true)
		}
	}
}
