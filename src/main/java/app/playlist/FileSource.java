/*
 * Wraps one file string read from a JSON object's "file" key; a null object gives a FileSource
 * whose file is null.
 */
package app.playlist;

import org.json.JSONObject;

public class FileSource {
    public final String file;

    public FileSource(final String file) {
        this.file = file;
    }

    public static FileSource fromJson(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return new FileSource(null);
        }
        final String file = jsonObject.optString("file");
        return new FileSource(file);
    }
}
