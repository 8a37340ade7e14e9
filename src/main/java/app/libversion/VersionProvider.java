package app.libversion;

/**
 * Gives the versions of the registered libraries as one string.
 */
public interface VersionProvider {
	/**
	 * Entries are "name/version" joined by single spaces, e.g. "cdl/1.0 extra/2" for two
	 * libraries.
	 */
	String versionInfo();
}
