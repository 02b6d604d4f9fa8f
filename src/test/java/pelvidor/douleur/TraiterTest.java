/*
 * Tests Traiter's expandable lists against an installed database. setUp creates the database,
 * opens SlideMenu on the Traiter section and lays out its list. Each test taps rows by their text
 * and compares the whole list of row texts before and after. Rows that open a screen are followed
 * through the intent the tapping activity started, and that screen's title, views and own list are
 * checked the same way. Tests that need other data rewrite the database file directly through
 * change(). Expected lists are built from TOP and DCI with with(), which inserts an opened
 * category's rows right after it.
 */
package pelvidor.douleur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pelvidor.douleur.Class.AffichageFile;
import pelvidor.douleur.Class.Neuropatique_Affichage;
import pelvidor.douleur.Class.Recherche_DCI;
import pelvidor.douleur.Class.Specialite_Affichage;
import pelvidor.douleur.Class.Traiter_AffichageAutreAntalgique;
import pelvidor.douleur.Class.Traiter_DCI;
import pelvidor.douleur.Class.Traiter_Neuropatique;
import pelvidor.douleur.Class.Traiter_Recherche;
import pelvidor.douleur.Class.Traiter_Specialite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Traiter: its categories and content, and the screens its rows open (states 3 to 7). */
@RunWith(RobolectricTestRunner.class)
public class TraiterTest {

    /**
     * Top-level rows of the Traiter list with every category closed, compared again after a
     * category is closed.
     */
    private static final List<String> TOP = Arrays.asList("PRINCIPES DU TRAITEMENT", "PALIERS DE L'OMS",
            "Accès par DCI", "Accès par spécialité", "Recherche d'un antalgique", "AUTRES ANTALGIQUES",
            "ANTALGIQUES DES DOULEURS NEUROPATHIQUES", "DOULEUR NEUROPATHIQUE");
    /**
     * PALIER headers stay in the list among the DCI rows; a DCI added with palier 3 lands after
     * FENTANYL, at 11.
     */
    private static final List<String> DCI = Arrays.asList("PALIER 1", "PARACÉTAMOL", "IBUPROFÈNE", "NÉFOPAM",
            "PALIER 2", "TRAMADOL", "CODÉINE", "PALIER 3", "MORPHINE", "OXYCODONE", "FENTANYL");

    /**
     * Both fields are set afresh for each test; menu is the activity from which the Traiter rows
     * start their screens.
     */
    private SlideMenu menu;
    private RecyclerView rv;

    @Before
    public void setUp() {
        TestSupport.installed();
        // section() clicks the drawer row, and list() lays the RecyclerView out 40000 px tall so
        // every row has a view holder to read or tap.
        menu = TestSupport.section(R.id.nav_traiter);
        rv = TestSupport.list(menu);
    }

    @Test
    public void categoryOpensToItsContentWhichOpensItsPage() {
        assertEquals(TOP, TestSupport.texts(rv));
        TestSupport.tap(rv, "PALIERS DE L'OMS");
        // with(TOP, 2, …) places the three palier rows at positions 2 to 4, right under PALIERS DE
        // L'OMS at position 1.
        assertEquals(with(TOP, 2, "Palier 1 : antalgiques non opioïdes", "Palier 2 : opioïdes faibles",
                "Palier 3 : opioïdes forts"), TestSupport.texts(rv));

        TestSupport.tap(rv, "Palier 2 : opioïdes faibles");
        // follow() consumes the intent the menu started and fails unless it names AffichageFile.
        AffichageFile file = TestSupport.follow(menu, AffichageFile.class);
        assertEquals("Paliers de l'OMS", file.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/html/files/palier2.html",
                shadowOf((WebView) file.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /** Open, close, and opening another category shows its rows only; the tapped row is lit. */
    @Test
    public void categoriesOpenOneAtATimeCloseToTheTopLevelAndTheTappedRowIsHighlighted() {
        TestSupport.tap(rv, "PALIERS DE L'OMS");
        // A second tap on an open category closes it, back to TOP.
        TestSupport.tap(rv, "PALIERS DE L'OMS");
        assertEquals(TOP, TestSupport.texts(rv));

        TestSupport.tap(rv, "PALIERS DE L'OMS");
        TestSupport.tap(rv, "DOULEUR NEUROPATHIQUE");
        // DOULEUR NEUROPATHIQUE is at 7, so its rows go at 8, and the palier rows are gone: only
        // one category is open at a time.
        assertEquals(with(TOP, 8, "Traitements médicamenteux", "Dépistage : questionnaire DN4"),
                TestSupport.texts(rv));

        TestSupport.tap(rv, "PALIERS DE L'OMS");
        // The position is found before the click, in the list as it stands with the palier rows
        // open.
        int tapped = TestSupport.tap(rv, "AUTRES ANTALGIQUES");
        // This row starts a screen instead of opening rows; started() checks the intent and
        // consumes it.
        TestSupport.started(menu, Traiter_AffichageAutreAntalgique.class);
        // Exactly one row, the tapped one, carries the section's highlight colour.
        assertEquals(Arrays.asList(tapped), TestSupport.highlighted(rv, R.color.backgroundTraiter));
    }

    @Test
    public void dciByPalierOpensToItsSpecialitiesWhichShowTheirSevenRows() {
        Traiter_DCI screen = open("Accès par DCI", Traiter_DCI.class);
        assertEquals("Accès par DCI", screen.getSupportActionBar().getTitle());
        RecyclerView list = TestSupport.list(screen);
        assertEquals(DCI, TestSupport.texts(list));
        TestSupport.tap(list, "PARACÉTAMOL");
        // PARACÉTAMOL is at 1, so its two specialities take positions 2 and 3; the second tap
        // closes them again.
        assertEquals(with(DCI, 2, "DOLIPRANE", "DAFALGAN"), TestSupport.texts(list));
        TestSupport.tap(list, "PARACÉTAMOL");
        assertEquals(DCI, TestSupport.texts(list));

        TestSupport.tap(list, "PARACÉTAMOL");
        TestSupport.tap(list, "DOLIPRANE");
        // The action bar names the DCI, while the title view names the speciality.
        Specialite_Affichage shown = TestSupport.follow(screen, Specialite_Affichage.class);
        assertEquals("Paracétamol", shown.getSupportActionBar().getTitle());
        assertSpeciality(shown, "Doliprane", "Comprimé",
                "1 g toutes les 6 heures, sans dépasser 4 g/j chez l'adulte.");
    }

    @Test
    public void dciWithoutSpecialitiesOpensToNothing() {
        // The DCI with no specialities is inserted before the screen is opened, and it shows
        // upper-cased after FENTANYL.
        change("INSERT INTO DCIRows (id, name, palier) VALUES (?, ?, ?)", 9, "Kétamine", 3);
        RecyclerView list = TestSupport.list(open("Accès par DCI", Traiter_DCI.class));
        TestSupport.tap(list, "KÉTAMINE");
        // Tapping it adds no rows, so the list is DCI plus KÉTAMINE at 11.
        assertEquals(with(DCI, 11, "KÉTAMINE"), TestSupport.texts(list));
    }

    @Test
    public void autresAntalgiquesCategoriesOpenToTheirContentAndClose() {
        Traiter_AffichageAutreAntalgique screen = open("AUTRES ANTALGIQUES", Traiter_AffichageAutreAntalgique.class);
        assertEquals("Autres antalgiques", screen.getSupportActionBar().getTitle());
        RecyclerView list = TestSupport.list(screen);
        List<String> top = Arrays.asList("Anesthésiques locaux", "Antispasmodiques");
        assertEquals(top, TestSupport.texts(list));

        TestSupport.tap(list, "Antispasmodiques");
        // Antispasmodiques is at 1, so its two entries follow at 2 and 3.
        assertEquals(with(top, 2,
                "Phloroglucinol : douleurs spasmodiques digestives, biliaires, urinaires ou gynécologiques.",
                "Trimébutine : douleurs liées aux troubles fonctionnels intestinaux."), TestSupport.texts(list));
        TestSupport.tap(list, "Antispasmodiques");
        assertEquals(top, TestSupport.texts(list));
    }

    @Test
    public void rechercheFiltersAsOneTypesAndOpensDciOrSpeciality() {
        Traiter_Recherche screen = open("Recherche d'un antalgique", Traiter_Recherche.class);
        assertEquals("Antalgiques", screen.getSupportActionBar().getTitle());
        RecyclerView list = TestSupport.list(screen);
        assertEquals(20, list.getAdapter().getItemCount());
        SearchView search = screen.findViewById(R.id.search);

        // setQuery with submit false fires only the text-change path, as typing does; narrowing
        // from do to doli must leave exactly two rows.
        search.setQuery("do", false);
        search.setQuery("doli", false);
        // Codoliprane holds doli in the middle and Doliprane starts with a capital D, so the
        // filter matches anywhere in a name and ignores case. The list is fetched again so it is
        // laid out after filtering.
        assertEquals(Arrays.asList("Doliprane", "Codoliprane"), TestSupport.texts(TestSupport.list(screen)));
        search.setQuery("", false);
        // Clearing the query brings back all twenty rows.
        assertEquals(20, TestSupport.list(screen).getAdapter().getItemCount());

        // A speciality row opens Specialite_Affichage directly, whereas the Tramadol row below
        // opens Recherche_DCI first, which lists its specialities.
        search.setQuery("Duro", false);
        TestSupport.tap(TestSupport.list(screen), "Durogesic");
        Specialite_Affichage patch = TestSupport.follow(screen, Specialite_Affichage.class);
        assertEquals("Fentanyl", patch.getSupportActionBar().getTitle());
        assertEquals("Patch", ((TextView) patch.findViewById(R.id.type)).getText().toString());

        search.setQuery("tram", false);
        TestSupport.tap(TestSupport.list(screen), "Tramadol");
        Recherche_DCI dci = TestSupport.follow(screen, Recherche_DCI.class);
        assertEquals("Tramadol", dci.getSupportActionBar().getTitle());
        RecyclerView specialities = TestSupport.list(dci);
        assertEquals(Arrays.asList("Topalgic", "Contramal"), TestSupport.texts(specialities));
        TestSupport.tap(specialities, "Contramal");
        Specialite_Affichage shown = TestSupport.follow(dci, Specialite_Affichage.class);
        assertEquals("Tramadol", shown.getSupportActionBar().getTitle());
        assertSpeciality(shown, "Contramal", "Gélule", "50 à 100 mg toutes les 4 à 6 heures, sans dépasser 400 mg/j.");
    }

    @Test
    public void neuropathicClassesOpenToTheirDciWhichShowTheirFiveRows() {
        Traiter_Neuropatique screen = open("ANTALGIQUES DES DOULEURS NEUROPATHIQUES", Traiter_Neuropatique.class);
        assertEquals("Antalgiques des douleurs neuropathiques", screen.getSupportActionBar().getTitle());
        RecyclerView list = TestSupport.list(screen);
        assertEquals(Arrays.asList("ANTIÉPILEPTIQUES", "ANTIDÉPRESSEURS"), TestSupport.texts(list));
        TestSupport.tap(list, "ANTIÉPILEPTIQUES");
        // The class's DCIs are inserted between it and ANTIDÉPRESSEURS.
        assertEquals(Arrays.asList("ANTIÉPILEPTIQUES", "GABAPENTINE", "PRÉGABALINE", "ANTIDÉPRESSEURS"),
                TestSupport.texts(list));

        TestSupport.tap(list, "PRÉGABALINE");
        Neuropatique_Affichage shown = TestSupport.follow(screen, Neuropatique_Affichage.class);
        // The action bar shows the class and the title view shows the DCI.
        assertEquals("Antiépileptiques", shown.getSupportActionBar().getTitle());
        assertEquals("Prégabaline", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = TestSupport.list(shown);
        assertEquals(Arrays.asList("AMM", "Initiation", "Entretien", "Contre-indications", "Effets indésirables"),
                TestSupport.texts(rows));
        // Only the first four contents are compared; Effets indésirables is checked by its label
        // alone.
        assertEquals(Arrays.asList(
                "Douleurs neuropathiques périphériques et centrales de l'adulte ; épilepsie ; trouble anxieux généralisé.",
                "150 mg/j en 2 prises, augmentés à 300 mg/j après 3 à 7 jours si besoin.",
                "150 à 600 mg/j en 2 ou 3 prises ; réduire en cas d'insuffisance rénale.",
                "Hypersensibilité à la prégabaline."), contents(rows).subList(0, 4));
    }

    @Test
    public void specialitiesByPalierEachOpenTheirRows() {
        Traiter_Specialite screen = open("Accès par spécialité", Traiter_Specialite.class);
        assertEquals("Accès par spécialité", screen.getSupportActionBar().getTitle());
        RecyclerView list = TestSupport.list(screen);
        List<String> texts = TestSupport.texts(list);
        // Fifteen rows with headers at 0, 5 and 9 give palier 1 four specialities, palier 2 three
        // and palier 3 five.
        assertEquals(15, texts.size());
        assertEquals(Arrays.asList(0, 5, 9), Arrays.asList(texts.indexOf("PALIER 1"), texts.indexOf("PALIER 2"),
                texts.indexOf("PALIER 3")));
        assertEquals(Arrays.asList("DOLIPRANE", "DAFALGAN", "ADVIL", "ACUPAN"), texts.subList(1, 5));

        int tapped = TestSupport.tap(list, "DUROGESIC");
        assertEquals(Arrays.asList(tapped), TestSupport.highlighted(list, R.color.backgroundTraiter));
        Specialite_Affichage shown = TestSupport.follow(screen, Specialite_Affichage.class);
        assertEquals("Fentanyl", shown.getSupportActionBar().getTitle());
        assertSpeciality(shown, "Durogesic", "Patch",
                "Un patch toutes les 72 heures ; dosage choisi selon la dose d'opioïde antérieure.");
    }

    @Test
    public void neuropathicRowInsideItsCategoryOpensTheNeuropathicClasses() {
        TestSupport.tap(rv, "DOULEUR NEUROPATHIQUE");
        TestSupport.tap(rv, "Traitements médicamenteux");
        Traiter_Neuropatique screen = TestSupport.follow(menu, Traiter_Neuropatique.class);
        // Reached from this row, the screen takes the row's text as its title, unlike the title it
        // has when opened from the top level.
        assertEquals("Traitements médicamenteux", screen.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("ANTIÉPILEPTIQUES", "ANTIDÉPRESSEURS"), TestSupport.texts(TestSupport.list(screen)));
    }

    /**
     * A palier header opens nothing; the sub-rows of a DCI or a neuropathic class are marked
     * first/last (0, 100) or single (-5), which picks their row layout.
     */
    @Test
    public void palierHeadersOpenNothingAndSubRowsCarryTheirEndMarks() {
        Traiter_DCI screen = open("Accès par DCI", Traiter_DCI.class);
        RecyclerView list = TestSupport.list(screen);
        TestSupport.tap(list, "PALIER 2");
        // A header tap starts nothing and leaves the list unchanged.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(DCI, TestSupport.texts(list));

        TestSupport.tap(list, "PARACÉTAMOL");
        // With two specialities, the first gets 0 and the last gets 100.
        assertEquals(Arrays.asList(0, 100), types(list, 2, 3));
        TestSupport.tap(list, "IBUPROFÈNE");
        // Opening IBUPROFÈNE closes PARACÉTAMOL, so its only speciality, ADVIL, sits at 3 and gets
        // the single mark.
        assertEquals(with(DCI, 3, "ADVIL"), TestSupport.texts(list));
        assertEquals(Arrays.asList(-5), types(list, 3));

        // Duloxétine moved to another class leaves Antidépresseurs a single DCI.
        change("UPDATE NeuroDCI SET class = ? WHERE id = ?", 3, 4);
        // The class screen is opened only after the update, so its list is read from the changed
        // data.
        Traiter_Neuropatique neuro = open("ANTALGIQUES DES DOULEURS NEUROPATHIQUES", Traiter_Neuropatique.class);
        RecyclerView classes = TestSupport.list(neuro);
        TestSupport.tap(classes, "ANTIDÉPRESSEURS");
        assertEquals(Arrays.asList("ANTIÉPILEPTIQUES", "ANTIDÉPRESSEURS", "AMITRIPTYLINE"), TestSupport.texts(classes));
        assertEquals(Arrays.asList(-5), types(classes, 2));
        TestSupport.tap(classes, "ANTIÉPILEPTIQUES");
        // Opening ANTIÉPILEPTIQUES closes ANTIDÉPRESSEURS, so its two DCIs at 1 and 2 get the
        // first and last marks.
        assertEquals(Arrays.asList(0, 100), types(classes, 1, 2));
    }

    /**
     * Taps a top-level row of the Traiter list and opens the screen that row started from the
     * menu.
     */
    private <T extends Activity> T open(String row, Class<T> screen) {
        TestSupport.tap(rv, row);
        return TestSupport.follow(menu, screen);
    }

    /** Runs one statement on the installed database, as a data update would. */
    private void change(String sql, Object... values) {
        // Opens douleur.sqlite in the app's database directory read-write; the handle is closed
        // right after the one statement.
        SQLiteDatabase data = SQLiteDatabase.openDatabase(menu.getDatabasePath("douleur.sqlite").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        data.execSQL(sql, values);
        data.close();
    }

    /**
     * Checks the title and type views, the seven row labels in order, and only the content of the
     * first row, the posology.
     */
    private static void assertSpeciality(Activity shown, String title, String type, String posologie) {
        assertEquals(title, ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals(type, ((TextView) shown.findViewById(R.id.type)).getText().toString());
        RecyclerView rows = TestSupport.list(shown);
        assertEquals(Arrays.asList("Posologie", "Pic d'action", "Durée d'action", "Précautions d'emploi",
                "Contre-indications", "Effets indésirables", "Associations"), TestSupport.texts(rows));
        assertEquals(posologie, contents(rows).get(0));
    }

    /**
     * Reads each row's content view; row() lays the list out again for every position.
     */
    private static List<String> contents(RecyclerView rows) {
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            contents.add(((TextView) TestSupport.row(rows, i).findViewById(R.id.content)).getText().toString());
        }
        return contents;
    }

    /** The view types (row layouts) the adapter gave the rows at these positions. */
    private static List<Integer> types(RecyclerView list, int... positions) {
        // Layout comes first so each position has a view holder to ask for its type.
        TestSupport.layout(list);
        List<Integer> types = new ArrayList<>();
        for (int position : positions) {
            types.add(list.findViewHolderForAdapterPosition(position).getItemViewType());
        }
        return types;
    }

    /**
     * Copies first, since an Arrays.asList list cannot grow and addAll on it would throw;
     * with(top, 2, a, b) gives top[0], top[1], a, b, then the rest of top.
     */
    private static List<String> with(List<String> list, int at, String... rows) {
        List<String> result = new ArrayList<>(list);
        result.addAll(at, Arrays.asList(rows));
        return result;
    }
}
