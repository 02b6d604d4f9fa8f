/*
 * Checks the Recherche section of SlideMenu under Robolectric. The full list is sorted and
 * filtered by the search text, and an index bar is drawn over the list; touching a letter scrolls
 * to its first entry. Each kind of entry opens its own screen: a page, translations, a category, a
 * palier list, a speciality, kinetics or a neuropathic drug. open taps a row and follows the
 * activity it started. layout measures the list at a fixed 1080 by 1800 pixels so that drawing and
 * scrolling are checked on a known size.
 */
package pelvidor.douleur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pelvidor.douleur.Class.AffichageFile;
import pelvidor.douleur.Class.AffichageMultilangue;
import pelvidor.douleur.Class.Neuropatique_Affichage;
import pelvidor.douleur.Class.Recherche_AffichageCinetique;
import pelvidor.douleur.Class.Recherche_Categorie;
import pelvidor.douleur.Class.Recherche_Palier;
import pelvidor.douleur.Class.Specialite_Affichage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Recherche: every entry A-Z with its index bar, filtered as one types, each opening its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechercheTest {

    /**
     * The order is by plain character value, with é after o. So "Prégabaline" follows "Protocoles"
     * and "Échelle…" comes last.
     */
    private static final List<String> ALL = Arrays.asList("Algoplus", "Amitriptyline",
            "DN4 : dépistage de la douleur neuropathique", "Doliprane", "Douleur neuropathique", "Durogesic",
            "Durogesic : cinétique", "Morphine orale : titration", "Moyens non médicamenteux",
            "Palier 1 : antalgiques non opioïdes", "Palier 2 : opioïdes faibles", "Palier 3 : opioïdes forts",
            "Paliers de l'OMS", "Protocoles", "Prégabaline", "Skenan LP", "Skenan LP : cinétique", "Topalgic",
            "Traduction : anglais", "Traduction : arabe", "Traduction : espagnol",
            "Échelle visuelle analogique (EVA)");

    private SlideMenu menu;

    @Before
    public void setUp() {
        TestSupport.installed();
        menu = TestSupport.section(R.id.nav_recherche);
    }

    @Test
    public void listsAllEntriesAToZAndFiltersAsOneTypes() {
        RecyclerView rv = TestSupport.list(menu);
        assertEquals(ALL, TestSupport.texts(rv));

        SearchView search = menu.findViewById(R.id.search);
        // An upper-case accented query still matches the lower-case "cinétique", so the filter
        // ignores case.
        search.setQuery("CINÉTIQUE", false);
        assertEquals(Arrays.asList("Durogesic : cinétique", "Skenan LP : cinétique"), TestSupport.texts(rv));
        // An empty query brings back every entry.
        search.setQuery("", false);
        assertEquals(ALL, TestSupport.texts(rv));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void indexBarShowsTheSectionsAndATouchScrollsToALetter() {
        RecyclerView rv = menu.findViewById(R.id.list);
        layout(rv);
        final List<String> drawn = new ArrayList<>();
        // Only this drawText overload is recorded. The expected result holds just the section
        // letters, in the order they are drawn.
        rv.draw(new Canvas(Bitmap.createBitmap(1080, 1800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // "E" comes last because the É entry sorts after T. Its letter is drawn without the accent
        // but stays in list order.
        assertEquals(Arrays.asList("A", "D", "M", "P", "S", "T", "E"), drawn);

        // The bar is the right 24 dp; section k of n fills heights k/n to (k+1)/n.
        float x = 1080 - 12 * menu.getResources().getDisplayMetrics().density;
        // M is section 2 of 7, so its middle is 2.5 × 1800 / 7, about 643 pixels.
        float y = (drawn.indexOf("M") + 0.5f) * 1800 / drawn.size();
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // A second layout applies the scroll before the first visible row is read.
        layout(rv);
        int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        // The first visible row must be the first entry under M, which is index 7 of ALL.
        assertEquals("Morphine orale : titration", ALL.get(first));
    }

    @Test
    public void eachStateOpensItsScreen() {
        AffichageFile page = open("Algoplus", AffichageFile.class);
        // Pages opened from here carry the section name Recherche as their title.
        assertEquals("Recherche", page.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/html/files/algoplus.html",
                shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());

        AffichageMultilangue translations = open("Traduction : espagnol", AffichageMultilangue.class);
        // A language entry preselects its language in the spinner.
        assertEquals("Espagnol", ((Spinner) translations.findViewById(R.id.langue)).getSelectedItem());

        Recherche_Categorie category = open("Paliers de l'OMS", Recherche_Categorie.class);
        assertEquals("Paliers de l'OMS", category.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("PALIER 1 : ANTALGIQUES NON OPIOÏDES", "PALIER 2 : OPIOÏDES FAIBLES",
                "PALIER 3 : OPIOÏDES FORTS"), TestSupport.texts(TestSupport.list(category)));
        List<String> protocols = TestSupport.texts(TestSupport.list(open("Protocoles", Recherche_Categorie.class)));
        // The Protocoles category lists all five protocols, in upper case.
        assertEquals(5, protocols.size());
        assertTrue(protocols.contains("MEOPA : ADMINISTRATION"));

        RecyclerView palier = TestSupport.list(open("Palier 1 : antalgiques non opioïdes", Recherche_Palier.class));
        assertEquals(Arrays.asList("PARACÉTAMOL", "IBUPROFÈNE", "NÉFOPAM"), TestSupport.texts(palier));
        TestSupport.tap(palier, "PARACÉTAMOL");
        // Tapping a drug inserts its brand names directly under it.
        assertEquals(Arrays.asList("PARACÉTAMOL", "DOLIPRANE", "DAFALGAN", "IBUPROFÈNE", "NÉFOPAM"),
                TestSupport.texts(palier));
        // tap returns the position it tapped, which is expected to be the only row with
        // backgroundTraiter.
        assertEquals(Arrays.asList(TestSupport.tap(palier, "DAFALGAN")),
                TestSupport.highlighted(palier, R.color.backgroundTraiter));

        Specialite_Affichage speciality = open("Topalgic", Specialite_Affichage.class);
        assertEquals("Topalgic", text(speciality, R.id.title));
        assertEquals("Gélule", text(speciality, R.id.type));

        Recherche_AffichageCinetique kinetics = open("Durogesic : cinétique", Recherche_AffichageCinetique.class);
        // The kinetics screen shows its single product already expanded in row 0, with its other
        // name, route and picture.
        View row = TestSupport.row(TestSupport.list(kinetics), 0);
        assertEquals("Durogesic", text(row, R.id.text));
        assertEquals("Fentanyl", text(row, R.id.sousTexte));
        assertEquals("Voie d'administration : transdermique", text(row, R.id.administration));
        assertEquals(96, ((BitmapDrawable) ((ImageView) row.findViewById(R.id.image)).getDrawable())
                .getBitmap().getWidth());

        Neuropatique_Affichage neuro = open("Prégabaline", Neuropatique_Affichage.class);
        assertEquals("Prégabaline", text(neuro, R.id.title));
    }

    /**
     * Taps a row of the Recherche list and returns the screen that the tap started.
     */
    private <T extends Activity> T open(String row, Class<T> screen) {
        TestSupport.tap(TestSupport.list(menu), row);
        return TestSupport.follow(menu, screen);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A phone's list: 1080 x 1800 pixels, shorter than its rows at xxhdpi. */
    private static void layout(View view) {
        TestSupport.idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1800);
    }
}
