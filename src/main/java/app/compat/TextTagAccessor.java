/*
 * A CharSequence version of TagAccessor. Variant 0 reads and writes through A_2, and any other
 * variant through C_2. Both variants treat values as different only when TextUtils.equals finds
 * that they differ.
 */
package app.compat;

import E0.A_2;
import E0.C_2;

import android.text.TextUtils;
import android.view.View;

public final class TextTagAccessor extends TagAccessor {

    public final int variant;

    /**
     * super(0) skips the shared L.f.Y setup. The inherited fields take on tag-access meanings:
     * cursor is the tag key, collection the expected value class, expectedModCount the change
     * type, and lastReturned the minimum SDK.
     */
    public TextTagAccessor(int tagKey, Class type, int contentChangeType, int minSdk, int variant) {
        super(0);
        this.variant = variant;
        this.cursor = tagKey;
        this.collection = type;
        this.expectedModCount = contentChangeType;
        this.lastReturned = minSdk;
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
    public final void setViewValue(View view, Object value) {
        switch (this.variant) {
            case 0:
                A_2.d(view, (CharSequence) value);
                break;
            default:
                C_2.c(view, (CharSequence) value);
                break;
        }
    }

    @Override
    public final boolean isDifferentValue(Object oldValue, Object newValue) {
        switch (this.variant) {
            case 0:
                // TextUtils.equals compares characters and treats two nulls as equal. So a String
                // and a builder with the same text are not different, and no tag write happens.
                return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
            default:
                return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
        }
    }
}
