package com.valsalia;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int pangle_file_paths = 0x7f140008;

        private xml() {
        }
    }
}
