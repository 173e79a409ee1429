package com.welvenia.teach.android.teachmanage.Utils.observer;

import java.io.Serializable;

public class VideoDownloadManager implements Serializable {
    public String downloadID;
    public String downloadManager;

    public static class DownloadStatus {
    }
}
