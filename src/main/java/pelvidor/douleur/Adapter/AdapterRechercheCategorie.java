/*
 * Shows category rows in uppercase and opens either a file or the Traiter_Neuropatique screen when
 * one is tapped. The row's type chooses the layout through getItemViewType and onCreateViewHolder,
 * while its state chooses the destination in the click listener. mTitle, given by the caller, is
 * forwarded as the menu extra for file rows.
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

import pelvidor.douleur.Class.AffichageFile;
import pelvidor.douleur.Class.Traiter_Neuropatique;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.List;

public class AdapterRechercheCategorie extends RecyclerView.Adapter<AdapterRechercheCategorie.MyViewHolder> {

    private List<CellContent> mList;
    public Typeface mFace;
    private Activity mActivity;
    private AdapterRechercheCategorie mAdapter;
    private String mTitle;

    public AdapterRechercheCategorie(Activity activity, List<CellContent> list, Typeface face, String title){
        this.mList = list;
        this.mFace = face;
        this.mAdapter = this;
        this.mActivity = activity;
        this.mTitle = title;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the row's type rather than its id as the view type, and onCreateViewHolder reads it
        // back to pick a layout.
        return mList.get(position).getType();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view;
        // Type 3 rows get row_protocoles; every other type uses row_milieu_main.
        if(viewType==3){
            view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.row_protocoles, parent, false));
        }else{
            view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.row_milieu_main, parent, false));
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CellContent row = mList.get(position);
        holder.display(row);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private CellContent mRow;

        private final TextView text;

        public MyViewHolder(final View view){
            super(view);

            text = view.findViewById(R.id.text);

            text.setTypeface(mFace);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // State 0 opens the row's file; any other state opens Traiter_Neuropatique
                    // with the title as its only extra.
                    if(mRow.getState()==0){
                        intent  = new Intent(mActivity, AffichageFile.class);
                        intent.putExtra("filename", mRow.getFilename());
                        intent.putExtra("menu", mTitle);
                        intent.putExtra("title", mRow.getTitle());
                    }
                    else{
                        intent = new Intent(mActivity, Traiter_Neuropatique.class);
                        intent.putExtra("title", mRow.getTitle());
                    }
                    mActivity.startActivity(intent);
                }
            });

        }

        public void display(final CellContent row){
            this.mRow = row;
            // Titles are shown uppercased, while the title passed in the extras keeps its original
            // case.
            text.setText(row.getTitle().toUpperCase());
        }


    }

}
