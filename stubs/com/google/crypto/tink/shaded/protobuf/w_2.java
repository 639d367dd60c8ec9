// Stand-in for the protobuf runtime's message builder: Y is the message being built.
package com.google.crypto.tink.shaded.protobuf;

public class w_2 {
    public a_2 Y;

    public w_2(a_2 instance) {
        Y = instance;
    }

    // Copy on write: nothing to do, as b() hands out copies and Y itself is never shared.
    public void e() {
    }

    public a_2 b() {
        return Y.clone();
    }
}
