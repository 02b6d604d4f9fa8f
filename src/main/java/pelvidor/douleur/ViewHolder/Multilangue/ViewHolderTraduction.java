/*
 * Binds a translation row in the multilingual list. It applies the given typeface to its text view
 * and keeps a question and language number that callers set and read through the accessors. It has
 * no click handling, so tapping a translation row does nothing here.
 */
package pelvidor.douleur.ViewHolder.Multilangue;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.R;

public class ViewHolderTraduction extends RecyclerView.ViewHolder{
    private TextView text;
    private int question;
    private int langue;
    private Typeface mFace;

    public ViewHolderTraduction(View itemView, Activity activity, Typeface face){
        super(itemView);
        this.mFace = face;

        // Looks up the text view once in the constructor, so every later bind can reuse it and the
        // typeface is set only once.
        text = itemView.findViewById(R.id.text);
        text.setTypeface(mFace);
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public int getLangue() {
        return langue;
    }

    public void setLangue(int langue) {
        this.langue = langue;
    }

    public int getQuestion() {
        return question;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

}
