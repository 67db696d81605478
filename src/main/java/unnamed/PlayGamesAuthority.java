/*
 * Parcelable authority that holds a non-null player id and always reports "playgames.google.com"
 * as its host.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayGamesAuthority extends AuthorityBase {

  public static final Parcelable.Creator<PlayGamesAuthority> CREATOR =
      new AuthorityCreator(20);
  public final String playerId;

  public PlayGamesAuthority(String playerId) {
    // Rejects a null id at construction, so copy and writeToParcel always see a value.
    NullChecks.checkNotNull(playerId);
    this.playerId = playerId;
  }

  @Override
  public final String getHost() {
    return "playgames.google.com";
  }

  @Override
  public final AuthorityBase copy() {
    return new PlayGamesAuthority(this.playerId);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The id is written as field 1, between the object header and its finishing call, which closes
    // the header.
    int start = ParcelWriter.beginObjectHeader(20293, parcel);
    ParcelWriter.writeString(parcel, 1, this.playerId, false);
    ParcelWriter.finishObjectHeader(start, parcel);
  }
}
