/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as lowercase hex.
 */
package com.calvatec.utils;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EncryptUtil {
    private static final String TAG = "EncryptUtil";

    /**
     * SHA256加密
     * @param encryptMsg 待加密的字符串
     * @return 返回加密后的字符串
     */
    public static String sha256Encrypt(String encryptMsg) {
        // 加密后的16进制字符串
        String str = "";

        // 创建MessageDigest实例, 指定使用SHA-256算法
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // 更新摘要数据
            messageDigest.update(encryptMsg.getBytes(StandardCharsets.UTF_8));
            // 为字符串生成指纹
            str = EncryptUtil.bytes2Hex(messageDigest.digest());
        } catch (Exception e) {
            // Any failure, including a null input, is logged and the method returns the empty
            // string set above.
            Log.e(TAG, "shaEncrypt error = " + e);
        }

        return str;
    }

    /**
     * byte数组转换为字符串
     * @param bts byte数组
     * @return 16进制字符串，数组为空时返回null
     */
    private static String bytes2Hex(byte[] bts) {
        if (bts == null || bts.length == 0) {
            Log.e(TAG, "bytes2Hex bts is empty");
            return null;
        }

        StringBuilder result = new StringBuilder();
        for (byte b : bts) {
            // Masking with 0xFF maps the signed byte to 0–255, so byte -1 becomes "ff" instead of
            // "ffffffff".
            String temp = Integer.toHexString(b & 0xFF);
            // Pads values below 16 with a leading zero so each byte gives exactly two characters,
            // 64 for the 32-byte SHA-256 digest.
            if (temp.length() == 1) {
                result.append("0");
            }
            result.append(temp);
        }

        return result.toString();
    }
}
