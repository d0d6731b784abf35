package app.ads.dispatch;

/** Passes ad meta-info to one of the static {@code y5_2} callbacks; {@code mode} picks which. */
public final class Y5AdInfoTask implements Runnable {

    public Y5AdInfoTask(com.inmobi.media.y5_2 presenter, com.inmobi.ads.AdMetaInfo info, int mode) {
        this.mode = mode;
        this.target = presenter;
        this.info = info;
    }

    public final int mode;
    public final com.inmobi.media.y5_2 target;
    public final com.inmobi.ads.AdMetaInfo info;

    @Override
    public final void run() {
        // Mode 0 calls y5_2.B and any other value calls y5_2.y. Both get the same presenter and
        // meta-info.
        switch (mode) {
            case 0:
                com.inmobi.media.y5_2.B(target, info);
                break;
            default:
                com.inmobi.media.y5_2.y(target, info);
                break;
        }
    }
}
