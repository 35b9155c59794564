// Stands in for the JW Player Android SDK (jwplayer-core): FileDownloader, which fetches one file of the web core into a path.
package com.longtailvideo.jwplayer.download;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.player.sdk.web.FileUtils;
import app.player.tag.TagEntry;
import cubes.youbox.R;

/**
 * The result's index is -1 when the file was written; otherwise it is 1 and the label says the
 * connection failed.
 */
public final class FileDownloader {
    public final String url;
    public final String path;
    public final Context context;

    public FileDownloader(String url, String path, Context context) {
        this.url = url;
        this.path = path;
        this.context = context;
    }

    public TagEntry download() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new TagEntry(1, context.getString(R.string.jw_error_bad_connection));
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                FileUtils.copy(in, out);
            }
            return new TagEntry(-1, "");
        } catch (IOException e) {
            return new TagEntry(1, context.getString(R.string.jw_error_bad_connection));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
