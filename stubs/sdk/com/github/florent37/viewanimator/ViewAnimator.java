// Stand-in for ViewAnimator (com.github.florent37.viewanimator.ViewAnimator): holds only the members the app calls.
// animate(views) returns a builder; its start() plays all listed property animations of all views together, now.
package com.github.florent37.viewanimator;

import android.view.View;

public class ViewAnimator {
    ViewAnimator() {
    }

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }
}
