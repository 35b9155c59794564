/*
 * Decides on a background thread whether the cached manifest is older than 24 hours and, if so,
 * rebuilds the core in a temp directory from a freshly downloaded manifest. Lines of the old and
 * new manifests are compared as whole strings: matching entries are copied from the current core,
 * the rest are downloaded, then the temp directory replaces the core and the fetch time is saved.
 * Every result carries a list of file names (the new ones on success, the old ones on any failure)
 * plus an optional error. updateFlags gains UPDATE_FETCH and UPDATE_RELOAD as the work requires.
 */
package com.longtailvideo.jwplayer.core.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cubes.youbox.R;
import app.player.tag.TagEntry;
import app.player.sdk.web.FileUtils;
import com.longtailvideo.jwplayer.download.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Asynchronous task that downloads and processes the manifest file once a day.
 */
public final class ManifestTask extends AsyncTask {
    public Context context;
    public String coreDir;
    public byte updateFlags;
    public String manifestUrl;
    public ManifestListener listener;

    /** Creates an instance of ManifestTask. */
    public ManifestTask(Context context, String manifestUrl, String coreDir, ManifestListener listener, byte updateFlags) {
        this.context = context;
        this.manifestUrl = manifestUrl;
        this.coreDir = coreDir;
        this.listener = listener;
        this.updateFlags = updateFlags;
    }

    /**
     * Returns the text after the last slash, or the whole string when there is none; for example
     * a/b/jwplayer.js gives jwplayer.js.
     */
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
    
    public static List<String> getFileNames(List<String> urls) {
        List<String> fileNames = new ArrayList<String>();
        
        for (String url : urls) {
            fileNames.add(getFileName(url));
        }
        
        return fileNames;
    }

    /**
     * Whitespace-only lines are not empty, so they are kept.
     */
    public static List<String> removeComments(List<String> urls) {
        List<String> cleaned = new ArrayList<String>();

        for (String url : urls) {
            // Skip blank and comment lines
            if (!url.isEmpty() && !url.startsWith("#")) {
                cleaned.add(url);
            }
        }

        return cleaned;
    }

    public final ManifestResult downloadManifest(long now, String manifestFileName, List<String> oldLines) {
        // Create the new folders
        String coreParentPath = new File(coreDir).getParentFile().getAbsolutePath();
        String tempDir = coreParentPath + "/jw_tmp_" + System.currentTimeMillis();
        File coreDirFolder = new File(tempDir);
        File coreNewCssDirFolder = new File(tempDir + "/css");
        // A failure here returns error 3 with the old file names so the existing core can still be
        // loaded.
        if (!coreDirFolder.mkdirs() || !coreNewCssDirFolder.mkdirs()) {
            return new ManifestResult(getFileNames(oldLines), new TagEntry(3, context.getString(R.string.core_update_fs_error)));
        }

        // Download the manifest
        String temporaryManifest = tempDir + "/" + manifestFileName;
        FileDownloader downloader = new FileDownloader(manifestUrl, temporaryManifest, context);
        TagEntry result = downloader.download();
        if (result.index != -1) {
            FileUtils.delete(coreDirFolder);
            return new ManifestResult(getFileNames(oldLines), result);
        }

        // Parse responded data
        List<String> newFileNames = FileUtils.readLines(new File(temporaryManifest));
        newFileNames = removeComments(newFileNames);

        // Split into files already present and files to download
        List<String> halt = new ArrayList<String>();
        List<String> urls = new ArrayList<String>();
        for (String newFileName : newFileNames) {
            // Comparison is on whole lines, so an entry whose URL changes is downloaded again even
            // if its file name is unchanged.
            if (oldLines.contains(newFileName)) {
                halt.add(newFileName);
            }
            else {
                urls.add(newFileName);
            }
        }

        // Copy files from the old core to the new one.
        for (String newFile : halt) {
            String fileName = getFileName(newFile);
            String oldPath = coreDir + "/" + (fileName.endsWith(".css") ? "css/" + fileName : fileName);
            String newPath = tempDir + "/"+ (fileName.endsWith(".css") ? "css/" + fileName : fileName);
            FileUtils.copyFile(oldPath, newPath);
        }

        // Trigger reload
        if (urls.size() > 0) {
            // Any new entry sets UPDATE_RELOAD; if every line matched the old manifest, only
            // UPDATE_FETCH is set by this task.
            updateFlags = (byte) (updateFlags | CoreManager.UPDATE_RELOAD);
        }

        // Download missing files from CDN
        for (String file : urls) {
            String fileName = getFileName(file);

            String path = tempDir + "/" + (fileName.endsWith(".css") ? "css/" + fileName : fileName);

            FileDownloader downloader1 = new FileDownloader(file, path, context);
            TagEntry downloadResult = downloader1.download();
            // The first failed download aborts the update, deletes the temp tree and returns the
            // old names with that download's error.
            if (downloadResult.index != -1) {
                FileUtils.delete(coreDirFolder);
                return new ManifestResult(getFileNames(oldLines), downloadResult);
            }
        }

        // Replace the core with the new files
        List<String> result2 = getFileNames(newFileNames);
        if (FileUtils.moveDir(tempDir, coreDir)) {
            // update last-modified timestamp
            SharedPreferences settings = context.getSharedPreferences("jw-prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Saved only after the move succeeds, so a failed update is retried on the next run
            // instead of waiting a day.
            editor.putLong("lastManifestFetch", now);
            editor.apply();

            return new ManifestResult(result2);
        }
        else {
            FileUtils.delete(coreDirFolder);
            // Fall back to the existing local files
            return new ManifestResult(getFileNames(oldLines), new TagEntry(4, context.getString(R.string.core_update_fs_error)));
        }
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        long now = System.currentTimeMillis();

        // 1. Find out the old manifest data
        SharedPreferences cachedPrefs = context.getSharedPreferences("jw-prefs", Context.MODE_PRIVATE);
        long lastModified = cachedPrefs.getLong("lastManifestFetch", 0);
        String manifestFileName = getFileName(manifestUrl);
        List<String> oldLines = FileUtils.readLines(new File(coreDir + "/" + manifestFileName));
        oldLines = removeComments(oldLines);

        // 24*60*60*1000 = 86,400,000 ms; with no stored time the default 0 makes the first run
        // outdated.
        boolean outdated = (now - lastModified > 24*60*60*1000); //24h
        if (outdated) {
            updateFlags = (byte)(updateFlags | CoreManager.UPDATE_FETCH);
            return downloadManifest(now, manifestFileName, oldLines);
        }
        else {
            return new ManifestResult(getFileNames(oldLines));
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        ManifestResult result = (ManifestResult) o;
        if (!isCancelled()) {
            // A failed update sets both fields, so the listener gets onManifestError and then
            // onManifestLoaded with the old file names.
            if (result.error != null) {
                listener.onManifestError(result.error);
            }
            if (result.fileNames != null) {
                listener.onManifestLoaded(result.fileNames, updateFlags);
            }
        }
    }
    
    public final class ManifestResult {
        public List<String> fileNames;
        public TagEntry error;
        
        public ManifestResult(List<String> fileNames) {
            this.fileNames = fileNames;
        }
        
        public ManifestResult(List<String> fileNames, TagEntry error) {
            this(fileNames);
            this.error = error;
        }
    }

    public interface ManifestListener {
        void onManifestLoaded(List<String> fileNames, byte updateFlags);
        void onManifestError(TagEntry error);
    }
}
