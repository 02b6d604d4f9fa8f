/*
 * Binds one row of a list of CellContent items and, on tap, opens the Prevenir_Administration
 * screen. The adapter passes in the shared list and, while binding, sets the row's position, title
 * and background through the setters. A tap marks only the tapped position as selected in that
 * list, installs a new AdapterPrevenir over the same list on the same RecyclerView, and scrolls to
 * the row. It then starts the activity with the title under the extra key "title".
 */
package pelvidor.douleur.ViewHolder.Prevenir;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterPrevenir;
import pelvidor.douleur.Class.Prevenir_Administration;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class ViewHolderAdministration extends RecyclerView.ViewHolder {

    private Typeface mFace;
    private TextView text;
    private String title;
    private View v;
    private Activity mActivity;
    private AdapterPrevenir mAdapter;
    private RecyclerView mRv;
    private List<CellContent> mList;
    private int position;


    public ViewHolderAdministration(View itemView, Activity activity, Typeface font, AdapterPrevenir adapter, RecyclerView rv, List<CellContent> list) {
        super(itemView);
        v = itemView;
        mFace = font;
        mActivity = activity;
        mAdapter = adapter;
        mRv = rv;
        mList = list;
        text = itemView.findViewById(R.id.text);
        text.setTypeface(mFace);
        itemView.setOnClickListener(eventContent);
    }

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Selection is changed before the new adapter is built, so the list it receives
            // already carries the new flags.
            updateList();
            mAdapter = new AdapterPrevenir(mActivity, mList, mFace,mRv);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mRv.scrollToPosition(position);
            Intent intent = new Intent(mActivity,Prevenir_Administration.class);
            // title is null unless setTitle ran during binding, and the extra then holds null.
            intent.putExtra("title",title);
            mActivity.startActivity(intent);
        }
    };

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

    private void updateList(){
        for (int i = 0; i < mList.size(); i++){
            // With three items and position 1 the flags become false, true, false, so any earlier
            // choice is cleared.
            if (i == position){
                mList.get(i).setSelected(true);
            } else {
                mList.get(i).setSelected(false);
            }
        }
    }

    /**
     * Passing false gives the row background back, so a recycled view keeps no earlier color. A
     * null argument throws on unboxing.
     */
    public void setBackground(Boolean selected){
        if (selected){
            v.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundPrevenir));
        } else {
            v.setBackgroundResource(R.drawable.fond_ligne);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
