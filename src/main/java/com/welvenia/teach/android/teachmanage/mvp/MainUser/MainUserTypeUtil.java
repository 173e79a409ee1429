/*
 * Gathers integer type codes, two string labels and a storage directory for files. Creating an
 * instance makes sure the directory exists, and createFile then builds paths inside it. FEED_DIR
 * is static, shared by all instances and computed once when the class loads.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser;

import com.welvenia.basic.Utils.FileUtil;

import java.io.File;

public class MainUserTypeUtil {

    /**
     * Spelled TPYE rather than TYPE, so references must use that exact name; its value 166 fills
     * the gap between TYPE_165 and TYPE_167.
     */
    public static final int TPYE_166 = 166;//助教填写课程内容

    /**
     * Each constant holds the number in its own name, so every code from 101 to 168 appears once,
     * 166 being the one declared above.
     */
    public static final int TYPE_101 = 101;

    public static final int TYPE_102 = 102;

    public static final int TYPE_103 = 103;

    public static final int TYPE_104 = 104;

    public static final int TYPE_105 = 105;

    public static final int TYPE_106 = 106;

    public static final int TYPE_107 = 107;

    public static final int TYPE_108 = 108;

    public static final int TYPE_109 = 109;

    public static final int TYPE_110 = 110;

    public static final int TYPE_111 = 111;

    public static final int TYPE_112 = 112;

    public static final int TYPE_113 = 113;

    public static final int TYPE_114 = 114;

    public static final int TYPE_115 = 115;

    public static final int TYPE_116 = 116;

    public static final int TYPE_117 = 117;

    public static final int TYPE_118 = 118;

    public static final int TYPE_119 = 119;

    public static final int TYPE_120 = 120;

    public static final int TYPE_121 = 121;

    public static final int TYPE_122 = 122;

    public static final int TYPE_123 = 123;

    public static final int TYPE_124 = 124;

    public static final int TYPE_125 = 125;

    public static final int TYPE_126 = 126;

    public static final int TYPE_127 = 127;

    public static final int TYPE_128 = 128;
    public static final int TYPE_129 = 129;//合课

    public static final int TYPE_130 = 130;

    public static final int TYPE_131 = 131;

    public static final int TYPE_132 = 132;

    public static final int TYPE_133 = 133;//小组考评

    public static final int TYPE_134 = 134;//成长档案-今日点评
    public static final int TYPE_135 = 135;//班级文化-班级好书
    public static final int TYPE_136 = 136;

    public static final int TYPE_137 = 137;//学生怎么样-出勤情况
    public static final int TYPE_138 = 138;//学生怎么样-座位变更
    public static final int TYPE_139 = 139;//老师怎么样-出勤情况
    public static final int TYPE_140 = 140;//榜样园-今日之星
    public static final int TYPE_141 = 141;//榜样园-今日班级小组
    public static final int TYPE_142 = 142;//榜样园-比分说明
    public static final int TYPE_143 = 143;//榜样园-比分说明
    public static final int TYPE_144 = 144;//榜样园-比分说明


    public static final int TYPE_145 = 145;//树立理想 优秀项目案例分享
    public static final int TYPE_146 = 146;//树立理想 你我的团队
    public static final int TYPE_147 = 147;//树立理想 我们的使命
    public static final int TYPE_148 = 148;//积极进取 亲自做
    public static final int TYPE_149 = 149;//积极进取 准备做
    public static final int TYPE_150 = 150;//积极进取 值得做
    public static final int TYPE_151 = 151;
    public static final int TYPE_152 = 152;
    public static final int TYPE_153 = 153;

    public static final int TYPE_154 = 154;//抽奖
    public static final int TYPE_155 = 155;//点名统计
    public static final int TYPE_156 = 156;//朋友圈
    public static final int TYPE_157 = 157;//点赞吧
    public static final int TYPE_158 = 158;//成长档案
    public static final int TYPE_159 = 159;//评分
    public static final int TYPE_160 = 160;//延误考勤
    public static final int TYPE_161 = 161;
    public static final int TYPE_162 = 162;//抽号点名
    public static final int TYPE_163 = 163;//随机分组
    public static final int TYPE_164 = 164;//代答
    public static final int TYPE_165 = 165;//提交作业
    public static final int TYPE_167 = 167;//积分中心
    public static final int TYPE_168 = 168;//成长档案 -单向评价



    /**
     * Plain string labels; nothing in this class reads them.
     */
    public static final String TYPE_CHINA = "中国";
    public static final String TYPE_FOREIGN = "外国";

    /**
     * Not final, so assigning it elsewhere changes where the constructor and createFile point from
     * then on. It ends in a slash: with a root of /sdcard the folder is /sdcard/EcuciotFile/.
     */
    public static String FEED_DIR = FileUtil.getSDcardPath()+"/EcuciotFile/";

    /**
     * Side effect of construction: mkdir creates only the last folder level, so it succeeds only
     * when the path from getSDcardPath already exists, and its boolean result is not checked here.
     */
    public MainUserTypeUtil(){
        File fileImage = new File(FEED_DIR);
        if (!fileImage.exists()) {
            fileImage.mkdir();
        }
    }

    /**
     * Only builds a path and writes nothing to disk: createFile("a.jpg") gives the SD card path
     * followed by /EcuciotFile/a.jpg. The name is used as given, so a name containing slashes
     * points into subfolders that may not exist.
     */
    public File createFile(String fileName){
        return new File(FEED_DIR, fileName);
    }

}
