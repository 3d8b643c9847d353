package app.data.access;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MetroDatabaseHelper extends SQLiteOpenHelper {
    private static final String DBFILE_NAME = "metro_timing_new.sqlite";
    private static final int DBFILE_VERSION = 4;
    public final Context context;

    public MetroDatabaseHelper(Context context) {
        super(context, DBFILE_NAME, null, DBFILE_VERSION);
        this.context = context;
        Log.d("AppDBHelper", "DataBaseHelper()");
    }

    /**
     * Copies the bundled database from assets only when no readable file exists yet at the app's
     * database path. An existing file is never replaced, even when the asset or DBFILE_VERSION changes.
     */
    public void prepareDatabase() {

        SQLiteDatabase checkDB = null;
        try {
            String myPath = context.getDatabasePath(DBFILE_NAME).getPath();
            File dbfile = new File(myPath);
            if (dbfile.exists() && !dbfile.isDirectory()) {
                // Opening read-only tests whether the file is a usable database. The handle is
                // closed straight away below.
                checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
            }

        } catch (SQLiteException e) {
            // database does't exist yet.
        }

        Log.d("AppDBHelper", "checkDataBase() + CheckDB:" + checkDB);

        if (checkDB != null) {
            checkDB.close();
        }

        boolean dbExist = (checkDB != null);

        Log.d("AppDBHelper", "createDataBase()");

        if (dbExist) {
            Log.d("AppDBHelper", "createDataBase() db Exist");
        }

        // By calling this method and empty database will be created into the
        // default system path of your application so we are gonna be able to
        // overwrite that database with our database.
        else {
            Log.d("AppDBHelper", "createDataBase() db NOT*** Exist");
            this.getReadableDatabase();
            try {
                copyDatabase();
            } catch (IOException e) {
                // A failed copy becomes an Error, so callers that catch IOException do not
                // intercept it.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Copies your database from your local assets-folder to the just created
     * empty database in the system folder, from where it can be accessed and
     * handled. This is done by transfering bytestream.
     */
    public final void copyDatabase() throws IOException {
        InputStream myInput = this.context.getAssets().open(DBFILE_NAME);
        Log.d("AppDBHelper", "copyDataBase()");
        // Path to the just created empty db
        String myPath = context.getDatabasePath(DBFILE_NAME).getPath();

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(myPath);

        // transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // The copy runs in 1024-byte chunks; read returns -1 at end of stream, which ends the
        // loop.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    @Override
    public synchronized void close() {
        super.close();
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs on every open, so the database stays in its single file with no write-ahead log
        // beside it.
        db.disableWriteAheadLogging();
    }

    /**
     * The schema and data come from the asset copy, not from here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Only logs, so raising DBFILE_VERSION does not refresh the copied data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("AppDBHelper", "OnUpgrade DB is called : oldVersion " + oldVersion + " newVersion" +
                " :" + newVersion);
    }
}
