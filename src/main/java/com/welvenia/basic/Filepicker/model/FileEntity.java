package com.welvenia.basic.Filepicker.model;

import java.io.File;
import java.io.Serializable;

/**
 * One attachment: a file picked on the device (file set), or one known only by name and path,
 * e.g. a server attachment (file null).
 */
public class FileEntity implements Serializable {
    private int type;
    private String name;
    private String path;
    /**
     * Set only by the File constructor, and null for entities known by name and path.
     */
    private File file;

    public FileEntity(int type, String name, String path) {
        this.type = type;
        this.name = name;
        this.path = path;
    }

    public FileEntity(File file) {
        // Local picks get type 0, with name and path taken from the file.
        this(0, file.getName(), file.getPath());
        this.file = file;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public File getFile() {
        return file;
    }
}
