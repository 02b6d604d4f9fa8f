package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterNeuropatique;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNeuro;
import pelvidor.douleur.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe définissant le comportement de chaque cellule de l'affichage du menu déroulant titré Neuropathique
 */

public class Neuropatique_ViewHolderCategorie extends RecyclerView.ViewHolder {

    private Activity mActivity;
    private int mId;
    private TextView text;
    private int mPosition;
    private Typeface mFace;

    private DataBaseRequest db;
    private AdapterNeuropatique mAdapter;
    private RecyclerView mRv;

    private List<CellNeuro> categories;
    private List<CellNeuro> sous;

    private List<CellNeuro> mList;

    /**
     * Constructeur de la classe Neuropatique_ViewHolderCategorie
     * @param v : Vue de la cellule
     * @param activity : Activité qui héberge la vue le ViewHolder
     * @param face : Police d'écriture à utiliser
     * @param adapter : Adapter qui controle les éléments actuellement affichés
     * @param rv : Liste qui contient les éléments à afficher
     */
    public Neuropatique_ViewHolderCategorie(View v, Activity activity, Typeface face, AdapterNeuropatique adapter, RecyclerView rv){
        super(v);
        mFace = face;
        mActivity = activity;
        mAdapter = adapter;
        mRv = rv;
        mList = new ArrayList<>();

        db = new DataBaseRequest(mActivity);
        // The category list is read once, when the holder is built. Each click reuses it and only
        // queries the sub-items of the clicked category.
        categories = db.getNeuropatique();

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

    /**
     * Listener de l'événement
     */
    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Sub-items belong to the id last given through setmId, so that setter must be called
            // before a click.
            sous = db.getNeuropatiqueDCI(mId);
            concatLists();
        }
    };

    /**
     * Callback qui gère l'affichage de la liste déroulante.
     * Détermine quel est l'élément les éléments liés s'affichent
     */
    private void concatLists(){

        // Builds the expanded list: each category in its stored order, with the clicked category
        // followed right after by its sub-items.
        for (int i=0; i < categories.size(); i++){

            mList.add(categories.get(i));

            if (categories.get(i).getId()==mId){
                mList.get(i).setOpen(true);

                for (int j=0; j<sous.size(); j++){
                    // Every sub-item takes the title of its parent category as its menu.
                    sous.get(j).setMenu(mList.get(i).getTitle());
                    mList.add(sous.get(j));
                }
            }
        }

        // A new adapter replaces the current one, so the whole list is swapped in one step. It
        // then scrolls to the position given through setmPosition.
        mAdapter = new AdapterNeuropatique(mActivity, mList, mFace, mRv);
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
