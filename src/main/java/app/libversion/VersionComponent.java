package app.libversion;

import c.c.d.k.d0;
import c.c.d.k.n;
import c.c.d.k.o;

import java.util.Set;

public final class VersionComponent implements o {
	public static final VersionComponent INSTANCE = new VersionComponent();


	@Override
	public final Object a(n container) {
		// Every LibraryVersionInfo registered in the container is taken as the fixed part of the
		// version string.
		Set<LibraryVersionInfo> versions  = ((d0) container).b(LibraryVersionInfo.class);
		// Lazily create the shared cache (double-checked locking)
		LibraryVersionCache cache = LibraryVersionCache.instance;
		if (cache == null) {
			synchronized (LibraryVersionCache.class) {
				cache = LibraryVersionCache.instance;
				if (cache == null) {
					cache = new LibraryVersionCache();
					LibraryVersionCache.instance = cache;
				}
			}
		}
		// All lists returned here share one cache instance, so entries added to it show up in
		// every list.
		return new LibraryVersionList(versions, cache);
	}
}
