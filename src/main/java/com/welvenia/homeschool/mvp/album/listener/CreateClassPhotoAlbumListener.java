/*
 * Callback that receives the name and description entered for a new class photo album.
 */
package com.welvenia.homeschool.mvp.album.listener;

public interface CreateClassPhotoAlbumListener {

    void getClassPhotoAlbumInfo(String albumName, String albumDescription);

}
