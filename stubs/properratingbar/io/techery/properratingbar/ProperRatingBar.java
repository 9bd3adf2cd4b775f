// Stand-in for ProperRatingBar (io.techery.properratingbar): shows a rating as a row of ticks
// (stars), the first `rating` of them lit. Read-only, as the app uses it.
package io.techery.properratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProperRatingBar extends View {
    private int totalTicks = 5, rating;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float sp = getResources().getDisplayMetrics().scaledDensity;

    public ProperRatingBar(Context context) { this(context, null); }

    public ProperRatingBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ProperRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes are not read, so there are always five ticks and the rating starts at
        // zero; the library takes tick count, start rating and tick look from its own layout
        // attributes.
        paint.setTextSize(18 * sp);
    }

    public int getRating() { return rating; }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(totalTicks, rating));
        invalidate();
    }

    public int getTotalTicks() { return totalTicks; }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) Math.ceil(paint.measureText("\u2605") * totalTicks) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft(), y = getPaddingTop() - paint.getFontMetrics().ascent, step = paint.measureText("\u2605");
        for (int i = 0; i < totalTicks; i++, x += step) {
            paint.setColor(i < rating ? 0xffffb300 : 0xffbdbdbd);
            canvas.drawText("\u2605", x, y, paint);
        }
    }
}
