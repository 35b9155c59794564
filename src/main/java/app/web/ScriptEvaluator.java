package app.web;

public final class ScriptEvaluator {
    /** Local files (neither absolute nor protocol-relative URLs) are served to the web player from the asset cache. */
    public static boolean isCacheable(String file) {
        return file != null && !file.startsWith("http://") && !file.startsWith("https://") && !file.startsWith("//");
    }
}
