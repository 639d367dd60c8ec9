package app.scan.support;

// kind of entry the encoder groups register
public interface EventPayload {
}
