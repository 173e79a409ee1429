/*
 * DBFlow database declaration whose name and schema version DBFlow uses to create or upgrade the
 * database.
 */
package com.welvenia.dbstorage.base;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDataBase.NAME, version = AppDataBase.VERSION)
public class AppDataBase {
    public static final String NAME = "WelveniaApp";
    public static final int VERSION = 11;
}
