package com.welvenia.teach.android.course.Utils;

/**
 * App update download; AndroidOPermissionActivity reports through its listener whether the user
 * allowed installing the downloaded package (Android 8 and later).
 */
public class AppDownloadManager {

    /**
     * Neither method takes an argument, so whatever the install needs must be held by the listener
     * itself.
     */
    public interface AndroidOInstallPermissionListener {

        void permissionSuccess();

        void permissionFail();
    }
}
