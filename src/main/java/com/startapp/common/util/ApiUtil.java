package com.startapp.common.util;

public final class ApiUtil {

    /** Returns the log tag for a class: its simple name. */
    public static String tag(Class<?> type) {
        // Nested classes give only their own name, without the outer class.
        return type.getSimpleName();
    }
}
