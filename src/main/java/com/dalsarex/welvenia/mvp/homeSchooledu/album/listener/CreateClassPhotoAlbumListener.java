/*
 * Callback that receives the title and description entered for a new class photo album.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.listener;

public interface CreateClassPhotoAlbumListener {
    void getClassPhotoAlbumInfo( String albumTitle , String albumDes);
}
