// Stand-in for the Audience Network SDK's ad: every ad has the placement id it was made with.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
