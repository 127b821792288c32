package ru.dranerio.alittlechristmastale_3;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
