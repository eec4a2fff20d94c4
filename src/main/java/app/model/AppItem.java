package app.model;

import android.content.pm.PackageInfo;

/**
 * An installed app in the whitelist screen.
 */
public class AppItem {
    /**
     * Bit 1 set: the app is whitelisted.
     */
    public int flags;
    private PackageInfo info;
    private long updateTime;

    public PackageInfo getInfo() {
        return info;
    }

    public void setInfo(PackageInfo info) {
        this.info = info;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
