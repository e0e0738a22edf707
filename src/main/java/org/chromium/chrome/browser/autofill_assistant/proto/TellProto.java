/*
 * Holds a protocol-buffer lite message with one optional string field, numbered 1, and converts it
 * to and from the wire format. An int bit mask records whether the string was set, so an
 * explicitly set empty string is still written while an unset one is skipped. Reading, merging and
 * parser creation all pass through dynamicMethod, which the library base class calls with an
 * operation code. writeTo and getSerializedSize encode the field plus any unknown fields kept from
 * parsing, and the nested Builder changes its own instance and offers the same accessors.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class TellProto extends GeneratedMessageLite<TellProto,TellProto.Builder> implements TellProtoOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 1;
    /**
     * Shared immutable empty message, created in the static block; every static parse method and
     * newBuilder start from it.
     */
    private static final TellProto DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so that the double-checked lock there publishes a
     * fully built parser.
     */
    private static volatile Parser<TellProto> PARSER;
    /**
     * Bit 0 (value 1) is set when message_ holds an explicitly set value; hasMessage, writeTo and
     * getSerializedSize all test it.
     */
    private int bitField0_;
    private String message_ = "";

    private TellProto() {
    }

    private void clearMessage() {
        // -2 has every bit but bit 0 set, so this clears only the presence bit and leaves the
        // others as they are.
        this.bitField0_ &= -2;
        this.message_ = getDefaultInstance().getMessage();
    }

    public static TellProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static TellProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TellProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<TellProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMessage(String value) {
        // Null is rejected with NullPointerException before any state changes, so the presence bit
        // keeps its earlier value.
        if (value != null) {
            this.bitField0_ |= 1;
            this.message_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setMessageBytes(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 1;
            // The bytes are decoded as UTF-8 and only the resulting string is kept.
            this.message_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int tag;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TellProto();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TellProto other = (TellProto) arg1;
                // Chooses between this and other's string according to both presence flags; during
                // a merge, other's value wins when other has it set.
                this.message_ = visitor.visitString(hasMessage(), this.message_, other.hasMessage(), other.message_);
                // Presence bits are OR-ed only when merging, so a field set in either message
                // stays marked as set.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                            // length-delimited encoding used for strings.
                            if (tag == 10) {
                                String s = input.readString();
                                this.bitField0_ |= 1;
                                this.message_ = s;
                                continue;
                            }
                            // Any other tag is kept as an unknown field so writeTo emits it again;
                            // a false return, such as for an end-group tag, stops parsing.
                            if (parseUnknownField(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked with this partly filled message
                        // attached, so callers can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so both failure paths surface the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check skips the class lock once the
                // parser exists.
                if (PARSER == null) {
                    synchronized (TellProto.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after a stream merge and for GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        // Encodes to UTF-8 on every call, so each call builds a new ByteString.
        return ByteString.copyFromUtf8(this.message_);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once computed, later calls return the stored value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Example: message "hi" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all; an
            // unset field adds nothing.
            dataSize = 0 + CodedOutputStream.computeStringSize(1, getMessage());
        }
        int dataSize2 = dataSize + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = dataSize2;
        return dataSize2;
    }

    @Override
    public boolean hasMessage() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            // Written only when the presence bit is set, matching what getSerializedSize counts.
            output.writeString(1, getMessage());
        }
        this.unknownFields.writeTo(output);
    }

    static {
        TellProto defaultInstance = new TellProto();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen so that the shared default cannot be altered through any reference to it.
        defaultInstance.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TellProto, Builder> implements TellProtoOrBuilder {
        private Builder() {
            super(TellProto.DEFAULT_INSTANCE);
        }

        public Builder clearMessage() {
            // copyOnWrite runs before each change so that a message already returned by build is
            // not altered through this builder.
            copyOnWrite();
            this.instance.clearMessage();
            return this;
        }

        @Override
        public String getMessage() {
            return this.instance.getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            return this.instance.getMessageBytes();
        }

        @Override
        public boolean hasMessage() {
            return this.instance.hasMessage();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            this.instance.setMessage(value);
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            this.instance.setMessageBytes(value);
            return this;
        }
    }

    public static Builder newBuilder(TellProto prototype) {
        // Starts from an empty builder and merges prototype in, so fields set in prototype are
        // carried over.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static TellProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TellProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TellProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TellProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TellProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TellProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TellProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TellProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
