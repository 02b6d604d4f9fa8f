/*
 * Backs the row that leads to the Traiter_DCI screen. Its click marks only this row's entry of the
 * shared CellContent list as selected, installs a new AdapterTraiter over that list and scrolls
 * back to the row. It then starts Traiter_DCI with no extras, so the title stored here is not
 * passed on. setPosition must be called when binding, or the row acts as index 0.
 */
package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterTraiter;
import pelvidor.douleur.Class.Traiter_DCI;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class ViewHolderListeDCI extends RecyclerView.ViewHolder {

    // Variables
    private View v;
    private TextView text;
    private Activity mActivity;
    private Typeface mFace;
    private String title;
    private int position;
    private AdapterTraiter mAdapter;
    private RecyclerView mRv;
    private List<CellContent> mList;

    // Constructeur
    public ViewHolderListeDCI(View view, Activity activity, Typeface face, AdapterTraiter adapter, RecyclerView rv, List<CellContent> list){
        super(view);
        this.v = view;
        this.mFace = face;
        this.mActivity = activity;
        this.mAdapter = adapter;
        this.mRv = rv;
        this.mList = list;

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
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    // Update de la liste
    private void updateList() {
        // Clears every other entry, so at most one row of the shared list is selected after a
        // click. With position 3 in a list of three, none is selected.
        for (int i = 0; i < mList.size(); i++) {
            if(i == position){
                mList.get(i).setSelected(true);
            }else{
                mList.get(i).setSelected(false);
            }
        }
    }

    // Update du fond d'écran
    public void setBackground(Boolean selection) {
        // False gives the row background back. A null argument throws on unboxing.
        if (selection) {
            v.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundTraiter));
        } else {
            v.setBackgroundResource(R.drawable.fond_ligne);
        }
    }

    // Setters
    public void setPosition(int position) {
        this.position = position;
    }

    // Event au clique
    private View.OnClickListener eventContent = new View.OnClickListener() {
        public void onClick(View v) {
            updateList();
            // Replaces the adapter passed to the constructor. The new one is given the same list
            // object, now with the updated flags.
            mAdapter = new AdapterTraiter(mActivity, mList, mFace, mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mRv.scrollToPosition(position);

            Intent i = new Intent(mActivity, Traiter_DCI.class);
            mActivity.startActivity(i);
        }
    };
}
