package app.playlist;

import org.json.JSONObject;

public class FileSource {

    public FileSource(final String file) {
    }

    public static FileSource fromJson(final JSONObject jsonObject) {
        // A null object still yields a source, built with a null file.
        if (jsonObject == null) {
            return new FileSource(null);
        }
        final String file = jsonObject.optString("file");
        return new FileSource(file);
    }
}
