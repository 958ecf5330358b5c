// Stand-in for ViewAnimator (com.github.florent37.viewanimator.AnimationBuilder): holds only the members the app calls.
// Each call adds one ObjectAnimator per view through the given values; duration and repeatCount apply to all of them.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final View[] views;
    private final List<ObjectAnimator> animators = new ArrayList<>();
    private long duration = 3000;
    private int repeatCount;

    AnimationBuilder(View[] views) {
        this.views = views;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    public AnimationBuilder duration(long millis) {
        duration = millis;
        return this;
    }

    public AnimationBuilder repeatCount(int count) {
        repeatCount = count;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        for (ObjectAnimator animator : animators) {
            animator.setRepeatCount(repeatCount);
        }
        set.playTogether(new ArrayList<Animator>(animators));
        set.setDuration(duration);
        set.start();
        return new ViewAnimator();
    }
}
