// Stand-in for the crypto library's parsed key type (what the registry gives back).
package keyset;

public interface KeysetPrimitive {
}
