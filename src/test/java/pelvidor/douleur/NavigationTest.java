/*
 * Checks SlideMenu's navigation under Robolectric: the Home tiles and the drawer rows switch the
 * fragment shown in R.id.frame, the action-bar title and the lit drawer icon. Back returns to Home
 * and then finishes the activity. The other tests cover the options menu opening Infos, the share
 * chooser and the feedback screen. assertSection and assertIcon compare the current fragment
 * class, the title text and the resource each icon drawable was created from.
 */
package pelvidor.douleur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import pelvidor.douleur.Class.Infos;
import pelvidor.douleur.Fragments.Home;
import pelvidor.douleur.Fragments.Prevenir;
import pelvidor.douleur.Fragments.Traiter;

import lpm.feedback.FeedbackActivity;

/** SlideMenu: the tiles and the drawer switch section, Back goes home, and the drawer's extras. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private SlideMenu menu;

    @Before
    public void setUp() {
        TestSupport.installed();
        menu = TestSupport.open(SlideMenu.class);
    }

    @Test
    public void tileAndDrawerRowSwitchSectionTitleAndIconAndBackGoesHome() {
        // The first state after opening is Home, with its icon lit.
        assertSection(Home.class, "Accueil", R.id.accueil, R.drawable.home_txt_on);

        // The tile belongs to the Home fragment's own view, not to the drawer.
        section().getView().findViewById(R.id.traiter).performClick();
        TestSupport.idle();
        assertSection(Traiter.class, "Traiter", R.id.traiter, R.drawable.traiter_txt_on);
        // Switching sections also turns the previous section's icon back to its unlit drawable.
        assertIcon(R.id.accueil, R.drawable.home_txt);

        menu.findViewById(R.id.nav_prevenir).performClick();
        TestSupport.idle();
        assertSection(Prevenir.class, "Prévenir", R.id.prevenir, R.drawable.prevenir_txt_on);
        assertIcon(R.id.traiter, R.drawable.traiter_txt);
        // Statistics.setScreen writes the screen name followed by the class name in parentheses,
        // which is what this search matches.
        assertTrue(ShadowLog.getLogsForTag("Statistics").stream()
                .anyMatch(log -> log.msg.contains("PRÉVENIR (SlideMenu)")));

        // Back from a section other than Home returns to Home instead of finishing the activity.
        menu.onBackPressed();
        TestSupport.idle();
        assertSection(Home.class, "Accueil", R.id.accueil, R.drawable.home_txt_on);
        assertIcon(R.id.prevenir, R.drawable.prevenir_txt);

        menu.onBackPressed();
        // Back pressed while on Home finishes the activity.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void optionsMenuOpensInfos() {
        shadowOf(menu).clickMenuItem(R.id.action_infos);
        Infos infos = TestSupport.follow(menu, Infos.class);
        assertEquals("file:///android_asset/html/files/infos.html",
                shadowOf((WebView) infos.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void partagerStartsTheChooserWithTheInvitation() {
        menu.findViewById(R.id.nav_partager).performClick();
        // The chooser is started through the application, so it is read from the application's
        // shadow.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent that carries the invitation text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Je vous invite à télécharger"));
    }

    @Test
    public void noterOpensTheFeedbackScreen() {
        menu.findViewById(R.id.nav_feedback).performClick();
        FeedbackActivity feedback = TestSupport.follow(menu, FeedbackActivity.class);
        // The feedback screen is recognised by a view tagged "note".
        assertTrue(feedback.getWindow().getDecorView().findViewWithTag("note") != null);
    }

    private Fragment section() {
        // The current section is whichever fragment occupies R.id.frame.
        return menu.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private void assertSection(Class<? extends Fragment> fragment, String title, int icon, int lit) {
        assertEquals(fragment, section().getClass());
        assertEquals(title, ((TextView) menu.findViewById(R.id.action_bar_title)).getText().toString());
        assertIcon(icon, lit);
    }

    private void assertIcon(int icon, int drawable) {
        ImageView view = menu.findViewById(R.id.nav_view).findViewById(icon);
        // The icons are compared by the resource their drawable was created from, which is how the
        // lit and unlit versions are told apart.
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
