package com.welvenia.homeschool.mvp.album.bean;

/**
 * 图片选择状态
 */
public final class ImageSeleState {

    /**
     * 未选定 白色选择框
     */
    public static final int STATE_UN_SELE_WHILE = 1;

    /**
     * 未选定 灰色选择框
     */
    public static final int STATE_UN_SELE_GRAY = 2;

    /**
     * 半选模式
     */
    public static final int STATE_HALF_SELE = 3;

    /**
     * 所有元素选择
     */
    public static final int STATE_ALL_SELE = 4;

}
