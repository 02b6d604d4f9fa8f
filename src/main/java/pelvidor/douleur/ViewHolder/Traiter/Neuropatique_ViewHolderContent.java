package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Class.Neuropatique_Affichage;
import pelvidor.douleur.R;

/**
 * Classe définissant le comportement de chaque cellule de l'affichage de la page Neuropathique
 */

public class Neuropatique_ViewHolderContent extends RecyclerView.ViewHolder  {

    private Activity mActivity;
    private TextView text;
    private Typeface mFace;
    private String menu;
    private String title;
    private int id;

    /**
     * Constructeur de la classe Neuropatique_ViewHolderContent
     * @param v : Vue de la cellule
     * @param activity : Activité qui héberge la vue le ViewHolder
     * @param face : Police d'écriture à utiliser
     */
    public Neuropatique_ViewHolderContent(View v, Activity activity, Typeface face){
        super(v);
        mFace = face;
        mActivity = activity;

        text = v.findViewById(R.id.text);
        text.setTypeface(mFace);

        v.setOnClickListener(eventContent);
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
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

    /**
     * Listener de l'évèment
     */
    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Opens the detail screen for this row. The extra keys must match those read by
            // Neuropatique_Affichage. Since id, menu and title come from their setters, an unset
            // row sends 0 and null.
            Intent i = new Intent(mActivity, Neuropatique_Affichage.class);
            i.putExtra("id", id);
            i.putExtra("menu", menu);
            i.putExtra("title", title);
            mActivity.startActivity(i);
        }
    };

}
