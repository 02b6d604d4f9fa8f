/*
 * Reads rows from the app's bundled SQLite database and turns them into lists of cell objects for
 * display. createDatabase copies the asset database through DataBaseHelper on first run. On later
 * runs it compares the Version table's id with CURRENT_VERSION and replaces the file when they
 * differ, carrying over the questionnaire flag. Each query method calls open() itself, which sets
 * the shared mDb handle, then walks a Cursor from the first row to past the last. Most query
 * methods end with close(cursor), which closes the cursor and the helper, so the database is
 * reopened for every query.
 */
package pelvidor.douleur.DataBase;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import pelvidor.douleur.Objects.CellCinetique;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.Objects.CellMultilangue;
import pelvidor.douleur.Objects.CellNeuro;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.Objects.CellRecherche;
import pelvidor.douleur.Objects.OutilsInteractifModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DataBaseRequest {
    /**
     * Expected value of the id column in the Version table; an existing database file whose stored
     * id differs is deleted and copied again from the assets.
     */
    private static final int CURRENT_VERSION = 5;

    private static final String TAG = "DataAdapter";

    private DataBaseHelper mDbHelper;
    /**
     * Reassigned by every open() call; each query method calls open() first and then reads through
     * this handle.
     */
    private SQLiteDatabase mDb;

    private final Context mContext;

    public DataBaseRequest(Context context)
    {
        this.mContext = context;
        // Building the helper also sets its static DB_PATH from this context, so the file checks
        // made by createDataBase and deleteDataBase use this app's data directory.
        mDbHelper = new DataBaseHelper(mContext);
    }

    /**
     * createDataBase returns 0 when the file already existed, and only then is the version
     * checked; a file copied just now is taken as current. Trace: stored id 4, CURRENT_VERSION 5,
     * flag 1 -> read flag, delete file, copy the asset again, then write the flag into the new
     * copy. Stored id 5 -> nothing is replaced.
     */
    public DataBaseRequest createDatabase() throws SQLException
    {

        try
        {
            if(mDbHelper.createDataBase() == 0){

                // Outdated database: replace it, keeping the questionnaire flag
                if( this.getVersion() != CURRENT_VERSION ){
                    // Read before the delete, because the old file holds the only stored copy of
                    // this value.
                    int questionnaire = this.getQuestionnaire();
                    mDbHelper.deleteDataBase();
                    // The file was just deleted, so the existence check inside fails and the asset
                    // is copied again.
                    mDbHelper.createDataBase();
                    // Only a flag of 1 is restored; 0, or -1 when the Version table had no row,
                    // leaves the freshly copied value as it is.
                    if(questionnaire == 1){
                        this.setQuestionnaire();
                    }

                } else{
                    // getVersion queries again here, opening and closing the database a second
                    // time just to log the value.
                    Log.i("db version", String.valueOf(this.getVersion()));
                }
            }

        }
        catch (IOException mIOException)
        {
            Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
            // Wraps the checked IOException in an unchecked Error, so callers of createDatabase do
            // not declare or catch it.
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    /**
     * openDataBase opens the file directly with CREATE_IF_NECESSARY, then the helper's close()
     * closes that handle and any connection it holds, and getReadableDatabase opens the connection
     * that mDb keeps. Each call replaces mDb with a new connection.
     */
    public DataBaseRequest open() throws SQLException
    {
        try
        {
            mDbHelper.openDataBase();
            mDbHelper.close();
            mDb = mDbHelper.getReadableDatabase();
            Log.i(TAG, "open >> succes");

        }
        catch (SQLException mSQLException)
        {
            Log.i(TAG, "open >>" + mSQLException.toString());
            // Rethrown after logging, so callers still receive the original exception.
            throw mSQLException;
        }
        return this;
    }

    /**
     * Closes the cursor before the helper, since closing the helper closes the connection mDb
     * points to; mDb must not be used again until open() runs. c must not be null.
     */
    public void close(Cursor c) {
        c.close();
        mDbHelper.close();
    }

    /**
     * Reads every row and keeps the last id; returns -1 when the Version table has no rows.
     */
    public int getVersion(){
        int version = -1;
        open();
        Cursor cursor = mDb.rawQuery("SELECT id FROM Version" , null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            version = cursor.getInt(cursor.getColumnIndex("id"));
            cursor.moveToNext();
        }
        close(cursor);
        return version;
    }

    /**
     * Same pattern as getVersion: the last row's questionnaire value wins, and -1 means the table
     * is empty.
     */
    public int getQuestionnaire(){
        int questionnaire = -1;
        open();
        Cursor cursor = mDb.rawQuery("SELECT questionnaire FROM Version" , null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            questionnaire = cursor.getInt(cursor.getColumnIndex("questionnaire"));
            cursor.moveToNext();
        }
        close(cursor);
        return questionnaire;
    }

    /**
     * Sets questionnaire to 1 in every row. SQLite table names are case-insensitive, so VERSION is
     * the Version table read above. The statement goes through rawQuery, and moveToFirst makes the
     * cursor step through it before it is closed.
     */
    public void setQuestionnaire(){
        open();
        Cursor cursor = mDb.rawQuery("UPDATE VERSION SET questionnaire = 1" , null);
        cursor.moveToFirst();
        cursor.close();
    }


    /**
     * type is concatenated into the WHERE clause. pos is the zero-based index of each item in the
     * returned list: three matching rows give positions 0, 1 and 2. An empty result returns an
     * empty list.
     */
    public List<CellContent> getRows(int type) {
        List<CellContent> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM Rows WHERE type = " + type;

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();
        int pos = 0;

        while (!cursor.isAfterLast()){

            CellContent item = new CellContent(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("titre")),
                    cursor.getInt(cursor.getColumnIndex("type")),
                    cursor.getInt(cursor.getColumnIndex("state")),
                    cursor.getString(cursor.getColumnIndex("filename")),
                    pos);
            pos++;
            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Always filters on langue = 1; other languages are read one question at a time by
     * getTraductionMultilangue.
     */
    public List<CellMultilangue> getCategoriesMultilangue() {
        List<CellMultilangue> contentList = new ArrayList<>();
        open();

        String request = "SELECT question, texte, langue FROM Multilingue WHERE langue = 1";

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){

            CellMultilangue item = new CellMultilangue(
                    cursor.getInt(cursor.getColumnIndex("question")),
                    cursor.getString(cursor.getColumnIndex("texte")),
                    cursor.getInt(cursor.getColumnIndex("langue")));
            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Returns null when no row matches the question and language; if several match, the last row
     * read is returned.
     */
    public CellMultilangue getTraductionMultilangue(int question, int langue) {
        open();

        String request = "SELECT question, texte, langue FROM Multilingue WHERE langue = " + langue + " AND question = " + question;

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();
        CellMultilangue item = null;

        while (!cursor.isAfterLast()){

            item = new CellMultilangue(
                    cursor.getInt(cursor.getColumnIndex("question")),
                    cursor.getString(cursor.getColumnIndex("texte")),
                    cursor.getInt(cursor.getColumnIndex("langue")));
            cursor.moveToNext();

        }
        close(cursor);
        return item;
    }

    /**
     * The table has no type, state or filename columns here, so those constructor arguments are
     * filled with 0, 0 and "".
     */
    public List<CellContent> getAdministration() {
        List<CellContent> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM CinetiqueAdministration";

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();
        int pos = 0;

        while (!cursor.isAfterLast()){

            CellContent item = new CellContent(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("title")),
                    0,
                    0,
                    "",
                    pos);
            pos++;
            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * The three joined tables each have a title column, so they are aliased temp1 to temp3 and
     * getColumnIndex finds each one unambiguously. Constructor order is DCI title, commercial
     * title, route label, image. The inner joins keep only commercial rows whose DCI and route
     * both exist, filtered by route id.
     */
    public List<CellCinetique> getAdministrationCommercial(int idAdministration) {
        List<CellCinetique> contentList = new ArrayList<>();
        open();

        String request = "SELECT cc.title AS temp1, image, cd.title AS temp2, ca.title AS temp3 FROM CinetiqueCommercial cc " +
                "JOIN CinetiqueDCI cd ON cc.dci = cd.id " +
                "JOIN CinetiqueAdministration ca ON cd.administration = ca.id " +
                "WHERE ca.id = " + idAdministration;

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){

            CellCinetique item = new CellCinetique(
                    cursor.getString(cursor.getColumnIndex("temp2")),
                    cursor.getString(cursor.getColumnIndex("temp1")),
                    "Voie d\'administration : " + cursor.getString(cursor.getColumnIndex("temp3")),
                    cursor.getString(cursor.getColumnIndex("image")));
            cursor.moveToNext();
            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Same join and mapping as getAdministrationCommercial with no WHERE clause, so every
     * commercial row that has a matching DCI and route is returned.
     */
    public List<CellCinetique> getCinetiqueDCI() {
        List<CellCinetique> contentList = new ArrayList<>();
        open();

        String request = "SELECT cc.title AS temp1, image, cd.title AS temp2, ca.title AS temp3 FROM CinetiqueCommercial cc " +
                "JOIN CinetiqueDCI cd ON cc.dci = cd.id " +
                "JOIN CinetiqueAdministration ca ON cd.administration = ca.id";

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){

            CellCinetique item = new CellCinetique(
                    cursor.getString(cursor.getColumnIndex("temp2")),
                    cursor.getString(cursor.getColumnIndex("temp1")),
                    "Voie d\'administration : " + cursor.getString(cursor.getColumnIndex("temp3")),
                    cursor.getString(cursor.getColumnIndex("image")));
            cursor.moveToNext();
            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Every class row gets position -1 and an empty last argument; position is not used as an
     * index here.
     */
    public List<CellNeuro> getNeuropatique() {
        List<CellNeuro> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM NeuroClass" ;

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){

            CellNeuro item = new CellNeuro(
                    cursor.getString(cursor.getColumnIndex("texte")),
                    -1,
                    cursor.getInt(cursor.getColumnIndex("id")),
                    "");

            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * i counts rows and gives positions 0 to i-1, and the list size always equals i, so get(i - 1)
     * is the last item. After the loop one position is rewritten: one row -> position -5; three
     * rows -> 0, 1, 100. An empty result leaves the list empty.
     */
    public List<CellNeuro> getNeuropatiqueDCI(int classe) {
        List<CellNeuro> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM NeuroDCI WHERE class = " + classe ;

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();

        int i = 0;

        while (!cursor.isAfterLast()){

            CellNeuro item = new CellNeuro(
                    cursor.getString(cursor.getColumnIndex("texte")),
                    i,
                    cursor.getInt(cursor.getColumnIndex("id")),
                    "");
            i++;

            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);

        // Mark a single item with -5, otherwise the last item with 100
        if(i == 1){
            contentList.get(0).setPosition(- 5);
        } else if(i > 1){
            contentList.get(i - 1).setPosition(100);
        }

        return contentList;
    }

    /**
     * Same shape as getNeuropatique, but the label comes from the titre column.
     */
    public List<CellNeuro> getNeuropatiqueDCICategories() {
        List<CellNeuro> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM NeuroDCICategories" ;

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){

            CellNeuro item = new CellNeuro(
                    cursor.getString(cursor.getColumnIndex("titre")),
                    -1,
                    cursor.getInt(cursor.getColumnIndex("id")),
                    "");

            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Runs one query per table and appends the rows, all with position 0, so sections are not
     * marked in the list. Each cursor is closed inside the loop, and the helper is not closed
     * before returning.
     */
    public List<CellNeuro> getNeuropatiqueDCIContent(int id) {
        List<CellNeuro> contentList = new ArrayList<>();
        // The array order fixes the order of the result list.
        String[] tables = {"NeuroAmm", "NeuroInitiation", "NeuroEntretient", "NeuroContreIndications", "NeuroIndesirables"};

        open();

        for (int i = 0; i < tables.length; i++){

            String request = "SELECT * FROM " + tables[i] + " WHERE dci = " + id ;

            Cursor cursor = mDb.rawQuery(request , null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()){

                CellNeuro item = new CellNeuro(
                        cursor.getString(cursor.getColumnIndex("texte")),
                        0,
                        cursor.getInt(cursor.getColumnIndex("id")),
                        "");

                cursor.moveToNext();

                contentList.add(item);
            }
            cursor.close();

        }

        return contentList;
    }

    /**
     * The ORDER BY is needed for the headers: a header is inserted each time a row's palier
     * differs from the counter, and the counter then rises by one. Trace: paliers 1, 1, 2 ->
     * PALIER 1, item, item, PALIER 2, item. The counter rises by one per change whatever the
     * stored value, so the labels number the groups in order. A header takes the pos of the item
     * after it and stores palier - 1, and pos is not advanced for headers.
     */
    public List<CellNociceptive> getDCI() {
        List<CellNociceptive> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM DCIRows ORDER BY palier";

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();
        int pos = 0;
        int palier = 0;
        while (!cursor.isAfterLast()){

            // Insert a "PALIER n" header row whenever the palier changes
            if(cursor.getInt(cursor.getColumnIndex("palier")) != palier){
                palier ++;
                CellNociceptive header = new CellNociceptive("PALIER " + String.valueOf(palier), -10, -10, "", palier - 1, "", pos);
                contentList.add(header);
            }
            CellNociceptive item = new CellNociceptive(cursor.getString(cursor.getColumnIndex("name")), -1, cursor.getInt(cursor.getColumnIndex("id")), "",  palier, "", pos);
            pos ++;
            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Same header logic as getDCI over the join with DCIRows. Items are ordered by the DCI's
     * palier and also carry the DCI name from temp3. Aliases keep the two name columns apart.
     */
    public List<CellNociceptive> getSpecialite() {
        List<CellNociceptive> contentList = new ArrayList<>();
        open();

        String request = "SELECT sr.id AS temp1, sr.name AS temp2, dr.name AS temp3, palier FROM SpecialitesRows sr " +
                "JOIN DCIRows dr ON sr.dci = dr.id ORDER BY palier";

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();
        int pos = 0;
        int palier = 0;
        while (!cursor.isAfterLast()){

            // Insert a "PALIER n" header row whenever the palier changes
            if(cursor.getInt(cursor.getColumnIndex("palier")) != palier){
                palier ++;
                CellNociceptive header = new CellNociceptive("PALIER " + String.valueOf(palier), -10, -10, "", palier - 1, "",  pos);
                contentList.add(header);
            }

            CellNociceptive item = new CellNociceptive(
                    cursor.getString(cursor.getColumnIndex("temp2")),
                    -1,
                    cursor.getInt(cursor.getColumnIndex("temp1")),
                    "",
                    palier,
                    cursor.getString(cursor.getColumnIndex("temp3")),
                    pos);

            pos ++;
            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Reads CategoriesDCI into CellNeuro items with position -1, the same shape used for the neuro
     * categories.
     */
    public List<CellNeuro> getSpecialiteCategories() {
        List<CellNeuro> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM CategoriesDCI";

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){

            CellNeuro item = new CellNeuro(
                    cursor.getString(cursor.getColumnIndex("title")),
                    -1,
                    cursor.getInt(cursor.getColumnIndex("id")),
                    "");
            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Rows from the seven tables are appended in array order, each with position 0. They are
     * filtered on the specialite column, where the neuro tables use dci. Each cursor is closed per
     * table, and the helper is not closed before returning.
     */
    public List<CellNeuro> getSpecialiteContent(int id) {
        List<CellNeuro> contentList = new ArrayList<>();
        String[] tables = {"Posologie", "PicAction", "DureeAction", "PrecautionsEmploi", "ContreIndications", "EffetsIndesirables", "Associations"};

        open();

        // These tables use the column "text", while the neuro tables use "texte".
        for (int i = 0; i < tables.length; i++){

            String request = "SELECT * FROM " + tables[i] + " WHERE specialite = " + id ;

            Cursor cursor = mDb.rawQuery(request , null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()){

                CellNeuro item = new CellNeuro(
                        cursor.getString(cursor.getColumnIndex("text")),
                        0,
                        cursor.getInt(cursor.getColumnIndex("id")),
                        "");

                cursor.moveToNext();

                contentList.add(item);
            }
            cursor.close();

        }

        return contentList;
    }

    /**
     * Returns "" when no row has this id; with several rows the last type read wins.
     */
    public String getSpecialiteType(int id) {
        String res = "";
        open();

        String request = "SELECT type FROM SpecialitesRows WHERE id = " + id ;

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){
            res = cursor.getString(cursor.getColumnIndex("type"));
            cursor.moveToNext();
        }

        close(cursor);

        return res;
    }

    /**
     * pos is passed both as the position and as the last argument, then the same rewrite as
     * getNeuropatiqueDCI applies to the position only. Trace with two rows: positions 0 and 100,
     * last arguments 0 and 1. The rewrite works on the list, not the cursor, so it can run before
     * close.
     */
    public List<CellNociceptive> getDCIContent(int id) {
        List<CellNociceptive> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM SpecialitesRows WHERE dci = " + id;

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();
        int pos = 0;

        while (!cursor.isAfterLast()){

            CellNociceptive item = new CellNociceptive(
                    cursor.getString(cursor.getColumnIndex("name")), pos,
                    cursor.getInt(cursor.getColumnIndex("id")),"", 0, "", pos);
            pos++;
            cursor.moveToNext();

            contentList.add(item);
        }

        // Mark a single item with -5, otherwise the last item with 100
        if(pos == 1){
            contentList.get(0).setPosition(- 5);
        } else if(pos > 1){
            contentList.get(pos - 1).setPosition(100);
        }

        close(cursor);
        return contentList;
    }

    /**
     * Returns two lists joined: every DCI row with position -1, then every specialite with
     * position 0 and its DCI name. The last argument restarts at 0 for the second part: three DCIs
     * and two specialites give 0, 1, 2, 0, 1.
     */
    public List<CellNociceptive> getRechercheNociceptive() {
        List<CellNociceptive> contentList = new ArrayList<>();
        open();
        String request = "SELECT * FROM DCIRows";

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();
        int pos = 0;

        while (!cursor.isAfterLast()){

            CellNociceptive item = new CellNociceptive(cursor.getString(cursor.getColumnIndex("name")), -1, cursor.getInt(cursor.getColumnIndex("id")), "", 0, "", pos);
            pos++;
            cursor.moveToNext();

            contentList.add(item);
        }

        request = "SELECT sr.id AS temp1, sr.name AS temp2, dr.name AS temp3 FROM SpecialitesRows sr " +
                "JOIN DCIRows dr ON sr.dci = dr.id";

        // The first cursor is closed before the variable is reused; mDb stays open for the second
        // query because only the cursor is closed.
        cursor.close();
        cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();
        int i  = 0;

        while (!cursor.isAfterLast()){

            CellNociceptive item = new CellNociceptive(
                    cursor.getString(cursor.getColumnIndex("temp2")),
                    0,
                    cursor.getInt(cursor.getColumnIndex("temp1")),
                    "", 0,
                    cursor.getString(cursor.getColumnIndex("temp3")),
                    i++);
            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Reads every Recherche row; the constructor takes state before filename and type, unlike
     * CellContent in getRows.
     */
    public List<CellRecherche> getRecherche() {
        List<CellRecherche> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM Recherche";

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();
        int pos = 0;

        while (!cursor.isAfterLast()){

            CellRecherche item = new CellRecherche(
                    cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("title")),
                    cursor.getInt(cursor.getColumnIndex("state")),
                    cursor.getString(cursor.getColumnIndex("filename")),
                    cursor.getInt(cursor.getColumnIndex("type")),
                    pos);
            pos++;
            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Filters DCIRows by palier without ORDER BY and without header rows, unlike getDCI.
     */
    public List<CellNociceptive> getDCIRecherche(int palier) {
        List<CellNociceptive> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM DCIRows WHERE palier = " + palier;


        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();
        int pos = 0;

        while (!cursor.isAfterLast()){

            CellNociceptive item = new CellNociceptive(cursor.getString(cursor.getColumnIndex("name")), -1, cursor.getInt(cursor.getColumnIndex("id")), "", 0, "", pos);
            pos++;
            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    /**
     * Same join as getCinetiqueDCI, filtered on the commercial row's id; returns every matching
     * joined row, or an empty list if none match.
     */
    public List<CellCinetique> getRechercheCinetique(int id) {
        List<CellCinetique> contentList = new ArrayList<>();
        open();

        String request = "SELECT cc.title AS temp1, image, cd.title AS temp2, ca.title AS temp3 FROM CinetiqueCommercial cc " +
                "JOIN CinetiqueDCI cd ON cc.dci = cd.id " +
                "JOIN CinetiqueAdministration ca ON cd.administration = ca.id " +
                "WHERE cc.id = " + id;

        Cursor cursor = mDb.rawQuery(request , null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()){

            CellCinetique item = new CellCinetique(
                    cursor.getString(cursor.getColumnIndex("temp2")),
                    cursor.getString(cursor.getColumnIndex("temp1")),
                    "Voie d\'administration : " + cursor.getString(cursor.getColumnIndex("temp3")),
                    cursor.getString(cursor.getColumnIndex("image")));

            cursor.moveToNext();

            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }

    public List<OutilsInteractifModel> getOutilsInteractifs() {
        List<OutilsInteractifModel> contentList = new ArrayList<>();
        open();

        String request = "SELECT * FROM OutilsInteractifs";

        Cursor cursor = mDb.rawQuery(request , null);

        // A new cursor sits before the first row, so moveToNext both visits the first row and
        // stops after the last, with no moveToFirst needed. On an empty table the loop body never
        // runs.
        while (cursor.moveToNext()){
            OutilsInteractifModel item = new OutilsInteractifModel(cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("title")), cursor.getString(cursor.getColumnIndex("filename")),
                    cursor.getInt(cursor.getColumnIndex("state")));
            contentList.add(item);
        }
        close(cursor);
        return contentList;
    }
}
