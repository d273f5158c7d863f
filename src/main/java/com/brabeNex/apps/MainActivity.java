/*
 * Shows the countries from the asset as a flag list, and stores the position of a tapped row as
 * the current server position in the default preferences.
 */
package com.brabeNex.apps;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import e.b.b.b.c.o.Utils;
import e.client.app.adapter.FlagListAdapter;
import e.client.app.data.model.Country;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The asset is read and parsed on the main thread during onCreate, and a missing asset
        // ends in the loader's IllegalStateException.
        FlagListAdapter<Country> adapter = new FlagListAdapter<>(this, R.layout.row_flag, App.Loader.load(this));
        // The picked row's position is saved as the selected server.
        adapter.clickListener = (dialog, item, position) -> Utils.setCurrentServerPosition(position);

        RecyclerView list = findViewById(R.id.list);
        list.setAdapter(adapter);
    }
}
