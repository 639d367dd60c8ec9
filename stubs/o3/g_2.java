// Stand-in for a host plug-in marker interface with no members of its own.
package o3;

public interface g_2 {
}
