/*
 * Gson TypeToken that captures ArrayList<Country>, so a JSON array can be deserialised as a list
 * of countries.
 */
package e.client.app;

import com.brabeNex.apps.App;
import com.google.gson.reflect.TypeToken;

import e.client.app.data.model.Country;

import java.util.ArrayList;

public class CountryList extends TypeToken<ArrayList<Country>> {
    public CountryList(App.Loader.ListParser owner) {
    }
}
