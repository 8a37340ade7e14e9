/*
 * Lists the practice tests for the category picked in SelectTestType and opens a quiz for the
 * chosen one. onCreate loads a banner ad and an interstitial ad, restores the category after
 * process recreation, sets the title and makes sure the tests progress table has rows. It then
 * builds the list. onResume rebuilds the adapter and the list, so stored progress is reread each
 * time the screen is shown. populateTestList reads per-test progress from the tests table, and the
 * category's test count, question count and allowed mistakes from TestProperties. A tap either
 * shows the interstitial, when one is held, or starts QuizActivity with the index of the test's
 * first question.
 */
package com.galronor.cdl;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.ads.TestsAdLoader;
import app.quiz.db.Bookmark;
import app.quiz.db.SchemaHelper;
import app.quiz.db.TestInfo;
import app.progress.list.TestListAdapter;
import app.progress.list.TestListItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public class Tests extends AppCompatActivity {
    //selected test type
    public String testType = SelectTestType.selectedTestType;
    /**
     * Static, and replaced on every populateTestList call. The click handler reads questionSize
     * from its first entry.
     */
    public static ArrayList<TestInfo> testProperties;
    //adapter related
    public ListView testListView;
    /**
     * Set before the interstitial is shown, so the tapped row is still known after the click
     * handler returns.
     */
    public int selectedPosition;
    public ArrayList<TestListItem> testItems;
    public TestListAdapter testAdapter;
    //actionbar
    public String grayFontTag = "<font color=\"gray\">";
    //progress list
    public static ArrayList<Bookmark> progressList = new ArrayList<>();
    //ads
    public AdView adView;
    /**
     * Checked for null on each click. Only a non-null ad is shown; otherwise the click goes
     * straight to the quiz.
     */
    public InterstitialAd mInterstitialAd;

    public SchemaHelper databaseHelper ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests);
        //back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //banner ad
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        //interstitial ad
        AdRequest.Builder interBuilder = new AdRequest.Builder();
        AdRequest inter_adRequest = interBuilder.build();

        // The ad unit id comes from a string resource. Loading is asynchronous, and its result
        // goes to a TestsAdLoader built around this activity.
        InterstitialAd.load(this, getString(R.string.interstitial),
                inter_adRequest, new TestsAdLoader(this));


        databaseHelper = new SchemaHelper(this);

        // When the system restores this screen in a new process, the selected type comes back
        // from the saved state.
        if (savedInstanceState != null) {
            // Both copies are restored, because populateTestList reads the static field, not this
            // one, for its query.
            SelectTestType.selectedTestType = testType = savedInstanceState.getString("selectedTestType");
        }

        // Example: Doubles_and_Triples becomes Doubles and Triples, giving the title Doubles and
        // Triples Tests. Only this copy changes; the static value keeps its underscores for the
        // query.
        testType = testType.replace("_"," ");
        testType = testType.trim();


        //toolbar
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        String titleHtml = grayFontTag+testType+ " Tests</font>";
        Spanned title = Html.fromHtml(titleHtml);

        supportActionBar.setTitle(title);

        // read the stored progress; on first run fill the table with 59 empty rows
        try
        {
            ArrayList<Bookmark> bookmarks = new ArrayList<>();
            SQLiteDatabase database = databaseHelper.getWritableDatabase();
            // populateTestList rereads this table and replaces progressList again. Here the result
            // mainly decides whether the table needs seeding.
            Cursor cursor = database.rawQuery("SELECT * FROM tests", null);
            while (cursor.moveToNext()) {
                int testNumber = cursor.getInt(cursor.getColumnIndex("test_number"));
                int testProgress = cursor.getInt(cursor.getColumnIndex("test_progress"));
                bookmarks.add(new Bookmark(testNumber,testProgress));
            }
            cursor.close();
            database.close();
            progressList = bookmarks;
        }
        catch (Exception e)
        {


            // Runs only when the read threw; the seeded rows are added to progressList, so the
            // finally block does not insert them again.
            if(progressList.size()==0)
            {

                // Each seeded row opens, inserts and closes separately. insertOrThrow raises if a
                // row cannot be inserted, which ends this block early.
                for(int i=0; i<59; i++)
                {

                    SQLiteDatabase database = databaseHelper.getWritableDatabase();
                    ContentValues cv  = new ContentValues();
                    cv.put("test_number",i);
                    cv.put("test_progress",0);

                    database.insertOrThrow("tests", null, cv);
                    database.close();
                    progressList.add(new Bookmark(i,0));
                }
            }


        }finally {
            // Runs after a successful read as well as after the catch. It seeds only when the read
            // returned zero rows. Unlike the catch path, it leaves progressList empty and relies
            // on populateTestList to load the new rows.
            if(progressList.size()==0)
            {

                for(int i=0; i<59; i++)
                {

                    SQLiteDatabase database = databaseHelper.getWritableDatabase();
                    ContentValues cv  = new ContentValues();
                    cv.put("test_number",i);
                    cv.put("test_progress",0);

                    database.insertOrThrow("tests", null, cv);
                    database.close();
                }
            }
        }


        // setupAdapter must come first. It creates the testItems list that populateTestList fills
        // and the adapter displays.
        setupAdapter();
        populateTestList(testItems);




        testListView = findViewById(R.id.person_list_view);
        testListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
               selectedPosition = position;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Tests.this);
                } else {
                    Intent intent = new Intent(getApplicationContext(), QuizActivity.class);
                    // The extra is the index of the test's first question. With a questionSize of
                    // 30, tapping the third row (position 2) sends 60.
                    intent.putExtra("intVariableName", selectedPosition * testProperties.get(0).questionSize);
                    startActivity(intent);
                }
            }
        });


    }
    /**
     * Appends to the same list object the current adapter holds, rather than giving the adapter a
     * new list.
     */
    public final void populateTestList(ArrayList<TestListItem> testItems) {


        ArrayList<Bookmark> bookmarks = new ArrayList<>();
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM tests", null);
        while (cursor.moveToNext()) {
            int testNumber = cursor.getInt(cursor.getColumnIndex("test_number"));
            int testProgress = cursor.getInt(cursor.getColumnIndex("test_progress"));
            bookmarks.add(new Bookmark(testNumber,testProgress));
        }
        cursor.close();
        database.close();
        progressList = bookmarks;

        // Uses the static value with underscores rather than the spaced testType field, so the
        // query compares the string exactly as SelectTestType set it.
        String testType = SelectTestType.selectedTestType;
        ArrayList<TestInfo> testProperties = new ArrayList<>();
        SQLiteDatabase propertiesDatabase = databaseHelper.getWritableDatabase();
        Cursor propertiesCursor = propertiesDatabase.rawQuery("SELECT * FROM TestProperties WHERE test_type=?", new String[]{testType});

        while (propertiesCursor.moveToNext()) {
            int state_id = propertiesCursor.getInt(propertiesCursor.getColumnIndex("state_id"));
            String state_name = propertiesCursor.getString(propertiesCursor.getColumnIndex("state_name"));
            String retrieved_test_type = propertiesCursor.getString(propertiesCursor.getColumnIndex("test_type"));
            int test_size = propertiesCursor.getInt(propertiesCursor.getColumnIndex("test_size"));
            int question_size = propertiesCursor.getInt(propertiesCursor.getColumnIndex("question_size"));
            int allowed_mistake = propertiesCursor.getInt(propertiesCursor.getColumnIndex("allowed_mistake"));
            testProperties.add(new TestInfo(state_id, state_name, retrieved_test_type, test_size, question_size, allowed_mistake));
        }
        propertiesCursor.close();
        propertiesDatabase.close();

        // testProperties is static, so this names the class-wide list the click handler reads.
        this.testProperties = testProperties;
        // Only the first TestProperties row is used. With a testSize of 20, rows Practice Test 1
        // to Practice Test 20 appear, and row i takes its progress from the i-th row read from
        // tests. The tests table therefore needs at least testSize rows; seeding supplies 59.
        for (int i = 0; i < testProperties.get(0).testSize; i++) {
            String title = "Practice Test " + (i + 1);


            // The tab is literal text between the two parts, for example 30 questions, a tab, then
            // 4 mistakes allowed.
            String information = testProperties.get(0).questionSize + " questions \t " + testProperties.get(0).allowedMistake + " mistakes allowed";


            TestListItem record = new TestListItem(title, information, 0, i,(progressList.get(i).progress));
            testItems.add(record);
        }

    }

    //Back_arrow
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is handled as back, the same as the system back key.
        onBackPressed();
        return true;
    }
    @Override
    public void onResume() {
        super.onResume();
        // These calls also run right after onCreate on first start. Each pass starts from a new
        // empty list and a new adapter, so rows are not duplicated, and progress changed in a quiz
        // shows on return.
        setupAdapter();
        populateTestList(testItems);

    }
    public final void setupAdapter() {
        testItems = new ArrayList<>();
        testListView = findViewById(R.id.person_list_view);
        testAdapter = new TestListAdapter(this,testItems);
        testListView.setAdapter(testAdapter);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the underscore form under the key that onCreate reads back.
        outState.putString("selectedTestType", SelectTestType.selectedTestType);
    }

    //Back_arrow
    @Override
    public void onBackPressed() {
        BackHandler.handleBack(this);
    }
}
