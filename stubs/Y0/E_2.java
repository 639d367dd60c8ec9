// Stand-in for the media library's player error value.
package Y0;

public final class E_2 {
}
