// Stand-in for the credentials library's provider: an OEM provider, built from a Context.
package unnamed;

public interface CredentialProvider {
    boolean isAvailableOnDevice();
}
