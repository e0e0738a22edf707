/*
 * Mojo struct binding that carries a single string and converts it between wire bytes and a Java
 * object. The decode path validates the header against the one known version and then reads a
 * non-nullable string at offset 8. The encode method writes the same field at the same offset.
 */
package org.chromium.url.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

public final class Url extends Struct {

    private static final int STRUCT_SIZE = 16;
    /**
     * The only accepted layout is version 0 at 16 bytes: the 8-byte header plus one 8-byte string
     * pointer.
     */
    private static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
    private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String url;

    private Url(int elementsOrVersion) {
        super(STRUCT_SIZE, elementsOrVersion);
    }

    public Url() {
        this(0);
    }

    public static Url deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static Url deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static Url decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        } else {
            // The depth is lowered in the finally block, so a failed read still leaves the
            // decoder's depth balanced.
            decoder.increaseStackDepth();

            Url decoded;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                Url result = new Url(mainDataHeader.elementsOrVersion);
                // Offset 8 is just past the header, and false makes a null string invalid.
                result.url = decoder.readString(8, false);
                decoded = result;
            } finally {
                decoder.decreaseStackDepth();
            }

            return decoded;
        }
    }

    @Override
    protected final void encode(Encoder encoder) {
        Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // This offset and nullability must match decode so that encoded bytes decode back to the
        // same value.
        dataEncoder.encode(this.url, 8, false);
    }
}
