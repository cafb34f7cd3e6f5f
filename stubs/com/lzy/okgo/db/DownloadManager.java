// Stand-in for OkGo's download database (com.lzy.okgo, not served by any registry): every
// download's Progress, saved to a JSON file in the app's files so that it survives a restart.
package com.lzy.okgo.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private Map<String, Progress> rows;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * OkGo keeps these rows in its SQLite database, not in a file as this stub does.
     */
    private File file() {
        return new File(OkGo.getInstance().getContext().getFilesDir(), "okgo_download.json");
    }

    private synchronized Map<String, Progress> rows() {
        if (rows == null) {
            rows = new LinkedHashMap<>();
            File file = file();
            if (file.exists()) {
                try (Reader in = new FileReader(file)) {
                    List<Progress> saved = new Gson().fromJson(in, new TypeToken<List<Progress>>() {}.getType());
                    if (saved != null) for (Progress p : saved) rows.put(p.tag, p);
                } catch (IOException e) {
                    rows.clear();
                }
            }
        }
        return rows;
    }

    private void write() {
        try (Writer out = new FileWriter(file())) {
            new Gson().toJson(new ArrayList<>(rows().values()), out);
        } catch (IOException ignored) {
        }
    }

    public synchronized void replace(Progress progress) {
        rows().put(progress.tag, progress);
        write();
    }

    public synchronized void delete(String tag) {
        rows().remove(tag);
        write();
    }

    public synchronized Progress get(String tag) {
        return rows().get(tag);
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(rows().values());
    }

    public synchronized List<Progress> getFinished() {
        List<Progress> finished = new ArrayList<>();
        for (Progress p : rows().values()) if (p.status == Progress.FINISH) finished.add(p);
        return finished;
    }

    public synchronized List<Progress> getDownloading() {
        List<Progress> downloading = new ArrayList<>();
        for (Progress p : rows().values()) if (p.status != Progress.FINISH) downloading.add(p);
        return downloading;
    }
}
