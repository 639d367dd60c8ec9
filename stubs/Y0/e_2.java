// Stand-in for the media library's playback parameters value.
package Y0;

public final class e_2 {
}
