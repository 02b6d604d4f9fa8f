/*
 * Drives the Évaluer section of SlideMenu under Robolectric: its page, its translations and scales
 * buttons, the scale rows and the question-translation screen. setUp opens the section through
 * TestSupport. Each test then clicks views, follows the activity that was started and compares the
 * list texts. QUESTIONS holds the French questions in display order. withAfter builds the list
 * expected when one question is open, which is that list with one translation inserted directly
 * under its question.
 */
package pelvidor.douleur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pelvidor.douleur.Class.AffichageFile;
import pelvidor.douleur.Class.AffichageMultilangue;
import pelvidor.douleur.Class.EchelleScores;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Évaluer: its page, its two buttons, the scales list and the translations for patients. */
@RunWith(RobolectricTestRunner.class)
public class EvaluerTest {

    /**
     * The whole list is compared in one assertion, so both the order and the exact wording matter.
     */
    private static final List<String> QUESTIONS = Arrays.asList(
            "Avez-vous mal ?",
            "Où avez-vous mal ? Montrez-moi avec le doigt.",
            "Depuis quand avez-vous mal ?",
            "Sur une échelle de 0 à 10, où 0 est l'absence de douleur et 10 la pire douleur imaginable, "
                    + "quelle note donnez-vous à votre douleur ?",
            "Le traitement soulage-t-il votre douleur ?");

    private SlideMenu menu;

    @Before
    public void setUp() {
        TestSupport.installed();
        menu = TestSupport.section(R.id.nav_evaluer);
    }

    @Test
    public void sectionShowsItsPageAndItsButtonsOpenTranslationsAndScales() {
        WebView page = menu.findViewById(R.id.web1);
        assertEquals("file:///android_asset/html/files/evaluer1.html", shadowOf(page).getLastLoadedUrl());

        menu.findViewById(R.id.multilangue).performClick();
        // The translations button passes pickerValue 0, the first spinner language, which shows
        // the English translation further down. The -1 default makes a missing extra fail the
        // check.
        assertEquals(0, TestSupport.started(menu, AffichageMultilangue.class).getIntExtra("pickerValue", -1));

        menu.findViewById(R.id.scores).performClick();
        EchelleScores scores = TestSupport.follow(menu, EchelleScores.class);
        assertEquals("Échelles et scores", scores.getSupportActionBar().getTitle());
        // The scale names appear in upper case and in this fixed order.
        assertEquals(Arrays.asList("ÉCHELLE VISUELLE ANALOGIQUE (EVA)", "ÉCHELLE NUMÉRIQUE (EN)",
                "ÉCHELLE VERBALE SIMPLE (EVS)", "ALGOPLUS", "DN4"), TestSupport.texts(TestSupport.list(scores)));
    }

    @Test
    public void scaleRowOpensItsPageUnderEvaluerAndIsTheOnlyOneHighlighted() {
        menu.findViewById(R.id.scores).performClick();
        EchelleScores scores = TestSupport.follow(menu, EchelleScores.class);
        RecyclerView rv = TestSupport.list(scores);
        TestSupport.tap(rv, "ÉCHELLE VISUELLE ANALOGIQUE (EVA)");
        // Takes the activity started by the first tap, so that the follow call below receives the
        // one started by the second tap.
        TestSupport.started(scores, AffichageFile.class);
        int tapped = TestSupport.tap(rv, "ÉCHELLE NUMÉRIQUE (EN)");
        // After the second tap, only its own position is painted backgroundEvaluer; the row tapped
        // first has lost the colour.
        assertEquals(Arrays.asList(tapped), TestSupport.highlighted(rv, R.color.backgroundEvaluer));

        AffichageFile file = TestSupport.follow(scores, AffichageFile.class);
        assertEquals("Évaluer", file.getSupportActionBar().getTitle());
        // The row is shown in upper case, but the title extra carries the mixed-case name.
        assertEquals("Échelle numérique (EN)", file.getIntent().getStringExtra("title"));
        WebView web = file.findViewById(R.id.web);
        assertEquals("file:///android_asset/html/files/en.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void questionOpensToItsTranslationInThePickedLanguageAndClosesAgain() {
        menu.findViewById(R.id.multilangue).performClick();
        AffichageMultilangue screen = TestSupport.follow(menu, AffichageMultilangue.class);
        assertEquals("Traductions", screen.getSupportActionBar().getTitle());
        RecyclerView rv = TestSupport.list(screen);
        assertEquals(QUESTIONS, TestSupport.texts(rv));

        TestSupport.tap(rv, "Avez-vous mal ?");
        // The translation is inserted directly under the open question, so the list now has 6
        // rows.
        assertEquals(withAfter(0, "Are you in pain?"), TestSupport.texts(rv));
        // A second tap on the same question removes its translation.
        TestSupport.tap(rv, "Avez-vous mal ?");
        assertEquals(QUESTIONS, TestSupport.texts(rv));

        Spinner langue = screen.findViewById(R.id.langue);
        // Spinner index 1 is Spanish, as the translation checked below shows.
        langue.setSelection(1);
        // Lets the spinner's selection callback run before the next tap.
        TestSupport.idle();
        TestSupport.tap(rv, "Avez-vous mal ?");
        assertEquals(withAfter(0, "¿Tiene dolor?"), TestSupport.texts(rv));
    }

    /** The translation goes right under its own question, the one open; the scale has its row. */
    @Test
    public void translationIsInsertedUnderItsQuestionOnlyAndTheScaleUsesItsOwnRow() {
        // The screen is opened directly with pickerValue 2, which preselects the third language.
        AffichageMultilangue screen = TestSupport.open(AffichageMultilangue.class,
                new Intent().putExtra("pickerValue", 2));
        assertEquals("Arabe", ((Spinner) screen.findViewById(R.id.langue)).getSelectedItem());
        RecyclerView rv = TestSupport.list(screen);

        TestSupport.tap(rv, QUESTIONS.get(2));
        assertEquals(withAfter(2, "منذ متى تشعر بالألم؟"), TestSupport.texts(rv));
        TestSupport.tap(rv, QUESTIONS.get(0));
        // Only one translation remains in the list, so opening question 0 closed question 2.
        assertEquals(withAfter(0, "هل تشعر بألم؟"), TestSupport.texts(rv));

        TestSupport.tap(rv, QUESTIONS.get(3));
        // Question 3 is the 0-to-10 scale question, and its translation takes row 4.
        assertEquals(withAfter(3, "على مقياس من 0 إلى 10، حيث 0 يعني لا ألم و10 أسوأ ألم يمكن تخيله، ما الرقم الذي تعطيه لألمك؟"), TestSupport.texts(rv));
        // row_multilangue_echelle: the only translation row in 18sp.
        TextView scale = TestSupport.row(rv, 4).findViewById(R.id.text);
        // The expected pixel size is 18 sp converted with the screen's display metrics, compared
        // with a tolerance of 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                screen.getResources().getDisplayMetrics()), scale.getTextSize(), 0.01f);
    }

    /**
     * For example, withAfter(2, t) returns q0, q1, q2, t, q3, q4, which is six entries.
     */
    private static List<String> withAfter(int question, String translation) {
        List<String> texts = new ArrayList<>(QUESTIONS);
        texts.add(question + 1, translation);
        return texts;
    }
}
