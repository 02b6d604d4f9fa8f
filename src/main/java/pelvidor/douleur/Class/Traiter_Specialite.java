/*
 * Lists every specialty from the local database under a fixed toolbar title. onCreate styles the
 * header title and intro text with Lato fonts and loads the rows with
 * DataBaseRequest.getSpecialite. It binds them through AdapterSpecialite, passing the regular and
 * bold faces and the RecyclerView itself. No intent extras are read, so the screen can be started
 * without any.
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

import pelvidor.douleur.Adapter.AdapterSpecialite;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

public class Traiter_Specialite extends AppCompatActivity {

    private List<CellNociceptive> mList;
    private RecyclerView rv;
    private AdapterSpecialite mAdapter;
    DataBaseRequest db;
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liste_specialite);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Accès par spécialité");

        // Statistics receives the toolbar title set just above as the screen name, so the two stay
        // the same.
        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Traiter_Specialite");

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

        mList = db.getSpecialite();
        mAdapter = new AdapterSpecialite(this, mList, mFace, mFaceBold, rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, and the superclass still receives the item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
