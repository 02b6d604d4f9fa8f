/*
 * Checks under Robolectric how DataBaseRequest.createDatabase places douleur.sqlite in the app's
 * databases folder. The first test starts with no file and expects the asset copy to have version
 * 5 and a questionnaire value of 0; an answer set afterwards must survive a second start. The
 * second test changes the copied file to version 4 with questionnaire 1 and an empty Rows table. A
 * new start must then restore version 5 and the rows while keeping the answer.
 */
package pelvidor.douleur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelvidor.douleur.DataBase.DataBaseRequest;

import java.io.File;

/**
 * The database the start creates from the asset: copied once, kept while its version is 5,
 * replaced otherwise with the questionnaire answer kept.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The path is built from the application's dataDir, the folder in which the start is expected
     * to create the file.
     */
    private final File file = new File(context.getApplicationInfo().dataDir, "databases/douleur.sqlite");

    @Test
    public void startCopiesTheAssetAndASecondStartKeepsIt() {
        // The test depends on each test beginning without the file.
        assertFalse(file.exists());
        DataBaseRequest db = new DataBaseRequest(context).createDatabase();
        assertTrue(file.exists());
        assertEquals(5, db.getVersion());
        assertEquals(0, db.getQuestionnaire());

        db.setQuestionnaire();
        // A fresh DataBaseRequest reads 1 here, so the second start did not copy the asset again;
        // a new copy would have reset the value to 0.
        assertEquals(1, new DataBaseRequest(context).createDatabase().getQuestionnaire());
    }

    @Test
    public void aFileOfAnotherVersionIsReplacedKeepingTheQuestionnaireAnswer() {
        new DataBaseRequest(context).createDatabase();
        SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Version 4 differs from 5, so the next start must replace the file. The value 1 is the
        // answer that has to survive that replacement.
        old.execSQL("UPDATE Version SET id = 4, questionnaire = 1");
        // Emptying Rows makes the replacement visible, because only a fresh copy gives back the
        // five rows that getRows(3) returns below.
        old.execSQL("DELETE FROM Rows");
        old.close();

        DataBaseRequest db = new DataBaseRequest(context).createDatabase();
        assertEquals(5, db.getVersion());
        assertEquals(1, db.getQuestionnaire());
        assertEquals(5, db.getRows(3).size());
    }
}
