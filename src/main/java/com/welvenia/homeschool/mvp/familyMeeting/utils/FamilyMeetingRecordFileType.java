/*
 * Integer codes telling video, audio and image files apart, numbered 0 to 2.
 */
package com.welvenia.homeschool.mvp.familyMeeting.utils;

/**
 * 录音时的文件类型
 */
public interface FamilyMeetingRecordFileType {
     int FILE_VIDEO_TYPE = 0;
     int FILE_AUDIO_TYPE = 1;
     int FILE_IMAGE_TYPE = 2;
}
