/*
 * Registers fifteen EventPayload entries, records 1 through 15, each with the default policy, as a
 * side effect of class initialization. The encode method never writes to the buffer and always
 * throws the registry's unsupported error built from the data it receives.
 */
package app.scan.support;

import common.EncoderRegistry;
import encoding.Encoder;

public final class EncoderGroup15 implements Encoder {

    /**
     * Assigned before the static block below, because static initializers run in textual order, so
     * the instance exists by the time the fifteen registrations execute.
     */
    public static final EncoderGroup15 INSTANCE = new EncoderGroup15();

    static {
        // Records 1 to 15 are registered in ascending order, once per class loader, when the class
        // is first used; nothing registers them again later.
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(2, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(3, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(4, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(5, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(6, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(7, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(8, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(9, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(10, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(11, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(12, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(13, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(14, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.createEntry(EventPayload.class, new EventRecord(15, EncodingPolicy.DEFAULT)));
    }

    /**
     * Every call throws, regardless of the data or buffer passed.
     */
    @Override
    public void encode(Object data, Object buffer) {
        throw EncoderRegistry.unsupportedError(data);
    }
}
