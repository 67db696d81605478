// Stand-in for the web view support boundary's per-web-view provider.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
