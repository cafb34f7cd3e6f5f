// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc): the real view renders with
// native pdfium, which cannot load here. This plain view takes the same calls and shows which
// document it was given.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;

public class PDFView extends TextView {
    private File file;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The document shown, once loaded. */
    public File getFile() {
        return file;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            // The argument is ignored here, unlike the library, which turns annotation rendering
            // on or off.
            return this;
        }

        public void load() {
            PDFView.this.file = file;
            setText(file.getName() + " (" + file.length() + " bytes), page " + (defaultPage + 1));
        }
    }
}
