/*
 * Runs one quiz session. It reads the test type and start values from the launching intent, builds
 * questionOrder (which question each step shows) and a parallel userAnswers list, then shows one
 * question at a time. Practice, random and saved practice read questions from quizList through
 * questionOrder, while favorites and saved favorites read from the favorites list. Next writes the
 * current choice to the answers table; on the last question it scores every choice, marks correct
 * rows and opens the score screen, after an interstitial ad if one has loaded. The heart button
 * adds or removes favorites rows, and highlightAnswer, restoreSelection and resetOptionButtons
 * keep the option colors in step with userAnswers.
 */
package com.galronor.cdl;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.quiz.ads.QuizAdLoader;
import app.quiz.db.Answer;
import app.quiz.db.QuizDao;
import app.quiz.db.Question;
import app.quiz.db.ReviewQuestion;
import app.quiz.db.SchemaHelper;
import app.quiz.db.TestInfo;
import app.question.ui.QuestionListAdapter;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Random;

/**
 * All state lives in public fields shared by the click listeners set up in onCreate. Every
 * navigation path calls showQuestion, resetOptionButtons and restoreSelection together, so these
 * fields must be consistent before any of those runs.
 */
public class QuizActivity extends AppCompatActivity {
    /**
     * Written only in the scoring pass of the Next button, where it holds the option being
     * compared for the current i. highlightAnswer has a parameter with the same name that hides
     * this field inside that method.
     */
    public int selectedOption;
    /**
     * Counts correct answers. It rises only in the final scoring pass, so it stays 0 while the
     * user moves between questions, and it is sent to the score screen as scoreValue.
     */
    public int score = 0;
    /**
     * Position of the shown question in questionOrder and userAnswers. Back stops at 0 and Next
     * stops advancing at questionOrder.size() - 1.
     */
    public int currentIndex = 0;
    /**
     * Fallback for every intent extra read in onCreate. A missing testType therefore starts a
     * practice test, and a missing offset starts at quizList index 0.
     */
    public static final int DEFAULT_VALUE = 0;
    public TextView questionText;
    public ImageView questionImage;
    /**
     * Loaded only for types 0, 2 and 3. It stays null for favorites and saved favorites, and also
     * when the load throws.
     */
    public ArrayList<Question> quizList;
    public QuizDao dataAccess = new QuizDao();
    //For favorite questions
    public ArrayList<ReviewQuestion> questions;
    public ProgressBar progressBar;
    /**
     * One entry per question in this test, and its size is the total shown in the title and
     * progress bar. For types 0, 2 and 3 each value is an index into quizList, for type 1 a
     * favorites row id, and for type 4 the stored question_number.
     */
    public ArrayList<Integer> questionOrder = new ArrayList<>();
    /**
     * Parallel to questionOrder: 0 means no choice yet and 1 to 5 is the chosen option. Example:
     * [0, 3, 0] means only the second question has been answered, with option 3.
     */
    public ArrayList<Integer> userAnswers = new ArrayList<>();
    /**
     * Test properties for the selected type; only the questionSize of the first entry is read, as
     * the number of random questions.
     */
    public ArrayList<TestInfo> randomQuestions;
    /**
     * Rows read back from the answers table for saved reviews. Their cursor order fixes the order
     * of questions in the review.
     */
    public ArrayList<Answer> savedAnswers;
    public Button option1Button, option2Button, option3Button, option4Button, option5Button;
    public MaterialButton backButton, nextButton;
    /**
     * Created in onCreate after the heart listener is registered. That is enough because the
     * listener reads it only when tapped, which happens after onCreate has returned.
     */
    public SchemaHelper dbHelper;
    public MaterialFavoriteButton favoriteButton;
    /**
     * Favorites row fetched by showQuestion for the shown question; in types 0, 2 and 3 it decides
     * whether the heart starts filled.
     */
    public ReviewQuestion currentFavorite;
    //Test type 0 = practice, 1 = favorites, 2 = random, 3 = saved practice, 4 = saved favorites
    public int testType, questionOffset = 0, savedQuestionIndex;
    /**
     * Opening tag that showQuestion wraps, with a closing "</font>", around the "n/total" title so
     * it renders in gray.
     */
    public String fontOpenTag = "<font color=\"gray\">";
    public AdView adView;
    /**
     * Nothing in this class assigns it. It is read when the test ends, where null means the score
     * screen opens at once instead of an ad.
     */
    public InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise those lookups return
        // null.
        setContentView(R.layout.activity_quiz);

        //AdView
        adView = findViewById(R.id.adView);
        AdRequest adRequestAdView = new AdRequest.Builder().build();
        // The banner loads with a default request and needs nothing else from this activity.
        adView.loadAd(adRequestAdView);

        //Interstitial Ad
        AdRequest adRequestInterstitialAd = new AdRequest.Builder().build();
        String interstitialId = getString(R.string.interstitial);
        // The interstitial loads asynchronously and its result goes to a QuizAdLoader built with
        // this activity, so mInterstitialAd can still be null when a short test ends.
        InterstitialAd.load(this, interstitialId, adRequestInterstitialAd, new QuizAdLoader(this));

        //Set up action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // With the up arrow shown, tapping it reaches onOptionsItemSelected, which sends it
        // through onBackPressed.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //Find buttons by their IDs
        backButton = findViewById(R.id.backq);
        nextButton = findViewById(R.id.nextq);
        option1Button = findViewById(R.id.option1);
        option2Button = findViewById(R.id.option2);
        option3Button = findViewById(R.id.option3);
        option4Button = findViewById(R.id.option4);
        option5Button = findViewById(R.id.option5);
        questionText = findViewById(R.id.question);
        questionImage = findViewById(R.id.imageQ);
        favoriteButton = findViewById(R.id.btnFav);
        progressBar = findViewById(R.id.progressBar1);
        // The heart toggles between deleting and inserting a favorites row. Its filled state is
        // read first, so the database change always follows what the user saw before the tap.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a favorite during a favorites test or its saved review deletes by its
                // favorites row id; in other tests it deletes the row of this question number and
                // test type. Saved favorites (type 4) find the question at its stored position.
                if (testType == 1 || testType == 4) {
                    // Example: in saved favorites with questionOrder [2, 0] and currentIndex 0,
                    // position is 2; in a favorites test it is simply currentIndex.
                    int position = testType == 4 ? questionOrder.get(currentIndex) : currentIndex;
                    if (favoriteButton.isFavorite()){
                        favoriteButton.setFavoriteAnimated(false);
                        // Removal uses the id of the row held in the questions list. That list is
                        // not reloaded afterward, so tapping again inserts a fresh row copied from
                        // the held question.
                        int favoriteId = questions.get(position).id;
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        db.delete("favorites", "id=?", new String[]{String.valueOf(favoriteId)});
                        db.close();
                    } else {
                        favoriteButton.setFavoriteAnimated(true);
                        ContentValues values = new ContentValues();
                        values.put("question_number", questions.get(position).questionNumber);
                        // test_type comes from the static SelectTestType.selectedTestType, the
                        // same value showQuestion compares against when it decides whether the
                        // heart is filled.
                        values.put("test_type", SelectTestType.selectedTestType);
                        values.put("question", questions.get(position).question);
                        values.put("option1", questions.get(position).option1);
                        values.put("option2", questions.get(position).option2);
                        values.put("option3", questions.get(position).option3);
                        values.put("option4", questions.get(position).option4);
                        values.put("option5", questions.get(position).option5);
                        // The correct option number is stored as its decimal text, for example
                        // "3".
                        values.put("correct_answer", Integer.toString(questions.get(position).correctAnswer));
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        db.insertOrThrow("favorites", null, values);
                        db.close();
                    }
                } else {
                    if (favoriteButton.isFavorite()){
                        favoriteButton.setFavoriteAnimated(false);
                        // For types 0, 2 and 3 the questionOrder value is the quizList index, and
                        // that same value is stored as question_number when inserting below, so
                        // this delete matches rows this listener inserted for the same test type.
                        int questionNumber = questionOrder.get(currentIndex);
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        // The delete matches on number and type only, so it removes every row for
                        // this question under this type, including any duplicates.
                        db.delete("favorites", "question_number=? AND test_type=?", new String[]{String.valueOf(questionNumber), SelectTestType.selectedTestType});
                        db.close();
                    } else {
                        favoriteButton.setFavoriteAnimated(true);
                        ContentValues values = new ContentValues();
                        values.put("question_number", questionOrder.get(currentIndex));
                        values.put("test_type", SelectTestType.selectedTestType);
                        // Question text, options and answer are copied into the favorites row, so
                        // the favorites test can show the question without loading quizList.
                        values.put("question", quizList.get(questionOrder.get(currentIndex)).question);
                        values.put("option1", quizList.get(questionOrder.get(currentIndex)).option1);
                        values.put("option2", quizList.get(questionOrder.get(currentIndex)).option2);
                        values.put("option3", quizList.get(questionOrder.get(currentIndex)).option3);
                        values.put("option4", quizList.get(questionOrder.get(currentIndex)).option4);
                        values.put("option5", quizList.get(questionOrder.get(currentIndex)).option5);
                        values.put("correct_answer", Integer.toString(quizList.get(questionOrder.get(currentIndex)).correctAnswer));
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        db.insertOrThrow("favorites", null, values);
                        db.close();
                    }
                }
            }
        });

        //Get selected test intVariableName, testType
        dbHelper = new SchemaHelper(this);
        Intent intent = getIntent();
        // For practice this is the quizList index of the first question; the loop below counts on
        // from it.
        questionOffset = intent.getIntExtra("intVariableName", DEFAULT_VALUE);
        testType = intent.getIntExtra("testType", DEFAULT_VALUE);
        // Read only by the saved review branches, which move currentIndex to it.
        savedQuestionIndex = intent.getIntExtra("CURRENT_QUESTION", DEFAULT_VALUE);

        try {
            // Practice, random and saved practice tests draw from the selected type's questions;
            // a failed load leaves quizList null.
            if (testType == 0 || testType == 2 || testType == 3) {
                quizList = new QuizDao().getQuestions(dbHelper, SelectTestType.selectedTestType);
            }
        } catch (Exception e) {
            //Question list stays unloaded
        }

        if (testType == 0) {
            // Sets the static mode shared with QuestionListAdapter to 0; the favorites branch sets
            // 1, and the other types leave it at whatever it held before.
            QuestionListAdapter.testMode = 0;
            //Delete all answers from SQLite before each test
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Clearing the table at the start of each new test means the inserts in the Next
            // handler never meet rows from an earlier run. The saved review branches skip this
            // step because they read those rows back.
            db.execSQL("DELETE FROM answers");
            db.close();

            //Set up question properties
            for (int i = 0; i < Tests.testProperties.get(0).questionSize; i++) {
                // Example: offset 40 and a questionSize of 3 give questionOrder [40, 41, 42] and
                // userAnswers [0, 0, 0], and leave questionOffset at 43. The count comes from the
                // first entry of Tests.testProperties.
                userAnswers.add(0);
                questionOrder.add(questionOffset);
                questionOffset++;
            }
        } else if (testType == 1) {
            QuestionListAdapter.testMode = 1;
            //Delete all answers from SQLite before each test
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("DELETE FROM answers");
            db.close();

            //Set up question favorites properties
            questions = new QuizDao().getAllFavorites(dbHelper);
            for (int i = 0; i < questions.size(); i++) {
                userAnswers.add(0);
                // These row ids fill questionOrder only to size the test. Showing, highlighting,
                // saving and scoring in a favorites test all use currentIndex as the list position
                // instead.
                questionOrder.add(questions.get(i).id);
            }
        } else if (testType == 2) {
            //Delete all answers from SQLite before each test
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("DELETE FROM answers");
            db.close();

            //Set up random question properties
            randomQuestions = dataAccess.getTestProperties(dbHelper, SelectTestType.selectedTestType);
            for (int i = 0; i < randomQuestions.get(0).questionSize; i++) {
                userAnswers.add(0);
                Random random = new Random();
                // Each draw is independent, so a question can appear more than once and others not
                // at all. Example: with 100 questions and a questionSize of 3, the result could be
                // [17, 92, 17]. The draw needs quizList to be loaded and non-empty.
                questionOrder.add(random.nextInt(quizList.size()));
            }
        } else if (testType == 3) {
            //Load saved answers
            ArrayList<Answer> answers = new ArrayList<>();
            // The answers table is read through a writable handle; with no ORDER BY, rows come
            // back in SQLite's default order.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM answers", null);
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so the column order in the table does not matter.
                // The color value is read here but only myAnswer and questionNumber are used
                // below.
                answers.add(new Answer(cursor.getInt(cursor.getColumnIndex("question_number")),
                        cursor.getInt(cursor.getColumnIndex("my_answer")),
                        cursor.getInt(cursor.getColumnIndex("color"))));
            }
            cursor.close();
            db.close();
            savedAnswers = answers;
            for (int i = 0; i < savedAnswers.size(); i++) {
                userAnswers.add(savedAnswers.get(i).myAnswer);
                questionOrder.add(savedAnswers.get(i).questionNumber);
                // Set inside the loop, so it takes effect only when at least one saved row exists;
                // with none, currentIndex stays 0.
                currentIndex = savedQuestionIndex;
            }
        } else if (testType == 4) {
            //Load saved answers
            ArrayList<Answer> answers = new ArrayList<>();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM answers", null);
            while (cursor.moveToNext()) {
                answers.add(new Answer(cursor.getInt(cursor.getColumnIndex("question_number")),
                        cursor.getInt(cursor.getColumnIndex("my_answer")),
                        cursor.getInt(cursor.getColumnIndex("color"))));
            }
            cursor.close();
            db.close();
            savedAnswers = answers;
            // The favorites list is loaded fresh here, so the stored positions are resolved
            // against the list as it stands now.
            questions = new QuizDao().getAllFavorites(dbHelper);
            for (int i = 0; i < savedAnswers.size(); i++) {
                userAnswers.add(savedAnswers.get(i).myAnswer);
                // Saved favorites keep the stored question_number as questionOrder: the position in
                // the favorites list that the favorites branch of the next button writes
                // (currentIndex rather than a question id).
                questionOrder.add(savedAnswers.get(i).questionNumber);
                currentIndex = savedQuestionIndex;
            }
        }

        // With no favorites, the questions are never shown and the dialog ends the activity. Both
        // OK and dismissing the dialog by cancel call finish, while the listeners below are still
        // registered.
        if (testType == 1 && questions.size() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("My Questions is empty!");
            builder.setMessage("Go to practice test and\nTap to heart button if you wanna see questions here");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            //Different view styles in different tests
            resetOptionButtons();
            // Reset runs before restoreSelection so the stored choice is painted over default
            // colors. In saved reviews, this shows the stored pick and its correctness as soon as
            // the screen opens.
            showQuestion();
            restoreSelection();
        }

        // Next saves the current choice, then either advances or, on the last question, scores the
        // test. Saving happens on every press, so going back and choosing again overwrites the
        // stored answer for that question.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Save answer while moving to next question
                if (testType == 1) {
                    // A favorites test keys its answer rows by currentIndex, so the scoring pass
                    // below can update row i for position i.
                    try {
                        // Only choices 1 to 5 write anything. An unanswered question leaves no
                        // row, so a saved review later contains only the questions that were
                        // answered.
                        if (userAnswers.get(currentIndex) == 1) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("question_number", currentIndex);
                            insertValues.put("my_answer", 1);
                            db.insertOrThrow("answers", null, insertValues);
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 2) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("question_number", currentIndex);
                            insertValues.put("my_answer", 2);
                            db.insertOrThrow("answers", null, insertValues);
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 3) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("question_number", currentIndex);
                            insertValues.put("my_answer", 3);
                            db.insertOrThrow("answers", null, insertValues);
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 4) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("question_number", currentIndex);
                            insertValues.put("my_answer", 4);
                            db.insertOrThrow("answers", null, insertValues);
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 5) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("question_number", currentIndex);
                            insertValues.put("my_answer", 5);
                            db.insertOrThrow("answers", null, insertValues);
                            db.close();
                        }
                    } catch (Exception ef) {
                        // When the insert throws, the same values are written with an update keyed
                        // on question_number, so repeated presses keep at most the row the insert
                        // created.
                        if (userAnswers.get(currentIndex) == 1) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("question_number", currentIndex);
                            updateValues.put("my_answer", 1);
                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(currentIndex)});
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 2) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("question_number", currentIndex);
                            updateValues.put("my_answer", 2);
                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(currentIndex)});
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 3) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("question_number", currentIndex);
                            updateValues.put("my_answer", 3);
                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(currentIndex)});
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 4) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("question_number", currentIndex);
                            updateValues.put("my_answer", 4);
                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(currentIndex)});
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 5) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("question_number", currentIndex);
                            updateValues.put("my_answer", 5);
                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(currentIndex)});
                            db.close();
                        }
                    }
                } else {
                    try {
                        // Other types key rows by the questionOrder value, the quizList index. In
                        // a random test where one question was drawn twice, both positions
                        // therefore share one row.
                        if (userAnswers.get(currentIndex) == 1) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("question_number", questionOrder.get(currentIndex));
                            insertValues.put("my_answer", 1);
                            db.insertOrThrow("answers", null, insertValues);
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 2) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("question_number", questionOrder.get(currentIndex));
                            insertValues.put("my_answer", 2);
                            db.insertOrThrow("answers", null, insertValues);
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 3) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("question_number", questionOrder.get(currentIndex));
                            insertValues.put("my_answer", 3);
                            db.insertOrThrow("answers", null, insertValues);
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 4) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("question_number", questionOrder.get(currentIndex));
                            insertValues.put("my_answer", 4);
                            db.insertOrThrow("answers", null, insertValues);
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 5) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues insertValues = new ContentValues();
                            insertValues.put("question_number", questionOrder.get(currentIndex));
                            insertValues.put("my_answer", 5);
                            db.insertOrThrow("answers", null, insertValues);
                            db.close();
                        }
                    } catch (Exception e) {
                        if (userAnswers.get(currentIndex) == 1) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("question_number", questionOrder.get(currentIndex));
                            updateValues.put("my_answer", 1);
                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(questionOrder.get(currentIndex))});
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 2) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("question_number", questionOrder.get(currentIndex));
                            updateValues.put("my_answer", 2);
                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(questionOrder.get(currentIndex))});
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 3) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("question_number", questionOrder.get(currentIndex));
                            updateValues.put("my_answer", 3);
                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(questionOrder.get(currentIndex))});
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 4) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("question_number", questionOrder.get(currentIndex));
                            updateValues.put("my_answer", 4);
                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(questionOrder.get(currentIndex))});
                            db.close();
                        } else if (userAnswers.get(currentIndex) == 5) {
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("question_number", questionOrder.get(currentIndex));
                            updateValues.put("my_answer", 5);
                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(questionOrder.get(currentIndex))});
                            db.close();
                        }
                    }
                }

                // Moving forward shows the next question, clears colors and clickability, then
                // redraws any choice already stored for it.
                if (currentIndex + 1 < questionOrder.size()) {
                    currentIndex++;
                    showQuestion();
                    resetOptionButtons();
                    restoreSelection();
                } else {
                    //Score every answer and open the result screen
                    if (testType != 3 && testType != 4){
                        // Every position is checked. An unanswered entry is 0, which matches none
                        // of the branches below, so it adds nothing to the score.
                        for (int i = 0; i < questionOrder.size(); i++) {
                            if (currentIndex - 2 < questionOrder.size()) {
                                if (testType == 1) {
                                    if (userAnswers.get(i) == 1) {
                                        selectedOption = 1;
                                        // Example: if userAnswers[i] is 2 and the correct answer
                                        // is 2, score rises by 1 and row i gets color 1. Wrong
                                        // answers leave the row's color untouched, so color 1
                                        // marks the correct rows.
                                        if (selectedOption == questions.get(i).correctAnswer) {
                                            score++;
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues updateValues = new ContentValues();
                                            updateValues.put("my_answer", 1);
                                            updateValues.put("color", 1);
                                            // Row i matches the currentIndex key that the
                                            // favorites branch used when saving.
                                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(i)});
                                            db.close();
                                        }
                                    } else if (userAnswers.get(i) == 2) {
                                        selectedOption = 2;
                                        if (selectedOption == questions.get(i).correctAnswer) {
                                            score++;
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues updateValues = new ContentValues();
                                            updateValues.put("my_answer", 2);
                                            updateValues.put("color", 1);
                                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(i)});
                                            db.close();
                                        }
                                    } else if (userAnswers.get(i) == 3) {
                                        selectedOption = 3;
                                        if (selectedOption == questions.get(i).correctAnswer) {
                                            score++;
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues updateValues = new ContentValues();
                                            updateValues.put("my_answer", 3);
                                            updateValues.put("color", 1);
                                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(i)});
                                            db.close();
                                        }
                                    } else if (userAnswers.get(i) == 4) {
                                        selectedOption = 4;
                                        if (selectedOption == questions.get(i).correctAnswer) {
                                            score++;
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues updateValues = new ContentValues();
                                            updateValues.put("my_answer", 4);
                                            updateValues.put("color", 1);
                                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(i)});
                                            db.close();
                                        }
                                    } else if (userAnswers.get(i) == 5) {
                                        selectedOption = 5;
                                        if (selectedOption == questions.get(i).correctAnswer) {
                                            score++;
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues updateValues = new ContentValues();
                                            updateValues.put("my_answer", 5);
                                            updateValues.put("color", 1);
                                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(i)});
                                            db.close();
                                        }
                                    }
                                } else {
                                    if (userAnswers.get(i) == 1) {
                                        selectedOption = 1;
                                        // The correct answer is looked up through the
                                        // questionOrder value, the same quizList index that
                                        // showQuestion displayed.
                                        if (selectedOption == quizList.get(questionOrder.get(i)).correctAnswer) {
                                            score++;
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues updateValues = new ContentValues();
                                            updateValues.put("my_answer", 1);
                                            updateValues.put("color", 1);
                                            // The update key is the questionOrder value, matching
                                            // the key the save step used for this question.
                                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(questionOrder.get(i))});
                                            db.close();
                                        }
                                    } else if (userAnswers.get(i) == 2) {
                                        selectedOption = 2;
                                        if (selectedOption == quizList.get(questionOrder.get(i)).correctAnswer) {
                                            score++;
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues updateValues = new ContentValues();
                                            updateValues.put("my_answer", 2);
                                            updateValues.put("color", 1);
                                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(questionOrder.get(i))});
                                            db.close();
                                        }
                                    } else if (userAnswers.get(i) == 3) {
                                        selectedOption = 3;
                                        if (selectedOption == quizList.get(questionOrder.get(i)).correctAnswer) {
                                            score++;
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues updateValues = new ContentValues();
                                            updateValues.put("my_answer", 3);
                                            updateValues.put("color", 1);
                                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(questionOrder.get(i))});
                                            db.close();
                                        }
                                    } else if (userAnswers.get(i) == 4) {
                                        selectedOption = 4;
                                        if (selectedOption == quizList.get(questionOrder.get(i)).correctAnswer) {
                                            score++;
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues updateValues = new ContentValues();
                                            updateValues.put("my_answer", 4);
                                            updateValues.put("color", 1);
                                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(questionOrder.get(i))});
                                            db.close();
                                        }
                                    } else if (userAnswers.get(i) == 5) {
                                        selectedOption = 5;
                                        if (selectedOption == quizList.get(questionOrder.get(i)).correctAnswer) {
                                            score++;
                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                            ContentValues updateValues = new ContentValues();
                                            updateValues.put("my_answer", 5);
                                            updateValues.put("color", 1);
                                            db.update("answers", updateValues, "question_number=?", new String[]{String.valueOf(questionOrder.get(i))});
                                            db.close();
                                        }
                                    }
                                }
                            }
                        }
                        // openScoreScreen finishes this activity, so nothing after it in this
                        // handler should touch the views. With an ad loaded, its dismissal opens
                        // the score screen.
                        if (mInterstitialAd != null) {
                            // The ad is shown over this activity, and the score screen is not
                            // opened from this handler in that case.
                            mInterstitialAd.show(QuizActivity.this);
                        } else {
                            // Without a loaded ad, the score screen opens at once.
                            openScoreScreen(QuizActivity.this);
                        }
                    }
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the first question Back does nothing, so currentIndex never goes below 0.
                if (currentIndex != 0) {
                    currentIndex--;
                    showQuestion();
                    resetOptionButtons();
                    restoreSelection();
                }
            }
        });

        // Each of the five option listeners follows the same steps with its own option number.
        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is recorded before highlighting so restoreSelection can redraw it
                // after navigation.
                userAnswers.set(currentIndex, 1);
                highlightAnswer(1, view);
                // White text is applied after highlightAnswer because, in a random test,
                // highlightAnswer first resets every option to black text.
                option1Button.setTextColor(Color.WHITE);
            }
        });

        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userAnswers.set(currentIndex, 2);
                highlightAnswer(2, view);
                option2Button.setTextColor(Color.WHITE);
            }
        });

        option3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userAnswers.set(currentIndex, 3);
                highlightAnswer(3, view);
                option3Button.setTextColor(Color.WHITE);
            }
        });

        option4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userAnswers.set(currentIndex, 4);
                highlightAnswer(4, view);
                option4Button.setTextColor(Color.WHITE);
            }
        });

        option5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userAnswers.set(currentIndex, 5);
                highlightAnswer(5, view);
                option5Button.setTextColor(Color.WHITE);
            }
        });
    }

    /**
     * Colors the options after a pick, based on the test type. In random tests it marks only the
     * pick; in the other types it marks a wrong pick with R.color.asd and the correct option with
     * R.color.qweq. It compares against the selectedOption parameter, not the field of the same
     * name.
     */
    public final void highlightAnswer(int selectedOption, View view) {

        // A random test reveals nothing. The reset clears the previous pick, so only the latest
        // pick is gray, and the options stay clickable so the choice can change until Next.
        if (testType == 2) {
            resetOptionButtons();
            view.setBackgroundColor(getResources().getColor(R.color.gray));
        } else if (testType == 1) {
            // Example: the correct answer is 3 and the user picks 1. Option 1 gets R.color.asd,
            // and option 3 gets R.color.qweq with white text.
            if (selectedOption != questions.get(currentIndex).correctAnswer) {
                view.setBackgroundColor(getResources().getColor(R.color.asd));
                if (questions.get(currentIndex).correctAnswer == 1) {
                    option1Button.setTextColor(Color.WHITE);
                    option1Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (questions.get(currentIndex).correctAnswer == 2) {
                    option2Button.setTextColor(Color.WHITE);
                    option2Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (questions.get(currentIndex).correctAnswer == 3) {
                    option3Button.setTextColor(Color.WHITE);
                    option3Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (questions.get(currentIndex).correctAnswer == 4) {
                    option4Button.setTextColor(Color.WHITE);
                    option4Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (questions.get(currentIndex).correctAnswer == 5){
                    option5Button.setTextColor(Color.WHITE);
                    option5Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                }
            } else {
                view.setBackgroundColor(getResources().getColor(R.color.qweq));
            }
            // Disabling after the reveal locks the choice for this question; resetOptionButtons
            // makes the options clickable again on the next navigation.
            disableOptions();
        } else if (testType == 3) {
            // Saved practice reveals correctness against quizList, the same way as practice, but
            // also locks the options.
            if (selectedOption != quizList.get(questionOrder.get(currentIndex)).correctAnswer) {
                view.setBackgroundColor(getResources().getColor(R.color.asd));
                if (quizList.get(questionOrder.get(currentIndex)).correctAnswer == 1) {
                    option1Button.setTextColor(Color.WHITE);
                    option1Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (quizList.get(questionOrder.get(currentIndex)).correctAnswer == 2) {
                    option2Button.setTextColor(Color.WHITE);
                    option2Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (quizList.get(questionOrder.get(currentIndex)).correctAnswer == 3) {
                    option3Button.setTextColor(Color.WHITE);
                    option3Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (quizList.get(questionOrder.get(currentIndex)).correctAnswer == 4) {
                    option4Button.setTextColor(Color.WHITE);
                    option4Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (quizList.get(questionOrder.get(currentIndex)).correctAnswer == 5){
                    option5Button.setTextColor(Color.WHITE);
                    option5Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                }
            } else {
                view.setBackgroundColor(getResources().getColor(R.color.qweq));
            }
            disableOptions();
        } else if (testType == 4) {
            try {
                // Saved favorites look up questions by questionOrder value, the position in the
                // favorites list that the loader stores. Any lookup failure is swallowed and
                // leaves the options enabled.
                if (selectedOption == questions.get(questionOrder.get(currentIndex)).correctAnswer) {
                    view.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else {
                    view.setBackgroundColor(getResources().getColor(R.color.asd));
                    if (questions.get(questionOrder.get(currentIndex)).correctAnswer == 1) {
                        option1Button.setTextColor(Color.WHITE);
                        option1Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                    } else if (questions.get(questionOrder.get(currentIndex)).correctAnswer == 2) {
                        option2Button.setTextColor(Color.WHITE);
                        option2Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                    } else if (questions.get(questionOrder.get(currentIndex)).correctAnswer == 3) {
                        option3Button.setTextColor(Color.WHITE);
                        option3Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                    } else if (questions.get(questionOrder.get(currentIndex)).correctAnswer == 4) {
                        option4Button.setTextColor(Color.WHITE);
                        option4Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                    } else if (questions.get(questionOrder.get(currentIndex)).correctAnswer == 5){
                        option5Button.setTextColor(Color.WHITE);
                        option5Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                    }
                }
                // This is reached only when every lookup above succeeded, so the options are
                // locked only once the colors are drawn.
                disableOptions();
            } catch (Exception e) {
                //Options stay enabled when the question can't be found
            }
        } else {
            // Practice, and any other type value, reveals correctness but never calls
            // disableOptions. The other options stay clickable, and earlier colors stay until
            // navigation resets them.
            if (selectedOption != quizList.get(questionOrder.get(currentIndex)).correctAnswer) {
                view.setBackgroundColor(getResources().getColor(R.color.asd));
                if (quizList.get(questionOrder.get(currentIndex)).correctAnswer == 1) {
                    option1Button.setTextColor(Color.WHITE);
                    option1Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (quizList.get(questionOrder.get(currentIndex)).correctAnswer == 2) {
                    option2Button.setTextColor(Color.WHITE);
                    option2Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (quizList.get(questionOrder.get(currentIndex)).correctAnswer == 3) {
                    option3Button.setTextColor(Color.WHITE);
                    option3Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (quizList.get(questionOrder.get(currentIndex)).correctAnswer == 4) {
                    option4Button.setTextColor(Color.WHITE);
                    option4Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                } else if (quizList.get(questionOrder.get(currentIndex)).correctAnswer == 5) {
                    option5Button.setTextColor(Color.WHITE);
                    option5Button.setBackgroundColor(getResources().getColor(R.color.qweq));
                }
            } else {
                view.setBackgroundColor(getResources().getColor(R.color.qweq));
            }
        }
    }

    /**
     * Fills the title, question text, options, image, heart and progress bar for currentIndex.
     * Types 0, 2 and 3 read from quizList; favorites and saved favorites read from the questions
     * list.
     */
    public final void showQuestion() {
        //Different view styles in different tests
        if (testType == 0 || testType == 2 || testType == 3) {
            // Example: at currentIndex 2 of a 20-question test the title reads "3/20" in gray.
            Spanned marker = Html.fromHtml(fontOpenTag + (currentIndex + 1) + "/" + questionOrder.size() + "</font>");
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle(marker);
            questionText.setText(quizList.get(questionOrder.get(currentIndex)).question);
            option1Button.setText(quizList.get(questionOrder.get(currentIndex)).option1);
            option2Button.setText(quizList.get(questionOrder.get(currentIndex)).option2);
            // Options 1 and 2 are always shown; options 3 to 5 hide when null. Setting VISIBLE
            // again is needed because the same buttons are reused from question to question.
            if (quizList.get(questionOrder.get(currentIndex)).option3 == null) {
                option3Button.setVisibility(View.GONE);
            } else {
                option3Button.setVisibility(View.VISIBLE);
                option3Button.setText(quizList.get(questionOrder.get(currentIndex)).option3);
            }
            if (quizList.get(questionOrder.get(currentIndex)).option4 == null) {
                option4Button.setVisibility(View.GONE);
            } else {
                option4Button.setVisibility(View.VISIBLE);
                option4Button.setText(quizList.get(questionOrder.get(currentIndex)).option4);
            }
            if (quizList.get(questionOrder.get(currentIndex)).option5 == null) {
                option5Button.setVisibility(View.GONE);
            } else {
                option5Button.setVisibility(View.VISIBLE);
                option5Button.setText(quizList.get(questionOrder.get(currentIndex)).option5);
            }
            if (quizList.get(questionOrder.get(currentIndex)).image != null) {
                questionImage.setVisibility(View.VISIBLE);
                // The question stores a drawable name, which is resolved to a resource id at
                // runtime; getIdentifier returns 0 when no drawable has that name.
                int imageResource = getResources().getIdentifier(quizList.get(questionOrder.get(currentIndex)).image, "drawable", getPackageName());
                questionImage.setImageResource(imageResource);
            } else {
                questionImage.setVisibility(View.GONE);
            }
            //Show heart button same as question if it saved as favorite
            currentFavorite = new QuizDao().getFavorite(dbHelper, questionOrder.get(currentIndex));
            String favoriteTestType = currentFavorite.testType;
            try {
                // The heart fills only when both the test type and the question number match. Any
                // exception in this check, such as a row with a null test type, leaves it empty.
                if (favoriteTestType.equals(SelectTestType.selectedTestType) && currentFavorite.questionNumber == questionOrder.get(currentIndex)) {
                    favoriteButton.setFavorite(true);
                } else {
                    favoriteButton.setFavorite(false);
                }
            } catch (Exception e) {
                favoriteButton.setFavorite(false);
            }
            progressBar.setMax(questionOrder.size());
            // Example: the third of 20 questions sets max 20 and progress 3.
            progressBar.setProgress(currentIndex + 1);
        } else {
            Spanned marker = Html.fromHtml(fontOpenTag + (currentIndex + 1) + "/" + questionOrder.size() + "</font>");
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle(marker);
            try {
                // Saved favorites (type 4) show the question at its stored position in the list.
                int position = testType == 4 ? questionOrder.get(currentIndex) : currentIndex;
                questionText.setText(questions.get(position).question);
                option1Button.setText(questions.get(position).option1);
                option2Button.setText(questions.get(position).option2);
                if (questions.get(position).option3 == null) {
                    option3Button.setVisibility(View.GONE);
                } else {
                    option3Button.setVisibility(View.VISIBLE);
                    option3Button.setText(questions.get(position).option3);
                }
                if (questions.get(position).option4 == null) {
                    option4Button.setVisibility(View.GONE);
                } else {
                    option4Button.setVisibility(View.VISIBLE);
                    option4Button.setText(questions.get(position).option4);
                }
                if (questions.get(position).option5 == null) {
                    option5Button.setVisibility(View.GONE);
                } else {
                    option5Button.setVisibility(View.VISIBLE);
                    option5Button.setText(questions.get(position).option5);
                }
                if (questions.get(position).image != null) {
                    questionImage.setVisibility(View.VISIBLE);
                    int imageResource = getResources().getIdentifier(questions.get(position).image, "drawable", getPackageName());
                    questionImage.setImageResource(imageResource);
                } else {
                    questionImage.setVisibility(View.GONE);
                }
                // Every question in this branch comes from the favorites list, so the heart is
                // always shown filled.
                currentFavorite = new QuizDao().getFavorite(dbHelper, currentIndex);
                favoriteButton.setFavorite(true);
            } catch (Exception e){
                //Nothing to show when the favorites list has no such question
            }
        }
        // Repeated after both branches, so the bar is updated even when the favorites lookup above
        // throws.
        progressBar.setMax(questionOrder.size());
        progressBar.setProgress(currentIndex + 1);
    }

    /**
     * Redraws the stored choice for the current question, using the same highlightAnswer path a
     * tap uses. A value of 0 matches no branch, so an unanswered question keeps the default colors
     * set by resetOptionButtons.
     */
    public final void restoreSelection() {
        if (userAnswers.get(currentIndex) == 1) {
            highlightAnswer(1, option1Button);
            option1Button.setTextColor(Color.WHITE);
        } else if (userAnswers.get(currentIndex) == 2) {
            highlightAnswer(2, option2Button);
            option2Button.setTextColor(Color.WHITE);
        } else if (userAnswers.get(currentIndex) == 3) {
            highlightAnswer(3, option3Button);
            option3Button.setTextColor(Color.WHITE);
        } else if (userAnswers.get(currentIndex) == 4) {
            highlightAnswer(4, option4Button);
            option4Button.setTextColor(Color.WHITE);
        } else if (userAnswers.get(currentIndex) == 5){
            highlightAnswer(5, option5Button);
            option5Button.setTextColor(Color.WHITE);
        }
    }

    /**
     * Opens the score screen for the given activity and closes it. It reads only public fields, so
     * it can be called with any QuizActivity instance.
     */
    public static void openScoreScreen(QuizActivity activity) {
        Intent nextActivity = new Intent(activity.getApplicationContext(), ScoreActivity.class);
        nextActivity.putExtra("scoreValue", activity.score);
        nextActivity.putExtra("questionSize", activity.questionOrder.size());
        // For practice this is the offset after the setup loop, start plus count; for other types
        // it is the value read from the intent.
        nextActivity.putExtra("intVariableName", activity.questionOffset);
        nextActivity.putExtra("testType", activity.testType);
        activity.startActivity(nextActivity);
        // Finishing removes the quiz from the back stack, so Back on the score screen does not
        // return to a finished test.
        activity.finish();
    }

    /**
     * Returns every option to its default look and makes them clickable again; the Next button's
     * background is restored as well.
     */
    public final void resetOptionButtons() {
        // Black text undoes the white text set on selection.
        option1Button.setTextColor(Color.BLACK);
        option2Button.setTextColor(Color.BLACK);
        option3Button.setTextColor(Color.BLACK);
        option4Button.setTextColor(Color.BLACK);
        option5Button.setTextColor(Color.BLACK);
        option1Button.setBackgroundColor(getResources().getColor(R.color.defaultButtonColor));
        option2Button.setBackgroundColor(getResources().getColor(R.color.defaultButtonColor));
        option3Button.setBackgroundColor(getResources().getColor(R.color.defaultButtonColor));
        option4Button.setBackgroundColor(getResources().getColor(R.color.defaultButtonColor));
        option5Button.setBackgroundColor(getResources().getColor(R.color.defaultButtonColor));
        // This undoes disableOptions from the previous question, so every new question starts with
        // all options tappable.
        option1Button.setClickable(true);
        option2Button.setClickable(true);
        option3Button.setClickable(true);
        option4Button.setClickable(true);
        option5Button.setClickable(true);
        nextButton.setBackgroundColor(getResources().getColor(R.color.button_color));
    }

    /**
     * Stops taps on all five options once an answer has been revealed; only resetOptionButtons
     * turns them back on.
     */
    public final void disableOptions() {
        option1Button.setClickable(false);
        option2Button.setClickable(false);
        option3Button.setClickable(false);
        option4Button.setClickable(false);
        option5Button.setClickable(false);
    }

    //Navigation up button toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, is treated as Back and reported as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so the default finish on Back happens only if
        // BackHandler.handleBack performs it.
        BackHandler.handleBack(this);
    }
}
