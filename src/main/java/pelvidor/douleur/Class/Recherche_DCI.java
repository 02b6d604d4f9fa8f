/*
 * Loads getDCIContent(id) for the int "id" extra. It then hands the rows, the regular Lato face,
 * the "title" extra and the RecyclerView to AdapterRechercheDCI. The title is used three times:
 * for the toolbar, for Statistics and for the adapter.
 */
package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterRechercheDCI;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

/**
 * Lists the specialities of the DCI given as "id"; each opens Specialite_Affichage.
 */
public class Recherche_DCI extends AppCompatActivity {

    private List<CellNociceptive> mList;
    private RecyclerView rv;
    private AdapterRechercheDCI mAdapter;
    DataBaseRequest db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recherche_categories);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        // The action bar title must be non-null here, so the "title" extra is required.
        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Recherche_DCI");

        // Read again from the extras rather than from the action bar, so the adapter gets the raw
        // string, which is null if the extra is absent.
        String title = getIntent().getExtras().getString("title");
        // Bundle.getInt gives 0 when "id" is missing, so the content query then runs for id 0.
        int id = getIntent().getExtras().getInt("id");

        rv = findViewById(R.id.list);

        db = new DataBaseRequest(this);
        mList = db.getDCIContent(id);

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        // The DCI title goes on to Specialite_Affichage as its "dci".
        mAdapter = new AdapterRechercheDCI(this, mList, mFace, title, rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager is set before the adapter is attached.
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
