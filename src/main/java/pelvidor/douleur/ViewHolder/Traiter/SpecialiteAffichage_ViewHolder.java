package pelvidor.douleur.ViewHolder.Traiter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.R;

/**
 * Classe définissant le comportement de chaque vue de l'affichage de la spécialité
 */

public class SpecialiteAffichage_ViewHolder extends RecyclerView.ViewHolder {

    private Typeface mFace;
    private Typeface mFaceB;
    private TextView text;
    private TextView content;

    /**
     * Constructeur de la classe SpecialiteAffichage_ViewHolder
     * @param v : Vue de la cellule
     * @param face : Police d'écriture à utiliser
     * @param faceBold : Police d'écriture en gras à utiliser
     */
    public SpecialiteAffichage_ViewHolder(View v, Typeface face, Typeface faceBold){
        super(v);
        mFace = face;
        mFaceB = faceBold;

        // Both views must exist in the layout. The title uses the bold face and the body the
        // regular face.
        text = v.findViewById(R.id.text);
        content = v.findViewById(R.id.content);

        text.setTypeface(mFaceB);
        content.setTypeface(mFace);
    }

    /**
     * These setters take plain strings and write them straight into the views.
     */
    public void setText(String t){
        text.setText(t);
    }

    public void setContent(String c){
        content.setText(c);
    }

}
