/*
 * Marks one row of a Traiter list as the selected entry when it is tapped, rather than opening a
 * screen. The constructor receives the shared CellContent list, the adapter and the RecyclerView,
 * and it wires the click listener. A click rewrites the selected flag of every element, builds a
 * fresh AdapterTraiter over the same list and scrolls back to the row. The position field stays 0
 * until setPosition is called, so each bind has to set it before a click can mark the right
 * element.
 */
package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterTraiter;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

/**
 * Row of state 8. On click it becomes the only selected entry of the shared list; no screen is
 * opened.
 */
public class ViewHolderNewTableView extends RecyclerView.ViewHolder {

    // Variables
    private View v;
    private TextView text;
    private Activity mActivity;
    private Typeface mFace;
    private String title;
    private int position;
    private AdapterTraiter mAdapter;
    private RecyclerView mRv;
    /**
     * This list is shared with the adapter. The click changes the flags of its elements in place,
     * so every row bound from it sees the new selection.
     */
    private List<CellContent> mList;

    // Constructeur
    public ViewHolderNewTableView(View view, Activity activity, Typeface face, AdapterTraiter adapter, RecyclerView rv, List<CellContent> list){
        super(view);
        this.v = view;
        this.mFace = face;
        this.mActivity = activity;
        this.mAdapter = adapter;
        this.mRv = rv;
        this.mList = list;

        // Text
        text = view.findViewById(R.id.text);
        // The typeface is applied once here, so a recycled holder keeps it without being styled
        // again.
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
        // Exactly one element ends up selected. For example, a list of 4 with position 2 becomes
        // false, false, true, false. A position outside 0..size-1 leaves every element false.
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
        if (selection) {
            // A selected row gets the backgroundTraiter colour and any other row gets the
            // fond_ligne drawable. The caller must pass false for unselected rows so that a
            // recycled row loses an earlier highlight.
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
            // The flags are updated first so that the adapter built next binds its rows from the
            // new selection.
            updateList();
            // Setting a new adapter rebinds every row, so the previously selected row is repainted
            // as well. The field is also changed to point at the new adapter.
            mAdapter = new AdapterTraiter(mActivity, mList, mFace, mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Brings the tapped row back into view after the adapter swap.
            mRv.scrollToPosition(position);
        }
    };
}
