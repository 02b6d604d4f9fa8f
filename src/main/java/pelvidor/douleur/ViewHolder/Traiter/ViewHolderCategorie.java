/*
 * Backs a category row that, when clicked, shows its sub-rows inline under it. The constructor
 * loads the category rows once. Each click fetches the sub-rows keyed by this row's type and id.
 * concatLists then builds one list with those sub-rows inserted right after the matching category,
 * stamps each entry's index and installs the list in a new AdapterTraiter. The click reads setmId,
 * setmType and setmPosition, so all three must be set at bind time.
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

import java.util.ArrayList;
import java.util.List;

public class ViewHolderCategorie extends RecyclerView.ViewHolder {

    // Variables
    private Activity mActivity;
    private Typeface mFace;
    private TextView text;
    private int mId, mType, mPosition;
    private DataBaseRequest db;
    private AdapterTraiter mAdapter;
    private RecyclerView mRv;
    private List<CellContent> sous, mList, categories;

    // Constructeur
    public ViewHolderCategorie(View view, Activity activity, Typeface face, AdapterTraiter adapter, RecyclerView rv){
        super(view);
        this.mFace = face;
        this.mActivity = activity;
        this.mAdapter = adapter;
        this.mRv = rv;
        this.mList = new ArrayList<>();
        this.db = new DataBaseRequest(mActivity);
        // Loaded once per holder, so later clicks reuse these same rows instead of querying again.
        categories = db.getRows(1);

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
            // Identifiant de la sous-liste : le type suivi de l'id
            sous = db.getRows(Integer.parseInt(String.valueOf(mType) + String.valueOf(mId)));
            concatLists();
        }
    };
    public void setmId(int id) {
        this.mId = id;
    }
    public void setmType(int mType) {
        this.mType = mType;
    }

    // Concatène les listes pour avoir une liste unique
    private void concatLists() {
        int i;
        for(i = 0; i < categories.size(); i++){
            mList.add(categories.get(i));
            // The stored position equals the entry's index in mList, counted after any sub-rows
            // already added.
            mList.get(mList.size() - 1).setPosition(mList.size() - 1);

            if(categories.get(i).getId() == mId){
                mList.get(i).setOpen(true);
                // Trace: with three categories, the second matching mId and two sub-rows, the
                // categories get indexes 0 and 1, the sub-rows get 2 and 3 (j + i + 1), and the
                // last category gets 4.
                for(int j = 0; j < sous.size(); j++){
                    sous.get(j).setMenu(mList.get(i).getTitle());
                    mList.add(sous.get(j));
                    mList.get(j + i + 1).setPosition(j + i + 1);
                }
            }
        }

        this.mAdapter = new AdapterTraiter(mActivity, mList, mFace, mRv);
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
