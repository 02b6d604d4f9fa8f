/*
 * Shows a bundled HTML page in a WebView and offers two buttons, each of which opens another
 * screen through an explicit Intent. The click listeners are built as fields when the fragment
 * object is created. They are attached to the buttons in onCreateView once the layout has been
 * inflated.
 */
package pelvidor.douleur.Fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import pelvidor.douleur.Class.AffichageMultilangue;
import pelvidor.douleur.Class.EchelleScores;
import pelvidor.douleur.R;

public class Evaluer extends Fragment {

    private ImageButton multilangue;
    private ImageButton scores;
    private WebView web1;
    private Typeface mFace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens AffichageMultilangue and passes the integer 0 under the key "pickerValue".
     * getActivity() is used as the Context, so this works only while the fragment is attached.
     */
    private View.OnClickListener multilangueEvent = new View.OnClickListener() {
        public void onClick(View v) {
            Intent nextScreen = new Intent(getActivity(), AffichageMultilangue.class);
            nextScreen.putExtra("pickerValue", 0);
            startActivity(nextScreen);
        }
    };

    /**
     * Opens EchelleScores with no extras.
     */
    private View.OnClickListener scoresEvent = new View.OnClickListener() {
        public void onClick(View v) {
            Intent nextScreen = new Intent(getActivity(), EchelleScores.class);
            startActivity(nextScreen);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_evaluer, container, false);

        web1 = view.findViewById(R.id.web1);
        multilangue = view.findViewById(R.id.multilangue);
        scores = view.findViewById(R.id.scores);
        mFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Lato-Regular.ttf");
        web1.loadUrl("file:///android_asset/html/files/evaluer1.html");//comment charger la page html.

        multilangue.setOnClickListener(multilangueEvent);
        scores.setOnClickListener(scoresEvent);
        return view;
    }
}
