/*
 * Binds one expanded row of an administration's cells: a title in the bold font, a subtitle and an
 * administration line in the light font, and a picture read from the app's assets. At construction
 * the holder reads that administration's cells through a new DataBaseRequest and
 * getAdministrationCommercial(id). A tap installs a new AdapterAdministrationCommercial over that
 * list on the same RecyclerView and scrolls to mPosition, which the adapter sets through
 * setmPosition. Unlike the collapsed holder, it sets no cell's open flag before rebuilding.
 */
package pelvidor.douleur.ViewHolder.Prevenir;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterAdministrationCommercial;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellCinetique;
import pelvidor.douleur.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Administration_ViewHolderCommercialOpen extends RecyclerView.ViewHolder {

    private Typeface mFace,light;
    private TextView text;
    private TextView sousText;
    private TextView administration;
    private ImageView image;
    private Activity mActivity;
    private AdapterAdministrationCommercial mAdapter;
    private RecyclerView mRv;
    private DataBaseRequest db;
    private List<CellCinetique> mList;
    private int mIdAdministration;
    private int mPosition;

    public Administration_ViewHolderCommercialOpen(View itemView, Activity activity, Typeface font, Typeface light, AdapterAdministrationCommercial adapter, RecyclerView rv, int id) {
        super(itemView);
        mFace = font;
        this.light = light;
        mActivity = activity;
        mAdapter = adapter;
        mRv = rv;
        mIdAdministration = id;
        text = itemView.findViewById(R.id.text);
        sousText = itemView.findViewById(R.id.sousTexte);
        administration = itemView.findViewById(R.id.administration);
        image = itemView.findViewById(R.id.image);
        text.setTypeface(mFace);
        sousText.setTypeface(light);
        administration.setTypeface(light);
        itemView.setOnClickListener(eventContent);
        db = new DataBaseRequest(mActivity);
        // The tap hands this list to the replacement adapter as it was read here, since this
        // holder never changes it.
        mList = db.getAdministrationCommercial(mIdAdministration);
    }

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reload the list from the database, which closes the open cell
            mAdapter = new AdapterAdministrationCommercial(mActivity,mList,mFace, light, mRv, mIdAdministration);
            mRv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // Without a prior setmPosition call, mPosition is 0 and the list scrolls to its first
            // row.
            mRv.scrollToPosition(mPosition);
        }
    };

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public TextView getSousText() {
        return sousText;
    }

    public void setSousText(TextView sousText) {
        this.sousText = sousText;
    }

    public TextView getAdministration() {
        return administration;
    }

    public void setAdministration(TextView administration) {
        this.administration = administration;
    }

    /**
     * fileName is a file name under the assets folder "images/". A missing file is only logged, and
     * decoding then runs with a null stream.
     */
    public void setImage(String fileName) {
        InputStream ims = null;
        try {
            // The name is appended after a slash, so for "a.png" the asset opened is images/a.png.
            ims = mActivity.getAssets().open("images/" + fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bmp = BitmapFactory.decodeStream(ims);
        // When decoding yields null, setImageBitmap(null) clears the picture, so a reused holder
        // shows no earlier image.
        image.setImageBitmap(bmp);
        // The stream is closed only once decoding has finished with it, and a failure to close is
        // logged and ignored.
        if (ims != null) {
            try {
                ims.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

}
