// Stand-in for the support library's view helper for the state description.
package E0;

import android.view.View;

public final class A_2 {
    public static CharSequence a(View view) {
        return view.getStateDescription();
    }

    public static void d(View view, CharSequence text) {
        view.setStateDescription(text);
    }
}
