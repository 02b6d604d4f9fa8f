package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterRecherchePalier;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;

import java.util.List;

/**
 * Classe définissant le comportement de chaque cellule de l'affichage du menu déroulant Nociceptive titré par palier
 */

public class Recherche_ViewHolderCategorieOpenPalier extends RecyclerView.ViewHolder {

    private Activity mActivity;
    private TextView text;
    private int mPosition;
    private int mPalier;
    private Typeface mFace;
    private Typeface bold;

    private DataBaseRequest db;
    private AdapterRecherchePalier mAdapter;

    private RecyclerView mRv;

    private List<CellNociceptive> mList;

    /**
     * Constructeur de la classe Recherche_ViewHolderCategorieOpenPalier
     * @param v : Vue de la cellule
     * @param activity : Activité qui héberge la vue le ViewHolder
     * @param face : Police d'écriture à utiliser
     * @param faceBold : Police d'écriture en gras, à utiliser
     * @param adapter : Adapter qui controle les éléments actuellement affichés
     * @param rv : Liste qui contient les éléments à afficher
     * @param palier : Palier affiché
     */
    public Recherche_ViewHolderCategorieOpenPalier(View v, Activity activity, Typeface face, Typeface faceBold, AdapterRecherchePalier adapter, RecyclerView rv, int palier){
        super(v);
        mFace = face;
        bold = faceBold;
        mActivity = activity;
        mAdapter = adapter;
        mRv = rv;
        // The palier is used both to query the items and to build the replacement adapter.
        mPalier = palier;

        db = new DataBaseRequest(mActivity);
        text = v.findViewById(R.id.text);
        text.setTypeface(mFace);

        v.setOnClickListener(eventContent);
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    /**
     * Listener de l'évèment
     */
    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A click reloads only the items of this palier, so no sub-items remain in the list
            // afterwards.
            mList = db.getDCIRecherche(mPalier);

            // The new adapter gets the same fonts, list view and palier as this holder. The list
            // then scrolls to the position given through setmPosition.
            mAdapter = new AdapterRecherchePalier(mActivity, mList, mFace, bold, mRv, mPalier);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mRv.scrollToPosition(mPosition);
        }
    };

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int position) {
        mPosition = position;
    }
}
