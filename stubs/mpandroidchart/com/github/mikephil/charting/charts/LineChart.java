// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting): a view that keeps its
// LineData and draws each set as a plain (or filled) line scaled to the data's range, with x labels
// at the chosen side, y labels on the enabled axes and the description in the corner.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private LineData data;
    private boolean touchEnabled = true, pinchZoom;
    private float dragDecelerationFrictionCoef = 0.9f;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; }
    public boolean isTouchEnabled() { return touchEnabled; }
    /**
     * Touch, pinch zoom and drag friction are only stored in this stub, which handles no touch at
     * all, while the library's chart drags and zooms by these settings.
     */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef)); }
    public boolean isPinchZoomEnabled() { return pinchZoom; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    @Override protected void onDraw(Canvas c) {
        paint.setTextSize(10 * dp);
        if (data == null) {
            paint.setColor(0xff000000);
            c.drawText("No chart data available.", 8 * dp, getHeight() / 2f, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) {
            minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
        }
        if (minX > maxX) return;
        float pad = 28 * dp;
        Rect area = new Rect((int) (axisLeft.isEnabled() ? pad : 8 * dp), (int) pad, (int) (getWidth() - (axisRight.isEnabled() ? pad : 8 * dp)), (int) (getHeight() - pad));
        float sx = maxX > minX ? area.width() / (maxX - minX) : 0, sy = maxY > minY ? area.height() / (maxY - minY) : 0;
        for (LineDataSet set : data.getDataSets()) {
            Path line = new Path();
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float x = area.left + (e.getX() - minX) * sx, y = area.bottom - (e.getY() - minY) * sy;
                // Points are always joined by straight segments here, and no point circles or
                // values are drawn; the library reads the set's mode for stepped and cubic lines
                // and draws circles and values by default.
                if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled() && !set.getEntries().isEmpty()) {
                Path fill = new Path(line);
                fill.lineTo(area.left + (set.getEntries().get(set.getEntries().size() - 1).getX() - minX) * sx, area.bottom);
                fill.lineTo(area.left + (set.getEntries().get(0).getX() - minX) * sx, area.bottom);
                fill.close();
                c.save();
                c.clipPath(fill);
                if (set.getFillDrawable() != null) {
                    set.getFillDrawable().setBounds(area);
                    set.getFillDrawable().draw(c);
                } else {
                    c.drawColor((set.getColor() & 0x00ffffff) | 0x40000000);
                }
                c.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
            paint.setColor(set.getColor());
            c.drawPath(line, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff808080);
        if (xAxis.isEnabled()) {
            // Only the first and last x values are written, and BOTH_SIDED falls to the bottom;
            // the library spaces several labels along the axis and draws both sides for
            // BOTH_SIDED.
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
            float y = top ? area.top - 4 * dp : area.bottom + 12 * dp;
            c.drawText(String.valueOf(minX), area.left, y, paint);
            c.drawText(String.valueOf(maxX), area.right - paint.measureText(String.valueOf(maxX)), y, paint);
        }
        if (axisLeft.isEnabled()) {
            c.drawText(String.valueOf(maxY), 2 * dp, area.top, paint);
            c.drawText(String.valueOf(minY), 2 * dp, area.bottom, paint);
        }
        if (axisRight.isEnabled()) {
            c.drawText(String.valueOf(maxY), area.right + 2 * dp, area.top, paint);
            c.drawText(String.valueOf(minY), area.right + 2 * dp, area.bottom, paint);
        }
        if (description.isEnabled() && description.getText() != null) {
            c.drawText(description.getText(), getWidth() - paint.measureText(description.getText()) - 8 * dp, getHeight() - 4 * dp, paint);
        }
    }
}
