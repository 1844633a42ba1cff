/*
 * Parses a social info module into a list of accounts by passing each element of "accounts" to
 * EntityInfoAccount.createWithData and keeping the non-null results.
 */
package com.elrirel.android.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntityInfoSocialModule extends EntityInfoModule {
    public ArrayList<EntityInfoAccount> accounts;

    /**
     * Returns null only for null data; accounts stays null when the array is absent and may be
     * empty when no element parses.
     */
    public static EntityInfoSocialModule createWithData(JSONObject data) {
        EntityInfoSocialModule eim = null;
        if (data != null) {
            eim = new EntityInfoSocialModule();
            if (data.optJSONArray("accounts") != null) {
                JSONArray teams = data.optJSONArray("accounts");
                eim.accounts = new ArrayList<EntityInfoAccount>();

                for(int i = 0; i < teams.length(); i++) {
                    EntityInfoAccount etm = EntityInfoAccount.createWithData(teams.optJSONObject(i));
                    if (etm != null) {
                        eim.accounts.add(etm);
                    }
                }
            }
        }
        return eim;
    }
}
