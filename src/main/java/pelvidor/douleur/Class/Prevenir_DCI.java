/*
 * Works as a template: onCreate loads getCinetiqueDCI() once, creates both Lato faces and asks
 * newAdapter for the adapter. A subclass therefore changes only how the same rows are shown.
 * Statistics gets getClass().getSimpleName(), so a subclass such as Prevenir_Commercial is
 * reported under its own name. The toolbar title comes from the "title" extra.
 */
package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterCinetiqueDCI;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellCinetique;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

/**
 * Kinetics by DCI; a row opens to show its brand name, route and image. Prevenir_Commercial
 * shows the same list through its own adapter.
 */
public class Prevenir_DCI extends AppCompatActivity {

    private List<CellCinetique> mList;
    private RecyclerView rv;
    /**
     * Typed as a wildcard adapter so that whatever newAdapter returns can be stored.
     */
    private RecyclerView.Adapter<?> mAdapter;
    DataBaseRequest db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recherche_categories);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        // Uses the runtime class name rather than a literal, so each subclass is counted
        // separately.
        Statistics.setScreen(getSupportActionBar().getTitle().toString(), getClass().getSimpleName());

        rv = findViewById(R.id.list);

        db = new DataBaseRequest(this);
        mList = db.getCinetiqueDCI();

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface mFaceLight = Typeface.createFromAsset(getAssets(), "fonts/Lato-Light.ttf");
        // An override runs during onCreate, so it should rely only on its parameters and this
        // Activity.
        mAdapter = newAdapter(mList, mFace, mFaceLight, rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like back; the item still reaches the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This is the default factory; a subclass overrides it to show the same list with another
     * adapter built from the same four arguments.
     */
    protected RecyclerView.Adapter<?> newAdapter(List<CellCinetique> list, Typeface face, Typeface light, RecyclerView rv) {
        return new AdapterCinetiqueDCI(this, list, face, light, rv);
    }


}
