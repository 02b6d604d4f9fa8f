package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.R;

/**
 * Content row under an open category. The text is the content itself, so the row has no click.
 */
public class AutreAntalgique_ViewHolderContent extends RecyclerView.ViewHolder {

    private TextView text;

    private Typeface mFace;
    private Activity mActivity;

    public AutreAntalgique_ViewHolderContent(final View itemView, final Activity mActivity, final Typeface face) {
        super(itemView);
        this.mFace = face;
        this.mActivity = mActivity;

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
