/*
 * Boolean callback base: subclasses must implement onEvent, while onChanged is an optional hook
 * that does nothing.
 */
package app.scan.support;

public abstract class BooleanCallback {
    public void onChanged(boolean value) {
    }

    public abstract void onEvent(boolean value);
}
