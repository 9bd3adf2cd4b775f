/*
 * onMeasure sets the height from the dot size, the margins and, only if some label has text, one
 * text line, while the width follows the parent. onDraw spaces the dots evenly between the padded
 * edges and colours each segment and dot by comparing its index with completedPosition. Each
 * setter stores its value and invalidates; setLabels also requests layout, because the labels can
 * change the height.
 */
package com.evdevo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of steps: one dot per label joined by a bar, with the label under its dot. The dots and
 * bar up to the completed position are drawn in the progress colour, the rest in the bar colour.
 * The setters return the view, so they chain.
 */
public class StepsView extends View {
    private String[] labels = new String[0];
    /**
     * -1 leaves every dot and segment in the bar colour; only the dot at this index is drawn at
     * full radius, the rest at three quarters.
     */
    private int completedPosition = -1;
    private int progressColor = 0xff1565c0;
    private int barColor = Color.LTGRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public StepsView(Context context) {
        this(context, null);
    }

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
    }

    public StepsView setLabels(String[] labels) {
        // Null becomes an empty array, so onDraw returns early instead of failing.
        this.labels = labels == null ? new String[0] : labels;
        requestLayout();
        invalidate();
        return this;
    }

    public StepsView setCompletedPosition(int completedPosition) {
        this.completedPosition = completedPosition;
        invalidate();
        return this;
    }

    public StepsView setProgressColorIndicator(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
        return this;
    }

    public StepsView setBarColorIndicator(int barColor) {
        this.barColor = barColor;
        invalidate();
        return this;
    }

    private float radius() {
        return 8 * density;
    }

    private boolean hasText() {
        for (String label : labels) {
            if (label != null && !label.isEmpty()) return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textHeight = hasText() ? textPaint.getFontSpacing() + 4 * density : 0;
        // Dot diameter plus 4 dp above and below: at density 2 with no labels, 32 + 16 = 48 px,
        // plus padding.
        int desired = (int) Math.ceil(2 * radius() + 8 * density + textHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = labels.length;
        if (count == 0) return;
        float r = radius();
        float left = getPaddingLeft() + r + 4 * density;
        float right = getWidth() - getPaddingRight() - r - 4 * density;
        float cy = getPaddingTop() + r + 4 * density;
        // With a single label, step is 0 and its dot sits at the view's horizontal centre.
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        float centerX = count > 1 ? left : getWidth() / 2f;

        paint.setStrokeWidth(3 * density);
        for (int i = 0; i < count - 1; i++) {
            // Segment i joins dots i and i+1; with completedPosition 2, segments 0 and 1 and dots
            // 0 to 2 take the progress colour.
            paint.setColor(i < completedPosition ? progressColor : barColor);
            canvas.drawLine(centerX + i * step, cy, centerX + (i + 1) * step, cy, paint);
        }
        for (int i = 0; i < count; i++) {
            float cx = centerX + i * step;
            paint.setColor(i <= completedPosition ? progressColor : barColor);
            canvas.drawCircle(cx, cy, i == completedPosition ? r : r * 0.75f, paint);
            if (labels[i] != null && !labels[i].isEmpty()) {
                // ascent is negative, so subtracting it puts the top of the text 4 dp below the
                // bottom of the dot.
                canvas.drawText(labels[i], cx, cy + r + 4 * density - textPaint.ascent(), textPaint);
            }
        }
    }
}
