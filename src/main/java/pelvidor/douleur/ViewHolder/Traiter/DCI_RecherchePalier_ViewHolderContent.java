/*
 * Backs one drug row in a list filtered by palier. A tap marks this row's index as the only
 * selected entry in the shared list, rebuilds an AdapterRecherchePalier over that same list with
 * the same palier so the highlight is redrawn, scrolls back to the row and opens
 * Specialite_Affichage. The index, id, dci and title used on a tap come from the setters, so the
 * binding code must call setPosition, setId, setDci and setTitle first. setBackground lets that
 * code paint the row as selected or not.
 */
package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterRecherchePalier;
import pelvidor.douleur.Class.Specialite_Affichage;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;

import java.util.List;

public class DCI_RecherchePalier_ViewHolderContent extends RecyclerView.ViewHolder{

    private TextView text;

    private Typeface mFace;
    private Typeface bold;
    private Activity mActivity;
    private AdapterRecherchePalier mAdapter;
    private RecyclerView mRv;
    private List<CellNociceptive> mList;
    private int position;
    /**
     * v is the whole row view, kept so setBackground colours all of it rather than just the text.
     */
    private View v;
    private String dci,title;
    /**
     * mPalier is passed on unchanged to each adapter this holder builds.
     */
    private int id,mPalier;

    public DCI_RecherchePalier_ViewHolderContent(final View itemView,
                                                 final Activity mActivity,
                                                 final Typeface mFace,
                                                 final Typeface bold,
                                                 final AdapterRecherchePalier mAdapter,
                                                 RecyclerView mRv,
                                                 List<CellNociceptive> mList,
                                                 final int mPalier) {
        super(itemView);
        this.v = itemView;
        this.bold = bold;
        this.mFace = mFace;
        this.mActivity = mActivity;
        this.mAdapter = mAdapter;
        this.mRv = mRv;
        this.mList = mList;
        this.mPalier = mPalier;

        text = itemView.findViewById(R.id.text);


        text.setTypeface(mFace);

        itemView.setOnClickListener(eventContent);
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            updateList();
            mAdapter = new AdapterRecherchePalier(mActivity, mList, mFace, bold, mRv, mPalier);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mRv.scrollToPosition(position);
            Intent intent = new Intent(mActivity, Specialite_Affichage.class);
            // The extras carry the values last given to the setters: id is 0 and dci and title are
            // null if they were never set.
            intent.putExtra("id", id);
            intent.putExtra("dci", dci);
            intent.putExtra("title", title);
            mActivity.startActivity(intent);
        }
    };

    private void updateList() {
        for (int i=0; i<mList.size(); i++) {
            // Selection follows the list index, so with position 3 only element 3 ends selected,
            // and every other element, including one selected before, is cleared.
            if (i==position) {
                mList.get(i).setSelected(true);
            } else {
                mList.get(i).setSelected(false);
            }
        }
    }

    /**
     * true sets the highlight colour; false gives the row background back. A null argument throws
     * on unboxing.
     */
    public void setBackground(Boolean selected) {
        if (selected) {
            v.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundTraiter));
        } else {
            v.setBackgroundResource(R.drawable.fond_ligne);
        }
    }

    public void setPosition(int position) {
        this.position = position;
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
}
