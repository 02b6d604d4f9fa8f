package pelvidor.douleur.Class;

import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterCommercial;
import pelvidor.douleur.Objects.CellCinetique;

import java.util.List;

/**
 * Kinetics by brand name; a row opens to show its DCI, route and image.
 */
public class Prevenir_Commercial extends Prevenir_DCI {

    @Override
    protected RecyclerView.Adapter<?> newAdapter(List<CellCinetique> list, Typeface face, Typeface light, RecyclerView rv) {
        return new AdapterCommercial(this, list, face, light, rv);
    }
}
