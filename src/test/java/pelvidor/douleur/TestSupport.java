package pelvidor.douleur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pelvidor.douleur.DataBase.DataBaseRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: opening a screen as Android would, following the intent a screen started,
 * and reading or tapping the rows of a list.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Resets the section SlideMenu keeps in static fields, as a new process would. */
    public static void newProcess() {
        SlideMenu.navItemIndex = 0;
        SlideMenu.CURRENT_TAG = "Accueil";
    }

    /** A new process on an installed app: the database created as Chargement creates it. */
    public static void installed() {
        newProcess();
        new DataBaseRequest(RuntimeEnvironment.getApplication()).createDatabase();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** SlideMenu opened on the section its drawer row `navRow` selects. */
    public static SlideMenu section(int navRow) {
        SlideMenu menu = open(SlideMenu.class);
        menu.findViewById(navRow).performClick();
        idle();
        return menu;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent `from` started last, checked to name `screen`, opened as that screen. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    public static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen's list, laid out tall enough that every row has its view. */
    public static RecyclerView list(Activity activity) {
        return layout((RecyclerView) activity.findViewById(R.id.list));
    }

    public static RecyclerView layout(RecyclerView rv) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv;
    }

    public static List<String> texts(RecyclerView rv) {
        layout(rv);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            texts.add(text(rv, i));
        }
        return texts;
    }

    public static String text(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.text)).getText().toString();
    }

    public static View row(RecyclerView rv, int position) {
        layout(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the first row showing `text` and returns its position. */
    public static int tap(RecyclerView rv, String text) {
        int position = texts(rv).indexOf(text);
        assertNotEquals(text + " not in " + texts(rv), -1, position);
        row(rv, position).performClick();
        layout(rv);
        return position;
    }

    /** The positions of the rows painted in the colour resource `colour`. */
    public static List<Integer> highlighted(RecyclerView rv, int colour) {
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            Drawable background = row(rv, i).getBackground();
            if (background instanceof ColorDrawable
                    && ((ColorDrawable) background).getColor() == rv.getContext().getColor(colour)) {
                rows.add(i);
            }
        }
        return rows;
    }
}
