/*
 * Drives a RecyclerView over a list of CellNociceptive rows, choosing one of six layouts per row
 * from its open flag and its position code. getItemViewType turns a row into a view type,
 * onCreateViewHolder turns that type into a layout and holder class, and onBindViewHolder casts
 * back by the same type to fill in text and state. Every holder receives the activity, both
 * typefaces, this adapter, the RecyclerView and the level value. Content holders also get the list
 * itself, so they work on the same rows the adapter reads.
 */
package pelvidor.douleur.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;
import pelvidor.douleur.ViewHolder.Traiter.DCI_RecherchePalier_ViewHolderContent;
import pelvidor.douleur.ViewHolder.Traiter.Recherche_ViewHolderCategorieOpenPalier;
import pelvidor.douleur.ViewHolder.Traiter.Recherche_ViewHolderCategoriePalier;

import java.util.List;

public class AdapterRecherchePalier extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Typeface mFace;
    public Typeface bold;
    private List<CellNociceptive> mList;
    /**
     * Scratch slot overwritten by every configure method; it only ever holds the last row bound
     * and carries nothing between binds.
     */
    private CellNociceptive mRow;
    private Activity mActivity;
    /**
     * Always equal to this; handed to each holder so it can reach the adapter.
     */
    private AdapterRecherchePalier mAdapter;
    private RecyclerView mRv;
    /**
     * Passed unchanged to every holder; the adapter itself never reads it.
     */
    private int mPalier;

    public AdapterRecherchePalier(Activity act, List<CellNociceptive> list, Typeface face, Typeface bold, RecyclerView rv, int palier) {
        mList = list;
        mFace = face;
        this.bold = bold;
        mAdapter = this;
        mRv = rv;
        mActivity = act;
        mPalier = palier;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Open rows take -2 whatever their position code; closed rows use the position code
        // directly as the view type. A closed row with position 3 therefore gets type 3, which
        // falls through to the row_milieu layout below.
        if (mList.get(position).getOpen()) {
            return -2;
        } else {
            return mList.get(position).getPosition();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        RecyclerView.ViewHolder viewHolder;

        // The type picks the layout: -2 open category, -1 closed category, 0 row_haut, 100
        // row_bas, -5 row_seule. The four content branches build the same holder class and differ
        // only in layout.
        if (viewType == -2) {
            view = inflater.inflate(R.layout.row_categorie_open, parent, false);
            viewHolder = new Recherche_ViewHolderCategorieOpenPalier(view, mActivity, mFace, bold, mAdapter, mRv, mPalier);
        } else if (viewType == -1) {
            view = inflater.inflate(R.layout.row_categorie_close, parent, false);
            viewHolder = new Recherche_ViewHolderCategoriePalier(view, mActivity, mFace, bold, mAdapter, mRv, mPalier);
        } else if (viewType == 0) {
            view = inflater.inflate(R.layout.row_haut, parent, false);
            viewHolder = new DCI_RecherchePalier_ViewHolderContent(view, mActivity, mFace, bold, mAdapter, mRv, mList, mPalier);
        } else if (viewType == 100) {
            view = inflater.inflate(R.layout.row_bas, parent, false);
            viewHolder = new DCI_RecherchePalier_ViewHolderContent(view, mActivity, mFace, bold, mAdapter, mRv, mList, mPalier);
        } else if (viewType == -5) {
            view = inflater.inflate(R.layout.row_seule, parent, false);
            viewHolder = new DCI_RecherchePalier_ViewHolderContent(view, mActivity, mFace, bold, mAdapter, mRv, mList, mPalier);
        } else {
            view = inflater.inflate(R.layout.row_milieu, parent, false);
            viewHolder = new DCI_RecherchePalier_ViewHolderContent(view, mActivity, mFace, bold, mAdapter, mRv, mList, mPalier);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // holder.getItemViewType() is the type the holder was created with, so each cast matches
        // the class built in onCreateViewHolder.
        if (holder.getItemViewType() == -2) {
            configureViewHolderCategorieOpen((Recherche_ViewHolderCategorieOpenPalier) holder, position);
        } else if (holder.getItemViewType() == -1) {
            configureViewHolderCategorie((Recherche_ViewHolderCategoriePalier) holder, position);
        } else {
            // Every type other than -2 and -1 must create a holder castable to
            // DCI_RecherchePalier_ViewHolderContent, or this cast throws.
            configureViewHolderContent((DCI_RecherchePalier_ViewHolderContent) holder, position);
        }
    }

    /**
     * Open categories get only the uppercased title and the list index; unlike closed ones, they
     * get no id.
     */
    private void configureViewHolderCategorieOpen(Recherche_ViewHolderCategorieOpenPalier vh1, int mPosition) {
        mRow = mList.get(mPosition);
        vh1.getText().setText(mRow.getTitle().toUpperCase());
        vh1.setmPosition(mPosition);
    }

    private void configureViewHolderCategorie(Recherche_ViewHolderCategoriePalier vh1, int mPosition) {
        mRow = mList.get(mPosition);
        vh1.getText().setText(mRow.getTitle().toUpperCase());
        vh1.setmId(mRow.getId());
        vh1.setmPosition(mPosition);
    }

    private void configureViewHolderContent(DCI_RecherchePalier_ViewHolderContent vh1, int mPosition) {
        mRow = mList.get(mPosition);
        vh1.getText().setText(mRow.getTitle().toUpperCase());
        // The holder's dci is filled from the row's menu value.
        vh1.setDci(mRow.getMenu());
        vh1.setTitle(mRow.getTitle());
        vh1.setId(mRow.getId());
        // The list index is passed, not the row's own position code.
        vh1.setPosition(mPosition);
        // Reapplied on every bind because holders are recycled across rows.
        vh1.setBackground(mRow.isSelected());
    }
}
