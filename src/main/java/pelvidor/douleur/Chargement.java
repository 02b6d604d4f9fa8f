package pelvidor.douleur;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import pelvidor.douleur.Class.Questionnaire;
import pelvidor.douleur.DataBase.DataBaseRequest;

/**
 * Splash screen that creates the database, waits SPLASH_TIME_OUT, then opens Questionnaire or
 * SlideMenu and finishes itself so Back does not return here.
 */
public class Chargement extends AppCompatActivity {

    /**
     * Delay in milliseconds: 3000 means 3 seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        //Creation de la base de donnée
        DataBaseRequest bd = new DataBaseRequest(this);
        // Runs before the delayed check so that getQuestionnaire() below reads from a created
        // database.
        bd.createDatabase();

        final DataBaseRequest db = new DataBaseRequest(getApplicationContext());

        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */
            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start the questionnaire or the main activity
                if (db.getQuestionnaire() == 0)
                {
                    // A result of 0 from getQuestionnaire() sends the user to Questionnaire first.
                    Intent i = new Intent(Chargement.this, Questionnaire.class);
                    startActivity(i);
                }
                else
                {
                    Intent i = new Intent(Chargement.this, SlideMenu.class);
                    startActivity(i);
                }

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
}
