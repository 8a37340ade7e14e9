/*
 * Collects every LibraryVersionInfo registered in the container and pairs it with the one shared
 * cache to produce a LibraryVersionList.
 */
package app.libversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class VersionComponent implements ComponentFactory {
	public static final VersionComponent INSTANCE = new VersionComponent();


	@Override
	public final Object create(ComponentContainer container) {
		Set<LibraryVersionInfo> versions  = container.setOf(LibraryVersionInfo.class);
		// Lazily create the shared cache (double-checked locking)
		LibraryVersionCache cache = LibraryVersionCache.instance;
		if (cache == null) {
			synchronized (LibraryVersionCache.class) {
				// The field is re-read under the lock, so threads that both saw null still create
				// only one cache.
				cache = LibraryVersionCache.instance;
				if (cache == null) {
					cache = new LibraryVersionCache();
					LibraryVersionCache.instance = cache;
				}
			}
		}
		return new LibraryVersionList(versions, cache);
	}
}
