/*
 * Keeps the running Application in a static field as a context for code with no context of its
 * own. It also reads the bundled countries.json asset and turns it into Country objects with Gson,
 * and MainActivity builds its flag list from that result.
 */
package com.brabeNex.apps;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import e.client.app.CountryList;
import e.client.app.data.model.Country;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this runs, and Utils.getPreferences takes its context from
        // here.
        context = this;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Reads the country list from the asset countries.json.
     */
    public static class Loader {

        public static ArrayList<Country> load(Context context) {
            try (InputStream in = context.getAssets().open("countries.json")) {
                // The \A delimiter matches only the start of input, so next() returns the whole
                // asset as one token; an empty asset makes next() throw NoSuchElementException.
                return new ListParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        public static class ListParser {

            public ArrayList<Country> parse(String text) {
                return new Gson().fromJson(text, new CountryList(this).getType());
            }
        }
    }
}
