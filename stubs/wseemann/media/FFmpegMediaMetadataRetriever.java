// Stand-in for FFmpegMediaMetadataRetriever (wseemann.media): the served library reads metadata
// with native FFmpeg, which cannot load here. This one takes the same calls and reads the file
// with Android's own MediaMetadataRetriever.
package wseemann.media;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class FFmpegMediaMetadataRetriever {
    public static final String METADATA_KEY_DURATION = "duration";
    public static final String METADATA_KEY_CREATION_TIME = "creation_time";

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public void setDataSource(String path) {
        retriever.setDataSource(path);
    }

    public String extractMetadata(String key) {
        switch (key) {
            case METADATA_KEY_DURATION:
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            case METADATA_KEY_CREATION_TIME:
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
            // Keys other than duration and creation time give null in this stub, unlike the FFmpeg
            // library, which reads many more keys from the file, such as the title or album.
            default:
                return null;
        }
    }

    public Metadata getMetadata() {
        return new Metadata();
    }

    public void release() {
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
    }

    public class Metadata {
        /** The value of key as a number; 0 when the file has none. */
        public long getLong(String key) {
            String value = extractMetadata(key);
            try {
                return value == null ? 0 : Long.parseLong(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
