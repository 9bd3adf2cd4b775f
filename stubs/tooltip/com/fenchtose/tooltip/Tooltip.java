// Stand-in for fenchtose Tooltip (com.fenchtose.tooltip): a content view placed in a parent
// ViewGroup above or below an anchor view, with a small tip pointing at the anchor.
package com.fenchtose.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Tooltip extends FrameLayout {
    public static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3;

    public static class Tip {
        final int width, height, color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    private final Builder b;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float tipX, tipY;

    private Tooltip(Builder b) {
        super(b.context);
        this.b = b;
        setWillNotDraw(false);
        setElevation(24 * getResources().getDisplayMetrics().density);
        addView(b.content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (b.cancelable) setOnClickListener(v -> dismiss(true));
    }

    /** Places the content next to the anchor once both are laid out. */
    private void place() {
        int[] parentAt = new int[2], anchorAt = new int[2];
        b.parent.getLocationInWindow(parentAt);
        b.anchor.getLocationInWindow(anchorAt);
        View c = b.content;
        int tipH = b.tip == null ? 0 : b.tip.height;
        float ax = anchorAt[0] - parentAt[0] + b.anchor.getWidth() / 2f;
        float ay = anchorAt[1] - parentAt[1];
        float x = Math.max(0, Math.min(getWidth() - c.getWidth(), ax - c.getWidth() / 2f));
        boolean above = b.position == TOP;
        // Only TOP puts the content above the anchor; LEFT, RIGHT and BOTTOM all place it below
        // here, while the library puts LEFT and RIGHT beside the anchor.
        float y = above ? ay - tipH - c.getHeight() : ay + b.anchor.getHeight() + tipH;
        c.setX(x);
        c.setY(y);
        tipX = ax;
        tipY = above ? ay : ay + b.anchor.getHeight();
        invalidate();
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        super.onLayout(changed, l, t, r, bottom);
        place();
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (b.tip == null) return;
        float dir = b.position == TOP ? -1 : 1;
        Path p = new Path();
        p.moveTo(tipX, tipY);
        p.lineTo(tipX - b.tip.width / 2f, tipY + dir * b.tip.height);
        p.lineTo(tipX + b.tip.width / 2f, tipY + dir * b.tip.height);
        p.close();
        paint.setColor(b.tip.color);
        canvas.drawPath(p, paint);
    }

    public void dismiss(boolean animate) {
        if (getParent() == null) return;
        if (animate && b.animation != null && b.animation.type != TooltipAnimation.NONE) {
            animate().alpha(0f).setDuration(b.animation.duration).withEndAction(() -> b.parent.removeView(this)).start();
        } else {
            b.parent.removeView(this);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor, content;
        private ViewGroup parent;
        private int position = BOTTOM;
        private TooltipAnimation animation;
        private boolean cancelable = true;
        private Tip tip;

        public Builder(Context context) { this.context = context; }

        public Builder anchor(View view, int position) { anchor = view; this.position = position; return this; }
        public Builder content(View view) { content = view; return this; }
        public Builder into(ViewGroup root) { parent = root; return this; }
        public Builder animate(TooltipAnimation a) { animation = a; return this; }
        public Builder cancelable(boolean c) { cancelable = c; return this; }
        public Builder withTip(Tip t) { tip = t; return this; }

        public Tooltip build() {
            if (anchor == null || content == null || parent == null) throw new IllegalArgumentException("anchor, content and parent are needed");
            return new Tooltip(this);
        }

        public Tooltip show() {
            Tooltip t = build();
            parent.addView(t, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (animation != null && animation.type != TooltipAnimation.NONE) {
                t.setAlpha(0f);
                t.animate().alpha(1f).setDuration(animation.duration).start();
            }
            return t;
        }
    }
}
