/*
 * Takes the toolbar title from the "title" extra and reports it to Statistics. It then loads
 * getRows(11) and passes the cells, the regular Lato face and the RecyclerView to
 * AdapterAutreAntalgique. EchelleScores runs the same getRows query with key 0, so the two screens
 * differ only in key, title source and adapter.
 */
package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterAutreAntalgique;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

/**
 * Lists the other antalgics (rows of type 11) as categories that open to their content.
 */
public class Traiter_AffichageAutreAntalgique extends AppCompatActivity {

    private List<CellContent> mList;
    private RecyclerView rv;
    private AdapterAutreAntalgique mAdapter;
    DataBaseRequest db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recherche_categories);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This extra must be present, since the next line calls toString() on the action bar
        // title.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Traiter_AffichageAutreAntalgique");

        rv = findViewById(R.id.list);

        db = new DataBaseRequest(this);
        // Key 11 is the one the category holders reload on each click.
        mList = db.getRows(11);

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        // rv goes to the adapter as well. The layout manager is set before the adapter is
        // attached.
        mAdapter = new AdapterAutreAntalgique(this, mList, mFace, rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back; the item still reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
