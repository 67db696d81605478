// Stand-in for the fragment library's launched-for-result record: which fragment asked, with which code.
package unnamed;

public class PendingResult {
    public final String who;
    public final int requestCode;

    public PendingResult(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
