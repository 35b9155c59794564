/*
 * Installs the bundled core files on a background thread and reports the outcome to an
 * InstallListener. doInBackground first deletes leftover jw_tmp_ directories in installDir. It
 * then copies two asset trees into a fresh temp directory and moves that directory to jw_core, but
 * only when the build is debug, jw_core is missing, or the stored "version" preference differs
 * from version. The result is a TagEntry whose index is -1 on success or an error code otherwise.
 * Unless the task was cancelled, onPostExecute passes it to onInstallComplete with flags or to
 * onInstallError.
 */
package com.longtailvideo.jwplayer.core.cache;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.player.sdk.BuildInfo;
import cubes.youbox.R;
import app.bridge.Prefs;
import app.player.tag.TagEntry;
import app.player.sdk.web.AssetCopier;
import app.player.sdk.web.FileUtils;

import java.io.File;

public final class CoreInstaller extends AsyncTask {
    public final Context context;
    public final String installDir;
    public final InstallListener listener;
    public final String version;
    /**
     * Bitmask of CoreManager update bits; only UPDATE_INSTALL (1) is set here, so it is 0 when the
     * core was already current and 1 after an install.
     */
    public byte flags = 0;
    
    public CoreInstaller(Context context, String installDir, String version, InstallListener listener) {
        this.context = context;
        this.installDir = installDir;
        this.version = version;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        File coreInstallDir1 = new File(installDir);
        if (coreInstallDir1.exists()) {
            // ManifestTask also creates its jw_tmp_ directories in this same directory, so
            // leftovers from an interrupted run of either task are removed here.
            for (File file : coreInstallDir1.listFiles()) {
                if (file.isDirectory() && file.getName().startsWith("jw_tmp_")) {
                    FileUtils.delete(file);
                }
            }
        }
        String coreDir = installDir + "/jw_core";
        // Regardless of all this, check if we need to install the core
        String installedCoreVersion = Prefs.getPref(context, "version");
        File currentCorePath = new File(coreDir);
        if (BuildInfo.debug || !currentCorePath.exists() || !TextUtils.equals(version, installedCoreVersion)) {
            flags = (byte) (flags | CoreManager.UPDATE_INSTALL);
            // The millisecond suffix gives each attempt its own directory, and the prefix matches
            // the cleanup above.
            String tmpPath = installDir + "/jw_tmp_" + System.currentTimeMillis();
            // Create the new directories
            File tmpFile = new File(tmpPath);
            if (!tmpFile.mkdirs()) {
                return new TagEntry(3, context.getString(R.string.first_run_file_copy_error));
            }

            String[] paths = new String[]{"com/longtailvideo/android", "com/longtailvideo/player"};
            for (String path : paths) {
                if (!AssetCopier.copy(context, path, tmpPath)){
                    FileUtils.delete(tmpFile);
                    return new TagEntry(5, context.getString(R.string.first_run_file_copy_error));
                }
            }

            // Move the tmp core directory into place
            boolean moveSuccess = FileUtils.moveDir(tmpPath, coreDir);
            if (moveSuccess) {
                // The version is recorded only after a successful move, so a failed install is
                // retried on the next run.
                Prefs.setPref(context, "version", version);
            }
            else {
                FileUtils.delete(tmpFile);
                return new TagEntry(4, context.getString(R.string.first_run_file_copy_error));
            }
        }
        // Done with the core installation
        return new TagEntry(-1, "");
    }

    @Override
    public final void onPostExecute(Object o) {
        TagEntry result = (TagEntry) o;
        if (!isCancelled()) {
            if (result.index == -1) {
                listener.onInstallComplete(flags);
            }
            else {
                listener.onInstallError(result);
            }
        }
    }
    
     public interface InstallListener {
        void onInstallComplete(byte flags);
        void onInstallError(TagEntry error);
     }
}
