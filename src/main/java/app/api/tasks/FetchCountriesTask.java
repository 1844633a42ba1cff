/*
 * Downloads the list of countries, turns each JSON entry into a Country model and returns them
 * sorted. The response either holds an error object, which becomes the result's error, or a data
 * array that is parsed entry by entry. Entries that the factory cannot turn into a model are
 * dropped instead of failing the whole list. Any exception clears the data and is logged.
 */
package app.api.tasks;

import android.content.Context;
import android.util.Pair;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.StrafeResult;
import com.elrirel.android.api.StrafeTask;
import com.elrirel.android.models.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.Logger;

import app.util.SortOrders;

import app.util2.MainApplication;

public class FetchCountriesTask extends StrafeTask<String,String,List<Country>> {
    private final String logTag = getClass().getSimpleName();

    public FetchCountriesTask(Context sender, StrafeCallback<List<Country>> completionCallback) {
        super(sender, completionCallback);
    }

    @Override
    protected StrafeResult<List<Country>> doInBackground(String... strings) {
        StrafeResult<List<Country>> result = createResult();
        String url = "";
        try {
            Context context = contextRef.get();
            url = MainApplication.getBaseUrl(context) + "v1.6/countries";
            Pair response = StrafeApi.get(context, url);
            JSONObject jsonObject = new JSONObject((String) response.first);
            JSONObject errorJson = jsonObject.optJSONObject("error");

            if(errorJson != null) {
                StrafeError error = StrafeError.fromJSON(errorJson, url);
                result.error = error;
            } else {
                // Without a data array, the result goes back with neither data nor error, which
                // the callback must tell apart from an empty list.
                if(jsonObject.optJSONArray("data") == null) {
                    return result;
                }
                JSONArray countryArr = jsonObject.optJSONArray("data");

                // we got the data now, lets create the model
                List<Country> allCountries = new ArrayList<>();
                Country.Factory factory = new Country.Factory();
                for (int i = 0; i < countryArr.length(); i++) {
                    // A non-object element yields null from optJSONObject; the entry survives only
                    // if createOptional still returns a model.
                    JSONObject data = countryArr.optJSONObject(i);
                    Country country = factory.createOptional(data);
                    if (country != null)
                        allCountries.add(country);
                }
                // sort manually
                Collections.sort(allCountries, SortOrders.COUNTRY_COMPARATOR);
                result.data = allCountries;
            }
        } catch (Exception e) {
            Logger.logException(e);
            result.data = null;
        }
        return result;
    }
}
