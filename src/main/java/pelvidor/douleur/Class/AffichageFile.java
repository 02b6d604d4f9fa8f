/*
 * Appends the "filename" extra to the asset path and loads the result in a WebView. The toolbar
 * title is chosen and the screen is reported before the page loads.
 */
package pelvidor.douleur.Class;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pelvidor.douleur.R;
import pelvidor.douleur.util.Statistics;

/**
 * Shows one HTML page of assets/html/files, named by the "filename" extra. The toolbar shows the
 * "menu" extra, or "title" when menu is empty; the statistics use "title".
 */
public class AffichageFile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.affichage_file);

        String filename = getIntent().getExtras().getString("filename");
        String menu = getIntent().getExtras().getString("menu");
        String title = getIntent().getExtras().getString("title");

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (menu == null || menu.isEmpty()) {
            getSupportActionBar().setTitle(title);
        } else {
            getSupportActionBar().setTitle(menu);
        }

        Statistics.setScreen(title, "AffichageFile");

        WebView web = findViewById(R.id.web);
        web.loadUrl("file:///android_asset/html/files/" + filename);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back; other items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
