/*
 * Serializable holder for content, aid, uname, timestr, desc, and two lists of strings for images
 * and files.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeCommitDetailBean implements Serializable {

    private String content;
    private String aid;
    private String uname;
    private String timestr;
    private String desc;
    private List<String> imgs;
    private List<String> files;
}
