/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, taking the key and IV as
 * strings whose bytes are used directly. encryptAES returns Base64 ciphertext, and decryptsAES
 * reverses it through decrypt; both return null on any failure.
 */
package com.selnono.app.util;

import android.util.Base64;

import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RSAUtils {

    private static String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDHFDdKGderwkVn8tA6FhVxi577wScool64nWK4V7ERXlsY2u5FjIY1+0zaza3RNmrOU+K0TaNp2hpGub9yofbMX4YyZykqI4gwE1Avrru7VRo7a6t4OMum6GfoVD9COMlHTEwZGzi29qpfqoPCxvgtZyAyLwPIaLq94mERu7FcQwIDAQAB";
    private static RSAPublicKey publicKey;
    public static String encryptAES(String sSrc,String md5,String lic) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"

            // In the default charset, the key string's bytes must come to 16, 24 or 32 and the
            // IV's to 16, or init throws and null is returned.
            byte[] raw = md5.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

            IvParameterSpec iv = new IvParameterSpec(lic.getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度

            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));

            // Base64.DEFAULT wraps long output with line breaks and ends it with a newline.
            return Base64.encodeToString(encrypted,Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * AES/CBC 解密
     *
     * @param key  Base64 编码的密文
     * @param signDate 密钥
     * @param blockDate  向量iv
     * @return 明文，失败时为 null
     */
    public static String decryptsAES(String key,String signDate, String blockDate) {
        try {
            byte[] ivByte = blockDate.getBytes();
            byte[] key_by =signDate.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(key_by, "AES");
            byte[] key_by_=Base64Decoder.decodeToBytes(key);
            IvParameterSpec iv = new IvParameterSpec(ivByte);
            // When decrypt fails it returns null, and new String(null) then throws inside this
            // try, so the caller gets null here too.
            return new String(decrypt("AES/CBC/PKCS5Padding",skeySpec,iv,key_by_));

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] decrypt(String cipherAlgorithm, SecretKey secretKey , IvParameterSpec iv , byte[] dateBytes){
        try {
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE,secretKey,iv);
            byte[] bytes = cipher.doFinal(dateBytes);
            return bytes ;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
