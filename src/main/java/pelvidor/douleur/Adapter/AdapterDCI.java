/*
 * Shows a list of CellNociceptive rows made up of level headers, collapsible categories and
 * content rows. The view type comes from the open flag or, when a row is closed, from the row's
 * getPosition value, which encodes what kind of row it is. onCreateViewHolder maps that value to a
 * layout and holder class, and onBindViewHolder sends the holder to the matching configure method.
 * Category and content holders get this adapter and the RecyclerView, and content holders also get
 * the whole list.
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
import pelvidor.douleur.ViewHolder.Traiter.DCI_ViewHolderCategorie;
import pelvidor.douleur.ViewHolder.Traiter.DCI_ViewHolderCategorieOpen;
import pelvidor.douleur.ViewHolder.Traiter.DCI_ViewHolderContent;
import pelvidor.douleur.ViewHolder.Traiter.DCI_ViewHolderPalier;

import java.util.List;

public class AdapterDCI extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CellNociceptive> mList;
    private AdapterDCI mAdapter;
    public Typeface mFace;
    public Typeface bold;
    private Activity mActivity;
    private CellNociceptive mRow;
    private RecyclerView mRv;

    public AdapterDCI(Activity activity, List<CellNociceptive> list, Typeface face, Typeface bold, RecyclerView rv) {

        mList = list;
        mFace = face;
        this.bold = bold;
        // Keeps a reference to this adapter to hand to the holders that need it.
        mAdapter = this;
        mRv = rv;
        mActivity = activity;

    }

    @Override
    public int getItemCount() {

        return mList.size();

    }

    @Override
    public int getItemViewType(int position) {

        // The open check comes first, so an open row always gets -2 whatever its getPosition
        // value.
        if (mList.get(position).getOpen()) {
            return -2;
        } else {
            // Closed rows use their getPosition value directly as the view type: -10 is a header,
            // -1 a closed category, 0 a top row, 100 a bottom row and -5 a single row. Any other
            // value, say 3, becomes a middle row, and each distinct value gets its own recycling
            // pool.
            return mList.get(position).getPosition();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;

        if (viewType == -10) {
            view = inflater.inflate(R.layout.row_palier, parent, false);
            holder = new DCI_ViewHolderPalier(view, mActivity, bold);
        } else if (viewType == -2) {
            view = inflater.inflate(R.layout.row_categorie_open, parent, false);
            holder = new DCI_ViewHolderCategorieOpen(view, mActivity, mFace, bold, mAdapter, mRv);
        } else if (viewType == -1) {
            view = inflater.inflate(R.layout.row_categorie_close, parent, false);
            holder = new DCI_ViewHolderCategorie(view, mActivity, mFace, bold, mAdapter, mRv);
        } else if (viewType == 0) {
            // Types 0, 100 and -5 and the default case all use DCI_ViewHolderContent; only the
            // layout differs (top, bottom, single or middle).
            view = inflater.inflate(R.layout.row_haut, parent, false);
            holder = new DCI_ViewHolderContent(view, mActivity, mFace, bold, mAdapter, mRv, mList);
        } else if (viewType == 100) {
            view = inflater.inflate(R.layout.row_bas, parent, false);
            holder = new DCI_ViewHolderContent(view, mActivity, mFace, bold, mAdapter, mRv, mList);
        } else if (viewType == -5) {
            view = inflater.inflate(R.layout.row_seule, parent, false);
            holder = new DCI_ViewHolderContent(view, mActivity, mFace, bold, mAdapter, mRv, mList);
        } else {
            view = inflater.inflate(R.layout.row_milieu, parent, false);
            holder = new DCI_ViewHolderContent(view, mActivity, mFace, bold, mAdapter, mRv, mList);
        }

        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every type other than -10, -2 and -1 is bound as content, which matches the holder class
        // each of them gets in onCreateViewHolder.
        if (holder.getItemViewType() == -10) {
            configureViewHolderPalier((DCI_ViewHolderPalier) holder, position);
        } else if (holder.getItemViewType() == -2) {
            configureViewHolderCategorieOpen((DCI_ViewHolderCategorieOpen) holder, position);
        } else if (holder.getItemViewType() == -1) {
            configureViewHolderCategorie((DCI_ViewHolderCategorie) holder, position);
        } else {
            configureViewHolderContent((DCI_ViewHolderContent) holder, position);
        }

    }


    private void configureViewHolderPalier(DCI_ViewHolderPalier holder, int position) {

        mRow = mList.get(position);

        // Headers only show the uppercased title and keep no position or id.
        holder.getText().setText(mRow.getTitle().toUpperCase());

    }

    private void configureViewHolderCategorieOpen(DCI_ViewHolderCategorieOpen holder, int position) {

        mRow = mList.get(position);

        holder.getText().setText(mRow.getTitle().toUpperCase());

        holder.setmPosition(position);

    }

    private void configureViewHolderCategorie(DCI_ViewHolderCategorie holder, int position) {

        mRow = mList.get(position);

        holder.getText().setText(mRow.getTitle().toUpperCase());

        // A closed category gets the row's id as well as its list position; the open category gets
        // only the position.
        holder.setmId(mRow.getId());

        holder.setmPosition(position);

    }

    private void configureViewHolderContent(DCI_ViewHolderContent holder, int position) {

        mRow = mList.get(position);

        // The displayed text is uppercased, while setTitle below receives the title in its stored
        // case.
        holder.getText().setText(mRow.getTitle().toUpperCase());

        // setDci is given the row's menu value, and setPosition gets the row's table position
        // rather than its index in the list.
        holder.setDci(mRow.getMenu());

        holder.setTitle(mRow.getTitle());

        holder.setId(mRow.getId());

        holder.setPosition(mRow.getTablePosition());

        // The background reflects the row's selected flag and is reset on every bind, so a
        // recycled holder does not keep another row's highlight.
        holder.setBackground(mRow.isSelected());

    }

}
