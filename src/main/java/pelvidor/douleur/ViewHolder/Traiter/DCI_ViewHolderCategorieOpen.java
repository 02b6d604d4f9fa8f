/*
 * Backs a category row that is already open. A tap rereads the categories with getDCI and puts
 * them in a new AdapterDCI on the shared RecyclerView, so the list shows those rows without any
 * inserted entries. It then scrolls to the index last given to setmPosition.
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

import java.util.List;

public class DCI_ViewHolderCategorieOpen extends RecyclerView.ViewHolder{

    private TextView text;
    private List<CellNociceptive> mList;

    /**
     * bold is only passed through to the adapter built on a tap; the row text itself uses face.
     */
    private Typeface mFace,bold;
    private Activity mActivity;
    private AdapterDCI mAdapter;
    private DataBaseRequest db;
    private RecyclerView mRv;
    private int mPosition;

    public DCI_ViewHolderCategorieOpen(final View itemView,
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

        db = new DataBaseRequest(this.mActivity);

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

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The list is replaced on each tap, not merged, so the new adapter sees only what
            // getDCI returns.
            mList = db.getDCI();
            mAdapter = new AdapterDCI(mActivity, mList, mFace, bold, mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Scrolling comes after setAdapter so the position applies to the new rows.
            mRv.scrollToPosition(mPosition);
        }
    };

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
