/*
 * Chooses a scroll feedback listener once, at construction: a platform-backed ScrollFeedbackImpl
 * on VANILLA_ICE_CREAM and newer, and R2.g_2 built with 6 on older releases.
 */
package app.compat;

import E0.o_2;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackFactory {

    public final o_2 listener;

    public ScrollFeedbackFactory(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.listener = new ScrollFeedbackImpl(nestedScrollView);
        } else {
            this.listener = new R2.g_2(6);
        }
    }
}
