package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Status (not served by a package registry): a status code and
 * its message, as the in-app review stand-in reports a failed request.
 */
public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage + "}";
    }
}
