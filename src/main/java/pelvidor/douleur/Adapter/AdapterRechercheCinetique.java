/*
 * Displays kinetics entries (CellCinetique) as rows with a name, a dci line, an administration
 * line and an image loaded from the app assets. All rows share one view type and one layout. Views
 * are looked up and given their typefaces once per holder, and each bind fills the texts and
 * reloads the image. The rows have no click handling.
 */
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

public class AdapterRechercheCinetique extends RecyclerView.Adapter<AdapterRechercheCinetique.MyViewHolder> {

    private List<CellCinetique> mList;
    public Typeface mFace;
    /**
     * mFace styles the main text; light styles the two secondary lines.
     */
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
        // A single view type, so any holder can be reused for any row.
        return 0;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cinetique_open, parent, false));
        return new MyViewHolder(view);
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
        private TextView administration;

        public MyViewHolder(final View view){
            super(view);

            text = view.findViewById(R.id.text);
            sousText = view.findViewById(R.id.sousTexte);
            administration = view.findViewById(R.id.administration);
            image = view.findViewById(R.id.image);

            // Typefaces are applied once here, at holder creation, not on each bind.
            text.setTypeface(mFace);
            sousText.setTypeface(light);
            administration.setTypeface(light);



        }

        public void display(final CellCinetique row){
            this.mRow = row;
            // The main line shows the commercial name, the second line the dci and the third the
            // administration text.
            text.setText(row.getCommercial());
            sousText.setText(mRow.getDci());
            administration.setText(mRow.getAdministration());
            setImage(mRow.getImage());
        }

        /**
         * Reads assets/images/<fileName> on every bind, on the thread doing the binding.
         */
        public void setImage(String fileName){
            InputStream ims = null;
            try {
                // The name is resolved under the assets root, so fileName must be the exact asset
                // name; 'x.png' opens images/x.png.
                ims = mActivity.getAssets().open("images/" + fileName);
            } catch (IOException e) {
                // If the asset cannot be opened, ims stays null, decodeStream returns null
                // and the ImageView is cleared rather than keeping a recycled row's image.
                e.printStackTrace();
            }
            // decodeStream reads the data it needs here, before the stream is closed below.
            Bitmap bitmap = BitmapFactory.decodeStream(ims);


            image.setImageBitmap(bitmap);
            // The stream is closed only if it was opened; the bitmap is already decoded, so
            // closing it does not affect the image.
            if (ims != null) {
                try {
                    ims.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }

    }

}
