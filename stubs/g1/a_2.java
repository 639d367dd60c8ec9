// Stand-in for the media library's event source type.
package g1;

public final class a_2 {
}
