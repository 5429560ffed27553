/*
 * Draws a filled circle and a stroked ring of equal radius behind ordinary text. initView builds
 * both paints once; onDraw re-reads the colours from their resource ids on every pass, so
 * setColorResIds only stores ids and requests a redraw.
 */
package com.elvefen.merchant.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvefen.merchant.R;
import com.elvefen.merchant.util.PxUtils;

/**
 * Text view drawn over a filled circle with an outlined border.
 */
public class CirTextView extends AppCompatTextView {
    private Paint paint;
    private Paint subPaint;

    /**
     * Colour resource ids, not colour values.
     */
    private int mainColorResId = R.color.msg_summary;
    private int subColorResId = R.color.color_white;

    /**
     * Ring thickness in dp, used for the stroke and the radius inset.
     */
    private int subWidth = 1;

    public CirTextView(Context context) {
        super(context);
        initView();
    }

    public CirTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CirTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        paint = new Paint();
        paint.setColor(getResources().getColor(mainColorResId));
        paint.setAntiAlias(true);
        subPaint = new Paint();
        subPaint.setColor(getResources().getColor(subColorResId));
        subPaint.setAntiAlias(true);
        subPaint.setStyle(Paint.Style.STROKE);
        subPaint.setStrokeWidth(PxUtils.dipTopx(subWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the width is both centre coordinate and radius, so the circle fits a square view;
        // with a 2px ring a 40px-wide view gets centre (20,20), radius 18.
        int i = getWidth()/2;
        paint.setColor(getResources().getColor(mainColorResId));
        canvas.drawCircle(i,i,i- PxUtils.dipTopx(subWidth),paint);
        subPaint.setColor(getResources().getColor(subColorResId));
        canvas.drawCircle(i,i,i- PxUtils.dipTopx(subWidth),subPaint);
        // Text is drawn last so it sits above both circles.
        super.onDraw(canvas);
    }

    public void setColorResIds(int mainColorResId,int subColorResId) {
        this.mainColorResId = mainColorResId;
        this.subColorResId = subColorResId;
        invalidate();
    }


}
