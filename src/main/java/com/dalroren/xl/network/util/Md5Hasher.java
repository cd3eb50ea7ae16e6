package com.dalroren.xl.network.util;

public class Md5Hasher {
    /**
     * Four chaining words held in longs; only their low 32 bits matter, because each step casts to
     * int before rotating and encodeLongs keeps only the low 32 bits.
     */
    private long[] state = new long[4];
    /**
     * Message length in bits: count[0] accumulates it and count[1] takes the carried high part.
     */
    private long[] count = new long[2];
    /**
     * Holds the bytes of the current incomplete 64-byte block between update() calls.
     */
    private byte[] buffer = new byte[64];
    /**
     * Public so callers can read the last result, which is stored here in uppercase.
     */
    @SuppressWarnings("WeakerAccess")
    public String hexDigest;
    /**
     * Final 16-byte digest, filled from state by finish().
     */
    private byte digest[] = new byte[16];

    /**
     * A single 0x80 byte followed by zeros; finish() uses only the first padLen bytes, at most 64,
     * so the table is always long enough.
     */
    static final byte[] PADDING = new byte[]{
            (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    private long
    FF(long a, long b, long c, long d, long x, long s,
       long ac) {
        a += F(b, c, d) + x + ac;
        // Rotates the low 32 bits of a left by s. Example: low bits 0x80000000 with s = 7 give
        // 0x00000040, because the top bit comes back in at bit 6.
        a = ((int) a << s) | ((int) a >>> (32 - s));
        // Adding b after the rotation may carry a past 32 bits; the next cast to int discards the
        // excess.
        a += b;
        return a;
    }

    @SuppressWarnings("SameParameterValue")
    private long
    GG(long a, long b, long c, long d, long x, long s,
       long ac) {
        // GG, HH and II differ from FF only in the bit function they call.
        a += G(b, c, d) + x + ac;
        a = ((int) a << s) | ((int) a >>> (32 - s));
        a += b;
        return a;
    }

    @SuppressWarnings("SameParameterValue")
    private long
    HH(long a, long b, long c, long d, long x, long s,
       long ac) {
        a += H(b, c, d) + x + ac;
        a = ((int) a << s) | ((int) a >>> (32 - s));
        a += b;
        return a;
    }

    @SuppressWarnings("SameParameterValue")
    private long
    II(long a, long b, long c, long d, long x, long s,
       long ac) {
        a += I(b, c, d) + x + ac;
        a = ((int) a << s) | ((int) a >>> (32 - s));
        a += b;
        return a;
    }

    public Md5Hasher() {
        // A new instance starts out ready, though digest() resets again before every use.
        reset();
    }

    private void reset() {
        count[0] = 0;
        count[1] = 0;

        // load magic initialization constants.
        state[0] = 0x67452301;
        state[1] = 0xefcdab89;
        state[2] = 0x98badcfe;
        state[3] = 0x10325476;
    }

    public static String toHex(byte b) {
        char[] chars = new char[2];
        final char hexDigits[] =
                {
                        '0', '1', '2', '3', '4', '5', '6', '7',
                        '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
                };

        // b is widened to int with its sign, so the result must be masked after the shift.
        // Example: byte -1 (0xFF) gives indexes 15 and 15, hence "FF"; byte 0x3A gives 3 and 10,
        // hence "3A".
        chars[0] = hexDigits[(b >>> 4) & 0x0f];
        chars[1] = hexDigits[b & 0x0f];

        return new String(chars);
    }

    /**
     * Adds length bytes of data to the running hash. Example with a 100-byte message: index is 0
     * and firstpart is 64, so the first 64 bytes fill the buffer and are transformed. The loop
     * then stops because 64 + 63 is not below 100, and the last 36 bytes stay in buffer for
     * finish().
     */
    @SuppressWarnings("SameParameterValue")
    private void update(byte[] data, int length) {

        int index;
        int firstpart;
        byte[] input = new byte[64];

        // Compute number of bytes mod 64
        index = ((int) (count[0] >>> 3)) & 0x3F;

        // update number of bits

        if ((count[0] += (length << 3)) < (length << 3)) {
            // Carries into the high word when adding the new bit count wrapped the low one.
            count[1]++;
        }
        // length >>> 29 is the part of length * 8 that lies above 32 bits.
        count[1] += (length >>> 29);
        // Example: with 36 bytes already buffered, index is 36 and firstpart is 28.
        firstpart = 64 - index; // how much space is left in buffer

        int i;
        // transform as many times as possible
        if (length >= firstpart) {
            // fill buffer first , then transform
            copyBytes(buffer, data, index, 0, firstpart);
            transform(buffer);
            // transform remaining chunks
            for (i = firstpart; (i + 63) < length; i += 64) {
                // Whole 64-byte blocks after the first are copied to input and transformed without
                // passing through buffer.
                copyBytes(input, data, 0, i, 64);
                transform(input);
            }
            // After any transform, the leftover bytes start at buffer[0].
            index = 0;
        } else {
            // Too few bytes to complete a block, so all of data is appended after the bytes
            // already buffered.
            i = 0;
        }
        // buffer remaining input
        copyBytes(buffer, data, index, i, length - i);
    }

    /**
     * Pads and closes the message. Continuing the 100-byte example: count[0] is 800 bits and index
     * is 36, so padLen is 20 and the buffer reaches 56 bytes; the 8 length bytes then complete the
     * block and trigger the last transform. With index 60, padLen is 60 and two more blocks are
     * processed.
     */
    private void finish() {
        // The length bytes are taken before padding, because the two update calls below also
        // increase count.
        byte[] bits = new byte[8];
        int index, padLen;

        // save number of bits
        encodeLongs(bits, count, 8);
        // compute number of bytes mod 64
        index = ((int) (count[0] >>> 3)) & 0x3F;
        // pad out to 56 mod 64
        padLen = (index < 56) ? (56 - index) : (120 - index);
        update(PADDING, padLen);
        // append length in bits and transform
        update(bits, 8);
        // Writes the four state words out as 16 little-endian bytes.
        encodeLongs(digest, state, 16);
    }

    // Copy array
    private void copyBytes(byte[] to,
                           byte[] from,
                           int toOffset,
                           int fromOffset,
                           int length) {
        for (int i = 0; i < length; i++) {
            to[toOffset + i] = from[fromOffset + i];
        }
    }

    /*
     * basic transformations
     */

    private long F(long x, long y, long z) {
        // Per bit, takes y where x is 1 and z where x is 0.
        return (x & y) | (~x & z);
    }

    private long G(long x, long y, long z) {
        // Per bit, takes x where z is 1 and y where z is 0.
        return (x & z) | (y & ~z);
    }

    private long H(long x, long y, long z) {
        // Per bit, the parity of the three inputs.
        return (x ^ y ^ z);
    }

    private long I(long x, long y, long z) {
        return (y ^ (x | ~z));
    }

    public static long toUnsignedLong(byte x) {
        long longValue = (long) x;
        // A negative byte sign-extends, and masking with 0xFF restores its unsigned value, so -1
        // becomes 255 while 0x7F stays 127.
        if (longValue < 0) {
            longValue = longValue & 0xFF;
        }
        return longValue;
    }

    /**
     * Mixes one 64-byte block into state. The block is read as sixteen little-endian words, and a
     * through d are updated in four rounds of sixteen steps, each round with its own word order
     * and rotation amounts. The results are then added onto the previous state.
     */
    private void transform(byte[] in_buffer) {

        // Copy state to working vars
        long a = state[0];
        long b = state[1];
        long c = state[2];
        long d = state[3];
        long[] x = new long[16];

        decodeBytes(x, in_buffer, 64);

        // first round
        long S11 = 7;
        a = FF(a, b, c, d, x[0], S11, 0xd76aa478);
        long S12 = 12;
        d = FF(d, a, b, c, x[1], S12, 0xe8c7b756);
        long S13 = 17;
        c = FF(c, d, a, b, x[2], S13, 0x242070db);
        long S14 = 22;
        b = FF(b, c, d, a, x[3], S14, 0xc1bdceee);

        long S15 = 7;
        a = FF(a, b, c, d, x[4], S15, 0xf57c0faf);
        long S16 = 12;
        d = FF(d, a, b, c, x[5], S16, 0x4787c62a);
        long S17 = 17;
        c = FF(c, d, a, b, x[6], S17, 0xa8304613);
        long S18 = 22;
        b = FF(b, c, d, a, x[7], S18, 0xfd469501);

        long S21 = 7;
        a = FF(a, b, c, d, x[8], S21, 0x698098d8);
        long S22 = 12;
        d = FF(d, a, b, c, x[9], S22, 0x8b44f7af);
        long S23 = 17;
        c = FF(c, d, a, b, x[10], S23, 0xffff5bb1);
        long S24 = 22;
        b = FF(b, c, d, a, x[11], S24, 0x895cd7be);

        long S25 = 7;
        a = FF(a, b, c, d, x[12], S25, 0x6b901122);
        long S26 = 12;
        d = FF(d, a, b, c, x[13], S26, 0xfd987193);
        long S27 = 17;
        c = FF(c, d, a, b, x[14], S27, 0xa679438e);
        long S28 = 22;
        b = FF(b, c, d, a, x[15], S28, 0x49b40821);

        //  MD5_GG => round 2
        long S31 = 5;
        a = GG(a, b, c, d, x[1], S31, 0xf61e2562);
        long S32 = 9;
        d = GG(d, a, b, c, x[6], S32, 0xc040b340);
        long S33 = 14;
        c = GG(c, d, a, b, x[11], S33, 0x265e5a51);
        long S34 = 20;
        b = GG(b, c, d, a, x[0], S34, 0xe9b6c7aa);
        long S35 = 5;
        a = GG(a, b, c, d, x[5], S35, 0xd62f105d);
        long S36 = 9;
        d = GG(d, a, b, c, x[10], S36, 0x2441453);
        long S37 = 14;
        c = GG(c, d, a, b, x[15], S37, 0xd8a1e681);
        long S38 = 20;
        b = GG(b, c, d, a, x[4], S38, 0xe7d3fbc8);
        long S41 = 5;
        a = GG(a, b, c, d, x[9], S41, 0x21e1cde6);
        long S42 = 9;
        d = GG(d, a, b, c, x[14], S42, 0xc33707d6);
        long S43 = 14;
        c = GG(c, d, a, b, x[3], S43, 0xf4d50d87);
        long S44 = 20;
        b = GG(b, c, d, a, x[8], S44, 0x455a14ed);
        long S45 = 5;
        a = GG(a, b, c, d, x[13], S45, 0xa9e3e905);
        long S46 = 9;
        d = GG(d, a, b, c, x[2], S46, 0xfcefa3f8);
        long S47 = 14;
        c = GG(c, d, a, b, x[7], S47, 0x676f02d9);
        long S48 = 20;
        b = GG(b, c, d, a, x[12], S48, 0x8d2a4c8a);

        //  MD5_HH => round 3
        long S51 = 4;
        a = HH(a, b, c, d, x[5], S51, 0xfffa3942);
        long S52 = 11;
        d = HH(d, a, b, c, x[8], S52, 0x8771f681);
        long S53 = 16;
        c = HH(c, d, a, b, x[11], S53, 0x6d9d6122);
        long S54 = 23;
        b = HH(b, c, d, a, x[14], S54, 0xfde5380c);
        long S55 = 4;
        a = HH(a, b, c, d, x[1], S55, 0xa4beea44);
        long S56 = 11;
        d = HH(d, a, b, c, x[4], S56, 0x4bdecfa9);
        long S57 = 16;
        c = HH(c, d, a, b, x[7], S57, 0xf6bb4b60);
        long S58 = 23;
        b = HH(b, c, d, a, x[10], S58, 0xbebfbc70);
        long S61 = 4;
        a = HH(a, b, c, d, x[13], S61, 0x289b7ec6);
        long S62 = 11;
        d = HH(d, a, b, c, x[0], S62, 0xeaa127fa);
        long S63 = 16;
        c = HH(c, d, a, b, x[3], S63, 0xd4ef3085);
        long S64 = 23;
        b = HH(b, c, d, a, x[6], S64, 0x4881d05);
        long S65 = 4;
        a = HH(a, b, c, d, x[9], S65, 0xd9d4d039);
        long S66 = 11;
        d = HH(d, a, b, c, x[12], S66, 0xe6db99e5);
        long S67 = 16;
        c = HH(c, d, a, b, x[15], S67, 0x1fa27cf8);
        long S68 = 23;
        b = HH(b, c, d, a, x[2], S68, 0xc4ac5665);

        //  MD5_II => round 4
        long S71 = 6;
        a = II(a, b, c, d, x[0], S71, 0xf4292244);
        long S72 = 10;
        d = II(d, a, b, c, x[7], S72, 0x432aff97);
        long S73 = 15;
        c = II(c, d, a, b, x[14], S73, 0xab9423a7);
        long S74 = 21;
        b = II(b, c, d, a, x[5], S74, 0xfc93a039);
        long S75 = 6;
        a = II(a, b, c, d, x[12], S75, 0x655b59c3);
        long S76 = 10;
        d = II(d, a, b, c, x[3], S76, 0x8f0ccc92);
        long S77 = 15;
        c = II(c, d, a, b, x[10], S77, 0xffeff47d);
        long S78 = 21;
        b = II(b, c, d, a, x[1], S78, 0x85845dd1);
        long S81 = 6;
        a = II(a, b, c, d, x[8], S81, 0x6fa87e4f);
        long S82 = 10;
        d = II(d, a, b, c, x[15], S82, 0xfe2ce6e0);
        long S83 = 15;
        c = II(c, d, a, b, x[6], S83, 0xa3014314);
        long S84 = 21;
        b = II(b, c, d, a, x[13], S84, 0x4e0811a1);
        long S85 = 6;
        a = II(a, b, c, d, x[4], S85, 0xf7537e82);
        long S86 = 10;
        d = II(d, a, b, c, x[11], S86, 0xbd3af235);
        long S87 = 15;
        c = II(c, d, a, b, x[2], S87, 0x2ad7d2bb);
        long S88 = 21;
        b = II(b, c, d, a, x[9], S88, 0xeb86d391);

        // Adding instead of replacing chains each block onto the result of the blocks before it.
        state[0] += a;
        state[1] += b;
        state[2] += c;
        state[3] += d;

    }

    // Decodes array to long array
    private void decodeBytes(long[] output,
                             byte[] input,
                             int len) {
        int i, j;
        for (i = 0, j = 0; j < len; i++, j += 4) {
            // Little-endian: bytes 01 02 03 04 make the word 0x04030201.
            output[i] = (toUnsignedLong(input[j])) |
                    (toUnsignedLong(input[j + 1]) << 8) |
                    (toUnsignedLong(input[j + 2]) << 16) |
                    (toUnsignedLong(input[j + 3]) << 24);
        }
    }

    // encodes a long array into a byte array
    private void encodeLongs(byte[] output,
                             long[] input,
                             int len) {
        int i, j;
        for (i = 0, j = 0; j < len; i++, j += 4) {
            // Inverse of decodeBytes: each word's low byte is written first, and bits above 32 are
            // dropped.
            output[j] = (byte) (input[i] & 0xFF);
            output[j + 1] = (byte) ((input[i] >>> 8) & 0xFF);
            output[j + 2] = (byte) ((input[i] >>> 16) & 0xFF);
            output[j + 3] = (byte) ((input[i] >>> 24) & 0xFF);
        }
    }

    public String digest(final String s) {
        // Clears count and state so each call hashes only s, even when the instance is reused.
        reset();
        try {
            // A null s throws inside the try and is printed, and the method then returns the
            // digest of zero bytes.
            update(s.getBytes("UTF-8"), s.getBytes("UTF-8").length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();

        // Rebuilt from scratch each call, with two uppercase hex characters per byte, 32 in all.
        hexDigest = "";

        for (int i = 0; i < 16; i++) {
            hexDigest += toHex(digest[i]);
        }

        // Example: a digest byte 0x3A appears as "3a" in the returned string.
        return hexDigest.toLowerCase();
    }
}
