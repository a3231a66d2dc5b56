/*
 * Hook for u that prepares a reader's pending token. A tree reader h handles it through its own
 * o(). For any other reader, a zero token code is first computed via access$2300. Then code 13 is
 * rewritten to 9, 12 to 8 and 14 to 10. Any other code throws an IllegalStateException whose
 * message joins z strings with reader details.
 */
package com.google.gson.jpush.b;

import com.google.gson.jpush.internal.a.h;
import com.google.gson.jpush.internal.u;

final class b extends u {

	@Override
	public final void a(a reader) {
		if(reader instanceof h){
			((h)reader).o();
		}else{
			int i = reader.i;
			// Zero means no token has been computed yet, so it is computed before the check.
			if(i == 0) {
				i = a.access$2300(reader);
			}
			if(i == 13) {
				reader.i = 9;
			} else if(i == 12) {
				reader.i = 8;
			} else if(i == 14) {
				reader.i = 10;
			} else {
				throw new IllegalStateException(new StringBuilder(z[2]).append(reader.f()).append(z[1]).append(a.access$2400(reader)).append(z[0]).append(reader.u()).append(z[3]).append(reader.q()).toString());

			}
		}
		
	}

	

	
	private static final String z[];

	static {
		String parts[] = new String[4];
		String encoded[] = { "", "", "", "" };
		for (int index = 0; index < encoded.length; index++) {
			char chars[] = encoded[index].toCharArray();
			// XOR with a repeating five-value key
			int pos = 0;
			while (pos < chars.length) {
				int key;
				switch (pos % 5) {
				case 0:
					key = 110;
					break;
				case 1:
					key = 83;
					break;
				case 2:
					key = 97;
					break;
				case 3:
					key = 76;
					break;
				default:
					key = 115;
					break;
				}
				chars[pos] = (char) (key ^ chars[pos]);
				pos++;
			}
			parts[index] = new String(chars).intern();
		}
		z = parts;
	}
}
