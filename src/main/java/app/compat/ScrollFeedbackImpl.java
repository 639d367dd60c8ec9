/*
 * Adapts o_2 scroll callbacks to a platform ScrollFeedbackProvider made for one NestedScrollView.
 * Scroll-limit and scroll-progress events are passed on with the same arguments.
 */
package app.compat;

import E0.o_2;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackImpl implements o_2 {

    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackImpl(NestedScrollView nestedScrollView) {
        // The provider is created once for this view and stays tied to it for the life of the
        // adapter.
        this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
