/*
 * A base class for writing a per-view value, such as accessibility text, directly through platform
 * calls on new enough SDKs, and through a view tag on older ones. On older SDKs it also installs a
 * b_2 accessibility delegate and reports the change through E_2.b. The same fields also support
 * iterating a G4.f map with a comodification check and reading bounded shorts from a ByteBuffer.
 * Which meaning the fields hold depends on the constructor and the subclass that uses them.
 */
package app.compat;

import E0.E_2;
import E0.a_2;
import E0.b_2;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

// The fields are shared by several uses: view tag access, map iteration and short reads from a ByteBuffer.
public abstract class TagAccessor {

    public int cursor;
    public Object collection;
    public int expectedModCount;
    public int lastReturned;

    /**
     * The shared L.f.Y instance is created on the first construction through this constructor and
     * reused after that.
     */
    public TagAccessor() {
        if (L.f.Y == null) {
            L.f.Y = new L.f(12);
        }
    }

    /**
     * expectedModCount acts as a length and lastReturned as a base offset here. For example, with
     * base 4 and length 10, position 2 reads the short at index 6, and position 10 returns 0.
     */
    public int readShortAt(int position) {
        return position < this.expectedModCount ? ((ByteBuffer) this.collection).getShort(this.lastReturned + position) : 0;
    }

    public void checkForComodification() {
        // A mismatch means the map's modification counter g0 changed since the snapshot this
        // iterator holds.
        if (((G4.f) this.collection).g0 != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * cursor moves past slots whose Z entry is negative. It stops at the first non-negative slot
     * or at the bound e0, and stays put if it is already there.
     */
    public void skipNullEntries() {
        while (true) {
            int nextIndex = this.cursor;
            G4.f map = (G4.f) this.collection;
            if (nextIndex >= map.e0 || map.Z[nextIndex] >= 0) {
                return;
            }
            this.cursor = nextIndex + 1;
        }
    }

    public abstract Object getViewValue(View view);

    public abstract boolean isDifferentValue(Object oldValue, Object newValue);

    /**
     * When the SDK level is at least lastReturned, the value goes straight to setViewValue.
     * Otherwise the current tag at key cursor is read and counted only if it is an instance of the
     * Class held in collection. A differing value reuses the wrapped delegate or creates a b_2,
     * stores the value as a tag, and passes expectedModCount to E_2.b.
     */
    public void setAccessibilityText(View view, CharSequence value) {
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            setViewValue(view, value);
            return;
        }
        Object tag = null;
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            tag = getViewValue(view);
        } else {
            Object tagValue = view.getTag(this.cursor);
            if (((Class) this.collection).isInstance(tagValue)) {
                tag = tagValue;
            }
        }
        if (isDifferentValue(tag, value)) {
            View.AccessibilityDelegate delegate = E_2.a(view);
            b_2 existing = null;
            if (delegate == null) {
                existing = null;
            } else if (delegate instanceof a_2) {
                existing = ((a_2) delegate).a;
            } else {
                existing = new b_2(delegate);
            }
            b_2 compatDelegate = existing == null ? new b_2() : existing;
            E_2.d(view, compatDelegate);
            view.setTag(this.cursor, value);
            E_2.b(view, this.expectedModCount);
        }
    }

    public abstract void setViewValue(View view, Object value);

    /**
     * This constructor does not create L.f.Y, so subclasses that call it depend on the no-argument
     * constructor having done that elsewhere.
     */
    public TagAccessor(int type) {
    }

    public boolean hasNext() {
        return this.cursor < ((G4.f) this.collection).e0;
    }

    /**
     * A second remove with no next call in between finds lastReturned at -1 and throws. Refreshing
     * expectedModCount after k keeps this iterator's own removal from looking like a concurrent
     * change.
     */
    public void remove() {
        G4.f map = (G4.f) this.collection;
        checkForComodification();
        if (this.lastReturned != -1) {
            map.b();
            map.k(this.lastReturned);
            this.lastReturned = -1;
            this.expectedModCount = map.g0;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }
}
