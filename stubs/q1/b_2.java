// Stand-in for the host engine's method call: the method name in Y, the argument in Z.
package q1;

import app.channel.CommandRequest;

public final class b_2 implements CommandRequest {
    public final Object Y;
    public final Object Z;

    public b_2(String method, Object argument) {
        this.Y = method;
        this.Z = argument;
    }

    @Override
    public Object getName() {
        return Y;
    }

    @Override
    public Object getPayload() {
        return Z;
    }
}
