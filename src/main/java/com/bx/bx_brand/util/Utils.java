/*
 * Reads an input stream to its end and returns it as a string, or null if reading fails.
 */
package com.bx.bx_brand.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {
	public static String getTextFromStream(InputStream is) {
		 byte[] bytes = new byte[1024];
		              String result = null;
	                  ByteArrayOutputStream bos = new ByteArrayOutputStream();
	                  int len = -1;
		             try {
                         // Copies in 1024-byte chunks until read returns -1, so this blocks until
                         // the stream ends; it does not close the caller's stream.
                         while ((len = is.read(bytes)) != -1) {
					                         bos.write(bytes, 0, len);
				            }
			             // Decodes with the platform default charset.
			             result = new String(bos.toByteArray());
			             bos.close();
			              return result;
		             } catch (IOException e) {
                             e.printStackTrace();
		             }
               // Reached only after an IOException, so callers must handle null.
               return null;
	}
}
