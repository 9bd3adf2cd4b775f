// Stand-in for ProSwipeButton (in.shadowfax.proswipebutton): a bar with a text and an arrow knob.
// Dragging the knob past the swipe distance confirms (OnSwipeListener.onSwipeConfirm) and the bar
// waits busy; showResultIcon then shows the outcome and brings the knob back.
package in.shadowfax.proswipebutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ProSwipeButton extends RelativeLayout {
    public interface OnSwipeListener {
        void onSwipeConfirm();
    }

    private final TextView label;
    private final TextView knob;
    private OnSwipeListener listener;
    private float swipeDistance = 0.85f, downX;
    private boolean busy;

    public ProSwipeButton(Context context) { this(context, null); }

    public ProSwipeButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ProSwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout attributes are not read, so text, colours and swipe distance come only from the
        // setters, whereas the library also takes them from XML.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xff3f51b5);
        bg.setCornerRadius(size / 2f);
        setBackground(bg);
        setMinimumHeight(size);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        knob = new TextView(context);
        knob.setGravity(Gravity.CENTER);
        knob.setText(">>");
        knob.setTextColor(0xff3f51b5);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.WHITE);
        knob.setBackground(round);
        addView(knob, new LayoutParams(size, size));
    }

    public void setText(String text) { label.setText(text); }
    public String getText() { return label.getText().toString(); }
    public void setTextColor(int color) { label.setTextColor(color); }
    public void setTextSize(float size) { label.setTextSize(size); }
    public void setArrowColor(int color) { knob.setTextColor(color); }

    @Override public void setBackgroundColor(int color) {
        if (getBackground() instanceof GradientDrawable) ((GradientDrawable) getBackground()).setColor(color);
        else super.setBackgroundColor(color);
    }

    /** Fraction of the bar (0..1) that the knob must travel to confirm. */
    public void setSwipeDistance(float fraction) { swipeDistance = fraction; }
    public void setOnSwipeListener(OnSwipeListener l) { listener = l; }

    /** Ends the busy state with a tick or a cross, then brings the knob back for the next swipe. */
    public void showResultIcon(boolean isSuccess) { showResultIcon(isSuccess, true); }

    public void showResultIcon(boolean isSuccess, boolean reset) {
        busy = false;
        knob.setText(isSuccess ? "\u2713" : "\u2717");
        if (reset) postDelayed(this::reset, 800);
    }

    private void reset() {
        knob.setTranslationX(0);
        knob.setText(">>");
        label.setAlpha(1f);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) { return true; }

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (busy || !isEnabled()) return false;
        float travel = Math.max(1, getWidth() - knob.getWidth());
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX() - knob.getTranslationX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                knob.setTranslationX(Math.max(0, Math.min(travel, e.getX() - downX)));
                label.setAlpha(1f - knob.getTranslationX() / travel);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (knob.getTranslationX() >= swipeDistance * travel && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    knob.setTranslationX(travel);
                    knob.setText("\u2026");
                    busy = true;
                    if (listener != null) listener.onSwipeConfirm();
                } else {
                    reset();
                }
                return true;
        }
        return false;
    }
}
