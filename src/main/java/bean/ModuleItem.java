/*
 * Holds one downloadable module's name, URL and version, plus whether a file of that name already
 * sits in the download folder. That flag stays false until initState runs.
 */
package bean;

import android.annotation.SuppressLint;

import java.io.File;

/**
 * 可下载的模块，以及它的文件是否已在 /sdcard/Download/ 中。
 */
public class ModuleItem {
    private String name;
    private String url;
    private String version;
    private boolean downloaded;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    //下载前的状态：文件是否已在下载目录中
    @SuppressLint("SdCardPath")
    public void initState() {
        // The file is looked up by name alone: a module named 墓碑-2.0.0.zip counts as downloaded
        // when /sdcard/Download/墓碑-2.0.0.zip exists. Call it after setName.
        downloaded = new File("/sdcard/Download/" + name).exists();
    }
}
