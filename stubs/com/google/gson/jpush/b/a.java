/*
 * Gson's JsonReader accepts single-quoted and unquoted names and strings only in lenient mode, but
 * this stub always accepts them. It reads only objects with string values, not arrays, numbers or
 * literals.
 */
package com.google.gson.jpush.b;

import com.google.gson.jpush.internal.u;

/**
 * Stand-in for the JSON reader of JPush's repackaged Gson (not served by any registry): reads an
 * object's names and string values, quoted, single-quoted or unquoted.
 */
public class a {
    static {
        u.b = new b();
    }

    private static final int BEGIN_OBJECT = 1, END_OBJECT = 2, SINGLE_QUOTED = 8, DOUBLE_QUOTED = 9,
            UNQUOTED = 10, SINGLE_QUOTED_NAME = 12, DOUBLE_QUOTED_NAME = 13, UNQUOTED_NAME = 14, END_DOCUMENT = 17;
    /** Where the reader stands: before the document, at a name, after a name, after a value. */
    private static final int DOCUMENT = 0, NAME = 1, DANGLING_NAME = 2, AFTER_VALUE = 3;

    /** The peeked kind of the next token, 0 until peeked. */
    public int i;
    private final String in;
    private int pos;
    private int state = DOCUMENT;
    private String name;

    public a(String json) {
        in = json;
    }

    public void beginObject() {
        if (f() != BEGIN_OBJECT) {
            throw new IllegalStateException("Expected an object but was " + i + " path " + q());
        }
        i = 0;
        state = NAME;
    }

    /** Reads a string value, or a name that was turned into one. */
    public String nextString() {
        int kind = f();
        String value;
        if (kind == DOUBLE_QUOTED || kind == SINGLE_QUOTED) {
            value = quoted(kind == DOUBLE_QUOTED ? '"' : '\'');
        } else if (kind == UNQUOTED) {
            int start = pos;
            while (pos < in.length() && ":,}] \t\r\n".indexOf(in.charAt(pos)) < 0) {
                pos++;
            }
            value = in.substring(start, pos);
        } else {
            throw new IllegalStateException("Expected a string but was " + kind + " path " + q());
        }
        i = 0;
        if (state == NAME) {
            name = value;
            state = DANGLING_NAME;
        } else {
            state = AFTER_VALUE;
        }
        return value;
    }

    /** The kind of the next token. */
    public int f() {
        if (i == 0) {
            i = access$2300(this);
        }
        return i;
    }

    static int access$2300(a reader) {
        return reader.i = reader.doPeek();
    }

    /** The line of the next character, from 1. */
    static int access$2400(a reader) {
        int line = 1;
        for (int at = 0; at < reader.pos; at++) {
            if (reader.in.charAt(at) == '\n') {
                line++;
            }
        }
        return line;
    }

    /** The column of the next character, from 1. */
    public int u() {
        return pos - in.lastIndexOf('\n', pos - 1);
    }

    /** Where the reader stands in the document. */
    public String q() {
        return name == null ? "$" : "$." + name;
    }

    private int doPeek() {
        char c = next();
        if (state == DANGLING_NAME) {
            if (c != ':') {
                throw new IllegalStateException("Expected ':' at line " + access$2400(this) + " column " + u());
            }
            pos++;
            c = next();
        } else if (state == AFTER_VALUE && c == ',') {
            state = NAME;
            pos++;
            c = next();
        }
        if (c == 0) {
            return END_DOCUMENT;
        }
        if (c == '}') {
            pos++;
            return END_OBJECT;
        }
        if (c == '{') {
            pos++;
            return BEGIN_OBJECT;
        }
        boolean atName = state == NAME;
        if (c == '"' || c == '\'') {
            pos++;
            return c == '"' ? (atName ? DOUBLE_QUOTED_NAME : DOUBLE_QUOTED) : (atName ? SINGLE_QUOTED_NAME : SINGLE_QUOTED);
        }
        return atName ? UNQUOTED_NAME : UNQUOTED;
    }

    /** Skips white space and returns the next character, 0 at the end. */
    private char next() {
        while (pos < in.length() && Character.isWhitespace(in.charAt(pos))) {
            pos++;
        }
        return pos < in.length() ? in.charAt(pos) : 0;
    }

    private String quoted(char quote) {
        StringBuilder value = new StringBuilder();
        for (char c; (c = in.charAt(pos++)) != quote; ) {
            value.append(c == '\\' ? in.charAt(pos++) : c);
        }
        return value.toString();
    }
}
