/*
 * Drives the app's start on Robolectric's main-looper clock. launch() resolves the launcher from
 * the package manager and opens it. It then advances the clock past the splash delay and opens
 * whatever activity the splash started. The test launches twice in one process: first with nothing
 * recorded, then after DataBaseRequest records the questionnaire, so the two launches differ only
 * by that database write. Native graphics mode lets save() draw the decor view into real pixels.
 */
package pelvidor.douleur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pelvidor.douleur.Class.Questionnaire;
import pelvidor.douleur.DataBase.DataBaseRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, as Android does it: the package's launch intent opens Chargement, which after its
 * 3 s splash opens the questionnaire on a new install and SlideMenu once it is answered. Run alone
 * (README), it prints the screen reached and saves its picture as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void setUp() {
        // Only the static section is reset and no database is created, so the first launch meets a
        // new install.
        TestSupport.newProcess();
    }

    @Test
    public void launchOpensQuestionnaireOnNewInstallThenSlideMenuOnceAnswered() throws Exception {
        Activity reached = launch();
        assertEquals(Questionnaire.class, reached.getClass());
        System.out.println("Écran atteint : " + reached.getClass().getSimpleName());
        save(reached, new File("target/start.png"));

        // The reached activity serves as context for the write; after it, the second launch must
        // skip the questionnaire.
        new DataBaseRequest(reached).setQuestionnaire();
        assertEquals(SlideMenu.class, launch().getClass());
    }

    /** Starts the launcher activity, lets the splash run, and opens the screen it started. */
    private Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(Chargement.class, launcher);
        // Taken before the splash is created, so time spent in setup counts toward the delay: if
        // setup advanced the clock by 100 ms, the idle below lasts 2800 ms.
        long created = SystemClock.uptimeMillis();
        Activity splash = TestSupport.open(launcher, intent);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2900 - SystemClock.uptimeMillis()));
        // At 2.9 s nothing has started, so the splash does not move on early; 200 ms more passes 3
        // s, and by then the splash must have started the next screen and be finishing.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, and the screen is opened with that same
        // intent so its extras reach it.
        return TestSupport.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // Creates target if it is absent, so the write below does not fail on a fresh checkout.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
