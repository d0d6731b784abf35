package app.startup;

/**
 * One reading of the live throughput meter (4G settings screen): download and upload speed in
 * Mbps over the last poll interval.
 */
public final class SpeedResult {
    public final float downloadSpeed;
    public final float uploadSpeed;

    public SpeedResult(float downloadSpeed, float uploadSpeed) {
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }
}
