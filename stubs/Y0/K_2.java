// Stand-in for the media library's player listener.
package Y0;

import java.util.List;

public interface K_2 {
    void B(C_2 metadata);

    void q(e_2 value);

    void k(a1.c_2 value);

    void f(E_2 value);

    void o(List values);
}
