/*
 * Holds three optional boolean flags as a protocol buffer lite message and converts them to and
 * from the wire format. Each flag has its own presence bit in bitField0_, so an unset flag and a
 * flag set to false are told apart: the has-methods read the bit, the getters read the value, and
 * writeTo and getSerializedSize emit only fields whose bit is set. Changes go through Builder,
 * which copies its message before each write and reaches the private mutators through the
 * package-level static accessors at the end. Parsing, merging and parser lookup all run through
 * dynamicMethod, which the protobuf runtime calls with an operation code.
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

public final class DetailsChanges extends GeneratedMessageLite<DetailsChanges, DetailsChanges.Builder> implements DetailsChangesOrBuilder {
    /**
     * Field numbers on the wire, matching the tags read in MERGE_FROM_STREAM: a tag is the field
     * number shifted left three bits plus wire type 0 for a varint, so field 3 gives 24.
     */
    public static final int HIGHLIGHT_DATE_FIELD_NUMBER = 3;
    public static final int HIGHLIGHT_TITLE_FIELD_NUMBER = 2;
    /**
     * Created lazily under the class lock in GET_PARSER; volatile so that the double-checked null
     * test sees a fully built parser.
     */
    private static volatile Parser<DetailsChanges> PARSER;
    public static final int USER_APPROVAL_REQUIRED_FIELD_NUMBER = 1;
    /**
     * Shared empty message: the parse methods start from it and Builder starts from it, and the
     * static block below freezes it before any caller can reach it.
     */
    private static final DetailsChanges DEFAULT_INSTANCE = new DetailsChanges();
    /**
     * Presence bits: 1 for userApprovalRequired_, 2 for highlightTitle_, 4 for highlightDate_. A
     * bit stays set when its flag is set to false, so a has-method can return true while the
     * getter returns false.
     */
    private int bitField0_;
    private boolean highlightDate_;
    private boolean highlightTitle_;
    private boolean userApprovalRequired_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so no builder or merge can later change the
        // shared default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Only the NEW_MUTABLE_INSTANCE case and the DEFAULT_INSTANCE field create instances; every
     * flag starts unset and false.
     */
    private DetailsChanges() {
    }

    /**
     * Mutable front for one message: each setter and clearer calls copyOnWrite first, so that a
     * message already returned from build is not changed, then edits this.instance through the
     * static accessors. The getters read the current instance without copying.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DetailsChanges, Builder> implements DetailsChangesOrBuilder {
        private Builder() {
            super(DetailsChanges.defaultInstance());
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
        public boolean hasUserApprovalRequired() {
            return this.instance.hasUserApprovalRequired();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
        public boolean getUserApprovalRequired() {
            return this.instance.getUserApprovalRequired();
        }

        public Builder setUserApprovalRequired(boolean value) {
            copyOnWrite();
            DetailsChanges.setUserApprovalRequiredOf(this.instance, value);
            return this;
        }

        /**
         * Clearing drops the presence bit as well as the value, so afterwards
         * hasUserApprovalRequired returns false and writeTo skips the field; the other two
         * clearers work the same way.
         */
        public Builder clearUserApprovalRequired() {
            copyOnWrite();
            DetailsChanges.clearUserApprovalRequiredOf(this.instance);
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
        public boolean hasHighlightTitle() {
            return this.instance.hasHighlightTitle();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
        public boolean getHighlightTitle() {
            return this.instance.getHighlightTitle();
        }

        public Builder setHighlightTitle(boolean value) {
            copyOnWrite();
            DetailsChanges.setHighlightTitleOf(this.instance, value);
            return this;
        }

        public Builder clearHighlightTitle() {
            copyOnWrite();
            DetailsChanges.clearHighlightTitleOf(this.instance);
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
        public boolean hasHighlightDate() {
            return this.instance.hasHighlightDate();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
        public boolean getHighlightDate() {
            return this.instance.getHighlightDate();
        }

        public Builder setHighlightDate(boolean value) {
            copyOnWrite();
            DetailsChanges.setHighlightDateOf(this.instance, value);
            return this;
        }

        public Builder clearHighlightDate() {
            copyOnWrite();
            DetailsChanges.clearHighlightDateOf(this.instance);
            return this;
        }
    }

    /**
     * Single dispatch point for the runtime's operations; the cases that only break fall through
     * to return DEFAULT_INSTANCE.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DetailsChanges();
            // A non-null result means the message counts as initialized; none of the three flags
            // is required, so no check is needed.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // visitBoolean picks, for each field, between this message's value and the other
            // message's value based on both presence bits. Only a merge also ORs in the other
            // message's bits, so a field present in either message stays marked present
            // afterwards.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                DetailsChanges detailsChanges = (DetailsChanges) arg1;
                this.userApprovalRequired_ = visitor.visitBoolean(hasUserApprovalRequired(), this.userApprovalRequired_, detailsChanges.hasUserApprovalRequired(), detailsChanges.userApprovalRequired_);
                this.highlightTitle_ = visitor.visitBoolean(hasHighlightTitle(), this.highlightTitle_, detailsChanges.hasHighlightTitle(), detailsChanges.highlightTitle_);
                this.highlightDate_ = visitor.visitBoolean(hasHighlightDate(), this.highlightDate_, detailsChanges.hasHighlightDate(), detailsChanges.highlightDate_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= detailsChanges.bitField0_;
                }
                return this;
            // Reads tags until tag 0, the end of input; a field seen twice keeps the last value
            // read. Example: the bytes 0x18 0x01 give tag 24, field 3 as a varint, so bit 4 is set
            // and highlightDate_ becomes true.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.bitField0_ |= 1;
                            this.userApprovalRequired_ = codedInputStream.readBool();
                        } else if (readTag == 16) {
                            this.bitField0_ |= 2;
                            this.highlightTitle_ = codedInputStream.readBool();
                        } else if (readTag != 24) {
                            if (!parseUnknownField(readTag, codedInputStream)) {
                                done = true;
                            }
                        } else {
                            this.bitField0_ |= 4;
                            this.highlightDate_ = codedInputStream.readBool();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become InvalidProtocolBufferException, keeping only the
                        // original message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The second null test inside the lock stops two threads that both saw null from
                // each creating a parser.
                if (PARSER == null) {
                    synchronized (DetailsChanges.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<DetailsChanges>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Any other operation code is not supported by this message.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
    public boolean hasUserApprovalRequired() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
    public boolean getUserApprovalRequired() {
        return this.userApprovalRequired_;
    }

    private void setUserApprovalRequired(boolean value) {
        this.bitField0_ |= 1;
        this.userApprovalRequired_ = value;
    }

    private void clearUserApprovalRequired() {
        // -2 is ~1 in two's complement, so only bit 1 is cleared and the other two presence bits
        // are kept.
        this.bitField0_ &= -2;
        this.userApprovalRequired_ = false;
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
    public boolean hasHighlightTitle() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
    public boolean getHighlightTitle() {
        return this.highlightTitle_;
    }

    private void setHighlightTitle(boolean value) {
        this.bitField0_ |= 2;
        this.highlightTitle_ = value;
    }

    private void clearHighlightTitle() {
        // -3 is ~2, clearing only the highlightTitle_ bit.
        this.bitField0_ &= -3;
        this.highlightTitle_ = false;
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
    public boolean hasHighlightDate() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.DetailsChangesOrBuilder
    public boolean getHighlightDate() {
        return this.highlightDate_;
    }

    private void setHighlightDate(boolean value) {
        this.bitField0_ |= 4;
        this.highlightDate_ = value;
    }

    private void clearHighlightDate() {
        // -5 is ~4, clearing only the highlightDate_ bit.
        this.bitField0_ &= -5;
        this.highlightDate_ = false;
    }

    /**
     * Writes present fields in field-number order, then any unknown fields kept from parsing. A
     * flag set to false is still written, because presence rather than value decides.
     */
    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBool(1, this.userApprovalRequired_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBool(2, this.highlightTitle_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBool(3, this.highlightDate_);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * The result is cached in memoizedSerializedSize, with -1 meaning not yet computed; the cache
     * relies on the message not changing after it is built. Example: with only highlightTitle_
     * set, computeBoolSize gives one tag byte plus one value byte, so the size is 2 plus any
     * unknown-field bytes.
     */
    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBoolSize(1, this.userApprovalRequired_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(2, this.highlightTitle_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(3, this.highlightDate_);
        }
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and copies in only the fields present in the given message,
     * through the VISIT merge.
     */
    public static Builder newBuilder(DetailsChanges detailsChanges) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(detailsChanges);
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime, which builds a new message
     * and fills it through MERGE_FROM_STREAM; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static DetailsChanges parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DetailsChanges parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DetailsChanges parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DetailsChanges parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DetailsChanges parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DetailsChanges parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * The delimited form expects a varint length prefix before the message bytes, so several
     * messages can follow one another in one stream.
     */
    public static DetailsChanges parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DetailsChanges parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DetailsChanges parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DetailsChanges parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * The same frozen instance on every call; all three has-methods return false on it.
     */
    public static DetailsChanges getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getParserForType ends up in the GET_PARSER case, so every call returns the one shared
     * parser.
     */
    public static Parser<DetailsChanges> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which the Builder reaches the private mutators.
    static void clearHighlightDateOf(DetailsChanges detailsChanges) {
        detailsChanges.clearHighlightDate();
    }

    static void clearHighlightTitleOf(DetailsChanges detailsChanges) {
        detailsChanges.clearHighlightTitle();
    }

    static void clearUserApprovalRequiredOf(DetailsChanges detailsChanges) {
        detailsChanges.clearUserApprovalRequired();
    }

    static void setHighlightDateOf(DetailsChanges detailsChanges, boolean value) {
        detailsChanges.setHighlightDate(value);
    }

    static void setHighlightTitleOf(DetailsChanges detailsChanges, boolean value) {
        detailsChanges.setHighlightTitle(value);
    }

    static void setUserApprovalRequiredOf(DetailsChanges detailsChanges, boolean value) {
        detailsChanges.setUserApprovalRequired(value);
    }

    /**
     * Package-level route to the frozen default, used by Builder's constructor as its starting
     * message.
     */
    static DetailsChanges defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
