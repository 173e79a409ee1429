/*
 * Sorts directories before regular files, then within each group compares names without regard to
 * case.
 */
package com.dalsarex.welvenia.Filepicker.util;

import java.io.File;
import java.util.Comparator;

public class FileComparator implements Comparator<File> {

    @Override
    public int compare(File file1, File file2) {
        // A path that is neither a directory nor a file, such as a missing path, falls through to
        // the name comparison.
        if (file1 == file2) {
            return 0;
        } else if (file1.isDirectory() && file2.isFile()) {
            // 目录在文件之前
            return -1;
        } else if (file1.isFile() && file2.isDirectory()) {
            // 文件在目录之后
            return 1;
        } else {
            // 同组目录或文件，按文件名排序
            return file1.getName().compareToIgnoreCase(file2.getName());
        }
    }
}
