/*
 * Immutable key made of a name and an integer code. Two keys are equal when both parts match, and
 * the hash mixes both, so keys work in hash-based maps.
 */
package unnamed;

public final class CacheKey {
    public final String name;

    public final int code;

    public CacheKey(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        return this.code == other.code && this.name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 10 and code 3 give 313. A null name throws here and in equals.
        return name.hashCode() * 31 + code;
    }
}
