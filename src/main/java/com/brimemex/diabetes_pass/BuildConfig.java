package com.brimemex.diabetes_pass;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
