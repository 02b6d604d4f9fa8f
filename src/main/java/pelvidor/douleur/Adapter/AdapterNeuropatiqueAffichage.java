/*
 * Displays two parallel CellNeuro lists in one row layout. Row i shows the title of mList item i
 * as its text and the title of mContent item i as its content, using a regular and a second
 * typeface. Only mList sets the count, so mContent needs at least as many items or binding throws
 * IndexOutOfBoundsException.
 */
package pelvidor.douleur.Adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Objects.CellNeuro;
import pelvidor.douleur.R;
import pelvidor.douleur.ViewHolder.Traiter.NeuropatiqueAffichage_ViewHolder;

import java.util.List;

public class AdapterNeuropatiqueAffichage extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<CellNeuro> mList;
    private List<CellNeuro> mContent;
    public Typeface mFace;
    public Typeface mFaceB;

    public AdapterNeuropatiqueAffichage(List<CellNeuro> list,List<CellNeuro> content, Typeface face,Typeface faceB) {
        this.mList = list;
        this.mContent = content;
        this.mFace = face;
        this.mFaceB = faceB;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The codes mirror AdapterNeuropatique. Because onCreateViewHolder inflates one layout for
        // every code, their only effect is that RecyclerView pools and recycles holders separately
        // for each code.
        if(this.mList.get(position).getOpen())
            return -2;
        else
            return this.mList.get(position).getPosition();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.row_affichage_dci, parent, false);
        return new NeuropatiqueAffichage_ViewHolder(view, mFace,mFaceB);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        configureViewHolderCategorie((NeuropatiqueAffichage_ViewHolder) holder,position);
    }

    private void configureViewHolderCategorie(NeuropatiqueAffichage_ViewHolder holder, int position) {
        holder.setText(this.mList.get(position).getTitle());
        // Reads mContent at the same adapter position, so the two lists are paired by index only.
        holder.setContent(this.mContent.get(position).getTitle());
    }
}
