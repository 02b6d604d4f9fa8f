/*
 * Shows getNeuropatique() in a vertical RecyclerView via AdapterNeuropatique, passing the regular
 * Lato face, this Activity and the RecyclerView. The query takes no id, so every launch loads the
 * same class list. Only the "title" extra varies: it sets the toolbar and the Statistics name.
 */
package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterNeuropatique;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNeuro;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

/**
 * Lists the neuropathic classes; a class opens to its DCI, each opening Neuropatique_Affichage.
 */
public class Traiter_Neuropatique extends AppCompatActivity {

    private List<CellNeuro> mList;
    private RecyclerView rv;
    private AdapterNeuropatique mAdapter;
    DataBaseRequest db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recherche_categories);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The "title" extra must be present, since the next line reads it back with toString().
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Traiter_Neuropatique");

        rv = findViewById(R.id.list);

        db = new DataBaseRequest(this);
        mList = db.getNeuropatique();

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        // The adapter is given rv as well as being attached to it.
        mAdapter = new AdapterNeuropatique(this, mList, mFace, rv);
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
