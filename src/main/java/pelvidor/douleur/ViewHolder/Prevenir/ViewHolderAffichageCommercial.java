/*
 * Binds one collapsed row for AdapterCommercial, showing a title in the bold font. At construction
 * it reads the whole getCinetiqueDCI list through a new DataBaseRequest. While binding, the
 * adapter must give the cell index with setmId and the scroll target with setmPosition. A tap then
 * marks that cell open, installs a new AdapterCommercial built from this list on the same
 * RecyclerView, and scrolls to the target.
 */
package pelvidor.douleur.ViewHolder.Prevenir;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterCommercial;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellCinetique;
import pelvidor.douleur.R;

import java.util.List;

public class ViewHolderAffichageCommercial extends RecyclerView.ViewHolder {

    private Typeface mFace,light;
    private TextView text;
    private DataBaseRequest db;
    private List<CellCinetique> mList;
    private int mId;
    private Activity mActivity;
    private AdapterCommercial mAdapter;
    private RecyclerView mRv;
    private int mPosition;

    public ViewHolderAffichageCommercial(View itemView, Activity activity, Typeface font, Typeface light, AdapterCommercial adapter, RecyclerView rv) {
        super(itemView);
        mFace = font;
        mActivity = activity;
        mAdapter = adapter;
        this.light = light;
        mRv = rv;
        text = itemView.findViewById(R.id.text);
        text.setTypeface(mFace);
        itemView.setOnClickListener(eventContent);
        db = new DataBaseRequest(mActivity);
        mList = db.getCinetiqueDCI();
    }

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                // mId indexes mList while mPosition indexes the RecyclerView; the two are set
                // separately, and an mId outside the list throws IndexOutOfBoundsException.
                mList.get(mId).setOpen(true);
            mAdapter = new AdapterCommercial(mActivity,mList, mFace,light, mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mRv.scrollToPosition(mPosition);
        }
    };

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public void setmId(int mId) {this.mId = mId;}

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

}
