/*
 * Reads quiz data from the helper's SQLite database and turns rows into objects: questions of a
 * named test table, the selected state name, TestProperties rows of one type, and saved favorites.
 * Each method opens a database through the given SchemaHelper and walks a cursor, reading columns
 * by name. It then closes both the cursor and the database before returning, so callers get
 * detached objects and hold no open connection.
 */
package app.quiz.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class QuizDao {

    public ArrayList<Question> getQuestions(SchemaHelper db, String testName)
    {
        ArrayList<Question> q = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
        // The table name is concatenated into the SQL because table names cannot be bound as ?
        // parameters, so testName must name an existing table.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "+testName,null);
        while(cursor.moveToNext()) {
            // Rows are appended in cursor order, and an empty table yields an empty list.
            q.add(new Question(
                    cursor.getInt(cursor.getColumnIndex("question_number")),
                    cursor.getString(cursor.getColumnIndex("question")),
                    cursor.getString(cursor.getColumnIndex("option1")),
                    cursor.getString(cursor.getColumnIndex("option2")),
                    cursor.getString(cursor.getColumnIndex("option3")),
                    cursor.getString(cursor.getColumnIndex("option4")),
                    cursor.getString(cursor.getColumnIndex("option5")),
                    cursor.getInt(cursor.getColumnIndex("correct_answer")),
                    cursor.getString(cursor.getColumnIndex("image"))
            ));
        }
        cursor.close();
        sqLiteDatabase.close();
        return q;
    }

    public String getSelectedStateName(SchemaHelper db)
    {
        SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM SelectedState",null);
        // Only the first row is read. With no ORDER BY, SQLite decides which row comes first. With
        // no rows, moveToFirst returns false and the getString call throws.
        cursor.moveToFirst();
        String stateName = cursor.getString(cursor.getColumnIndex("state_name"));
        cursor.close();
        sqLiteDatabase.close();
        return stateName;
    }

    public ArrayList<TestInfo> getTestProperties(SchemaHelper db, String testType)
    {
        ArrayList<TestInfo> testProperties = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
        // test_type is bound as a parameter, so only exact matches return. state_id, state_name
        // and test_type are read, but TestInfo keeps only the three sizes.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM TestProperties WHERE test_type=?", new String[]{testType});
        while(cursor.moveToNext()) {
            testProperties.add(new TestInfo(
                    cursor.getInt(cursor.getColumnIndex("state_id")),
                    cursor.getString(cursor.getColumnIndex("state_name")),
                    cursor.getString(cursor.getColumnIndex("test_type")),
                    cursor.getInt(cursor.getColumnIndex("test_size")),
                    cursor.getInt(cursor.getColumnIndex("question_size")),
                    cursor.getInt(cursor.getColumnIndex("allowed_mistake"))
            ));
        }
        cursor.close();
        sqLiteDatabase.close();
        return testProperties;
    }

    public ReviewQuestion getFavorite(SchemaHelper db, int qNumber)
    {
        // The method starts from an empty ReviewQuestion, so when no favorite matches, the caller
        // gets that default object rather than null.
        ReviewQuestion q = new ReviewQuestion();
        SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
        // qNumber is an int, so concatenating it adds only digits. In SQLite, == means equality.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM favorites WHERE question_number ==" + qNumber,null);
        // Each matching row replaces q, so if question numbers repeat, the last row the cursor
        // returns wins.
        while(cursor.moveToNext()) {
            q = new ReviewQuestion(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getInt(cursor.getColumnIndex("question_number")),
                    cursor.getString(cursor.getColumnIndex("test_type")),
                    cursor.getString(cursor.getColumnIndex("question")),
                    cursor.getString(cursor.getColumnIndex("option1")),
                    cursor.getString(cursor.getColumnIndex("option2")),
                    cursor.getString(cursor.getColumnIndex("option3")),
                    cursor.getString(cursor.getColumnIndex("option4")),
                    cursor.getString(cursor.getColumnIndex("option5")),
                    cursor.getInt(cursor.getColumnIndex("correct_answer")),
                    cursor.getString(cursor.getColumnIndex("image"))
            );
        }
        cursor.close();
        sqLiteDatabase.close();
        return q;
    }

    public ArrayList<ReviewQuestion> getAllFavorites(SchemaHelper db) {
        ArrayList<ReviewQuestion> q = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM favorites",null);
        // Each favorites row becomes one ReviewQuestion in cursor order, built from the same
        // eleven columns as in getFavorite.
        while(cursor.moveToNext()) {
            q.add(new ReviewQuestion(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getInt(cursor.getColumnIndex("question_number")),
                    cursor.getString(cursor.getColumnIndex("test_type")),
                    cursor.getString(cursor.getColumnIndex("question")),
                    cursor.getString(cursor.getColumnIndex("option1")),
                    cursor.getString(cursor.getColumnIndex("option2")),
                    cursor.getString(cursor.getColumnIndex("option3")),
                    cursor.getString(cursor.getColumnIndex("option4")),
                    cursor.getString(cursor.getColumnIndex("option5")),
                    cursor.getInt(cursor.getColumnIndex("correct_answer")),
                    cursor.getString(cursor.getColumnIndex("image"))
            ));
        }
        cursor.close();
        sqLiteDatabase.close();
        return q;
    }
}
