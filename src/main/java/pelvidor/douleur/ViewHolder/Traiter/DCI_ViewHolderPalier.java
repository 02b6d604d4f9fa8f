/*
 * Holds one palier heading row: it finds the text view and sets the given typeface on it, with no
 * click handling, so the row only displays text.
 */
package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.R;

public class DCI_ViewHolderPalier extends RecyclerView.ViewHolder{

    private TextView text;

    private Typeface mFace;
    private Activity mActivity;

    public DCI_ViewHolderPalier(final View itemView,
                                final Activity mActivity,
                                final Typeface mFace) {
        super(itemView);
        this.mFace = mFace;
        this.mActivity = mActivity;

        // The layout must contain a view with id text, or setTypeface below throws
        // NullPointerException.
        text = itemView.findViewById(R.id.text);


        text.setTypeface(mFace);

    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

}
