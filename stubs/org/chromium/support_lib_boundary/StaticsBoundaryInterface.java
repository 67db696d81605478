// Stand-in for the web view support boundary's static calls.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
