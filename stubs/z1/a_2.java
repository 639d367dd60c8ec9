// Stand-in for the media library's FLAC frame header check, per the FLAC format: sync code,
// block size, sample rate, channels, sample size, coded frame/sample number and CRC-8.
package z1;

import b1.n_2;

public final class a_2 {
    private static final int[] RATES = {0, 88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};
    private static final int[] BITS = {0, 8, 12, -1, 16, 20, 24, 32};

    public static boolean b(n_2 frame, p info, int syncCode, Y0.r_2 holder) {
        // The header is read from index 0 of the array, and the frame's read position is left
        // unchanged; the library's check reads from the current position and leaves it just past
        // the CRC byte.
        byte[] d = frame.a;
        int lim = frame.limit;
        boolean variable = (syncCode & 1) == 1;
        if (lim < 6 || (syncCode & 0xfffe) != 0xfff8 || ((d[0] & 0xff) << 8 | d[1] & 0xff) != syncCode || (d[3] & 1) != 0) {
            return false;
        }
        int blockCode = (d[2] & 0xff) >> 4, rateCode = d[2] & 15, channelCode = (d[3] & 0xff) >> 4, bits = BITS[d[3] >> 1 & 7];
        if ((channelCode < 8 ? channelCode + 1 : channelCode < 11 ? 2 : 0) != info.channels
                || bits != 0 && bits != info.bitsPerSample) {
            return false;
        }
        // Coded number, UTF-8 style: leading ones of the first byte give the byte count.
        int first = d[4] & 0xff, ones = Integer.numberOfLeadingZeros(~(first << 24)), i = 5;
        if (ones == 1 || ones > (variable ? 7 : 6)) {
            return false;
        }
        long number = first & 0xff >> ones + 1;
        for (int k = 1; k < ones; k++, i++) {
            if (i >= lim || (d[i] & 0xc0) != 0x80) {
                return false;
            }
            number = number << 6 | d[i] & 0x3f;
        }
        long size;
        if (blockCode == 0) {
            return false;
        } else if (blockCode == 1) {
            size = 192;
        } else if (blockCode < 6) {
            size = 576 << blockCode - 2;
        } else if (blockCode < 8) {
            size = read(d, i, blockCode - 5, lim) + 1;
            i += blockCode - 5;
        } else {
            size = 256 << blockCode - 8;
        }
        long rate = rateCode == 0 ? info.e : rateCode < 12 ? RATES[rateCode] : -1;
        if (rateCode >= 12 && rateCode < 15) {
            int n = rateCode == 12 ? 1 : 2;
            rate = read(d, i, n, lim) * (rateCode == 12 ? 1000 : rateCode == 13 ? 1 : 10);
            i += n;
        }
        if (size <= 0 || size > info.maxBlockSize || rate != info.e || i >= lim || crc8(d, i) != (d[i] & 0xff)) {
            return false;
        }
        holder.a = variable ? number : number * info.maxBlockSize;
        return true;
    }

    // Big-endian value of n bytes at i; -1 past the limit.
    private static long read(byte[] d, int i, int n, int lim) {
        if (i + n > lim) {
            return -1;
        }
        long v = 0;
        for (int k = i; k < i + n; k++) {
            v = v << 8 | d[k] & 0xff;
        }
        return v;
    }

    // CRC-8, polynomial x^8 + x^2 + x + 1, initial 0.
    private static int crc8(byte[] d, int n) {
        int c = 0;
        for (int k = 0; k < n; k++) {
            c ^= d[k] & 0xff;
            for (int b = 0; b < 8; b++) {
                c = (c & 0x80) != 0 ? (c << 1 ^ 7) & 0xff : c << 1 & 0xff;
            }
        }
        return c;
    }
}
