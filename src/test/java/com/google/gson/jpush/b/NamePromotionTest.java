/*
 * Checks that u.b.a turns a pending object name into a value that nextString reads, for each quote
 * style. It throws when no name is pending, and it gives the same result through h.
 */
package com.google.gson.jpush.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.jpush.internal.a.h;
import com.google.gson.jpush.internal.u;

import java.util.Collections;

import org.junit.Test;

public class NamePromotionTest {

	@Test
	public void pendingNameOfEachQuoteStyleReadsAsAString() {
		for (String json : new String[] { "{\"k\": \"v\"}", "{'k': \"v\"}", "{k: \"v\"}" }) {
			// Creating an a runs its static block, which sets u.b before it is used here.
			a reader = new a(json);
			reader.beginObject();
			u.b.a(reader);
			assertEquals(json, "k", reader.nextString());
			assertEquals(json, "v", reader.nextString());
		}
	}

	@Test
	public void readerThatIsNotAtANameThrows() {
		a reader = new a("{}");
		reader.beginObject();
		try {
			u.b.a(reader);
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void treeReaderIsHandedOnToItsOwnPromotion() {
		h reader = new h(Collections.singletonMap("k", "v"));
		reader.beginObject();
		u.b.a(reader);
		assertEquals("k", reader.nextString());
		assertEquals("v", reader.nextString());
	}
}
