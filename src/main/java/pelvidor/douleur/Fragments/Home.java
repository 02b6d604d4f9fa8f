/*
 * Shows a home screen of six image tiles and forwards each tap to the hosting activity as a
 * section name string. onAttach casts the activity to the nested changeFragment interface and
 * keeps it in host. onCreateView inflates the layout, finds the tiles and wires one listener per
 * tile through setupButtons. It also applies the Lato Bold and Light fonts to the two welcome
 * texts. Each tap passes only its tag string, so the host receives nothing else to tell the
 * sections apart.
 */
package pelvidor.douleur.Fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pelvidor.douleur.R;

public class Home extends Fragment {

    /**
     * Host activity, assigned in onAttach and null before then.
     */
    changeFragment host;
    /**
     * Tag strings sent to the host contain accented letters and, in the last one, a space, so any
     * code comparing them must match them exactly.
     */
    private static final String TAG_EVALUER = "Évaluer";
    private static final String TAG_PREVENIR = "Prévenir";
    private static final String TAG_RECHERCHE = "Recherche";
    private static final String TAG_TRAITER = "Traiter";
    private static final String TAG_PROTOCOLES = "Protocoles";
    private static final String TAG_OUTILS_INTERACTIFS = "Outils interactifs";

    /**
     * Callback that the host activity must implement; it receives one of the six TAG_ strings.
     */
    public interface changeFragment {
        void changeFragment(String data);
    }
    /**
     * Tiles are public fields assigned in onCreateView, so they are null before the view exists.
     */
    public ImageView evaluer;
    public ImageView prevenir;
    public ImageView recherche;
    public ImageView traiter;
    public ImageView protocoles;
    public ImageView outils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        TextView bienvenue = view.findViewById(R.id.bienvenue);
        TextView text = view.findViewById(R.id.texte);
        evaluer = view.findViewById(R.id.evaluer);
        prevenir = view.findViewById(R.id.prevenir);
        recherche = view.findViewById(R.id.recherche);
        traiter = view.findViewById(R.id.traiter);
        protocoles = view.findViewById(R.id.protocoles);
        outils = view.findViewById(R.id.outilsInteractifs);
        // setupButtons must run after all six findViewById calls above, since it calls
        // setOnClickListener on each field and would throw on a null tile.
        setupButtons();
        Typeface bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Bold.ttf");//comentar utiliser une fonte de la font/
        Typeface light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Light.ttf");//comentar utiliser une fonte de la font/

        bienvenue.setTypeface(bold);
        text.setTypeface(light);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the activity does not implement changeFragment, so
        // any activity hosting this fragment must implement it.
        host = (changeFragment) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private View.OnClickListener evaluerClick = new View.OnClickListener() {
        public void onClick(View v) {
            // host is set only in onAttach, so clicks rely on the fragment being
            // attached.
            host.changeFragment(TAG_EVALUER);
        }
    };

    private View.OnClickListener prevenirClick = new View.OnClickListener() {
        public void onClick(View v) {
            host.changeFragment(TAG_PREVENIR);
        }
    };

    private View.OnClickListener rechercheClick = new View.OnClickListener() {
        public void onClick(View v) {
            host.changeFragment(TAG_RECHERCHE);
        }
    };

    private View.OnClickListener traiterClick = new View.OnClickListener() {
        public void onClick(View v) {
            host.changeFragment(TAG_TRAITER);
        }
    };

    private View.OnClickListener protocolesClick = new View.OnClickListener() {
        public void onClick(View v) {
            host.changeFragment(TAG_PROTOCOLES);
        }
    };

    private View.OnClickListener outilsClick = new View.OnClickListener() {
        public void onClick(View v) {
            host.changeFragment(TAG_OUTILS_INTERACTIFS);
        }
    };

    /**
     * Tile to tag: evaluer to Évaluer, prevenir to Prévenir, recherche to Recherche, traiter to
     * Traiter, protocoles to Protocoles, outils to Outils interactifs.
     */
    private void setupButtons() {
        evaluer.setOnClickListener(evaluerClick);
        prevenir.setOnClickListener(prevenirClick);
        recherche.setOnClickListener(rechercheClick);
        traiter.setOnClickListener(traiterClick);
        protocoles.setOnClickListener(protocolesClick);
        outils.setOnClickListener(outilsClick);
    }
}
