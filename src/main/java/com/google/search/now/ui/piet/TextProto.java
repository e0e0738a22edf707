/*
 * Models chunked, styled text as lite protocol-buffer messages. A ChunkedText holds an ordered
 * list of Chunk messages, and each Chunk makes two independent choices: a StyledTextChunk or a
 * StyledImageChunk as content, and inline Actions or an actions binding reference as actions data.
 * A StyledTextChunk pairs optional style references with either literal ParameterizedText or a
 * binding reference. ParameterizedText carries a string, an HTML flag and a list of Parameter
 * values, each either a timestamp in seconds or a Location. Outside code changes a message only
 * through its Builder, which calls copyOnWrite before each change, while parsing, merging,
 * initialization checks and parser creation run through each message's dynamicMethod switch,
 * called by the GeneratedMessageLite base class.
 */
package com.google.search.now.ui.piet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Static holder for the text message types; it carries no state, and its private constructor below
 * keeps it from being instantiated.
 */
public final class TextProto {

    private TextProto() {
    }

    /**
     * The body is empty, so the registry passed in is left exactly as it was; the two extendable
     * chunk messages still need a registry filled elsewhere and passed to their parseFrom
     * overloads for extension fields to be recognised.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by StyledTextChunk and its Builder, so code can inspect either one
     * through the same calls; the extendable base interface adds the extension getters.
     */
    public interface StyledTextChunkOrBuilder
            extends
            GeneratedMessageLite.ExtendableMessageOrBuilder<StyledTextChunk, StyledTextChunk.Builder> {

        /**
         * True only once style references were set, merged or parsed; the getter below cannot tell
         * unset from empty because it returns a default stack in both cases.
         */
        boolean hasStyleReferences();

        StylesProto.StyleIdsStack getStyleReferences();

        /**
         * This and hasParameterizedText are never both true, because the binding and the literal
         * text share one content slot.
         */
        boolean hasParameterizedTextBinding();

        BindingRefsProto.ParameterizedTextBindingRef getParameterizedTextBinding();

        boolean hasParameterizedText();

        ParameterizedText getParameterizedText();

        /**
         * Reports which content alternative is held, or CONTENT_NOT_SET when neither is.
         */
        StyledTextChunk.ContentCase getContentCase();
    }

    /**
     * A run of text with optional styling: field 1 holds style references, and fields 2 and 3 form
     * the content choice between a binding reference and literal ParameterizedText. The message
     * accepts extensions, so writing, sizing, parsing and the initialization check all include
     * extension fields.
     */
    public static final class StyledTextChunk extends
            GeneratedMessageLite.ExtendableMessage<
                    StyledTextChunk, StyledTextChunk.Builder> implements
            StyledTextChunkOrBuilder {
        /**
         * Shared immutable empty message, assigned once in the static block; getters of parent
         * messages return it for an unset field, and every parseFrom and newBuilder starts from
         * it.
         */
        private static final StyledTextChunk DEFAULT_INSTANCE;
        /**
         * Created lazily under a lock in GET_PARSER; volatile so a thread that reads it as
         * non-null also sees a fully constructed parser.
         */
        private static volatile Parser<StyledTextChunk> PARSER;
        /**
         * Wire field numbers; they must agree with writeTo, getSerializedSize and the tag cases in
         * MERGE_FROM_STREAM, where a tag is number * 8 + wire type, so field 1 as a
         * length-delimited message arrives as tag 10.
         */
        public static final int STYLE_REFERENCES_FIELD_NUMBER = 1;
        public static final int PARAMETERIZED_TEXT_BINDING_FIELD_NUMBER = 2;
        public static final int PARAMETERIZED_TEXT_FIELD_NUMBER = 3;
        /**
         * Presence bits for fields outside the oneof; bit 0x1 marks style references as set. The
         * content alternatives track presence through contentCase_ instead.
         */
        private int bitField0_;
        /**
         * Null until set; getStyleReferences substitutes the default stack so callers never
         * receive null.
         */
        private StylesProto.StyleIdsStack styleReferences_;
        /**
         * Which alternative content_ holds: 0 for none, otherwise the field number of the
         * alternative, 2 or 3, matching ContentCase.
         */
        private int contentCase_ = 0;
        /**
         * Holds a ParameterizedTextBindingRef or a ParameterizedText according to contentCase_;
         * every cast in this class relies on the two staying in step.
         */
        private Object content_;
        /**
         * Cached result of the initialization check: -1 not computed yet, 0 known incomplete, 1
         * known complete.
         */
        private byte memoizedIsInitialized = -1;

        private StyledTextChunk() {
        }

        @Override
        public ContentCase getContentCase() {
            // forNumber yields null for numbers other than 0, 2 and 3, but contentCase_ is only
            // ever assigned those values, either here or copied from another StyledTextChunk.
            return ContentCase.forNumber(contentCase_);
        }

        /**
         * Drops whichever alternative is held, unlike the specific clear methods below that act
         * only on their own case; the Builder reaches it after copyOnWrite.
         */
        private void clearContent() {
            contentCase_ = 0;
            content_ = null;
        }

        /**
         * Names the content alternatives; each constant's number equals the wire field number of
         * its alternative, and 0 means nothing is set.
         */
        public enum ContentCase
                implements Internal.EnumLite {
            PARAMETERIZED_TEXT_BINDING(2),
            PARAMETERIZED_TEXT(3),
            CONTENT_NOT_SET(0);
            private final int value;

            ContentCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ContentCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps a stored case number back to its constant; an unknown number gives null rather
             * than an exception, so a caller passing outside values must check for it.
             */
            public static ContentCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return PARAMETERIZED_TEXT_BINDING;
                    case 3:
                        return PARAMETERIZED_TEXT;
                    case 0:
                        return CONTENT_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        @Override
        public boolean hasStyleReferences() {
            // Tests bit 0x1 of bitField0_, so it stays true even when the stored stack has no
            // entries of its own.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public StylesProto.StyleIdsStack getStyleReferences() {
            // When unset, the shared default StyleIdsStack comes back instead of null; that same
            // object identity is what mergeStyleReferences compares against.
            return styleReferences_ == null
                    ? StylesProto.StyleIdsStack.getDefaultInstance() : styleReferences_;
        }

        /**
         * Replaces any earlier stack outright and marks it present; a null value throws
         * NullPointerException before any field changes.
         */
        private void setStyleReferences(StylesProto.StyleIdsStack value) {
            Objects.requireNonNull(value);
            styleReferences_ = value;
            bitField0_ |= 0x00000001;
        }

        /**
         * Stores whatever build() on the supplied builder returns and marks the field present,
         * reaching the same state as the message overload.
         */
        private void setStyleReferences(
                StylesProto.StyleIdsStack.Builder builderForValue) {
            styleReferences_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        /**
         * Combines value into the current stack field by field through a temporary builder when a
         * real stack is held; when nothing real is held, null or the shared default, value is
         * stored as it is. Either way the presence bit ends up set.
         */
        private void mergeStyleReferences(StylesProto.StyleIdsStack value) {
            // The default is recognised by reference, so a separately built but empty stack still
            // goes through the builder merge.
            if (styleReferences_ != null &&
                    styleReferences_ != StylesProto.StyleIdsStack.getDefaultInstance()) {
                styleReferences_ =
                        StylesProto.StyleIdsStack.newBuilder(styleReferences_).mergeFrom(value).buildPartial();
            } else {
                styleReferences_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        /**
         * Resets the field to null and clears bit 0x1, so hasStyleReferences turns false and
         * writeTo leaves field 1 out.
         */
        private void clearStyleReferences() {
            styleReferences_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        @Override
        public boolean hasParameterizedTextBinding() {
            // Reads the case number rather than content_, since content_ may hold the other
            // alternative.
            return contentCase_ == 2;
        }

        @Override
        public BindingRefsProto.ParameterizedTextBindingRef getParameterizedTextBinding() {
            // The cast relies on case 2 being set only together with a ParameterizedTextBindingRef
            // value.
            if (contentCase_ == 2) {
                return (BindingRefsProto.ParameterizedTextBindingRef) content_;
            }
            // Any other case, including literal text being held, yields the empty default
            // reference rather than null.
            return BindingRefsProto.ParameterizedTextBindingRef.getDefaultInstance();
        }

        /**
         * Setting this alternative discards any ParameterizedText held before, because both live
         * in content_.
         */
        private void setParameterizedTextBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
            Objects.requireNonNull(value);
            content_ = value;
            contentCase_ = 2;
        }

        private void setParameterizedTextBinding(
                BindingRefsProto.ParameterizedTextBindingRef.Builder builderForValue) {
            content_ = builderForValue.build();
            contentCase_ = 2;
        }

        /**
         * Merges into the current binding only when case 2 is active and holds something other
         * than the shared default; if literal text was held, value replaces it instead of being
         * merged and the case switches to 2.
         */
        private void mergeParameterizedTextBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
            if (contentCase_ == 2 &&
                    content_ != BindingRefsProto.ParameterizedTextBindingRef.getDefaultInstance()) {
                content_ = BindingRefsProto.ParameterizedTextBindingRef.newBuilder(
                        (BindingRefsProto.ParameterizedTextBindingRef) content_).mergeFrom(value).buildPartial();
            } else {
                content_ = value;
            }
            contentCase_ = 2;
        }

        /**
         * Does nothing while literal text is held, so clearing the binding never drops the other
         * alternative.
         */
        private void clearParameterizedTextBinding() {
            if (contentCase_ == 2) {
                contentCase_ = 0;
                content_ = null;
            }
        }

        @Override
        public boolean hasParameterizedText() {
            // Case 3 marks literal text; the binding check above uses case 2.
            return contentCase_ == 3;
        }

        @Override
        public ParameterizedText getParameterizedText() {
            if (contentCase_ == 3) {
                return (ParameterizedText) content_;
            }
            // Returns the empty default text when the binding or nothing is held, never null.
            return ParameterizedText.getDefaultInstance();
        }

        /**
         * Discards any binding held before and makes literal text the active alternative; null is
         * rejected first.
         */
        private void setParameterizedText(ParameterizedText value) {
            Objects.requireNonNull(value);
            content_ = value;
            contentCase_ = 3;
        }

        private void setParameterizedText(
                ParameterizedText.Builder builderForValue) {
            content_ = builderForValue.build();
            contentCase_ = 3;
        }

        /**
         * Example: with case 2 active, merging text X simply stores X and switches to case 3; with
         * case 3 active and non-default text held, X's set scalar fields overwrite the held ones
         * and its parameters are appended after the existing ones.
         */
        private void mergeParameterizedText(ParameterizedText value) {
            if (contentCase_ == 3 &&
                    content_ != ParameterizedText.getDefaultInstance()) {
                content_ = ParameterizedText.newBuilder(
                        (ParameterizedText) content_).mergeFrom(value).buildPartial();
            } else {
                content_ = value;
            }
            contentCase_ = 3;
        }

        /**
         * Leaves a held binding untouched; only an active case 3 is cleared.
         */
        private void clearParameterizedText() {
            if (contentCase_ == 3) {
                contentCase_ = 0;
                content_ = null;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Created before any field is written so extension fields can be emitted once the
            // regular fields are done.
            GeneratedMessageLite.ExtendableMessage<StyledTextChunk, StyledTextChunk.Builder>.ExtensionWriter
                    extensionWriter = newExtensionWriter();
            // Presence comes from the bit rather than a null test, matching hasStyleReferences.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getStyleReferences());
            }
            // At most one of the two content branches runs, since contentCase_ holds a single
            // value.
            if (contentCase_ == 2) {
                output.writeMessage(2, (BindingRefsProto.ParameterizedTextBindingRef) content_);
            }
            if (contentCase_ == 3) {
                output.writeMessage(3, (ParameterizedText) content_);
            }
            // 536870912 lies above the highest field number, so every extension is written.
            extensionWriter.writeUntil(536870912, output);
            // Unknown fields read during parsing are written back, so data this class does not
            // model survives a parse and write round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached size other than -1 is returned at once; -1 means the size has not been
            // computed yet.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeMessageSize counts tag, length prefix and body: a stack whose body is 4
                // bytes costs 1 + 1 + 4 = 6 bytes as field 1.
                size += CodedOutputStream.computeMessageSize(1, getStyleReferences());
            }
            if (contentCase_ == 2) {
                // The binding is sized the same way as field 2; at most one of the two content
                // sizes is added.
                size += CodedOutputStream.computeMessageSize(
                        2, (BindingRefsProto.ParameterizedTextBindingRef) content_);
            }
            if (contentCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (ParameterizedText) content_);
            }
            // Extension bytes are counted here to mirror the writeUntil call in writeTo.
            size += extensionsSerializedSize();
            size += unknownFields.getSerializedSize();
            // The total is stored so later calls skip the recomputation.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a complete ByteString using DEFAULT_INSTANCE as the template; malformed input
         * surfaces as InvalidProtocolBufferException.
         */
        public static StyledTextChunk parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is what lets extension fields of this extendable message be recognised
         * while parsing.
         */
        public static StyledTextChunk parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Same as the ByteString form, reading from a byte array that must hold exactly one
         * message.
         */
        public static StyledTextChunk parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StyledTextChunk parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so it cannot be used for several messages in
         * a row.
         */
        public static StyledTextChunk parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StyledTextChunk parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read back to back from one stream.
         */
        public static StyledTextChunk parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StyledTextChunk parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from a CodedInputStream the caller has already positioned.
         */
        public static StyledTextChunk parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StyledTextChunk parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts an empty builder from the shared default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype over it, so the builder begins with the
         * prototype's set fields.
         */
        public static Builder newBuilder(StyledTextChunk prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh mutable message with every field unset.
                    return new StyledTextChunk();
                }
                case IS_INITIALIZED: {
                    // The cached answer is used first: 1 returns the non-null marker, 0 returns
                    // null, which the caller reads as not initialized.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // arg0 says whether to record the answer; when false the check runs without
                    // touching memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Unset style references pass; set ones must themselves be initialized.
                    if (hasStyleReferences() && !getStyleReferences().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Extensions are checked after the regular field, so both must pass before the
                    // result is recorded as 1.
                    if (!extensionsAreInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Returns null without work, since no field of this message is a list that
                    // needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    // Builders are made here so the base class can create them without knowing
                    // this type.
                    return new Builder();
                }
                case VISIT: {
                    // Applies a visitor field by field with other as the second operand; with the
                    // merge visitor this copies or merges other's set fields into this message.
                    Visitor visitor = (Visitor) arg0;
                    StyledTextChunk other = (StyledTextChunk) arg1;
                    // visitMessage receives both references as they are, null included; presence
                    // is carried over afterwards by the bit OR below.
                    styleReferences_ = visitor.visitMessage(styleReferences_, other.styleReferences_);
                    // Only the case set on other decides which alternative is visited;
                    // visitOneofMessage gets true when this message already holds the same
                    // alternative, which lets a merge combine the two instead of replacing.
                    switch (other.getContentCase()) {
                        case PARAMETERIZED_TEXT_BINDING:
                            content_ = visitor.visitOneofMessage(
                                    contentCase_ == 2, content_, other.content_);
                            break;
                        case PARAMETERIZED_TEXT:
                            content_ = visitor.visitOneofMessage(
                                    contentCase_ == 3, content_, other.content_);
                            break;
                        case CONTENT_NOT_SET:
                            // Nothing set on other: the visitor is told whether this side holds
                            // content, and content_ is left alone.
                            visitor.visitOneofNotSet(contentCase_ != 0);
                            break;
                    }
                    // Case number and presence bits are adopted only for the merge visitor, and a
                    // case of 0 on other keeps this message's own choice. Example: this holds case
                    // 2 and other case 3, so content_ becomes other's text and contentCase_
                    // becomes 3.
                    if (visitor ==
                            MergeFromVisitor
                                    .INSTANCE) {
                        if (other.contentCase_ != 0) {
                            contentCase_ = other.contentCase_;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tags until end of input, signalled by tag 0, or until
                    // parseUnknownField returns false, sending known tags to their fields and all
                    // others to extension or unknown-field handling.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag packs field number and wire type as number * 8 + type; 10, 18
                            // and 26 are fields 1, 2 and 3 with wire type 2, length-delimited.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Java matches the numbered cases first even though default is
                                // listed before them; this branch passes the default instance and
                                // registry so registered extensions are parsed as such and
                                // everything else is kept as unknown.
                                default: {
                                    if (!parseUnknownField(
                                            getDefaultInstanceForType(),
                                            input,
                                            extensionRegistry,
                                            tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // If style references already arrived earlier in this stream,
                                    // the new occurrence is merged into the old one rather than
                                    // replacing it, which is how repeated occurrences of a message
                                    // field combine.
                                    StylesProto.StyleIdsStack.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = styleReferences_.toBuilder();
                                    }
                                    styleReferences_ =
                                            input.readMessage(
                                                    StylesProto.StyleIdsStack.parser(), extensionRegistry);
                                    // Fields from the newer occurrence win where both set them,
                                    // and the merged result becomes the stored stack.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(styleReferences_);
                                        styleReferences_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    // A merge only happens when the binding alternative is already
                                    // active; if literal text was held, the binding read here
                                    // replaces it and the case switches to 2.
                                    BindingRefsProto.ParameterizedTextBindingRef.Builder subBuilder = null;
                                    if (contentCase_ == 2) {
                                        subBuilder = ((BindingRefsProto.ParameterizedTextBindingRef) content_).toBuilder();
                                    }
                                    content_ =
                                            input.readMessage(
                                                    BindingRefsProto.ParameterizedTextBindingRef.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((BindingRefsProto.ParameterizedTextBindingRef) content_);
                                        content_ = subBuilder.buildPartial();
                                    }
                                    contentCase_ = 2;
                                    break;
                                }
                                case 26: {
                                    // Same scheme for literal text: a second field 3 merges into
                                    // the first, while a field 3 arriving after a binding replaces
                                    // it.
                                    ParameterizedText.Builder subBuilder = null;
                                    if (contentCase_ == 3) {
                                        subBuilder = ((ParameterizedText) content_).toBuilder();
                                    }
                                    content_ =
                                            input.readMessage(
                                                    ParameterizedText.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ParameterizedText) content_);
                                        content_ = subBuilder.buildPartial();
                                    }
                                    contentCase_ = 3;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave the loop wrapped in RuntimeException, with the
                            // partly filled message attached so the caller can see what was read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException, so callers handle one exception type
                            // either way.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Falls through to return the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    // Also the value returned after a finished stream merge, which only needs a
                    // non-null result.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the outer test avoids the lock once PARSER exists,
                    // and the inner one keeps two threads from each creating a parser.
                    if (PARSER == null) {
                        synchronized (StyledTextChunk.class) {
                            if (PARSER == null) {
                                // The parser builds new messages from DEFAULT_INSTANCE, so it
                                // needs no state of its own.
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for a MethodToInvoke value without a case above.
            throw new UnsupportedOperationException();
        }

        /**
         * Returns the same lazily created parser that GET_PARSER builds.
         */
        public static Parser<StyledTextChunk> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Builds the shared empty message once at class load, publishes it, and then freezes
            // it through makeImmutable, which runs the MAKE_IMMUTABLE case.
            StyledTextChunk defaultInstance = new StyledTextChunk();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static StyledTextChunk getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable front end for StyledTextChunk: it wraps a message instance and forwards each
         * call to the private methods above, calling copyOnWrite first so a message already
         * returned by build() keeps its values.
         */
        public static final class Builder extends
                GeneratedMessageLite.ExtendableBuilder<
                        StyledTextChunk, Builder> implements
                StyledTextChunkOrBuilder {
            private Builder() {
                // Begins from the empty default as its template.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasStyleReferences() {
                // Getters read straight from the wrapped instance and need no copy.
                return instance.hasStyleReferences();
            }

            @Override
            public StylesProto.StyleIdsStack getStyleReferences() {
                return instance.getStyleReferences();
            }

            public Builder setStyleReferences(StylesProto.StyleIdsStack value) {
                // copyOnWrite must come before the change; calling the instance setter alone could
                // alter a message already built from this builder.
                copyOnWrite();
                instance.setStyleReferences(value);
                return this;
            }

            /**
             * The nested builder is built at this call, so its later changes do not show up here
             * unless this setter is called again.
             */
            public Builder setStyleReferences(
                    StylesProto.StyleIdsStack.Builder builderForValue) {
                copyOnWrite();
                instance.setStyleReferences(builderForValue);
                return this;
            }

            /**
             * Merges into the held stack as described at mergeStyleReferences on the message, on a
             * private copy.
             */
            public Builder mergeStyleReferences(StylesProto.StyleIdsStack value) {
                copyOnWrite();
                instance.mergeStyleReferences(value);
                return this;
            }

            /**
             * Clears both the stored stack and its presence bit, so the built message omits field
             * 1.
             */
            public Builder clearStyleReferences() {
                copyOnWrite();
                instance.clearStyleReferences();
                return this;
            }

            @Override
            public boolean hasParameterizedTextBinding() {
                return instance.hasParameterizedTextBinding();
            }

            @Override
            public BindingRefsProto.ParameterizedTextBindingRef getParameterizedTextBinding() {
                return instance.getParameterizedTextBinding();
            }

            /**
             * Switches the content to the binding alternative, dropping any literal text in the
             * builder.
             */
            public Builder setParameterizedTextBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
                copyOnWrite();
                instance.setParameterizedTextBinding(value);
                return this;
            }

            public Builder setParameterizedTextBinding(
                    BindingRefsProto.ParameterizedTextBindingRef.Builder builderForValue) {
                copyOnWrite();
                instance.setParameterizedTextBinding(builderForValue);
                return this;
            }

            /**
             * Merges only when a non-default binding is already the active alternative; otherwise
             * value replaces what is held.
             */
            public Builder mergeParameterizedTextBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
                copyOnWrite();
                instance.mergeParameterizedTextBinding(value);
                return this;
            }

            /**
             * Leaves literal text in place; only an active binding is removed.
             */
            public Builder clearParameterizedTextBinding() {
                copyOnWrite();
                instance.clearParameterizedTextBinding();
                return this;
            }

            @Override
            public boolean hasParameterizedText() {
                return instance.hasParameterizedText();
            }

            @Override
            public ParameterizedText getParameterizedText() {
                return instance.getParameterizedText();
            }

            /**
             * Makes literal text the active alternative, dropping any binding.
             */
            public Builder setParameterizedText(ParameterizedText value) {
                copyOnWrite();
                instance.setParameterizedText(value);
                return this;
            }

            public Builder setParameterizedText(
                    ParameterizedText.Builder builderForValue) {
                copyOnWrite();
                instance.setParameterizedText(builderForValue);
                return this;
            }

            /**
             * Merges into held literal text, or replaces the binding or nothing with value.
             */
            public Builder mergeParameterizedText(ParameterizedText value) {
                copyOnWrite();
                instance.mergeParameterizedText(value);
                return this;
            }

            /**
             * Only removes text when case 3 is active.
             */
            public Builder clearParameterizedText() {
                copyOnWrite();
                instance.clearParameterizedText();
                return this;
            }

            /**
             * Reflects the wrapped instance, so it changes as soon as a setter on this builder
             * runs.
             */
            @Override
            public ContentCase getContentCase() {
                return instance.getContentCase();
            }

            /**
             * Clears whichever alternative is set, unlike the two specific clear methods, which
             * only act when their own case is active.
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

        }

    }

    /**
     * Shared read view of StyledImageChunk and its Builder, including the extension getters from
     * the extendable base.
     */
    public interface StyledImageChunkOrBuilder
            extends
            GeneratedMessageLite.ExtendableMessageOrBuilder<StyledImageChunk, StyledImageChunk.Builder> {

        boolean hasStyleReferences();

        StylesProto.StyleIdsStack getStyleReferences();

        /**
         * This and hasImage are never both true, since the binding and the inline image share one
         * slot.
         */
        boolean hasImageBinding();

        BindingRefsProto.ImageBindingRef getImageBinding();

        boolean hasImage();

        ImagesProto.Image getImage();

        StyledImageChunk.ContentCase getContentCase();
    }

    /**
     * Image counterpart of StyledTextChunk with the same layout: field 1 holds style references,
     * and the content choice is between an image binding reference as field 2 and an inline
     * ImagesProto.Image as field 3. Extensions are accepted and handled the same way.
     */
    public static final class StyledImageChunk extends
            GeneratedMessageLite.ExtendableMessage<
                    StyledImageChunk, StyledImageChunk.Builder> implements
            StyledImageChunkOrBuilder {
        /**
         * Shared frozen empty message, set once in the static block and used as the parse and
         * builder template.
         */
        private static final StyledImageChunk DEFAULT_INSTANCE;
        /**
         * Lazily created parser; volatile for the double-checked locking in GET_PARSER.
         */
        private static volatile Parser<StyledImageChunk> PARSER;
        public static final int STYLE_REFERENCES_FIELD_NUMBER = 1;
        public static final int IMAGE_BINDING_FIELD_NUMBER = 2;
        public static final int IMAGE_FIELD_NUMBER = 3;
        /**
         * Bit 0x1 marks style references as present; the content alternatives do not use this
         * field for presence.
         */
        private int bitField0_;
        private StylesProto.StyleIdsStack styleReferences_;
        /**
         * 0 for no content, 2 for an image binding, 3 for an inline image.
         */
        private int contentCase_ = 0;
        /**
         * Typed by contentCase_: an ImageBindingRef in case 2, an ImagesProto.Image in case 3,
         * null in case 0.
         */
        private Object content_;
        /**
         * Cached initialization result, -1 unknown, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        private StyledImageChunk() {
        }

        @Override
        public ContentCase getContentCase() {
            return ContentCase.forNumber(contentCase_);
        }

        /**
         * Resets the oneof to no content no matter which alternative was held.
         */
        private void clearContent() {
            contentCase_ = 0;
            content_ = null;
        }

        /**
         * Each constant carries the wire field number of its alternative; CONTENT_NOT_SET carries
         * 0.
         */
        public enum ContentCase
                implements Internal.EnumLite {
            IMAGE_BINDING(2),
            IMAGE(3),
            CONTENT_NOT_SET(0);
            private final int value;

            ContentCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ContentCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Numbers outside 0, 2 and 3 give null.
             */
            public static ContentCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return IMAGE_BINDING;
                    case 3:
                        return IMAGE;
                    case 0:
                        return CONTENT_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        @Override
        public boolean hasStyleReferences() {
            // Presence comes from bit 0x1, not from the stored reference.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public StylesProto.StyleIdsStack getStyleReferences() {
            // Substitutes the default stack when nothing is stored.
            return styleReferences_ == null
                    ? StylesProto.StyleIdsStack.getDefaultInstance() : styleReferences_;
        }

        /**
         * Stores value and marks it present; null is rejected before any state changes.
         */
        private void setStyleReferences(StylesProto.StyleIdsStack value) {
            Objects.requireNonNull(value);
            styleReferences_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setStyleReferences(
                StylesProto.StyleIdsStack.Builder builderForValue) {
            styleReferences_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        /**
         * A held non-default stack absorbs value field by field; otherwise value is stored
         * directly. The presence bit is set in both paths.
         */
        private void mergeStyleReferences(StylesProto.StyleIdsStack value) {
            if (styleReferences_ != null &&
                    styleReferences_ != StylesProto.StyleIdsStack.getDefaultInstance()) {
                styleReferences_ =
                        StylesProto.StyleIdsStack.newBuilder(styleReferences_).mergeFrom(value).buildPartial();
            } else {
                styleReferences_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearStyleReferences() {
            // Drops the reference and the presence bit, so the getter falls back to the default
            // stack.
            styleReferences_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        @Override
        public boolean hasImageBinding() {
            // Case 2 is the binding alternative.
            return contentCase_ == 2;
        }

        @Override
        public BindingRefsProto.ImageBindingRef getImageBinding() {
            // The cast depends on case 2 only ever pairing with an ImageBindingRef.
            if (contentCase_ == 2) {
                return (BindingRefsProto.ImageBindingRef) content_;
            }
            return BindingRefsProto.ImageBindingRef.getDefaultInstance();
        }

        /**
         * Selecting the binding drops any inline image held before.
         */
        private void setImageBinding(BindingRefsProto.ImageBindingRef value) {
            Objects.requireNonNull(value);
            content_ = value;
            contentCase_ = 2;
        }

        private void setImageBinding(
                BindingRefsProto.ImageBindingRef.Builder builderForValue) {
            content_ = builderForValue.build();
            contentCase_ = 2;
        }

        /**
         * Example: with an inline image held, merging binding B stores B and switches to case 2;
         * with a non-default binding held, B's set fields are merged onto it.
         */
        private void mergeImageBinding(BindingRefsProto.ImageBindingRef value) {
            if (contentCase_ == 2 &&
                    content_ != BindingRefsProto.ImageBindingRef.getDefaultInstance()) {
                content_ = BindingRefsProto.ImageBindingRef.newBuilder(
                        (BindingRefsProto.ImageBindingRef) content_).mergeFrom(value).buildPartial();
            } else {
                content_ = value;
            }
            contentCase_ = 2;
        }

        /**
         * An inline image stays in place; only an active binding is cleared.
         */
        private void clearImageBinding() {
            if (contentCase_ == 2) {
                contentCase_ = 0;
                content_ = null;
            }
        }

        @Override
        public boolean hasImage() {
            return contentCase_ == 3;
        }

        @Override
        public ImagesProto.Image getImage() {
            // Returns the held image only in case 3, the empty default image otherwise.
            if (contentCase_ == 3) {
                return (ImagesProto.Image) content_;
            }
            return ImagesProto.Image.getDefaultInstance();
        }

        /**
         * Selecting an inline image drops any binding held before.
         */
        private void setImage(ImagesProto.Image value) {
            Objects.requireNonNull(value);
            content_ = value;
            contentCase_ = 3;
        }

        private void setImage(
                ImagesProto.Image.Builder builderForValue) {
            content_ = builderForValue.build();
            contentCase_ = 3;
        }

        /**
         * Merges into the held image when case 3 holds a non-default image; otherwise value
         * replaces whatever was there.
         */
        private void mergeImage(ImagesProto.Image value) {
            if (contentCase_ == 3 &&
                    content_ != ImagesProto.Image.getDefaultInstance()) {
                content_ = ImagesProto.Image.newBuilder(
                        (ImagesProto.Image) content_).mergeFrom(value).buildPartial();
            } else {
                content_ = value;
            }
            contentCase_ = 3;
        }

        /**
         * Only an active inline image is cleared.
         */
        private void clearImage() {
            if (contentCase_ == 3) {
                contentCase_ = 0;
                content_ = null;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            GeneratedMessageLite.ExtendableMessage<StyledImageChunk, StyledImageChunk.Builder>.ExtensionWriter
                    extensionWriter = newExtensionWriter();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getStyleReferences());
            }
            // Field 2 and field 3 exclude each other through contentCase_, so at most one is
            // written.
            if (contentCase_ == 2) {
                output.writeMessage(2, (BindingRefsProto.ImageBindingRef) content_);
            }
            if (contentCase_ == 3) {
                output.writeMessage(3, (ImagesProto.Image) content_);
            }
            // 536870912 lies above the highest field number, so every extension is written.
            extensionWriter.writeUntil(536870912, output);
            // Keeps unknown data from parsing in the output.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached size unless it is still the -1 marker.
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getStyleReferences());
            }
            if (contentCase_ == 2) {
                // A binding whose body is 10 bytes adds 1 tag byte + 1 length byte + 10 = 12
                // bytes.
                size += CodedOutputStream.computeMessageSize(2, (BindingRefsProto.ImageBindingRef) content_);
            }
            if (contentCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (ImagesProto.Image) content_);
            }
            // Counts the extensions that writeTo emits through writeUntil.
            size += extensionsSerializedSize();
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one StyledImageChunk from a ByteString using DEFAULT_INSTANCE as template.
         */
        public static StyledImageChunk parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * With a registry, extension fields on this message are parsed as extensions.
         */
        public static StyledImageChunk parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StyledImageChunk parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StyledImageChunk parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StyledImageChunk parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StyledImageChunk parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length, then that many bytes, leaving the stream positioned after the
         * message.
         */
        public static StyledImageChunk parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StyledImageChunk parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StyledImageChunk parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StyledImageChunk parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's set fields into a fresh builder by merging.
         */
        public static Builder newBuilder(StyledImageChunk prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StyledImageChunk();
                }
                case IS_INITIALIZED: {
                    // A known result, 1 or 0, is returned without rechecking nested messages.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Set style references must themselves be initialized.
                    if (hasStyleReferences() && !getStyleReferences().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // An inline image must also be initialized; an image binding is not checked
                    // here.
                    if (hasImage() && !getImage().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Extensions are checked last, after both nested fields.
                    if (!extensionsAreInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Memoizing only when asked lets a check run without fixing the cached answer.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No list field to freeze, so nothing is done.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    StyledImageChunk other = (StyledImageChunk) arg1;
                    // Visits style references regardless of presence; presence bits are merged
                    // below.
                    styleReferences_ = visitor.visitMessage(styleReferences_, other.styleReferences_);
                    // The other message's active alternative picks the branch; the boolean tells
                    // the visitor whether this side holds the same one.
                    switch (other.getContentCase()) {
                        case IMAGE_BINDING:
                            content_ = visitor.visitOneofMessage(
                                    contentCase_ == 2, content_, other.content_);
                            break;
                        case IMAGE:
                            content_ = visitor.visitOneofMessage(
                                    contentCase_ == 3, content_, other.content_);
                            break;
                        case CONTENT_NOT_SET:
                            // When other holds no content, this message keeps its own.
                            visitor.visitOneofNotSet(contentCase_ != 0);
                            break;
                    }
                    // Only the merge visitor copies other's case number, and only a non-zero one,
                    // plus its presence bits.
                    if (visitor ==
                            MergeFromVisitor
                                    .INSTANCE) {
                        if (other.contentCase_ != 0) {
                            contentCase_ = other.contentCase_;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Same tag loop as the text chunk: tag 0 or a false from parseUnknownField
                    // ends it.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unknown tags go to extension parsing through the default
                                // instance and registry, or are kept as unknown fields.
                                default: {
                                    if (!parseUnknownField(
                                            getDefaultInstanceForType(),
                                            input,
                                            extensionRegistry,
                                            tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; a repeat occurrence merges
                                // into the stack already read.
                                case 10: {
                                    StylesProto.StyleIdsStack.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = styleReferences_.toBuilder();
                                    }
                                    styleReferences_ =
                                            input.readMessage(
                                                    StylesProto.StyleIdsStack.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(styleReferences_);
                                        styleReferences_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 18 is field 2; it merges only onto an earlier binding and
                                // otherwise replaces the content.
                                case 18: {
                                    BindingRefsProto.ImageBindingRef.Builder subBuilder = null;
                                    if (contentCase_ == 2) {
                                        subBuilder = ((BindingRefsProto.ImageBindingRef) content_).toBuilder();
                                    }
                                    content_ =
                                            input.readMessage(
                                                    BindingRefsProto.ImageBindingRef.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((BindingRefsProto.ImageBindingRef) content_);
                                        content_ = subBuilder.buildPartial();
                                    }
                                    contentCase_ = 2;
                                    break;
                                }
                                // Tag 26 is field 3, the inline image; a second image merges onto
                                // the first, while an image after a binding replaces it.
                                case 26: {
                                    ImagesProto.Image.Builder subBuilder = null;
                                    if (contentCase_ == 3) {
                                        subBuilder = ((ImagesProto.Image) content_).toBuilder();
                                    }
                                    content_ =
                                            input.readMessage(
                                                    ImagesProto.Image.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ImagesProto.Image) content_);
                                        content_ = subBuilder.buildPartial();
                                    }
                                    contentCase_ = 3;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The unfinished message travels with the exception so the caller can
                            // inspect what was parsed.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors are converted to InvalidProtocolBufferException before
                            // being wrapped.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Falls through to return the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The lock is taken only while PARSER is still null; afterwards reads go
                    // straight to the volatile field.
                    if (PARSER == null) {
                        synchronized (StyledImageChunk.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke without a case above ends here.
            throw new UnsupportedOperationException();
        }

        public static Parser<StyledImageChunk> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Creates, publishes and freezes the shared empty instance at class load.
            StyledImageChunk defaultInstance = new StyledImageChunk();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static StyledImageChunk getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for StyledImageChunk; each change goes through copyOnWrite first, then one of
         * the message's private methods.
         */
        public static final class Builder extends
                GeneratedMessageLite.ExtendableBuilder<
                        StyledImageChunk, Builder> implements
                StyledImageChunkOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasStyleReferences() {
                return instance.hasStyleReferences();
            }

            @Override
            public StylesProto.StyleIdsStack getStyleReferences() {
                return instance.getStyleReferences();
            }

            /**
             * Replaces the style stack on the builder's private copy.
             */
            public Builder setStyleReferences(StylesProto.StyleIdsStack value) {
                copyOnWrite();
                instance.setStyleReferences(value);
                return this;
            }

            public Builder setStyleReferences(
                    StylesProto.StyleIdsStack.Builder builderForValue) {
                copyOnWrite();
                instance.setStyleReferences(builderForValue);
                return this;
            }

            /**
             * Merges into an existing stack, or stores value when none is real.
             */
            public Builder mergeStyleReferences(StylesProto.StyleIdsStack value) {
                copyOnWrite();
                instance.mergeStyleReferences(value);
                return this;
            }

            public Builder clearStyleReferences() {
                copyOnWrite();
                instance.clearStyleReferences();
                return this;
            }

            @Override
            public boolean hasImageBinding() {
                return instance.hasImageBinding();
            }

            @Override
            public BindingRefsProto.ImageBindingRef getImageBinding() {
                return instance.getImageBinding();
            }

            /**
             * Makes the binding the active content, dropping an inline image.
             */
            public Builder setImageBinding(BindingRefsProto.ImageBindingRef value) {
                copyOnWrite();
                instance.setImageBinding(value);
                return this;
            }

            public Builder setImageBinding(
                    BindingRefsProto.ImageBindingRef.Builder builderForValue) {
                copyOnWrite();
                instance.setImageBinding(builderForValue);
                return this;
            }

            /**
             * Merges onto an active non-default binding, otherwise replaces the content.
             */
            public Builder mergeImageBinding(BindingRefsProto.ImageBindingRef value) {
                copyOnWrite();
                instance.mergeImageBinding(value);
                return this;
            }

            /**
             * Has no effect while an inline image is the active alternative.
             */
            public Builder clearImageBinding() {
                copyOnWrite();
                instance.clearImageBinding();
                return this;
            }

            @Override
            public boolean hasImage() {
                return instance.hasImage();
            }

            @Override
            public ImagesProto.Image getImage() {
                return instance.getImage();
            }

            /**
             * Makes the inline image the active content, dropping a binding.
             */
            public Builder setImage(ImagesProto.Image value) {
                copyOnWrite();
                instance.setImage(value);
                return this;
            }

            public Builder setImage(
                    ImagesProto.Image.Builder builderForValue) {
                copyOnWrite();
                instance.setImage(builderForValue);
                return this;
            }

            /**
             * Merges onto an active non-default image, otherwise replaces the content.
             */
            public Builder mergeImage(ImagesProto.Image value) {
                copyOnWrite();
                instance.mergeImage(value);
                return this;
            }

            /**
             * Has no effect while a binding is active.
             */
            public Builder clearImage() {
                copyOnWrite();
                instance.clearImage();
                return this;
            }

            @Override
            public ContentCase getContentCase() {
                return instance.getContentCase();
            }

            /**
             * Clears the content whichever alternative is active.
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

        }

    }

    /**
     * Read view shared by Chunk and its Builder, covering both of its independent choices.
     */
    public interface ChunkOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasTextChunk();

        StyledTextChunk getTextChunk();

        boolean hasImageChunk();

        StyledImageChunk getImageChunk();

        boolean hasActions();

        ActionsProto.Actions getActions();

        boolean hasActionsBinding();

        BindingRefsProto.ActionsBindingRef getActionsBinding();

        /**
         * Reports the text-or-image choice.
         */
        Chunk.ContentCase getContentCase();

        /**
         * Reports the actions choice, independent of the content choice.
         */
        Chunk.ActionsDataCase getActionsDataCase();
    }

    /**
     * One element of ChunkedText with two independent oneofs: content, fields 1 and 2, holding a
     * text chunk or an image chunk, and actionsData, fields 3 and 4, holding inline actions or an
     * actions binding. A chunk may set one of each, only one, or neither, and since it takes no
     * extensions there is no extension handling.
     */
    public static final class Chunk extends
            GeneratedMessageLite<
                    Chunk, Chunk.Builder> implements
            ChunkOrBuilder {
        private static final Chunk DEFAULT_INSTANCE;
        private static volatile Parser<Chunk> PARSER;
        public static final int TEXT_CHUNK_FIELD_NUMBER = 1;
        public static final int IMAGE_CHUNK_FIELD_NUMBER = 2;
        public static final int ACTIONS_FIELD_NUMBER = 3;
        public static final int ACTIONS_BINDING_FIELD_NUMBER = 4;
        /**
         * Only touched by the OR in the merge step of VISIT; presence for every field here comes
         * from the two case numbers.
         */
        private int bitField0_;
        /**
         * 0 for no content, 1 for a text chunk, 2 for an image chunk.
         */
        private int contentCase_ = 0;
        /**
         * A StyledTextChunk in case 1, a StyledImageChunk in case 2, null in case 0.
         */
        private Object content_;
        /**
         * 0 for none, 3 for inline actions, 4 for an actions binding; independent of contentCase_.
         */
        private int actionsDataCase_ = 0;
        /**
         * An ActionsProto.Actions in case 3, an ActionsBindingRef in case 4, null in case 0.
         */
        private Object actionsData_;
        /**
         * Cached initialization result: -1 unknown, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;

        private Chunk() {
        }

        @Override
        public ContentCase getContentCase() {
            return ContentCase.forNumber(contentCase_);
        }

        /**
         * Clears the content oneof only; actionsData is left alone.
         */
        private void clearContent() {
            contentCase_ = 0;
            content_ = null;
        }

        /**
         * Constants carry the wire field numbers 1 and 2 of the content alternatives, 0 for none.
         */
        public enum ContentCase
                implements Internal.EnumLite {
            TEXT_CHUNK(1),
            IMAGE_CHUNK(2),
            CONTENT_NOT_SET(0);
            private final int value;

            ContentCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ContentCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number other than 0, 1 and 2.
             */
            public static ContentCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return TEXT_CHUNK;
                    case 2:
                        return IMAGE_CHUNK;
                    case 0:
                        return CONTENT_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        @Override
        public ActionsDataCase getActionsDataCase() {
            return ActionsDataCase.forNumber(actionsDataCase_);
        }

        /**
         * Clears the actions oneof only, leaving the content choice alone.
         */
        private void clearActionsData() {
            actionsDataCase_ = 0;
            actionsData_ = null;
        }

        /**
         * Constants carry the wire field numbers 3 and 4 of the actions alternatives, 0 for none.
         */
        public enum ActionsDataCase
                implements Internal.EnumLite {
            ACTIONS(3),
            ACTIONS_BINDING(4),
            ACTIONSDATA_NOT_SET(0);
            private final int value;

            ActionsDataCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ActionsDataCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number other than 0, 3 and 4.
             */
            public static ActionsDataCase forNumber(int value) {
                switch (value) {
                    case 3:
                        return ACTIONS;
                    case 4:
                        return ACTIONS_BINDING;
                    case 0:
                        return ACTIONSDATA_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        @Override
        public boolean hasTextChunk() {
            // Case 1 means a text chunk is held.
            return contentCase_ == 1;
        }

        @Override
        public StyledTextChunk getTextChunk() {
            if (contentCase_ == 1) {
                return (StyledTextChunk) content_;
            }
            // Returns the empty default text chunk when an image chunk or nothing is held.
            return StyledTextChunk.getDefaultInstance();
        }

        /**
         * Setting a text chunk drops any image chunk, but leaves actionsData untouched.
         */
        private void setTextChunk(StyledTextChunk value) {
            Objects.requireNonNull(value);
            content_ = value;
            contentCase_ = 1;
        }

        private void setTextChunk(
                StyledTextChunk.Builder builderForValue) {
            content_ = builderForValue.build();
            contentCase_ = 1;
        }

        /**
         * Merges onto a held non-default text chunk, including its style references; otherwise
         * stores value and switches content to case 1.
         */
        private void mergeTextChunk(StyledTextChunk value) {
            if (contentCase_ == 1 &&
                    content_ != StyledTextChunk.getDefaultInstance()) {
                content_ = StyledTextChunk.newBuilder(
                        (StyledTextChunk) content_).mergeFrom(value).buildPartial();
            } else {
                content_ = value;
            }
            contentCase_ = 1;
        }

        /**
         * Only clears when case 1 is active, so an image chunk survives.
         */
        private void clearTextChunk() {
            if (contentCase_ == 1) {
                contentCase_ = 0;
                content_ = null;
            }
        }

        @Override
        public boolean hasImageChunk() {
            return contentCase_ == 2;
        }

        @Override
        public StyledImageChunk getImageChunk() {
            // The cast relies on case 2 pairing only with a StyledImageChunk.
            if (contentCase_ == 2) {
                return (StyledImageChunk) content_;
            }
            return StyledImageChunk.getDefaultInstance();
        }

        /**
         * Setting an image chunk drops any text chunk; actions are not affected.
         */
        private void setImageChunk(StyledImageChunk value) {
            Objects.requireNonNull(value);
            content_ = value;
            contentCase_ = 2;
        }

        private void setImageChunk(
                StyledImageChunk.Builder builderForValue) {
            content_ = builderForValue.build();
            contentCase_ = 2;
        }

        private void mergeImageChunk(StyledImageChunk value) {
            if (contentCase_ == 2 &&
                    content_ != StyledImageChunk.getDefaultInstance()) {
                content_ = StyledImageChunk.newBuilder(
                        (StyledImageChunk) content_).mergeFrom(value).buildPartial();
            } else {
                content_ = value;
            }
            contentCase_ = 2;
        }

        /**
         * Only clears when case 2 is active.
         */
        private void clearImageChunk() {
            if (contentCase_ == 2) {
                contentCase_ = 0;
                content_ = null;
            }
        }

        @Override
        public boolean hasActions() {
            // Reads the actions case number, not the stored object.
            return actionsDataCase_ == 3;
        }

        @Override
        public ActionsProto.Actions getActions() {
            if (actionsDataCase_ == 3) {
                return (ActionsProto.Actions) actionsData_;
            }
            // The empty default Actions is returned when a binding or nothing is held.
            return ActionsProto.Actions.getDefaultInstance();
        }

        /**
         * Inline actions replace any actions binding held before.
         */
        private void setActions(ActionsProto.Actions value) {
            Objects.requireNonNull(value);
            actionsData_ = value;
            actionsDataCase_ = 3;
        }

        private void setActions(
                ActionsProto.Actions.Builder builderForValue) {
            actionsData_ = builderForValue.build();
            actionsDataCase_ = 3;
        }

        /**
         * Merges onto held non-default actions, otherwise replaces whatever the actions slot held.
         */
        private void mergeActions(ActionsProto.Actions value) {
            if (actionsDataCase_ == 3 &&
                    actionsData_ != ActionsProto.Actions.getDefaultInstance()) {
                actionsData_ = ActionsProto.Actions.newBuilder(
                        (ActionsProto.Actions) actionsData_).mergeFrom(value).buildPartial();
            } else {
                actionsData_ = value;
            }
            actionsDataCase_ = 3;
        }

        /**
         * Leaves an actions binding in place.
         */
        private void clearActions() {
            if (actionsDataCase_ == 3) {
                actionsDataCase_ = 0;
                actionsData_ = null;
            }
        }

        @Override
        public boolean hasActionsBinding() {
            // Case 4 is the actions binding.
            return actionsDataCase_ == 4;
        }

        @Override
        public BindingRefsProto.ActionsBindingRef getActionsBinding() {
            // The cast relies on case 4 pairing only with an ActionsBindingRef.
            if (actionsDataCase_ == 4) {
                return (BindingRefsProto.ActionsBindingRef) actionsData_;
            }
            return BindingRefsProto.ActionsBindingRef.getDefaultInstance();
        }

        /**
         * A binding replaces any inline actions held before.
         */
        private void setActionsBinding(BindingRefsProto.ActionsBindingRef value) {
            Objects.requireNonNull(value);
            actionsData_ = value;
            actionsDataCase_ = 4;
        }

        private void setActionsBinding(
                BindingRefsProto.ActionsBindingRef.Builder builderForValue) {
            actionsData_ = builderForValue.build();
            actionsDataCase_ = 4;
        }

        /**
         * Merges onto a held non-default binding, otherwise replaces the actions slot.
         */
        private void mergeActionsBinding(BindingRefsProto.ActionsBindingRef value) {
            if (actionsDataCase_ == 4 &&
                    actionsData_ != BindingRefsProto.ActionsBindingRef.getDefaultInstance()) {
                actionsData_ = BindingRefsProto.ActionsBindingRef.newBuilder(
                        (BindingRefsProto.ActionsBindingRef) actionsData_).mergeFrom(value).buildPartial();
            } else {
                actionsData_ = value;
            }
            actionsDataCase_ = 4;
        }

        /**
         * Leaves inline actions in place.
         */
        private void clearActionsBinding() {
            if (actionsDataCase_ == 4) {
                actionsDataCase_ = 0;
                actionsData_ = null;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (contentCase_ == 1) {
                output.writeMessage(1, (StyledTextChunk) content_);
            }
            if (contentCase_ == 2) {
                output.writeMessage(2, (StyledImageChunk) content_);
            }
            if (actionsDataCase_ == 3) {
                output.writeMessage(3, (ActionsProto.Actions) actionsData_);
            }
            if (actionsDataCase_ == 4) {
                output.writeMessage(4, (BindingRefsProto.ActionsBindingRef) actionsData_);
            }
            // No extension writer here, since Chunk is not extendable.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet; any other value is returned as cached.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (contentCase_ == 1) {
                // A text chunk whose body is 20 bytes adds 1 + 1 + 20 = 22 bytes as field 1.
                size += CodedOutputStream.computeMessageSize(1, (StyledTextChunk) content_);
            }
            if (contentCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(2, (StyledImageChunk) content_);
            }
            if (actionsDataCase_ == 3) {
                // At most one of the two actions sizes is added, since actionsDataCase_ holds a
                // single value.
                size += CodedOutputStream.computeMessageSize(3, (ActionsProto.Actions) actionsData_);
            }
            if (actionsDataCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(
                        4, (BindingRefsProto.ActionsBindingRef) actionsData_);
            }
            // Unknown fields kept from parsing count toward the size because writeTo writes them.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one Chunk from a ByteString with DEFAULT_INSTANCE as template.
         */
        public static Chunk parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Chunk parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Chunk parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Chunk parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Chunk parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Chunk parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form for reading several chunks from one stream in sequence.
         */
        public static Chunk parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Chunk parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Chunk parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Chunk parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default chunk.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Fresh builder holding the prototype's set fields.
         */
        public static Builder newBuilder(Chunk prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Chunk();
                }
                case IS_INITIALIZED: {
                    // A cached 1 or 0 answers without walking nested messages.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // A held text chunk must be initialized, which in turn checks its style
                    // references and extensions.
                    if (hasTextChunk() && !getTextChunk().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // A held image chunk must be initialized as well.
                    if (hasImageChunk() && !getImageChunk().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Inline actions are checked too; an actions binding is not checked here.
                    if (hasActions() && !getActions().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Recording 1 lets later checks return at once.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No list fields to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Chunk other = (Chunk) arg1;
                    // The content oneof is visited by other's active case; true is passed when
                    // this chunk holds the same alternative.
                    switch (other.getContentCase()) {
                        case TEXT_CHUNK:
                            content_ = visitor.visitOneofMessage(
                                    contentCase_ == 1, content_, other.content_);
                            break;
                        case IMAGE_CHUNK:
                            content_ = visitor.visitOneofMessage(
                                    contentCase_ == 2, content_, other.content_);
                            break;
                        case CONTENT_NOT_SET:
                            visitor.visitOneofNotSet(contentCase_ != 0);
                            break;
                    }

                    // The actions oneof is visited independently of the content oneof, by the same
                    // rule.
                    switch (other.getActionsDataCase()) {
                        case ACTIONS:
                            actionsData_ = visitor.visitOneofMessage(
                                    actionsDataCase_ == 3, actionsData_, other.actionsData_);
                            break;
                        case ACTIONS_BINDING:
                            actionsData_ = visitor.visitOneofMessage(
                                    actionsDataCase_ == 4, actionsData_, other.actionsData_);
                            break;
                        case ACTIONSDATA_NOT_SET:
                            visitor.visitOneofNotSet(actionsDataCase_ != 0);
                            break;
                    }

                    // Only the merge visitor adopts other's case numbers, each only when non-zero.
                    // Example: this holds an image chunk and an actions binding, other only a text
                    // chunk; afterwards content is case 1 and actionsData stays case 4.
                    if (visitor ==
                            MergeFromVisitor
                                    .INSTANCE) {
                        if (other.contentCase_ != 0) {
                            contentCase_ = other.contentCase_;
                        }
                        if (other.actionsDataCase_ != 0) {
                            actionsDataCase_ = other.actionsDataCase_;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Tag loop; the registry is passed down so nested chunks can parse their own
                    // extensions.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Chunk has no extensions, so any unrecognised tag is kept as
                                    // an unknown field; a false result, as on an end-group tag,
                                    // ends the loop.
                                    if (!parseUnknownField(
                                            tag,
                                            input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1; a text chunk following an earlier text chunk
                                // merges into it, while one following an image chunk replaces it.
                                case 10: {
                                    StyledTextChunk.Builder subBuilder = null;
                                    if (contentCase_ == 1) {
                                        subBuilder = ((StyledTextChunk) content_).toBuilder();
                                    }
                                    content_ =
                                            input.readMessage(
                                                    StyledTextChunk.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((StyledTextChunk) content_);
                                        content_ = subBuilder.buildPartial();
                                    }
                                    contentCase_ = 1;
                                    break;
                                }
                                // Tag 18 is field 2, the image chunk, handled by the same
                                // merge-or-replace rule.
                                case 18: {
                                    StyledImageChunk.Builder subBuilder = null;
                                    if (contentCase_ == 2) {
                                        subBuilder = ((StyledImageChunk) content_).toBuilder();
                                    }
                                    content_ =
                                            input.readMessage(
                                                    StyledImageChunk.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((StyledImageChunk) content_);
                                        content_ = subBuilder.buildPartial();
                                    }
                                    contentCase_ = 2;
                                    break;
                                }
                                // Tag 26 is field 3; repeated inline actions merge, and inline
                                // actions after a binding replace it.
                                case 26: {
                                    ActionsProto.Actions.Builder subBuilder = null;
                                    if (actionsDataCase_ == 3) {
                                        subBuilder = ((ActionsProto.Actions) actionsData_).toBuilder();
                                    }
                                    actionsData_ =
                                            input.readMessage(
                                                    ActionsProto.Actions.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ActionsProto.Actions) actionsData_);
                                        actionsData_ = subBuilder.buildPartial();
                                    }
                                    actionsDataCase_ = 3;
                                    break;
                                }
                                // Tag 34 is field 4 with wire type 2: 4 * 8 + 2.
                                case 34: {
                                    BindingRefsProto.ActionsBindingRef.Builder subBuilder = null;
                                    if (actionsDataCase_ == 4) {
                                        subBuilder = ((BindingRefsProto.ActionsBindingRef) actionsData_).toBuilder();
                                    }
                                    actionsData_ =
                                            input.readMessage(
                                                    BindingRefsProto.ActionsBindingRef.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((BindingRefsProto.ActionsBindingRef) actionsData_);
                                        actionsData_ = subBuilder.buildPartial();
                                    }
                                    actionsDataCase_ = 4;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly parsed chunk is attached to the exception before it
                            // leaves the loop.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors are converted to InvalidProtocolBufferException before
                            // being wrapped.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Falls through to return the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the shared parser; the volatile field makes the
                    // second read under the lock see other threads' writes.
                    if (PARSER == null) {
                        synchronized (Chunk.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for a MethodToInvoke value without a case above.
            throw new UnsupportedOperationException();
        }

        public static Parser<Chunk> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Creates, publishes and freezes the shared empty chunk when the class loads.
            Chunk defaultInstance = new Chunk();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static Chunk getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for Chunk; every change calls copyOnWrite before touching the wrapped instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Chunk, Builder> implements
                ChunkOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasTextChunk() {
                return instance.hasTextChunk();
            }

            @Override
            public StyledTextChunk getTextChunk() {
                return instance.getTextChunk();
            }

            /**
             * Selects the text chunk as content; the actions choice is untouched.
             */
            public Builder setTextChunk(StyledTextChunk value) {
                copyOnWrite();
                instance.setTextChunk(value);
                return this;
            }

            public Builder setTextChunk(
                    StyledTextChunk.Builder builderForValue) {
                copyOnWrite();
                instance.setTextChunk(builderForValue);
                return this;
            }

            /**
             * Merges onto a held non-default text chunk, otherwise replaces the content.
             */
            public Builder mergeTextChunk(StyledTextChunk value) {
                copyOnWrite();
                instance.mergeTextChunk(value);
                return this;
            }

            /**
             * Removes the text chunk only if it is the active content.
             */
            public Builder clearTextChunk() {
                copyOnWrite();
                instance.clearTextChunk();
                return this;
            }

            @Override
            public boolean hasImageChunk() {
                return instance.hasImageChunk();
            }

            @Override
            public StyledImageChunk getImageChunk() {
                return instance.getImageChunk();
            }

            /**
             * Selects the image chunk as content; actions are untouched.
             */
            public Builder setImageChunk(StyledImageChunk value) {
                copyOnWrite();
                instance.setImageChunk(value);
                return this;
            }

            public Builder setImageChunk(
                    StyledImageChunk.Builder builderForValue) {
                copyOnWrite();
                instance.setImageChunk(builderForValue);
                return this;
            }

            /**
             * Merges onto a held non-default image chunk, otherwise replaces the content.
             */
            public Builder mergeImageChunk(StyledImageChunk value) {
                copyOnWrite();
                instance.mergeImageChunk(value);
                return this;
            }

            /**
             * Removes the image chunk only if it is the active content.
             */
            public Builder clearImageChunk() {
                copyOnWrite();
                instance.clearImageChunk();
                return this;
            }

            @Override
            public boolean hasActions() {
                return instance.hasActions();
            }

            @Override
            public ActionsProto.Actions getActions() {
                return instance.getActions();
            }

            /**
             * Selects inline actions, replacing an actions binding.
             */
            public Builder setActions(ActionsProto.Actions value) {
                copyOnWrite();
                instance.setActions(value);
                return this;
            }

            public Builder setActions(
                    ActionsProto.Actions.Builder builderForValue) {
                copyOnWrite();
                instance.setActions(builderForValue);
                return this;
            }

            /**
             * Merges onto held non-default actions, otherwise replaces the actions slot.
             */
            public Builder mergeActions(ActionsProto.Actions value) {
                copyOnWrite();
                instance.mergeActions(value);
                return this;
            }

            /**
             * No effect while a binding holds the actions slot.
             */
            public Builder clearActions() {
                copyOnWrite();
                instance.clearActions();
                return this;
            }

            @Override
            public boolean hasActionsBinding() {
                return instance.hasActionsBinding();
            }

            @Override
            public BindingRefsProto.ActionsBindingRef getActionsBinding() {
                return instance.getActionsBinding();
            }

            /**
             * Selects the actions binding, replacing inline actions.
             */
            public Builder setActionsBinding(BindingRefsProto.ActionsBindingRef value) {
                copyOnWrite();
                instance.setActionsBinding(value);
                return this;
            }

            public Builder setActionsBinding(
                    BindingRefsProto.ActionsBindingRef.Builder builderForValue) {
                copyOnWrite();
                instance.setActionsBinding(builderForValue);
                return this;
            }

            /**
             * Merges onto a held non-default binding, otherwise replaces the actions slot.
             */
            public Builder mergeActionsBinding(BindingRefsProto.ActionsBindingRef value) {
                copyOnWrite();
                instance.mergeActionsBinding(value);
                return this;
            }

            /**
             * No effect while inline actions hold the slot.
             */
            public Builder clearActionsBinding() {
                copyOnWrite();
                instance.clearActionsBinding();
                return this;
            }

            @Override
            public ContentCase getContentCase() {
                return instance.getContentCase();
            }

            /**
             * Clears the content choice only; actions remain.
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            @Override
            public ActionsDataCase getActionsDataCase() {
                return instance.getActionsDataCase();
            }

            /**
             * Clears the actions choice only; content remains.
             */
            public Builder clearActionsData() {
                copyOnWrite();
                instance.clearActionsData();
                return this;
            }

        }

    }

    /**
     * Read view of ChunkedText and its Builder: the chunk list, one element by index, and the
     * count.
     */
    public interface ChunkedTextOrBuilder extends
            MessageLiteOrBuilder {

        List<Chunk>
        getChunksList();

        Chunk getChunks(int index);

        int getChunksCount();
    }

    /**
     * An ordered list of chunks stored as repeated field 1; list order is the order on the wire
     * and after parsing.
     */
    public static final class ChunkedText extends
            GeneratedMessageLite<
                    ChunkedText, ChunkedText.Builder> implements
            ChunkedTextOrBuilder {
        /**
         * Shared frozen empty list holder, created in the static block.
         */
        private static final ChunkedText DEFAULT_INSTANCE;
        /**
         * Lazily created parser, guarded by double-checked locking.
         */
        private static volatile Parser<ChunkedText> PARSER;
        public static final int CHUNKS_FIELD_NUMBER = 1;
        /**
         * Cached initialization result: -1 unknown, 0 incomplete, 1 complete.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Starts as the shared empty immutable list; the first change replaces it with a mutable
         * copy through ensureChunksIsMutable.
         */
        private Internal.ProtobufList<Chunk> chunks_ =
                emptyProtobufList();

        private ChunkedText() {
        }

        @Override
        public List<Chunk> getChunksList() {
            // Returns the internal list itself, not a copy; the Builder wraps it as unmodifiable
            // before handing it out.
            return chunks_;
        }

        /**
         * The same list seen through the read-view type.
         */
        public List<? extends ChunkOrBuilder>
        getChunksOrBuilderList() {
            return chunks_;
        }

        @Override
        public int getChunksCount() {
            // Zero for a new or cleared message.
            return chunks_.size();
        }

        @Override
        public Chunk getChunks(int index) {
            // An index outside 0 to size - 1 throws IndexOutOfBoundsException from the list.
            return chunks_.get(index);
        }

        public ChunkOrBuilder getChunksOrBuilder(
                int index) {
            return chunks_.get(index);
        }

        /**
         * Every mutator calls this first: an immutable list, whether the shared empty one or one
         * frozen by MAKE_IMMUTABLE, is swapped for a mutable copy before any change.
         */
        private void ensureChunksIsMutable() {
            if (!chunks_.isModifiable()) {
                chunks_ =
                        GeneratedMessageLite.mutableCopy(chunks_);
            }
        }

        /**
         * Replaces the element at index, which must lie within 0 to size - 1; null is rejected
         * before the list is copied.
         */
        private void setChunks(
                int index, Chunk value) {
            Objects.requireNonNull(value);
            ensureChunksIsMutable();
            chunks_.set(index, value);
        }

        /**
         * Stores the built chunk at index, with the same index range as the other overload.
         */
        private void setChunks(
                int index, Chunk.Builder builderForValue) {
            ensureChunksIsMutable();
            chunks_.set(index, builderForValue.build());
        }

        /**
         * Appends to the end, so the new chunk is written last.
         */
        private void addChunks(Chunk value) {
            Objects.requireNonNull(value);
            ensureChunksIsMutable();
            chunks_.add(value);
        }

        /**
         * index may equal size to append; later elements shift right by one. Example: inserting at
         * 1 into [a, b] gives [a, new, b].
         */
        private void addChunks(
                int index, Chunk value) {
            Objects.requireNonNull(value);
            ensureChunksIsMutable();
            chunks_.add(index, value);
        }

        /**
         * Appends the chunk built from the builder at this call.
         */
        private void addChunks(
                Chunk.Builder builderForValue) {
            ensureChunksIsMutable();
            chunks_.add(builderForValue.build());
        }

        /**
         * Inserts the built chunk at index with the same rule as the message overload.
         */
        private void addChunks(
                int index,
                Chunk.Builder builderForValue) {
            ensureChunksIsMutable();
            chunks_.add(index, builderForValue.build());
        }

        /**
         * Appends the given chunks in iteration order after making the list mutable.
         */
        private void addAllChunks(
                Iterable<? extends Chunk> values) {
            ensureChunksIsMutable();
            AbstractMessageLite.addAll(
                    values, chunks_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, so a list that a built
         * message may share is left unchanged.
         */
        private void clearChunks() {
            chunks_ = emptyProtobufList();
        }

        /**
         * Removes one element; later elements shift left by one, so removing index 0 from [a, b,
         * c] leaves [b, c].
         */
        private void removeChunks(int index) {
            ensureChunksIsMutable();
            chunks_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each chunk is written as its own field-1 record in list order; three chunks produce
            // three records.
            for (int i = 0; i < chunks_.size(); i++) {
                output.writeMessage(1, chunks_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached size when it is not the -1 marker.
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: two chunks with bodies of 5 and 200 bytes cost (1 + 1 + 5) + (1 + 2 + 200)
            // = 210 bytes, because the length 200 needs a 2-byte varint.
            for (int i = 0; i < chunks_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, chunks_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one ChunkedText from a ByteString with DEFAULT_INSTANCE as template.
         */
        public static ChunkedText parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChunkedText parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChunkedText parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChunkedText parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChunkedText parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChunkedText parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read for streams carrying several messages.
         */
        public static ChunkedText parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChunkedText parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChunkedText parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChunkedText parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default with no chunks.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * New builder holding the prototype's chunks, in the same order.
         */
        public static Builder newBuilder(ChunkedText prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChunkedText();
                }
                case IS_INITIALIZED: {
                    // A cached 1 or 0 is returned without walking the list.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Checks each chunk in order and stops at the first incomplete one; an empty
                    // list passes.
                    for (int i = 0; i < getChunksCount(); i++) {
                        if (!getChunks(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list so a built message cannot be changed through it; mutators
                    // then copy it first.
                    chunks_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ChunkedText other = (ChunkedText) arg1;
                    // For the merge visitor this yields this message's chunks followed by other's,
                    // so merging [a] with [b, c] gives [a, b, c].
                    chunks_= visitor.visitList(chunks_, other.chunks_);
                    if (visitor ==
                            MergeFromVisitor
                                    .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads field-1 records until the stream ends, appending each parsed chunk in
                    // order.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are kept as unknown fields, since this message
                                    // takes no extensions.
                                    if (!parseUnknownField(
                                            tag,
                                            input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // The list may still be the shared empty one or a frozen one,
                                    // so a mutable copy is made before the first add.
                                    if (!chunks_.isModifiable()) {
                                        chunks_ =
                                                GeneratedMessageLite.mutableCopy(chunks_);
                                    }
                                    // Each record becomes a new element; repeated elements are
                                    // appended, never merged.
                                    chunks_.add(
                                            input.readMessage(Chunk.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partially read list is attached to the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors become InvalidProtocolBufferException before wrapping.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Falls through to return the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the shared parser.
                    if (PARSER == null) {
                        synchronized (ChunkedText.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static Parser<ChunkedText> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Creates the shared empty message, publishes it, and freezes its empty list through
            // makeImmutable.
            ChunkedText defaultInstance = new ChunkedText();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ChunkedText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for ChunkedText; list changes go through copyOnWrite and then the instance's
         * mutators.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ChunkedText, Builder> implements
                ChunkedTextOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<Chunk> getChunksList() {
                // Wrapped as unmodifiable so callers cannot change the builder's list while
                // bypassing copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getChunksList());
            }

            @Override
            public int getChunksCount() {
                return instance.getChunksCount();
            }

            @Override
            public Chunk getChunks(int index) {
                // Indexes into the builder's current list, with the same bounds as the message.
                return instance.getChunks(index);
            }

            /**
             * Replaces one chunk on the builder's private copy.
             */
            public Builder setChunks(
                    int index, Chunk value) {
                copyOnWrite();
                instance.setChunks(index, value);
                return this;
            }

            public Builder setChunks(
                    int index, Chunk.Builder builderForValue) {
                copyOnWrite();
                instance.setChunks(index, builderForValue);
                return this;
            }

            /**
             * Appends to the builder's list.
             */
            public Builder addChunks(Chunk value) {
                copyOnWrite();
                instance.addChunks(value);
                return this;
            }

            /**
             * Inserts at index, shifting later chunks right.
             */
            public Builder addChunks(
                    int index, Chunk value) {
                copyOnWrite();
                instance.addChunks(index, value);
                return this;
            }

            public Builder addChunks(
                    Chunk.Builder builderForValue) {
                copyOnWrite();
                instance.addChunks(builderForValue);
                return this;
            }

            public Builder addChunks(
                    int index,
                    Chunk.Builder builderForValue) {
                copyOnWrite();
                instance.addChunks(index, builderForValue);
                return this;
            }

            /**
             * Appends all given chunks, in their order, after the current ones.
             */
            public Builder addAllChunks(
                    Iterable<? extends Chunk> values) {
                copyOnWrite();
                instance.addAllChunks(values);
                return this;
            }

            /**
             * Resets the builder's list to the shared empty list.
             */
            public Builder clearChunks() {
                copyOnWrite();
                instance.clearChunks();
                return this;
            }

            /**
             * Removes one chunk, shifting later chunks left.
             */
            public Builder removeChunks(int index) {
                copyOnWrite();
                instance.removeChunks(index);
                return this;
            }

        }

    }

    /**
     * Read view of Location and its Builder: each coordinate with its own presence test.
     */
    public interface LocationOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasLatitude();

        double getLatitude();

        boolean hasLongitude();

        double getLongitude();
    }

    /**
     * A pair of doubles, each optional with its own presence bit: latitude as field 1 and
     * longitude as field 2. It serves as one alternative of Parameter and has no nested messages
     * or extensions.
     */
    public static final class Location extends
            GeneratedMessageLite<Location, Location.Builder>
            implements LocationOrBuilder {
        /**
         * Shared frozen empty Location used as template and as the fallback returned by
         * Parameter.getLocation.
         */
        private static final Location DEFAULT_INSTANCE;
        /**
         * Lazily created parser; volatile for the double-checked locking in GET_PARSER.
         */
        private static volatile Parser<Location> PARSER;
        /**
         * Bit 0x1 marks latitude as set, bit 0x2 longitude.
         */
        private int bitField0_;
        public static final int LATITUDE_FIELD_NUMBER = 1;
        /**
         * 0.0 until set; the getter cannot tell unset from a stored 0.0.
         */
        private double latitude_;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        /**
         * 0.0 until set, like latitude.
         */
        private double longitude_;

        private Location() {
        }

        @Override
        public boolean hasLatitude() {
            // Presence comes from bit 0x1, so a stored 0.0 still counts as set after
            // setLatitude(0.0).
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public double getLatitude() {
            // Returns 0.0 when unset, the same as a set 0.0; hasLatitude tells the two apart.
            return latitude_;
        }

        /**
         * Marks presence and stores the value; any double, NaN included, is accepted.
         */
        private void setLatitude(double value) {
            bitField0_ |= 0x00000001;
            latitude_ = value;
        }

        /**
         * Clears bit 0x1 and restores 0.0, so writeTo leaves field 1 out.
         */
        private void clearLatitude() {
            bitField0_ = (bitField0_ & ~0x00000001);
            latitude_ = 0D;
        }

        @Override
        public boolean hasLongitude() {
            // Presence comes from bit 0x2.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public double getLongitude() {
            // Returns 0.0 when unset; hasLongitude tells that apart from a stored 0.0.
            return longitude_;
        }

        /**
         * Marks presence and stores the value without range checks.
         */
        private void setLongitude(double value) {
            bitField0_ |= 0x00000002;
            longitude_ = value;
        }

        /**
         * Clears bit 0x2 and restores 0.0.
         */
        private void clearLongitude() {
            bitField0_ = (bitField0_ & ~0x00000002);
            longitude_ = 0D;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Written as a fixed 8-byte value under tag 9, field 1 with wire type 1.
                output.writeDouble(1, latitude_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeDouble(2, longitude_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The cached size is used unless it is still -1.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeDoubleSize here is 1 tag byte plus 8 value bytes, so a Location with both
                // coordinates set is 9 + 9 = 18 bytes.
                size += CodedOutputStream.computeDoubleSize(1, latitude_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeDoubleSize(2, longitude_);
            }
            // Unknown fields from parsing are included since writeTo writes them.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one Location from a ByteString with DEFAULT_INSTANCE as template.
         */
        public static Location parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Location parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Location parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Location parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Location parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Location parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form for reading several Locations from one stream.
         */
        public static Location parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Location parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Location parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Location parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default with neither coordinate set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * New builder holding the prototype's set coordinates.
         */
        public static Builder newBuilder(Location prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for Location; each setter calls copyOnWrite before changing the wrapped
         * instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Location, Builder> implements
                LocationOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasLatitude() {
                return instance.hasLatitude();
            }

            @Override
            public double getLatitude() {
                return instance.getLatitude();
            }

            /**
             * Sets latitude and its presence bit on the builder's private copy.
             */
            public Builder setLatitude(double value) {
                copyOnWrite();
                instance.setLatitude(value);
                return this;
            }

            /**
             * Clears latitude and its presence bit.
             */
            public Builder clearLatitude() {
                copyOnWrite();
                instance.clearLatitude();
                return this;
            }

            @Override
            public boolean hasLongitude() {
                return instance.hasLongitude();
            }

            @Override
            public double getLongitude() {
                return instance.getLongitude();
            }

            /**
             * Sets longitude and its presence bit.
             */
            public Builder setLongitude(double value) {
                copyOnWrite();
                instance.setLongitude(value);
                return this;
            }

            /**
             * Clears longitude and its presence bit.
             */
            public Builder clearLongitude() {
                copyOnWrite();
                instance.clearLongitude();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Location();
                }
                case IS_INITIALIZED: {
                    // A Location has only scalar fields, so it is always reported as initialized
                    // and no cached answer is kept.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: no list fields.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Location other = (Location) arg1;
                    // visitDouble gets both presence flags, so a merge copies other's latitude
                    // only when other has it set.
                    latitude_ = visitor.visitDouble(
                            hasLatitude(), latitude_,
                            other.hasLatitude(), other.latitude_);
                    longitude_ = visitor.visitDouble(
                            hasLongitude(), longitude_,
                            other.hasLongitude(), other.longitude_);
                    // Only the merge visitor ORs in other's presence bits, so a coordinate set on
                    // either side stays set.
                    if (visitor ==
                            com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                    .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // No registry is read here, since a Location has no nested messages to pass it
                    // to.
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognised tags are kept as unknown fields; a false result
                                    // ends the loop.
                                    if (!parseUnknownField(
                                            tag,
                                            input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 9 is field 1 with wire type 1, a fixed 64-bit value; a later
                                // occurrence overwrites an earlier one.
                                case 9: {
                                    bitField0_ |= 0x00000001;
                                    latitude_ = input.readDouble();
                                    break;
                                }
                                // Tag 17 is field 2 with wire type 1: 2 * 8 + 1.
                                case 17: {
                                    bitField0_ |= 0x00000002;
                                    longitude_ = input.readDouble();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly read Location is attached to the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors become InvalidProtocolBufferException before wrapping.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Falls through to return the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the shared parser.
                    if (PARSER == null) {
                        synchronized (Location.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        static {
            // Creates, publishes and freezes the shared empty Location at class load.
            Location defaultInstance = new Location();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Returns the parser that GET_PARSER builds on first use.
         */
        public static Parser<Location> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Location getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read view of ParameterizedText and its Builder: the text as String or UTF-8 bytes, the HTML
     * flag, and the parameter list.
     */
    public interface ParameterizedTextOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasText();

        String getText();

        ByteString
        getTextBytes();

        boolean hasIsHtml();

        boolean getIsHtml();

        List<ParameterizedText.Parameter>
        getParametersList();

        ParameterizedText.Parameter getParameters(int index);

        int getParametersCount();
    }

    /**
     * A text string with an HTML flag and an ordered list of parameters: field 1 is the string,
     * field 2 the boolean, and field 3 the repeated Parameter values. Parameter is nested below,
     * and its only message-typed alternative is Location.
     */
    public static final class ParameterizedText extends
            GeneratedMessageLite<
                    ParameterizedText, ParameterizedText.Builder> implements
            ParameterizedTextOrBuilder {
        /**
         * Shared frozen empty message used as template and as the fallback for
         * StyledTextChunk.getParameterizedText.
         */
        private static final ParameterizedText DEFAULT_INSTANCE;
        /**
         * Lazily created parser; volatile for double-checked locking.
         */
        private static volatile Parser<ParameterizedText> PARSER;
        /**
         * Bit 0x1 marks the text as set, bit 0x2 the HTML flag; the list has no bit and is simply
         * empty when unset.
         */
        private int bitField0_;
        public static final int TEXT_FIELD_NUMBER = 1;
        /**
         * Never null: setters reject null, and clearing restores the default instance's value.
         */
        private String text_ = "";
        public static final int IS_HTML_FIELD_NUMBER = 2;
        /**
         * false until set.
         */
        private boolean isHtml_;
        public static final int PARAMETERS_FIELD_NUMBER = 3;
        /**
         * Starts as the shared empty immutable list and is copied on first change.
         */
        private Internal.ProtobufList<Parameter> parameters_ =
                emptyProtobufList();

        private ParameterizedText() {
        }

        @Override
        public boolean hasText() {
            // Presence comes from bit 0x1, not from the text's content.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getText() {
            // Returns the stored string, which is the initial value when never set; hasText
            // distinguishes that case.
            return text_;
        }

        @Override
        public ByteString
        getTextBytes() {
            // Encodes to UTF-8 anew on each call rather than caching bytes.
            return ByteString.copyFromUtf8(text_);
        }

        /**
         * Marks the text present and stores it; null throws before the bit is set.
         */
        private void setText(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            text_ = value;
        }

        private void clearText() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Resets to the default instance's text rather than a literal, so a cleared value
            // always matches a fresh message.
            text_ = getDefaultInstance().getText();
        }

        /**
         * Decodes the bytes as UTF-8 before storing; invalid sequences become replacement
         * characters rather than causing an error.
         */
        private void setTextBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            text_ = value.toStringUtf8();
        }

        @Override
        public boolean hasIsHtml() {
            // Presence comes from bit 0x2, so a stored false still counts as set.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public boolean getIsHtml() {
            // Returns false when unset; hasIsHtml tells that apart from a stored false.
            return isHtml_;
        }

        /**
         * Sets the flag and its presence bit.
         */
        private void setIsHtml(boolean value) {
            bitField0_ |= 0x00000002;
            isHtml_ = value;
        }

        /**
         * Clears bit 0x2 and restores false, so writeTo leaves field 2 out.
         */
        private void clearIsHtml() {
            bitField0_ = (bitField0_ & ~0x00000002);
            isHtml_ = false;
        }

        @Override
        public List<Parameter> getParametersList() {
            // Returns the internal list, not a copy; the Builder wraps it as unmodifiable.
            return parameters_;
        }

        public List<? extends ParameterOrBuilder>
        getParametersOrBuilderList() {
            return parameters_;
        }

        @Override
        public int getParametersCount() {
            return parameters_.size();
        }

        @Override
        public Parameter getParameters(int index) {
            // An index outside 0 to size - 1 throws IndexOutOfBoundsException.
            return parameters_.get(index);
        }

        public ParameterOrBuilder getParametersOrBuilder(
                int index) {
            return parameters_.get(index);
        }

        /**
         * Called first by every list mutator: an immutable list is swapped for a mutable copy
         * before any change.
         */
        private void ensureParametersIsMutable() {
            if (!parameters_.isModifiable()) {
                parameters_ =
                        GeneratedMessageLite.mutableCopy(parameters_);
            }
        }

        /**
         * Replaces the parameter at index, which must lie within 0 to size - 1; null is rejected
         * first.
         */
        private void setParameters(
                int index, Parameter value) {
            Objects.requireNonNull(value);
            ensureParametersIsMutable();
            parameters_.set(index, value);
        }

        private void setParameters(
                int index, Parameter.Builder builderForValue) {
            ensureParametersIsMutable();
            parameters_.set(index, builderForValue.build());
        }

        /**
         * Appends a parameter after the existing ones.
         */
        private void addParameters(Parameter value) {
            Objects.requireNonNull(value);
            ensureParametersIsMutable();
            parameters_.add(value);
        }

        /**
         * Inserts at index, which may equal size; later parameters shift right by one.
         */
        private void addParameters(
                int index, Parameter value) {
            Objects.requireNonNull(value);
            ensureParametersIsMutable();
            parameters_.add(index, value);
        }

        /**
         * Appends the parameter built from the builder at this call.
         */
        private void addParameters(
                Parameter.Builder builderForValue) {
            ensureParametersIsMutable();
            parameters_.add(builderForValue.build());
        }

        private void addParameters(
                int index, Parameter.Builder builderForValue) {
            ensureParametersIsMutable();
            parameters_.add(index, builderForValue.build());
        }

        /**
         * Appends the given parameters in iteration order.
         */
        private void addAllParameters(
                Iterable<? extends Parameter> values) {
            ensureParametersIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, parameters_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, leaving any list shared
         * with a built message as it was.
         */
        private void clearParameters() {
            parameters_ = emptyProtobufList();
        }

        /**
         * Removes one parameter; later ones shift left by one.
         */
        private void removeParameters(int index) {
            ensureParametersIsMutable();
            parameters_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // The string is written as its UTF-8 bytes behind a length prefix.
                output.writeString(1, getText());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Tag 16 is field 2 as a varint; the boolean takes one byte.
                output.writeBool(2, isHtml_);
            }
            for (int i = 0; i < parameters_.size(); i++) {
                // Parameters keep their list order on the wire.
                output.writeMessage(3, parameters_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The cached size is returned unless it is -1.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: text "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5 bytes.
                size += CodedOutputStream.computeStringSize(1, getText());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // A set flag always costs 2 bytes: one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(2, isHtml_);
            }
            for (int i = 0; i < parameters_.size(); i++) {
                // Each parameter adds tag, length prefix and body, so a parameter with a 3-byte
                // body costs 5 bytes.
                size += CodedOutputStream.computeMessageSize(3, parameters_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one ParameterizedText from a ByteString with DEFAULT_INSTANCE as template.
         */
        public static ParameterizedText parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParameterizedText parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParameterizedText parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParameterizedText parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParameterizedText parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParameterizedText parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form for reading several messages from one stream.
         */
        public static ParameterizedText parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ParameterizedText parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParameterizedText parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParameterizedText parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts empty: no text, no flag, no parameters.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * New builder holding the prototype's set fields and a copy of its parameter order.
         */
        public static Builder newBuilder(ParameterizedText prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ParameterizedText();
                }
                case IS_INITIALIZED: {
                    // No field here carries an initialization requirement, so every instance is
                    // reported as initialized without caching.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the parameter list so a built message cannot be changed through it.
                    parameters_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ParameterizedText other = (ParameterizedText) arg1;
                    // visitString takes both presence flags, so a merge copies other's text only
                    // when other has it set.
                    text_ = visitor.visitString(
                            hasText(), text_,
                            other.hasText(), other.text_);
                    // The flag follows the same rule: other's value is taken only when other has
                    // it set.
                    isHtml_ = visitor.visitBoolean(
                            hasIsHtml(), isHtml_,
                            other.hasIsHtml(), other.isHtml_);
                    // For the merge visitor, other's parameters are appended after this message's
                    // own.
                    parameters_= visitor.visitList(parameters_, other.parameters_);
                    // Only the merge visitor ORs in other's presence bits.
                    if (visitor ==
                            com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                    .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    // The registry is passed on to each nested Parameter read below.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognised tags are kept as unknown fields; a false result
                                    // ends the loop.
                                    if (!parseUnknownField(
                                            tag,
                                            input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; a later occurrence of the
                                // text overwrites the earlier one.
                                case 10: {
                                    // The string is read before the bit is set, so a failed read
                                    // leaves hasText unchanged.
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    text_ = s;
                                    break;
                                }
                                // Tag 16 is field 2 as a varint: 2 * 8 + 0.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    isHtml_ = input.readBool();
                                    break;
                                }
                                // Tag 26 is field 3; each record appends one Parameter, copying
                                // the list first if it is immutable.
                                case 26: {
                                    if (!parameters_.isModifiable()) {
                                        parameters_ =
                                                GeneratedMessageLite.mutableCopy(parameters_);
                                    }
                                    parameters_.add(
                                            input.readMessage(Parameter.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly parsed message is attached to the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors become InvalidProtocolBufferException before wrapping.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Falls through to return the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the shared parser.
                    if (PARSER == null) {
                        synchronized (ParameterizedText.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Read view of Parameter and its Builder: the timestamp alternative, the location
         * alternative and which one is set.
         */
        public interface ParameterOrBuilder extends
                MessageLiteOrBuilder {

            boolean hasTimestampSeconds();

            long getTimestampSeconds();

            boolean hasLocation();

            Location getLocation();

            Parameter.ParameterTypesCase getParameterTypesCase();
        }

        /**
         * One parameter value as a oneof: a timestamp in seconds as int64 field 1, or a Location
         * as field 2; setting one alternative drops the other.
         */
        public static final class Parameter extends
                GeneratedMessageLite<
                        Parameter, Parameter.Builder> implements
                ParameterOrBuilder {
            /**
             * Shared frozen empty Parameter used as template.
             */
            private static final Parameter DEFAULT_INSTANCE;
            /**
             * Lazily created parser, guarded by double-checked locking.
             */
            private static volatile Parser<Parameter> PARSER;
            public static final int TIMESTAMP_SECONDS_FIELD_NUMBER = 1;
            public static final int LOCATION_FIELD_NUMBER = 2;
            /**
             * Only touched by the OR in the merge step of VISIT; presence comes from
             * parameterTypesCase_.
             */
            private int bitField0_;
            /**
             * 0 for none, 1 for a timestamp, 2 for a Location.
             */
            private int parameterTypesCase_ = 0;
            /**
             * A boxed Long in case 1, a Location in case 2, null in case 0; the getters cast
             * according to the case.
             */
            private Object parameterTypes_;

            private Parameter() {
            }

            /**
             * Constants carry the wire field numbers of the alternatives, 0 for none.
             */
            public enum ParameterTypesCase
                    implements com.google.protobuf.Internal.EnumLite {
                TIMESTAMP_SECONDS(1),
                LOCATION(2),
                PARAMETERTYPES_NOT_SET(0);
                private final int value;

                ParameterTypesCase(int value) {
                    this.value = value;
                }

                /**
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static ParameterTypesCase valueOf(int value) {
                    return forNumber(value);
                }

                /**
                 * Returns null for any number other than 0, 1 and 2.
                 */
                public static ParameterTypesCase forNumber(int value) {
                    switch (value) {
                        case 1:
                            return TIMESTAMP_SECONDS;
                        case 2:
                            return LOCATION;
                        case 0:
                            return PARAMETERTYPES_NOT_SET;
                        default:
                            return null;
                    }
                }

                @Override
                public int getNumber() {
                    return this.value;
                }
            }

            @Override
            public ParameterTypesCase getParameterTypesCase() {
                // Turns the stored number into its constant; the stored number is only ever 0, 1
                // or 2.
                return ParameterTypesCase.forNumber(
                        parameterTypesCase_);
            }

            /**
             * Clears whichever alternative is set.
             */
            private void clearParameterTypes() {
                parameterTypesCase_ = 0;
                parameterTypes_ = null;
            }

            @Override
            public boolean hasTimestampSeconds() {
                // Case 1 means a timestamp is held.
                return parameterTypesCase_ == 1;
            }

            @Override
            public long getTimestampSeconds() {
                if (parameterTypesCase_ == 1) {
                    // Unboxes the stored Long; case 1 is only ever set alongside a Long.
                    return (Long) parameterTypes_;
                }
                // Returns 0 when a Location or nothing is held; hasTimestampSeconds tells that
                // apart from a stored 0.
                return 0L;
            }

            /**
             * Autoboxes the value into parameterTypes_, dropping any Location held before.
             */
            private void setTimestampSeconds(long value) {
                parameterTypesCase_ = 1;
                parameterTypes_ = value;
            }

            /**
             * A held Location is left alone; only an active timestamp is cleared.
             */
            private void clearTimestampSeconds() {
                if (parameterTypesCase_ == 1) {
                    parameterTypesCase_ = 0;
                    parameterTypes_ = null;
                }
            }

            @Override
            public boolean hasLocation() {
                // Case 2 means a Location is held.
                return parameterTypesCase_ == 2;
            }

            @Override
            public Location getLocation() {
                if (parameterTypesCase_ == 2) {
                    return (Location) parameterTypes_;
                }
                // Returns the empty default Location when a timestamp or nothing is held.
                return Location.getDefaultInstance();
            }

            /**
             * Storing a Location drops any timestamp; null is rejected first.
             */
            private void setLocation(Location value) {
                Objects.requireNonNull(value);
                parameterTypes_ = value;
                parameterTypesCase_ = 2;
            }

            /**
             * Stores the Location built from the builder at this call.
             */
            private void setLocation(
                    Location.Builder builderForValue) {
                parameterTypes_ = builderForValue.build();
                parameterTypesCase_ = 2;
            }

            /**
             * Example: a held Location with latitude 1.5 merged with one setting only longitude
             * 2.0 becomes latitude 1.5 and longitude 2.0; if a timestamp was held, value replaces
             * it instead.
             */
            private void mergeLocation(Location value) {
                if (parameterTypesCase_ == 2 &&
                        parameterTypes_ != Location.getDefaultInstance()) {
                    parameterTypes_ = Location.newBuilder(
                            (Location) parameterTypes_).mergeFrom(value).buildPartial();
                } else {
                    parameterTypes_ = value;
                }
                parameterTypesCase_ = 2;
            }

            /**
             * A held timestamp is left alone; only an active Location is cleared.
             */
            private void clearLocation() {
                if (parameterTypesCase_ == 2) {
                    parameterTypesCase_ = 0;
                    parameterTypes_ = null;
                }
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (parameterTypesCase_ == 1) {
                    // The timestamp goes out as a varint under tag 8.
                    output.writeInt64(1, (Long) parameterTypes_);
                }
                if (parameterTypesCase_ == 2) {
                    output.writeMessage(2, (Location) parameterTypes_);
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // The cached size is returned unless it is -1.
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (parameterTypesCase_ == 1) {
                    // A timestamp of 300 costs 1 tag byte + 2 varint bytes = 3 bytes; any negative
                    // value takes a 10-byte varint.
                    size += CodedOutputStream.computeInt64Size(1, (Long) parameterTypes_);
                }
                if (parameterTypesCase_ == 2) {
                    // A Location with both coordinates has an 18-byte body, so it costs 1 + 1 + 18
                    // = 20 bytes here.
                    size += CodedOutputStream.computeMessageSize(2, (Location) parameterTypes_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Parses one Parameter from a ByteString with DEFAULT_INSTANCE as template.
             */
            public static Parameter parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Parameter parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parameter parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Parameter parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parameter parseFrom(InputStream input)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Parameter parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Length-prefixed form for reading several Parameters from one stream.
             */
            public static Parameter parseDelimitedFrom(InputStream input)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Parameter parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Parameter parseFrom(CodedInputStream input)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Parameter parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Starts from the empty default with no alternative set.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * New builder holding the prototype's alternative.
             */
            public static Builder newBuilder(Parameter prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Builder for Parameter; each change calls copyOnWrite before altering the wrapped
             * instance.
             */
            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            Parameter, Builder> implements
                    ParameterOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                @Override
                public ParameterTypesCase getParameterTypesCase() {
                    return instance.getParameterTypesCase();
                }

                /**
                 * Drops whichever alternative is set on the builder.
                 */
                public Builder clearParameterTypes() {
                    copyOnWrite();
                    instance.clearParameterTypes();
                    return this;
                }


                @Override
                public boolean hasTimestampSeconds() {
                    return instance.hasTimestampSeconds();
                }

                @Override
                public long getTimestampSeconds() {
                    return instance.getTimestampSeconds();
                }

                /**
                 * Makes the timestamp the active alternative, dropping any Location.
                 */
                public Builder setTimestampSeconds(long value) {
                    copyOnWrite();
                    instance.setTimestampSeconds(value);
                    return this;
                }

                /**
                 * No effect while a Location is active.
                 */
                public Builder clearTimestampSeconds() {
                    copyOnWrite();
                    instance.clearTimestampSeconds();
                    return this;
                }

                @Override
                public boolean hasLocation() {
                    return instance.hasLocation();
                }

                @Override
                public Location getLocation() {
                    return instance.getLocation();
                }

                /**
                 * Makes the Location the active alternative, dropping any timestamp.
                 */
                public Builder setLocation(Location value) {
                    copyOnWrite();
                    instance.setLocation(value);
                    return this;
                }

                public Builder setLocation(
                        Location.Builder builderForValue) {
                    copyOnWrite();
                    instance.setLocation(builderForValue);
                    return this;
                }

                /**
                 * Merges onto a held non-default Location, otherwise replaces the alternative.
                 */
                public Builder mergeLocation(Location value) {
                    copyOnWrite();
                    instance.mergeLocation(value);
                    return this;
                }

                /**
                 * No effect while a timestamp is active.
                 */
                public Builder clearLocation() {
                    copyOnWrite();
                    instance.clearLocation();
                    return this;
                }

            }

            @Override
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Parameter();
                    }
                    case IS_INITIALIZED: {
                        // Neither alternative carries an initialization requirement, so every
                        // Parameter is reported as initialized.
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // No list field to freeze.
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Parameter other = (Parameter) arg1;
                        // Other's active alternative picks the branch; the boolean tells the
                        // visitor whether this side holds the same one.
                        switch (other.getParameterTypesCase()) {
                            case TIMESTAMP_SECONDS:
                                // visitOneofLong handles the boxed timestamp the way
                                // visitOneofMessage handles the Location.
                                parameterTypes_ = visitor.visitOneofLong(
                                        parameterTypesCase_ == 1, parameterTypes_, other.parameterTypes_);
                                break;
                            case LOCATION:
                                parameterTypes_ = visitor.visitOneofMessage(
                                        parameterTypesCase_ == 2, parameterTypes_, other.parameterTypes_);
                                break;
                            case PARAMETERTYPES_NOT_SET:
                                // When other holds nothing, this side keeps its own alternative.
                                visitor.visitOneofNotSet(parameterTypesCase_ != 0);
                                break;
                        }

                        // Only the merge visitor adopts other's case number, and only a non-zero
                        // one.
                        if (visitor ==
                                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                        .INSTANCE) {
                            if (other.parameterTypesCase_ != 0) {
                                parameterTypesCase_ = other.parameterTypesCase_;
                            }
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        // The registry is passed on to the nested Location read.
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    default: {
                                        // Unrecognised tags are kept as unknown fields; a false
                                        // result ends the loop.
                                        if (!parseUnknownField(
                                                tag,
                                                input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    // Tag 8 is field 1 as a varint; a later timestamp simply
                                    // overwrites, and any Location held before is dropped.
                                    case 8: {
                                        parameterTypesCase_ = 1;
                                        parameterTypes_ = input.readInt64();
                                        break;
                                    }
                                    // Tag 18 is field 2; a second Location merges into the first,
                                    // while a Location after a timestamp replaces it.
                                    case 18: {
                                        Location.Builder subBuilder = null;
                                        if (parameterTypesCase_ == 2) {
                                            subBuilder = ((Location) parameterTypes_).toBuilder();
                                        }
                                        parameterTypes_ =
                                                input.readMessage(Location.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom((Location) parameterTypes_);
                                            parameterTypes_ = subBuilder.buildPartial();
                                        }
                                        parameterTypesCase_ = 2;
                                        break;
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partly read Parameter is attached to the exception.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // I/O errors become InvalidProtocolBufferException before
                                // wrapping.
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // Falls through to return the default instance.
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked creation of the shared parser.
                        if (PARSER == null) {
                            synchronized (Parameter.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }

            static {
                // Creates, publishes and freezes the shared empty Parameter at class load.
                Parameter defaultInstance = new Parameter();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }

            public static Parser<Parameter> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Parameter getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }
        }

        static {
            // Creates, publishes and freezes the shared empty ParameterizedText; makeImmutable
            // also freezes its empty parameter list.
            ParameterizedText defaultInstance = new ParameterizedText();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static Parser<ParameterizedText> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        public static ParameterizedText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for ParameterizedText; every change calls copyOnWrite first, then the instance's
         * private methods.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ParameterizedText, Builder> implements
                ParameterizedTextOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasText() {
                return instance.hasText();
            }

            @Override
            public String getText() {
                return instance.getText();
            }

            @Override
            public ByteString
            getTextBytes() {
                // Encodes the builder's current text to UTF-8 on each call.
                return instance.getTextBytes();
            }

            /**
             * Sets the text and marks it present; null throws NullPointerException.
             */
            public Builder setText(
                    String value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }

            /**
             * Clears the text and its presence bit, so the built message omits field 1.
             */
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and stores the result as the text.
             */
            public Builder setTextBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }

            @Override
            public boolean hasIsHtml() {
                return instance.hasIsHtml();
            }

            @Override
            public boolean getIsHtml() {
                return instance.getIsHtml();
            }

            /**
             * Sets the flag and marks it present, even for false.
             */
            public Builder setIsHtml(boolean value) {
                copyOnWrite();
                instance.setIsHtml(value);
                return this;
            }

            /**
             * Clears the flag and its presence bit.
             */
            public Builder clearIsHtml() {
                copyOnWrite();
                instance.clearIsHtml();
                return this;
            }

            @Override
            public List<Parameter> getParametersList() {
                // Wrapped as unmodifiable so callers cannot change the builder's list while
                // bypassing copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getParametersList());
            }

            @Override
            public int getParametersCount() {
                return instance.getParametersCount();
            }

            @Override
            public Parameter getParameters(int index) {
                return instance.getParameters(index);
            }

            /**
             * Replaces one parameter on the builder's private copy.
             */
            public Builder setParameters(
                    int index, Parameter value) {
                copyOnWrite();
                instance.setParameters(index, value);
                return this;
            }

            public Builder setParameters(
                    int index, Parameter.Builder builderForValue) {
                copyOnWrite();
                instance.setParameters(index, builderForValue);
                return this;
            }

            /**
             * Appends a parameter after the existing ones.
             */
            public Builder addParameters(Parameter value) {
                copyOnWrite();
                instance.addParameters(value);
                return this;
            }

            /**
             * Inserts at index, shifting later parameters right.
             */
            public Builder addParameters(
                    int index, Parameter value) {
                copyOnWrite();
                instance.addParameters(index, value);
                return this;
            }

            public Builder addParameters(
                    Parameter.Builder builderForValue) {
                copyOnWrite();
                instance.addParameters(builderForValue);
                return this;
            }

            public Builder addParameters(
                    int index, Parameter.Builder builderForValue) {
                copyOnWrite();
                instance.addParameters(index, builderForValue);
                return this;
            }

            /**
             * Appends all given parameters in their order.
             */
            public Builder addAllParameters(
                    Iterable<? extends Parameter> values) {
                copyOnWrite();
                instance.addAllParameters(values);
                return this;
            }

            /**
             * Resets the builder's list to the shared empty list.
             */
            public Builder clearParameters() {
                copyOnWrite();
                instance.clearParameters();
                return this;
            }

            /**
             * Removes one parameter, shifting later ones left.
             */
            public Builder removeParameters(int index) {
                copyOnWrite();
                instance.removeParameters(index);
                return this;
            }

        }

    }
}
