/*
 * Runs the main screen: a toolbar with a custom centred title, a navigation drawer of section
 * rows, and a frame that shows one section fragment at a time. The chosen section is held in two
 * static fields, CURRENT_TAG and navItemIndex, which setTag and onBackPressed keep as a pair.
 * getCurrentFragment turns the index into a new fragment, and loadCurrentFragment swaps it into
 * the frame under the tag. Drawer rows reach setTag through eventMenu, and the Home fragment
 * reaches it through changeFragment; the share and feedback rows open other screens instead.
 */
package pelvidor.douleur;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import pelvidor.douleur.Class.Infos;
import pelvidor.douleur.Fragments.Evaluer;
import pelvidor.douleur.Fragments.Home;
import pelvidor.douleur.Fragments.OutilsInteractifs;
import pelvidor.douleur.Fragments.Prevenir;
import pelvidor.douleur.Fragments.Protocoles;
import pelvidor.douleur.Fragments.Recherche;
import pelvidor.douleur.Fragments.Traiter;
import pelvidor.douleur.util.Statistics;

import lpm.feedback.FeedbackActivity;
import lpm.feedback.FeedbackConfiguration;

/** On charge la fragment manager qui déterminera si on change de fragment ou non. **/
public class SlideMenu extends AppCompatActivity implements Home.changeFragment {

    // Tags used to attach the fragments
    private static final String TAG_ACCUEIL = "Accueil";
    /**
     * Each TAG_ value serves four roles at once: the drawer view tag, the setTag case label, the
     * fragment tag in the frame, and the visible toolbar title. Changing the text therefore
     * changes all four together.
     */
    private static final String TAG_EVALUER = "Évaluer";
    private static final String TAG_TRAITER = "Traiter";
    private static final String TAG_PREVENIR = "Prévenir";
    private static final String TAG_PROTOCOLES = "Protocoles";
    private static final String TAG_RECHERCHE = "Recherche";
    private static final String TAG_OUTILS_INTERACTIFS = "Outils interactifs";

    /**
     * Has a case in setTag but no fragment of its own. Its index 7 matches no case in
     * getCurrentFragment, so the default branch returns Home.
     */
    private static final String TAG_FEEDBACK = "Noter";

    /**
     * Static, so it is shared by every SlideMenu instance and outlives a recreated activity in the
     * same process. onCreate therefore reopens the last chosen section, not always Accueil.
     */
    public static String CURRENT_TAG = TAG_ACCUEIL;

    private DrawerLayout drawer;
    /**
     * Kept because inside the anonymous listeners "this" is the listener, not the activity, so the
     * feedback Intent needs this field as its Context.
     */
    private  Activity activity;
    private Toolbar toolbar;
    private TextView actionBarTitle;
    // Index from Navigation Menu
    public static int navItemIndex = 0;
    private NavigationView navigationView;
    /**
     * Created in onCreate on the main thread, so the runnables posted from loadCurrentFragment run
     * on the UI thread after the current message finishes.
     */
    private Handler mHandler;

    /**
     * One icon per section, each with a lit and an unlit drawable. The last one is looked up by
     * R.id.bibliographie.
     */
    private ImageView accueil;
    private ImageView evaluer;
    private ImageView traiter;
    private ImageView prevenir;
    private ImageView protocoles;
    private ImageView recherche;
    private ImageView outilsInteractifs;

    private MenuItem menuItem;
    /**
     * Clickable drawer rows whose view tags carry the TAG_ strings read by eventMenu.
     */
    private View nav_accueil;
    private View nav_evaluer;
    private View nav_traiter;
    private  View nav_prevenir;
    private View nav_protocoles;
    private View nav_recherche;
    private View nav_outils_interactifs;

    private View nav_feedback;
    private View nav_partager;

    // flag to load home fragment when user presses back key
    private boolean shouldLoadHomeFragOnBackPress = true;

    /**
     * Each section view's tag must equal one of the TAG_ constants. A null tag becomes "null",
     * which matches no case, so the selection stays unchanged. resetButtons() turns every icon off
     * first so setTag() can light only the chosen one.
     */
    private View.OnClickListener eventMenu = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetButtons();
            setTag(String.valueOf(v.getTag()));
        }
    };

    private View.OnClickListener feed = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The library is initialised on every tap, and its fields are set and its manager used
            // only after that, just before FeedbackActivity starts.
            FeedbackConfiguration.init(getApplicationContext());
            FeedbackConfiguration.api = "http://apps.feedback.example/rate_douleur.php";
            FeedbackConfiguration.email = "android_email@foo.com";
            FeedbackConfiguration.manager.increment();
            FeedbackConfiguration.manager.accept();

            Intent i = new Intent(activity, FeedbackActivity.class);
            startActivity(i);

            //Statistics
            Statistics.setScreen("Donner son avis", "SlideMenu");
        }
    };

    private View.OnClickListener partager = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Builds a plain-text share message and wraps it in a chooser.
            Intent txtIntent = new Intent(Intent.ACTION_SEND);
            txtIntent .setType("text/plain");
            txtIntent .putExtra(android.content.Intent.EXTRA_SUBJECT, "Application Douleur Centre Hospitalier Exemple");
            txtIntent .putExtra(android.content.Intent.EXTRA_TEXT, "Bonjour,\n\nJe vous invite à télécharger l’application Douleur Centre Hospitalier Exemple." +
                    "\n\nAndroid : http://bit.ly/2fosfGV" +
                    "\n\nIOS : http://bit.ly/2yqQviT" +
                    "\n\nAucune donnée de patient n’est utilisée via l’application.");
            // FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the application
            // context rather than from an Activity; without the flag the platform refuses the
            // start.
            txtIntent .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent intent = Intent.createChooser(txtIntent ,"Partager via");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        activity = this;

        // Created before setListeners and setUpNavigationView, since both paths lead to
        // Statistics.setScreen calls.
        new Statistics(this);

        //title
        ActionBar action = getSupportActionBar();
        LayoutInflater inflater = getLayoutInflater();
        // Inflating with a null root drops the layout params of the XML root, so explicit
        // ActionBar.LayoutParams with Gravity.CENTER are built on the next line.
        View v = inflater.inflate(R.layout.layout_actionbar, null);
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,ActionBar.LayoutParams.WRAP_CONTENT,Gravity.CENTER);
        actionBarTitle = v.findViewById(R.id.action_bar_title);
        actionBarTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        // createFromAsset throws if the font file is absent from assets, which would stop
        // onCreate.
        actionBarTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf"));
        actionBarTitle.setTextColor(getResources().getColor(R.color.orange));
        action.setCustomView(v,layout);
        action.setDisplayShowCustomEnabled(true);
        // Hiding the built-in title leaves only the custom view, so setToolbarTitle is the sole
        // source of the visible title.
        action.setDisplayShowTitleEnabled(false);
        action.setDisplayHomeAsUpEnabled(true);
        action.setHomeButtonEnabled(true);

        mHandler = new Handler();

        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        accueil = findViewById(R.id.accueil);
        evaluer = findViewById(R.id.evaluer);
        traiter = findViewById(R.id.traiter);
        prevenir = findViewById(R.id.prevenir);
        protocoles = findViewById(R.id.protocoles);
        recherche = findViewById(R.id.recherche);
        outilsInteractifs = findViewById(R.id.bibliographie);


        nav_accueil = findViewById(R.id.nav_home);
        nav_evaluer = findViewById(R.id.nav_evaluer);
        nav_traiter = findViewById(R.id.nav_traiter);
        nav_prevenir = findViewById(R.id.nav_prevenir);
        nav_protocoles = findViewById(R.id.nav_protocoles);
        nav_recherche = findViewById(R.id.nav_recherche);
        nav_outils_interactifs = findViewById(R.id.nav_bibliographie);

        nav_feedback = findViewById(R.id.nav_feedback);
        nav_partager = findViewById(R.id.nav_partager);

        // Must follow every findViewById above, or the listener calls would hit null fields.
        setListeners();

        // Shows the section chosen by the static index, which may be a section other than Home
        // after the activity is recreated.
        Fragment fragment = getCurrentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

        // initializing navigation menu
        setUpNavigationView();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is not inspected, so every options item, whatever its id, opens Infos.
        Intent i = new Intent(this,Infos.class);
        startActivity(i);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the title first, so the title follows CURRENT_TAG even on the early return. For
     * example, CURRENT_TAG "Évaluer" logs the screen "ÉVALUER" and posts a replace. The drawer is
     * closed at once, before the posted runnable runs.
     */
    private void loadCurrentFragment() {

        // set toolbar title
        setToolbarTitle();

        // if user select the current navigation menu again, don't do anything
        // just close the navigation drawer
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        //Statistics
        Statistics.setScreen(CURRENT_TAG.toUpperCase(), "SlideMenu");

            // Sometimes, when fragment has huge data, screen seems hanging
            // when switching between navigation menus
            // So using runnable, the fragment is loaded with cross fade effect
            Runnable mPendingRunnable = new Runnable() {
                // getCurrentFragment() reads navItemIndex when this runs, not when it is posted, so
                // the value at that moment decides the fragment.
                @Override
                public void run() {
                    // update the main content by replacing fragments
                    Fragment fragment = getCurrentFragment();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                    // Tagging the fragment with CURRENT_TAG is what lets the findFragmentByTag
                    // check skip reloading the same section later.
                    fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            };
            // add the fragment change to the message queue
            mHandler.post(mPendingRunnable);
        drawer.closeDrawers();
        // Asks the framework to rebuild the options menu through onCreateOptionsMenu. The early
        // return above skips this.
        invalidateOptionsMenu();
    }

    /**
     * Returns a new instance on every call, never a reused one. Indices 0 to 6 map to the seven
     * sections in drawer order; any other value, such as 7, yields Home.
     */
    private Fragment getCurrentFragment() {
        switch (navItemIndex) {
            case 0:
                return new Home();
            case 1:
                return new Evaluer();
            case 2:
                return new Traiter();
            case 3:
                return new Prevenir();
            case 4:
                return new Protocoles();

            case 5:
                return new Recherche();

            case 6:
                return new OutilsInteractifs();

            default:
                return new Home();
        }
    }

    /**
     * Writes the tag text itself as the title, so TAG_ strings are user-visible.
     */
    private void setToolbarTitle()
    {
        actionBarTitle.setText(CURRENT_TAG);
    }

    /**
     * The toggle is built with the toolbar, which links the hamburger icon to opening and closing
     * the drawer.
     */
    private void setUpNavigationView() {
        loadCurrentFragment();

        // Handling drawer events
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawerOpen, R.string.drawerClose) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };


        //Setting the actionbarToggle to drawer layout
        drawer.addDrawerListener(actionBarDrawerToggle);

        //calling sync state is necessary or else your hamburger icon wont show up
        actionBarDrawerToggle.syncState();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press and closes; only the next press changes the
        // section or leaves.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawers();
            return;
        }

        // This code loads home fragment when back key is pressed
        // when user is in other fragment than home
        if (shouldLoadHomeFragOnBackPress) {
            // checking if user is on other navigation menu
            // rather than home
            if (navItemIndex != 0) {
                // Index and tag are reset as a pair. Otherwise onCreate and getCurrentFragment()
                // would disagree on which section is shown.
                navItemIndex = 0;
                CURRENT_TAG = TAG_ACCUEIL;

                resetButtons();

                // Lights Home by hand here, because this path sets the fields directly instead of
                // going through setTag.
                accueil.setImageResource(R.drawable.home_txt_on);
                loadCurrentFragment();
                return;
            }
        }

        // Reached on Home with the drawer closed, so the default handling closes the activity.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void changeFragment(String tag) {
        // Same path as a drawer click, so a tag sent by Home must be one of the TAG_ strings to
        // change sections.
        resetButtons();
        this.setTag(tag);
    }

    /**
     * Updates CURRENT_TAG, navItemIndex and the lit icon for a known tag, then always calls
     * loadCurrentFragment(). An unknown tag leaves all three unchanged.
     */
    private void setTag(String tag)
    {
        // tag must not be null: a switch on a null String throws NullPointerException. eventMenu
        // avoids this through String.valueOf.
        Log.i("tag", tag);

        // Matching is exact and case-sensitive, accents included, so "Evaluer" without the accent
        // falls through with no change.
        switch(tag)
        {
            case TAG_ACCUEIL:
            {
                CURRENT_TAG = TAG_ACCUEIL;
                navItemIndex = 0;
                accueil.setImageResource(R.drawable.home_txt_on);
                break;
            }

            case TAG_EVALUER:
            {
                CURRENT_TAG = TAG_EVALUER;
                navItemIndex = 1;
                evaluer.setImageResource(R.drawable.evaluer_txt_on);
                break;
            }

            case TAG_TRAITER:
            {
                CURRENT_TAG = TAG_TRAITER;
                navItemIndex = 2;
                traiter.setImageResource(R.drawable.traiter_txt_on);
                break;
            }

            case TAG_PREVENIR:
            {
                CURRENT_TAG = TAG_PREVENIR;
                navItemIndex = 3;
                prevenir.setImageResource(R.drawable.prevenir_txt_on);
                break;
            }

            case TAG_PROTOCOLES:
            {
                CURRENT_TAG = TAG_PROTOCOLES;
                navItemIndex = 4;
                protocoles.setImageResource(R.drawable.protocoles_txt_on);
                break;
            }

            case TAG_RECHERCHE:
            {
                CURRENT_TAG = TAG_RECHERCHE;
                navItemIndex = 5;
                recherche.setImageResource(R.drawable.recherche_txt_on);
                break;
            }

            case TAG_OUTILS_INTERACTIFS:
            {
                CURRENT_TAG = TAG_OUTILS_INTERACTIFS;
                navItemIndex = 6;
                outilsInteractifs.setImageResource(R.drawable.outils_interactifs_on);
                break;
            }

            // No icon is lit for this tag, so after resetButtons() every icon stays off.
            case TAG_FEEDBACK:{
                navItemIndex = 7;
                CURRENT_TAG = TAG_FEEDBACK;
                break;
            }
        }
        // Runs even for an unknown tag. The old tag then still matches the fragment in the frame,
        // so the call only closes the drawer.
        loadCurrentFragment();

    }

    /**
     * The unlit drawables are not named the same way for every section: two end in _off and the
     * rest have no suffix.
     */
    private void resetButtons()
    {
        accueil.setImageResource(R.drawable.home_txt);
        evaluer.setImageResource(R.drawable.evaluer_txt);
        traiter.setImageResource(R.drawable.traiter_txt);
        prevenir.setImageResource(R.drawable.prevenir_txt);
        protocoles.setImageResource(R.drawable.protocoles_txt_off);
        recherche.setImageResource(R.drawable.recherche_txt);
        outilsInteractifs.setImageResource(R.drawable.outils_interactifs_off);
    }

    /**
     * The seven section rows share eventMenu and are told apart only by their view tags; share and
     * feedback get their own listeners.
     */
    private void setListeners()
    {
        nav_accueil.setOnClickListener(eventMenu);

        nav_evaluer.setOnClickListener(eventMenu);

        nav_traiter.setOnClickListener(eventMenu);

        nav_prevenir.setOnClickListener(eventMenu);

        nav_protocoles.setOnClickListener(eventMenu);

        nav_recherche.setOnClickListener(eventMenu);

        nav_outils_interactifs.setOnClickListener(eventMenu);

        nav_partager.setOnClickListener(partager);
        nav_feedback.setOnClickListener(feed);
    }
}
