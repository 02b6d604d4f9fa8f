/*
 * Backs the row of a category that is already open. A tap rereads the top-level rows with
 * getRows(11) and puts them in a new AdapterAutreAntalgique on the shared RecyclerView, so the
 * list shows those rows alone, with no sub-rows inserted. It then scrolls to the index last given
 * to setmPosition.
 */
package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterAutreAntalgique;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class AutreAntalgique_ViewHolderCategorieOpen extends RecyclerView.ViewHolder{

    private TextView text;
    private List<CellContent> mList;

    private Typeface mFace;
    private Activity mActivity;
    private AdapterAutreAntalgique mAdapter;
    private DataBaseRequest db;
    private RecyclerView mRv;
    private int mPosition;

    public AutreAntalgique_ViewHolderCategorieOpen(final View itemView,
                                                   final Activity mActivity,
                                                   final Typeface face,
                                                   final AdapterAutreAntalgique mAdapter,
                                                   RecyclerView mRv) {
        super(itemView);
        this.mFace = face;
        this.mActivity = mActivity;
        this.mAdapter = mAdapter;
        this.mRv = mRv;

        // The database helper is made once per holder and is only queried on a tap.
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
            // mList is replaced on every tap rather than merged, so the new adapter sees only what
            // this query returns.
            mList = db.getRows(11);
            mAdapter = new AdapterAutreAntalgique(mActivity, mList, mFace, mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Scrolling comes after setAdapter so the position applies to the new rows, not the
            // replaced ones.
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
