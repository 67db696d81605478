// Stand-in for a camera library's tag bundle attached to a capture.
package unnamed;

public class MetadataTag {
}
