/*
 * Implements the XXTEA cipher over little-endian 32-bit words with a 16-byte key. Strings and keys
 * are UTF-8 encoded, packed into int arrays by toIntArray, mixed round by round through mx, and
 * unpacked by toByteArray. fixKey forces the key to exactly 16 bytes. encrypt returns raw bytes,
 * while decryptBase64 takes Base64 text and trims the zero padding left from rounding up to whole
 * words.
 */
package app.player.core.util.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/** XXTEA block cipher with a 128-bit key derived from a string. */
public final class Xxtea {
    public static int mx(int sum, int y, int z, int p, int e, int[] key) {
        // Standard XXTEA mixing of the neighbours y and z with the running sum and one of four key
        // words. Since e is 0 to 3, the index (p & 3) ^ e always stays within the 4-word key that
        // fixKey guarantees.
        return (sum ^ y) + (key[p & 3 ^ e] ^ z) ^ (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4);
    }

    /** Decrypts Base64 data and strips the trailing zero padding. */
    public static final String decryptBase64(String data, String key) {
        try {
            // NO_WRAP means the input carries no line breaks.
            byte[] decrypted = decrypt(Base64.decode(data, Base64.NO_WRAP), key);
            if (decrypted == null) {
                return null;
            }
            // A 5-byte plaintext is encrypted as two words; its three trailing zero bytes come
            // back on decryption and are removed here. Real trailing NUL characters in the
            // plaintext are removed as well.
            return new String(decrypted, "UTF-8").replaceAll("\0+$", "");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static byte[] decrypt(byte[] data, String key) {
        try {
            byte[] keyBytes = key.getBytes("UTF-8");
            // Empty input is returned as is, without touching the key.
            if (data.length == 0) {
                return data;
            }
            int[] values = toIntArray(data);
            int[] keyValues = toIntArray(fixKey(keyBytes));
            if (values.length != 0) {
                int length = values.length;
                int y = values[0];
                // sum starts at rounds * delta (0x9E3779B9) and steps back to zero
                for (int sum = (52 / length + 6) * -1640531527; sum != 0; sum += 1640531527) {
                    int e = sum >>> 2 & 3;
                    int last = length - 1;
                    for (int p = last; p >= 0; p--) {
                        // Words are processed from last to first, undoing encrypt's forward pass.
                        // For p = 0, the left neighbour wraps to the last word, and y carries the
                        // word just restored.
                        int z = values[p > 0 ? p - 1 : last];
                        y = values[p] - mx(sum, y, z, p, e, keyValues);
                        values[p] = y;
                    }
                }
            }
            return toByteArray(values);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /** Little-endian conversion of ints to bytes. */
    public static byte[] toByteArray(int[] values) {
        // Each int yields four bytes, lowest first: 0x04030201 becomes 01 02 03 04.
        int length = values.length << 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (values[i >>> 2] >>> ((i & 3) << 3));
        }
        return bytes;
    }

    /** Little-endian conversion of bytes to ints, zero-padding the last int. */
    public static int[] toIntArray(byte[] bytes) {
        // Rounds up to whole ints: 5 bytes give 2 ints, and 8 bytes also give 2.
        int[] values = new int[(bytes.length & 3) == 0 ? bytes.length >>> 2 : (bytes.length >>> 2) + 1];
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            // Masking with 0xff keeps negative bytes from sign-extending into the higher bytes.
            values[i >>> 2] |= (bytes[i] & 0xff) << ((i & 3) << 3);
        }
        return values;
    }

    public static final byte[] encrypt(String data, String key) {
        try {
            byte[] dataBytes = data.getBytes("UTF-8");
            byte[] keyBytes = key.getBytes("UTF-8");
            if (dataBytes.length == 0) {
                return dataBytes;
            }
            int[] values = toIntArray(dataBytes);
            int[] keyValues = toIntArray(fixKey(keyBytes));
            if (values.length != 0) {
                // XXTEA needs at least two words
                if (values.length <= 1) {
                    values = new int[]{values[0], 0};
                }
                int length = values.length;
                int z = values[length - 1];
                // More words means fewer rounds: 2 words give 32 rounds, 6 give 14, and 52 or more
                // give the minimum of 6.
                int rounds = 52 / length + 6;
                int sum = 0;
                while (rounds-- > 0) {
                    sum -= 1640531527;
                    int e = sum >>> 2 & 3;
                    for (int p = 0; p < length; p++) {
                        // Each word is mixed with its right neighbour y and the previous result z;
                        // (p + 1) % length wraps the last word around to the first.
                        int y = values[(p + 1) % length];
                        z = values[p] + mx(sum, y, z, p, e, keyValues);
                        values[p] = z;
                    }
                }
            }
            return toByteArray(values);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /** Pads or truncates the key to 16 bytes. */
    public static byte[] fixKey(byte[] key) {
        // A 16-byte key is returned as the same array. A shorter key is copied and zero-padded,
        // and a longer key keeps only its first 16 bytes; 'abc' becomes those three bytes followed
        // by 13 zeros.
        if (key.length == 16) {
            return key;
        }
        byte[] fixed = new byte[16];
        if (key.length < 16) {
            System.arraycopy(key, 0, fixed, 0, key.length);
        } else {
            System.arraycopy(key, 0, fixed, 0, 16);
        }
        return fixed;
    }
}
