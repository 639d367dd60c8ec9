// Stand-in for the media library's subtitle extractor: keeps samples in c, writes them to out,
// j is the seek limit (Long.MIN_VALUE + 1 for none).
package W1;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final List<h> c = new ArrayList<>();
    public final List<h> out = new ArrayList<>();
    public long j;

    public i_2(long j) {
        this.j = j;
    }

    public void c(h sample) {
        out.add(sample);
    }
}
