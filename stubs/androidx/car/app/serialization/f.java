// Stand-in for the car app library's serialization failure.
package androidx.car.app.serialization;

public class f extends Exception {
    public f(String message) {
        super(message);
    }
}
