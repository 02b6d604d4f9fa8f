/*
 * Builds a list of collapsible categories and their content rows from CellContent entries. Each
 * row gets a view type and a layout: an open category gives -2, a closed category (state 2) gives
 * -1, and anything else is a content row, 0. Category holders get this adapter and the
 * RecyclerView and are given their list position at bind time. Content holders get only the
 * activity and typeface and show a title.
 */
package pelvidor.douleur.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;
import pelvidor.douleur.ViewHolder.Traiter.AutreAntalgique_ViewHolderCategorie;
import pelvidor.douleur.ViewHolder.Traiter.AutreAntalgique_ViewHolderCategorieOpen;
import pelvidor.douleur.ViewHolder.Traiter.AutreAntalgique_ViewHolderContent;

import java.util.List;

public class AdapterAutreAntalgique extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CellContent> mList;
    private AdapterAutreAntalgique mAdapter;
    public Typeface mFace;
    private Activity mActivity;
    private CellContent mRow;
    private RecyclerView mRv;

    public AdapterAutreAntalgique(Activity activity, List<CellContent> list, Typeface face, RecyclerView rv) {

        mList = list;
        mFace = face;
        // Keeps a reference to this adapter so it can be passed to the category holders.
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

        // The open flag is checked before the state, so an open row with state 2 still gets -2. A
        // closed row with state 1, for example, falls through to 0 and shows as content.
        if (mList.get(position).getOpen())
            return -2;
        else if (mList.get(position).getState() == 2)
            return -1;
        else
            return 0;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;

        if (viewType == -2) {
            view = inflater.inflate(R.layout.row_categorie_autre_antalgique_open, parent, false);
            // Both category holders get the adapter and RecyclerView; content holders below get
            // neither.
            holder = new AutreAntalgique_ViewHolderCategorieOpen(view, mActivity, mFace, mAdapter, mRv);
        } else if (viewType == -1) {
            view = inflater.inflate(R.layout.row_categorie_autre_antalgique_close, parent, false);
            holder = new AutreAntalgique_ViewHolderCategorie(view, mActivity, mFace, mAdapter, mRv);
        } else {
            view = inflater.inflate(R.layout.row_content_autre_antalgique, parent, false);
            holder = new AutreAntalgique_ViewHolderContent(view, mActivity, mFace);
        }

        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch casts to the class that onCreateViewHolder made for the same type, so a new
        // view type needs a branch in both methods.
        if (holder.getItemViewType() == -2)
            configureViewHolderCategorieOpen((AutreAntalgique_ViewHolderCategorieOpen) holder, position);
        else if (holder.getItemViewType() == -1)
            configureViewHolderCategorie((AutreAntalgique_ViewHolderCategorie) holder, position);
        else
            configureViewHolderContent((AutreAntalgique_ViewHolderContent) holder, position);

    }

    private void configureViewHolderCategorieOpen(AutreAntalgique_ViewHolderCategorieOpen holder, int position) {

        mRow = mList.get(position);

        holder.getText().setText(mRow.getTitle());

        holder.setmPosition(position);

    }

    /**
     * A closed category also gets the row's id and type, which the open category does not.
     */
    private void configureViewHolderCategorie(AutreAntalgique_ViewHolderCategorie holder, int position) {

        mRow = mList.get(position);

        holder.getText().setText(mRow.getTitle());

        holder.setmId(mRow.getId());

        holder.setmType(mRow.getType());

        holder.setmPosition(position);

    }

    /**
     * Content rows show only the title and get no position, id or type.
     */
    private void configureViewHolderContent(AutreAntalgique_ViewHolderContent holder, int position) {

        mRow = mList.get(position);

        holder.getText().setText(mRow.getTitle());

    }

}
