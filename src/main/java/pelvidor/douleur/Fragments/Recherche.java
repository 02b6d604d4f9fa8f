/*
 * Shows every search entry from the database in an alphabetical fast-scroll list and narrows it as
 * the user types in a SearchView. The full list is loaded and sorted once per view creation.
 * searchList is a second list handed to the adapter; each query change refills it from the full
 * list and notifies the adapter. The listener reads list and mAdapter, so it works only after
 * onCreateView has assigned them.
 */
package pelvidor.douleur.Fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterRecherche;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellRecherche;
import pelvidor.douleur.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Recherche extends Fragment {

    private IndexFastScrollRecyclerView rv;
    private SearchView search;
    /**
     * Holds the full, sorted result of getRecherche and is never filtered in place, so each query
     * starts again from all entries.
     */
    private List<CellRecherche> list;
    /**
     * Created once with the fragment and kept across views. The adapter is given this same object,
     * so it is cleared and refilled rather than replaced.
     */
    private List<CellRecherche> searchList = new ArrayList<>();
    private AdapterRecherche mAdapter;
    private Activity mActivity;
    private Typeface mFace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recherche, container, false);
        search = view.findViewById(R.id.search);
        rv = view.findViewById(R.id.list);
        mActivity = getActivity();
        DataBaseRequest db = new DataBaseRequest(mActivity);
        list = db.getRecherche();
        // Sorts by title ignoring case, so for example "abdomen" comes before "Bassin".
        Collections.sort(list, new Comparator<CellRecherche>() {
            @Override
            public int compare(CellRecherche s1, CellRecherche s2) {
                return s1.getTitle().compareToIgnoreCase(s2.getTitle());
            }
        });
        // Every entry is shown until the first query, once even when the view is made again.
        searchList.clear();
        searchList.addAll(list);
        mFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Regular.ttf");
        rv.setTypeface(mFace);
        rv.setIndexBarTextColor(R.color.white);
        rv.setIndexBarColor(R.color.backgroundRechercher);
        mAdapter = new AdapterRecherche(mActivity, searchList, mFace);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(mAdapter);
        search.setOnQueryTextListener(listenerSearch);
        return view;
    }

    /**
     * Filters on every keystroke. Submit returns false, which leaves it to the SearchView's
     * default handling.
     */
    private SearchView.OnQueryTextListener listenerSearch = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            Log.i("Recherche", newText);
            List<CellRecherche> matches = new ArrayList<>();
            // Both the query and each title are lowercased before the substring test, so "DOS"
            // matches a title containing "dos". An empty query matches every title and restores
            // the full list.
            newText = newText.toLowerCase();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTitle().toLowerCase().contains(newText)) {
                    matches.add(list.get(i));
                }
            }
            Log.i("Recherche", String.valueOf(matches.size()));
            searchList.clear();
            searchList.addAll(matches);
            Log.i("Recherche", String.valueOf(searchList.size()));
            mAdapter.notifyDataSetChanged();
            return true;
        }
    };
}
