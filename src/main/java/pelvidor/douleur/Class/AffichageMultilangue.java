package pelvidor.douleur.Class;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterMultilangue;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellMultilangue;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.List;

/**
 * Translations for patients: the French questions, each opening to its translation in the
 * language picked in the spinner. Spinner index i is Multilingue langue i + 2 (French is 1); the
 * "pickerValue" extra presets it.
 */
public class AffichageMultilangue extends AppCompatActivity {

    private List<CellMultilangue> mList;
    private RecyclerView rv;
    private AdapterMultilangue mAdapter;
    private Typeface mFace;
    DataBaseRequest db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.affichage_multilangue);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Traductions");

        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "AffichageMultilangue");

        int pickerValue = getIntent().getExtras().getInt("pickerValue");

        db = new DataBaseRequest(this);
        rv = findViewById(R.id.list);
        mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");

        Spinner langue = findViewById(R.id.langue);
        ArrayAdapter<CharSequence> langues = ArrayAdapter.createFromResource(this, R.array.langues,
                android.R.layout.simple_spinner_item);
        langues.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        langue.setAdapter(langues);
        langue.setSelection(pickerValue);

        rv.setLayoutManager(new LinearLayoutManager(this));

        // The spinner reports its first selection (pickerValue) once laid out, which builds the
        // list; each later pick rebuilds it.
        langue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showList(position + 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Rebuilds the list, all questions closed, for the given Multilingue langue.
     */
    private void showList(int langue) {
        mList = db.getCategoriesMultilangue();
        mAdapter = new AdapterMultilangue(this, mList, mFace, rv, langue);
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
