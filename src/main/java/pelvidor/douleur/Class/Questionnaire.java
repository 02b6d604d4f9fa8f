/*
 * Runs a one-question form. onCreate applies the Lato faces to the prompt, to each RadioGroup
 * child and to the button, then wires eventValider. On a click, the handler checks that a radio is
 * chosen and reports the chosen text to Statistics. It then records completion through
 * DataBaseRequest.setQuestionnaire(), starts SlideMenu and finishes itself. The toolbar has no up
 * arrow.
 */
package pelvidor.douleur.Class;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.R;
import pelvidor.douleur.SlideMenu;
import pelvidor.douleur.util.Statistics;

/**
 * First-launch question on the user's profession. Once answered it is marked done in the database
 * and SlideMenu opens; without a choice the screen stays.
 */
public class Questionnaire extends AppCompatActivity {

    /**
     * Kept as a field because the click handler reads its checked id after onCreate has returned.
     */
    private RadioGroup choix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questionnaire);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Questionnaire");

        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Questionnaire");

        TextView text = findViewById(R.id.text);
        choix = findViewById(R.id.choix);
        Button valider = findViewById(R.id.valider);

        Typeface mFace = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        Typeface mFaceBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");

        text.setTypeface(mFace);
        // Every child is cast to TextView, so the group must hold only TextView subclasses such as
        // RadioButton.
        for (int i = 0; i < choix.getChildCount(); i++) {
            ((TextView) choix.getChildAt(i)).setTypeface(mFace);
        }
        valider.setTypeface(mFaceBold);

        valider.setOnClickListener(eventValider);
    }

    /**
     * This field initializer runs before onCreate. That is fine because the handler touches choix
     * only on a click, by which time onCreate has set it.
     */
    private View.OnClickListener eventValider = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int checked = choix.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns View.NO_ID (-1) when nothing is checked. The toast
            // then asks for a choice, and nothing is stored or started.
            if (checked == View.NO_ID) {
                Toast.makeText(Questionnaire.this, "Veuillez choisir une réponse", Toast.LENGTH_SHORT).show();
                return;
            }

            // The checked id is looked up in the whole layout, not only inside the group.
            RadioButton reponse = findViewById(checked);
            Statistics.setScreen("Questionnaire : " + reponse.getText(), "Questionnaire");

            // Only completion is stored: setQuestionnaire takes no argument, so the chosen answer
            // goes only to Statistics.
            new DataBaseRequest(Questionnaire.this).setQuestionnaire();

            startActivity(new Intent(Questionnaire.this, SlideMenu.class));
            // finish() removes this screen from the back stack, so back from SlideMenu does not
            // return to the question.
            finish();
        }
    };
}
