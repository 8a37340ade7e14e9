/*
 * Ensures cdl.sqlite exists in the app's database directory by copying it from the assets when a
 * read-only open fails. On failure, getReadableDatabase first creates the database file through
 * the helper, and copyDatabase then overwrites it byte for byte with the asset. onCreate and
 * onUpgrade do nothing, so the copied schema is used as shipped.
 */
package app.quiz.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
    public String DATABASE_PATH = null;
    private static final String DATABASE_NAME ="cdl.sqlite";

    public SQLiteDatabase database;
    public final Context context;

    public void prepareDatabase(){
        boolean dbexist = false;
        SQLiteDatabase checkDB = null;

        try {
            String dbPath = DATABASE_PATH + DATABASE_NAME;
            checkDB = SQLiteDatabase
                    .openDatabase(dbPath, null,
                            SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
        if (checkDB != null) {
            checkDB.close();
            dbexist = true;
        }
        if (dbexist == false) {
            this.getReadableDatabase();
            try {
                copyDatabase();
            } catch (IOException e) {
                // A failed copy is rethrown as an Error, which ordinary catch (Exception) handlers
                // do not catch.
                throw new Error("Error copying database", e);
            }
        }
    }

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
        // DATABASE_PATH ends with a slash so that the file name can be appended directly.
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    public final void copyDatabase() throws IOException {
        InputStream inputStream = context.getAssets().open(DATABASE_NAME);

        String copy = DATABASE_PATH + DATABASE_NAME;

        OutputStream outputStream = new FileOutputStream(copy);

        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop. The asset is copied in
        // chunks of up to 1024 bytes.
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }

        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    @Override
    public synchronized void close() {
        if (database != null)
            database.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db)
    {
        super.onOpen(db);
        // Write-ahead logging is turned off on every open, so the database stays a single file
        // with no log files beside it.
        db.disableWriteAheadLogging();
    }
}
