// Stand-in for the futures library's resolver: attaches a completer and returns a debug label.
package r0;

public interface j_2 {
    Object e(i_2 completer);
}
