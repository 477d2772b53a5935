// Stand-in for android-pdf-viewer: a view that takes the PDF document and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    private byte[] document;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    /** The document last loaded, or null. */
    public byte[] getDocument() {
        return document;
    }

    public class Configurator {
        private final byte[] bytes;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            // Only keeps the bytes and invalidates here; the library parses and renders the pages.
            document = bytes;
            invalidate();
        }
    }
}
