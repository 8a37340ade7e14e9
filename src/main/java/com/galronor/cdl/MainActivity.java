/*
 * Home screen. On create it prepares and opens the bundled cdl.sqlite database, seeds a "default"
 * row in the SelectedState table, and reads that table's first row to label the state. The start
 * card goes to SelectState while the state is still "default" and to SelectTestType otherwise. The
 * state label also opens SelectState, and the favorites card opens QuizActivity. onResume rereads
 * the first row, and every read needs SelectedState to have at least one row.
 */
package com.galronor.cdl;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.quiz.db.DatabaseHelper;
import app.quiz.db.SchemaHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;


public class MainActivity extends AppCompatActivity {


    public CardView startTestCard;
    public CardView favoritesCard;
    public String selectedState;
    public TextView stateLabel;
    public TextView privacyPolicyView;
    public SchemaHelper dbHelper;



    /**
     * The opening half of a gray font tag. Titles are wrapped with it and closed with </font>
     * before Html.fromHtml.
     */
    public String fontTagPrefix = "<font color=\"gray\">";


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        DatabaseHelper myDbHelper = new DatabaseHelper(this);
        try {
            // Copies or prepares the bundled database before it is opened read-only from
            // DATABASE_PATH below.
            myDbHelper.prepareDatabase();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // prepareDatabase failures are only printed, so this open needs cdl.sqlite to already
        // exist under DATABASE_PATH, or it throws.
        myDbHelper.database = SQLiteDatabase.openDatabase(myDbHelper.DATABASE_PATH + "cdl.sqlite", null, SQLiteDatabase.OPEN_READONLY);
        myDbHelper.close();


        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        dbHelper = new SchemaHelper(this);
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues cv = new ContentValues();

            cv.put("state_id",1);
            cv.put("state_name","default");
            // Seeds state_id 1 as "default". Any failure of this insert is ignored, and the reads
            // below only use the table's first row.
            db.insertOrThrow("SelectedState", null, cv);
            db.close();

        } catch (Exception e1) {

        }




        Spanned fromHtml = Html.fromHtml(fontTagPrefix + getResources().getString(R.string.app_name) + "</font>");
        getSupportActionBar().setTitle(fromHtml);

        privacyPolicyView = findViewById(R.id.privacy_policy);

        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v){


                try {
                    // Opens the policy in any app that handles the view intent. With no such app,
                    // a toast is shown instead.
                    startActivity( new Intent(Intent.ACTION_VIEW,Uri.parse("https://privacy.example/policy")));

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, "No app can open the privacy policy.", Toast.LENGTH_SHORT).show();

                }



            }
        });


        startTestCard= findViewById(R.id.starttest);

        startTestCard.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v){


                //check if the state is already selected
                SQLiteDatabase db =dbHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT * FROM SelectedState", null);
                // On an empty table moveToFirst leaves the cursor with no row, so getString
                // depends on the seeded row existing.
                cursor.moveToFirst();



                String stateName =  cursor.getString(cursor.getColumnIndex("state_name"));
                cursor.close();
                db.close();


                // "default" means no state has been chosen, so the state must be picked before a
                // test type. The test type screen receives testType 0.
                if(stateName.equals("default")){
                    Intent i = new Intent(getApplicationContext(), SelectState.class);
                    startActivity(i);

                } else {

                    Intent i = new Intent(getApplicationContext(), SelectTestType.class);
                    i.putExtra("testType",0);
                    startActivity(i);

                }



            }
        });






        //check if the state is already selected
        SQLiteDatabase db =dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM SelectedState", null);
        cursor.moveToFirst();

        String stateName =  cursor.getString(cursor.getColumnIndex("state_name"));
        cursor.close();
        db.close();


        // Kept for the label below. The click handlers query the table again instead of using this
        // field.
        selectedState=stateName;


        stateLabel=findViewById(R.id.txtState);




        if(selectedState.equals("default")){
            stateLabel.setText("Select State");



        } else {
            stateLabel.setText("State : " + selectedState);

        }



        // Tapping the label opens SelectState at any time, not only while the state is still
        // default.
        stateLabel .setOnClickListener(new View.OnClickListener() {
            public void onClick (View v){


                Intent i = new Intent(getApplicationContext(), SelectState.class);
                startActivity(i);


            }
        });


        favoritesCard= findViewById(R.id.my_fav_questions);
        favoritesCard.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v){


                Intent i = new Intent(getApplicationContext(), QuizActivity.class);
                // The favorites card passes testType 1, where the start path passes 0.
                i.putExtra("testType",1);
                startActivity(i);


            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();


        //refresh the state label
        SQLiteDatabase db =dbHelper.getReadableDatabase();
        // Rereads the first row on every resume, so a change made on another screen shows when
        // this one returns.
        Cursor cursor = db.rawQuery("SELECT * FROM SelectedState", null);
        cursor.moveToFirst();

        String stateName =  cursor.getString(cursor.getColumnIndex("state_name"));
        cursor.close();
        db.close();


        selectedState=stateName;




        if(selectedState.equals("default")){

            stateLabel.setText("Select State");


        } else {
            stateLabel.setText("State : " + selectedState);

        }
    }
}
