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

import java.util.ArrayList;
import java.util.List;

/**
 * Classe définissant le comportement de chaque cellule de l'affichage du menu déroulant titré Nociceptive par palier
 */

public class Recherche_ViewHolderCategoriePalier extends RecyclerView.ViewHolder {

    private Activity mActivity;
    private int mId;
    private TextView text;
    private int mPosition;
    private int mType;
    private Typeface mFace;
    private Typeface bold;

    private int mPalier;

    private DataBaseRequest db;
    private AdapterRecherchePalier mAdapter;
    private RecyclerView mRv;

    private List<CellNociceptive> categories;
    private List<CellNociceptive> sous;
    private List<CellNociceptive> mList;

    /**
     * Constructeur de la classe Recherche_ViewHolderCategoriePalier
     * @param v : Vue de la cellule
     * @param activity : Activité qui héberge la vue le ViewHolder
     * @param face : Police d'écriture à utiliser
     * @param faceBold : Police d'écriture en gras, à utiliser
     * @param adapter : Adapter qui controle les éléments actuellement affichés
     * @param rv : Liste qui contient les éléments à afficher
     * @param palier : Palier affiché
     */
    public Recherche_ViewHolderCategoriePalier(View v, Activity activity, Typeface face, Typeface faceBold, AdapterRecherchePalier adapter, RecyclerView rv, int palier){
        super(v);
        mFace = face;
        bold = faceBold;
        mActivity = activity;
        mAdapter = adapter;
        mRv = rv;
        mPalier = palier;
        mList = new ArrayList<>();

        db = new DataBaseRequest(mActivity);
        // The categories of this palier are read once, when the holder is built. Clicks reuse them
        // and only query the sub-items.
        categories = db.getDCIRecherche(mPalier);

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

    public void setmId(int id){ this.mId = id; }

    public void setmType(int mType) {
        this.mType = mType;
    }

    /**
     * Listener de l'évèment
     */
    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Sub-items of the id given through setmId, which must be set before a click.
            sous = db.getDCIContent(mId);
            concatLists();
        }
    };

    /**
     * Callback qui gère l'affichage de la liste déroulante.
     * Détermine quel est l'élément les éléments liés s'affichent
     */
    private void concatLists(){
        // Each category is appended in order, and the clicked one is followed directly by its
        // sub-items.
        for (int i=0; i < categories.size(); i++){

            mList.add(categories.get(i));

            if (categories.get(i).getId()==mId){
                mList.get(i).setOpen(true);
                // Only the first sub-item, if there is one, gets the parent title as its menu.
                if (!sous.isEmpty())
                    sous.get(0).setMenu(mList.get(i).getTitle());

                for (int j=0; j<sous.size(); j++){
                    mList.add(sous.get(j));
                }
            }
        }

        // The adapter is replaced rather than updated, keeping the palier and both fonts. The list
        // then scrolls to the position given through setmPosition.
        mAdapter = new AdapterRecherchePalier(mActivity, mList, mFace, bold, mRv, mPalier);
        mRv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mRv.scrollToPosition(mPosition);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int position) {
        mPosition = position;
    }
}
