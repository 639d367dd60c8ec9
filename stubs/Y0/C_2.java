// Stand-in for the media library's media metadata value.
package Y0;

public final class C_2 {
}
