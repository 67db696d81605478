// Stand-in for the sign-in library's authority base: a parcelable account authority with a host.
package unnamed;

import android.os.Parcelable;

public abstract class AuthorityBase implements Parcelable {
    public abstract String getHost();

    public abstract AuthorityBase copy();

    @Override
    public int describeContents() {
        return 0;
    }
}
