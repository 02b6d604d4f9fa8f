/*
 * Lets the user filter the painkiller list by typing in a SearchView. onCreate calls
 * DataBaseRequest.getRechercheNociceptive twice: list is kept as the unfiltered source, and
 * searchList feeds the first adapter. On each text change, listenerSearch rebuilds searchResult
 * from list with a case-insensitive substring match on each title. It then swaps a new
 * AdapterRechercheSpecialite into the RecyclerView. mActivity, mFace and rv are fields because the
 * listener needs them after onCreate returns.
 */
package pelvidor.douleur.Class;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterRechercheSpecialite;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

import java.util.ArrayList;
import java.util.List;

public class  Traiter_Recherche extends AppCompatActivity {

    /**
     * This is the source every query scans, and the listener only reads from it.
     */
    private List<CellNociceptive> list;
    private Activity mActivity;
    private Typeface mFace;
    private SearchView search;
    private AdapterRechercheSpecialite mAdapter;
    private RecyclerView rv;
    private List<CellNociceptive> searchList = new ArrayList<CellNociceptive>();
    /**
     * Reused across queries: it is cleared and refilled on each text change rather than replaced.
     */
    private List<CellNociceptive> searchResult = new ArrayList<CellNociceptive>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.traiter_recherche);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Antalgiques");

        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Traiter_Recherche");

        search = findViewById(R.id.search);
        rv = findViewById(R.id.list);

        mActivity = this;

        DataBaseRequest mDb = new DataBaseRequest(mActivity);

        list = mDb.getRechercheNociceptive();

        // Before any typing, the adapter shows this list, which holds the same query result as
        // list.
        searchList = mDb.getRechercheNociceptive();


        mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        mAdapter = new AdapterRechercheSpecialite(mActivity, searchList, mFace);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(mAdapter);

        // listenerSearch is built by a field initializer, so it already exists when onCreate runs,
        // even though it is declared further down.
        search.setOnQueryTextListener(listenerSearch);

    }

    /**
     * Query listener that filters the list by title into the RecyclerView.
     */

    private SearchView.OnQueryTextListener listenerSearch = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextChange(String query) {

            // Remove old items
            searchResult.clear();

            // Convert query to lowercase
            query = query.toLowerCase();

            // Search all elements
            for (int i = 0; i < list.size(); i++) {
                // Every row needs a non-null title, because toLowerCase on a null title throws
                // here.
                final String text = list.get(i).getTitle().toLowerCase();
                // An empty query matches every title, since any string contains "", so clearing
                // the box shows the full list again. Typing "PARA" is lowercased to "para" and
                // matches a title such as "Paracetamol".
                if (text.contains(query)) {
                    searchResult.add(list.get(i));
                }
            }

            searchList = searchResult;

            // Each change builds a new adapter over searchResult and attaches it, instead of
            // updating the existing adapter.
            mAdapter = new AdapterRechercheSpecialite(mActivity, searchResult, mFace);
            rv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submission to the SearchView's default handling, since
            // filtering has already run on each change.
            return false;
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
