/*
 * Binds one collapsed row of the cells that belong to one administration id, showing a title in
 * the bold font. Each holder reads that administration's cells once, at construction, through a
 * new DataBaseRequest and getAdministrationCommercial(id). The adapter has to call setmId and
 * setmPosition while binding. A tap marks the cell at mId as open, installs a new
 * AdapterAdministrationCommercial built from the same list and arguments on the same RecyclerView,
 * and then scrolls to mPosition.
 */
package pelvidor.douleur.ViewHolder.Prevenir;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterAdministrationCommercial;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellCinetique;
import pelvidor.douleur.R;

import java.util.List;

public class Administration_ViewHolderCommercial extends RecyclerView.ViewHolder {

    private Typeface mFace,light;
    private TextView text;
    /**
     * Index of this row's cell in mList, set through setmId. It is separate from
     * mIdAdministration, which goes to the database query and the adapter.
     */
    private int mId;
    private Activity mActivity;
    private AdapterAdministrationCommercial mAdapter;
    private RecyclerView mRv;
    private DataBaseRequest db;
    private List<CellCinetique> mList;
    private int mIdAdministration;
    private int mPosition;


    public Administration_ViewHolderCommercial(View itemView, Activity activity, Typeface font,Typeface light, AdapterAdministrationCommercial adapter, RecyclerView rv, int id) {
        super(itemView);
        mFace = font;
        this.light = light;
        mActivity = activity;
        mAdapter = adapter;
        mRv = rv;
        mIdAdministration = id;
        text = itemView.findViewById(R.id.text);
        text.setTypeface(mFace);
        itemView.setOnClickListener(eventContent);
        db = new DataBaseRequest(mActivity);
        // The list is fetched once per holder, so every later tap on this holder works on that
        // same list object.
        mList = db.getAdministrationCommercial(mIdAdministration);
    }

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Open the clicked cell and rebuild the list with a fresh adapter
            mList.get(mId).setOpen(true);
            // The new adapter is handed the list that was just changed, along with the same fonts,
            // view and id, and it replaces the adapter given to the constructor.
            mAdapter = new AdapterAdministrationCommercial(mActivity,mList,mFace, light, mRv,mIdAdministration);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // mPosition is 0 until setmPosition is called, so a holder that was never given a
            // position scrolls to the first row.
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

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

}
