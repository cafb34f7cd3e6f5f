/*
 * Turns the download library's callbacks into finer ones, each an empty method for subclasses to
 * override as needed. The tag goes to the library's listener, and the file each event reports is
 * built from the progress's file path.
 */
package download;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

/**
 * A download listener whose every event may be overridden, each a no-op here. A waiting or paused
 * task reports through onProgress and then onWaiting or onPause; a finished one completes its
 * file (DownloadConfig.complete) and reports onComplete and onFileResult with it; a removed one
 * reports onCancel and onRemove.
 */
public abstract class DownloadCallback extends DownloadListener {
    public DownloadCallback(Object tag) {
        super(tag);
    }

    @Override
    public void onStart(Progress progress) {
    }

    @Override
    public void onProgress(Progress progress) {
        // Other statuses, such as a running download, reach no hook here, so a subclass that wants
        // live progress overrides onProgress and calls super to keep these two.
        if (progress.status == Progress.WAITING) onWaiting(progress);
        else if (progress.status == Progress.PAUSE) onPause(progress);
    }

    @Override
    public void onError(Progress progress) {
        onError(new File(progress.filePath), progress);
    }

    @Override
    public void onFinish(File file, Progress progress) {
        // Falls back to the progress's path when the library passes no file; complete returns a
        // name without the temp suffix as it is.
        File done = DownloadConfig.complete(file != null ? file : new File(progress.filePath));
        onComplete(done, progress);
        onFileResult(done, progress);
    }

    @Override
    public void onRemove(Progress progress) {
        // onCancel runs before onRemove, so a subclass sees the cancel first.
        onCancel(progress);
        onRemove(new File(progress.filePath), progress);
    }

    public void onWaiting(Progress progress) {
    }

    public void onPause(Progress progress) {
    }

    public void onCancel(Progress progress) {
    }

    public void onComplete(File file, Progress progress) {
    }

    public void onError(File file, Progress progress) {
    }

    public void onRemove(File file, Progress progress) {
    }

    public void onFileResult(File file, Progress progress) {
    }
}
