// Stand-in for Play services' generated safe-parcel creator: reads back the fields ParcelWriter wrote.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthorityCreator implements Parcelable.Creator<PlayGamesAuthority> {
    /** A kind number naming the parcelable this creator builds. */
    public final int kind;

    public AuthorityCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public PlayGamesAuthority createFromParcel(Parcel parcel) {
        // The object header's id is unchecked; SafeParcelReader throws on a wrong one.
        int end = fieldEnd(parcel, parcel.readInt());
        String playerId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            if ((header & 0xFFFF) == 1) {
                playerId = parcel.readString();
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return new PlayGamesAuthority(playerId);
    }

    /** A header's upper half is the length, or 0xFFFF when the length follows as its own int. */
    private static int fieldEnd(Parcel parcel, int header) {
        int size = header >>> 16;
        if (size == 0xFFFF) {
            size = parcel.readInt();
        }
        return parcel.dataPosition() + size;
    }

    @Override
    public PlayGamesAuthority[] newArray(int size) {
        return new PlayGamesAuthority[size];
    }
}
