/*
 * Sets a fixed toolbar title and reports it to Statistics. It then loads
 * DataBaseRequest.getRows(0) into AdapterEvaluer, with the regular Lato face, in a vertical
 * RecyclerView. Unlike the sibling screens that read "title", it needs no intent extras.
 */
package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterEvaluer;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

/**
 * Lists the evaluation scales and scores (rows of type 0); each opens its page in AffichageFile.
 */
public class EchelleScores extends AppCompatActivity {

    private List<CellContent> mList;
    private RecyclerView rv;
    private AdapterEvaluer mAdapter;
    DataBaseRequest db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recherche_categories);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Échelles et scores");

        // The statistics name is read back from the action bar, so it always matches the fixed
        // title set above.
        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "EchelleScores");

        rv = findViewById(R.id.list);

        db = new DataBaseRequest(this);
        // The same getRows query feeds Traiter_AffichageAutreAntalgique with key 11; only the key
        // and the adapter differ.
        mList = db.getRows(0);

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        mAdapter = new AdapterEvaluer(this, mList, mFace);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
