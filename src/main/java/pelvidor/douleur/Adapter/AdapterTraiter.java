/*
 * Builds a RecyclerView of CellContent rows in which category headers, open or closed, and many
 * kinds of content rows share one list. getItemViewType derives a type from the row's open flag,
 * type and state. onCreateViewHolder maps that type to a layout and to one of nine holder classes,
 * most of which receive the activity, the typeface, this adapter, the RecyclerView and the list
 * itself. onBindViewHolder switches on the same type to fill in text, title, position and
 * selection. Every configure method stores the current row in mRow before reading it.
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
import pelvidor.douleur.ViewHolder.Traiter.Traiter_ViewHolderRecherche;
import pelvidor.douleur.ViewHolder.Traiter.ViewHolderAutreAntalgique;
import pelvidor.douleur.ViewHolder.Traiter.ViewHolderCategorie;
import pelvidor.douleur.ViewHolder.Traiter.ViewHolderCategorieOpen;
import pelvidor.douleur.ViewHolder.Traiter.ViewHolderContent;
import pelvidor.douleur.ViewHolder.Traiter.ViewHolderListeDCI;
import pelvidor.douleur.ViewHolder.Traiter.ViewHolderListeSpecialite;
import pelvidor.douleur.ViewHolder.Traiter.ViewHolderNeuropatique;
import pelvidor.douleur.ViewHolder.Traiter.ViewHolderNewTableView;

import java.util.List;

public class AdapterTraiter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Typeface mFace;
    private List<CellContent> mList;
    /**
     * Scratch slot overwritten by each configure method; it holds only the last row bound.
     */
    private CellContent mRow;
    private Activity mActivity;
    private AdapterTraiter mAdapter;
    private String mMenu = "";
    private RecyclerView mRv;

    public AdapterTraiter(Activity act, List<CellContent> list, Typeface face, RecyclerView rv) {
        mList = list;
        mFace = face;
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
        // The tests run in order and the open flag wins over everything. Type 1 with state 0 gives
        // -2, state 6 with type 16 gives -3, and otherwise the state itself is the type. For
        // example, type 1 state 0 gives -2 (row_milieu_main), while type 2 state 0 gives 0
        // (row_milieu). -3 builds the same holder as state 6 but is pooled separately.
        if (mList.get(position).getOpen()) {
            return -1;
        } else if (mList.get(position).getType() == 1 && mList.get(position).getState() == 0) {
            return -2;
        } else if (mList.get(position).getState() == 6 && mList.get(position).getType() == 16) {
            return -3;
        } else {
            return mList.get(position).getState();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        RecyclerView.ViewHolder viewHolder;

        // States with no case here, such as 2 or 9, reach the default branch.
        switch (viewType) {
            case -3: view = inflater.inflate(R.layout.row_milieu, parent, false);
                viewHolder = new ViewHolderNeuropatique(view, mActivity, mFace, mAdapter, mRv, mList);
                break;
            // -2 and 0 build the same holder class on different layouts.
            case -2: view = inflater.inflate(R.layout.row_milieu_main, parent, false);
                viewHolder = new ViewHolderContent(view, mActivity, mFace, mAdapter, mRv, mList);
                break;
            case -1: view = inflater.inflate(R.layout.row_categorie_open, parent, false);
                // Category holders receive no list, unlike every content holder.
                viewHolder = new ViewHolderCategorieOpen(view, mActivity, mFace, mAdapter, mRv);
                break;
            case 0: view = inflater.inflate(R.layout.row_milieu, parent, false);    //CELL
                viewHolder = new ViewHolderContent(view, mActivity, mFace, mAdapter, mRv, mList);
                break;
            case 1: view = inflater.inflate(R.layout.row_categorie_close, parent, false);   //NEW CATEGORIE, CLOSED
                viewHolder = new ViewHolderCategorie(view, mActivity, mFace, mAdapter, mRv);
                break;
            case 3: view = inflater.inflate(R.layout.row_milieu, parent, false);
                viewHolder = new ViewHolderListeDCI(view, mActivity, mFace, mAdapter, mRv, mList);
                break;
            case 4: view = inflater.inflate(R.layout.row_milieu_main, parent, false);
                viewHolder = new ViewHolderAutreAntalgique(view, mActivity, mFace, mAdapter, mRv, mList);
                break;
            case 5: view = inflater.inflate(R.layout.row_milieu, parent, false);
                viewHolder = new Traiter_ViewHolderRecherche(view, mActivity, mFace, mAdapter, mRv, mList);
                break;
            case 6: view = inflater.inflate(R.layout.row_milieu, parent, false);
                viewHolder = new ViewHolderNeuropatique(view, mActivity, mFace, mAdapter, mRv, mList);
                break;
            case 7: view = inflater.inflate(R.layout.row_milieu, parent, false);
                viewHolder = new ViewHolderListeSpecialite(view, mActivity, mFace, mAdapter, mRv, mList);
                break;
            case 8: view = inflater.inflate(R.layout.row_milieu, parent, false);
                viewHolder = new ViewHolderNewTableView(view, mActivity, mFace, mAdapter, mRv, mList);
                break;
            default: view = inflater.inflate(R.layout.row_categorie_open, parent, false);   //NEW CATEGORIE, OPEN
                viewHolder = new ViewHolderCategorie(view, mActivity, mFace, mAdapter, mRv);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's creation type selects the cast, so each cast matches the class built above.
        // -2 and 0 share configureViewHolderContent, and -3 and 6 share
        // configureViewHolderNeuropatique.
        switch (holder.getItemViewType()) {
            case -3: configureViewHolderNeuropatique((ViewHolderNeuropatique) holder, position);
                break;
            case -2: configureViewHolderContent((ViewHolderContent) holder, position);
                break;
            case -1: configureViewHolderCategorieOpen((ViewHolderCategorieOpen) holder, position);
                break;
            case 0: configureViewHolderContent((ViewHolderContent) holder, position);
                break;
            case 1: configureViewHolderCategorie((ViewHolderCategorie) holder, position);
                break;
            case 3: configureViewHolderListeDCI((ViewHolderListeDCI) holder, position);
                break;
            case 4: configureViewHolderAutreAntalgique((ViewHolderAutreAntalgique) holder, position);
                break;
            case 5: configureViewHolderRecherche((Traiter_ViewHolderRecherche) holder, position);
                break;
            case 6: configureViewHolderNeuropatique((ViewHolderNeuropatique) holder, position);
                break;
            case 7: configureViewHolderListeSpecialite((ViewHolderListeSpecialite) holder, position);
                break;
            case 8: configureViewHolderNewTableView((ViewHolderNewTableView) holder, position);
                break;
            // Holders made by the default branch in onCreateViewHolder are never filled, so they
            // show only what their inflated layout contains.
            default:
                break;
        }
    }

    /**
     * Closed categories also receive the row id and type and the list index; open ones receive
     * only the index.
     */
    private void configureViewHolderCategorie(ViewHolderCategorie vh1, int mPosition) {
        mRow = mList.get(mPosition);
        vh1.getText().setText(mRow.getTitle().toUpperCase());
        vh1.setmId(mRow.getId());
        vh1.setmType(mRow.getType());
        vh1.setmPosition(mPosition);
    }

    private void configureViewHolderCategorieOpen(ViewHolderCategorieOpen vh1, int mPosition) {
        mRow = mList.get(mPosition);
        vh1.getText().setText(mRow.getTitle().toUpperCase());
        vh1.setmPosition(mPosition);
    }

    private void configureViewHolderContent(ViewHolderContent vh1, int mPosition) {
        mRow = mList.get(mPosition);
        // Titles of rows with a type above 1 keep their case; type 1 or lower is uppercased. A
        // type 1, state 0 row (view type -2) therefore shows in capitals.
        if (mRow.getType() > 1) {
            vh1.getText().setText(mRow.getTitle());
        } else {
            vh1.getText().setText(mRow.getTitle().toUpperCase());
        }
        // Only this holder receives the filename and menu.
        vh1.setFilename(mRow.getFilename());
        vh1.setMenu(mRow.getMenu());
        vh1.setTitle(mRow.getTitle());
        // Content holders get the row's stored position, not the adapter index used by the
        // category methods.
        vh1.setPosition(mRow.getPosition());
        vh1.setBackground(mRow.isSelected());
    }

    private void configureViewHolderRecherche(Traiter_ViewHolderRecherche vh1, int mPosition) {
        mRow = mList.get(mPosition);
        // Search rows keep the title's original case.
        vh1.getText().setText(mRow.getTitle());
        vh1.setTitle(mRow.getTitle());
        vh1.setPosition(mRow.getPosition());
        vh1.setBackground(mRow.isSelected());
    }

    private void configureViewHolderListeDCI(ViewHolderListeDCI vh1, int mPosition) {
        mRow = mList.get(mPosition);
        vh1.getText().setText(mRow.getTitle());
        vh1.setTitle(mRow.getTitle());
        vh1.setPosition(mRow.getPosition());
        vh1.setBackground(mRow.isSelected());
    }

    private void configureViewHolderAutreAntalgique(ViewHolderAutreAntalgique vh1, int mPosition) {
        mRow = mList.get(mPosition);
        // These rows are always uppercased, whatever their type.
        vh1.getText().setText(mRow.getTitle().toUpperCase());
        vh1.setTitle(mRow.getTitle());
        vh1.setPosition(mRow.getPosition());
        vh1.setBackground(mRow.isSelected());
    }

    private void configureViewHolderNeuropatique(ViewHolderNeuropatique vh1, int mPosition) {
        mRow = mList.get(mPosition);
        // Same case rule as configureViewHolderContent: uppercase only for type 1 or lower.
        if (mRow.getType() > 1) {
            vh1.getText().setText(mRow.getTitle());
        } else {
            vh1.getText().setText(mRow.getTitle().toUpperCase());
        }
        vh1.setTitle(mRow.getTitle());
        vh1.setPosition(mRow.getPosition());
        // Selection is reapplied on every bind because holders are recycled.
        vh1.setBackground(mRow.isSelected());
    }

    private void configureViewHolderListeSpecialite(ViewHolderListeSpecialite vh1, int mPosition) {
        mRow = mList.get(mPosition);
        vh1.getText().setText(mRow.getTitle());
        vh1.setTitle(mRow.getTitle());
        vh1.setPosition(mRow.getPosition());
        vh1.setBackground(mRow.isSelected());
    }

    private void configureViewHolderNewTableView(ViewHolderNewTableView vh1, int mPosition) {
        mRow = mList.get(mPosition);
        // List-style rows, like search rows, show the title as stored.
        vh1.getText().setText(mRow.getTitle());
        vh1.setTitle(mRow.getTitle());
        vh1.setPosition(mRow.getPosition());
        vh1.setBackground(mRow.isSelected());
    }
}
