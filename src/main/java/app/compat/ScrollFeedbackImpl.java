package app.compat;

import E0.o_2;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

/**
 * Forwards each callback, with its arguments unchanged, to a platform ScrollFeedbackProvider bound
 * to the given view.
 */
public final class ScrollFeedbackImpl implements o_2 {

    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackImpl(NestedScrollView nestedScrollView) {
        // ScrollFeedbackProvider.createProvider exists only from API 35.
        this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override
    public final void onScrollLimit(int i, int i2, int i4, boolean z) {
        this.provider.onScrollLimit(i, i2, i4, z);
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i4, int i5) {
        this.provider.onScrollProgress(i, i2, i4, i5);
    }
}
