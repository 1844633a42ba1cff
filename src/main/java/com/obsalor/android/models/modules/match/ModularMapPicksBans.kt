/*
 * Parses a list of map or hero pick and ban actions from JSON and renders each as styled text.
 * ModularMapPicksBans.createWithData finds the action array and passes each element to
 * ActionType.createWithData, which builds an Entity for the chosen map or hero. getText then picks
 * a string resource by action type, by whether a name is given and by whether the match is player
 * versus player. It wraps the entity name in bold and black font tags before Utils.fromHtml turns
 * the result into a Spanned.
 */
package com.obsalor.android.models.modules.match

import android.content.Context
import android.text.Spanned
import com.obsalor.android.R
import com.elrirel.android.utilities.Utils
import org.json.JSONArray
import org.json.JSONObject

data class ModularMapPicksBans(
    val actions: List<ActionType>?
) {
    data class ActionType(val type: String?, val side: String, val event: Entity?) {
        data class Entity(val name: String, val url: String?) {
            companion object {
                /**
                 * An entity needs a name, and without one the whole entity is null. The link comes
                 * from url, falling back to image and then to null.
                 */
                fun createWithData(json: JSONObject?): Entity? {
                    if (json == null) {
                        return null
                    }
                    val name = json.optString("name", null)
                    val url = json.optString("url", json.optString("image", null))
                    return if (name != null) {
                        Entity(name, url)
                    } else null
                }
            }
        }

        fun isPick() = type != null && type == "pick"

        fun getText(
            context: Context,
            name: String?,
            playerVsPlayer: Boolean
        ): Spanned? {
            // Null is returned when the type or the entity is missing, and the else branch below
            // also returns null for any type other than ban or pick.
            if (type == null || event == null) {
                return null
            }
            val fontStart = "<font color=\"black\">"
            val fontStop = "</font>"
            val boldStart = "<b>"
            val boldStop = "</b>"

            // For a ban with name X in a player versus player match, the player resource gets X in
            // black and the entity name in bold black. When Utils.isNull reports the name missing,
            // the default resource gets only the entity name.
            return when (type) {
                "ban" -> {
                    if (!Utils.isNull(name)) {
                        // X has banned bastion
                        if (playerVsPlayer) {
                            Utils.fromHtml(
                                context.getString(R.string.module_map_picks_bans_text_banned_player,
                                    fontStart + name + fontStop,
                                    boldStart + fontStart + event.name + fontStop + boldStop
                                )
                            )
                        } else {
                            Utils.fromHtml(
                                context.getString(R.string.module_map_picks_bans_text_banned_team,
                                    fontStart + name + fontStop,
                                    boldStart + fontStart + event.name + fontStop + boldStop
                                )
                            )
                        }
                    } else {
                        Utils.fromHtml(
                            context.getString(R.string.module_map_picks_bans_text_banned_default,
                                boldStart + fontStart + event.name + fontStop + boldStop
                            )
                        )
                    }
                }
                "pick" -> {
                    if (!Utils.isNull(name)) {
                        // X has picked bastion
                        if (playerVsPlayer) {
                            Utils.fromHtml(
                                context.getString(R.string.module_map_picks_bans_text_picked_player,
                                    fontStart + name + fontStop,
                                    fontStart + boldStart + event.name + fontStop + boldStop
                                )
                            )
                        } else {
                            Utils.fromHtml(
                                context.getString(R.string.module_map_picks_bans_text_picked_team,
                                    fontStart + name + fontStop,
                                    fontStart + boldStart + event.name + fontStop + boldStop
                                )
                            )
                        }
                    } else {
                        Utils.fromHtml(
                            context.getString(R.string.module_map_picks_bans_text_picked_default,
                                boldStart + fontStart + event.name + fontStop + boldStop
                            )
                        )
                    }
                }
                else -> null
            }
        }

        companion object {
            fun createWithData(json: JSONObject?): ActionType? {
                if (json == null) {
                    return null
                }
                val type = json.optString("type", null)
                val side = json.optString("side", "")
                // A map object takes precedence, and hero is read only when map is absent or has
                // no name. The action is still kept even if both yield null.
                val map = Entity.createWithData(json.optJSONObject("map")) ?: Entity.createWithData(
                    json.optJSONObject("hero"))
                return ActionType(type, side, map)
            }
        }
    }

    companion object {
        fun createWithData(j: JSONObject): ModularMapPicksBans {
            // The payload may sit under a data wrapper or at the top level.
            var json = j.optJSONObject("data")
            if (json == null) {
                json = j
            }

            // actions is preferred over log, and with neither the result is an empty list rather
            // than null.
            var arr = json.optJSONArray("actions")
            if (arr == null) {
                arr = json.optJSONArray("log")
            }
            val actions = ArrayList<ActionType>()
            var ac: ActionType?
            if (arr != null) {
                for (i in 0 until arr.length()) {
                    // Elements that are not objects give null and are skipped, so positions in the
                    // result may not match those in the source array.
                    ac = ActionType.createWithData(arr.optJSONObject(i))
                    if (ac != null) {
                        actions.add(ac)
                    }
                }
            }
            return ModularMapPicksBans(actions)
        }
    }

}
