package com.IxsaZa.baselibrary.utils;

import java.util.Collection;

public class EmptyUtil {
    private EmptyUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * True for null as well as for an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
