/*
 * Lazy singleton that delegates uploads to a pluggable UploadEngine. setEngine must be called
 * before upload; until then engine is null and upload throws.
 */
package com.dalroren.xl.upload;

import com.dalroren.xl.net.BlockingResult;

import java.io.File;

public class UploadManager {

    private static UploadManager instance;

    private UploadEngine engine;

    private UploadManager() {

    }

    public static UploadManager getInstance() {
        if(instance == null) {
            synchronized (UploadManager.class) {
                if(instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * init runs right away on each engine set here, before any upload can use it.
     */
    public void setEngine(UploadEngine engine) {
        this.engine = engine;
        this.engine.init();
    }

    /**
     * Returns whatever BlockingResult the engine gives.
     */
    public BlockingResult upload(File file, UploadRequest request,  UploadCallback callback) {
        return engine.startUpload(file, request, callback);
    }

}
