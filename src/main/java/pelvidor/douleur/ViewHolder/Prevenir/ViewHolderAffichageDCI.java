/*
 * Binds one collapsed row for AdapterCinetiqueDCI, showing a title in the bold font. At
 * construction it reads the getCinetiqueDCI list through a new DataBaseRequest. The adapter must
 * call setmId and setmPosition while binding. A tap sets the open flag of the cell at mId, puts a
 * new AdapterCinetiqueDCI built from this list on the same RecyclerView, and scrolls to mPosition.
 */
package pelvidor.douleur.ViewHolder.Prevenir;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterCinetiqueDCI;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellCinetique;
import pelvidor.douleur.R;

import java.util.List;

public class ViewHolderAffichageDCI extends RecyclerView.ViewHolder {

    private Typeface mFace,light;
    private TextView text;
    private DataBaseRequest db;
    private List<CellCinetique> mList;
    private int mId;
    private Activity mActivity;
    private AdapterCinetiqueDCI mAdapter;
    private RecyclerView mRv;
    private int mPosition;

    public ViewHolderAffichageDCI(View itemView, Activity activity, Typeface font, Typeface light, AdapterCinetiqueDCI adapter, RecyclerView rv) {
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
            // Open the clicked cell and rebuild the list with a fresh adapter
            mList.get(mId).setOpen(true);
            // The replacement adapter gets the list holding the changed flag, plus the same fonts
            // and view, and it takes the place of the adapter given to the constructor.
            mAdapter = new AdapterCinetiqueDCI(mActivity,mList, mFace,light, mRv);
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

    /**
     * mId must be a valid index into mList; for a list of 5 cells, that is 0 to 4, and anything
     * else makes a tap throw IndexOutOfBoundsException.
     */
    public void setmId(int mId) {this.mId = mId;}

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

}
