package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterTraiter;
import pelvidor.douleur.Class.Traiter_Recherche;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

/**
 * Classe définissant le comportement de chaque cellule de la liste déroulante
 */

public class Traiter_ViewHolderRecherche extends RecyclerView.ViewHolder {

    private Activity mActivity;
    private TextView text;
    private Typeface mFace;
    private String title;
    private View v;
    private int position;

    private AdapterTraiter mAdapter;
    private RecyclerView mRv;
    private List<CellContent> mList;

    /**
     * Constructeur de la classe Traiter_ViewHolderRecherche
     * @param v : Vue de la cellule
     * @param activity : Activité qui héberge la vue le ViewHolder
     * @param face : Police d'écriture à utiliser
     * @param adapter : Adapter qui controle les éléments actuellement affichés
     * @param rv : Liste qui contient les éléments à afficher
     * @param list : Liste des éléments adoptant le style affiché
     */
    public Traiter_ViewHolderRecherche(View v, Activity activity, Typeface face, AdapterTraiter adapter, RecyclerView rv, List<CellContent> list){
        super(v);
        this.v = v;
        mFace = face;
        mActivity = activity;
        mAdapter = adapter;
        mRv = rv;
        mList = list;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Listener de l'évèment
     */
    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Selection is updated before the new adapter is built, so the adapter receives the
            // list already marked. The list then scrolls back to the clicked row.
            updateList();
            mAdapter = new AdapterTraiter(mActivity, mList, mFace, mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mRv.scrollToPosition(position);

            // The search screen is opened without extras, whichever row was clicked.
            Intent i = new Intent(mActivity, Traiter_Recherche.class);
            mActivity.startActivity(i);
        }
    };

    /**
     * Callback fixant quel élément est sélectionné
     */
    private void updateList(){
        // Only the item at the position given through setPosition stays selected, and all others
        // are cleared. A position outside the list clears every item.
        for(int i=0; i<mList.size(); i++){
            if (i==position){
                mList.get(i).setSelected(true);
            }else{
                mList.get(i).setSelected(false);
            }
        }
    }

    /**
     * Callback qui applique la couleur lors de la sélection de l'élément
     * @param selected : Vrai si l'élément est sélectionné
     */
    public void setBackground(Boolean selected){
        if(selected){
            // The highlight colour comes from the Traiter background resource.
            v.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundTraiter));
        } else {
            v.setBackgroundResource(R.drawable.fond_ligne);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
