/*
 * Base type bundling an input endpoint, an output endpoint and a tracker, with release defined by
 * subclasses.
 */
package unnamed;

public abstract class ResourceHolder {
    public InputEndpoint source;
    public OutputEndpoint sink;
    public ResourceTracker tracker;

    public abstract void release();
}
