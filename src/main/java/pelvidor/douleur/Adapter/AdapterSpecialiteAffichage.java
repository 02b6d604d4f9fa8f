/*
 * Displays label and content pairs drawn from two parallel lists. Each row shows the title of
 * mList's entry as its label and the title of mContent's entry at the same index as its content,
 * all in one layout and holder class. The row count comes from mList alone, so mContent must hold
 * at least as many entries or binding throws IndexOutOfBoundsException.
 */
package pelvidor.douleur.Adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Objects.CellNeuro;
import pelvidor.douleur.R;
import pelvidor.douleur.ViewHolder.Traiter.SpecialiteAffichage_ViewHolder;

import java.util.List;

public class AdapterSpecialiteAffichage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Typeface mFace;
    public Typeface mFaceB;
    private List<CellNeuro> mList;
    private List<CellNeuro> mContent;

    public AdapterSpecialiteAffichage(List<CellNeuro> list, List<CellNeuro> content, Typeface face, Typeface faceB) {
        mList = list;
        mContent = content;
        mFace = face;
        mFaceB = faceB;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never reused between positions;
        // onCreateViewHolder ignores the type and always builds the same holder.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_affichage_dci, parent, false);
        return new SpecialiteAffichage_ViewHolder(view, mFace, mFaceB);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is a SpecialiteAffichage_ViewHolder, so this cast always holds.
        configureViewHolderCategorie((SpecialiteAffichage_ViewHolder) holder, position);
    }

    private void configureViewHolderCategorie(SpecialiteAffichage_ViewHolder holder, int position) {
        holder.setText(mList.get(position).getTitle());
        // mContent is indexed with the same position as mList.
        holder.setContent(mContent.get(position).getTitle());
    }
}
