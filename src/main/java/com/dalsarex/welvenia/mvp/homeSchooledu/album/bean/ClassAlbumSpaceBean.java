/*
 * Serializable pair of long storage figures for a class album: the total amount and the amount
 * left.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.bean;

import java.io.Serializable;

/**
 * Describe:班级相册空间bean
 */
public class ClassAlbumSpaceBean implements Serializable {
//    {
//        "res":
//        {
//             "total":2048000000,
//             "left": 1084676365
//        }
//    }

    public long total;
    /**
     * Being long, these fields can hold values past int's 2147483647 ceiling; the sample total of
     * 2048000000 already sits close to it.
     */
    public long left;
}
