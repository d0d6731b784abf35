package app.ads.dispatch;

/** Passes ad meta-info to one of the static {@code D1_2} callbacks; {@code mode} picks which. */
public final class AdInfoTask implements Runnable {

    public AdInfoTask(com.inmobi.media.D1_2 host, com.inmobi.ads.AdMetaInfo metaInfo, int mode) {
        this.mode = mode;
        this.target = host;
        this.info = metaInfo;
    }

    public final int mode;
    public final com.inmobi.media.D1_2 target;
    public final com.inmobi.ads.AdMetaInfo info;

    @Override
    public final void run() {
        // Mode 0 calls D1_2.z and any other value calls D1_2.y. Both get the same target and
        // meta-info.
        switch (mode) {
            case 0:
                com.inmobi.media.D1_2.z(target, info);
                break;
            default:
                com.inmobi.media.D1_2.y(target, info);
                break;
        }
    }
}
