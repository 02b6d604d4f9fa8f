package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.R;

/**
 * Classe définissant le comportement de chaque cellule de la liste déroulante titré Spécialité par palier
 */

public class Specialite_ViewHolderPalier extends RecyclerView.ViewHolder {

    private Activity mActivity;
    private TextView text;
    private Typeface mFace;

    /**
     * Constructeur de la classe Specialite_ViewHolderPalier
     * @param v : Vue de la cellule
     * @param activity : Activité qui héberge la vue le ViewHolder
     * @param face : Police d'écriture à utiliser
     */
    public Specialite_ViewHolderPalier(View v, Activity activity, Typeface face){
        super(v);
        mFace = face;
        mActivity = activity;

        // This holder sets no click listener, so rows of this kind only display their text.
        text = v.findViewById(R.id.text);
        text.setTypeface(mFace);

    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

}
