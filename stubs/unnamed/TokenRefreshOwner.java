// Stand-in for a token service that owns a refresher.
package unnamed;

public class TokenRefreshOwner {
    public final TokenRefresher refresher;

    public TokenRefreshOwner(TokenRefresher refresher) {
        this.refresher = refresher;
    }
}
