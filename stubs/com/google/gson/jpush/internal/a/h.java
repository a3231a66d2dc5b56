package com.google.gson.jpush.internal.a;

import com.google.gson.jpush.b.a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the tree reader of JPush's repackaged Gson (not served by any registry): reads an
 * object already parsed into a Map of names to values.
 */
public final class h extends a {
    private final ArrayList<Object> stack = new ArrayList<Object>();

    public h(Map<String, ?> tree) {
        super("");
        stack.add(tree);
    }

    @Override
    public void beginObject() {
        stack.add(((Map<?, ?>) pop()).entrySet().iterator());
    }

    /** Puts the next entry's value on the stack and its name above it, to be read as a value. */
    public void o() {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) ((Iterator<?>) stack.get(stack.size() - 1)).next();
        stack.add(entry.getValue());
        stack.add(entry.getKey());
    }

    @Override
    public String nextString() {
        // nextString turns whatever is on top into text without checking its kind, whereas Gson's
        // tree reader throws unless a string or number is there.
        return String.valueOf(pop());
    }

    private Object pop() {
        return stack.remove(stack.size() - 1);
    }
}
