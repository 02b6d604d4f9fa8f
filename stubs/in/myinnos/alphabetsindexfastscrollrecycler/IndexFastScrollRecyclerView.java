// Stand-in for the outside fast-scroll RecyclerView library, which no registry here serves:
// own code, written from its callers (Fragments/Recherche, Adapter/AdapterRecherche).
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that draws the sections of its adapter, when that adapter is a SectionIndexer,
 * as a bar down its right edge, and scrolls to a section's first row when the bar is touched.
 * The bar is BAR_WIDTH_DP wide and as tall as the view; of n sections, section k fills the slice
 * from k * height / n to (k + 1) * height / n, its letter centred in it.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    private static final float BAR_WIDTH_DP = 24f;
    private static final float MAX_TEXT_SP = 14f;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mBarWidth;
    /**
     * True from a press on the bar until it is lifted, so a drag along the bar keeps scrolling.
     */
    private boolean mOnBar;

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
        init();
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mBarWidth = BAR_WIDTH_DP * getResources().getDisplayMetrics().density;
        mBarPaint.setColor(Color.LTGRAY);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The bar is drawn in draw(), which is skipped for a view that will not draw.
        setWillNotDraw(false);
    }

    /**
     * @param colorResId a colour resource id, such as R.color.backgroundRechercher
     */
    public void setIndexBarColor(int colorResId) {
        mBarPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }

    /**
     * @param colorResId a colour resource id, such as R.color.white
     */
    public void setIndexBarTextColor(int colorResId) {
        mTextPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        invalidate();
    }

    /**
     * The adapter's sections, read afresh so they follow filtering; empty without a SectionIndexer.
     */
    private Object[] sections() {
        if (getAdapter() instanceof SectionIndexer) {
            return ((SectionIndexer) getAdapter()).getSections();
        }
        return new Object[0];
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        float left = getWidth() - mBarWidth;
        canvas.drawRect(left, 0, getWidth(), getHeight(), mBarPaint);
        float slice = (float) getHeight() / sections.length;
        float maxText = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MAX_TEXT_SP,
                getResources().getDisplayMetrics());
        mTextPaint.setTextSize(Math.min(slice * 0.8f, maxText));
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        for (int k = 0; k < sections.length; k++) {
            float baseline = (k + 0.5f) * slice - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(String.valueOf(sections[k]), left + mBarWidth / 2, baseline, mTextPaint);
        }
    }

    private boolean isOnBar(MotionEvent e) {
        return e.getX() >= getWidth() - mBarWidth && sections().length > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // A press on the bar is kept from the rows, so it reaches onTouchEvent below.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && isOnBar(e)) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mOnBar = isOnBar(e);
        }
        if (!mOnBar) {
            return super.onTouchEvent(e);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mOnBar = false;
        } else {
            scrollToSectionAt(e.getY());
        }
        return true;
    }

    /**
     * Scrolls so that the first row of the section under y is at the top.
     */
    private void scrollToSectionAt(float y) {
        // getSections() is called first: the indexer may fill its positions there.
        int count = sections().length;
        if (count == 0) {
            return;
        }
        int section = Math.max(0, Math.min(count - 1, (int) (y * count / getHeight())));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        stopScroll();
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }
}
