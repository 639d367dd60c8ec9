// Stand-in for the Kotlin runtime's key/value pair as the compiled code names it.
package values;

public final class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
