/*
 * Lists CellMultilangue rows for a multilingual screen, choosing among four row layouts per item.
 * getItemViewType turns a row's question, language and open flag into a type code.
 * onCreateViewHolder maps that code to a layout and a holder. onBindViewHolder then routes the
 * holder to the matching configure method, which copies in the row's text and question and the
 * adapter-wide language. The category holders also receive the adapter, the RecyclerView and, when
 * bound, their position.
 */
package pelvidor.douleur.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Objects.CellMultilangue;
import pelvidor.douleur.R;
import pelvidor.douleur.ViewHolder.Multilangue.ViewHolderCategorie;
import pelvidor.douleur.ViewHolder.Multilangue.ViewHolderCategorieOpen;
import pelvidor.douleur.ViewHolder.Multilangue.ViewHolderTraduction;

import java.util.List;

public class AdapterMultilangue extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<CellMultilangue> mList;
    /**
     * Language chosen for the whole adapter; every configure method passes this value to the
     * holder, not the row's own language.
     */
    private int mLangue;
    /**
     * Scratch reference to the row being bound; each configure method overwrites it before
     * reading, so it carries nothing between binds.
     */
    private CellMultilangue mRow;
    public Typeface mFace;
    private AdapterMultilangue mAdapter;
    private Activity mActivity;
    private RecyclerView mRv;

    public AdapterMultilangue(Activity activity, List<CellMultilangue> list, Typeface face, RecyclerView rv,int langue) {
        this.mList = list;
        this.mFace = face;
        this.mAdapter = this;
        this.mRv = rv;
        this.mActivity = activity;
        this.mLangue = langue;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row whose language is not 1 gets 10 for question 4 and its language number otherwise.
        // A language 1 row gets 20 when open and 1 when closed. Examples: question 4 with language
        // 2 gives 10, question 3 with language 2 gives 2, and language 1 closed gives 1. The
        // question 4 test must come first or those rows would take the language fallthrough.
        if(this.mList.get(position).getQuestion() == 4 && this.mList.get(position).getLangue() != 1)
            return 10;
        else if(this.mList.get(position).getLangue() != 1)
            return this.mList.get(position).getLangue();
        else if(this.mList.get(position).getOpen())
            return 20;
        else
            return this.mList.get(position).getLangue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder=null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Codes 1, 10 and 20 have their own layouts; any other code, meaning a language number
        // other than 1, uses the translation layout.
        if (viewType == 1) {
            View view1 = inflater.inflate(R.layout.row_multilangue_french, parent, false);
            viewHolder = new ViewHolderCategorie(view1,mActivity,this.mFace,this.mAdapter,mRv,this.mLangue,-1);
        }
        else if(viewType == 10){
            View view1 = inflater.inflate(R.layout.row_multilangue_echelle, parent, false);
            viewHolder = new ViewHolderTraduction(view1,mActivity,this.mFace);
        }
        else if(viewType == 20){
            View view1 = inflater.inflate(R.layout.row_multilangue_french_open, parent, false);
            viewHolder = new ViewHolderCategorieOpen(view1,this.mActivity,this.mFace,this.mAdapter,mRv,this.mLangue);
        }
        else {
            View view1 = inflater.inflate(R.layout.row_multilangue_translation, parent, false);
            viewHolder = new ViewHolderTraduction(view1,mActivity,this.mFace);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Code 10 and every plain language code end in the last branch, which matches
        // onCreateViewHolder building a ViewHolderTraduction for every code except 1 and 20.
        if (holder.getItemViewType() == 1) {
            configureViewHolderCategorie((ViewHolderCategorie) holder,position);
        }
        else if (holder.getItemViewType() == 20) {
            configureViewHolderCategorieOpen((ViewHolderCategorieOpen) holder,position);
        }
        else
        {
            configureViewHolderTraduction((ViewHolderTraduction) holder,position);
        }
    }

    private void configureViewHolderCategorie(ViewHolderCategorie categorie, int position) {
        mRow = this.mList.get(position);
        categorie.getText().setText(mRow.getTexte());
        categorie.setQuestion(mRow.getQuestion());
        categorie.setLangue(this.mLangue);
        categorie.setmPosition(position);
    }

    private void configureViewHolderTraduction(ViewHolderTraduction content, int position) {
        mRow = this.mList.get(position);
        content.getText().setText(mRow.getTexte());
        content.setQuestion(mRow.getQuestion());
        content.setLangue(this.mLangue);
    }

    private void configureViewHolderCategorieOpen(ViewHolderCategorieOpen open, int position) {
        mRow = this.mList.get(position);
        open.getText().setText(mRow.getTexte());
        open.setQuestion(mRow.getQuestion());
        open.setLangue(this.mLangue);
        open.setmPosition(position);
    }
}
