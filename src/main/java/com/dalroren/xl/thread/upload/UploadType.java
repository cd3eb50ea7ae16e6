/*
 * Upload categories carried in the upload events. UploadTask.dispatchResult maps the six video
 * kinds to videoUrl, audio to audioUrl, and all others to imageUrl.
 */
package com.dalroren.xl.thread.upload;

public enum UploadType {
    photo_identity,
    video,
    audio,
    sign,
    photo,

    photo_info_logo,
    photo_info_logo_land,
    photo_info_face,
    star_info_logo,
    star_info_logo_land,
    photo_info_header,
    photo_info_stage,
    photo_info_live,
    video_info,

    work_stage,
    video_work,
    video_sign,
    action,
    video_introduce,
    star_video_introduce;



}
