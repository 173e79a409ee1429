/*
 * Holds no fields or methods; the class body is empty.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.video;

public class VideoProxyManager {}
