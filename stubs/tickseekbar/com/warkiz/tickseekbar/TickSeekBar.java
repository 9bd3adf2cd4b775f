// Stand-in for TickSeekBar (com.warkiz.tickseekbar): a seek bar from min to max with tickCount
// evenly spaced ticks that the thumb snaps to. Drawn plainly: a track, its ticks and a thumb.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TickSeekBar extends View {
    private float min = 0f, max = 100f, progress = 0f;
    private int tickCount = 0;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;

    public TickSeekBar(Context context) { this(context, null); }

    public TickSeekBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Layout XML attributes are ignored here, so min, max and tick count stay at 0, 100 and 0
     * until set in code; the library reads them from the attribute set.
     */
    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public float getMax() { return max; }
    public void setMax(float max) { this.max = Math.max(max, min); setProgress(progress); }
    public float getMin() { return min; }
    public void setMin(float min) { this.min = Math.min(min, max); setProgress(progress); }
    public int getTickCount() { return tickCount; }
    public void setTickCount(int tickCount) { this.tickCount = Math.max(0, tickCount); setProgress(progress); }
    public int getProgress() { return Math.round(progress); }
    public float getProgressFloat() { return progress; }
    public void setProgress(float value) { seekTo(value, false); }
    public void setOnSeekChangeListener(OnSeekChangeListener l) { listener = l; }

    private void seekTo(float value, boolean fromUser) {
        float v = Math.max(min, Math.min(max, value));
        if (tickCount > 1 && max > min) {
            float step = (max - min) / (tickCount - 1);
            v = min + Math.round((v - min) / step) * step;
        }
        boolean changed = v != progress;
        progress = v;
        invalidate();
        if (changed && listener != null) {
            SeekParams p = new SeekParams(this);
            p.progress = getProgress();
            p.progressFloat = progress;
            p.fromUser = fromUser;
            p.thumbPosition = tickCount > 1 && max > min ? Math.round((progress - min) / (max - min) * (tickCount - 1)) : 0;
            listener.onSeeking(p);
        }
    }

    private float left() { return getPaddingLeft() + 12 * dp; }
    private float right() { return getWidth() - getPaddingRight() - 12 * dp; }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize((int) (32 * dp), heightSpec));
    }

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        float fraction = right() > left() ? (e.getX() - left()) / (right() - left()) : 0;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                seekTo(min + fraction * (max - min), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(min + fraction * (max - min), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(min + fraction * (max - min), true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return false;
    }

    @Override protected void onDraw(Canvas c) {
        float cy = getHeight() / 2f, x = max > min ? left() + (progress - min) / (max - min) * (right() - left()) : left();
        // Track, tick and thumb colours are fixed in this stub, while the library takes them from
        // its attributes and setters.
        int accent = isEnabled() ? 0xff3f51b5 : 0xff9e9e9e;
        paint.setStrokeWidth(2 * dp);
        paint.setColor(0xffbdbdbd);
        c.drawLine(left(), cy, right(), cy, paint);
        paint.setColor(accent);
        c.drawLine(left(), cy, x, cy, paint);
        for (int i = 0; tickCount > 1 && i < tickCount; i++) {
            float tx = left() + i * (right() - left()) / (tickCount - 1);
            paint.setColor(tx <= x ? accent : 0xffbdbdbd);
            c.drawCircle(tx, cy, 2 * dp, paint);
        }
        paint.setColor(accent);
        c.drawCircle(x, cy, 8 * dp, paint);
    }
}
