// Stand-in for the media library's tracks value.
package a1;

public final class c_2 {
}
