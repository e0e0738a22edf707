/*
 * Builds minimal APK-shaped temp files and checks ApkChannelReader.readChannel on them. apk()
 * writes a signing block holding at most one id-value pair. A ZIP end-of-central-directory record
 * follows, with its directory offset at the block's end. The CHANNEL value is expected from a
 * filled block and null from an empty one.
 */
package com.telletra.browser.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.apk.ApkChannelReader;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/** The channel packed into an APK's signing block, as the start-up reads it for analytics and Bugly. */
public class ChannelTest {
    private static File apk(byte[] payload) throws Exception {
        byte[] magic = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);
        // One pair takes 12 + n bytes: an 8-byte length, the 4-byte id and the n-byte value.
        int pairs = payload == null ? 0 : 12 + payload.length;
        ByteBuffer b = ByteBuffer.allocate(8 + pairs + 24 + 22).order(ByteOrder.LITTLE_ENDIAN);
        b.putLong(pairs + 24);
        if (payload != null) b.putLong(4 + payload.length).putInt(0x7a786b21).put(payload);
        b.putLong(pairs + 24).put(magic);
        int centralDir = b.position();
        // These 22 bytes are the signature, two zero disk fields packed in one int, two entry
        // counts, a directory size of 0, the directory offset and a zero comment length.
        b.putInt(0x06054b50).putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(centralDir).putShort((short) 0);
        File file = File.createTempFile("channel", ".apk");
        Files.write(file.toPath(), b.array());
        return file;
    }

    @Test
    public void readsChannelFromSigningBlock() throws Exception {
        byte[] kv = "CHANNEL\u2218huawei\u2219LABEL\u2218x".getBytes(StandardCharsets.UTF_8);
        ByteBuffer p = ByteBuffer.allocate(16 + 8 + kv.length).order(ByteOrder.LITTLE_ENDIAN);
        p.put("Packer Ng Sig V2".getBytes(StandardCharsets.UTF_8)).putInt(kv.length).put(kv).putInt(kv.length);
        assertEquals("huawei", ApkChannelReader.readChannel(apk(p.array())));
        assertNull(ApkChannelReader.readChannel(apk(null)));
    }
}
