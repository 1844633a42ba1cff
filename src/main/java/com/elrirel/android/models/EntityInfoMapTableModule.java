/*
 * Parses a two-column table module from JSON, holding two ColumnKey headers, an image flag and
 * rows of AttributeMap values; rows whose entry is not a JSON object are skipped.
 */
package com.elrirel.android.models;

import com.elrirel.android.enums.ColumnKey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntityInfoMapTableModule extends EntityInfoModule {

    //region Variables
    public ColumnKey column1Key;
    public ColumnKey column2Key;
    public boolean hasImages;
    public ArrayList<AttributeMap> rows;
    //endregion

    //region Public methods
    public static EntityInfoMapTableModule createWithData(JSONObject object) {
        if (object == null) return null;

        EntityInfoMapTableModule module = new EntityInfoMapTableModule();
        // Unlike Attribute, no column key check can make this method return null.
        module.column1Key = ColumnKey.getFromText(object.optString("column1_key", null));
        module.column2Key = ColumnKey.getFromText(object.optString("column2_key", null));
        // has_images defaults to false when absent.
        module.hasImages = object.optBoolean("has_images", false);

        // rows stays null when the key is absent.
        if (object.optJSONArray("rows") != null) {
            JSONArray arr = object.optJSONArray("rows");
            module.rows = new ArrayList<>();

            for (int i = 0; i < arr.length(); i++) {
                AttributeMap etm = AttributeMap.createWithData(arr.optJSONObject(i));

                if (etm != null) {
                    module.rows.add(etm);
                }
            }
        }

        return module;
    }
    //endregion
}
