/*
 * Defines a protobuf-lite message that pairs a reference to a form element with an ordered list of
 * key presses, plus the nested key-press message. Each key press holds at most one of three
 * members: a text string, an integer key code, or a keyboard-input string. Built messages are
 * meant to stay unchanged; all writes go through the nested Builders, which call copyOnWrite and
 * then a static invoke bridge into a private mutator. Parsing, merging, freezing and parser lookup
 * are all dispatched through dynamicMethod, while writeTo and getSerializedSize emit the same
 * fields in the same order. Element presence lives in bit 0 of bitField0_; the key-press member
 * lives in one Object slot tagged by keypressCase_.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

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
 * Field 1 holds the element reference and field 2 repeats KeyPress entries, so the order of value_
 * is the order written to and read from the wire.
 */
public final class SetFormFieldValueProto extends GeneratedMessageLite<SetFormFieldValueProto, SetFormFieldValueProto.Builder> implements SetFormFieldValueProtoOrBuilder {
    /**
     * Field number 1, which on the wire becomes tag 10: (1 << 3) | 2, where wire type 2 means
     * length-delimited.
     */
    public static final int ELEMENT_FIELD_NUMBER = 1;
    /**
     * Shared empty message, assigned and frozen in the static block at the end of the class; every
     * static parse method and every fresh Builder starts from it.
     */
    private static final SetFormFieldValueProto DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch; volatile so the double-checked locking there never
     * hands another thread a half-built parser.
     */
    private static volatile Parser<SetFormFieldValueProto> PARSER = null;
    /**
     * Field number 2, which becomes tag 18 on the wire: (2 << 3) | 2, a length-delimited KeyPress.
     */
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Only bit 0 (value 1) is used, recording whether element_ was set; the repeated field needs
     * no bit because an empty list already means absent.
     */
    private int bitField0_;
    /**
     * Null while unset; getElement substitutes the default instance, so readers should test
     * hasElement rather than compare against null.
     */
    private ElementReferenceProto element_;
    /**
     * Starts as the shared empty immutable list; every mutator goes through ensureValueIsMutable
     * so the first write swaps in a private copy.
     */
    private Internal.ProtobufList<KeyPress> value_ = emptyProtobufList();

    /**
     * One key press as a one-of: setting any member replaces whichever one was active, so at most
     * one member is ever present.
     */
    public static final class KeyPress extends GeneratedMessageLite<KeyPress, KeyPress.Builder> implements KeyPressOrBuilder {
        /**
         * Tag 26 on the wire: (3 << 3) | 2, a length-delimited string.
         */
        public static final int KEYBOARD_INPUT_FIELD_NUMBER = 3;
        /**
         * Tag 16 on the wire: (2 << 3) | 0, a varint.
         */
        public static final int KEYCODE_FIELD_NUMBER = 2;
        private static volatile Parser<KeyPress> PARSER = null;
        /**
         * Tag 10 on the wire: (1 << 3) | 2, a length-delimited string.
         */
        public static final int TEXT_FIELD_NUMBER = 1;
        /**
         * Initialised here, before the static block further down freezes it, because static
         * initialisers run in textual order.
         */
        private static final KeyPress DEFAULT_INSTANCE = new KeyPress();
        private int bitField0_;
        /**
         * Holds a String for cases 1 and 3 (the bytes setters decode to String first), a boxed
         * Integer for case 2 and null for case 0; getters cast by case, so this slot and
         * keypressCase_ must always change together.
         */
        private Object keypress_;
        /**
         * 0 means no member is set, 1 text, 2 key code, 3 keyboard input; the numbers match the
         * field numbers and KeypressCase.
         */
        private int keypressCase_ = 0;

        private KeyPress() {
        }

        /**
         * Clears only when keyboard input is the active member; for example with text "a" active
         * this call does nothing and the text survives.
         */
        private void clearKeyboardInput() {
            if (this.keypressCase_ == 3) {
                this.keypressCase_ = 0;
                this.keypress_ = null;
            }
        }

        private void clearKeycode() {
            if (this.keypressCase_ == 2) {
                this.keypressCase_ = 0;
                this.keypress_ = null;
            }
        }

        /**
         * Unconditional, unlike the per-member clears, so it resets whatever member is active.
         */
        private void clearKeypress() {
            this.keypressCase_ = 0;
            this.keypress_ = null;
        }

        private void clearText() {
            if (this.keypressCase_ == 1) {
                this.keypressCase_ = 0;
                this.keypress_ = null;
            }
        }

        public static KeyPress getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static KeyPress parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (KeyPress) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static KeyPress parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (KeyPress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<KeyPress> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Replaces any active member; after setKeycode(13) this moves the case from 2 to 3 and the
         * boxed 13 is dropped.
         */
        private void setKeyboardInput(String value) {
            Objects.requireNonNull(value);
            this.keypressCase_ = 3;
            this.keypress_ = value;
        }

        /**
         * The bytes are decoded to a String at once so that keypress_ only ever holds a String for
         * case 3.
         */
        private void setKeyboardInputBytes(ByteString value) {
            Objects.requireNonNull(value);
            this.keypressCase_ = 3;
            this.keypress_ = value.toStringUtf8();
        }

        /**
         * Any int is accepted, negatives included; it is boxed so it fits the shared Object slot.
         */
        private void setKeycode(int value) {
            this.keypressCase_ = 2;
            this.keypress_ = Integer.valueOf(value);
        }

        private void setText(String value) {
            Objects.requireNonNull(value);
            this.keypressCase_ = 1;
            this.keypress_ = value;
        }

        private void setTextBytes(ByteString value) {
            Objects.requireNonNull(value);
            this.keypressCase_ = 1;
            this.keypress_ = value.toStringUtf8();
        }

        /**
         * Single entry point the protobuf-lite base class calls for construction, freezing,
         * merging, parsing and parser lookup, chosen by the method argument.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KeyPress();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // KeyPress has no list or nested message field to freeze, so there is nothing to
                // do.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // arg0 is the visitor and arg1 the other message; the visitor decides how each
                    // member of this and other combine.
                    Visitor visitor = (Visitor) arg0;
                    KeyPress other = (KeyPress) arg1;
                    // Switches on the other message's case, and each branch passes whether this
                    // instance holds that same member so the visitor can merge or compare like
                    // with like.
                    switch (other.getKeypressCase()) {
                        case TEXT:
                            this.keypress_ = visitor.visitOneofString(this.keypressCase_ == 1, this.keypress_, other.keypress_);
                            break;
                        case KEYCODE:
                            this.keypress_ = visitor.visitOneofInt(this.keypressCase_ == 2, this.keypress_, other.keypress_);
                            break;
                        case KEYBOARD_INPUT:
                            this.keypress_ = visitor.visitOneofString(this.keypressCase_ == 3, this.keypress_, other.keypress_);
                            break;
                        case KEYPRESS_NOT_SET:
                            visitor.visitOneofNotSet(this.keypressCase_ != 0);
                            break;
                    }
                    // Only when merging does this instance adopt the other's case, and only if the
                    // other has one set; for example this holding text "a" merged with keycode 5
                    // ends as case 2 holding 5, while merging an empty KeyPress leaves "a".
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        int i = other.keypressCase_;
                        if (i != 0) {
                            this.keypressCase_ = i;
                        }
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tags until readTag returns 0 at end of input or parseUnknownField
                    // returns false on an end-group tag.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Members read later in the stream overwrite earlier ones, so
                                // bytes carrying text and then a key code parse as case 2 only.
                                if (tag == 10) {
                                    String s = input.readString();
                                    this.keypressCase_ = 1;
                                    this.keypress_ = s;
                                } else if (tag == 16) {
                                    this.keypressCase_ = 2;
                                    this.keypress_ = Integer.valueOf(input.readInt32());
                                } else if (tag == 26) {
                                    String s2 = input.readString();
                                    this.keypressCase_ = 3;
                                    this.keypress_ = s2;
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in RuntimeException because dynamicMethod declares no
                            // checked exceptions; setUnfinishedMessage attaches the partly filled
                            // message read so far.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O failures become InvalidProtocolBufferException carrying
                            // the same message text, then get the same wrapping.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                // Falls out of the switch to the shared return of DEFAULT_INSTANCE, as does a
                // finished stream merge.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unlocked test avoids the lock once the parser
                    // exists, and the locked test stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (KeyPress.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
        public KeypressCase getKeypressCase() {
            return KeypressCase.forNumber(this.keypressCase_);
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
        public boolean hasText() {
            return this.keypressCase_ == 1;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
        public String getText() {
            // Returns "" when another member is active, so an empty text and an absent text look
            // alike; hasText tells them apart.
            return this.keypressCase_ == 1 ? (String) this.keypress_ : "";
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
        public ByteString getTextBytes() {
            // Encodes the String to UTF-8 afresh on every call instead of caching the bytes.
            return ByteString.copyFromUtf8(this.keypressCase_ == 1 ? (String) this.keypress_ : "");
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
        public boolean hasKeycode() {
            return this.keypressCase_ == 2;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
        public int getKeycode() {
            // Returns 0 when the key code is not the active member, so an explicit 0 is only
            // distinguishable through hasKeycode.
            if (this.keypressCase_ == 2) {
                return ((Integer) this.keypress_).intValue();
            }
            return 0;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
        public boolean hasKeyboardInput() {
            return this.keypressCase_ == 3;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
        public String getKeyboardInput() {
            return this.keypressCase_ == 3 ? (String) this.keypress_ : "";
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
        public ByteString getKeyboardInputBytes() {
            return ByteString.copyFromUtf8(this.keypressCase_ == 3 ? (String) this.keypress_ : "");
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.keypressCase_ == 1) {
                output.writeString(1, getText());
            }
            if (this.keypressCase_ == 2) {
                output.writeInt32(2, ((Integer) this.keypress_).intValue());
            }
            if (this.keypressCase_ == 3) {
                output.writeString(3, getKeyboardInput());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached size of -1 means not yet computed; any other value is returned without
            // recounting.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.keypressCase_ == 1) {
                // Text "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4.
                size2 = 0 + CodedOutputStream.computeStringSize(1, getText());
            }
            if (this.keypressCase_ == 2) {
                // Key code 13 costs 1 tag byte plus 1 varint byte, so 2; a negative such as -1
                // costs 1 plus 10, since negative int32 values are written as ten-byte varints.
                size2 += CodedOutputStream.computeInt32Size(2, ((Integer) this.keypress_).intValue());
            }
            if (this.keypressCase_ == 3) {
                size2 += CodedOutputStream.computeStringSize(3, getKeyboardInput());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            // The cached value is reused on every later call, so it stays correct only while this
            // instance's fields stay unchanged.
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Starts from the empty default and merges the prototype through the VISIT merge path, so
         * the builder begins with the prototype's active member.
         */
        public static Builder newBuilder(KeyPress prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static KeyPress parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (KeyPress) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static KeyPress parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (KeyPress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static KeyPress parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (KeyPress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static KeyPress parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (KeyPress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        public static KeyPress parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (KeyPress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KeyPress parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (KeyPress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
        }

        /**
         * Reads delegate straight to the wrapped instance; each write calls copyOnWrite and then a
         * static invoke bridge, so a KeyPress already returned by build is left as it was.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<KeyPress, Builder> implements KeyPressOrBuilder {
            private Builder() {
                // The builder starts on the shared frozen default; the first copyOnWrite gives it
                // its own mutable instance.
                super(KeyPress.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
            public KeypressCase getKeypressCase() {
                return ((KeyPress) this.instance).getKeypressCase();
            }

            /**
             * Removes whichever member is active, leaving the case at KEYPRESS_NOT_SET.
             */
            public Builder clearKeypress() {
                copyOnWrite();
                KeyPress.invokeClearKeypress((KeyPress) this.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
            public boolean hasText() {
                return ((KeyPress) this.instance).hasText();
            }

            @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
            public String getText() {
                return ((KeyPress) this.instance).getText();
            }

            @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
            public ByteString getTextBytes() {
                return ((KeyPress) this.instance).getTextBytes();
            }

            /**
             * Makes text the active member, discarding any key code or keyboard input set earlier
             * on this builder.
             */
            public Builder setText(String value) {
                copyOnWrite();
                KeyPress.invokeSetText((KeyPress) this.instance, value);
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                KeyPress.invokeSetTextBytes((KeyPress) this.instance, value);
                return this;
            }

            /**
             * Has effect only while text is the active member; another active member is kept.
             */
            public Builder clearText() {
                copyOnWrite();
                KeyPress.invokeClearText((KeyPress) this.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
            public boolean hasKeycode() {
                return ((KeyPress) this.instance).hasKeycode();
            }

            @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
            public int getKeycode() {
                return ((KeyPress) this.instance).getKeycode();
            }

            /**
             * Makes the key code the active member and discards any text or keyboard input.
             */
            public Builder setKeycode(int value) {
                copyOnWrite();
                KeyPress.invokeSetKeycode((KeyPress) this.instance, value);
                return this;
            }

            public Builder clearKeycode() {
                copyOnWrite();
                KeyPress.invokeClearKeycode((KeyPress) this.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
            public boolean hasKeyboardInput() {
                return ((KeyPress) this.instance).hasKeyboardInput();
            }

            @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
            public String getKeyboardInput() {
                return ((KeyPress) this.instance).getKeyboardInput();
            }

            @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProto.KeyPressOrBuilder
            public ByteString getKeyboardInputBytes() {
                return ((KeyPress) this.instance).getKeyboardInputBytes();
            }

            /**
             * Makes keyboard input the active member and discards any text or key code.
             */
            public Builder setKeyboardInput(String value) {
                copyOnWrite();
                KeyPress.invokeSetKeyboardInput((KeyPress) this.instance, value);
                return this;
            }

            public Builder setKeyboardInputBytes(ByteString value) {
                copyOnWrite();
                KeyPress.invokeSetKeyboardInputBytes((KeyPress) this.instance, value);
                return this;
            }

            public Builder clearKeyboardInput() {
                copyOnWrite();
                KeyPress.invokeClearKeyboardInput((KeyPress) this.instance);
                return this;
            }
        }

        public static KeyPress parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (KeyPress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KeyPress parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (KeyPress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        static {
            // Freezes the default instance so that no builder or caller can change the shared
            // empty KeyPress.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Constants carry the same numbers as keypressCase_ and the field numbers, with 0 for no
         * member.
         */
        public enum KeypressCase implements Internal.EnumLite {
            TEXT(1),
            KEYCODE(2),
            KEYBOARD_INPUT(3),
            KEYPRESS_NOT_SET(0);
            
            private final int value;

            private KeypressCase(int value2) {
                this.value = value2;
            }

            @Deprecated
            public static KeypressCase valueOf(int value2) {
                return forNumber(value2);
            }

            @Override
            public int getNumber() {
                return this.value;
            }

            /**
             * Returns null for any number outside 0 to 3; for example 4 yields null and 3 yields
             * KEYBOARD_INPUT.
             */
            public static KeypressCase forNumber(int value2) {
                if (value2 == 0) {
                    return KEYPRESS_NOT_SET;
                }
                if (value2 == 1) {
                    return TEXT;
                }
                if (value2 == 2) {
                    return KEYCODE;
                }
                if (value2 != 3) {
                    return null;
                }
                return KEYBOARD_INPUT;
            }
        }

        /**
         * Package-visible bridges let the Builder reach the private mutators; the Builder always
         * calls copyOnWrite before calling one.
         */
        static void invokeClearKeyboardInput(KeyPress instance) {
            instance.clearKeyboardInput();
        }

        static void invokeClearKeycode(KeyPress instance) {
            instance.clearKeycode();
        }

        static void invokeClearKeypress(KeyPress instance) {
            instance.clearKeypress();
        }

        static void invokeClearText(KeyPress instance) {
            instance.clearText();
        }

        static void invokeSetKeyboardInput(KeyPress instance, String value) {
            instance.setKeyboardInput(value);
        }

        static void invokeSetKeyboardInputBytes(KeyPress instance, ByteString value) {
            instance.setKeyboardInputBytes(value);
        }

        static void invokeSetKeycode(KeyPress instance, int value) {
            instance.setKeycode(value);
        }

        static void invokeSetText(KeyPress instance, String value) {
            instance.setText(value);
        }

        static void invokeSetTextBytes(KeyPress instance, ByteString value) {
            instance.setTextBytes(value);
        }

        /**
         * Used by the Builder constructor as its starting instance.
         */
        static KeyPress defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read-only view shared by KeyPress and its Builder, so code can read either one without
     * knowing which it holds.
     */
    public interface KeyPressOrBuilder extends MessageLiteOrBuilder {
        String getKeyboardInput();

        ByteString getKeyboardInputBytes();

        int getKeycode();

        KeyPress.KeypressCase getKeypressCase();

        String getText();

        ByteString getTextBytes();

        boolean hasKeyboardInput();

        boolean hasKeycode();

        boolean hasText();
    }

    private SetFormFieldValueProto() {
    }

    /**
     * -2 has every bit set except bit 0, so the AND clears only the presence flag; for example 1 &
     * -2 is 0.
     */
    private void clearElement() {
        this.element_ = null;
        this.bitField0_ &= -2;
    }

    /**
     * Puts back the shared empty immutable list instead of emptying the old one, so the next add
     * goes through ensureValueIsMutable and copies.
     */
    private void clearValue() {
        this.value_ = emptyProtobufList();
    }

    /**
     * The list can be immutable, either the shared empty list or one frozen by MAKE_IMMUTABLE;
     * mutableCopy swaps in a writable copy, and every list mutator calls this first.
     */
    private void ensureValueIsMutable() {
        if (!this.value_.isModifiable()) {
            this.value_ = GeneratedMessageLite.mutableCopy(this.value_);
        }
    }

    public static SetFormFieldValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If no element or only the default is present, the new value is taken as it is; otherwise the
     * two are merged field by field through a builder, and buildPartial builds without an
     * initialisation check. The presence bit is set on both paths.
     */
    private void mergeElement(ElementReferenceProto value) {
        ElementReferenceProto elementReferenceProto = this.element_;
        if (elementReferenceProto == null || elementReferenceProto == ElementReferenceProto.getDefaultInstance()) {
            this.element_ = value;
        } else {
            this.element_ = (ElementReferenceProto) ((ElementReferenceProto.Builder) ElementReferenceProto.newBuilder(this.element_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static SetFormFieldValueProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SetFormFieldValueProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetFormFieldValueProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetFormFieldValueProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SetFormFieldValueProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Later entries shift down one place; an index outside 0 to size-1 fails as the List contract
     * requires.
     */
    private void removeValue(int index) {
        ensureValueIsMutable();
        this.value_.remove(index);
    }

    /**
     * Replaces any existing element outright, unlike mergeElement, which combines the two.
     */
    private void setElement(ElementReferenceProto value) {
        Objects.requireNonNull(value);
        this.element_ = value;
        this.bitField0_ |= 1;
    }

    /**
     * Replaces the entry at index, which must lie within 0 to size-1; the list length does not
     * change.
     */
    private void setValue(int index, KeyPress value) {
        Objects.requireNonNull(value);
        ensureValueIsMutable();
        this.value_.set(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetFormFieldValueProto();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the list makes later writes on this instance copy first through
                // ensureValueIsMutable; element_ is left as it is here.
                this.value_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The element is combined through visitMessage and the list through visitList, as
                // the visitor decides.
                Visitor visitor = (Visitor) arg0;
                SetFormFieldValueProto other = (SetFormFieldValueProto) arg1;
                this.element_ = (ElementReferenceProto) visitor.visitMessage(this.element_, other.element_);
                this.value_ = visitor.visitList(this.value_, other.value_);
                // Presence bits are ORed only when merging, so the merged result reports an
                // element if either side had one.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 means end of input; tag 10 is the element, tag 18 one KeyPress,
                        // and anything else goes to parseUnknownField.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag == 18) {
                                    // The list may still be the shared empty list or a frozen one,
                                    // so it is copied before the first append.
                                    if (!this.value_.isModifiable()) {
                                        this.value_ = GeneratedMessageLite.mutableCopy(this.value_);
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes as one KeyPress, appended in stream order.
                                    this.value_.add(input.readMessage(KeyPress.parser(), extensionRegistryLite));
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                // When an element is already present, the newly read one is merged
                                // into it, so two occurrences of field 1 combine instead of the
                                // later one replacing the earlier.
                                ElementReferenceProto.Builder subBuilder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = (ElementReferenceProto.Builder) this.element_.toBuilder();
                                }
                                this.element_ = (ElementReferenceProto) input.readMessage(ElementReferenceProto.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.element_);
                                    this.element_ = (ElementReferenceProto) subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Same wrapping as in KeyPress: dynamicMethod cannot throw checked
                        // exceptions, and the partial message travels with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Same double-checked lazy creation as the KeyPress parser, locked on this class
                // instead.
                if (PARSER == null) {
                    synchronized (SetFormFieldValueProto.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProtoOrBuilder
    public boolean hasElement() {
        // Reads only the presence bit; element_ may hold a value even when a merge or parse set
        // it.
        return (this.bitField0_ & 1) == 1;
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProtoOrBuilder
    public ElementReferenceProto getElement() {
        ElementReferenceProto elementReferenceProto = this.element_;
        // Never returns null: an unset element reads as the default instance.
        return elementReferenceProto == null ? ElementReferenceProto.getDefaultInstance() : elementReferenceProto;
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProtoOrBuilder
    public List<KeyPress> getValueList() {
        // Returns the internal list itself rather than a copy; the Builder wraps it in an
        // unmodifiable view.
        return this.value_;
    }

    public List<? extends KeyPressOrBuilder> getValueOrBuilderList() {
        return this.value_;
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProtoOrBuilder
    public int getValueCount() {
        return this.value_.size();
    }

    @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProtoOrBuilder
    public KeyPress getValue(int index) {
        // An index outside 0 to size-1 fails as the List contract requires.
        return this.value_.get(index);
    }

    public KeyPressOrBuilder getValueOrBuilder(int index) {
        return this.value_.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, getElement());
        }
        for (int i = 0; i < this.value_.size(); i++) {
            output.writeMessage(2, this.value_.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // For example, no element and one KeyPress of text "ab" (4 bytes) gives 1 tag byte, 1
        // length byte and 4 bytes, so 6.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getElement());
        }
        for (int i = 0; i < this.value_.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(2, this.value_.get(i));
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        // Cached like the KeyPress size, so it only holds while this instance's fields stay
        // unchanged.
        this.memoizedSerializedSize = size3;
        return size3;
    }

    /**
     * Starts from the empty default and merges the prototype through VISIT, so the builder begins
     * with the prototype's element and list.
     */
    public static Builder newBuilder(SetFormFieldValueProto prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static SetFormFieldValueProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SetFormFieldValueProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static SetFormFieldValueProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SetFormFieldValueProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static SetFormFieldValueProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetFormFieldValueProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Inserts at index and shifts later entries up; index may range from 0 to size, where size
     * appends.
     */
    private void addValue(int index, KeyPress value) {
        Objects.requireNonNull(value);
        ensureValueIsMutable();
        this.value_.add(index, value);
    }

    private void setValue(int index, KeyPress.Builder value) {
        ensureValueIsMutable();
        // The builder is built into a KeyPress at this point, so later changes to that builder do
        // not reach the list.
        this.value_.set(index, (KeyPress) value.build());
    }

    public static SetFormFieldValueProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SetFormFieldValueProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    private void setElement(ElementReferenceProto.Builder value) {
        // Builds the nested builder now and replaces any existing element outright.
        this.element_ = (ElementReferenceProto) value.build();
        this.bitField0_ |= 1;
    }

    private void addValue(int index, KeyPress.Builder value) {
        ensureValueIsMutable();
        this.value_.add(index, (KeyPress) value.build());
    }

    private void addValue(KeyPress.Builder value) {
        ensureValueIsMutable();
        this.value_.add((KeyPress) value.build());
    }

    private void addAllValue(Iterable<? extends KeyPress> values) {
        ensureValueIsMutable();
        // Appends every KeyPress the iterable yields, in iteration order, after the existing
        // entries.
        AbstractMessageLite.addAll(values, this.value_);
    }

    private void addValue(KeyPress value) {
        Objects.requireNonNull(value);
        ensureValueIsMutable();
        this.value_.add(value);
    }

    /**
     * Reads delegate to the wrapped instance; writes call copyOnWrite and then a static invoke
     * bridge, so a message already returned by build is left as it was.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SetFormFieldValueProto, Builder> implements SetFormFieldValueProtoOrBuilder {
        private Builder() {
            // Starts on the shared frozen default; the first copyOnWrite gives the builder its own
            // instance.
            super(SetFormFieldValueProto.defaultInstance());
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProtoOrBuilder
        public boolean hasElement() {
            return ((SetFormFieldValueProto) this.instance).hasElement();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProtoOrBuilder
        public ElementReferenceProto getElement() {
            return ((SetFormFieldValueProto) this.instance).getElement();
        }

        public Builder setElement(ElementReferenceProto value) {
            copyOnWrite();
            SetFormFieldValueProto.invokeSetElement((SetFormFieldValueProto) this.instance, value);
            return this;
        }

        public Builder setElement(ElementReferenceProto.Builder builderForValue) {
            copyOnWrite();
            SetFormFieldValueProto.invokeSetElementBuilder((SetFormFieldValueProto) this.instance, builderForValue);
            return this;
        }

        /**
         * Merges into any existing element rather than replacing it; see mergeElement for the
         * cases.
         */
        public Builder mergeElement(ElementReferenceProto value) {
            copyOnWrite();
            SetFormFieldValueProto.invokeMergeElement((SetFormFieldValueProto) this.instance, value);
            return this;
        }

        public Builder clearElement() {
            copyOnWrite();
            SetFormFieldValueProto.invokeClearElement((SetFormFieldValueProto) this.instance);
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProtoOrBuilder
        public List<KeyPress> getValueList() {
            // Wrapped in an unmodifiable view so callers cannot edit the list without going
            // through copyOnWrite.
            return Collections.unmodifiableList(((SetFormFieldValueProto) this.instance).getValueList());
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProtoOrBuilder
        public int getValueCount() {
            return ((SetFormFieldValueProto) this.instance).getValueCount();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.SetFormFieldValueProtoOrBuilder
        public KeyPress getValue(int index) {
            return ((SetFormFieldValueProto) this.instance).getValue(index);
        }

        /**
         * Replaces one entry in place; index must lie within 0 to getValueCount()-1.
         */
        public Builder setValue(int index, KeyPress value) {
            copyOnWrite();
            SetFormFieldValueProto.invokeSetValue((SetFormFieldValueProto) this.instance, index, value);
            return this;
        }

        public Builder setValue(int index, KeyPress.Builder builderForValue) {
            copyOnWrite();
            SetFormFieldValueProto.invokeSetValueBuilder((SetFormFieldValueProto) this.instance, index, builderForValue);
            return this;
        }

        public Builder addValue(KeyPress value) {
            copyOnWrite();
            SetFormFieldValueProto.invokeAddValue((SetFormFieldValueProto) this.instance, value);
            return this;
        }

        /**
         * Inserts at index, which may range from 0 to getValueCount(), shifting later entries up.
         */
        public Builder addValue(int index, KeyPress value) {
            copyOnWrite();
            SetFormFieldValueProto.invokeAddValueAt((SetFormFieldValueProto) this.instance, index, value);
            return this;
        }

        public Builder addValue(KeyPress.Builder builderForValue) {
            copyOnWrite();
            SetFormFieldValueProto.invokeAddValueBuilder((SetFormFieldValueProto) this.instance, builderForValue);
            return this;
        }

        public Builder addValue(int index, KeyPress.Builder builderForValue) {
            copyOnWrite();
            SetFormFieldValueProto.invokeAddValueBuilderAt((SetFormFieldValueProto) this.instance, index, builderForValue);
            return this;
        }

        public Builder addAllValue(Iterable<? extends KeyPress> values) {
            copyOnWrite();
            SetFormFieldValueProto.invokeAddAllValue((SetFormFieldValueProto) this.instance, values);
            return this;
        }

        /**
         * Leaves the list empty by putting back the shared empty list.
         */
        public Builder clearValue() {
            copyOnWrite();
            SetFormFieldValueProto.invokeClearValue((SetFormFieldValueProto) this.instance);
            return this;
        }

        public Builder removeValue(int index) {
            copyOnWrite();
            SetFormFieldValueProto.invokeRemoveValue((SetFormFieldValueProto) this.instance, index);
            return this;
        }
    }

    /**
     * Package-visible bridges from the Builder to the private mutators; each Builder method calls
     * copyOnWrite before calling one.
     */
    static void invokeAddAllValue(SetFormFieldValueProto instance, Iterable values) {
        instance.addAllValue(values);
    }

    static void invokeAddValueBuilderAt(SetFormFieldValueProto instance, int index, KeyPress.Builder value) {
        instance.addValue(index, value);
    }

    static void invokeAddValueAt(SetFormFieldValueProto instance, int index, KeyPress value) {
        instance.addValue(index, value);
    }

    static void invokeAddValueBuilder(SetFormFieldValueProto instance, KeyPress.Builder value) {
        instance.addValue(value);
    }

    static void invokeAddValue(SetFormFieldValueProto instance, KeyPress value) {
        instance.addValue(value);
    }

    static void invokeClearElement(SetFormFieldValueProto instance) {
        instance.clearElement();
    }

    static void invokeClearValue(SetFormFieldValueProto instance) {
        instance.clearValue();
    }

    static void invokeMergeElement(SetFormFieldValueProto instance, ElementReferenceProto value) {
        instance.mergeElement(value);
    }

    static void invokeRemoveValue(SetFormFieldValueProto instance, int index) {
        instance.removeValue(index);
    }

    static void invokeSetElementBuilder(SetFormFieldValueProto instance, ElementReferenceProto.Builder value) {
        instance.setElement(value);
    }

    static void invokeSetElement(SetFormFieldValueProto instance, ElementReferenceProto value) {
        instance.setElement(value);
    }

    static void invokeSetValueBuilder(SetFormFieldValueProto instance, int index, KeyPress.Builder value) {
        instance.setValue(index, value);
    }

    static void invokeSetValue(SetFormFieldValueProto instance, int index, KeyPress value) {
        instance.setValue(index, value);
    }

    /**
     * Used by the Builder constructor as its starting instance.
     */
    static SetFormFieldValueProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after the PARSER field initialiser, assigns the shared default and freezes it, so
        // its value_ list cannot be changed in place.
        SetFormFieldValueProto setFormFieldValueProto = new SetFormFieldValueProto();
        DEFAULT_INSTANCE = setFormFieldValueProto;
        setFormFieldValueProto.makeImmutable();
    }

    /**
     * Reads the message from the stream until the stream ends, unlike parseDelimitedFrom, which
     * reads a length prefix first.
     */
    public static SetFormFieldValueProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SetFormFieldValueProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetFormFieldValueProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SetFormFieldValueProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static SetFormFieldValueProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SetFormFieldValueProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetFormFieldValueProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SetFormFieldValueProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }
}
