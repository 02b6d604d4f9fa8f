package pelvidor.douleur.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Objects.CellCinetique;
import pelvidor.douleur.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Read-only list of kinetic cells showing commercial name, DCI, administration and an asset image.
 * Rows have no click handling.
 */
public class AdapterRechercheCinetique extends RecyclerView.Adapter<AdapterRechercheCinetique.MyViewHolder> {

    private List<CellCinetique> mList;
    public Typeface mFace;
    public Typeface light;

    private Activity mActivity;

    public AdapterRechercheCinetique(Activity activity, List<CellCinetique> list, Typeface face, Typeface light){
        this.mList = list;
        this.mFace = face;
        this.light = light;
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, since every row uses row_cinetique_open.
        return 0;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cinetique_open, parent, false));
        final MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CellCinetique row = mList.get(position);
        holder.display(row);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private CellCinetique mRow;

        private ImageView image;
        private final TextView text;
        private TextView sousText;
        private TextView admission;

        public MyViewHolder(final View view){
            super(view);

            text = view.findViewById(R.id.text);
            sousText = view.findViewById(R.id.sousTexte);
            admission = view.findViewById(R.id.administration);
            image = view.findViewById(R.id.image);

            // The regular face is used for the commercial name and the light face for the two
            // secondary lines.
            text.setTypeface(mFace);
            sousText.setTypeface(light);
            admission.setTypeface(light);



        }

        public void display(final CellCinetique row){
            this.mRow = row;
            text.setText(row.getCommercial());
            sousText.setText(mRow.getDci());
            admission.setText(mRow.getAdministration());
            setImage(mRow.getImage());
        }

        /**
         * Reads assets/images/<string> on every bind, on the thread doing the binding.
         */
        public void setImage(String string){
            InputStream nomFichier = null;
            try {
                nomFichier = mActivity.getAssets().open("images/" + string);
            } catch (IOException e) {
                // If the asset cannot be opened, nomFichier stays null, decodeStream returns null
                // and the ImageView is cleared rather than keeping a recycled row's image.
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(nomFichier);


            image.setImageBitmap(bitmap);
            if (nomFichier != null) {
                try {
                    nomFichier.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }

    }

}
