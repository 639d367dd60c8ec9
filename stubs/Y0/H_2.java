// Stand-in for the media library's video size value.
package Y0;

public final class H_2 {
}
