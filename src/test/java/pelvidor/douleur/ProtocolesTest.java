/*
 * Checks under Robolectric that the Protocoles list is sorted by title and that a tapped row opens
 * its page in AffichageFile under the section title. It also checks that the highlight stays on
 * the tapped row after sorting and moves to each newly tapped row.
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

import java.util.Arrays;

/** Protocoles: the protocols sorted by title, each opening its page. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolesTest {

    private SlideMenu menu;
    private RecyclerView rv;

    @Before
    public void setUp() {
        TestSupport.installed();
        menu = TestSupport.section(R.id.nav_protocoles);
        rv = TestSupport.list(menu);
    }

    @Test
    public void protocolsSortedWithAccentedEAsEOpenTheirPage() {
        // "Évaluation" comes between "Douleur" and "MEOPA", so É is sorted as a plain E.
        assertEquals(Arrays.asList("Analgésie contrôlée par le patient (PCA)", "Douleur post-opératoire",
                "Évaluation de la douleur chez la personne âgée", "MEOPA : administration",
                "Morphine orale : titration"), TestSupport.texts(rv));

        TestSupport.tap(rv, "Morphine orale : titration");
        AffichageFile page = TestSupport.follow(menu, AffichageFile.class);
        assertEquals("Protocoles", page.getSupportActionBar().getTitle());
        // Each protocol row opens its own HTML asset.
        assertEquals("file:///android_asset/html/files/protocole_titration.html",
                shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void tappedRowAloneIsHighlighted() {
        // Shown second, stored fifth: the sort must not shift the highlight to another row.
        int tapped = TestSupport.tap(rv, "Douleur post-opératoire");
        assertEquals(Arrays.asList(tapped), TestSupport.highlighted(rv, R.color.backgroundProtocoles));
        // The row tapped before loses its highlight.
        tapped = TestSupport.tap(rv, "MEOPA : administration");
        assertEquals(Arrays.asList(tapped), TestSupport.highlighted(rv, R.color.backgroundProtocoles));
    }
}
