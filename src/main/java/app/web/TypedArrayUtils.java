package app.web;

import android.content.res.TypedArray;

public final class TypedArrayUtils {
    /** Null when the attribute is not set, so the setup leaves it out. */
    public static Boolean getBoolean(TypedArray ta, int index) {
        return ta.hasValue(index) ? ta.getBoolean(index, false) : null;
    }

    /** Null when the attribute is not set, so the setup leaves it out. */
    public static Integer getInteger(TypedArray ta, int index) {
        return ta.hasValue(index) ? ta.getInteger(index, 0) : null;
    }
}
