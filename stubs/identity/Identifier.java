// Stand-in for the crypto library's object identifier (a key's type id), equal by value.
package identity;

public record Identifier(String value) {
}
