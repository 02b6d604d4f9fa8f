/*
 * Builds an expandable list of CellContent rows that mixes category headers with several kinds of
 * content rows. getItemViewType reduces each row's open flag, type and state to a code.
 * onCreateViewHolder maps that code to a layout and one of six holder classes. onBindViewHolder
 * routes to a configure method that copies the title, position and selection, and for plain
 * content the file name and menu, into the holder. Content-style holders also receive the adapter,
 * the RecyclerView and the row list itself, so they work on the same list this adapter displays.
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
import pelvidor.douleur.ViewHolder.Prevenir.ViewHolderAdministration;
import pelvidor.douleur.ViewHolder.Prevenir.ViewHolderCategorie;
import pelvidor.douleur.ViewHolder.Prevenir.ViewHolderCategorieOpen;
import pelvidor.douleur.ViewHolder.Prevenir.ViewHolderCommercial;
import pelvidor.douleur.ViewHolder.Prevenir.ViewHolderContent;
import pelvidor.douleur.ViewHolder.Prevenir.ViewHolderDCI;

import java.util.List;

public class AdapterPrevenir extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private String mMenu = "";
    private List<CellContent> mList;
    /**
     * Scratch reference to the row being bound, overwritten by each configure method before use.
     */
    private CellContent mRow;
    public Typeface mFace;
    private AdapterPrevenir mAdapter;
    private Activity mActivity;
    private RecyclerView mRv;

    public AdapterPrevenir(Activity activity, List<CellContent> list, Typeface face, RecyclerView rv) {
        this.mList = list;
        this.mFace = face;
        this.mAdapter = this;
        this.mRv = rv;
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order. Open rows give -1 whatever their type or state, a closed type 2 row
        // with state 0 gives -2, and otherwise the state is the code. Examples: type 2 with state
        // 0 gives -2, type 1 with state 0 gives 0, and type 2 with state 3 gives 3, the DCI
        // holder.
        if(this.mList.get(position).getOpen())
            return -1;
        else if(this.mList.get(position).getType() == 2 && this.mList.get(position).getState() == 0 )
            return  -2;
        else
            return this.mList.get(position).getState();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder=null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            // Codes -2 and 0 share ViewHolderContent and its binding and differ only in layout:
            // row_milieu_main versus row_milieu.
            case -2:
                View view5 = inflater.inflate(R.layout.row_milieu_main, parent, false);
                viewHolder = new ViewHolderContent(view5, mActivity, mFace,mAdapter,mRv,mList);
                break;
            case -1:
                View view1 = inflater.inflate(R.layout.row_categorie_open, parent, false);
                viewHolder = new ViewHolderCategorieOpen(view1,mActivity, mFace,this.mAdapter,mRv);
                break;
            case 0:
                View view2 = inflater.inflate(R.layout.row_milieu, parent, false);
                viewHolder = new ViewHolderContent(view2, mActivity, mFace,mAdapter,mRv,mList);
                break;
            case 1:
                View view3 = inflater.inflate(R.layout.row_categorie_close, parent, false);
                viewHolder = new ViewHolderCategorie(view3,mActivity, mFace,this.mAdapter,mRv);
                break;
            case 2:
                View view4 = inflater.inflate(R.layout.row_milieu, parent, false);
                viewHolder = new ViewHolderAdministration(view4, mActivity, mFace,mAdapter,mRv,mList);
                break;
            case 3:
                View view6 = inflater.inflate(R.layout.row_milieu, parent, false);
                viewHolder = new ViewHolderDCI(view6, mActivity, mFace,mAdapter,mRv,mList);
                break;
            case 4:
                View view7 = inflater.inflate(R.layout.row_milieu, parent, false);
                viewHolder = new ViewHolderCommercial(view7, mActivity, mFace,mAdapter,mRv,mList);
                break;
            // Codes outside -2 to 4 land here as a ViewHolderCategorie over the open-category
            // layout. onBindViewHolder has no case for them, so they are not configured.
            default:
                View view = inflater.inflate(R.layout.row_categorie_open, parent, false);
                viewHolder = new ViewHolderCategorie(view,mActivity, mFace,this.mAdapter,mRv);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each case casts to the holder class that onCreateViewHolder built for the same code.
        switch (holder.getItemViewType()) {
            case -1:
                configureViewHolderCategorieOpen((ViewHolderCategorieOpen) holder,position);
                break;
            case -2:
                configureViewHolderContent((ViewHolderContent) holder,position);
                break;
            case 0:
                configureViewHolderContent((ViewHolderContent) holder,position);
                break;
            case 1:
                configureViewHolderCategorie((ViewHolderCategorie) holder,position);
                break;
            case 2:
                configureViewHolderAdministration((ViewHolderAdministration) holder,position);
                break;
            case 3:
                configureViewHolderDCI((ViewHolderDCI) holder,position);
                break;
            case 4:
                configureViewHolderCommercial((ViewHolderCommercial) holder,position);
                break;
        }
    }

    private void configureViewHolderCategorie(ViewHolderCategorie categorie, int position) {
        mRow = this.mList.get(position);
        categorie.getText().setText(mRow.getTitle().toUpperCase());
        categorie.setmId(mRow.getId());
        // Closed categories also receive the id and type, whereas the open category gets only its
        // position.
        categorie.setmType(mRow.getType());
        categorie.setmPosition(position);
    }

    private void configureViewHolderCategorieOpen(ViewHolderCategorieOpen open, int position) {
        mRow = this.mList.get(position);
        open.getText().setText(mRow.getTitle().toUpperCase());
        open.setmPosition(position);
    }

    private void configureViewHolderContent(ViewHolderContent content, int position) {
        mRow = this.mList.get(position);
        // Types above 2 keep the title's case and types up to 2 show it uppercased. Example: a
        // type 3 row titled "Dose" shows "Dose", and a type 2 row shows "DOSE".
        if(mRow.getType() > 2)
            content.getText().setText(mRow.getTitle());
        else
            content.getText().setText(mRow.getTitle().toUpperCase());
        content.setFilename(mRow.getFilename());
        content.setMenu(mRow.getMenu());
        content.setTitle(mRow.getTitle());
        // Passes the row's own stored position, not the adapter position that the category holders
        // receive.
        content.setPosition(mRow.getPosition());
        // The selection flag is reapplied on every bind, so a recycled holder takes the current
        // row's flag rather than an earlier one.
        content.setBackground(mRow.isSelected());
    }

    private void configureViewHolderAdministration(ViewHolderAdministration administration, int position) {
        mRow = this.mList.get(position);
        // Administration, DCI and Commercial rows show the title in its original case and take no
        // file name or menu, unlike ViewHolderContent.
        administration.getText().setText(mRow.getTitle());
        administration.setTitle(mRow.getTitle());
        administration.setPosition(mRow.getPosition());
        administration.setBackground(mRow.isSelected());
    }

    private void configureViewHolderDCI(ViewHolderDCI dci, int position) {
        mRow = this.mList.get(position);
        dci.getText().setText(mRow.getTitle());
        dci.setTitle(mRow.getTitle());
        dci.setPosition(mRow.getPosition());
        dci.setBackground(mRow.isSelected());
    }

    private void configureViewHolderCommercial(ViewHolderCommercial commercial, int position) {
        mRow = this.mList.get(position);
        commercial.getText().setText(mRow.getTitle());
        commercial.setTitle(mRow.getTitle());
        commercial.setPosition(mRow.getPosition());
        commercial.setBackground(mRow.isSelected());
    }
}
