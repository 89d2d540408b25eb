package com.IxsaZa.baselibrary.utils;

import java.util.Collection;

public class EmptyUtil {
    private EmptyUtil() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * True for null as well as for an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
