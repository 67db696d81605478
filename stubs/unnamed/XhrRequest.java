// Stand-in for a socket library's XHR polling request: an emitter that holds the reply.
package unnamed;

public class XhrRequest extends Emitter {
    public HttpReply response;
}
