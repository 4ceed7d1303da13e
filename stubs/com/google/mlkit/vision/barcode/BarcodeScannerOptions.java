// Stand-in for ML Kit's BarcodeScannerOptions (see BarcodeScanner.java): keeps the chosen formats.
package com.google.mlkit.vision.barcode;

public final class BarcodeScannerOptions {
    private final int formats;

    BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public int getFormats() {
        return formats;
    }

    public static final class Builder {
        /**
         * Stays 0 unless setBarcodeFormats is called, and the scanner here then finds nothing; ML
         * Kit's scanner detects all formats when none are set.
         */
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
