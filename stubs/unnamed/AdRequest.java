// Stand-in for the Google Mobile Ads SDK's ad request, built empty.
package unnamed;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
