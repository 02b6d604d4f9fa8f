/*
 * Binds an expanded category row in the multilingual list. Tapping it reloads the plain category
 * list from the database, which holds no translation entries. It then swaps a new adapter into the
 * RecyclerView and scrolls back to the stored position, so the opened translation disappears from
 * the list.
 */
package pelvidor.douleur.ViewHolder.Multilangue;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterMultilangue;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellMultilangue;
import pelvidor.douleur.R;

import java.util.List;

public class ViewHolderCategorieOpen extends RecyclerView.ViewHolder{

    private TextView text;
    private int question;
    private int langue;
    private int mPosition;
    private Typeface mFace;
    private Activity mActivity;
    private AdapterMultilangue mAdapter;
    private RecyclerView mRv;
    private int mLangue;
    private DataBaseRequest db;
    private List<CellMultilangue> mList;

    public ViewHolderCategorieOpen(View itemView, Activity activity, Typeface face, AdapterMultilangue adapter,
                               RecyclerView rv, int langue){
        super(itemView);
        this.mFace = face;
        this.mActivity = activity;
        this.mAdapter = adapter;
        this.mRv = rv;
        this.mLangue = langue;

        db = new DataBaseRequest(mActivity);

        text = itemView.findViewById(R.id.text);
        text.setTypeface(mFace);

        itemView.setOnClickListener(eventContent);

    }

    /**
     * Queries the database on each tap, so the list shown afterwards matches the current stored
     * categories.
     */
    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mList = db.getCategoriesMultilangue();
            // Replacing the adapter binds every row again from the fresh list, with mLangue passed
            // on as given to the constructor.
            mAdapter = new AdapterMultilangue(mActivity, mList, mFace, mRv, mLangue);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // mPosition stays 0 unless setmPosition was called before the tap.
            mRv.scrollToPosition(mPosition);
        }
    };

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public int getQuestion() {
        return question;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

    public int getLangue() {
        return langue;
    }

    public void setLangue(int langue) {
        this.langue = langue;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

}
