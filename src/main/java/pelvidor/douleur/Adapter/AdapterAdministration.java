/*
 * Shows CellContent rows in a RecyclerView as uppercased titles and highlights the rows marked
 * selected. A click on a row reloads the list with DataBaseRequest.getAdministration() and marks
 * the entry at the clicked row's stored position as selected. It then puts a new adapter built on
 * that list onto the same RecyclerView and starts Administration_AffichageCommercial with the
 * row's title and id as extras. The click handler reads the row that display last stored, so a
 * holder must be bound before it can be clicked.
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

import pelvidor.douleur.Class.Administration_AffichageCommercial;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class AdapterAdministration extends RecyclerView.Adapter<AdapterAdministration.MyViewHolder> {

    private List<CellContent> mList;
    /**
     * Set only by the click handler, which puts the replacement adapter here; the constructor
     * leaves it null.
     */
    private AdapterAdministration mAdapter;
    public Typeface mFace;
    private Activity mActivity;
    private RecyclerView mRv;
    private DataBaseRequest db;
    /**
     * Field shared by every holder's click handler, so it holds the position of the most recent
     * click only.
     */
    private int position;

    public AdapterAdministration(Activity activity, List<CellContent> list, Typeface face, RecyclerView rv) {

        mList = list;
        mFace = face;
        mActivity = activity;
        mRv = rv;

    }

    @Override
    public int getItemCount() {

        return mList.size();

    }

    @Override
    public int getItemViewType(int position) {

        // The row id is the view type, so RecyclerView reuses holders only among rows with the
        // same id. onCreateViewHolder ignores it and always inflates the same layout.
        return mList.get(position).getId();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.row_milieu_main, parent, false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CellContent row = mList.get(position);

        // Selected rows get the highlight colour; the others get the row background back.
        if (row.isSelected()) {
            holder.itemView.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundPrevenir));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.fond_ligne);
        }

        holder.display(row);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellContent mRow;
        private final TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.text);

            text.setTypeface(mFace);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This stored position indexes the freshly loaded list, so it must equal the
                    // row's index in getAdministration()'s result; an out-of-range value makes get
                    // throw.
                    position = mRow.getPosition();

                    db = new DataBaseRequest(mActivity);

                    mList = db.getAdministration();

                    mList.get(position).setSelected(true);

                    // Instead of updating this adapter in place, a new one is built on the
                    // reloaded list, and its selected flag drives the highlight in
                    // onBindViewHolder.
                    mAdapter = new AdapterAdministration(mActivity, mList, mFace, mRv);

                    mRv.setAdapter(mAdapter);

                    mAdapter.notifyDataSetChanged();

                    Intent intent = new Intent(mActivity, Administration_AffichageCommercial.class);
                    intent.putExtra("title", mRow.getTitle());

                    intent.putExtra("id", mRow.getId());

                    mActivity.startActivity(intent);

                }
            });

        }

        /**
         * Called on every bind, so mRow always refers to the row the holder currently shows; the
         * click handler depends on it.
         */
        public void display(CellContent row) {
            mRow = row;

            text.setText(mRow.getTitle().toUpperCase());
        }

    }

}
