/*
 * Holds one row with a heading and a body: the heading view gets faceB, the body gets face, and
 * the two setters write strings straight into those views.
 */
package pelvidor.douleur.ViewHolder.Traiter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.R;

public class NeuropatiqueAffichage_ViewHolder extends RecyclerView.ViewHolder{

    private TextView text;
    private TextView content;

    private Typeface mFace,mFaceB;

    public NeuropatiqueAffichage_ViewHolder(final View itemView,
                                            final Typeface face,
                                            final Typeface faceB) {
        super(itemView);
        this.mFace = face;
        this.mFaceB = faceB;

        text = itemView.findViewById(R.id.text);
        // Both ids must exist in the row layout; a missing one leaves a null view and the
        // setTypeface calls below throw.
        content = itemView.findViewById(R.id.content);


        text.setTypeface(mFaceB);
        content.setTypeface(mFace);
    }

    public void setText(String s) {
        text.setText(s);
    }

    public void setContent(String s) {
        content.setText(s);
    }
}
