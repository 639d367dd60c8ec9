// Stand-in for the support library's view accessibility helpers.
package E0;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class E_2 {
    public static View.AccessibilityDelegate a(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void d(View view, b_2 delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    // Sends a content-changed event of the given change type, if accessibility is on.
    public static void b(View view, int changeType) {
        AccessibilityManager m = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (!m.isEnabled()) return;
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeType);
        view.sendAccessibilityEventUnchecked(event);
    }
}
