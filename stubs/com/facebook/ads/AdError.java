// Stand-in for the Audience Network SDK's load error.
package com.facebook.ads;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * The SDK's AdError also has getErrorCode, which this stub lacks.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
