/*
 * Lists interactive tools as title rows and highlights the one last tapped. A tap marks every
 * model whose id equals the tapped one as selected, clears the rest, and refreshes the list so
 * display repaints the backgrounds. It then opens one of two screens depending on the tool's
 * state: AffichageFile with the tool's file name, title and menu label, or AffichageMultilangue
 * starting at picker value 0.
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
import pelvidor.douleur.Class.AffichageMultilangue;
import pelvidor.douleur.Objects.OutilsInteractifModel;
import pelvidor.douleur.R;

import java.util.List;

public class AdapterOutilsInteractifs extends RecyclerView.Adapter<AdapterOutilsInteractifs.MyViewHolder> {

    private List<OutilsInteractifModel> mList;
    public Typeface mFace;
    private AdapterOutilsInteractifs mAdapter;
    private Activity mActivity;

    public AdapterOutilsInteractifs(Activity activity, List<OutilsInteractifModel> list, Typeface face) {
        this.mList=list;
        this.mFace = face;
        this.mAdapter = this;
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each model's id is its view type, but onCreateViewHolder inflates the same layout for
        // every type.
        return this.mList.get(position).getId();
    }

    @Override
    public AdapterOutilsInteractifs.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_milieu_main, parent, false);

        return new AdapterOutilsInteractifs.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterOutilsInteractifs.MyViewHolder holder, int position) {

        OutilsInteractifModel row = this.mList.get(position);
        holder.display(row);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView text;
        private OutilsInteractifModel mRow;

        public MyViewHolder(View view){
            super(view);
            text=view.findViewById(R.id.text);
            text.setTypeface(mFace);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    for(int i = 0; i < mList.size(); i++)
                    {
                        // Selection is matched by id, not list index, so tools sharing an id are
                        // all highlighted together.
                        if(mList.get(i).getId() == mRow.getId())
                            mList.get(i).setSelected(true);
                        else
                            mList.get(i).setSelected(false);
                    }

                    mAdapter.notifyDataSetChanged();
                    Intent i;
                    // State 0 opens the file screen; any other state value opens the multilingual
                    // screen.
                    if(mRow.getState() == 0) {
                        i = new Intent(mActivity, AffichageFile.class);
                        i.putExtra("filename", mRow.getFilename());
                        i.putExtra("menu", "Outils interactifs");
                        i.putExtra("title", mRow.getTitle());
                    }
                    else{
                        i = new Intent(mActivity, AffichageMultilangue.class);
                        // Sent as an int extra, so the receiving screen has to read it as an int.
                        i.putExtra("pickerValue", 0);
                    }

                    mActivity.startActivity(i);
                }
            });
        }

        /**
         * Runs on every bind, so a recycled holder gets both its text and background reset. The
         * else branch matters because a reused view may still carry another row's highlight.
         */
        public void display(OutilsInteractifModel row) {
            this.mRow = row;
            this.text.setText(row.getTitle());
            // Selected rows get the highlight colour; the others get the row background back.
            if(this.mRow.getSelected())
                itemView.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundBibliographie));
            else
                itemView.setBackgroundResource(R.drawable.fond_ligne);
        }
    }
}
