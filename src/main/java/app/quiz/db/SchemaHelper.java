/*
 * Opens cdl.sqlite under the same name and version as DatabaseHelper. When the database has no
 * version yet, onCreate adds four tables if they are absent. A version increase drops four state
 * tables and the answers table.
 */
package app.quiz.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SchemaHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME ="cdl.sqlite";

    public SchemaHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // question_number is both UNIQUE and the primary key, so each question has at most one
        // answer row.
        String answers = "CREATE TABLE IF NOT EXISTS \"answers\" (\n" +
                "\t\"question_number\"\tINTEGER UNIQUE,\n" +
                "\t\"my_answer\"\tINTEGER,\n" +
                "\t\"color\"\tINTEGER,\n" +
                "\tPRIMARY KEY(\"question_number\")\n" +
                ");";

        String testProperties = "CREATE TABLE IF NOT EXISTS TestProperties (state_id INTEGER, state_name TEXT, question_size INTEGER, allowed_mistake INTEGER, PRIMARY KEY(state_id))";

        String tests = "CREATE TABLE IF NOT EXISTS \"tests\" (\n" +
                "\t\"test_number\"\tINTEGER UNIQUE,\n" +
                "\t\"test_progress\"\tINTEGER,\n" +
                "\tPRIMARY KEY(\"test_number\")\n" +
                ");";

        String selectedState = "CREATE TABLE IF NOT EXISTS SelectedState (state_id INTEGER, state_name TEXT, PRIMARY KEY(state_id));";

        // IF NOT EXISTS leaves any table already in the file untouched, so a copied database keeps
        // its own definitions.
        db.execSQL(answers);
        db.execSQL(testProperties);
        db.execSQL(tests);
        db.execSQL(selectedState);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onUpgrade only drops tables and creates none, and any table other than these five
        // survives.
        db.execSQL("DROP TABLE IF EXISTS Alabama");
        db.execSQL("DROP TABLE IF EXISTS Alaska");
        db.execSQL("DROP TABLE IF EXISTS Arizona");
        db.execSQL("DROP TABLE IF EXISTS Arkansas");
        db.execSQL("DROP TABLE IF EXISTS answers");
    }
}
