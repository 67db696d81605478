// Stand-in for Play services' API client that a call is made for.
package unnamed;

public class ServiceOwner {
}
