/*
 * Drives the app end to end under Robolectric. Before each test a MainActivity is set up, which
 * provides the copied database, and the static selected test type is forced to Hazmat. Helpers
 * start activities, follow the intent an activity last started, click views by id and read text or
 * colours, while sql and QuizDao work on the same database file the screens use. Many tests open
 * Tests first so its progress rows exist before a quiz or score screen writes to them.
 */
package com.galronor.cdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.libversion.LibraryVersion;
import app.libversion.LibraryVersionCache;
import app.libversion.LibraryVersionInfo;
import app.libversion.LibraryVersionList;
import app.libversion.VersionComponent;
import app.libversion.VersionProvider;
import app.progress.list.TestListAdapter;
import app.progress.list.TestListItem;
import app.quiz.db.Bookmark;
import app.quiz.db.DatabaseHelper;
import app.quiz.db.QuizDao;
import app.quiz.db.SchemaHelper;
import com.galronor.cdl.Review.ReviewActivity;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity home;

    /**
     * Runs before every test because selectedTestType is static and otherwise keeps whatever an
     * earlier test left; the Hazmat fixture is what the counts below rely on.
     */
    @Before
    public void startApp() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SelectTestType.selectedTestType = "Hazmat";
    }

    /**
     * setup takes the activity through create, start and resume until visible, so its views and
     * action bar are ready to read.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen can be followed
     * once; if nothing was started it is null and the test stops with a NullPointerException.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /**
     * offset is the index of the test's first question, and testType is the quiz mode: below, 0 is
     * a practice test, 1 My Questions, 2 a random test, 3 and 4 a saved review.
     */
    private static Intent quiz(int offset, int testType) {
        return new Intent().putExtra("intVariableName", offset).putExtra("testType", testType);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static int background(Activity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    /** Opens the review from the score screen and lays out its cards. */
    private static ReviewActivity review(ScoreActivity score) {
        click(score, R.id.review_test);
        ReviewActivity review = follow(score, ReviewActivity.class);
        RecyclerView rv = review.findViewById(R.id.rv);
        // A RecyclerView creates no child views until measured and laid out, so getChildAt would
        // give null without these calls; the tall layout leaves room for every card used here.
        rv.measure(0, 0);
        rv.layout(0, 0, 320, 2000);
        return review;
    }

    private int color(int id) {
        return home.getResources().getColor(id);
    }

    private void sql(String statement) {
        SQLiteDatabase db = new SchemaHelper(home).getWritableDatabase();
        db.execSQL(statement);
        db.close();
    }

    /** Opens Tests for the selected type, which also seeds the tests table's progress rows. */
    private static Tests testsList() {
        return Robolectric.buildActivity(Tests.class).setup().get();
    }

    @Test
    public void firstStartCopiesDatabaseAndAsksForState() {
        // Before any state is picked, the stored name is default and the home label asks for one.
        assertTrue(home.getDatabasePath("cdl.sqlite").exists());
        assertEquals("default", new QuizDao().getSelectedStateName(new SchemaHelper(home)));
        assertEquals(6, new QuizDao().getQuestions(new SchemaHelper(home), "Hazmat").size());
        assertEquals("Select State", text(home, R.id.txtState));
    }

    @Test
    public void choosingStateShowsItAndStartTestOpensTestTypes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.starttest);
        SelectState states = follow(main, SelectState.class);
        ListView list = states.findViewById(R.id.state_list);
        // Position 1 is the second entry of the states array, later shown as Alaska; the item
        // click also finishes the picker.
        list.performItemClick(null, 1, 0);
        assertTrue(states.isFinishing());
        // Home reads the stored state on resume, so pause and resume are needed before the label
        // changes.
        controller.pause().resume();
        assertEquals("State : Alaska", text(main, R.id.txtState));
        click(main, R.id.starttest);
        // With a state stored, the same button now leads to test types instead of the picker.
        assertEquals(SelectTestType.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Tapping the label reopens the picker; position 2 overwrites the same row, giving
        // Arizona.
        click(main, R.id.txtState);
        follow(main, SelectState.class).<ListView>findViewById(R.id.state_list).performItemClick(null, 2, 0);
        controller.pause().resume();
        assertEquals("State : Arizona", text(main, R.id.txtState));
    }

    @Test
    public void testTypeCardOpensTestsForThatType() {
        SelectTestType types = start(SelectTestType.class, new Intent());
        click(types, R.id.air_brakes);
        // The card stores the type with an underscore, while the Tests title shows it with a
        // space.
        assertEquals("Air_Brakes", SelectTestType.selectedTestType);
        Tests tests = follow(types, Tests.class);
        assertEquals("Air Brakes Tests", tests.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void testsListShowsProgressAndOpensQuizAtTestStart() {
        // The first opening seeds the progress rows so the UPDATE has a row to change; the second
        // opening reads it back.
        testsList();
        // test_number 10 lands on Hazmat's second row, matching Hazmat's offset 9 plus row 1 in
        // the last test's table.
        sql("UPDATE tests SET test_progress = 50 WHERE test_number = 10");
        Tests tests = testsList();
        ListView list = tests.findViewById(R.id.person_list_view);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("Practice Test 2", ((TextView) second.findViewById(R.id.person_name_label)).getText().toString());
        assertEquals("3 questions \t 1 mistakes allowed", ((TextView) second.findViewById(R.id.person_address_label)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.current_progress)).getText().toString());
        assertEquals("50%", ((TextView) second.findViewById(R.id.current_progress)).getText().toString());

        // The stub interstitial loads at once, so the ad field is set right after creation.
        assertNotNull(tests.mInterstitialAd);
        // Position 1 opens the quiz at the first question of the second practice test.
        list.performItemClick(null, 1, 0);
        QuizActivity quiz = follow(tests, QuizActivity.class);
        assertEquals("Which of these may you never use near flammable cargo?", text(quiz, R.id.question));
    }

    @Test
    public void practiceTestMarksAnswersKeepsThemAndScores() {
        testsList();
        // Offset 3 with mode 0 is Hazmat's second practice test; the title reads 1/3 on its first
        // question.
        QuizActivity quiz = start(QuizActivity.class, quiz(3, 0));
        assertEquals("1/3", quiz.getSupportActionBar().getTitle().toString());
        // Answering paints the chosen option asd and the others qweq; an unanswered question shows
        // defaultButtonColor, and going back restores the saved answer's colouring.
        click(quiz, R.id.option1);
        assertEquals(color(R.color.asd), background(quiz, R.id.option1));
        assertEquals(color(R.color.qweq), background(quiz, R.id.option2));
        click(quiz, R.id.nextq);
        assertEquals("What should you do first after a hazardous materials spill?", text(quiz, R.id.question));
        assertEquals(color(R.color.defaultButtonColor), background(quiz, R.id.option1));
        click(quiz, R.id.backq);
        assertEquals(color(R.color.asd), background(quiz, R.id.option1));
        click(quiz, R.id.nextq);
        // This run of option1, option1, option2 scores 2 of 3.
        click(quiz, R.id.option1);
        click(quiz, R.id.nextq);
        click(quiz, R.id.option2);
        click(quiz, R.id.nextq);

        assertTrue(quiz.isFinishing());
        Intent score = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(2, score.getIntExtra("scoreValue", -1));
        assertEquals(3, score.getIntExtra("questionSize", -1));
        // The offset handed on is 6, the start 3 plus the 3 questions, which the score screen uses
        // to find the progress row.
        assertEquals(6, score.getIntExtra("intVariableName", -1));
        // The stub reports shown then dismissed at once, so the shown message is the first log
        // under TAG.
        assertEquals("The ad was shown.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void randomTestDrawsQuestionsOfTheSelectedType() {
        testsList();
        // Mode 2 draws three random Hazmat questions; questionOrder maps each display position to
        // an index in quizList.
        QuizActivity quiz = start(QuizActivity.class, quiz(0, 2));
        assertEquals("1/3", quiz.getSupportActionBar().getTitle().toString());
        assertEquals(quiz.quizList.get(quiz.questionOrder.get(0)).question, text(quiz, R.id.question));
        click(quiz, R.id.nextq);
        click(quiz, R.id.nextq);
        click(quiz, R.id.nextq);
        assertEquals(3, follow(quiz, ScoreActivity.class).questionCount);
    }

    @Test
    public void scoreScreenJudgesByAllowedMistakesAndSavesProgress() {
        testsList();
        // Score 2 of 3 with offset 6 targets Hazmat's second row; one mistake equals the one
        // allowed, so it passes.
        Intent intent = new Intent().putExtra("scoreValue", 2).putExtra("questionSize", 3)
                .putExtra("intVariableName", 6).putExtra("testType", 0);
        ScoreActivity score = start(ScoreActivity.class, intent);
        assertEquals("Success", text(score, R.id.testResult));
        // 2 of 3 is 66.7 and shows 67%, while 1 of 3 below, 33.3, shows 34%, so the percentage is
        // rounded up.
        assertEquals("67%", text(score, R.id.scoreText));
        ListView list = testsList().findViewById(R.id.person_list_view);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("67%", ((TextView) row.findViewById(R.id.current_progress)).getText().toString());

        // putExtra changes the same intent, so only the score differs: two mistakes exceed the one
        // allowed.
        ScoreActivity failed = start(ScoreActivity.class, intent.putExtra("scoreValue", 1));
        assertEquals("Fail", text(failed, R.id.testResult));
        assertEquals("34%", text(failed, R.id.scoreText));
    }

    @Test
    public void reviewShowsColouredCardsThatOpenSavedReview() {
        testsList();
        QuizActivity quiz = start(QuizActivity.class, quiz(0, 0));
        // Practice test 1: answer the first two questions and skip the third.
        click(quiz, R.id.option1);
        click(quiz, R.id.nextq);
        click(quiz, R.id.option1);
        click(quiz, R.id.nextq);
        click(quiz, R.id.nextq);

        ScoreActivity score = follow(quiz, ScoreActivity.class);
        ReviewActivity review = review(score);
        RecyclerView rv = review.findViewById(R.id.rv);
        // Only the two answered questions get cards; the skipped one is left out.
        assertEquals(2, rv.getAdapter().getItemCount());
        CardView right = (CardView) rv.getChildAt(0);
        CardView wrong = (CardView) rv.getChildAt(1);
        assertEquals("Who must make sure a hazardous materials shipment is properly labeled?",
                ((TextView) right.findViewById(R.id.satirYazi)).getText().toString());
        // trueColor marks the card answered right and falseColor the one answered wrong.
        assertEquals(color(R.color.trueColor), right.getCardBackgroundColor().getDefaultColor());
        assertEquals(color(R.color.falseColor), wrong.getCardBackgroundColor().getDefaultColor());

        // A card reopens its question in mode 3, numbered among the answered questions only, with
        // the saved choice coloured; next on the last of them must not end the quiz.
        wrong.performClick();
        QuizActivity saved = follow(review, QuizActivity.class);
        assertEquals(3, saved.testType);
        assertEquals("2/2", saved.getSupportActionBar().getTitle().toString());
        assertEquals(color(R.color.asd), background(saved, R.id.option1));
        click(saved, R.id.nextq);
        assertFalse(saved.isFinishing());
    }

    @Test
    public void myQuestionsHeartAddsAndRemovesAndFavouritesMakeATest() {
        testsList();
        // A favourite of another type is stored first, so the list starts with one entry and My
        // Questions shows favourites of every type, not just Hazmat.
        sql("INSERT INTO favorites (question_number, test_type, question, option1, option2, correct_answer) VALUES (9, 'Air_Brakes', 'q', 'a', 'b', 1)");
        QuizActivity practice = start(QuizActivity.class, quiz(3, 0));
        // Each heart tap toggles: add question 3, remove it, then add it again, leaving two
        // favourites.
        click(practice, R.id.btnFav);
        ArrayList<app.quiz.db.ReviewQuestion> favorites = new QuizDao().getAllFavorites(new SchemaHelper(home));
        assertEquals(2, favorites.size());
        assertEquals(3, favorites.get(1).questionNumber);
        click(practice, R.id.btnFav);
        favorites = new QuizDao().getAllFavorites(new SchemaHelper(home));
        assertEquals(1, favorites.size());
        click(practice, R.id.btnFav);

        click(home, R.id.my_fav_questions);
        QuizActivity mine = follow(home, QuizActivity.class);
        assertEquals("q", text(mine, R.id.question));
        click(mine, R.id.option1);
        assertFalse(mine.findViewById(R.id.option2).isClickable());
        click(mine, R.id.nextq);
        assertEquals("Which of these may you never use near flammable cargo?", text(mine, R.id.question));
        click(mine, R.id.option1);
        click(mine, R.id.nextq);
        // My Questions reports mode 1 to the score screen; one of the two answers was right.
        Intent score = shadowOf(mine).getNextStartedActivity();
        assertEquals(1, score.getIntExtra("testType", -1));
        assertEquals(1, score.getIntExtra("scoreValue", -1));

        ScoreActivity result = start(ScoreActivity.class, score);
        ReviewActivity review = review(result);
        RecyclerView rv = review.findViewById(R.id.rv);
        assertEquals("q", ((TextView) rv.getChildAt(0).findViewById(R.id.satirYazi)).getText().toString());
        // Reviewing a My Questions result reopens in mode 4, where next on the last card neither
        // finishes nor starts another screen.
        rv.getChildAt(1).performClick();
        QuizActivity saved = follow(review, QuizActivity.class);
        assertEquals(4, saved.testType);
        click(saved, R.id.nextq);
        assertFalse(saved.isFinishing());
        assertNull(shadowOf(saved).getNextStartedActivity());
    }

    @Test
    public void heartIsClearedOnAQuestionFavouritedInAnotherTest() {
        testsList();
        // Number 4 is favourited under Air_Brakes and Hazmat's question 4 follows 3, so the heart
        // must match both number and test type to come up empty.
        sql("INSERT INTO favorites (question_number, test_type, question, option1, option2, correct_answer) VALUES (4, 'Air_Brakes', 'q', 'a', 'b', 1)");
        QuizActivity practice = start(QuizActivity.class, quiz(3, 0));
        click(practice, R.id.btnFav);
        assertTrue(practice.favoriteButton.isFavorite());
        click(practice, R.id.nextq);
        assertFalse(practice.favoriteButton.isFavorite());
    }

    @Test
    public void savedFavouritesReopenAtTheAnsweredQuestionWhenOneWasSkipped() {
        // All three favourites share question number 0, so the number alone cannot tell them
        // apart.
        for (String question : new String[]{"f0", "f1", "f2"}) {
            sql("INSERT INTO favorites (question_number, test_type, question, option1, option2, correct_answer) VALUES (0, 'Hazmat', '" + question + "', 'a', 'b', 1)");
        }
        click(home, R.id.my_fav_questions);
        QuizActivity mine = follow(home, QuizActivity.class);
        // Answer f0, skip f1, then answer f2 with option2.
        click(mine, R.id.option1);
        click(mine, R.id.nextq);
        click(mine, R.id.nextq);
        click(mine, R.id.option2);
        click(mine, R.id.nextq);
        ScoreActivity result = follow(mine, ScoreActivity.class);
        ReviewActivity review = review(result);
        RecyclerView rv = review.findViewById(R.id.rv);
        // The second card is f2, since skipped f1 has none; the saved review must open on f2 with
        // option2 coloured.
        rv.getChildAt(1).performClick();
        QuizActivity saved = follow(review, QuizActivity.class);
        assertEquals("f2", text(saved, R.id.question));
        assertEquals(color(R.color.asd), background(saved, R.id.option2));
        // Removing and re-adding the heart keeps three favourites with f2 now last, so re-adding
        // appends a new row.
        click(saved, R.id.btnFav);
        click(saved, R.id.btnFav);
        ArrayList<app.quiz.db.ReviewQuestion> favorites = new QuizDao().getAllFavorites(new SchemaHelper(home));
        assertEquals(3, favorites.size());
        assertEquals("f2", favorites.get(2).question);
    }

    @Test
    public void myQuestionsWithNoneShowsEmptyDialog() {
        click(home, R.id.my_fav_questions);
        QuizActivity quiz = follow(home, QuizActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("My Questions is empty!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button's click runs through a message on the main looper, so the looper is
        // idled before finish is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void testsScreenRestoredAfterProcessDeathKeepsItsType() {
        Bundle state = new Bundle();
        // Saving state and then clearing the static type imitates process death; the title proves
        // Tests restores its type from the bundle.
        Robolectric.buildActivity(Tests.class).setup().saveInstanceState(state);
        SelectTestType.selectedTestType = null;
        Tests restored = Robolectric.buildActivity(Tests.class).setup(state).get();
        assertEquals("Hazmat Tests", restored.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void backClosesTheScreen() {
        // ScoreActivity gets offset and mode from quiz(3, 0) plus a question count, with no score
        // extra.
        Activity[] screens = {testsList(), start(QuizActivity.class, quiz(0, 0)),
                start(ScoreActivity.class, quiz(3, 0).putExtra("questionSize", 3)), start(ReviewActivity.class, new Intent())};
        for (Activity screen : screens) {
            screen.onBackPressed();
            assertTrue(screen.getClass().getName(), screen.isFinishing());
        }
        Tests tests = testsList();
        tests.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(tests.isFinishing());
    }

    @Test
    public void ratingThanksLowStarsSendsHighToStoreAndShares() {
        testsList();
        ScoreActivity score = start(ScoreActivity.class, quiz(3, 0).putExtra("questionSize", 3));
        // Runs main-looper work posted within two seconds of creation before the rating is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Three stars only toasts thanks and starts nothing; four opens the store page by market
        // URI.
        score.ratingBar.setRating(3);
        click(score, R.id.rate_button);
        assertEquals("Thank you for feedback.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(score).getNextStartedActivity());
        score.ratingBar.setRating(4);
        click(score, R.id.rate_button);
        assertEquals("market://details?id=com.galronor.cdl", shadowOf(score).getNextStartedActivity().getDataString());

        click(score, R.id.share_app);
        // Sharing starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent carrying the
        // store link.
        Intent chooser = shadowOf(score).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.galronor.cdl"));
    }

    @Test
    public void privacyPolicyOpensTheLink() {
        click(home, R.id.privacy_policy);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://privacy.example/policy", view.getDataString());
        // With activity checking on, Robolectric throws ActivityNotFoundException when nothing
        // handles the intent, which the app turns into this toast.
        shadowOf(home.getApplication()).checkActivities(true);
        click(home, R.id.privacy_policy);
        assertEquals("No app can open the privacy policy.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushMessageIsLogged() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The service logs three lines under FCM, joined here one per line for a single
        // comparison.
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("k", "v"), "hello"));
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FCM")) {
            log.append(item.msg).append('\n');
        }
        assertEquals("From: sender\nMessage data payload: {k=v}\nMessage Notification Body: hello\n", log.toString());
    }

    @Test
    public void versionListThroughComponentRuntimeIncludesLaterCacheEntries() {
        // Cleared so that a cache left by an earlier test cannot leak in.
        LibraryVersionCache.instance = null;
        // A direct executor and no registrars: the runtime holds one LibraryVersion in the
        // LibraryVersionInfo set and a VersionProvider that VersionComponent builds from that set.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.intoSet(new LibraryVersion("cdl", "1.0"), LibraryVersionInfo.class),
                Component.builder(VersionProvider.class).add(Dependency.setOf(LibraryVersionInfo.class))
                        .factory(VersionComponent.INSTANCE).build());
        VersionProvider provider = runtime.get(VersionProvider.class);
        assertEquals("cdl/1.0", provider.versionInfo());
        // An entry added to the cache after the provider was made still shows, so versionInfo
        // reads the cache on each call.
        LibraryVersionCache.instance.versions.add(new LibraryVersion("extra", "2"));
        assertEquals("cdl/1.0 extra/2", provider.versionInfo());
    }

    @Test
    public void myQuestionsScreenOpens() {
        MyQuestionsActivity screen = start(MyQuestionsActivity.class, new Intent());
        assertNotNull(screen.findViewById(R.id.question));
    }

    @Test
    public void libraryVersionEqualsAnyInfoWithSameNameAndVersion() {
        LibraryVersion version = new LibraryVersion("a", "1");
        // An anonymous LibraryVersionInfo with equal name and version counts as equal; a differing
        // version or name does not.
        LibraryVersionInfo other = new LibraryVersionInfo() {
            public String libraryName() { return "a"; }
            public String version() { return "1"; }
        };
        assertTrue(version.equals(other));
        assertFalse(version.equals(new LibraryVersion("a", "2")));
        assertFalse(version.equals(new LibraryVersion("b", "1")));
        assertEquals(version.hashCode(), new LibraryVersion("a", "1").hashCode());
    }

    @Test
    public void formatVersionsSeparatesWithSingleSpaces() {
        // LinkedHashSet keeps insertion order, making the joined output predictable; an empty set
        // gives an empty string.
        Set<LibraryVersionInfo> versions = new LinkedHashSet<>();
        assertEquals("", LibraryVersionList.formatVersions(versions));
        versions.add(new LibraryVersion("a", "1"));
        assertEquals("a/1", LibraryVersionList.formatVersions(versions));
        versions.add(new LibraryVersion("b", "2"));
        assertEquals("a/1 b/2", LibraryVersionList.formatVersions(versions));
    }

    @Test
    public void databaseIsCopiedOnlyWhenMissing() {
        // The extra favourite marks the current file: prepareDatabase leaves an existing file
        // alone, so the row survives.
        sql("INSERT INTO favorites (question_number, test_type) VALUES (1, 'Hazmat')");
        new DatabaseHelper(home).prepareDatabase();
        SchemaHelper schema = new SchemaHelper(home);
        assertEquals(1, new QuizDao().getAllFavorites(schema).size());
        // The connection is closed before the file is deleted; after deletion prepareDatabase
        // copies a fresh file with no favourites.
        schema.close();
        File file = home.getDatabasePath("cdl.sqlite");
        assertTrue(file.delete());
        new DatabaseHelper(home).prepareDatabase();
        assertEquals(0, new QuizDao().getAllFavorites(new SchemaHelper(home)).size());
    }

    @Test
    public void progressRowsAreOffsetByTestType() {
        String[] types = {"General_Knowledge", "Hazmat", "Air_Brakes", "Passenger_Vehicles", "Combination_Vehicles",
                "Doubles_and_Triples", "Tanker_Vehicles", "School_Bus", "Pre_Trip"};
        int[] offsets = {0, 9, 14, 21, 26, 33, 40, 46, 53};
        Tests.progressList = new ArrayList<>();
        // Entry i carries i + 1, so the percentage shown reveals the index read: row 0 of
        // Air_Brakes reads index 14 and shows 15%.
        for (int i = 0; i < 59; i++) {
            Tests.progressList.add(new Bookmark(i, i + 1));
        }
        ArrayList<TestListItem> rows = new ArrayList<>();
        rows.add(new TestListItem("Practice Test 1", "", 0, 0, 0));
        TestListAdapter adapter = new TestListAdapter(home, rows);
        for (int t = 0; t < types.length; t++) {
            // The adapter reads the static selected type inside getView, so changing it between
            // calls selects another offset.
            SelectTestType.selectedTestType = types[t];
            View row = adapter.getView(0, null, null);
            assertEquals(types[t], (offsets[t] + 1) + "%", ((TextView) row.findViewById(R.id.current_progress)).getText().toString());
        }
    }
}
