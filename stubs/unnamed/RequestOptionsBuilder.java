// Stand-in for a camera library's request options builder, handed to a config on an event.
package unnamed;

public class RequestOptionsBuilder {
}
