/*
 * Shows the rows from the local database for a category chosen on an earlier screen. onCreate
 * reads the title, type and id extras from the launching intent and builds a lookup key from type
 * and id. It fetches the matching CellContent rows through DataBaseRequest and hands them, with
 * the Lato regular font and the title, to AdapterRechercheCategorie on a vertical RecyclerView.
 * The intent must carry extras, since getExtras() is used without a check.
 */
package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterRechercheCategorie;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

public class Recherche_Categorie extends AppCompatActivity {

    private List<CellContent> mList;
    private RecyclerView rv;
    private AdapterRechercheCategorie mAdapter;
    private Typeface mFace;
    DataBaseRequest db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recherche_categories);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title extra sets the toolbar title, and setScreen below reads it back from the
        // toolbar, so this line must run first.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Recherche_Categorie");

        rv = findViewById(R.id.list);

        String title = getIntent().getExtras().getString("title");
        int type = getIntent().getExtras().getInt("type");
        int id = getIntent().getExtras().getInt("id");

        db = new DataBaseRequest(this);

        // Type 3 is looked up directly; other types use the type digits followed by the id
        if (type == 3) {
            mList = db.getRows(type);
        } else {
            // For type 1 and id 5 the key is "15", which parses to 15. A negative id, or a joined
            // number beyond int range, makes parseInt throw NumberFormatException.
            mList = db.getRows(Integer.parseInt(String.valueOf(type) + String.valueOf(id)));
        }

        mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        mAdapter = new AdapterRechercheCategorie(this, mList, mFace, title);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back button, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
