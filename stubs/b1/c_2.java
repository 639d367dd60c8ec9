// Stand-in for the media library's listener event: runs one event on a listener.
package b1;

public interface c_2 {
    void b(Object listener);
}
