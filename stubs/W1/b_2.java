// Stand-in for the media library's subtitle segment: events a, start b and duration c (µs).
package W1;

import java.util.List;

public class b_2 {
    public final List a;
    public final long b;
    public final long c;

    public b_2(List a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
