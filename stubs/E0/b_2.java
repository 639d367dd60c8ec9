// Stand-in for the support library's compat accessibility delegate: wraps a platform delegate.
package E0;

import android.view.View;

public class b_2 {
    public final View.AccessibilityDelegate original;
    public final a_2 bridge = new a_2(this);

    public b_2() {
        this(new View.AccessibilityDelegate());
    }

    public b_2(View.AccessibilityDelegate original) {
        this.original = original;
    }
}
