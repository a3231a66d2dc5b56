package com.google.gson.jpush.internal;

import com.google.gson.jpush.b.a;

/**
 * Stand-in for the access point of JPush's repackaged Gson (not served by any registry): lets
 * other packages turn a reader's pending object name into a value.
 */
public abstract class u {
    /** Set when the reader class loads. */
    public static u b;

    public abstract void a(a reader);
}
