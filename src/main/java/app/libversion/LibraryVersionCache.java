/*
 * Static, lazily set holder of a version set that readers lock on.
 */
package app.libversion;

import java.util.HashSet;
import java.util.Set;

public class LibraryVersionCache {
	public static volatile LibraryVersionCache instance;
	public final Set<LibraryVersionInfo> versions = new HashSet<>();
}
