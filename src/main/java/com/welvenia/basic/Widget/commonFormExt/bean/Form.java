package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交表单参数
 */
public class Form implements Serializable {

    /**
     * tasktype picks the form kind from the codes listed here; the server reads the submitted
     * value as it is.
     */
    public int tasktype;      // 表单类型   11：智能群发  12：教务处智能群发  13：教务处自定义表单 14：教务处文件管理（选人不排序） 18:特殊任务（项目） 19 : 全文检索(复制记录)
    public String aid;
    public String rid;
    public int client;    // android ios为1
    /**
     * The default version string is sent unless changed; it tells the server which interface
     * generation to use.
     */
    public String version = "2.6.1";   // 用于标示 接口新老

    public int size;   // 页大小
    public int page;  // 页索引

    /**
     * One entry per control value being submitted.
     */
    public List<SubmitForm> inputControlList;

}
