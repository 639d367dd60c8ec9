// Stand-in for the Kotlin runtime's null checks that the compiled code calls under this name;
// handed to kotlin-stdlib's own checks.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class statsd {
    public static void notNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void assertNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
