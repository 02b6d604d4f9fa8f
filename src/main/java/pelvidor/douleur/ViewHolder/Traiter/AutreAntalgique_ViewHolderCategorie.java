/*
 * Backs one collapsed category row in a two-level list. A tap fetches that category's sub-rows and
 * builds a fresh list with them placed right after their category. It then sets a new
 * AdapterAutreAntalgique on the shared RecyclerView. The top-level rows are read once, in the
 * constructor, with getRows(11). setmType and setmId must be called before a tap, because the
 * sub-row query key is built from them, and the view scrolls to the index last given to
 * setmPosition.
 */
package pelvidor.douleur.ViewHolder.Traiter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pelvidor.douleur.Adapter.AdapterAutreAntalgique;
import pelvidor.douleur.DataBase.DataBaseRequest;
import pelvidor.douleur.Objects.CellContent;
import pelvidor.douleur.R;

import java.util.ArrayList;
import java.util.List;

public class AutreAntalgique_ViewHolderCategorie extends RecyclerView.ViewHolder{

    private TextView text;
    /**
     * categories holds the top-level rows loaded once per holder; sous is replaced by a fresh
     * query on each tap.
     */
    private List<CellContent> categories,sous;
    private List<CellContent> mList;

    private Typeface mFace;
    private Activity mActivity;
    private AdapterAutreAntalgique mAdapter;
    private int mId,mType;
    private DataBaseRequest db;
    private RecyclerView mRv;
    private int mPosition;

    public AutreAntalgique_ViewHolderCategorie(final View itemView,
                                               final Activity mActivity,
                                               final Typeface face,
                                               final AdapterAutreAntalgique mAdapter,
                                               RecyclerView mRv) {
        super(itemView);
        this.mFace = face;
        this.mActivity = mActivity;
        this.mAdapter = mAdapter;
        this.mRv = mRv;

        mList = new ArrayList<>();
        db = new DataBaseRequest(this.mActivity);
        categories = db.getRows(11);

        text = itemView.findViewById(R.id.text);


        text.setTypeface(mFace);

        itemView.setOnClickListener(eventContent);
    }

    public TextView getText() {
        return text;
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    private View.OnClickListener eventContent = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The key is the decimal digits of mType followed by those of mId, so mType 1 and mId
            // 5 give getRows(15), and mType 2 with mId 12 gives 212; a negative mId, or digits
            // past the int range, make parseInt throw NumberFormatException.
            sous = db.getRows(Integer.parseInt(String.valueOf(mType) + String.valueOf(mId)));

            concatLists();
        }
    };

    private void concatLists () {
        for (int i = 0; i < categories.size(); i++) {
            mList.add(categories.get(i));

            if (categories.get(i).getId()==mId) {
                // The open flag is set on the same object that categories holds, so it stays set
                // for later uses of that list by this holder.
                mList.get(i).setOpen(true);
                // The first sub-row, if there is one, takes the parent title as its menu.
                if (!sous.isEmpty())
                    sous.get(0).setMenu(mList.get(i).getTitle());
                for (int e=0; e<sous.size(); e++) {
                    mList.add(sous.get(e));
                }
            }
        }

        // The list shown after the tap is exactly mList, handed to a new adapter that then
        // replaces the field.
        mAdapter = new AdapterAutreAntalgique(mActivity, mList, mFace, mRv);
        mRv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mRv.scrollToPosition(mPosition);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
