/*
 * The constructor adds three full-size RippleView children, hidden, and builds three endlessly
 * repeating animators for each: scaleX and scaleY from 0.3 to 1, and alpha from 1 to 0. All nine
 * go into animatorSet through playTogether, and staggered start delays make the circles pulse in
 * turn. The circles share the outer class's orange anti-aliased paint. Nothing in this class
 * starts the set or changes isAnimating.
 */
package com.drasalio.metro.dtc.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pulsing circles behind a badge: each ripple grows and fades, one after the other, while
 * animatorSet runs. The ripples stay invisible until a caller shows them.
 */
public class RippleBackground extends RelativeLayout {
    private static final int RIPPLE_COUNT = 3;
    private static final int DURATION = 3000;

    public boolean isAnimating;
    public final List<RippleView> rippleViews = new ArrayList<>();
    public final AnimatorSet animatorSet = new AnimatorSet();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6600"));
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            RippleView rippleView = new RippleView(context);
            rippleView.setVisibility(INVISIBLE);
            addView(rippleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            rippleViews.add(rippleView);
            // Spreads the ripples evenly over one cycle: i = 0, 1 and 2 give 0, 1000 and 2000 ms.
            // The long cast makes the product use long arithmetic.
            long delay = (long) i * DURATION / RIPPLE_COUNT;
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleX", 0.3f, 1f), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleY", 0.3f, 1f), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "Alpha", 1f, 0f), delay));
        }
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long delay) {
        // The start delay applies only before the first run. Each repeat restarts at once, so the
        // offsets between ripples hold for every cycle.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION);
        return animator;
    }

    /** One filled circle, as large as the background allows. */
    public class RippleView extends View {
        public RippleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Half the shorter side keeps the circle inside the view: a 200 by 100 view draws
            // radius 50 centred at (100, 50).
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
