/*
 * Shows CellNeuro rows as collapsible category headers and content rows, and picks the content
 * layout from the row's position value. getItemViewType yields -2 for open rows and the stored
 * position for the others. onCreateViewHolder maps -2 and -1 to open and closed category holders,
 * and 0, 100 and -5 to the top, bottom and single-row layouts; any other value gets the middle-row
 * layout. Binding writes the uppercase title into every holder. Category holders also get the
 * bound adapter position, and content holders get the row's menu, title and id.
 */
package pelvidor.douleur.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Objects.CellNeuro;
import pelvidor.douleur.R;
import pelvidor.douleur.ViewHolder.Traiter.Neuropatique_ViewHolderCategorie;
import pelvidor.douleur.ViewHolder.Traiter.Neuropatique_ViewHolderCategorieOpen;
import pelvidor.douleur.ViewHolder.Traiter.Neuropatique_ViewHolderContent;

import java.util.List;

public class AdapterNeuropatique extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<CellNeuro> mList;
    /**
     * Scratch reference to the row being bound, overwritten by each configure method before use.
     */
    private CellNeuro mRow;
    public Typeface mFace;
    private AdapterNeuropatique mAdapter;
    private Activity mActivity;
    private RecyclerView mRv;

    public AdapterNeuropatique(Activity activity, List<CellNeuro> list, Typeface face, RecyclerView rv) {
        this.mList = list;
        this.mFace = face;
        this.mAdapter = this;
        this.mRv = rv;
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The open flag wins over the position value, so an open row always gets the open-category
        // layout. Example: a closed row with position 0 gives 0, the top-row layout; the same row
        // once open gives -2.
        if(this.mList.get(position).getOpen())
            return -2;
        else
            return this.mList.get(position).getPosition();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder=null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if(viewType == -2)
        {
            View view1 = inflater.inflate(R.layout.row_categorie_open, parent, false);
            viewHolder = new Neuropatique_ViewHolderCategorieOpen(view1,mActivity, mFace,this.mAdapter,mRv);
        }
        else if (viewType == -1) {

            View view1 = inflater.inflate(R.layout.row_categorie_close, parent, false);
            viewHolder = new Neuropatique_ViewHolderCategorie(view1,mActivity, mFace,this.mAdapter,mRv);
        }
        else if(viewType == 0)
        {
            View view1 = inflater.inflate(R.layout.row_haut, parent, false);
            viewHolder = new Neuropatique_ViewHolderContent(view1, mActivity, mFace);
        }
        else if(viewType == 100)
        {
            View view1 = inflater.inflate(R.layout.row_bas, parent, false);
            viewHolder = new Neuropatique_ViewHolderContent(view1, mActivity, mFace);
        }
        else if(viewType == -5)
        {
            View view1 = inflater.inflate(R.layout.row_seule, parent, false);
            viewHolder = new Neuropatique_ViewHolderContent(view1, mActivity, mFace);
        }
        else{
            // Any value not listed above, such as 5, falls to the middle-row layout with a content
            // holder.
            View view1 = inflater.inflate(R.layout.row_milieu, parent, false);
            viewHolder = new Neuropatique_ViewHolderContent(view1, mActivity, mFace);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only -2 and -1 were built as category holders; 0, 100, -5 and every other code were
        // built as Neuropatique_ViewHolderContent, so the cast in the last branch holds for them.
        if (holder.getItemViewType() == -2) {
            configureViewHolderCategorieOpen((Neuropatique_ViewHolderCategorieOpen) holder,position);
        }
        else if (holder.getItemViewType() == -1) {
            configureViewHolderCategorie((Neuropatique_ViewHolderCategorie) holder,position);
        }
        else
        {
            configureViewHolderContent((Neuropatique_ViewHolderContent) holder,position);
        }
    }

    private void configureViewHolderCategorieOpen(Neuropatique_ViewHolderCategorieOpen open, int position) {
        mRow = this.mList.get(position);
        open.getText().setText(mRow.getTitle().toUpperCase());
        open.setmPosition(position);
    }

    private void configureViewHolderCategorie(Neuropatique_ViewHolderCategorie categorie, int position) {
        mRow = this.mList.get(position);
        categorie.getText().setText(mRow.getTitle().toUpperCase());
        // Closed categories also get the row id, which the open-category holder is not given.
        categorie.setmId(mRow.getId());
        categorie.setmPosition(position);
    }

    private void configureViewHolderContent(Neuropatique_ViewHolderContent content, int position) {
        mRow = this.mList.get(position);
        content.getText().setText(mRow.getTitle().toUpperCase());
        content.setMenu(mRow.getMenu());
        // The holder gets the title in its original case, while the displayed text is uppercased.
        content.setTitle(mRow.getTitle());
        content.setId(mRow.getId());
    }
}
