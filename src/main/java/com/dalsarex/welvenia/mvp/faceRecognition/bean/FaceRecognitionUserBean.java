/*
 * One user row of the face-scan statistics, with an image, a relation id, child record rows and
 * per-user column entries; the statistics presenter passes lists of these to its view.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;

import java.io.Serializable;
import java.util.List;

/**
 * @des 刷脸统计-用户实体
 */
public class FaceRecognitionUserBean implements Serializable{
    public String img;
    public String relationid;
    public List<RecordChild> child;
    public List<FaceRecognitionRecordTitleBean> titles;
}
