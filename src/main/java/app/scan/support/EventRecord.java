/*
 * An immutable record of a number and an encoding policy.
 */
package app.scan.support;

public record EventRecord(int number, EncodingPolicy policy) implements EventPayload {
}
