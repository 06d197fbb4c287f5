package com.galnetec;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int gdt_file_path = 0x7f140005;

        private xml() {
        }
    }
}
