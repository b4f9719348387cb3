// Stand-in for MPAndroidChart's Easing: the easing functions used by chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    /** An easing curve: maps elapsed fraction 0..1 to animated fraction. */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseOutQuart = input -> {
        float t = input - 1f;
        return -(t * t * t * t - 1f);
    };

    private Easing() {
    }
}
