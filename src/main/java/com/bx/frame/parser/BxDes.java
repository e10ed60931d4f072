/*
 * Lazily created singleton that DES-encrypts text and Base64-encodes the result, and reverses both
 * steps. No member here sets enable, so isEnable returns false.
 */
package com.bx.frame.parser;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 请求加解密：DES加密后Base64编码，默认关闭，请求以明文JSON发送
 */
public class BxDes {
    private static final String KEY = "bxframe8";
    private static BxDes bxDes = null;
    private boolean enable = false;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized BxDes getSingleton() {
        if (null == bxDes) {
            bxDes = new BxDes();
        }
        return bxDes;
    }

    private BxDes() {
    }

    public boolean isEnable() {
        return enable;
    }

    public String encode(String text) throws Exception {
        // PKCS5 pads to whole 8-byte blocks, so 10 UTF-8 bytes become 16 bytes and 24 Base64
        // characters. NO_WRAP keeps the output on one line.
        byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8"));
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public String decode(String text) throws Exception {
        byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT));
        return new String(data, "UTF-8");
    }

    /**
     * Builds a fresh Cipher on each call, so no cipher state is shared between calls. DESKeySpec
     * uses the first 8 bytes of KEY.
     */
    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY.getBytes("UTF-8"))));
        return cipher;
    }
}
