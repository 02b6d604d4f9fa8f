/*
 * Lists the rows that DataBaseRequest.getRows returns for the value 1 in a vertical RecyclerView
 * handled by AdapterTraiter, following the same steps as Prevenir. onCreateView loads the rows and
 * styles the header text with Lato Light. It then hands the list, Lato Regular and the
 * RecyclerView itself to the adapter.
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

import pelvidor.douleur.Adapter.AdapterTraiter;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class Traiter extends Fragment {

    private RecyclerView rv;
    private TextView text;
    private List<CellContent> mList;
    private AdapterTraiter mAdapter;
    private Typeface mFace;
    DataBaseRequest db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_traiter, container, false);
        rv = view.findViewById(R.id.list);
        text = view.findViewById(R.id.text);
        db = new DataBaseRequest(getActivity());
        // Rows are read each time the view is created, so a new view reflects the database as it
        // is at that moment.
        mList = db.getRows(1);
        mFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Regular.ttf");
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Light.ttf");//comentar utiliser une fonte de la font/
        text.setTypeface(face);
        // rv is passed alongside the list, so it must be looked up before the adapter is built.
        mAdapter = new AdapterTraiter(getActivity(), mList, mFace, rv);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(mAdapter);
        return view;
    }
}
