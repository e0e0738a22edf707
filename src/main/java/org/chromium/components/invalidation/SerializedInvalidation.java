/*
 * Holds one message type of four optional fields (a string id, a 32-bit source number, a 64-bit
 * version and a string payload) that is read, built and converted to and from the protocol buffer
 * wire format through the protobuf-lite runtime. Each field records whether it is set in one
 * shared bit mask, and the private setters, writeTo, getSerializedSize and the stream parser all
 * read or change that mask. A message is changed only through its Builder, which edits a working
 * instance and returns copies. The runtime calls dynamicMethod to create instances and builders,
 * merge, parse and fetch the shared parser.
 */
package org.chromium.components.invalidation;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SerializedInvalidation {

    /**
     * The class only groups the nested types, so no instance of it is ever created.
     */
    private SerializedInvalidation() {
    }

    /**
     * No extensions are declared for this message, so the body is empty and the registry passed in
     * is left as it is.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read the fields from
     * either one without caring which it holds.
     */
    public interface InvalidationOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * optional string object_id = 1;
         */
        boolean hasObjectId();

        /**
         * optional string object_id = 1;
         */
        java.lang.String getObjectId();

        /**
         * optional string object_id = 1;
         */
        com.google.protobuf.ByteString
        getObjectIdBytes();

        /**
         * optional int32 object_source = 2;
         */
        boolean hasObjectSource();

        /**
         * optional int32 object_source = 2;
         */
        int getObjectSource();

        /**
         * optional int64 version = 3;
         */
        boolean hasVersion();

        /**
         * optional int64 version = 3;
         */
        long getVersion();

        /**
         * optional string payload = 4;
         */
        boolean hasPayload();

        /**
         * optional string payload = 4;
         */
        java.lang.String getPayload();

        /**
         * optional string payload = 4;
         */
        com.google.protobuf.ByteString
        getPayloadBytes();
    }

    /**
     * Once built, an instance is not changed. Its setters are private and are reached only from
     * Builder, which calls copyOnWrite before each change.
     */
    public  static final class Invalidation extends
            GeneratedMessageLite<
                    Invalidation, Invalidation.Builder> implements
            InvalidationOrBuilder {
        /**
         * The two strings start as "" rather than null, so getObjectId and getPayload return ""
         * for a field that was never set. hasObjectId and hasPayload are what tell an unset field
         * from an empty one.
         */
        private Invalidation() {
            objectId_ = "";
            payload_ = "";
        }

        /**
         * Presence mask: bit 0x1 is object_id, 0x2 object_source, 0x4 version and 0x8 payload. A
         * field's value is written or counted in the size only when its bit is set.
         */
        private int bitField0_;
        public static final int OBJECT_ID_FIELD_NUMBER = 1;
        private java.lang.String objectId_;

        /**
         * optional string object_id = 1;
         */
        @Override
        public boolean hasObjectId() {
            // Reports presence, not content: after setObjectId("") the bit is 1, so this returns
            // true even though the value equals the default.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * optional string object_id = 1;
         */
        @Override
        public java.lang.String getObjectId() {
            return objectId_;
        }

        /**
         * optional string object_id = 1;
         */
        @Override
        public com.google.protobuf.ByteString
        getObjectIdBytes() {
            // Encodes the held String to UTF-8 on each call, so every call builds a new ByteString
            // instead of returning a cached one.
            return com.google.protobuf.ByteString.copyFromUtf8(objectId_);
        }

        /**
         * optional string object_id = 1;
         */
        private void setObjectId(
                java.lang.String value) {
            // The null check runs before the bit is set, so a rejected call leaves both the mask
            // and the old value unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            objectId_ = value;
        }

        /**
         * optional string object_id = 1;
         */
        private void clearObjectId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Clears the presence bit and puts back the default instance's value, which is "",
            // keeping the non-null rule from the constructor.
            objectId_ = getDefaultInstance().getObjectId();
        }

        /**
         * optional string object_id = 1;
         */
        private void setObjectIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // The bytes are decoded as UTF-8 into a String; Java's decoding puts replacement
            // characters in place of malformed sequences, so invalid bytes do not survive a round
            // trip through getObjectIdBytes.
            objectId_ = value.toStringUtf8();
        }

        public static final int OBJECT_SOURCE_FIELD_NUMBER = 2;
        private int objectSource_;

        /**
         * optional int32 object_source = 2;
         */
        @Override
        public boolean hasObjectSource() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * optional int32 object_source = 2;
         */
        @Override
        public int getObjectSource() {
            return objectSource_;
        }

        /**
         * optional int32 object_source = 2;
         */
        private void setObjectSource(int value) {
            bitField0_ |= 0x00000002;
            // Setting 0 still sets bit 0x2, so an explicit zero is written out while a cleared
            // field is not.
            objectSource_ = value;
        }

        /**
         * optional int32 object_source = 2;
         */
        private void clearObjectSource() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Both the bit and the value are reset, so a cleared field reads as 0 and is left out
            // of writeTo and getSerializedSize.
            objectSource_ = 0;
        }

        public static final int VERSION_FIELD_NUMBER = 3;
        private long version_;

        /**
         * optional int64 version = 3;
         */
        @Override
        public boolean hasVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * optional int64 version = 3;
         */
        @Override
        public long getVersion() {
            return version_;
        }

        /**
         * optional int64 version = 3;
         */
        private void setVersion(long value) {
            bitField0_ |= 0x00000004;
            // Any long is accepted, including negatives; no range is enforced.
            version_ = value;
        }

        /**
         * optional int64 version = 3;
         */
        private void clearVersion() {
            bitField0_ = (bitField0_ & ~0x00000004);
            version_ = 0L;
        }

        public static final int PAYLOAD_FIELD_NUMBER = 4;
        private java.lang.String payload_;

        /**
         * optional string payload = 4;
         */
        @Override
        public boolean hasPayload() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * optional string payload = 4;
         */
        @Override
        public java.lang.String getPayload() {
            return payload_;
        }

        /**
         * optional string payload = 4;
         */
        @Override
        public com.google.protobuf.ByteString
        getPayloadBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(payload_);
        }

        /**
         * optional string payload = 4;
         */
        private void setPayload(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            payload_ = value;
        }

        /**
         * optional string payload = 4;
         */
        private void clearPayload() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // As with clearObjectId, the value falls back to the default instance's "", so
            // getPayload never returns null.
            payload_ = getDefaultInstance().getPayload();
        }

        /**
         * optional string payload = 4;
         */
        private void setPayloadBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            // Same UTF-8 decoding as setObjectIdBytes: the String kept is what the bytes decode
            // to.
            payload_ = value.toStringUtf8();
        }

        /**
         * Writes each set field in field-number order and then the unknown fields. The checks must
         * match getSerializedSize field for field, or the cached size will not match the bytes
         * written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getObjectId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, objectSource_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A set version of 0 still goes out as two bytes: tag 24 and the one-byte varint
                // 0.
                output.writeInt64(3, version_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, getPayload());
            }
            // Fields read from the wire under numbers this class does not know are kept and
            // written back, so re-serializing does not drop them.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The runtime starts memoizedSerializedSize at -1, so -1 means the size has not been
            // worked out yet and any other value is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeStringSize(1, getObjectId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // A negative int32 is sign-extended to a 10-byte varint, so objectSource -1 costs
                // 11 bytes with its tag, while 1 costs 2.
                size += CodedOutputStream
                        .computeInt32Size(2, objectSource_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, version_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeStringSize(4, getPayload());
            }
            size += unknownFields.getSerializedSize();
            // Caching is sound because a built message is not changed afterwards; the Builder
            // edits a copy instead.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the runtime, which
         * ends up in the MERGE_FROM_STREAM branch below. Malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static Invalidation parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Invalidation parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The byte array must hold exactly one message with no length prefix; use
         * parseDelimitedFrom for length-prefixed streams.
         */
        public static Invalidation parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Invalidation parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Invalidation parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Invalidation parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first, then exactly that many bytes as one message, so several
         * messages can sit back to back in one stream.
         */
        public static Invalidation parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Invalidation parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the stream's current position until a zero tag or the end of the input.
         */
        public static Invalidation parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Invalidation parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so a new builder has all four bits clear and both
            // strings set to "".
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Invalidation prototype) {
            // Copies into the new builder only the fields the prototype marks as set; its unset
            // fields stay at their defaults.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Keeps a working instance inherited from the runtime. Reads go straight to it, and each
         * setter or clear calls copyOnWrite first so a message already returned by build() is
         * never changed afterwards.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Invalidation, Builder> implements
                InvalidationOrBuilder {
            // Construct using SerializedInvalidation.Invalidation.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * optional string object_id = 1;
             */
            @Override
            public boolean hasObjectId() {
                // Reads the working instance directly, so it shows every change made so far
                // through this builder.
                return instance.hasObjectId();
            }

            /**
             * optional string object_id = 1;
             */
            @Override
            public java.lang.String getObjectId() {
                return instance.getObjectId();
            }

            /**
             * optional string object_id = 1;
             */
            @Override
            public com.google.protobuf.ByteString
            getObjectIdBytes() {
                return instance.getObjectIdBytes();
            }

            /**
             * optional string object_id = 1;
             */
            public Builder setObjectId(
                    java.lang.String value) {
                // copyOnWrite must run before the change: without it, a setter called after
                // build() would change the message that build() already returned.
                copyOnWrite();
                instance.setObjectId(value);
                return this;
            }

            /**
             * optional string object_id = 1;
             */
            public Builder clearObjectId() {
                copyOnWrite();
                instance.clearObjectId();
                return this;
            }

            /**
             * optional string object_id = 1;
             */
            public Builder setObjectIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setObjectIdBytes(value);
                return this;
            }

            /**
             * optional int32 object_source = 2;
             */
            @Override
            public boolean hasObjectSource() {
                return instance.hasObjectSource();
            }

            /**
             * optional int32 object_source = 2;
             */
            @Override
            public int getObjectSource() {
                return instance.getObjectSource();
            }

            /**
             * optional int32 object_source = 2;
             */
            public Builder setObjectSource(int value) {
                // Returning this lets calls be chained, for example
                // newBuilder().setObjectSource(2).setVersion(7).build().
                copyOnWrite();
                instance.setObjectSource(value);
                return this;
            }

            /**
             * optional int32 object_source = 2;
             */
            public Builder clearObjectSource() {
                copyOnWrite();
                instance.clearObjectSource();
                return this;
            }

            /**
             * optional int64 version = 3;
             */
            @Override
            public boolean hasVersion() {
                return instance.hasVersion();
            }

            /**
             * optional int64 version = 3;
             */
            @Override
            public long getVersion() {
                return instance.getVersion();
            }

            /**
             * optional int64 version = 3;
             */
            public Builder setVersion(long value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }

            /**
             * optional int64 version = 3;
             */
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }

            /**
             * optional string payload = 4;
             */
            @Override
            public boolean hasPayload() {
                return instance.hasPayload();
            }

            /**
             * optional string payload = 4;
             */
            @Override
            public java.lang.String getPayload() {
                return instance.getPayload();
            }

            /**
             * optional string payload = 4;
             */
            @Override
            public com.google.protobuf.ByteString
            getPayloadBytes() {
                return instance.getPayloadBytes();
            }

            /**
             * optional string payload = 4;
             */
            public Builder setPayload(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }

            /**
             * optional string payload = 4;
             */
            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }

            /**
             * optional string payload = 4;
             */
            public Builder setPayloadBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayloadBytes(value);
                return this;
            }
        }

        /**
         * Single entry point the runtime uses for its per-type work; each case handles one
         * MethodToInvoke value and returns that case's result.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh mutable instance with empty strings and no bits set. The runtime fills
                    // it while parsing or copying.
                    return new Invalidation();
                }
                case IS_INITIALIZED: {
                    // There are no required fields to check, so the default instance is returned
                    // without inspecting any field.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing needs freezing: all four fields are immutable Strings or primitives.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // The visitor chooses each result field from both objects' presence flags and
                    // values. This one branch serves both merging and comparing.
                    Visitor visitor = (Visitor) arg0;
                    Invalidation other = (Invalidation) arg1;
                    objectId_ = visitor.visitString(
                            hasObjectId(), objectId_,
                            other.hasObjectId(), other.objectId_);
                    objectSource_ = visitor.visitInt(
                            hasObjectSource(), objectSource_,
                            other.hasObjectSource(), other.objectSource_);
                    version_ = visitor.visitLong(
                            hasVersion(), version_,
                            other.hasVersion(), other.version_);
                    payload_ = visitor.visitString(
                            hasPayload(), payload_,
                            other.hasPayload(), other.payload_);
                    // Only a merge adds the other message's presence bits; here a field the other
                    // message set stays marked as set. Other visitors leave the mask alone.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads one tag at a time until a zero tag or an end-group tag ends the loop.
                    // A field seen twice just overwrites the earlier value.
                    while (!done) {
                        try {
                            // A tag is the field number shifted left three bits, ORed with the
                            // wire type.
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of the input, which ends the
                                // message.
                                case 0:
                                    done = true;
                                    break;
                                // 10 is field 1 with wire type 2 (1<<3 | 2), a length-delimited
                                // string. The bit is set only after readString returns, so a
                                // failed read does not mark the field as present.
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    objectId_ = s;
                                    break;
                                }
                                // 16 is field 2 with wire type 0 (2<<3 | 0), a varint.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    objectSource_ = input.readInt32();
                                    break;
                                }
                                // 24 is field 3 with wire type 0 (3<<3 | 0), a varint read as
                                // int64.
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    version_ = input.readInt64();
                                    break;
                                }
                                // 34 is field 4 with wire type 2 (4<<3 | 2), a length-delimited
                                // string.
                                case 34: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000008;
                                    payload_ = s;
                                    break;
                                }
                                // Other tags, including known numbers with an unexpected wire
                                // type, go to the unknown-field store. A false return means an
                                // end-group tag, which stops the loop.
                                default: {
                                    if (!parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // The exception is wrapped unchecked because dynamicMethod declares
                            // none. It carries the half-filled message with it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Plain I/O errors are first turned into
                            // InvalidProtocolBufferException, so callers see one exception type
                            // either way.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // When the parse loop ends, control falls through from the stream case into this
                // one and returns the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER together with the second null
                    // check inside the lock means concurrent first calls create only one parser.
                    if (PARSER == null) {    synchronized (Invalidation.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<Invalidation>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value not handled above.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty prototype used by the parsers, newBuilder and both clear methods for
         * strings.
         */
        private static final Invalidation DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Invalidation();
            // Made immutable straight away so that code sharing this instance across threads
            // cannot change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Invalidation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Set lazily in the GET_PARSER branch. It is volatile so a thread that sees it non-null
         * also sees it fully built.
         */
        private static volatile Parser<Invalidation> PARSER;

        public static Parser<Invalidation> parser() {
            // Goes through the runtime, which asks dynamicMethod for GET_PARSER, so the lazy setup
            // above runs on the first call.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
