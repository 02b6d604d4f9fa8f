/*
 * Shows a selectable row; a click marks it as selected in the shared list and opens
 * Prevenir_Commercial with the row's title. updateList sets the selection flags in mList. A new
 * AdapterPrevenir over that same list is then set on the RecyclerView, so rows redraw with the new
 * flags. The caller must set position and title before a click.
 */
package pelvidor.douleur.ViewHolder.Prevenir;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterPrevenir;
import pelvidor.douleur.Class.Prevenir_Commercial;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class ViewHolderCommercial extends RecyclerView.ViewHolder {
    private View v;
    private Activity mActivity;
    private Typeface mFace;
    private AdapterPrevenir mAdapter;
    private RecyclerView mRv;
    /**
     * The list given by the caller; the click writes the selected flag into its entries.
     */
    private List<CellContent> mList;
    private TextView text;

    /**
     * Index of this row in mList; only the entry at this index is marked as selected.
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
            mRv.scrollToPosition(position);
            Intent i=new Intent(mActivity, Prevenir_Commercial.class);
            // Sent as null if setTitle was never called.
            i.putExtra("title",title);
            mActivity.startActivity(i);
        }
    };

    /**
     * Leaves exactly one entry selected when position is in range: with position 2 in five rows,
     * only index 2 is true. If position is out of range, every entry is cleared.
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
     * The list is kept as passed, so the selection flags land in the caller's own entries.
     */
    public ViewHolderCommercial(View v, Activity mActivity, Typeface mFace, AdapterPrevenir mAdapter, RecyclerView mRv, List<CellContent> list) {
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
     * Paints the highlight. A false value gives the row background back.
     */
    public void setBackground(Boolean selected){
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        if(selected)
            v.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundPrevenir));
        else
            v.setBackgroundResource(R.drawable.fond_ligne);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
