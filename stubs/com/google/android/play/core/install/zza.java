package com.google.android.play.core.install;

/**
 * Stand-in for Play Core's install state (its internal class zza): the status, the bytes
 * downloaded and to download, the error code and the package, as an update broadcast gives them.
 */
public final class zza {
    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    public zza(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "InstallState{installStatus=" + installStatus + ", bytesDownloaded=" + bytesDownloaded
                + ", totalBytesToDownload=" + totalBytesToDownload + ", installErrorCode=" + installErrorCode
                + ", packageName=" + packageName + "}";
    }
}
