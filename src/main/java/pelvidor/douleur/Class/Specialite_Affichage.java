/*
 * Shows the detail of one specialty selected by id. onCreate reads three extras: dci for the
 * toolbar title, title for the header text and the Statistics screen name, and id for the database
 * lookups. DataBaseRequest supplies the specialty's type line, the list of categories and the
 * content rows for this id. Both lists go to AdapterSpecialiteAffichage, which shows them in the
 * RecyclerView with regular and bold Lato fonts.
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

import pelvidor.douleur.Adapter.AdapterSpecialiteAffichage;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNeuro;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

public class Specialite_Affichage extends AppCompatActivity {

    private List<CellNeuro> mList;
    private RecyclerView rv;
    private AdapterSpecialiteAffichage mAdapter;
    DataBaseRequest db;
    private List<CellNeuro> content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specialite_affichage);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("dci"));

        db = new DataBaseRequest(this);

        String title = getIntent().getExtras().getString("title");

        int id = getIntent().getExtras().getInt("id");

        // toUpperCase needs the title extra to be present, because a missing key gives null here
        // and a NullPointerException.
        Statistics.setScreen(title.toUpperCase(), "Specialite_Affichage");

        // The type string comes from the database by id, not from the intent, so it shows whatever
        // the database holds for this specialty.
        String type = db.getSpecialiteType(id);

        TextView selectedTitle = findViewById(R.id.title);
        TextView selectedType = findViewById(R.id.type);

        rv = findViewById(R.id.list);

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface mFaceBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        selectedTitle.setTypeface(mFace);
        selectedType.setTypeface(mFace);

        selectedTitle.setText(title);
        selectedType.setText(type);

        // Categories are fetched without the id, so every specialty gets the same category list
        // and only the content changes with the selection.
        mList = db.getSpecialiteCategories();
        content = db.getSpecialiteContent(id);

        mAdapter = new AdapterSpecialiteAffichage(this.mList, this.content, mFace, mFaceBold);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves as back before the item is passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
