/*
 * Backs one substance entry row under an open category. A tap marks every list entry whose id
 * equals this row's id as selected and clears the rest, then rebuilds an AdapterDCI over that same
 * list so the highlight is redrawn. It scrolls back to the row's index and opens
 * Specialite_Affichage with the row's id, dci and title. All four values come from the setters, so
 * the binding code must set them before a tap. setBackground lets that code colour the row by its
 * selected state.
 */
package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterDCI;
import pelvidor.douleur.Class.Specialite_Affichage;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;

import java.util.List;

public class DCI_ViewHolderContent extends RecyclerView.ViewHolder{

    private TextView text;

    private Typeface mFace;
    private Typeface bold;
    private Activity mActivity;
    private AdapterDCI mAdapter;
    private RecyclerView mRv;
    private List<CellNociceptive> mList;
    private int position;
    /**
     * The whole row view is kept so setBackground colours all of it, not just the text.
     */
    private View v;
    private String dci,title;
    private int id;

    public DCI_ViewHolderContent(final View itemView,
                                 final Activity mActivity,
                                 final Typeface mFace,
                                 final Typeface bold,
                                 final AdapterDCI mAdapter,
                                 RecyclerView mRv,
                                 List<CellNociceptive> mList) {
        super(itemView);
        this.v = itemView;
        this.bold = bold;
        this.mFace = mFace;
        this.mActivity = mActivity;
        this.mAdapter = mAdapter;
        this.mRv = mRv;
        this.mList = mList;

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
            updateList();
            mAdapter = new AdapterDCI(mActivity, mList, mFace, bold, mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mRv.scrollToPosition(position);
            Intent intent = new Intent(mActivity, Specialite_Affichage.class);
            // id is 0 and dci and title are null when their setters were never called.
            intent.putExtra("id", id);
            intent.putExtra("dci", dci);
            intent.putExtra("title", title);
            mActivity.startActivity(intent);
        }
    };

    private void updateList() {
        for (int i=0; i<mList.size(); i++) {
            // Selection compares ids, not indexes, so if two entries in the list share id 7 both
            // end selected, and any category row with that id matches as well.
            if (mList.get(i).getId()==id) {
                mList.get(i).setSelected(true);
            } else {
                mList.get(i).setSelected(false);
            }
        }
    }

    /**
     * false gives the row background back. A null argument throws on unboxing.
     */
    public void setBackground(Boolean selected) {
        // true paints the backgroundTraiter colour over the whole row.
        if (selected) {
            v.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundTraiter));
        } else {
            v.setBackgroundResource(R.drawable.fond_ligne);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDci() {
        return dci;
    }

    public void setDci(String dci) {
        this.dci = dci;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
