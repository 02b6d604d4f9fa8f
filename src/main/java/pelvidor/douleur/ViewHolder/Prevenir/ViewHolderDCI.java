/*
 * Shows a selectable row; a click marks it as selected in the shared list and opens Prevenir_DCI
 * with the row's title. The click calls updateList to set the selection flags in mList. It then
 * sets a new AdapterPrevenir over that list on the RecyclerView, so the highlight moves to this
 * row, and scrolls to it. position and title must be set before a click.
 */
package pelvidor.douleur.ViewHolder.Prevenir;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterPrevenir;
import pelvidor.douleur.Class.Prevenir_DCI;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class ViewHolderDCI extends RecyclerView.ViewHolder {
    private View v;
    private Activity mActivity;
    private Typeface mFace;
    private AdapterPrevenir mAdapter;
    private RecyclerView mRv;
    /**
     * The caller's list; the click writes selection flags into its entries.
     */
    private List<CellContent> mList;
    private TextView text;

    /**
     * This row's index in mList; only that entry is marked as selected.
     */
    private int position;
    private String title;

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

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            updateList();
            mAdapter=new AdapterPrevenir(mActivity,mList,mFace,mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Scrolls to this row so it stays on screen after the adapter swap.
            mRv.scrollToPosition(position);
            Intent i=new Intent(mActivity, Prevenir_DCI.class);
            // The title extra is null unless setTitle was called first.
            i.putExtra("title",title);
            mActivity.startActivity(i);
        }
    };

    /**
     * One pass sets a single entry true and all others false: position 1 of four rows leaves only
     * index 1 selected. If position is outside the list, none are selected.
     */
    private void updateList(){
        for (int i=0;i<mList.size();i++){
            if(i==position){
                mList.get(i).setSelected(true);
            }else
                mList.get(i).setSelected(false);
        }
    }
    /**
     * Keeps the caller's list rather than a copy, so flag changes are visible to it.
     */
    public ViewHolderDCI(View v, Activity mActivity, Typeface mFace, AdapterPrevenir mAdapter, RecyclerView mRv, List<CellContent> list) {
        super(v);
        this.v=v;
        this.mFace=mFace;
        this.mActivity=mActivity;
        this.mAdapter=mAdapter;
        this.mRv=mRv;
        this.mList=list;

        this.text=v.findViewById(R.id.text);
        text.setTypeface(this.mFace);
        v.setOnClickListener(eventContent);
    }
    /**
     * Applies the highlight. With false, the row background comes back.
     */
    public void setBackground(Boolean selected){
        // selected is a Boolean object, and null makes the unboxing throw NullPointerException.
        if(selected)
            v.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundPrevenir));
        else
            v.setBackgroundResource(R.drawable.fond_ligne);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
