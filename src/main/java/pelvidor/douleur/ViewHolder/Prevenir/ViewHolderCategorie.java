/*
 * Shows one category row of a list of categories; a click opens that category by loading its
 * sub-items and inserting them right after it. The click reads the sub-items from the
 * DataBaseRequest, using a key built from mType and mId. concatLists then writes every category
 * into mList, with the sub-items placed after the matching one, and gives each entry its index. It
 * ends by setting a new AdapterPrevenir on the shared RecyclerView. The caller must set mId, mType
 * and mPosition before a click for the right category to open.
 */
package pelvidor.douleur.ViewHolder.Prevenir;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterPrevenir;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.ArrayList;
import java.util.List;

public class ViewHolderCategorie extends RecyclerView.ViewHolder {

    private Activity mActivity;
    /**
     * Fonte de base
     */
    private Typeface mFace;
    private AdapterPrevenir mAdapter;
    /*Main RecyclerView*/
    private RecyclerView mRv;
    /*Main List*/
    private List<CellContent> mList;

    /*Text view*/
    private TextView text;

    /**
     * Compared with each category's id to find the row to open, and also the second part of the
     * sub-item key.
     */
    private int mId;
    /**
     * The first part of the sub-item key.
     */
    private int mType;
    /*DataBase*/
    private DataBaseRequest db;
    /**
     * Replaced on every click by the rows read for this category.
     */
    private List<CellContent> sous;
    /**
     * Read once, in the constructor, from db.getRows(2); these are the top-level rows that
     * concatLists copies.
     */
    private List<CellContent> categories;
    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The key joins the two numbers as decimal text, so type 3 with id 12 reads the rows
            // of 312. A negative value, or joined digits beyond int range, makes parseInt throw
            // NumberFormatException.
            sous = db.getRows(Integer.parseInt(String.valueOf(mType)+String.valueOf(mId)));
            concatLists();

        }
    };

    public ViewHolderCategorie(View itemView, Activity activity, Typeface face, AdapterPrevenir adapter, RecyclerView rv) {
        super(itemView);
        this.mFace=face;
        this.mActivity=activity;
        this.mAdapter=adapter;
        this.mRv=rv;
        this.mList=new ArrayList<>();
        db=new DataBaseRequest(this.mActivity);
        // Loaded when the holder is built, so every click rebuilds from the categories as they
        // were at that moment.
        categories=db.getRows(2);

        /*Texte*/
        text=itemView.findViewById(R.id.text);
        text.setTypeface(this.mFace);
        itemView.setOnClickListener(eventContent);
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setmType(int mType) { this.mType = mType; }

    /* Rebuilds the list with the sub-items of the clicked category inserted right after it */
    private void concatLists(){
        for(int i=0;i<categories.size();i++){
            mList.add(categories.get(i));
            // After the add, the last index is this entry's place in the list, so it becomes its
            // position.
            mList.get(mList.size()-1).setPosition(mList.size()-1);
            if(categories.get(i).getId()==mId){
                mList.get(i).setOpen(true);
                // The first sub-item, if there is one, carries the category title as its menu.
                if(!sous.isEmpty())
                    sous.get(0).setMenu(mList.get(i).getTitle());
                // Sub-items follow the category in order: with the category at index 1 and two
                // sub-items, they get positions 2 and 3.
                for(int j=0;j<sous.size();j++){
                    mList.add(sous.get(j));
                    mList.get(j+i+1).setPosition(j+i+1);
                }
            }
        }
        // The adapter passed in is replaced by a new one over the rebuilt list, so the click
        // changes what the RecyclerView shows.
        mAdapter=new AdapterPrevenir(mActivity,mList,mFace,mRv);
        mRv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Brings the clicked row back into view after the adapter swap.
        mRv.scrollToPosition(mPosition);
    }

    /**
     * Stays 0 until setmPosition is called, so without it the list scrolls to the top.
     */
    private int mPosition;

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
