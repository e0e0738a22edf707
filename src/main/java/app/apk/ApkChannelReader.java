/*
 * Reads a key-value payload from the tail of an APK file and offers it as raw bytes, a UTF-8
 * string, a map or a single value. readChannel calls readValue, then readChannelMap,
 * readPayloadString and readPayload, and readPayload calls readSignedPayload, which gets the
 * buffer from FileTailReader.readTail and checks how it is framed. Each step returns null rather
 * than throwing when data is absent or malformed; only IOException propagates.
 */
package app.apk;

import app.signing.FileTailReader;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ApkChannelReader {
    /**
     * Splits the text into entries on one separator character, then splits each entry on the
     * other. An entry that does not split into exactly two parts is dropped, and a repeated key
     * keeps its last value. Null or empty input gives null, not an empty map.
     */
    public static Map<String, String> parseKeyValues(String channelData) {
        if (channelData == null
                || channelData.length() == 0) return null;
        Map<String, String> kvs = new HashMap<>();
        String[] kvsStr = channelData.split("\u2219");
        for (String keyValue : kvsStr) {
            String[] kv = keyValue.split("\u2218");
            if (kv.length == 2) {
                kvs.put(kv[0], kv[1]);
            }
        }

        return kvs;
    }

    public static byte[] readPayload(File apk, int defaultValue) throws IOException {
        return readSignedPayload(apk, defaultValue);
    }

    public static String readChannel(File apk) throws IOException {
        return readValue(apk, "CHANNEL", 0x7a786b21);
    }

    /**
     * The layout expected after the tail is the magic bytes, an int length, that many content
     * bytes, then the same int length again. Content is returned only when the magic matches, the
     * length is positive and both lengths agree; every other case yields null.
     */
    static byte[] readSignedPayload(File apk, int payloadId) throws IOException {
        ByteBuffer bufferA = FileTailReader.readTail(apk, payloadId);
        if (bufferA == null) return null;
        byte[] magic = "Packer Ng Sig V2".getBytes("UTF-8");
        byte[] magic2 = new byte[magic.length];
        bufferA.get(magic2);
        if (Arrays.equals(magic, magic2)) {
            int length = bufferA.getInt();
            if (length > 0) {
                byte[] content = new byte[length];
                bufferA.get(content);
                int length2 = bufferA.getInt();
                if (length2 == length) {
                    return content;
                }
            }
        }
        return null;
    }

    public static String readPayloadString(File apk, int payloadId) throws IOException {
        byte[] buffer = readPayload(apk, payloadId);
        // An empty payload counts as absent, so callers never get an empty string.
        return (buffer == null || buffer.length == 0) ? null : new String(buffer, "UTF-8");
    }

    static String readValue(File apk, String key, int payloadId) throws IOException {
        Map<String, String> channelMap = readChannelMap(apk, payloadId);
        return (channelMap == null || channelMap.isEmpty()) ? null : channelMap.get(key);
    }

    public static Map<String, String> readChannelMap(File apk, int payloadId) throws IOException {
        String result = readPayloadString(apk, payloadId);
        return parseKeyValues(result);
    }
}
