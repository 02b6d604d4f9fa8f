/*
 * Reports the fixed title "Infos" to Statistics and loads one fixed asset page into a WebView. It
 * reads no extras, so a bare intent can start it.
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
 * The app's information page, html/files/infos.html, under a fixed title.
 */
public class Infos extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.affichage_file);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Infos");

        Statistics.setScreen(getSupportActionBar().getTitle().toString(), "Infos");

        WebView web = findViewById(R.id.web);
        // Same asset root as AffichageFile, but the page name is fixed rather than taken from an
        // extra.
        web.loadUrl("file:///android_asset/html/files/infos.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back; the item still reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
