/*
 * Finds the zip end-of-central-directory record by scanning backward from the end of the file, and
 * takes the central directory offset from it. It then reads the 24-byte footer just before that
 * offset to check the magic and get the block size. The pairs area is read as one buffer and
 * walked pair by pair until the wanted id turns up. The private read helper does every positioned
 * read as little-endian.
 */
package app.signing;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one id-value pair out of an APK's signing block, the block that sits just before the zip
 * central directory ("APK Sig Block 42"). Null when the file has no such block or no such id.
 */
public class FileTailReader {
    /**
     * These are the two halves of the footer magic, compared as little-endian longs in this order.
     */
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;

    public static ByteBuffer readTail(File apk, int id) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            // the end-of-central-directory record: signature 0x06054b50, 22 bytes plus a comment
            for (long eocd = length - 22; eocd >= Math.max(0, length - 22 - 0xffff); eocd--) {
                file.seek(eocd);
                if (Integer.reverseBytes(file.readInt()) != 0x06054b50) continue;
                file.seek(eocd + 16);
                // Bytes 16 to 19 of the record hold the central directory's offset, read as
                // unsigned.
                long centralDir = Integer.toUnsignedLong(Integer.reverseBytes(file.readInt()));
                // Fewer than 32 bytes cannot hold the block's leading size field plus the 24-byte
                // footer.
                if (centralDir < 32) return null;
                ByteBuffer footer = read(file, centralDir - 24, 24);
                long blockSize = footer.getLong();
                if (footer.getLong() != MAGIC_LO || footer.getLong() != MAGIC_HI) return null;
                // The block runs size, pairs, size, magic, and blockSize counts everything but the
                // leading size. So with blockSize 4096 and centralDir 100000, the pairs start at
                // 95904 and the read below takes 4072 bytes, ending where the footer begins.
                long pairsStart = centralDir - blockSize - 8 + 8;
                if (pairsStart < 0) return null;
                ByteBuffer pairs = read(file, pairsStart, (int) (blockSize - 24));
                // Twelve bytes cover a pair's 8-byte length and 4-byte id. The length counts the
                // id plus the value, hence the minus 4.
                while (pairs.remaining() >= 12) {
                    long pairLength = pairs.getLong();
                    int pairId = pairs.getInt();
                    int valueLength = (int) (pairLength - 4);
                    if (pairId == id) {
                        ByteBuffer value = pairs.slice();
                        value.limit(valueLength);
                        // slice() starts out big-endian, so the order has to be set again.
                        return value.order(ByteOrder.LITTLE_ENDIAN);
                    }
                    pairs.position(pairs.position() + valueLength);
                }
                // Only the first record signature found from the end is used. If its block has no
                // such id, the search ends here.
                return null;
            }
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
