// Stand-in for the camera library's camera repository.
package M;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Fields only; the library's repository also has init and deinit methods.
 */
public final class O_2 {
    public final Object a = new Object();
    public final Map<String, F_2> b = new LinkedHashMap<>();
    public final Set<F_2> c = new HashSet<>();
    public t3.b_2 d;
    public r0.i_2 e;
}
