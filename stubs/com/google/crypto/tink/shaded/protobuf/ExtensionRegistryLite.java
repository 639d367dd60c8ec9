// Stand-in for the protobuf runtime's extension registry (none are used).
package com.google.crypto.tink.shaded.protobuf;

public final class ExtensionRegistryLite {
    public static ExtensionRegistryLite a() {
        return new ExtensionRegistryLite();
    }
}
