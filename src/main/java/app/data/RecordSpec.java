/*
 * Holds a fixed set of record parameters, a slot array and an Options reference in public final
 * fields assigned once by the constructor.
 */
package app.data;

import config.Options;

public final class RecordSpec {
    public final int index;
    public final int[] slots;
    public final int count;
    public final int offset;
    public final int limit;
    public final int size;
    public final int flags;
    public final Options options;

    /**
     * Parameter order puts count before slots, unlike the field order. The slots array is kept by
     * reference, so changes the caller makes to it later show through here.
     */
    public RecordSpec(int index, int count, int[] slots, int offset, int limit, int size, int flags, Options options) {
        this.index = index;
        this.slots = slots;
        this.count = count;
        this.offset = offset;
        this.limit = limit;
        this.size = size;
        this.flags = flags;
        this.options = options;
    }
}
