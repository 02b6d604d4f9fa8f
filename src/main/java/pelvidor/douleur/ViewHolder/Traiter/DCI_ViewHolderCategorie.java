/*
 * Backs one collapsed substance category row. A tap loads that category's entries with
 * getDCIContent(mId), rebuilds a list with those entries placed right after their category, and
 * sets a new AdapterDCI on the shared RecyclerView. The categories come from getDCI once, in the
 * constructor. setmId must be called before the tap, and the view scrolls to the index last given
 * to setmPosition.
 */
package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterDCI;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;

import java.util.ArrayList;
import java.util.List;

public class DCI_ViewHolderCategorie extends RecyclerView.ViewHolder{

    private TextView text;
    private List<CellNociceptive> categories,sous;
    private List<CellNociceptive> mList;

    private Typeface mFace,bold;
    private Activity mActivity;
    private AdapterDCI mAdapter;
    /**
     * mId picks both which category opens and which entries getDCIContent returns.
     */
    private int mId,mType;
    private DataBaseRequest db;
    private RecyclerView mRv;
    private int mPosition;

    public DCI_ViewHolderCategorie(final View itemView,
                                   final Activity mActivity,
                                   final Typeface face,
                                   final Typeface bold,
                                   final AdapterDCI mAdapter,
                                   RecyclerView mRv) {
        super(itemView);
        this.mFace = face;
        this.bold = bold;
        this.mActivity = mActivity;
        this.mAdapter = mAdapter;
        this.mRv = mRv;

        mList = new ArrayList<>();
        db = new DataBaseRequest(this.mActivity);
        categories = db.getDCI();

        text = itemView.findViewById(R.id.text);


        text.setTypeface(mFace);

        itemView.setOnClickListener(eventContent);
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sous = db.getDCIContent(mId);

            concatLists();
        }
    };

    private void concatLists () {
        for (int i = 0; i < categories.size(); i++) {
            mList.add(categories.get(i));

            // Each category is added before this check, so the entries land directly under the
            // category whose id equals mId; with category ids 1, 2, 3 and mId 2 the list becomes
            // 1, 2, the entries of 2, then 3.
            if (categories.get(i).getId()==mId) {
                // The open flag is set on the same object that categories holds, so it stays set
                // for later uses of that list by this holder.
                mList.get(i).setOpen(true);
                // The first content row, if there is one, carries the parent title as its menu.
                if (!sous.isEmpty())
                    sous.get(0).setMenu(mList.get(i).getTitle());
                mList.addAll(sous);
            }
        }

        mAdapter = new AdapterDCI(mActivity, mList, mFace, bold, mRv);
        mRv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mRv.scrollToPosition(mPosition);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
