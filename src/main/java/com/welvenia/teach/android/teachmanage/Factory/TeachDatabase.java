/*
 * Holds the database name and schema version number as constants.
 */
package com.welvenia.teach.android.teachmanage.Factory;

public class TeachDatabase {

    public static final String NAME = "TeachApp";

    public static final int VERSION = 7;

}
