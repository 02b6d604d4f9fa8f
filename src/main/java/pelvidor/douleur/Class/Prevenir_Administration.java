/*
 * Shows the rows from DataBaseRequest.getAdministration() in a vertical RecyclerView under a
 * toolbar title taken from the "title" extra. The query takes no argument, so the list does not
 * depend on any id passed in. The adapter receives this Activity, the rows, the regular Lato face
 * and the RecyclerView.
 */
package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterAdministration;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

/**
 * Lists the administration routes; a route opens Administration_AffichageCommercial.
 */
public class Prevenir_Administration extends AppCompatActivity {

    private List<CellContent> mList;
    private RecyclerView rv;
    private AdapterAdministration mAdapter;
    DataBaseRequest db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recherche_categories);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The "title" extra must be present: the next line reads it back through toString().
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Prevenir_Administration");

        rv = findViewById(R.id.list);

        db = new DataBaseRequest(this);
        mList = db.getAdministration();

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        // rv is handed to the adapter as well as hosting it. The layout manager is set before the
        // adapter is attached.
        mAdapter = new AdapterAdministration(this, mList, mFace, rv);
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
