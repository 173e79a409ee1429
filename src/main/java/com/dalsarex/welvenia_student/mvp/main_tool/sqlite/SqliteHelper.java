/*
 * Opens the local address database, creates its single address table the first time the database
 * is built, and turns on foreign key checks whenever a writable connection is opened. Callers get
 * the connection through getWritableDatabase, as the address screen does.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "databasewa.db";
    public static final int DB_VERSION = 1;
    public static final String  TABLE_ADDRESS = "addresse";

    /**
     * The id column is an autoincrementing integer primary key, so an insert that supplies an id
     * already present in the table is rejected.
     */
    private final static String ADDRESS_CREATE_TABKE_SQL="create table addresse(id integer primary key autoincrement," +
            "realname varchar(20) not null," +
            "userimg varchar(50) not null," +
            "nickname valchar(100) not null," +
            "userid varchar(50) not null," +
            "isSelf int(1) not null," +
            "type varchar(50) not null" +
            ");";


    public SqliteHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        sqLiteDatabase.execSQL(ADDRESS_CREATE_TABKE_SQL);


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * 表建立联系
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if(!db.isReadOnly()){
            //让数据库支持外键约束功能
            db.execSQL("PRAGMA foreign_keys = 1");
        }
    }
}
