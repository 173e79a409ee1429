/*
 * Holds shared constants for the user module and a helper for files under one SD-card folder. Two
 * Chinese strings label domestic and foreign types, and consecutive int codes from 101 to 168 name
 * types by their own values. Building an instance tries to create the folder, after which
 * createFile returns paths inside it.
 */
package com.dalsarex.welvenia_student.mvp.main_user;

import com.welvenia.basic.Utils.FileUtil;

import java.io.File;

public class MainUserTypeUtil {


    /* 类型 */
    /* 中国 */
    public static final String TYPE_CHINA = "中国";
    /* 外国 */
    public static final String TYPE_FOREIGN = "外国";

    /**
     * Each code equals the number in its name, so code 150 is TYPE_150. The 166 entry is spelled
     * TPYE_166 and must be referenced by that name.
     */
    public final static int TYPE_101 = 101;
    public final static int TYPE_102 = 102;
    public final static int TYPE_103 = 103;
    public final static int TYPE_104 = 104;
    public final static int TYPE_105 = 105;
    public final static int TYPE_106 = 106;
    public final static int TYPE_107 = 107;
    public final static int TYPE_108 = 108;
    public final static int TYPE_109 = 109;
    public final static int TYPE_110 = 110;
    public final static int TYPE_111 = 111;
    public final static int TYPE_112 = 112;
    public final static int TYPE_113 = 113;
    public final static int TYPE_114 = 114;
    public final static int TYPE_115 = 115;
    public final static int TYPE_116 = 116;
    public final static int TYPE_117 = 117;
    public final static int TYPE_118 = 118;
    public final static int TYPE_119 = 119;
    public final static int TYPE_120 = 120;
    public final static int TYPE_121 = 121;
    public final static int TYPE_122 = 122;
    public final static int TYPE_123 = 123;
    public final static int TYPE_124 = 124;
    public final static int TYPE_125 = 125;
    public final static int TYPE_126 = 126;
    public final static int TYPE_127 = 127;
    public final static int TYPE_128 = 128;
    public final static int TYPE_129 = 129;
    public final static int TYPE_130 = 130;
    public final static int TYPE_131 = 131;
    public final static int TYPE_132 = 132;
    public final static int TYPE_133 = 133;
    public final static int TYPE_134 = 134;
    public final static int TYPE_135 = 135;
    public final static int TYPE_136 = 136;
    public final static int TYPE_137 = 137;
    public final static int TYPE_138 = 138;
    public final static int TYPE_139 = 139;
    public final static int TYPE_140 = 140;
    public final static int TYPE_141 = 141;
    public final static int TYPE_142 = 142;
    public final static int TYPE_143 = 143;
    public final static int TYPE_144 = 144;
    public final static int TYPE_145 = 145;
    public final static int TYPE_146 = 146;
    public final static int TYPE_147 = 147;
    public final static int TYPE_148 = 148;
    public final static int TYPE_149 = 149;
    public final static int TYPE_150 = 150;
    public final static int TYPE_151 = 151;
    public final static int TYPE_152 = 152;
    public final static int TYPE_153 = 153;
    public final static int TYPE_154 = 154;
    public final static int TYPE_155 = 155;
    public final static int TYPE_156 = 156;
    public final static int TYPE_157 = 157;
    public final static int TYPE_158 = 158;
    public final static int TYPE_159 = 159;
    public final static int TYPE_160 = 160;
    public final static int TYPE_161 = 161;
    public final static int TYPE_162 = 162;
    public final static int TYPE_163 = 163;
    public final static int TYPE_164 = 164;
    public final static int TYPE_165 = 165;
    public final static int TPYE_166 = 166;
    public final static int TYPE_167 = 167;
    public final static int TYPE_168 = 168;

    /**
     * Computed once when the class loads by appending the folder name to FileUtil.getSDcardPath();
     * if that returns /sdcard, the value is /sdcard/EcuciotFile/. The field is not final, so a
     * later assignment changes the folder used by new instances and by createFile calls.
     */
    public static String FEED_DIR = FileUtil.getSDcardPath() + "/EcuciotFile/";//应用在SD卡上的目录

    public MainUserTypeUtil() {
        File path = new File(FEED_DIR);
        // mkdir makes only the last path segment, and its boolean result is ignored. If the parent
        // path is absent, the folder stays missing and no error is raised.
        if (!path.exists()) {
            path.mkdir();//创建目录
        }
    }

    /**
     * Builds a path only and touches no disk. With FEED_DIR /sdcard/EcuciotFile/ and Img_name
     * a.jpg it returns /sdcard/EcuciotFile/a.jpg, because File drops the trailing slash. A null
     * name makes the File constructor throw NullPointerException.
     */
    public File createFile(String Img_name) {
        File file = new File(FEED_DIR);
        file = new File(file, Img_name);
        return file;
    }

}
