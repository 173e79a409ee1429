package com.welvenia.basic.Filepicker;

import com.welvenia.basic.Filepicker.model.FileEntity;

import java.util.ArrayList;

/**
 * The files chosen in FilePickerActivity, shared with the screen that opened it, and how many may
 * be chosen.
 */
public class PickerManager {
    /**
     * There is one instance per process, so picks last across openings until cleanSelFiles.
     */
    private static final PickerManager INSTANCE = new PickerManager();
    public ArrayList<FileEntity> files = new ArrayList<>();
    /**
     * At most 9 picks unless setMaxCount changes it.
     */
    private int maxCount = 9;

    public static PickerManager getInstance() {
        return INSTANCE;
    }

    public ArrayList<FileEntity> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<FileEntity> files) {
        // The list is taken by reference, not copied.
        this.files = files;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void cleanSelFiles() {
        // A new list rather than clear, so a caller holding the old list keeps its contents.
        files = new ArrayList<>();
    }
}
