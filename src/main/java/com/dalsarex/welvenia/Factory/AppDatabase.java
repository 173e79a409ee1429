/*
 * Declares the DBFlow database at schema version 7, taken from VERSION.
 */
package com.dalsarex.welvenia.Factory;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(version = AppDatabase.VERSION)
public class AppDatabase {

    public static final String NAME = "App";

    public static final int VERSION = 7;
}
