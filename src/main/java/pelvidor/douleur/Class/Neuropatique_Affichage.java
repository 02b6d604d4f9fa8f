/*
 * Builds a detail page from three intent extras: "menu" and "title" fill the header text views,
 * and the int "id" picks the content rows. Two queries feed one adapter.
 * getNeuropatiqueDCICategories() takes no id, so it gives the same section rows for every DCI.
 * getNeuropatiqueDCIContent(id) gives this DCI's rows. Both lists go to the adapter with regular
 * and bold Lato faces.
 */
package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterNeuropatiqueAffichage;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNeuro;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

/**
 * Shows one neuropathic DCI: a header with its title and class, then AMM, initiation,
 * maintenance, contra-indications and side effects.
 */
public class Neuropatique_Affichage extends AppCompatActivity {

    private List<CellNeuro> mList;
    private RecyclerView rv;
    private AdapterNeuropatiqueAffichage mAdapter;
    DataBaseRequest db;
    private List<CellNeuro> content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specialite_affichage);

        String menu = getIntent().getExtras().getString("menu");
        String title = getIntent().getExtras().getString("title");
        // Bundle.getInt gives 0 when "id" is missing, so the content query then runs for id 0.
        int id = getIntent().getExtras().getInt("id");

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar shows the neuropathic class ("menu"), while the header and the statistics
        // use "title".
        getSupportActionBar().setTitle(menu);

        // Statistics gets the title upper-cased, so "abc" becomes "ABC". The "title" extra must be
        // present, since toUpperCase is called on it.
        Statistics.setScreen(title.toUpperCase(), "Neuropatique_Affichage");

        db = new DataBaseRequest(this);

        TextView selectedTitle = findViewById(R.id.title);
        TextView selectedType = findViewById(R.id.type);

        rv = findViewById(R.id.list);

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface mFaceBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        // Both header views use the regular face; the bold face goes only to the adapter.
        selectedTitle.setTypeface(mFace);
        selectedType.setTypeface(mFace);

        selectedTitle.setText(title);
        selectedType.setText(menu);

        mList = db.getNeuropatiqueDCICategories();
        // The content rows are keyed by the DCI id, while the category rows above are shared.
        content = db.getNeuropatiqueDCIContent(id);

        // The category and content lists are passed separately. This adapter is not given the
        // Activity or the RecyclerView, unlike the other list screens here.
        mAdapter = new AdapterNeuropatiqueAffichage(this.mList, this.content, mFace, mFaceBold);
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
