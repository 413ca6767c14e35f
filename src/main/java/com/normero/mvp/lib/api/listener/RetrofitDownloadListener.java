/*
 * Callbacks for a download's start, progress, finish and failure message.
 */
package com.normero.mvp.lib.api.listener;

public interface RetrofitDownloadListener {
    void onFinishDownload();

    void onFail(String errorInfo);

    void onStartDownload();

    void onProgress(int progress);
}
