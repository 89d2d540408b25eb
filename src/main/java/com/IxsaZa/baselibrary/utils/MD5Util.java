/*
 * Hashes text with MD5 after putting a key in front of it, and renders the 16-byte digest as 32
 * lowercase hex characters, returning null if hashing or UTF-8 encoding throws.
 */
package com.IxsaZa.baselibrary.utils;

/**
 * md5加密工具类
 */
public class MD5Util {
    private MD5Util() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }
    public static String ToMD5(String key, String pstr) {
        String md5str = "";
        // The key is simply concatenated in front, so key "ab" with text "c" hashes the same as
        // key "a" with text "bc".
        pstr = key + pstr;
        char HexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9','A', 'B', 'C', 'D', 'E', 'F' };
        try {
            java.security.MessageDigest l_digest = java.security.MessageDigest.getInstance("MD5");
            l_digest.update(pstr.getBytes("UTF8"));
            byte[] l_digestArray = l_digest.digest();
            int l_length = l_digestArray.length;
            char tmp[] = new char[l_length * 2];
            int k = 0;
            for (int i = 0; i < l_length; i++) {
                byte byte0 = l_digestArray[i];
                // The byte is sign-extended to int, so the mask matters: 0xAB becomes 0xFFFFFFAB,
                // >>> 4 gives 0x0FFFFFFA, and & 0xf leaves 0xA.
                tmp[k++] = HexDigits[byte0 >>> 4 & 0xf];
                tmp[k++] = HexDigits[byte0 & 0xf];
            }
            md5str = new String(tmp);
            return md5str.toLowerCase();
        } catch (Exception e) {
            return null;
        }
    }
    public static String ToMD5NOKey(String pstr) {
        // Hashes the text with no key prefix.
        return ToMD5("", pstr);
    }
}
