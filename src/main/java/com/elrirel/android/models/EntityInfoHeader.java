/*
 * Parses an entity header from JSON, holding a name, sport, follower count, image and stats bar,
 * and picks which CloudinaryView.Type to draw its image with. The stats bar keeps only the entries
 * that EntityInfoBarItem.createWithData accepts.
 */
package com.elrirel.android.models;

import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntityInfoHeader {

    //region Variables
    public String name;
    public int sport;
    public int followers;
    public String image;
    public ArrayList<EntityInfoBarItem> statsBar;
    //endregion

    //region Public methods
    public static EntityInfoHeader createWithData(JSONObject object) {
        if (object == null) return null;

        EntityInfoHeader header = new EntityInfoHeader();
        header.name = object.optString("name", null);
        // sport and followers default to 0 when missing.
        header.sport = object.optInt("sport");
        header.followers = object.optInt("followers");
        // The image falls back from "image" to "picture" to "logo". With none present the result
        // is an empty string, not null, because the innermost optString has no null fallback.
        header.image = object.optString("image", object.optString("picture", object.optString("logo")));

        if (object.optJSONArray("stats_bar") != null) {
            header.statsBar = new ArrayList<>();
            JSONArray arr = object.optJSONArray("stats_bar");

            for (int i = 0; i < arr.length(); i++) {
                EntityInfoBarItem stat = EntityInfoBarItem.createWithData(arr.optJSONObject(i));

                if (stat != null) {
                    header.statsBar.add(stat);
                }
            }
        }

        return header;
    }

    /**
     * matchVsMatch chooses Player over Team, inCard chooses the Big variants, and white wins over
     * grey. For example, (true, false, true, true) gives PlayerWhite and (false, true, true,
     * false) gives TeamBigGray; no field is read.
     */
    public CloudinaryView.Type getImageType(boolean matchVsMatch, boolean inCard, boolean grey, boolean white) {
        CloudinaryView.Type type;

        if (matchVsMatch) {
            if (inCard) {
                type = white
                            ? CloudinaryView.Type.PlayerBigWhite
                            : (grey ? CloudinaryView.Type.PlayerBigGray : CloudinaryView.Type.PlayerBig);
            } else {
                type = white
                            ? CloudinaryView.Type.PlayerWhite
                            : (grey ? CloudinaryView.Type.PlayerGray : CloudinaryView.Type.Player);
            }
        } else {
            if (inCard) {
                type = white
                            ? CloudinaryView.Type.TeamBigWhite
                            : (grey ? CloudinaryView.Type.TeamBigGray : CloudinaryView.Type.TeamBig);
            } else {
                type = white
                            ? CloudinaryView.Type.TeamWhite
                            : (grey ? CloudinaryView.Type.TeamGray : CloudinaryView.Type.Team);
            }
        }

        return type;
    }
    //endregion
}
