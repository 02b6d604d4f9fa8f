/*
 * Shows a selectable content row; a click marks it as selected in the shared list and opens
 * AffichageFile with its file name, menu and title. updateList clears every selection flag in
 * mList except the one at position. A new AdapterPrevenir over the same list is then set on the
 * RecyclerView, so every row redraws with the new flags. filename, menu and title must be set
 * before a click, or their extras are sent as null.
 */
package pelvidor.douleur.ViewHolder.Prevenir;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterPrevenir;
import pelvidor.douleur.Class.AffichageFile;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class ViewHolderContent extends RecyclerView.ViewHolder {
    private View v;
    private Activity mActivity;
    private Typeface mFace;
    private AdapterPrevenir mAdapter;
    private RecyclerView mRv;
    /**
     * Entries of this list are the ones the click updates; the holder does not copy it.
     */
    private List<CellContent> mList;
    private TextView text;

    /**
     * Index of this row in mList; it decides which entry becomes the selected one.
     */
    private int position;
    /**
     * Passed as the menu extra; in ViewHolderCategorie the first sub-item of a category gets its
     * category's title as menu.
     */
    private String menu;
    private String title;
    private String filename;

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            updateList();
            mAdapter=new AdapterPrevenir(mActivity,mList,mFace,mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Keeps the clicked row visible once the new adapter is in place.
            mRv.scrollToPosition(position);
            Intent i=new Intent(mActivity,AffichageFile.class);
            // The three extras are read under the keys filename, menu and title.
            i.putExtra("filename",filename);
            i.putExtra("menu",menu);
            i.putExtra("title",title);
            mActivity.startActivity(i);
        }
    };

    /**
     * With position 0 in a list of three, only the first entry ends selected; an out-of-range
     * position leaves none selected.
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
     * Stores the caller's list itself, not a copy, so selection changes are shared with it.
     */
    public ViewHolderContent(View v, Activity mActivity, Typeface mFace, AdapterPrevenir mAdapter, RecyclerView mRv, List<CellContent> list) {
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
     * Sets the highlight colour, or with false the row background back.
     */
    public void setBackground(Boolean selected){
        // A null argument fails on unboxing with NullPointerException.
        if(selected)
            v.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundPrevenir));
        else
            v.setBackgroundResource(R.drawable.fond_ligne);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }
}
