// Stand-in for OkGo, the HTTP client library the app calls, which no registry here serves.
package com.lzy.okgo.callback;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A callback that saves the body as the file dir + name and gets that File.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private final String dir;
    private final String name;

    public FileCallback(String dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    @Override
    public File convert(InputStream in, int length, Handler mainHandler) throws IOException {
        File file = new File(dir + name);
        try (OutputStream out = new FileOutputStream(file)) {
            copy(in, out, length, mainHandler);
        }
        return file;
    }
}
