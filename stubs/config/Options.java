// Stand-in for the library's options type that a record spec holds.
package config;

public final class Options {
}
