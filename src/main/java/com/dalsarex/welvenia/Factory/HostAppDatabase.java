/*
 * NAME and VERSION are compile-time constants, inlined wherever they are read.
 */
package com.dalsarex.welvenia.Factory;

public class HostAppDatabase {
    public static final String NAME = "App";
    public static final int VERSION = 10;

}
