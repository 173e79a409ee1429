package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class PuncardDetailsDynamicBean implements Serializable {

    // 统计
    // 0 不需要计算 1排名 2求和 3平均数 4最大值 5最小值 6对比 11差异度
    public int calculate;

    /**
     * The list is null when the server omits it.
     */
    public List<PuncardDynamicBean> data;
}
