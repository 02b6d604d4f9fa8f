/*
 * Checks the Prévenir section of SlideMenu under Robolectric. Category rows open and close their
 * children in place, and a page row opens AffichageFile. The three kinetics rows open screens
 * listing products by route, by DCI and by brand name. opensAndCloses taps a product, checks the
 * expanded row at the same position (other name, route text and a 96-pixel-wide picture), then
 * taps again and checks that the closed layout is back. Native graphics mode is set for the bitmap
 * width checks.
 */
package pelvidor.douleur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pelvidor.douleur.Class.Administration_AffichageCommercial;
import pelvidor.douleur.Class.AffichageFile;
import pelvidor.douleur.Class.Prevenir_Administration;
import pelvidor.douleur.Class.Prevenir_Commercial;
import pelvidor.douleur.Class.Prevenir_DCI;

import java.util.Arrays;

/** Prévenir: its categories and pages, and the three ways into the kinetics of the opioids. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrevenirTest {

    private SlideMenu menu;

    @Before
    public void setUp() {
        TestSupport.installed();
        menu = TestSupport.section(R.id.nav_prevenir);
    }

    @Test
    public void categoryOpensAndClosesAndContentOpensItsPage() {
        RecyclerView rv = TestSupport.list(menu);
        // At the start both categories are closed and five rows are shown.
        assertEquals(Arrays.asList("DOULEUR INDUITE PAR LES SOINS", "MOYENS NON MÉDICAMENTEUX",
                "Cinétique par voie d'administration", "Cinétique par DCI", "Cinétique par nom commercial"),
                TestSupport.texts(rv));

        TestSupport.tap(rv, "MOYENS NON MÉDICAMENTEUX");
        // The category's two children are inserted directly under it, which gives 7 rows.
        assertEquals(Arrays.asList("DOULEUR INDUITE PAR LES SOINS", "MOYENS NON MÉDICAMENTEUX",
                "Distraction et relaxation", "Froid et chaleur", "Cinétique par voie d'administration",
                "Cinétique par DCI", "Cinétique par nom commercial"), TestSupport.texts(rv));
        TestSupport.tap(rv, "MOYENS NON MÉDICAMENTEUX");
        // A second tap removes the children again, back to 5 rows.
        assertEquals(5, TestSupport.texts(rv).size());

        // This row opens a page instead of expanding.
        TestSupport.tap(rv, "DOULEUR INDUITE PAR LES SOINS");
        AffichageFile page = TestSupport.follow(menu, AffichageFile.class);
        assertEquals("Prévenir", page.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/html/files/prevenir_soins.html",
                shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void routeListsItsProductsWhichOpenToShowBrandRouteAndImage() {
        Prevenir_Administration routes = open("Cinétique par voie d'administration", Prevenir_Administration.class);
        RecyclerView rv = TestSupport.list(routes);
        assertEquals(Arrays.asList("ORALE", "TRANSDERMIQUE", "INTRAVEINEUSE"), TestSupport.texts(rv));

        TestSupport.tap(rv, "TRANSDERMIQUE");
        Administration_AffichageCommercial products = TestSupport.follow(routes, Administration_AffichageCommercial.class);
        // The title of the product screen is the route name in lower case.
        assertEquals("transdermique", products.getSupportActionBar().getTitle());
        rv = TestSupport.list(products);
        assertEquals(Arrays.asList("Fentanyl", "Buprénorphine"), TestSupport.texts(rv));

        opensAndCloses(rv, "Fentanyl", "Durogesic", "Voie d'administration : transdermique");
    }

    @Test
    public void kineticsByDciAndByBrandOpenToShowImageAndCloseAgain() {
        Prevenir_DCI byDci = open("Cinétique par DCI", Prevenir_DCI.class);
        assertEquals("Cinétique par DCI", byDci.getSupportActionBar().getTitle());
        RecyclerView rv = TestSupport.list(byDci);
        // Morphine appears three times, so the rows are not unique; Fentanyl is the name used for
        // the tap.
        assertEquals(Arrays.asList("Morphine", "Morphine", "Oxycodone", "Oxycodone", "Fentanyl",
                "Buprénorphine", "Morphine", "Paracétamol"), TestSupport.texts(rv));
        opensAndCloses(rv, "Fentanyl", "Durogesic", "Voie d'administration : transdermique");

        Prevenir_Commercial byBrand = open("Cinétique par nom commercial", Prevenir_Commercial.class);
        rv = TestSupport.list(byBrand);
        assertEquals(Arrays.asList("Skenan LP", "Actiskenan", "Oxycontin LP", "Oxynorm", "Durogesic",
                "Transtec", "Chlorhydrate de morphine injectable", "Perfalgan"), TestSupport.texts(rv));
        // In the brand list the other name is the DCI, the reverse of the DCI list.
        opensAndCloses(rv, "Perfalgan", "Paracétamol", "Voie d'administration : intraveineuse");
    }

    /**
     * Taps a row in the Prévenir list and returns the screen that the tap started.
     */
    private <T extends Activity> T open(String row, Class<T> screen) {
        TestSupport.tap(TestSupport.list(menu), row);
        return TestSupport.follow(menu, screen);
    }

    /** Taps the closed row `title`: it opens in place on its other name, route and picture; a tap closes it. */
    private static void opensAndCloses(RecyclerView rv, String title, String other, String route) {
        int position = TestSupport.tap(rv, title);
        // The expanded row takes the place of the tapped row, at the same position.
        View open = TestSupport.row(rv, position);
        assertEquals(title, TestSupport.text(rv, position));
        assertEquals(other, ((TextView) open.findViewById(R.id.sousTexte)).getText().toString());
        assertEquals(route, ((TextView) open.findViewById(R.id.administration)).getText().toString());
        BitmapDrawable image = (BitmapDrawable) ((ImageView) open.findViewById(R.id.image)).getDrawable();
        // The picture is decoded to a bitmap 96 pixels wide.
        assertEquals(96, image.getBitmap().getWidth());

        open.performClick();
        // The closed layout has no image view, so a null result shows the row was rebound closed
        // and keeps its title.
        assertNull(TestSupport.row(rv, position).findViewById(R.id.image));
        assertEquals(title, TestSupport.text(rv, position));
    }
}
