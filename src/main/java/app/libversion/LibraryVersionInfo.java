package app.libversion;

import javax.annotation.Nonnull;

/**
 * A library's name and version, as registered in the component container.
 */
public abstract class LibraryVersionInfo {
	/**
	 * Annotated non-null, so implementations must never return null here.
	 */
	@Nonnull
	public abstract String libraryName();

	@Nonnull
	public abstract String version();
}
