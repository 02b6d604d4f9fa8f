/*
 * Shows a category row that is already open; a click closes it by putting back the top-level list.
 * The click does not edit the current list. It reads the rows of key 2 from the database again,
 * wraps them in a new AdapterPrevenir set on the shared RecyclerView, and scrolls to mPosition.
 */
package pelvidor.douleur.ViewHolder.Prevenir;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterPrevenir;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class ViewHolderCategorieOpen extends RecyclerView.ViewHolder {
    /**
     * Fonte de base
     */
    private Typeface mFace;
    private Activity mActivity;
    private AdapterPrevenir mAdapter;
    /*Main RecyclerView*/
    private RecyclerView mRv;
    /*Main List*/
    private List<CellContent> mList;

    /*Text view*/
    private TextView text;
    /*DataBase*/
    private DataBaseRequest db;
    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A fresh read replaces mList, so the sub-items inserted under the open category are
            // no longer shown.
            mList=db.getRows(2);
            mAdapter=new AdapterPrevenir(mActivity,mList,mFace,mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Keeps the closed category in view; mPosition must be set by the caller, otherwise it
            // is 0.
            mRv.scrollToPosition(mPosition);
        }
    };

    /**
     * The holder opens its own DataBaseRequest on the activity for the click's reads.
     */
    public ViewHolderCategorieOpen(View itemView, Activity pActivity, Typeface mFace, AdapterPrevenir adapter, RecyclerView rv) {
        super(itemView);
        this.mFace=mFace;
        this.mActivity=pActivity;
        this.mAdapter=adapter;
        this.mRv=rv;

        /*DB*/
        db=new DataBaseRequest(this.mActivity);
        /*Texte*/
        text=itemView.findViewById(R.id.text);
        text.setTypeface(this.mFace);
        itemView.setOnClickListener(eventContent);
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }
    private int mPosition;
    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
