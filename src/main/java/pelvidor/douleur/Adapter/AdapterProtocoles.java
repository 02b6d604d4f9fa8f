/*
 * Shows a list of CellContent rows as text rows in a RecyclerView and opens AffichageFile for the
 * tapped row. Each holder keeps the row it last displayed in mRow. A tap clears the selected flag
 * on every item of the shared list, sets it on that row and redraws the list, so only the tapped
 * row is highlighted when the new activity starts. The list is held by reference, so the selection
 * flags set here stay on the caller's CellContent objects.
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

public class AdapterProtocoles extends RecyclerView.Adapter<AdapterProtocoles.MyViewHolder> {

    private List<CellContent> mList;
    public Typeface mFace;
    private Activity mActivity;
    private AdapterProtocoles mAdapter;

    public AdapterProtocoles(Activity activity, List<CellContent> list, Typeface face){
        this.mList = list;
        this.mFace = face;
        this.mAdapter = this;
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Each distinct row id becomes its own view type, so RecyclerView only reuses a holder for
        // rows with the same id, though every type inflates the same layout.
        return mList.get(position).getId();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.row_milieu_main, parent, false));
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CellContent row = mList.get(position);
        holder.display(row);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        /**
         * Set by display on each bind and read by the click listener, so a tap always acts on the
         * row most recently bound to this holder.
         */
        private CellContent mRow;

        private final TextView text;

        public MyViewHolder(final View view){
            super(view);

            text = view.findViewById(R.id.text);

            // The typeface is applied once, when the holder is created, not on every bind.
            text.setTypeface(mFace);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every row first removes the highlight from whichever row was tapped
                    // before.
                    for(int i =0; i<mList.size();i++){
                        mList.get(i).setSelected(false);
                    }
                    // The tapped row itself: Protocoles sorts the list, so its stored position is
                    // not its index in mList.
                    mRow.setSelected(true);
                    // A full refresh is needed because the previously highlighted row may be
                    // anywhere in the list; display then repaints each visible row from its flag.
                    mAdapter.notifyDataSetChanged();
                    Intent intent  = new Intent(mActivity, AffichageFile.class);
                    // The extras give the new screen the file to show, the menu it was opened from
                    // and its title.
                    intent.putExtra("filename", mRow.getFilename());
                    intent.putExtra("menu", "Protocoles");
                    intent.putExtra("title", mRow.getTitle());
                    mActivity.startActivity(intent);
                }
            });

        }

        public void display(final CellContent row){
            this.mRow = row;
            text.setText(row.getTitle());

            // Both branches set a background, so a recycled view never keeps the highlight of the
            // row it showed before.
            if(mRow.isSelected()) {
                itemView.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundProtocoles));
            } else {
                itemView.setBackgroundResource(R.drawable.fond_ligne);
            }
        }


    }

}
