/*
 * Entry screen that lists every DCI entry from the local database under a fixed toolbar title.
 * onCreate applies Lato fonts to the header title and intro text, loads the entries with
 * DataBaseRequest.getDCI and binds them through AdapterDCI. The adapter also receives the
 * RecyclerView and both the regular and bold faces. Nothing is read from the launching intent, so
 * this screen can be opened without extras.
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

import pelvidor.douleur.Adapter.AdapterDCI;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

public class Traiter_DCI extends AppCompatActivity {

    private List<CellNociceptive> mList;
    private RecyclerView rv;
    private AdapterDCI mAdapter;
    DataBaseRequest db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liste_dci);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Accès par DCI");

        // The screen name sent to Statistics is read back from the toolbar title set just above,
        // so the two always match.
        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Traiter_DCI");

        db = new DataBaseRequest(this);
        TextView text;
        text = findViewById(R.id.text);


        TextView title;
        title = findViewById(R.id.title);

        rv = findViewById(R.id.list);

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface mFaceBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        Typeface mFaceLight = Typeface.createFromAsset(getAssets(), "fonts/Lato-Light.ttf");

        title.setTypeface(mFace);
        // The intro text uses the light face and the header uses regular, while the bold face is
        // passed only to the adapter.
        text.setTypeface(mFaceLight);

        mList = db.getDCI();
        mAdapter = new AdapterDCI(this, mList, mFace, mFaceBold, rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, and the superclass still handles the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
