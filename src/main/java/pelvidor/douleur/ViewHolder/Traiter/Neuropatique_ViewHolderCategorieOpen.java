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

import java.util.List;

/**
 * Classe définissant le comportement de chaque cellule de l'affichage du menu déroulant Neuropathique
 */

public class Neuropatique_ViewHolderCategorieOpen extends RecyclerView.ViewHolder {

    private Activity mActivity;
    private TextView text;
    private int mPosition;
    private Typeface mFace;

    private DataBaseRequest db;
    private AdapterNeuropatique mAdapter;

    private RecyclerView mRv;

    private List<CellNeuro> mList;

    /**
     * Constructeur de la classe Neuropatique_ViewHolderCategorieOpen
     * @param v : Vue de la cellule
     * @param activity : Activité qui héberge la vue le ViewHolder
     * @param face : Police d'écriture à utiliser
     * @param adapter : Adapter qui controle les éléments actuellement affichés
     * @param rv : Liste qui contient les éléments à afficher
     */
    public Neuropatique_ViewHolderCategorieOpen(View v, Activity activity, Typeface face, AdapterNeuropatique adapter, RecyclerView rv){
        super(v);
        mFace = face;
        mActivity = activity;
        mAdapter = adapter;
        mRv = rv;

        // The database helper is created once per holder and used only when the row is clicked.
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

            // The list is rebuilt from the categories alone, so no sub-items are shown after this
            // click.
            mList = db.getNeuropatique();

            // The adapter is replaced rather than updated. The list then scrolls to the position
            // given through setmPosition, so the clicked row stays on screen.
            mAdapter = new AdapterNeuropatique(mActivity, mList, mFace, mRv);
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
