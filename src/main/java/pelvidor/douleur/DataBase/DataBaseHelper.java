package pelvidor.douleur.DataBase;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBaseHelper extends SQLiteOpenHelper {

    //The Android's default system path of your application database.
    private static String DB_PATH = "";
    private static String DB_NAME = "douleur.sqlite";

    private SQLiteDatabase mDataBase;
    private final Context mContext;
    private static String TAG = "DataBaseHelper"; // Tag just for the LogCat window

    public DataBaseHelper(Context context) {
        // The version stays 1 and onCreate/onUpgrade are empty, so the schema comes only from the
        // asset copy. Content versioning uses the Version table instead.
        super(context, DB_NAME, null, 1);

        // DB_PATH is static, so every new helper rewrites it for all instances. It must end with
        // "/" because DB_NAME is appended to it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        else
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        this.mContext = context;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * @return 1 if the database was copied, 0 if it already existed
     **/
    public int createDataBase() throws IOException {

        int existsValue = 0;
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            //By calling this method and empty database will be created into the default system path
            //of your application so we are going to be able to overwrite that database with our database.
            this.getReadableDatabase();
            // Closing drops the helper's handle on the empty file, so the asset copy can overwrite
            // it without a connection still open on the old file.
            this.close();
            try {
                copyDataBase();
                Log.e(TAG, "createDatabase database created");
                existsValue = 1;
                Log.i("exists", String.valueOf(existsValue));
            } catch (IOException mIOException) {
                // Copy failures come out as an Error, not the declared IOException, so callers
                // that catch IOException will not see them.
                throw new Error("ErrorCopyingDataBase");
            }
        } else {
            Log.i("exists", String.valueOf(existsValue));
        }
        return existsValue;
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {

        File dbFiles = new File(DB_PATH + DB_NAME);
        Log.i("dbFiles", dbFiles + "   " + dbFiles.exists());
        Log.i("dbFile", dbFiles + "   " + dbFiles.toString());
        return dbFiles.exists();

    }

    public void deleteDataBase(){
        File dbFiles = new File(DB_PATH + DB_NAME);
        dbFiles.delete();
        Log.i("dbFiled", dbFiles + "   " + dbFiles.exists());

    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     */
    private void copyDataBase() throws IOException {

        //Open your local db as the input stream
        InputStream mInput = mContext.getAssets().open(DB_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        Log.i(TAG, "ouFileName: " + outFileName);
        //Open the empty db as the output stream
        OutputStream mOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at end of stream. Each pass writes only the mLength bytes actually read
        // into the 1024-byte buffer.
        try {
            while ((mLength = mInput.read(mBuffer)) > 0) {
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
            Log.i(TAG, "mOutput: " + mOutput.toString());
        } finally {
            //Close the streams, even after a failed read or write
            mOutput.close();
            mInput.close();
        }
    }

    public boolean openDataBase() throws SQLException {
        // With CREATE_IF_NECESSARY, a missing file opens as a new empty database instead of
        // failing.
        mDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    @Override
    public synchronized void close() {
        if (mDataBase != null)
            mDataBase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
