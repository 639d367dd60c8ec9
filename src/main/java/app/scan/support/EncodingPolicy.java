/*
 * An enum with the single constant DEFAULT, used by EventRecord.
 */
package app.scan.support;

public enum EncodingPolicy {
    DEFAULT
}
