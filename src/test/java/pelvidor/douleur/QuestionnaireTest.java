/*
 * Checks under Robolectric the questionnaire shown at first launch. Choosing an answer and
 * validating it logs the choice through Statistics, stores 1 as the questionnaire value in the
 * database, starts SlideMenu and finishes the screen. Validating without a choice shows a toast
 * and starts nothing. The screen stays open and the stored value stays 0.
 */
package pelvidor.douleur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import pelvidor.douleur.Class.Questionnaire;
import pelvidor.douleur.DataBase.DataBaseRequest;

/** The first-launch questionnaire: answered once, it opens SlideMenu; unanswered, it stays. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Before
    public void setUp() {
        TestSupport.installed();
    }

    @Test
    public void anAnswerIsReportedRecordedAndOpensSlideMenu() {
        Questionnaire questionnaire = TestSupport.open(Questionnaire.class);
        questionnaire.findViewById(R.id.choix_infirmier).performClick();
        // The answer must be chosen before validating; the second test shows that validating alone
        // is refused.
        questionnaire.findViewById(R.id.valider).performClick();

        TestSupport.follow(questionnaire, SlideMenu.class);
        assertTrue(questionnaire.isFinishing());
        // A new DataBaseRequest reads the value back from the database, not from the screen.
        assertEquals(1, new DataBaseRequest(questionnaire).getQuestionnaire());
        // The chosen answer's label is part of the logged screen name.
        assertTrue(ShadowLog.getLogsForTag("Statistics").stream()
                .anyMatch(log -> log.msg.contains("Questionnaire : Infirmier(ère)")));
    }

    @Test
    public void noAnswerIsRefusedAndTheScreenStays() {
        Questionnaire questionnaire = TestSupport.open(Questionnaire.class);
        questionnaire.findViewById(R.id.valider).performClick();

        assertEquals("Veuillez choisir une réponse", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(questionnaire).getNextStartedActivity());
        assertFalse(questionnaire.isFinishing());
        // A refused answer leaves the database value unchanged.
        assertEquals(0, new DataBaseRequest(questionnaire).getQuestionnaire());
    }
}
