// Stand-in for the ViewPagerIndicator library (com.lwj.widget.viewpagerindicator), written from its callers.
package com.lwj.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Draws count dots on the canvas and highlights the current one. */
public class ViewPagerIndicator extends View {
    /** Dot count. */
    public int count;
    /** true: the highlight slides with the scroll offset; false: it snaps on page selection. */
    public boolean followScroll = true;
    private int mCurrent;
    private float mOffset;
    private final float mRadius = 3 * getResources().getDisplayMetrics().density;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the highlight to dot position % count, offset towards the next one. */
    public void moveTo(int position, float offset) {
        if (count <= 0) return;
        mCurrent = position % count;
        mOffset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) (count * mRadius * 4) + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize((int) (mRadius * 2) + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = mRadius * 4, y = getHeight() / 2f;
        float x0 = (getWidth() - count * step) / 2f + step / 2f;
        mPaint.setColor(Color.LTGRAY);
        for (int i = 0; i < count; i++) canvas.drawCircle(x0 + i * step, y, mRadius, mPaint);
        mPaint.setColor(Color.DKGRAY);
        if (count > 0) canvas.drawCircle(x0 + (mCurrent + mOffset) % count * step, y, mRadius, mPaint);
    }
}
