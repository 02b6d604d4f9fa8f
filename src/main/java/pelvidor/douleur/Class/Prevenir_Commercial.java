package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterCommercial;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellCinetique;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

/**
 * Kinetics by brand name; a row opens to show its DCI, route and image.
 */
public class Prevenir_Commercial extends AppCompatActivity {

    private List<CellCinetique> mList;
    private RecyclerView rv;
    private AdapterCommercial mAdapter;
    DataBaseRequest db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recherche_categories);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));

        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Prevenir_Commercial");

        rv = findViewById(R.id.list);

        db = new DataBaseRequest(this);
        mList = db.getCinetiqueDCI();

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface mFaceLight = Typeface.createFromAsset(getAssets(), "fonts/Lato-Light.ttf");
        mAdapter = new AdapterCommercial(this, mList, mFace, mFaceLight, rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
