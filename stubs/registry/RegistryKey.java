// Stand-in for the crypto library's registry lookup key, equal by value.
package registry;

import identity.Identifier;

public record RegistryKey(Class<?> type, Identifier identifier) {
}
