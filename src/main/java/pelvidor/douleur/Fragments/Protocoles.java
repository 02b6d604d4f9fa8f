/*
 * Lists the rows that DataBaseRequest.getRows returns for the value 3 in a vertical RecyclerView
 * handled by AdapterProtocoles. Unlike Prevenir and Traiter, the list is sorted before it reaches
 * the adapter, and the RecyclerView is not passed to it. Lato Light styles the header text and
 * Lato Bold goes to the adapter.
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

import pelvidor.douleur.Adapter.AdapterProtocoles;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.Collections;
import java.util.List;

public class Protocoles extends Fragment {

    private RecyclerView rv;
    private TextView text;
    private List<CellContent> mList;
    private AdapterProtocoles mAdapter;
    private Typeface mFace;
    private Typeface bold;
    DataBaseRequest db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_protocoles, container, false);
        rv = view.findViewById(R.id.list);
        text = view.findViewById(R.id.text);
        db = new DataBaseRequest(getActivity());
        mList = db.getRows(3);
        // Sorts in place by CellContent's natural order, so CellContent must implement Comparable.
        // Rows with equal keys keep their database order because Collections.sort is stable.
        Collections.sort(mList);
        mFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Regular.ttf");
        bold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Bold.ttf");
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Light.ttf");//comentar utiliser une fonte de la font/
        text.setTypeface(face);
        // Only the bold face is given to the adapter here, not the regular one.
        mAdapter = new AdapterProtocoles(getActivity(), mList, bold);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(mAdapter);
        return view;
    }
}
