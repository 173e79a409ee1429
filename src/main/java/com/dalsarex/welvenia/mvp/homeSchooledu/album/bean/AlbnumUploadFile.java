/*
 * Serializable holder that pairs an id string with a list of FileBean entries.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.bean;

import java.io.Serializable;
import java.util.List;

public class AlbnumUploadFile implements Serializable {
    public String id;
    public List<FileBean> list;
}
