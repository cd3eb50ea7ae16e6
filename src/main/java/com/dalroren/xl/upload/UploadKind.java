package com.dalroren.xl.upload;

/**
 * Media category carried by UploadRequest.kind.
 */
public enum UploadKind {
   /**
    *用户头像图片
    */
   avatar,
   /**
    * 视频封面
    */
   cover,
   /**
    * 图片
    */
   image,
   /**
    * 视频
    */
   video,
   /**
    * 语音
    */
   audio
}
