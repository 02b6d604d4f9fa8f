/*
 * Checks under Robolectric that each row of the Outils interactifs list opens its screen. A page
 * row opens AffichageFile, titled with the section name, on its HTML asset. The translations row
 * opens AffichageMultilangue and is the only row left highlighted.
 */
package pelvidor.douleur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pelvidor.douleur.Class.AffichageFile;
import pelvidor.douleur.Class.AffichageMultilangue;

import java.util.Arrays;

/** Outils interactifs: a tool is a page (state 0) or the translations. */
@RunWith(RobolectricTestRunner.class)
public class OutilsInteractifsTest {

    @Before
    public void setUp() {
        TestSupport.installed();
    }

    @Test
    public void toolOpensItsPageOrTheTranslations() {
        // The drawer entry nav_bibliographie is the one that shows the Outils interactifs list.
        SlideMenu menu = TestSupport.section(R.id.nav_bibliographie);
        RecyclerView rv = TestSupport.list(menu);
        assertEquals(Arrays.asList("Table d'équianalgésie des opioïdes", "Questions traduites pour le patient",
                "Grille Algoplus"), TestSupport.texts(rv));

        TestSupport.tap(rv, "Grille Algoplus");
        // The page opens under the section's title.
        AffichageFile page = TestSupport.follow(menu, AffichageFile.class);
        assertEquals("Outils interactifs", page.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/html/files/algoplus.html",
                shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());

        int tapped = TestSupport.tap(rv, "Questions traduites pour le patient");
        // Only the tapped row carries backgroundBibliographie, even though another row was tapped
        // before it.
        assertEquals(Arrays.asList(tapped), TestSupport.highlighted(rv, R.color.backgroundBibliographie));
        AffichageMultilangue translations = TestSupport.follow(menu, AffichageMultilangue.class);
        assertEquals("Traductions", translations.getSupportActionBar().getTitle());
        assertEquals("Avez-vous mal ?", TestSupport.texts(TestSupport.list(translations)).get(0));
    }
}
