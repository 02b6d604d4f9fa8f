/*
 * Shows a list of CellContent rows as uppercase titles in one row layout and highlights the
 * selected row. Each MyViewHolder keeps the row it last displayed. A tap clears the selection flag
 * on every row and flags the tapped one. It then refreshes the whole list so onBindViewHolder
 * repaints the backgrounds, and opens AffichageFile with that row's file name and title and the
 * menu label "Évaluer". The list is held by reference, so selection changes made here are seen by
 * whoever owns it.
 */
package pelvidor.douleur.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Class.AffichageFile;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class AdapterEvaluer extends RecyclerView.Adapter<AdapterEvaluer.MyViewHolder> {

    private List<CellContent> mList;
    public Typeface mFace;
    /**
     * Self reference that the click listener uses to refresh the list after a selection change.
     */
    private AdapterEvaluer mAdapter;
    private Activity mActivity;

    public AdapterEvaluer(Activity activity, List<CellContent> list, Typeface face) {
        this.mList=list;
        this.mFace = face;
        this.mAdapter = this;
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's id is its view type, but onCreateViewHolder inflates the same layout whatever
        // the type.
        return this.mList.get(position).getId();
    }

    @Override
    public AdapterEvaluer.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_milieu_main, parent, false);

        return new AdapterEvaluer.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterEvaluer.MyViewHolder holder, int position) {

        CellContent row = this.mList.get(position);
        // Selected rows get the highlight colour; the others get the row background back.
        if(row.isSelected()){
            holder.itemView.setBackgroundColor(this.mActivity.getResources().getColor(R.color.backgroundEvaluer));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.fond_ligne);
        }
        holder.display(row);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView text;
        private CellContent mRow;

        /**
         * The typeface is read from the adapter field when the holder is created, so changing
         * mFace later does not restyle holders that already exist.
         */
        public MyViewHolder(View view){
            super(view);
            text=view.findViewById(R.id.text);
            text.setTypeface(mFace);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    for(int i = 0; i <mList.size();i++)
                        mList.get(i).setSelected(false);

                    // Indexes mList by the row's stored position, not by its adapter position, so
                    // each row's getPosition must equal its index in mList. mRow is set by display
                    // on every bind.
                    mList.get(mRow.getPosition()).setSelected(true);
                    // A full refresh rebinds every row, so each background matches its new
                    // selection flag.
                    mAdapter.notifyDataSetChanged();
                    Intent i = new Intent(mActivity, AffichageFile.class);
                    i.putExtra("filename", mRow.getFilename());
                    i.putExtra("menu", "Évaluer");
                    i.putExtra("title", mRow.getTitle());
                    mActivity.startActivity(i);
                }
            });
        }

        public void display(CellContent row) {
            this.mRow = row;
            this.text.setText(row.getTitle().toUpperCase());
        }
    }
}
