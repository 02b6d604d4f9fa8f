/*
 * Lists CellCinetique rows in two layouts chosen by each row's open flag. Open rows (view type 0)
 * use row_cinetique_open to show the DCI, commercial name, administration text and image. Closed
 * rows (type 1) use row_cinetique and show the DCI only. Every holder is built with this adapter,
 * the RecyclerView, both typefaces and the id passed in, and it learns its row through the setters
 * called at bind time.
 */
package pelvidor.douleur.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Objects.CellCinetique;
import pelvidor.douleur.R;
import pelvidor.douleur.ViewHolder.Prevenir.Administration_ViewHolderCommercial;
import pelvidor.douleur.ViewHolder.Prevenir.Administration_ViewHolderCommercialOpen;

import java.util.List;

public class AdapterAdministrationCommercial extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CellCinetique> mList;
    public Typeface mFace, light;
    private Activity mActivity;
    private CellCinetique mRow;
    private RecyclerView rv;
    /**
     * Not read by the adapter itself; it is only handed to each holder created in
     * onCreateViewHolder.
     */
    private int id;

    public AdapterAdministrationCommercial(Activity activity, List<CellCinetique> list, Typeface face, Typeface light, RecyclerView rv, int id) {

        mList = list;
        mFace = face;
        this.light = light;
        mActivity = activity;
        this.rv = rv;
        this.id = id;

    }

    @Override
    public int getItemCount() {

        return mList.size();

    }

    @Override
    public int getItemViewType(int position) {

        // Only the open flag picks the layout, so a row changes layout once its flag changes and
        // the adapter is notified for that row.
        if (mList.get(position).getOpen())
            return 0;
        else
            return 1;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;

        if (viewType == 0) {
            view = inflater.inflate(R.layout.row_cinetique_open, parent, false);
            holder = new Administration_ViewHolderCommercialOpen(view, mActivity, mFace, light, this, rv, id);
        } else {
            view = inflater.inflate(R.layout.row_cinetique, parent, false);
            holder = new Administration_ViewHolderCommercial(view, mActivity, mFace, light, this, rv, id);
        }


        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because the holder was created in onCreateViewHolder from this same view
        // type: 0 always gives the Open holder class.
        if (holder.getItemViewType() == 0)
            configureViewHolderOpen((Administration_ViewHolderCommercialOpen) holder, position);
        else
            configureViewHolder((Administration_ViewHolderCommercial) holder, position);

    }

    private void configureViewHolderOpen(Administration_ViewHolderCommercialOpen holder, int position) {

        // mRow is shared by all binds and keeps only the last bound row; it is not tied to any one
        // holder.
        mRow = mList.get(position);

        holder.getText().setText(mRow.getDci());

        holder.getSousText().setText(mRow.getCommercial());

        holder.getAdministration().setText(mRow.getAdministration());

        holder.setImage(mRow.getImage());

        holder.setmPosition(position);

    }

    private void configureViewHolder(Administration_ViewHolderCommercial holder, int position) {

        mRow = mList.get(position);

        holder.getText().setText(mRow.getDci());

        // The closed holder gets the list position both as its id and as its position.
        holder.setmId(position);

        holder.setmPosition(position);

    }

}
