/*
 * Endpoint constants built by appending paths to HttpUrlUtil.BASE_URL; as interface fields they
 * are implicitly public static final and are computed when the interface is initialized.
 */
package com.welvenia.homeschool.mvp.old;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {

    /**
     * None of the paths start with "/", so any separator has to come from the end of BASE_URL.
     */
    String BaseUrl = HttpUrlUtil.BASE_URL;

    /** 学期 */
    String TERM = BaseUrl + "welvenia/getSchoolInitDate";

    /** 选择被汇报人 */
    String chooseReport = BaseUrl + "educiotteach/work/selecttomeetingteacher";

    /** 工作分享信息接收人 */
    String receiver = BaseUrl + "welvenia/charge/rceiver";

    String sheet = BaseUrl + "educiotcourse/org/self/test/unfinished/exercise/answer/sheet";

    String answerSheet = BaseUrl + "educiotcourse/org/self/test/exercise/answer/sheet";

    String optionNum = BaseUrl + "educiotcourse/student/work/homework";
}
