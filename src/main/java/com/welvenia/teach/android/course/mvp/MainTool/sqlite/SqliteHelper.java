/*
 * Opens the local database that holds the class contact list and creates its single address table
 * the first time the file is made. Callers get a handle through getWritableDatabase, and every
 * writable open also turns on foreign key enforcement.
 */
package com.welvenia.teach.android.course.mvp.MainTool.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteHelper extends SQLiteOpenHelper {


    public static final String DB_NAME = "databasewa.db";
    public static final int DB_VERSION = 1;
    public static final String TABLE_ADDRESS = "addresse";

    /**
     * The id column is an autoincrement integer primary key, so an insert that gives an id already
     * in the table fails instead of adding a second row.
     */
    private static final String ADDRESS_CREATE_TABKE_SQL = "create table " + TABLE_ADDRESS +
            "(id integer primary key autoincrement," +
            "realname varchar(20) not null," +
            "userimg varchar(50) not null," +
            "nickname valchar(100) not null," +
            "userid varchar(50) not null," +
            "isSelf int(1) not null," +
            "type varchar(50) not null);";

    public SqliteHelper(Context context) {
        // SQLiteOpenHelper compares DB_VERSION with the version stored in the file, so onCreate
        // runs only when no database file exists and onUpgrade runs only when the stored version
        // is lower.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        //通讯录
        db.execSQL(ADDRESS_CREATE_TABKE_SQL);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * 打开可写数据库时启用外键约束。
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys = 1");
        }
    }

}
