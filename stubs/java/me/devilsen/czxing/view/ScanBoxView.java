/*
 * Stand-in for the CZXing scanner library (me.devilsen.czxing, a camera device): the frame drawn over the
 * preview, a box of the given size (centred, moved down by the top offset) with a mask around it, a border,
 * corners, a scan line across its middle, a torch icon and a notice below it.
 */
package me.devilsen.czxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ScanBoxView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();
    private int boxTopOffset;
    private int boxWidth;
    private int boxHeight;
    private int maskColor = 0x99000000;
    private int cornerColor = Color.GREEN;
    private int borderColor = Color.WHITE;
    private List<Integer> scanLineColors = new ArrayList<>();
    private boolean flashLightIconVisible = true;
    private String scanNoticeText = "";

    public ScanBoxView(Context context) {
        super(context);
        boxWidth = boxHeight = (int) (200 * context.getResources().getDisplayMetrics().density);
        scanLineColors.add(Color.GREEN);
    }

    public void setBoxTopOffset(int offset) {
        boxTopOffset = offset;
        invalidate();
    }

    public void setBorderSize(int width, int height) {
        boxWidth = width;
        boxHeight = height;
        invalidate();
    }

    public void setMaskColor(int color) {
        maskColor = color;
        invalidate();
    }

    public void setCornerColor(int color) {
        cornerColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setScanLineColor(List<Integer> colors) {
        scanLineColors = new ArrayList<>(colors);
        invalidate();
    }

    public void invisibleFlashLightIcon() {
        flashLightIconVisible = false;
        invalidate();
    }

    public void setScanNoticeText(String text) {
        scanNoticeText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = (getWidth() - boxWidth) / 2;
        int top = (getHeight() - boxHeight) / 2 + boxTopOffset;
        box.set(left, top, left + boxWidth, top + boxHeight);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, getWidth(), box.top, paint);
        canvas.drawRect(0, box.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, getWidth(), box.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(borderColor);
        canvas.drawRect(box, paint);
        float corner = boxWidth / 10f;
        paint.setStrokeWidth(8);
        paint.setColor(cornerColor);
        canvas.drawLines(new float[]{
                box.left, box.top, box.left + corner, box.top, box.left, box.top, box.left, box.top + corner,
                box.right, box.top, box.right - corner, box.top, box.right, box.top, box.right, box.top + corner,
                box.left, box.bottom, box.left + corner, box.bottom, box.left, box.bottom, box.left, box.bottom - corner,
                box.right, box.bottom, box.right - corner, box.bottom, box.right, box.bottom, box.right, box.bottom - corner}, paint);
        // The scan line is drawn still across the middle of the box, in equal segments with one
        // flat colour each, unlike CZXing, whose scan line moves over the box.
        float segment = (float) boxWidth / Math.max(1, scanLineColors.size());
        for (int i = 0; i < scanLineColors.size(); i++) {
            paint.setColor(scanLineColors.get(i));
            canvas.drawLine(box.left + i * segment, box.centerY(), box.left + (i + 1) * segment, box.centerY(), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        // The torch icon here is only a filled circle with no touch handling, unlike CZXing, whose
        // icon turns the torch on and off when tapped.
        if (flashLightIconVisible) {
            paint.setColor(cornerColor);
            canvas.drawCircle(box.centerX(), box.bottom - corner, corner / 3, paint);
        }
        if (scanNoticeText != null && !scanNoticeText.isEmpty()) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(corner / 2);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(scanNoticeText, box.centerX(), box.bottom + corner, paint);
        }
    }
}
