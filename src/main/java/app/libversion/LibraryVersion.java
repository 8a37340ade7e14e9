/*
 * Immutable name and version pair. The constructor rejects a null for either value. It compares
 * equal to any LibraryVersionInfo with the same two strings, not only to LibraryVersion objects.
 */
package app.libversion;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionInfo {
	public final String libraryName;
	public final String version;

	public LibraryVersion(String libraryName, String version) {
		if (libraryName == null) {
			throw new NullPointerException("Null libraryName");
		} else {
			this.libraryName = libraryName;
			if (version == null) {
				throw new NullPointerException("Null version");
			} else {
				this.version = version;
			}
		}
	}

	@Override
	@Nonnull
	public String libraryName() {
		return this.libraryName;
	}

	@Override
	@Nonnull
	public String version() {
		return this.version;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof LibraryVersionInfo)) {
			return false;
		} else {
			LibraryVersionInfo that = (LibraryVersionInfo)o;
			return this.libraryName.equals(that.libraryName()) && this.version.equals(that.version());
		}
	}

	@Override
	public int hashCode() {
		// The two hashes are mixed as ((nameHash ^ 1000003) * 1000003) ^ versionHash, and int
		// overflow wraps silently.
		int h1 = this.libraryName.hashCode();
		h1 ^= 1000003;
		h1 *= 1000003;
		h1 ^= this.version.hashCode();
		return h1;
	}

	@Override
	public String toString() {
		return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
	}
}
