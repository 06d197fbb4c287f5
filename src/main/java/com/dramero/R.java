package com.dramero;

public final class R {
    private R() {
    }

}
