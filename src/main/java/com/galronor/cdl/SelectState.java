/*
 * Fills a ListView with the states string array through a one-line ArrayAdapter, so a tapped
 * position is also an index into that same array. The click handler opens a writable connection
 * from the SchemaHelper made in onCreate, rewrites state_name in the SelectedState row whose
 * state_id is 1, closes the connection and finishes.
 */
package com.galronor.cdl;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.db.SchemaHelper;

/**
 * List of the US states; tapping one stores its name in the SelectedState row and closes the
 * screen, so home shows it on resume.
 */
public class SelectState extends AppCompatActivity {

    public ListView stateListView;
    public SchemaHelper dbHelper;
    //actionbar
    public String grayFontTag = "<font color=\"gray\">";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_state);
        //toolbar
        Spanned title = Html.fromHtml(grayFontTag + "Select State</font>");
        getSupportActionBar().setTitle(title);

        dbHelper = new SchemaHelper(this);
        final String[] states = getResources().getStringArray(R.array.states);
        stateListView = findViewById(R.id.state_list);
        stateListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, states));
        stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues cv = new ContentValues();
                cv.put("state_name", states[position]);
                // This only updates an existing row: if no row has state_id 1, zero rows change
                // and nothing is stored.
                db.update("SelectedState", cv, "state_id=?", new String[]{"1"});
                db.close();
                finish();
            }
        });
    }
}
