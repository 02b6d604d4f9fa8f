/*
 * Lists CellCinetique rows by commercial name. It uses the same two layouts as the DCI listing and
 * chooses between them by the open flag. Open rows (type 0) show the commercial name as the main
 * text and the DCI, administration text and image below it. Closed rows (type 1) show only the
 * commercial name. The holders are given this adapter and the RecyclerView, and each bind passes
 * them their list position.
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
import pelvidor.douleur.ViewHolder.Prevenir.ViewHolderAffichageCommercial;
import pelvidor.douleur.ViewHolder.Prevenir.ViewHolderAffichageCommercialOpen;

import java.util.List;

public class AdapterCommercial extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CellCinetique> mList;
    public Typeface mFace, light;
    private Activity mActivity;
    private CellCinetique mRow;
    private RecyclerView rv;

    public AdapterCommercial(Activity activity, List<CellCinetique> list, Typeface face, Typeface light, RecyclerView rv) {

        mList = list;
        mFace = face;
        this.light = light;
        mActivity = activity;
        this.rv = rv;

    }

    @Override
    public int getItemCount() {

        return mList.size();

    }

    @Override
    public int getItemViewType(int position) {

        // Only the open flag selects the layout, so a row switches layout once the flag changes
        // and the row is rebound.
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
            holder = new ViewHolderAffichageCommercialOpen(view, mActivity, mFace, light, this, rv);
        } else {
            view = inflater.inflate(R.layout.row_cinetique, parent, false);
            holder = new ViewHolderAffichageCommercial(view, mActivity, mFace, light, this, rv);
        }


        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because type 0 always produces ViewHolderAffichageCommercialOpen in
        // onCreateViewHolder.
        if (holder.getItemViewType() == 0)
            configureViewHolderOpen((ViewHolderAffichageCommercialOpen) holder, position);
        else
            configureViewHolder((ViewHolderAffichageCommercial) holder, position);

    }

    private void configureViewHolderOpen(ViewHolderAffichageCommercialOpen holder, int position) {

        mRow = mList.get(position);

        // The text roles are swapped compared with AdapterCinetiqueDCI: the commercial name is the
        // main text and the DCI is the subtext.
        holder.getText().setText(mRow.getCommercial());

        holder.getSousText().setText(mRow.getDci());

        holder.getAdministration().setText(mRow.getAdministration());

        holder.setImage(mRow.getImage());

        holder.setmPosition(position);

    }

    private void configureViewHolder(ViewHolderAffichageCommercial holder, int position) {

        mRow = mList.get(position);

        holder.getText().setText(mRow.getCommercial());

        // The closed holder gets the list position both as id and as position.
        holder.setmId(position);

        holder.setmPosition(position);

    }

}
