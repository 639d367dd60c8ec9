// Stand-in for the support library's view helper for the accessibility pane title.
package E0;

import android.view.View;

public final class C_2 {
    public static CharSequence b(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void c(View view, CharSequence text) {
        view.setAccessibilityPaneTitle(text);
    }
}
