package unnamed;

/**
 * An API client's service; none of its requests is called yet.
 */
public interface MainService {
}
