/*
 * Backs an opened category row. Its click reloads the top-level rows from DataBaseRequest, puts
 * them in a new AdapterTraiter and scrolls to mPosition. The list is replaced rather than edited,
 * so any sub-rows shown under the open category vanish from the RecyclerView.
 */
package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterTraiter;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class ViewHolderCategorieOpen extends RecyclerView.ViewHolder {

    // Variables
    private Activity mActivity;
    private Typeface mFace;
    private TextView text;
    private int mPosition;
    private DataBaseRequest db;
    private AdapterTraiter mAdapter;
    private RecyclerView mRv;
    private List<CellContent> mList;

    // Constructeur
    public ViewHolderCategorieOpen(View view, Activity activity, Typeface face, AdapterTraiter adapter, RecyclerView rv){
        super(view);
        this.mFace = face;
        this.mActivity = activity;
        this.mAdapter = adapter;
        this.mRv = rv;
        this.db = new DataBaseRequest(mActivity);

        // Text
        text = view.findViewById(R.id.text);
        text.setTypeface(mFace);

        // Event au clique
        view.setOnClickListener(eventContent);
    }

    // Getters and Setters
    public TextView getText() {
        return text;
    }
    public void setText(TextView text) {
        this.text = text;
    }
    private View.OnClickListener eventContent = new View.OnClickListener() {
        public void onClick(View v) {
            // Queried on every click, so the rows match the database at the moment of the click.
            mList = db.getRows(1);

            mAdapter = new AdapterTraiter(mActivity, mList, mFace, mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            // mPosition is 0 unless setmPosition was called at bind time; in that case the list
            // jumps to the top.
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
