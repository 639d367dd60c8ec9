// Stand-in for the media library's renderer type.
package f1;

public interface i0_2 {
}
