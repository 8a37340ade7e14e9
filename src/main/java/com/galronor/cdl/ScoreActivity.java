/*
 * Result screen shown after a test. It reads the raw score and counts from the intent, loads the
 * allowed mistakes for the selected test type from TestProperties, prints Success or Fail, and
 * turns the score into a rounded-up percentage for the bar and label. Unless testType is 1, that
 * percentage is also written into the tests row whose number uses the same per-type offsets as
 * TestListAdapter. Review, share and rating actions are wired here, and back and up both go
 * through BackHandler.
 */
package com.galronor.cdl;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.quiz.ads.ScoreRatingAnimator;
import app.quiz.db.SchemaHelper;
import app.quiz.db.TestInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.galronor.cdl.Review.ReviewActivity;

import java.util.ArrayList;

public class ScoreActivity extends AppCompatActivity {

    public TextView scoreLabel;
    public TextView resultLabel;
    public ProgressBar progressBar;
    public CardView reviewCard;
    public RatingBar ratingBar;
    public MaterialButton rateButton;
    public CardView shareCard;
    /**
     * Holds the raw correct count until it is replaced by the percentage below.
     */
    public int score;
    /**
     * Read from the "intVariableName" extra, defaulting to 999. It is divided by the question size
     * to find which test finished.
     */
    public int testKey;
    public int testType;
    public int testNumber;
    /**
     * Stays 0 when the TestProperties lookup fails, which means a pass needs every question right.
     */
    public int allowedMistakes;
    public int questionCount;
    public SchemaHelper dbHelper ;

    public String fontTagPrefix = "<font color=\"gray\">";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Spanned fromHtml = Html.fromHtml(fontTagPrefix + "Test Result" + "</font>");
        getSupportActionBar().setTitle(fromHtml);


        scoreLabel = findViewById(R.id.scoreText);
        resultLabel = findViewById(R.id.testResult);
        progressBar = findViewById(R.id.progressBarscore1);
        reviewCard=findViewById(R.id.review_test);
        ratingBar = findViewById(R.id.rating_bar);
        rateButton = findViewById(R.id.rate_button);
        shareCard =findViewById(R.id.share_app);


            rateButton.setBackgroundColor(getResources().getColor(R.color.trueColor));


        Handler handler=new Handler();

        // A one-element array is passed so the value can be changed through the shared reference
        // instead of being copied.
        int[] rating = {0};

        // Handler() binds to this thread's looper, so the animator runs only after onCreate
        // returns.
        handler.post(new ScoreRatingAnimator(this,rating,handler));

        dbHelper = new SchemaHelper(this);

        //getting data passed with the intent
        Intent intent = getIntent();
        score = intent.getIntExtra("scoreValue", 0);
        testKey = intent.getIntExtra("intVariableName", 999);
        int favlistSize= intent.getIntExtra("favlistSize", 0);
        questionCount = intent.getIntExtra("questionSize", 0);
        testType = intent.getIntExtra("testType", 0);



        ArrayList<TestInfo> properties =null;


        try{
            properties = new ArrayList<>();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Only the first matching row is used. With no rows, get(0) throws and allowedMistakes
            // stays 0.
            Cursor cursor = db.rawQuery("SELECT * FROM TestProperties WHERE test_type=?",
                    new String[]{SelectTestType.selectedTestType});
            while (cursor.moveToNext()) {
                properties.add(new TestInfo(cursor.getInt(cursor.getColumnIndex("state_id")),
                        cursor.getString(cursor.getColumnIndex("state_name")),
                        cursor.getString(cursor.getColumnIndex("test_type")),
                        cursor.getInt(cursor.getColumnIndex("test_size")),
                        cursor.getInt(cursor.getColumnIndex("question_size")),
                        cursor.getInt(cursor.getColumnIndex("allowed_mistake"))));
            }
            cursor.close();
            db.close();

            allowedMistakes = properties.get(0).allowedMistake;
        }catch (Exception e){

        }

        if (testType!=1) {
            // With 30 questions and 4 allowed mistakes, a score of 26 passes and 25 fails.
            if (score < questionCount - allowedMistakes) {
                resultLabel.setText("Fail");
            } else {
                resultLabel.setText("Success");
            }

        }


        // convert score to percentage and show at score text
        float questionValue = 100.0f /questionCount;

        // With 30 questions each answer is worth about 3.33, so 26 correct gives 86.67, rounded up
        // to 87. With questionCount 0 the float division gives Infinity, so a nonzero score
        // becomes Integer.MAX_VALUE and a zero score becomes 0.
        score=(int)Math.ceil((questionValue * score ));
        progressBar.setProgress(score);
        scoreLabel.setText(Integer.toString(score)+ "%");


         reviewCard.setOnClickListener(new View.OnClickListener() {
             public void onClick (View v){

                 Intent i = new Intent(getApplicationContext(), ReviewActivity.class);
                 startActivity(i);



                 }
         });



        shareCard.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v){

                // Shares plain text holding the store link through a chooser.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Set a subject
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Cdl Practice Test");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.galronor.cdl");
                startActivity(Intent.createChooser(shareIntent, "Share via"));

            }
        });



        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {


                // Ratings under 4 only get a toast. Ratings of 4 or more open the store page,
                // first with the market scheme and, if no app handles it, with the web URL.
                if (ratingBar.getRating() < 4)  {

                    Toast.makeText(ScoreActivity.this, "Thank you for feedback.", Toast.LENGTH_SHORT).show();
                } else {

                    try {
                        startActivity( new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity( new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }



                }

            }

        });




        // For example, a question size of 30 and a testKey of 60 give 60 / 30 - 1 = 1, and Hazmat
        // adds 9 for test_number 10. Integer division drops any remainder, and an unlisted type
        // adds nothing, which matches offset 0 in the adapter.
        if (testType!=1){
            // index of the finished test in the tests table
            testNumber = testKey / Tests.testProperties.get(0).questionSize;


            testNumber=testNumber-1;

            // The same per-type offsets as the progress list, so the row written here is the one
            // TestListAdapter reads.
            if (SelectTestType.selectedTestType.equals("Hazmat")){
                testNumber=testNumber+9;
            } else if (SelectTestType.selectedTestType.equals("Air_Brakes")){
                testNumber=testNumber+14;
            } else if (SelectTestType.selectedTestType.equals("Passenger_Vehicles")){
                testNumber=testNumber+21;
            } else if (SelectTestType.selectedTestType.equals("Combination_Vehicles")){
                testNumber=testNumber+26;
            } else if (SelectTestType.selectedTestType.equals("Doubles_and_Triples")){
                testNumber=testNumber+33;
            } else if (SelectTestType.selectedTestType.equals("Tanker_Vehicles")){
                testNumber=testNumber+40;
            } else if (SelectTestType.selectedTestType.equals("School_Bus")){
                testNumber=testNumber+46;
            } else if (SelectTestType.selectedTestType.equals("Pre_Trip")){
                testNumber=testNumber+53;
            }




            // A testKey of 0 writes nothing, but the default 999 still writes. The update only
            // changes a row whose test_number matches, and changes nothing otherwise.
            if (testKey !=0){
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues cv = new ContentValues();
                cv.put("test_progress", score);
                db.update("tests", cv, "test_number=?", new String[]{String.valueOf(testNumber)});
                db.close();
            }
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, acts as back.
        onBackPressed();


        return true;
    }

    @Override
    public void onBackPressed() {
        BackHandler.handleBack(this);


    }



    }
