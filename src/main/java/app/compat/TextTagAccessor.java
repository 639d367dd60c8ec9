package app.compat;

import E0.A_2;
import E0.C_2;

import android.text.TextUtils;
import android.view.View;

/**
 * Variant 0 reads and writes through A_2; every other variant uses C_2. Both compare with
 * TextUtils.equals.
 */
public final class TextTagAccessor extends TagAccessor {

    public final int variant;

    public TextTagAccessor(int i, Class cls, int i3, int i4, int variant) {
        // super(0) picks the constructor that skips the shared L.f.Y setup. The base fields act as
        // follows: cursor is the view tag key, collection is the class a tag must be,
        // expectedModCount goes to E_2.b, and lastReturned is the SDK level for the direct setter.
        super(0);
        this.variant = variant;
        this.cursor = i;
        this.collection = cls;
        this.expectedModCount = i3;
        this.lastReturned = i4;
    }

    @Override
    public final Object getViewValue(View view) {
        switch (this.variant) {
            case 0:
                return A_2.a(view);
            default:
                return C_2.b(view);
        }
    }

    @Override
    public final void setViewValue(View view, Object obj) {
        switch (this.variant) {
            case 0:
                A_2.d(view, (CharSequence) obj);
                break;
            default:
                C_2.c(view, (CharSequence) obj);
                break;
        }
    }

    @Override
    public final boolean isDifferentValue(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // TextUtils.equals compares contents and treats two nulls as equal, so a new
                // String with the same text is not a change.
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
        }
    }
}
