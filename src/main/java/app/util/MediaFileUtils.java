/*
 * Helpers for media files on shared storage: registering a video row in MediaStore, copying a
 * file, loading and saving bitmaps, and asking the media scanner to index a directory or a single
 * file. Each method takes plain paths and works on its own. copyFile, loadBitmap and
 * saveBitmapAsJpeg catch IOException and report it through a false or null return.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class MediaFileUtils {

    public static final String ACTION_MEDIA_SCANNER_SCAN_DIR =
            "android.intent.action.MEDIA_SCANNER_SCAN_DIR";

    public static void insertVideoToMediaStore(Context ctx, String videoFilePath, String mimeType) {
        ContentValues values = new ContentValues(5);
        File file = new File(videoFilePath);
        long createTime = System.currentTimeMillis();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        // DATE_ADDED is stored in seconds, hence the division of the millisecond clock by 1000.
        // TITLE gets the bare file name and DATA the absolute path.
        values.put(MediaStore.Video.Media.DATE_ADDED, (int) (createTime / 1000));
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.ALBUM, "");
        ctx.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }


    public static boolean copyFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            return false;
        }
        File newFile = new File(newPath);
        // A missing target gets its parent directories and an empty file first. An existing target
        // is kept, and FileOutputStream truncates it before the copy.
        if (!newFile.exists()) {
            File parentDir = new File(newFile.getParent());
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
            try {
                newFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        FileChannel in = null;
        FileChannel out = null;
        try {
            in = new FileInputStream(oldFile).getChannel();
            out = new FileOutputStream(newFile).getChannel();
            // Copies from position 0 for the source's full size. A failed open or transfer returns
            // false, while a failure when closing is only printed and the method still returns
            // true.
            out.transferFrom(in, 0, in.size());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public static Bitmap loadBitmap(Context mContext, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        Uri uri = Uri.fromFile(file);
        Bitmap bitmap = null;
        try {
            // Returns null both when the file is missing and when decoding throws IOException.
            bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
        } catch (IOException e) {
        }

        return bitmap;
    }

    public static boolean saveBitmapAsJpeg(String path, Bitmap bitmap) {
        try {
            File photoFile = new File(path);
            if (!photoFile.exists()) {
                File parentDir = new File(photoFile.getParent());
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }
            }
            try (BufferedOutputStream outputStream =
                    new BufferedOutputStream(new FileOutputStream(path))) {
                // Quality 100 is the highest JPEG setting. Try-with-resources closes the stream,
                // and an IOException from opening or writing makes the method return false.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public static void scanDirectory(Context ctx, String path) {
        // Asks the system to scan a whole directory by broadcasting this action with a file URI.
        // scanMediaFile below scans one file with a known MIME type and does nothing in its
        // completion callback.
        Intent intent = new Intent(ACTION_MEDIA_SCANNER_SCAN_DIR);
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        ctx.sendBroadcast(intent);
    }

    public static void scanMediaFile(Context ctx, String path, String mimeType) {
        MediaScannerConnection.scanFile(ctx, new String[]{path}, new String[]{mimeType},
                new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });
    }
}
