package com.welvenia.teach.android.teachmanage.Model.cache;

/**
 * Database that holds the cached check targets (CachedTargetMode).
 */
public class CachedChildDb {

    /**
     * These are plain constants; the cache tables in this package are declared on TeachDatabase,
     * not on this class.
     */
    public static final String NAME = "CachedChildDb";

    public static final int VERSION = 1;

}
