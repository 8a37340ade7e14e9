/*
 * Builds a space-separated "name/version" string. The versions given at construction are formatted
 * once, and each versionInfo call appends a locked snapshot of the shared cache.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class LibraryVersionList implements VersionProvider {
	public final LibraryVersionCache cache;
	public final String versionString;

	/**
	 * Each entry becomes name/version, in the set's iteration order, joined by single spaces with
	 * none after the last. For example, {a 1, b 2} gives "a/1 b/2", and an empty set gives an
	 * empty string.
	 */
	public static String formatVersions(Set<LibraryVersionInfo> versions) {
		StringBuilder builder = new StringBuilder();
		Iterator<LibraryVersionInfo> iterator = versions.iterator();

		while(iterator.hasNext()) {
			LibraryVersionInfo v = iterator.next();
			builder.append(v.libraryName());
			builder.append('/');
			builder.append(v.version());
			if (iterator.hasNext()) {
				builder.append(' ');
			}
		}

		return builder.toString();
	}

	public LibraryVersionList(Set<LibraryVersionInfo> initial, LibraryVersionCache cache) {
		this.versionString = formatVersions(initial);
		this.cache = cache;
	}

	@Override
	public String versionInfo() {
		Set<LibraryVersionInfo> versions;
		synchronized(cache.versions){versions = Collections.unmodifiableSet(new LinkedHashSet<>(cache.versions));}
		// An empty cache returns the precomputed string unchanged, so no trailing space is added.
		if (versions.isEmpty()) {
			return this.versionString;
		} else {
			StringBuilder builder = (new StringBuilder()).append(this.versionString).append(' ');
			// The cache is copied again under its lock, so entries added after the first check are
			// included as well.
			synchronized(cache.versions){versions = Collections.unmodifiableSet(new LinkedHashSet<>(cache.versions));}
			return builder.append(formatVersions(versions)).toString();
		}
	}
}
