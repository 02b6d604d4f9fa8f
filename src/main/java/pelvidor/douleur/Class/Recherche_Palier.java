/*
 * Lists the CellNociceptive entries for one level, which the launching intent passes under the id
 * extra. onCreate sets the toolbar from the title extra, reports the screen to Statistics and
 * loads the entries with DataBaseRequest.getDCIRecherche. It gives them to AdapterRecherchePalier
 * along with regular and bold Lato fonts, the RecyclerView itself and the level number.
 */
package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterRecherchePalier;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

public class Recherche_Palier extends AppCompatActivity {

    private List<CellNociceptive> mList;
    private RecyclerView rv;
    private AdapterRecherchePalier mAdapter;
    DataBaseRequest db;
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recherche_palier);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Recherche_Palier");

        db = new DataBaseRequest(this);

        String title = getIntent().getExtras().getString("title");

        // The level arrives under the key "id", and Bundle.getInt yields 0 when that key is
        // absent.
        int palier = getIntent().getExtras().getInt("id");

        rv = findViewById(R.id.list);

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface mFaceBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        // The query must run before the adapter is built, because the adapter receives this list
        // when it is constructed.
        mList = db.getDCIRecherche(palier);

        mAdapter = new AdapterRecherchePalier(this, mList, mFace, mFaceBold, rv, palier);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves as back, then the item is still handed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
