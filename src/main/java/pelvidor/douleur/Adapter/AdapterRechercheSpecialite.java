/*
 * Lists CellNociceptive rows as plain text cells in a single layout and opens another screen when
 * a cell is tapped. Each holder remembers the row it last displayed. Its click listener, set once
 * in the constructor, reads that row and picks the target activity from the row's position code.
 */
package pelvidor.douleur.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Class.Recherche_DCI;
import pelvidor.douleur.Class.Specialite_Affichage;
import pelvidor.douleur.Objects.CellNociceptive;
import pelvidor.douleur.R;

import java.util.List;

public class AdapterRechercheSpecialite extends RecyclerView.Adapter<AdapterRechercheSpecialite.MyViewHolder>{
    public Typeface mFace;
    private List<CellNociceptive> mList;
    private Activity mActivity;
    private AdapterRechercheSpecialite mAdapter;

    public AdapterRechercheSpecialite(Activity act, List<CellNociceptive> list, Typeface face) {
        mList = list;
        mFace = face;
        mAdapter = this;
        mActivity = act;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until display runs. The listener reads this field when clicked, so a recycled
         * holder always targets the row it is currently showing.
         */
        private CellNociceptive mRow;
        private final TextView text;

        public MyViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            // The font is applied once when the holder is created, not on each bind.
            text.setTypeface(mFace);

            view.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // A row with position -1 opens Recherche_DCI and carries only id and title.
                    // Any other value opens Specialite_Affichage and adds the dci.
                    if (mRow.getPosition() == -1) {
                        intent = new Intent(mActivity, Recherche_DCI.class);
                        intent.putExtra("id", mRow.getId());
                        intent.putExtra("title", mRow.getTitle());
                    } else {
                        intent = new Intent(mActivity, Specialite_Affichage.class);
                        intent.putExtra("id", mRow.getId());
                        intent.putExtra("dci", mRow.getDci());
                        intent.putExtra("title", mRow.getTitle());
                    }
                    mActivity.startActivity(intent);
                }
            });
        }

        public void display(CellNociceptive row) {
            mRow = row;
            text.setText(row.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //CELL TYPE
    @Override
    public int getItemViewType(int position) {
        // The row id is the view type, so rows with different ids never share recycled holders,
        // even though onCreateViewHolder ignores the type and always inflates the same layout.
        return mList.get(position).getId();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_milieu_main, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // display stores the row before setting the text, so later clicks go to this row.
        holder.display(mList.get(position));
    }
}
