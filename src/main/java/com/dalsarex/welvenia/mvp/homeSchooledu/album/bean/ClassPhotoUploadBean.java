package com.dalsarex.welvenia.mvp.homeSchooledu.album.bean;

/**
 * Describe:相册照片上传bean
 */
public class ClassPhotoUploadBean {

 /*   {
        "token": "",
            "param":
        {
            "ftype" : "picture/file",//picture，file
                "module" : "album",//模块名称
                "thumbfz" : long,//缩略图的大小
                "fz" : long,//原始文件大小
        },
        "param2":{
            "fzt" : "image",
                    "ps" : long//图片宽度
        },//视频文件带这个节点  ps是要截取的时间位置 一般是1毫秒
    }*/

//    {
//        "list":[文件  同时支持上传 图片  视频  上传点“上传”返回地址放到respath/{oriname} ]
//        ,//这里支持多文件上传，email/{oriname}文件名需要设置为文件的原始名抽
//        "fid":[id18,id19,id20],//和list是一一对应关系，这里和没有编辑相片标签没有关系
//        "classId" : 12345
//    }
}
