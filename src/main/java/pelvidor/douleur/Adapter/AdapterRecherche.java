/*
 * Lists search results (CellRecherche) in a RecyclerView with a fast-scroll letter index, and
 * sends each tap to a screen chosen by the row's state. getSections scans the list in order and
 * records, for each new first letter, the index of its first row in mSectionPositions.
 * getPositionForSection reads that list back, so getSections must run before any lookup.
 * onBindViewHolder paints the selection background, and display stores the row that the click
 * listener later uses to build its Intent.
 */
package pelvidor.douleur.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Class.AffichageFile;
import pelvidor.douleur.Class.AffichageMultilangue;
import pelvidor.douleur.Class.Neuropatique_Affichage;
import pelvidor.douleur.Class.Recherche_AffichageCinetique;
import pelvidor.douleur.Class.Recherche_Categorie;
import pelvidor.douleur.Class.Recherche_Palier;
import pelvidor.douleur.Class.Specialite_Affichage;
import pelvidor.douleur.Objects.CellRecherche;
import pelvidor.douleur.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecherche extends RecyclerView.Adapter<AdapterRecherche.MyViewHolder> implements SectionIndexer {

    private List<CellRecherche> mList;
    public Typeface mFace;
    private Activity mActivity;
    private AdapterRecherche mAdapter;
    /**
     * Filled only by getSections; entry k holds the list position of the first row in section k.
     */
    private ArrayList<Integer> mSectionPositions;
    private int previousPosition = -1;
    private int position;

    public AdapterRecherche(Activity activity, List<CellRecherche> list, Typeface face){
        this.mList = list;
        this.mFace = face;
        this.mActivity = activity;
        this.mAdapter = this;
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0, size = mList.size(); i < size; i++) {
            // The key is the uppercased first character of the title, so titles must be non-empty;
            // for 'abc', 'Acide', 'Éther', 'eau' the sections are A at 0 and E at 2, and 'eau'
            // joins the existing E.
            String section = String.valueOf(mList.get(i).getTitle().charAt(0)).toUpperCase();
            // É and Œ are folded into E and O so accented titles share the plain letter's section.
            if(section.equals("É")) {
                section = "E";
            }
            if(section.equals("Œ")) {
                section = "O";
            }
            // Sections appear in the order of their first row, so the index is alphabetical only
            // if the list is.
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    @Override
    public int getPositionForSection(int i) {
        // Needs getSections to have run first, since mSectionPositions is null until then; i must
        // be below the number of sections returned.
        return mSectionPositions.get(i);
    }

    @Override
    public int getItemViewType(int position) {
        // The row id is used as the view type, so holders are reused only between rows with equal
        // ids.
        return mList.get(position).getId();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recherche, parent, false));
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CellRecherche row = mList.get(position);

        // The background is set in both branches so a recycled row does not keep another row's
        // highlight.
        if(row.isSelected()){
            holder.itemView.setBackgroundColor(mActivity.getResources().getColor(R.color.backgroundRechercher));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.fond_ligne);
        }

        holder.display(row);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private CellRecherche mRow;

        private final TextView text;

        public MyViewHolder(final View view){
            super(view);

            text = view.findViewById(R.id.text);

            text.setTypeface(mFace);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // The state picks the destination: 0 opens a file with menu 'Recherche', 1
                    // AffichageMultilangue keyed by the row id, 2 Recherche_Categorie, 3
                    // Recherche_Palier, 4 Specialite_Affichage, 5 Recherche_AffichageCinetique, 6
                    // Neuropatique_Affichage; any other value opens the file with an empty menu.
                    switch (mRow.getState()){
                        case 0:
                            intent  = new Intent(mActivity, AffichageFile.class);
                            intent.putExtra("filename", mRow.getFilename());
                            intent.putExtra("title", mRow.getTitle());
                            intent.putExtra("menu", "Recherche");
                            break;
                        case 1:
                            intent  = new Intent(mActivity, AffichageMultilangue.class);
                            intent.putExtra("pickerValue", mRow.getId());
                            break;
                        case 2:
                            intent  = new Intent(mActivity, Recherche_Categorie.class);
                            intent.putExtra("title", mRow.getTitle());
                            intent.putExtra("id", mRow.getId());
                            intent.putExtra("type", mRow.getType());
                            break;
                        case 3:
                            intent  = new Intent(mActivity, Recherche_Palier.class);
                            intent.putExtra("title", mRow.getTitle());
                            intent.putExtra("id", mRow.getId());
                            break;
                        case 4:
                            intent  = new Intent(mActivity, Specialite_Affichage.class);
                            intent.putExtra("title", mRow.getTitle());
                            intent.putExtra("id", mRow.getId());
                            // dci is sent as an empty string here, while AdapterRechercheDCI sends
                            // its own title in the same extra.
                            intent.putExtra("dci", "");
                            break;
                        case 5:
                            intent  = new Intent(mActivity, Recherche_AffichageCinetique.class);
                            intent.putExtra("id",mRow.getId());
                            // This screen receives the fixed title 'Recherche' rather than the
                            // row's title.
                            intent.putExtra("title", "Recherche");
                            break;
                        case 6:
                            intent  = new Intent(mActivity, Neuropatique_Affichage.class);
                            intent.putExtra("title", mRow.getTitle());
                            intent.putExtra("id",mRow.getId());
                            intent.putExtra("menu", "");
                            break;
                        default:
                            intent  = new Intent(mActivity, AffichageFile.class);
                            intent.putExtra("filename", mRow.getFilename());
                            intent.putExtra("title", mRow.getTitle());
                            intent.putExtra("menu", "");
                            break;
                    }
                    mActivity.startActivity(intent);
                }
            });

        }

        public void display(final CellRecherche row){
            // Only stores the row and sets its text; onBindViewHolder has already set the
            // background before calling this.
            this.mRow = row;
            text.setText(row.getTitle());
        }

    }

}
