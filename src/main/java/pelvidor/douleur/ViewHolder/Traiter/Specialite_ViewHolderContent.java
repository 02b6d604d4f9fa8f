package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterSpecialite;
import pelvidor.douleur.Class.Specialite_Affichage;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;

import java.util.List;

/**
 * Classe définissant le comportement de chaque cellule de l'affichage de la page titré Spécialité
 */

public class Specialite_ViewHolderContent extends RecyclerView.ViewHolder {

    private Activity mActivity;
    private TextView text;
    private Typeface mFace;
    private Typeface bold;
    private String dci;
    private String title;
    private int position;

    private AdapterSpecialite mAdapter;
    private RecyclerView mRv;
    private List<CellNociceptive> mList;
    private int id;
    private View v;

    /**
     * Constructeur de la classe Specialite_ViewHolderContent
     * @param v : Vue de la cellule
     * @param activity : Activité qui héberge la vue le ViewHolder
     * @param face : Police d'écriture du texte
     * @param faceBold : Police d'écriture en gras
     * @param adapter : Adapter qui controle les éléments actuellement affichés
     * @param rv : Liste qui contient les éléments à afficher
     * @param list : Liste des éléments adoptant le style affiché
     */
    public Specialite_ViewHolderContent(View v, Activity activity, Typeface face, Typeface faceBold, AdapterSpecialite adapter, RecyclerView rv, List<CellNociceptive> list){
        super(v);
        this.v = v;
        bold = faceBold;
        mFace = face;
        mActivity = activity;
        mAdapter = adapter;
        mRv = rv;
        // Selection flags are written into the objects of this list, so every row that shares it
        // sees the change.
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

    public String getDci() {
        return dci;
    }

    public void setDci(String dci) {
        this.dci = dci;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Listener de l'événement
     */
    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Selection is updated before the new adapter is built, so the adapter receives the
            // list already marked. The list then scrolls back to this row.
            updateList();
            mAdapter = new AdapterSpecialite(mActivity, mList, mFace, bold, mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mRv.scrollToPosition(position);

            // The detail screen opens after the list is refreshed. It receives id, dci and title,
            // which must be set through their setters before a click.
            Intent i = new Intent(mActivity, Specialite_Affichage.class);
            i.putExtra("id", id);
            i.putExtra("dci", dci);
            i.putExtra("title", title);
            mActivity.startActivity(i);
        }
    };

    /**
     * Callback fixant quel élément est sélectionné
     */
    private void updateList(){
        // Exactly the item at the position given through setPosition is marked selected, and every
        // other item is cleared. A position outside the list leaves all items unselected.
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
