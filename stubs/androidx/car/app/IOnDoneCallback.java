// Stand-in for the car app library's callback that tells the host a call is done.
package androidx.car.app;

public interface IOnDoneCallback {
    void onSuccess(Object response);

    void onFailure(Throwable error);
}
