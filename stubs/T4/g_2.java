// Stand-in for the Kotlin runtime's null-safe equality as the compiled code names it.
package T4;

import java.util.Objects;

public final class g_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
