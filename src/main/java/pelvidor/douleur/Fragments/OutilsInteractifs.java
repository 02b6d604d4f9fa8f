/*
 * Lists the entries returned by DataBaseRequest.getOutilsInteractifs in a vertical RecyclerView.
 * The header text and the adapter share one Lato Regular typeface. Everything is built in
 * onCreateView, so the query runs again each time the view is created.
 */
package pelvidor.douleur.Fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterOutilsInteractifs;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.R;

public class OutilsInteractifs extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outils_interactifs, container, false);
        TextView text = view.findViewById(R.id.text);
        RecyclerView rv = view.findViewById(R.id.list);
        // This same Typeface instance is handed to the adapter below, which keeps the header and
        // the rows in one font.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Regular.ttf");//comentar utiliser une fonte de la font/
        text.setTypeface(face);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(mLayoutManager);
        // The database query is made inline here before the adapter exists, so the adapter starts
        // from the list as read at creation.
        AdapterOutilsInteractifs mAdapter = new AdapterOutilsInteractifs(getActivity(), new DataBaseRequest(getContext()).getOutilsInteractifs(), face);
        rv.setAdapter(mAdapter);
        return view;
    }
}
