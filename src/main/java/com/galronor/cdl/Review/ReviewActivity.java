/*
 * Shows the user's saved answers in a scrolling list. onCreate loads a banner ad and sets a gray
 * HTML title with an up arrow. It then reads every row of the answers table into Answer objects
 * and hands that list to a QuestionListAdapter on a vertical RecyclerView. The toolbar arrow and
 * the system back key both end in BackHandler.handleBack.
 */
package com.galronor.cdl.Review;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.db.Answer;
import app.quiz.db.SchemaHelper;
import app.question.ui.QuestionListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galronor.cdl.BackHandler;
import com.galronor.cdl.R;

import java.util.ArrayList;

public class ReviewActivity extends AppCompatActivity
{
    //db
    public SchemaHelper schemaHelper;
    //answer ArrayList
    public ArrayList<Answer> answers = new ArrayList<>();
    //adapter
    public QuestionListAdapter reviewAdapter;
    //RecyclerView
    public RecyclerView rv;
    //actionbar
    public String grayFontTag = "<font color=\"gray\">";
    //adView
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);

        //banner ad
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        //toolbar
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        String titleHtml = grayFontTag + "Review</font>";
        // Html.fromHtml turns the font markup into a Spanned, so the action bar shows the plain
        // word Review in gray.
        Spanned title = Html.fromHtml(titleHtml);
        supportActionBar.setTitle(title);

        //Back_arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        rv = findViewById(R.id.rv);
        // Fixed size lets the RecyclerView skip relayout of itself when items change, since its
        // own bounds do not depend on the content.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        schemaHelper = new SchemaHelper(this);
        ArrayList<Answer> queries = new ArrayList<>();
        SQLiteDatabase database = schemaHelper.getWritableDatabase();
        // Rows come back in table order, with no filter or sort. Each row gives a question number,
        // the chosen answer and a color int. An empty table gives an empty list and a blank review
        // screen.
        Cursor cursor = database.rawQuery("SELECT * FROM answers", null);
        while (cursor.moveToNext()) {
            int question_number = cursor.getInt(cursor.getColumnIndex("question_number"));
            int my_answer = cursor.getInt(cursor.getColumnIndex("my_answer"));
            int color = cursor.getInt(cursor.getColumnIndex("color"));
            queries.add(new Answer(question_number, my_answer, color));
        }
        cursor.close();
        // Cursor and database are closed before the adapter is built, so the adapter works only
        // from the in-memory list.
        database.close();
        answers = queries;

        reviewAdapter = new QuestionListAdapter(ReviewActivity.this, answers);
        rv.setAdapter(reviewAdapter);


    }
    //Back_arrow
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the home arrow, is handled as back and reported as consumed.
        onBackPressed();
        return true;
    }
    //Back_arrow
    @Override
    public void onBackPressed() {
        BackHandler.handleBack(this);
    }

}
