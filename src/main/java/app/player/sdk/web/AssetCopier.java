package app.player.sdk.web;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an asset folder, with its subfolders, into a folder on disk.
 */
public final class AssetCopier {

    /** False when an asset cannot be read or written; an asset folder that is absent copies nothing. */
    public static boolean copy(Context context, String assetPath, String destination) {
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(assetPath);
            if (names == null) {
                return true;
            }
            for (String name : names) {
                String path = assetPath + "/" + name;
                String[] children = assets.list(path);
                if (children != null && children.length > 0) {
                    File folder = new File(destination, name);
                    if (!folder.isDirectory() && !folder.mkdirs() || !copy(context, path, folder.getPath())) {
                        return false;
                    }
                } else {
                    try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(new File(destination, name))) {
                        FileUtils.copy(in, out);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
