/*
 * Shows CellNociceptive rows either as level header rows or as selectable content rows.
 * getItemViewType returns -2 for open rows and otherwise the row's position code. Only -10 builds
 * a Specialite_ViewHolderPalier on row_palier; every other type builds a
 * Specialite_ViewHolderContent on row_milieu. onBindViewHolder tests the same -10 value, so header
 * and content holders are never cast to the wrong class.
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
import pelvidor.douleur.ViewHolder.Traiter.Specialite_ViewHolderContent;
import pelvidor.douleur.ViewHolder.Traiter.Specialite_ViewHolderPalier;

import java.util.List;

public class AdapterSpecialite extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Typeface mFace;
    public Typeface bold;
    private List<CellNociceptive> mList;
    /**
     * Scratch slot overwritten by each configure method; it holds only the last row bound.
     */
    private CellNociceptive mRow;
    private Activity mActivity;
    private AdapterSpecialite mAdapter;
    private RecyclerView mRv;

    public AdapterSpecialite(Activity act, List<CellNociceptive> list, Typeface face, Typeface bold, RecyclerView rv) {
        mList = list;
        mFace = face;
        this.bold = bold;
        mAdapter = this;
        mRv = rv;
        mActivity = act;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // -2 has no branch of its own in onCreateViewHolder, so an open row is laid out as a
        // content row: open row → -2 → not -10 → row_milieu.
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

        if (viewType == -10) {
            view = inflater.inflate(R.layout.row_palier, parent, false);
            // The header holder gets only the activity and the bold typeface, with no adapter,
            // list or RecyclerView.
            viewHolder = new Specialite_ViewHolderPalier(view, mActivity, bold);
        } else {
            view = inflater.inflate(R.layout.row_milieu, parent, false);
            // Content holders share the adapter's list by reference.
            viewHolder = new Specialite_ViewHolderContent(view, mActivity, mFace, bold, mAdapter, mRv, mList);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == -10) {
            configureViewHolderPalier((Specialite_ViewHolderPalier) holder, position);
        } else {
            configureViewHolderContent((Specialite_ViewHolderContent) holder, position);
        }
    }

    private void configureViewHolderPalier(Specialite_ViewHolderPalier vh1, int mPosition) {
        mRow = mList.get(mPosition);
        // Headers show only the uppercased title.
        vh1.getText().setText(mRow.getTitle().toUpperCase());
    }

    private void configureViewHolderContent(Specialite_ViewHolderContent vh1, int mPosition) {
        mRow = mList.get(mPosition);
        vh1.getText().setText(mRow.getTitle().toUpperCase());
        // Here the dci comes from the row's getDci.
        vh1.setDci(mRow.getDci());
        vh1.setTitle(mRow.getTitle());
        vh1.setId(mRow.getId());
        // The list index is passed, not the row's position code.
        vh1.setPosition(mPosition);
        // Reapplied on every bind because holders are recycled.
        vh1.setBackground(mRow.isSelected());
    }
}
