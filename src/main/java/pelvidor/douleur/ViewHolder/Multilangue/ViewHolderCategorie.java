/*
 * Binds a collapsed category row in the multilingual list. When the row is tapped, it fetches the
 * translation for this row's question and language. It then rebuilds the list with that
 * translation placed right after the matching category, swaps a new adapter into the RecyclerView,
 * and scrolls back to the stored position. The caller must set question, langue and mPosition
 * before a tap for the lookup and the scroll to work as meant.
 */
package pelvidor.douleur.ViewHolder.Multilangue;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterMultilangue;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellMultilangue;
import pelvidor.douleur.R;

import java.util.ArrayList;
import java.util.List;

public class ViewHolderCategorie extends RecyclerView.ViewHolder{

    private TextView text;
    private int question;
    private int langue;
    private int mPosition;
    private Typeface mFace;
    private Activity mActivity;
    private AdapterMultilangue mAdapter;
    private RecyclerView mRv;
    private int mLangue;
    private CellMultilangue traduction;
    private DataBaseRequest db;
    /**
     * categories is loaded once per holder in the constructor, and mList is the list handed to the
     * new adapter on a tap.
     */
    private List<CellMultilangue> categories, mList;

    public ViewHolderCategorie(View itemView, Activity activity, Typeface face, AdapterMultilangue adapter,
                               RecyclerView rv, int langue, int question){
        super(itemView);
        this.mFace = face;
        this.mActivity = activity;
        this.mAdapter = adapter;
        this.mRv = rv;
        this.mLangue = langue;
        this.question = question;
        this.mList = new ArrayList<>();

        db = new DataBaseRequest(mActivity);
        // Queried when the holder is created, not when the row is tapped, so every tap works from
        // this snapshot.
        categories = db.getCategoriesMultilangue();

        text = itemView.findViewById(R.id.text);
        text.setTypeface(mFace);

        itemView.setOnClickListener(eventContent);

    }

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Uses the langue field, set through setLangue, not the mLangue given to the
            // constructor. mLangue is only passed on to the new adapter.
            traduction = db.getTraductionMultilangue(question, langue);
            concatLists();
        }
    };

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public int getQuestion() {
        return question;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

    public int getLangue() {
        return langue;
    }

    public void setLangue(int langue) {
        this.langue = langue;
    }

    /**
     * Copies each category into mList, and right after the one whose question matches, inserts the
     * fetched translation and marks that category open. For example, categories with questions 1,
     * 2 and 3 and question 2 give [1, 2 (open), translation, 3].
     */
    private void concatLists(){
        for(int i=0; i < categories.size(); i++){
            mList.add(categories.get(i));
            if(categories.get(i).getQuestion() == question){
                mList.get(i).setOpen(true);
                mList.add(traduction);
            }
        }

        // A new adapter replaces the current one instead of changing the existing list, so every
        // row is bound again from mList.
        mAdapter = new AdapterMultilangue(mActivity, mList, mFace, mRv, mLangue);
        mRv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // mPosition defaults to 0 unless setmPosition is called, in which case the list jumps back
        // to the top.
        mRv.scrollToPosition(mPosition);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

}
