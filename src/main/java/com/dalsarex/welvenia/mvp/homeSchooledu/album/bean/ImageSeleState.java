package com.dalsarex.welvenia.mvp.homeSchooledu.album.bean;

/**
 * Int codes for the selection background; callers compare against these values, so keep them
 * stable.
 */
public final class ImageSeleState {
    //未选中 定义定位背景色
   public static final int STATE_UN_SELE_WHILE = 1 ;
   //未选中 定义定位背景色
   public static final int STATE_UN_SELE_GRAY = 2 ;
   //部分选中 定义定位背景色
   public static final int STATE_HALF_SELE = 3 ;
   //全选中 定义定位背景色
    public static final int STATE_ALL_SELE = 4 ;
}
