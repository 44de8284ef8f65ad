package com.rallara.consumer.android.auth;

/**
 * Streaming Base64 decoder: each call to {@link #decode(byte[], int)} feeds input (a negative
 * length marks its end), {@link #readResults(byte[], int)} copies out the decoded bytes. Both
 * alphabets (standard and URL-safe) are accepted; padding ends the input; other bytes are skipped.
 */
public class Base64 {

    public static final byte[] CHUNK_SEPARATOR = {'\r', '\n'};

    private static final int BITS_PER_CHAR = 6;

    public byte[] buffer;
    public int position;
    public int readPosition;
    public int modulus;
    public int currentLinePosition;
    public boolean eof;

    private int bitWorkArea;

    /**
     * The line length, line separator and alphabet choice only shape encoded output; decoding
     * reads both alphabets and skips separators whatever they are.
     */
    public Base64(int lineLength, byte[] lineSeparator, boolean urlSafe) {
    }

    public void decode(byte[] in, int inAvail) {
        if (eof) {
            return;
        }
        if (inAvail < 0) {
            eof = true;
        }
        for (int i = 0; i < inAvail; i++) {
            byte b = in[i];
            if (b == '=') {
                eof = true;
                break;
            }
            int value = valueOf(b);
            if (value < 0) {
                continue;
            }
            bitWorkArea = (bitWorkArea << BITS_PER_CHAR) + value;
            modulus = (modulus + 1) % 4;
            if (modulus == 0) {
                put((byte) (bitWorkArea >> 16));
                put((byte) (bitWorkArea >> 8));
                put((byte) bitWorkArea);
            }
        }
        // At the end, the left-over characters give one (two chars) or two (three chars) bytes.
        if (eof && modulus != 0) {
            if (modulus == 2) {
                put((byte) (bitWorkArea >> 4));
            } else if (modulus == 3) {
                put((byte) (bitWorkArea >> 10));
                put((byte) (bitWorkArea >> 2));
            }
            modulus = 0;
        }
    }

    public int readResults(byte[] b, int bAvail) {
        if (buffer == null || readPosition == position) {
            return eof ? -1 : 0;
        }
        int len = Math.min(position - readPosition, bAvail);
        System.arraycopy(buffer, readPosition, b, 0, len);
        readPosition += len;
        return len;
    }

    private void put(byte b) {
        if (buffer == null) {
            buffer = new byte[64];
        } else if (position == buffer.length) {
            byte[] grown = new byte[buffer.length * 2];
            System.arraycopy(buffer, 0, grown, 0, position);
            buffer = grown;
        }
        buffer[position++] = b;
    }

    private static int valueOf(byte b) {
        if (b >= 'A' && b <= 'Z') return b - 'A';
        if (b >= 'a' && b <= 'z') return b - 'a' + 26;
        if (b >= '0' && b <= '9') return b - '0' + 52;
        if (b == '+' || b == '-') return 62;
        if (b == '/' || b == '_') return 63;
        return -1;
    }
}
