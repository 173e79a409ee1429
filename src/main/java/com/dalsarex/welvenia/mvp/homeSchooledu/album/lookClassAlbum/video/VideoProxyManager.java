/*
 * Declares an empty class with no fields or methods.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.video;

public class VideoProxyManager {
}
