// Stand-in for the UpYun Android SDK (com.upyun.library), which no registry here serves:
// uploads one file to a bucket under a given path (save-key), through UploadEngine's request
// (see there for the address and fields).
package com.upyun.library.common;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import okhttp3.MultipartBody;

public class SerialUploader {

    private final String bucket;
    private final String operator;
    private final String passwordMd5;
    private boolean checkMD5 = true;
    private UpProgressListener progressListener;

    public SerialUploader(String bucket, String operator, String passwordMd5) {
        this.bucket = bucket;
        this.operator = operator;
        this.passwordMd5 = passwordMd5;
    }

    /** true: sends the file's MD5 as Content-MD5 so the server can check it. */
    public void setCheckMD5(boolean checkMD5) {
        this.checkMD5 = checkMD5;
    }

    public void setOnProgressListener(UpProgressListener listener) {
        progressListener = listener;
    }

    /** uploadPath is the path to save under; params (may be null) are sent as extra fields. */
    public void upload(File file, String uploadPath, Map<String, String> params, UpCompleteListener listener) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("bucket", bucket)
                .addFormDataPart("save-key", uploadPath)
                .addFormDataPart("content-length", String.valueOf(file.length()));
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        if (checkMD5) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                form.addFormDataPart("Content-MD5", hex.toString());
            } catch (IOException | NoSuchAlgorithmException e) {
                listener.onComplete(false, null, e);
                return;
            }
        }
        UploadEngine.getInstance().send(file, bucket, form, operator, passwordMd5, listener, progressListener);
    }
}
