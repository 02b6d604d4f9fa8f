/*
 * Lists specialite rows for one dci (CellNociceptive) and opens Specialite_Affichage for the
 * tapped row, passing the dci title given by the caller. Selection is stored on the list items. A
 * tap marks the row at its table position as the only selected one, then sets a fresh adapter over
 * the same list on the RecyclerView and scrolls back to that position so the highlight shows. The
 * position field is shared between the click listener and updateList, so it must be set before
 * updateList runs.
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

import pelvidor.douleur.Class.Specialite_Affichage;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;

import java.util.List;

public class AdapterRechercheDCI extends RecyclerView.Adapter<AdapterRechercheDCI.MyViewHolder> {

    private List<CellNociceptive> mList;
    public Typeface mFace;
    private DataBaseRequest db;
    private Activity mActivity;
    private RecyclerView mRv;
    private AdapterRechercheDCI mAdapter;
    /**
     * Holds the tapped row's table position between the click handler and updateList.
     */
    private int position;
    private String mTitle;

    public AdapterRechercheDCI(Activity activity, List<CellNociceptive> list, Typeface face, String title, RecyclerView recyclerView){
        this.mList = list;
        this.mFace = face;
        this.mRv = recyclerView;
        this.mAdapter = this;
        this.mActivity = activity;
        this.mTitle = title;
    }

    @Override
    public int getItemViewType(int position) {
        // Each distinct id is its own view type, so holders are reused only between rows with
        // equal ids.
        return mList.get(position).getId();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.row_milieu_main, parent, false));
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CellNociceptive row = mList.get(position);

        // Selected rows get the highlight colour; the others get the row background back.
        if(row.isSelected()){
            holder.itemView.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundTraiter));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.fond_ligne);
        }
        holder.display(row);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private CellNociceptive mRow;

        private final TextView text;

        public MyViewHolder(final View view){
            super(view);

            text = view.findViewById(R.id.text);

            text.setTypeface(mFace);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The table position must be the row's index in mList, since it indexes the
                    // list and the scroll; a table position of 4 selects mList.get(4).
                    position = mRow.getTablePosition();
                    updateList();

                    mList.get(position).setSelected(true);
                    // The new adapter shares mList, so it sees the selection flags just set;
                    // mAdapter now refers to it.
                    mAdapter = new AdapterRechercheDCI(mActivity, mList,mFace,mTitle,mRv);
                    mRv.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    // Scrolling keeps the tapped row in view after the adapter has been replaced.
                    mRv.scrollToPosition(position);

                    Intent intent  = new Intent(mActivity, Specialite_Affichage.class);
                    intent.putExtra("id",mRow.getId());
                    // dci carries the title given to this adapter's constructor, and title carries
                    // the tapped row's own title.
                    intent.putExtra("dci",mTitle);
                    intent.putExtra("title", mRow.getTitle());

                    mActivity.startActivity(intent);
                }
            });

        }

        public void display(final CellNociceptive row){
            this.mRow = row;
            text.setText(row.getTitle());
        }

        private void updateList(){
            // Only the row at position ends up selected; every other row is cleared.
            for(int i =0; i<mList.size(); i++){
                if(i==position){
                    mList.get(i).setSelected(true);
                }else{
                    mList.get(i).setSelected(false);
                }
            }
        }


    }

}
