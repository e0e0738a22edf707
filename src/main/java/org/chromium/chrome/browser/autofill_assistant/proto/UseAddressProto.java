/*
 * Holds a protocol-buffer-lite message with a name, a prompt, a form field element reference, a
 * repeated list of required-field entries and a set of autofill strings. It also holds the nested
 * RequiredField message, which pairs an address-field enum with an element reference and a
 * key-press flag. Each singular field records its presence in one bit of bitField0_: setters and
 * the stream parser set the bit, clear methods reset it, has-methods read it, and writeTo and
 * getSerializedSize consult it so that only present fields reach the wire. Builders change a
 * private instance only after copyOnWrite. Parsing, merging and parser creation all pass through
 * dynamicMethod, which uses the shared immutable DEFAULT_INSTANCE as the prototype.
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

/**
 * The wire field numbers in use are 1, 2, 4, 6 and 8, and the parser tags and writer calls below
 * match exactly these numbers.
 */
public final class UseAddressProto extends GeneratedMessageLite<UseAddressProto, UseAddressProto.Builder> implements UseAddressProtoOrBuilder {
    public static final int FORM_FIELD_ELEMENT_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Created lazily under GET_PARSER with double-checked locking; volatile makes the reference
     * written inside the synchronized block visible to threads that read it without the lock.
     */
    private static volatile Parser<UseAddressProto> PARSER = null;
    public static final int PROMPT_FIELD_NUMBER = 2;
    public static final int REQUIRED_FIELDS_FIELD_NUMBER = 6;
    public static final int STRINGS_FIELD_NUMBER = 8;
    /**
     * Presence bits for the singular fields: 1 is name, 2 is prompt, 4 is formFieldElement and 8
     * is strings. The repeated list has no bit, because its presence is just its size.
     */
    private int bitField0_;
    /**
     * Stays null until a value is set or parsed. getFormFieldElement substitutes the default
     * instance, so callers never receive null and must use hasFormFieldElement to tell unset from
     * set-to-default.
     */
    private ElementReferenceProto formFieldElement_;
    private AutofillStrings strings_;
    /**
     * Shared prototype that all parseFrom overloads, parser() and newBuilder start from. It is
     * frozen in the static block, and its fields keep their initial values.
     */
    private static final UseAddressProto DEFAULT_INSTANCE = new UseAddressProto();
    private String name_ = "";
    private String prompt_ = "";
    /**
     * Starts as the library's shared empty immutable list; ensureRequiredFieldsIsMutable swaps in
     * a mutable copy before the first write.
     */
    private Internal.ProtobufList<RequiredField> requiredFields_ = emptyProtobufList();

    private UseAddressProto() {
    }

    static {
        // Freezing the shared default keeps it from being altered through the code paths that hand
        // it out. For this class the call reaches MAKE_IMMUTABLE, which also freezes
        // requiredFields_.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Nested message with an enum at field 1, a message at field 2 and a bool at field 3. Its own
     * bitField0_ uses bits 1, 2 and 4 for them, in that order.
     */
    public static final class RequiredField extends GeneratedMessageLite<RequiredField, RequiredField.Builder> implements RequiredFieldOrBuilder {
        public static final int ADDRESS_FIELD_FIELD_NUMBER = 1;
        public static final int ELEMENT_FIELD_NUMBER = 2;
        private static volatile Parser<RequiredField> PARSER = null;
        public static final int SIMULATE_KEY_PRESSES_FIELD_NUMBER = 3;
        /**
         * Kept as the raw wire number rather than as an enum reference; getAddressField maps it
         * back to a constant on each call.
         */
        private int addressField_;
        private int bitField0_;
        private ElementReferenceProto element_;
        /**
         * Defaults to false. Only bit 4 of bitField0_ tells an explicit false from an unset flag.
         */
        private boolean simulateKeyPresses_;
        /**
         * Frozen in the static block below and shared by the parse, parser and newBuilder methods
         * of this nested class.
         */
        private static final RequiredField DEFAULT_INSTANCE = new RequiredField();

        private RequiredField() {
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each constant carries the number that is written on the wire. UNDEFINED is 0, which is
         * also the value an unset or unrecognised addressField_ reads as.
         */
        public enum AddressField implements Internal.EnumLite {
            UNDEFINED(0),
            FIRST_NAME(1),
            LAST_NAME(2),
            FULL_NAME(3),
            PHONE_NUMBER(4),
            EMAIL(5),
            ORGANIZATION(6),
            COUNTRY_CODE(7),
            REGION(8),
            STREET_ADDRESS(9),
            LOCALITY(10),
            DEPENDANT_LOCALITY(11),
            POSTAL_CODE(12);
            
            /**
             * Integer copies of each constant's number, equal to what getNumber returns for that
             * constant.
             */
            public static final int COUNTRY_CODE_VALUE = 7;
            public static final int DEPENDANT_LOCALITY_VALUE = 11;
            public static final int EMAIL_VALUE = 5;
            public static final int FIRST_NAME_VALUE = 1;
            public static final int FULL_NAME_VALUE = 3;
            public static final int LAST_NAME_VALUE = 2;
            public static final int LOCALITY_VALUE = 10;
            public static final int ORGANIZATION_VALUE = 6;
            public static final int PHONE_NUMBER_VALUE = 4;
            public static final int POSTAL_CODE_VALUE = 12;
            public static final int REGION_VALUE = 8;
            public static final int STREET_ADDRESS_VALUE = 9;
            public static final int UNDEFINED_VALUE = 0;
            /**
             * Lookup object handed to the protobuf runtime for mapping wire numbers to constants;
             * it delegates to forNumber, so an unrecognised number yields null.
             */
            private static final Internal.EnumLiteMap<AddressField> internalValueMap = new Internal.EnumLiteMap<AddressField>() {
                @Override
                public AddressField findValueByNumber(int i) {
                    return AddressField.forNumber(i);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Deprecated alias for forNumber that keeps the same null result for unknown numbers.
             */
            @Deprecated
            public static AddressField valueOf(int i) {
                return forNumber(i);
            }

            /**
             * Returns null for any number outside 0 to 12, for example 13 or -1. Callers must
             * handle that null: getAddressField turns it into UNDEFINED, and the stream parser
             * keeps such a value as an unknown field.
             */
            public static AddressField forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNDEFINED;
                    case 1:
                        return FIRST_NAME;
                    case 2:
                        return LAST_NAME;
                    case 3:
                        return FULL_NAME;
                    case 4:
                        return PHONE_NUMBER;
                    case 5:
                        return EMAIL;
                    case 6:
                        return ORGANIZATION;
                    case 7:
                        return COUNTRY_CODE;
                    case 8:
                        return REGION;
                    case 9:
                        return STREET_ADDRESS;
                    case 10:
                        return LOCALITY;
                    case 11:
                        return DEPENDANT_LOCALITY;
                    case 12:
                        return POSTAL_CODE;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<AddressField> internalGetValueMap() {
                return internalValueMap;
            }

            AddressField(int i) {
                this.value = i;
            }
        }

        @Override
        public boolean hasAddressField() {
            // Each mask is a single bit, so the masked value is either 0 or the mask itself, and
            // comparing with the mask tests that one bit.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public AddressField getAddressField() {
            // A stored number with no constant reads as UNDEFINED rather than null. An unset field
            // also stores 0, which maps to UNDEFINED, so only hasAddressField can tell unset apart
            // from an explicit UNDEFINED.
            AddressField forNumber = AddressField.forNumber(this.addressField_);
            return forNumber == null ? AddressField.UNDEFINED : forNumber;
        }

        /**
         * Null is rejected with NullPointerException before any state changes, so a failed call
         * leaves both the bit and the value as they were.
         */
        private void setAddressField(AddressField addressField) {
            if (addressField != null) {
                this.bitField0_ |= 1;
                this.addressField_ = addressField.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        private void clearAddressField() {
            // -2 is ~1 in two's complement, all bits set except bit 0, so the AND clears only the
            // address-field bit. Likewise -3 and -5 below clear only bits 2 and 4.
            this.bitField0_ &= -2;
            this.addressField_ = 0;
        }

        @Override
        public boolean hasElement() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public ElementReferenceProto getElement() {
            // An unset element reads as the shared default instance instead of null.
            ElementReferenceProto elementReferenceProto = this.element_;
            return elementReferenceProto == null ? ElementReferenceProto.getDefaultInstance() : elementReferenceProto;
        }

        private void setElement(ElementReferenceProto elementReferenceProto) {
            if (elementReferenceProto != null) {
                this.element_ = elementReferenceProto;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void setElement(ElementReferenceProto.Builder builder) {
            // The builder's message is built here, so later changes to that builder do not reach
            // this field.
            this.element_ = builder.build();
            this.bitField0_ |= 2;
        }

        /**
         * If nothing is stored yet, or only the shared default is stored, the argument is taken as
         * is and no builder round trip happens. Otherwise the argument is merged into a builder
         * copy of the current value, and buildPartial skips the initialization check. For example,
         * a current value with one field set merged with an argument that sets another ends up
         * with both set.
         */
        private void mergeElement(ElementReferenceProto elementReferenceProto) {
            ElementReferenceProto elementReferenceProto2 = this.element_;
            if (elementReferenceProto2 == null || elementReferenceProto2 == ElementReferenceProto.getDefaultInstance()) {
                this.element_ = elementReferenceProto;
            } else {
                this.element_ = ElementReferenceProto.newBuilder(this.element_).mergeFrom(elementReferenceProto).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearElement() {
            // Dropping the reference makes getElement fall back to the default instance again; the
            // bit is cleared alongside it.
            this.element_ = null;
            this.bitField0_ &= -3;
        }

        @Override
        public boolean hasSimulateKeyPresses() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean getSimulateKeyPresses() {
            return this.simulateKeyPresses_;
        }

        /**
         * Setting false still sets bit 4, so hasSimulateKeyPresses becomes true and writeTo emits
         * an explicit false.
         */
        private void setSimulateKeyPresses(boolean z) {
            this.bitField0_ |= 4;
            this.simulateKeyPresses_ = z;
        }

        private void clearSimulateKeyPresses() {
            this.bitField0_ &= -5;
            this.simulateKeyPresses_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeEnum(1, this.addressField_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(2, getElement());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBool(3, this.simulateKeyPresses_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation; later calls return the
            // cached total.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // computeEnumSize counts the tag byte plus the varint. For PHONE_NUMBER (4) that is 1
            // + 1 = 2 bytes, and a present simulateKeyPresses adds another 2, giving 4.
            int computeEnumSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeEnumSize(1, this.addressField_) + 0 : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeEnumSize += CodedOutputStream.computeMessageSize(2, getElement());
            }
            if ((this.bitField0_ & 4) == 4) {
                computeEnumSize += CodedOutputStream.computeBoolSize(3, this.simulateKeyPresses_);
            }
            // Unknown fields are counted so the total matches exactly what writeTo emits.
            int serializedSize = computeEnumSize + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library, which
         * throws InvalidProtocolBufferException on malformed input.
         */
        public static RequiredField parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (RequiredField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RequiredField parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RequiredField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RequiredField parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (RequiredField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static RequiredField parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RequiredField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static RequiredField parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (RequiredField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RequiredField parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RequiredField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RequiredField parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (RequiredField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RequiredField parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RequiredField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix, then parses exactly that many following bytes as one
         * message.
         */
        public static RequiredField parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (RequiredField) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Wraps a private RequiredField instance. Each mutator calls copyOnWrite first, so a
         * message already returned by build() is not changed by later builder calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequiredField, Builder> implements RequiredFieldOrBuilder {
            private Builder() {
                // Begins on the shared default; the first copyOnWrite replaces it with a fresh
                // mutable copy before any change.
                super(RequiredField.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasAddressField() {
                // Read-only delegates query the current instance directly and need no copy.
                return ((RequiredField) this.instance).hasAddressField();
            }

            @Override
            public AddressField getAddressField() {
                return ((RequiredField) this.instance).getAddressField();
            }

            public Builder setAddressField(AddressField addressField) {
                // copyOnWrite must run before the private setter; without it the setter would
                // write into the shared default or into a message already built.
                copyOnWrite();
                ((RequiredField) this.instance).setAddressField(addressField);
                return this;
            }

            public Builder clearAddressField() {
                copyOnWrite();
                ((RequiredField) this.instance).clearAddressField();
                return this;
            }

            @Override
            public boolean hasElement() {
                return ((RequiredField) this.instance).hasElement();
            }

            @Override
            public ElementReferenceProto getElement() {
                return ((RequiredField) this.instance).getElement();
            }

            public Builder setElement(ElementReferenceProto elementReferenceProto) {
                copyOnWrite();
                ((RequiredField) this.instance).setElement(elementReferenceProto);
                return this;
            }

            public Builder setElement(ElementReferenceProto.Builder builder) {
                copyOnWrite();
                ((RequiredField) this.instance).setElement(builder);
                return this;
            }

            public Builder mergeElement(ElementReferenceProto elementReferenceProto) {
                copyOnWrite();
                ((RequiredField) this.instance).mergeElement(elementReferenceProto);
                return this;
            }

            public Builder clearElement() {
                copyOnWrite();
                ((RequiredField) this.instance).clearElement();
                return this;
            }

            @Override
            public boolean hasSimulateKeyPresses() {
                return ((RequiredField) this.instance).hasSimulateKeyPresses();
            }

            @Override
            public boolean getSimulateKeyPresses() {
                return ((RequiredField) this.instance).getSimulateKeyPresses();
            }

            public Builder setSimulateKeyPresses(boolean z) {
                copyOnWrite();
                ((RequiredField) this.instance).setSimulateKeyPresses(z);
                return this;
            }

            public Builder clearSimulateKeyPresses() {
                copyOnWrite();
                ((RequiredField) this.instance).clearSimulateKeyPresses();
                return this;
            }
        }

        /**
         * Single dispatch point through which the runtime creates instances and builders, merges,
         * parses, and obtains the default instance and the parser.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequiredField();
                // Returns a non-null object unconditionally, with no per-field checks.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // No repeated field exists here, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // The visitor decides per field which value wins. When it is the merge
                    // visitor, the presence bits of the other message are ORed in as well; for
                    // example, bits 1 here and 2|4 there give 7.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    RequiredField requiredField = (RequiredField) obj2;
                    // Both presence flags are passed, so a merge takes the other message's value
                    // only when that message has the field set.
                    this.addressField_ = visitor.visitInt(hasAddressField(), this.addressField_, requiredField.hasAddressField(), requiredField.addressField_);
                    // Raw fields, which may be null, are passed rather than the getters, so an
                    // unset element is not mistaken for a present default.
                    this.element_ = (ElementReferenceProto) visitor.visitMessage(this.element_, requiredField.element_);
                    this.simulateKeyPresses_ = visitor.visitBoolean(hasSimulateKeyPresses(), this.simulateKeyPresses_, requiredField.hasSimulateKeyPresses(), requiredField.simulateKeyPresses_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= requiredField.bitField0_;
                    }
                    return this;
                // A tag is the field number shifted left by 3, ORed with the wire type. So 8 is
                // field 1 as a varint, 18 is field 2 length-delimited, and 24 is field 3 as a
                // varint. Tag 0 means the input has ended.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    boolean z = false;
                    while (!z) {
                        try {
                            try {
                                int readTag = codedInputStream.readTag();
                                if (readTag == 0) {
                                    z = true;
                                } else if (readTag == 8) {
                                    int readEnum = codedInputStream.readEnum();
                                    // An enum number with no constant is kept as an unknown varint
                                    // on field 1 instead of being dropped. writeTo then re-emits
                                    // it through unknownFields, while hasAddressField stays false.
                                    if (AddressField.forNumber(readEnum) == null) {
                                        super.mergeVarintField(1, readEnum);
                                    } else {
                                        this.bitField0_ |= 1;
                                        this.addressField_ = readEnum;
                                    }
                                } else if (readTag == 18) {
                                    // When an element is already present, its builder is captured
                                    // before reading. A repeated occurrence of this singular
                                    // message then merges into the earlier one instead of
                                    // replacing it.
                                    ElementReferenceProto.Builder builder = (this.bitField0_ & 2) == 2 ? (ElementReferenceProto.Builder) this.element_.toBuilder() : null;
                                    ElementReferenceProto elementReferenceProto = (ElementReferenceProto) codedInputStream.readMessage(ElementReferenceProto.parser(), extensionRegistryLite);
                                    this.element_ = elementReferenceProto;
                                    if (builder != null) {
                                        builder.mergeFrom(elementReferenceProto);
                                        this.element_ = (ElementReferenceProto) builder.buildPartial();
                                    }
                                    this.bitField0_ |= 2;
                                } else if (readTag == 24) {
                                    this.bitField0_ |= 4;
                                    this.simulateKeyPresses_ = codedInputStream.readBool();
                                } else if (!parseUnknownField(readTag, codedInputStream)) {
                                    z = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message is attached to the exception through
                                // setUnfinishedMessage, so what was read before the failure stays
                                // reachable.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                // Plain I/O failures are turned into
                                // InvalidProtocolBufferException with the same message text before
                                // wrapping.
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Parsing changes this instance in place; after the switch, this case returns
                    // DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Checked once without the lock and again inside it, so concurrent first calls
                    // still create only one parser.
                    if (PARSER == null) {
                        synchronized (RequiredField.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any operation not listed above is reported as unsupported rather than
                    // ignored.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static RequiredField getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequiredField> parser() {
            // getParserForType reaches the GET_PARSER case, so every caller shares the single
            // lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static RequiredField parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RequiredField) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            // toBuilder on the default reaches NEW_BUILDER and returns an empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RequiredField requiredField) {
            // Starts from the default and merges the given message in, so the builder holds every
            // field that message has present.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(requiredField);
        }
    }

    /**
     * Implemented by both the message and its Builder, so read-only code can accept either one.
     */
    public interface RequiredFieldOrBuilder extends MessageLiteOrBuilder {
        RequiredField.AddressField getAddressField();

        ElementReferenceProto getElement();

        boolean getSimulateKeyPresses();

        boolean hasAddressField();

        boolean hasElement();

        boolean hasSimulateKeyPresses();
    }

    @Override
    public boolean hasName() {
        // Reads bit 1. getName returns the stored default when the name is unset, so only this
        // method tells unset from explicitly set to that value.
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        // Encodes the string as UTF-8 on each call, producing a new ByteString every time.
        return ByteString.copyFromUtf8(this.name_);
    }

    /**
     * Null is rejected before bit 1 or the value change.
     */
    private void setName(String str) {
        if (str != null) {
            this.bitField0_ |= 1;
            this.name_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearName() {
        this.bitField0_ &= -2;
        // Clearing resets bit 1 and restores the value held by the default instance.
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 1;
            // The bytes are decoded as UTF-8 into the stored string, and bit 1 is set just as in
            // setName.
            this.name_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public boolean hasPrompt() {
        // Reads bit 2, with the same unset-versus-default distinction as hasName.
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public String getPrompt() {
        return this.prompt_;
    }

    @Override
    public ByteString getPromptBytes() {
        // Encodes the prompt as UTF-8 anew on each call.
        return ByteString.copyFromUtf8(this.prompt_);
    }

    private void setPrompt(String str) {
        if (str != null) {
            this.bitField0_ |= 2;
            this.prompt_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPrompt() {
        this.bitField0_ &= -3;
        // Clearing resets bit 2 and restores the default instance's prompt.
        this.prompt_ = getDefaultInstance().getPrompt();
    }

    private void setPromptBytes(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 2;
            this.prompt_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public boolean hasFormFieldElement() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public ElementReferenceProto getFormFieldElement() {
        ElementReferenceProto elementReferenceProto = this.formFieldElement_;
        // An unset form field element reads as the shared default instance rather than null.
        return elementReferenceProto == null ? ElementReferenceProto.getDefaultInstance() : elementReferenceProto;
    }

    private void setFormFieldElement(ElementReferenceProto elementReferenceProto) {
        if (elementReferenceProto != null) {
            this.formFieldElement_ = elementReferenceProto;
            this.bitField0_ |= 4;
            return;
        }
        throw new NullPointerException();
    }

    private void setFormFieldElement(ElementReferenceProto.Builder builder) {
        // build() is called here, so later edits to the passed builder leave this field unchanged.
        this.formFieldElement_ = builder.build();
        this.bitField0_ |= 4;
    }

    /**
     * If nothing is stored, or only the shared default, the argument is taken as is. Otherwise it
     * is merged into a builder copy of the stored element, and bit 4 is set in both cases.
     */
    private void mergeFormFieldElement(ElementReferenceProto elementReferenceProto) {
        ElementReferenceProto elementReferenceProto2 = this.formFieldElement_;
        if (elementReferenceProto2 == null || elementReferenceProto2 == ElementReferenceProto.getDefaultInstance()) {
            this.formFieldElement_ = elementReferenceProto;
        } else {
            this.formFieldElement_ = ElementReferenceProto.newBuilder(this.formFieldElement_).mergeFrom(elementReferenceProto).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearFormFieldElement() {
        // Nulling the reference and clearing bit 4 makes getFormFieldElement return the default
        // instance again.
        this.formFieldElement_ = null;
        this.bitField0_ &= -5;
    }

    @Override
    public List<RequiredField> getRequiredFieldsList() {
        // Returns the backing list itself. Once the message is frozen that list rejects changes,
        // and the Builder wraps it in an unmodifiable view.
        return this.requiredFields_;
    }

    public List<? extends RequiredFieldOrBuilder> getRequiredFieldsOrBuilderList() {
        // The same backing list, seen through the read-only interface type.
        return this.requiredFields_;
    }

    @Override
    public int getRequiredFieldsCount() {
        return this.requiredFields_.size();
    }

    @Override
    public RequiredField getRequiredFields(int i) {
        // Standard list indexing applies: any index outside 0 to count-1 throws
        // IndexOutOfBoundsException.
        return this.requiredFields_.get(i);
    }

    public RequiredFieldOrBuilder getRequiredFieldsOrBuilder(int i) {
        return this.requiredFields_.get(i);
    }

    /**
     * Both the shared empty list and a frozen list are unmodifiable, so a mutable copy replaces
     * them before the first change. Every add, set and remove below calls this first.
     */
    private void ensureRequiredFieldsIsMutable() {
        if (!this.requiredFields_.isModifiable()) {
            this.requiredFields_ = GeneratedMessageLite.mutableCopy(this.requiredFields_);
        }
    }

    /**
     * Null is rejected before the copy is made. The index must already exist, because set replaces
     * an entry and never grows the list.
     */
    private void setRequiredFields(int i, RequiredField requiredField) {
        if (requiredField != null) {
            ensureRequiredFieldsIsMutable();
            this.requiredFields_.set(i, requiredField);
            return;
        }
        throw new NullPointerException();
    }

    private void setRequiredFields(int i, RequiredField.Builder builder) {
        ensureRequiredFieldsIsMutable();
        // The builder is built at the moment of the call, so later changes to it do not reach the
        // stored entry.
        this.requiredFields_.set(i, builder.build());
    }

    private void addRequiredFields(RequiredField requiredField) {
        if (requiredField != null) {
            ensureRequiredFieldsIsMutable();
            this.requiredFields_.add(requiredField);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Inserting at an index shifts later entries up by one; the index may range from 0 to the
     * current size.
     */
    private void addRequiredFields(int i, RequiredField requiredField) {
        if (requiredField != null) {
            ensureRequiredFieldsIsMutable();
            this.requiredFields_.add(i, requiredField);
            return;
        }
        throw new NullPointerException();
    }

    private void addRequiredFields(RequiredField.Builder builder) {
        ensureRequiredFieldsIsMutable();
        this.requiredFields_.add(builder.build());
    }

    private void addRequiredFields(int i, RequiredField.Builder builder) {
        ensureRequiredFieldsIsMutable();
        this.requiredFields_.add(i, builder.build());
    }

    /**
     * Entries are appended in the iterable's order after any existing ones.
     */
    private void addAllRequiredFields(Iterable<? extends RequiredField> iterable) {
        ensureRequiredFieldsIsMutable();
        AbstractMessageLite.addAll(iterable, this.requiredFields_);
    }

    /**
     * Removing shifts later entries down by one, so the indices of all following entries drop by
     * one.
     */
    private void removeRequiredFields(int i) {
        ensureRequiredFieldsIsMutable();
        this.requiredFields_.remove(i);
    }

    private void clearRequiredFields() {
        // The shared empty list is swapped in rather than cleared in place, so the next add makes
        // a fresh mutable copy.
        this.requiredFields_ = emptyProtobufList();
    }

    @Override
    public boolean hasStrings() {
        // Reads bit 8, the last singular-field presence bit.
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public AutofillStrings getStrings() {
        AutofillStrings autofillStrings = this.strings_;
        // An unset strings field reads as the shared default instance instead of null.
        return autofillStrings == null ? AutofillStrings.getDefaultInstance() : autofillStrings;
    }

    private void setStrings(AutofillStrings autofillStrings) {
        if (autofillStrings != null) {
            this.strings_ = autofillStrings;
            this.bitField0_ |= 8;
            return;
        }
        throw new NullPointerException();
    }

    private void setStrings(AutofillStrings.Builder builder) {
        this.strings_ = builder.build();
        this.bitField0_ |= 8;
    }

    /**
     * Same merge rule as the element fields: take the argument when nothing or the default is
     * stored, otherwise merge it into a builder copy of the stored value.
     */
    private void mergeStrings(AutofillStrings autofillStrings) {
        AutofillStrings autofillStrings2 = this.strings_;
        if (autofillStrings2 == null || autofillStrings2 == AutofillStrings.getDefaultInstance()) {
            this.strings_ = autofillStrings;
        } else {
            this.strings_ = AutofillStrings.newBuilder(this.strings_).mergeFrom(autofillStrings).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearStrings() {
        // Nulling the reference and clearing bit 8 makes getStrings fall back to the default
        // again.
        this.strings_ = null;
        this.bitField0_ &= -9;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeString(1, getName());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeString(2, getPrompt());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeMessage(4, getFormFieldElement());
        }
        for (int i = 0; i < this.requiredFields_.size(); i++) {
            codedOutputStream.writeMessage(6, this.requiredFields_.get(i));
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeMessage(8, getStrings());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached total when it is not -1. Otherwise the size is summed from the
        // present fields and stored for the next call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // A string costs a tag byte, a length varint and its UTF-8 bytes; for a two-character
        // ASCII name that is 1 + 1 + 2 = 4 bytes.
        int computeStringSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeStringSize(1, getName()) + 0 : 0;
        if ((this.bitField0_ & 2) == 2) {
            computeStringSize += CodedOutputStream.computeStringSize(2, getPrompt());
        }
        if ((this.bitField0_ & 4) == 4) {
            computeStringSize += CodedOutputStream.computeMessageSize(4, getFormFieldElement());
        }
        for (int i2 = 0; i2 < this.requiredFields_.size(); i2++) {
            // Each entry costs a tag byte, a length varint and its own size, so an entry of 2
            // bytes adds 1 + 1 + 2 = 4.
            computeStringSize += CodedOutputStream.computeMessageSize(6, this.requiredFields_.get(i2));
        }
        if ((this.bitField0_ & 8) == 8) {
            computeStringSize += CodedOutputStream.computeMessageSize(8, getStrings());
        }
        // Unknown fields kept from parsing are included, so the result matches the byte count that
        // writeTo produces.
        int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Each overload hands DEFAULT_INSTANCE to the library as the prototype and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static UseAddressProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UseAddressProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UseAddressProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UseAddressProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UseAddressProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UseAddressProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UseAddressProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UseAddressProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UseAddressProto parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (UseAddressProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UseAddressProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UseAddressProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UseAddressProto parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (UseAddressProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UseAddressProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UseAddressProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix, then parses exactly that many bytes as one message.
     */
    public static UseAddressProto parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (UseAddressProto) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UseAddressProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UseAddressProto) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Wraps a private UseAddressProto instance. Every mutator calls copyOnWrite first, so messages
     * already built stay unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UseAddressProto, Builder> implements UseAddressProtoOrBuilder {
        private Builder() {
            // Begins on the shared default until the first copyOnWrite replaces it with a mutable
            // copy.
            super(UseAddressProto.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasName() {
            return ((UseAddressProto) this.instance).hasName();
        }

        @Override
        public String getName() {
            return ((UseAddressProto) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((UseAddressProto) this.instance).getNameBytes();
        }

        public Builder setName(String str) {
            // copyOnWrite must come before the private setter; otherwise the change would land in
            // the shared default or in an already built message.
            copyOnWrite();
            ((UseAddressProto) this.instance).setName(str);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((UseAddressProto) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ((UseAddressProto) this.instance).setNameBytes(byteString);
            return this;
        }

        @Override
        public boolean hasPrompt() {
            return ((UseAddressProto) this.instance).hasPrompt();
        }

        @Override
        public String getPrompt() {
            return ((UseAddressProto) this.instance).getPrompt();
        }

        @Override
        public ByteString getPromptBytes() {
            return ((UseAddressProto) this.instance).getPromptBytes();
        }

        public Builder setPrompt(String str) {
            copyOnWrite();
            ((UseAddressProto) this.instance).setPrompt(str);
            return this;
        }

        public Builder clearPrompt() {
            copyOnWrite();
            ((UseAddressProto) this.instance).clearPrompt();
            return this;
        }

        public Builder setPromptBytes(ByteString byteString) {
            copyOnWrite();
            ((UseAddressProto) this.instance).setPromptBytes(byteString);
            return this;
        }

        @Override
        public boolean hasFormFieldElement() {
            return ((UseAddressProto) this.instance).hasFormFieldElement();
        }

        @Override
        public ElementReferenceProto getFormFieldElement() {
            return ((UseAddressProto) this.instance).getFormFieldElement();
        }

        public Builder setFormFieldElement(ElementReferenceProto elementReferenceProto) {
            copyOnWrite();
            ((UseAddressProto) this.instance).setFormFieldElement(elementReferenceProto);
            return this;
        }

        public Builder setFormFieldElement(ElementReferenceProto.Builder builder) {
            copyOnWrite();
            ((UseAddressProto) this.instance).setFormFieldElement(builder);
            return this;
        }

        public Builder mergeFormFieldElement(ElementReferenceProto elementReferenceProto) {
            copyOnWrite();
            ((UseAddressProto) this.instance).mergeFormFieldElement(elementReferenceProto);
            return this;
        }

        public Builder clearFormFieldElement() {
            copyOnWrite();
            ((UseAddressProto) this.instance).clearFormFieldElement();
            return this;
        }

        @Override
        public List<RequiredField> getRequiredFieldsList() {
            // The list is wrapped as unmodifiable, so callers cannot change entries without going
            // through the copying mutators below.
            return Collections.unmodifiableList(((UseAddressProto) this.instance).getRequiredFieldsList());
        }

        @Override
        public int getRequiredFieldsCount() {
            return ((UseAddressProto) this.instance).getRequiredFieldsCount();
        }

        @Override
        public RequiredField getRequiredFields(int i) {
            return ((UseAddressProto) this.instance).getRequiredFields(i);
        }

        /**
         * Replaces the entry at an existing index; null and out-of-range indices fail in the
         * delegated method.
         */
        public Builder setRequiredFields(int i, RequiredField requiredField) {
            copyOnWrite();
            ((UseAddressProto) this.instance).setRequiredFields(i, requiredField);
            return this;
        }

        public Builder setRequiredFields(int i, RequiredField.Builder builder) {
            copyOnWrite();
            ((UseAddressProto) this.instance).setRequiredFields(i, builder);
            return this;
        }

        /**
         * Appends one entry; the delegated method rejects null before copying the list.
         */
        public Builder addRequiredFields(RequiredField requiredField) {
            copyOnWrite();
            ((UseAddressProto) this.instance).addRequiredFields(requiredField);
            return this;
        }

        public Builder addRequiredFields(int i, RequiredField requiredField) {
            copyOnWrite();
            ((UseAddressProto) this.instance).addRequiredFields(i, requiredField);
            return this;
        }

        public Builder addRequiredFields(RequiredField.Builder builder) {
            copyOnWrite();
            ((UseAddressProto) this.instance).addRequiredFields(builder);
            return this;
        }

        public Builder addRequiredFields(int i, RequiredField.Builder builder) {
            copyOnWrite();
            ((UseAddressProto) this.instance).addRequiredFields(i, builder);
            return this;
        }

        /**
         * Appends every element of the iterable in order after the current entries.
         */
        public Builder addAllRequiredFields(Iterable<? extends RequiredField> iterable) {
            copyOnWrite();
            ((UseAddressProto) this.instance).addAllRequiredFields(iterable);
            return this;
        }

        public Builder removeRequiredFields(int i) {
            copyOnWrite();
            ((UseAddressProto) this.instance).removeRequiredFields(i);
            return this;
        }

        /**
         * Resets the list to the shared empty list, and later adds start a fresh copy.
         */
        public Builder clearRequiredFields() {
            copyOnWrite();
            ((UseAddressProto) this.instance).clearRequiredFields();
            return this;
        }

        @Override
        public boolean hasStrings() {
            return ((UseAddressProto) this.instance).hasStrings();
        }

        @Override
        public AutofillStrings getStrings() {
            return ((UseAddressProto) this.instance).getStrings();
        }

        public Builder setStrings(AutofillStrings autofillStrings) {
            copyOnWrite();
            ((UseAddressProto) this.instance).setStrings(autofillStrings);
            return this;
        }

        public Builder setStrings(AutofillStrings.Builder builder) {
            copyOnWrite();
            ((UseAddressProto) this.instance).setStrings(builder);
            return this;
        }

        public Builder mergeStrings(AutofillStrings autofillStrings) {
            copyOnWrite();
            ((UseAddressProto) this.instance).mergeStrings(autofillStrings);
            return this;
        }

        public Builder clearStrings() {
            copyOnWrite();
            ((UseAddressProto) this.instance).clearStrings();
            return this;
        }
    }

    /**
     * Same dispatch as in RequiredField, extended with a repeated list and two more message
     * fields.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UseAddressProto();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the list makes later writes through this message fail. A builder first
                // copies the instance, and ensureRequiredFieldsIsMutable then copies the list.
                this.requiredFields_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The visitor picks winners field by field. With the merge visitor the presence
                // bits are ORed in afterwards, so fields present in either message end up present
                // here.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                UseAddressProto useAddressProto = (UseAddressProto) obj2;
                // The presence flags of both sides are passed, so a merge overwrites name and
                // prompt only when the other message has them set.
                this.name_ = visitor.visitString(hasName(), this.name_, useAddressProto.hasName(), useAddressProto.name_);
                this.prompt_ = visitor.visitString(hasPrompt(), this.prompt_, useAddressProto.hasPrompt(), useAddressProto.prompt_);
                this.formFieldElement_ = (ElementReferenceProto) visitor.visitMessage(this.formFieldElement_, useAddressProto.formFieldElement_);
                // Under a merge, entries of the other message are appended after the existing ones
                // rather than replacing them.
                this.requiredFields_ = visitor.visitList(this.requiredFields_, useAddressProto.requiredFields_);
                this.strings_ = (AutofillStrings) visitor.visitMessage(this.strings_, useAddressProto.strings_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // The list has no presence bit, so only the four singular-field bits are
                    // combined.
                    this.bitField0_ |= useAddressProto.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        try {
                            // Tags are the field number shifted left by 3, ORed with wire type 2
                            // for length-delimited data. That gives 10 for field 1, 18 for field
                            // 2, 34 for field 4, 50 for field 6 and 66 for field 8; 0 marks the
                            // end of input.
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                z = true;
                            } else if (readTag == 10) {
                                String readString = codedInputStream.readString();
                                // The same as ORing in bit 1; the name is marked present even when
                                // the decoded string is empty.
                                this.bitField0_ = 1 | this.bitField0_;
                                this.name_ = readString;
                            } else if (readTag == 18) {
                                String readString2 = codedInputStream.readString();
                                this.bitField0_ |= 2;
                                this.prompt_ = readString2;
                            } else if (readTag == 34) {
                                // An element already present is merged with the newly read one, so
                                // repeated occurrences of this singular field combine instead of
                                // the last one winning.
                                ElementReferenceProto.Builder builder = (this.bitField0_ & 4) == 4 ? (ElementReferenceProto.Builder) this.formFieldElement_.toBuilder() : null;
                                ElementReferenceProto elementReferenceProto = (ElementReferenceProto) codedInputStream.readMessage(ElementReferenceProto.parser(), extensionRegistryLite);
                                this.formFieldElement_ = elementReferenceProto;
                                if (builder != null) {
                                    builder.mergeFrom(elementReferenceProto);
                                    this.formFieldElement_ = (ElementReferenceProto) builder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (readTag == 50) {
                                // Each field-6 record adds exactly one entry, so a list of three
                                // entries arrives as three separate records. The list is copied to
                                // a mutable form before the first add.
                                if (!this.requiredFields_.isModifiable()) {
                                    this.requiredFields_ = GeneratedMessageLite.mutableCopy(this.requiredFields_);
                                }
                                this.requiredFields_.add((RequiredField) codedInputStream.readMessage(RequiredField.parser(), extensionRegistryLite));
                            } else if (readTag == 66) {
                                // The same merge-on-repeat rule as the form field element, applied
                                // to the strings message.
                                AutofillStrings.Builder builder2 = (this.bitField0_ & 8) == 8 ? (AutofillStrings.Builder) this.strings_.toBuilder() : null;
                                AutofillStrings autofillStrings = (AutofillStrings) codedInputStream.readMessage(AutofillStrings.parser(), extensionRegistryLite);
                                this.strings_ = autofillStrings;
                                if (builder2 != null) {
                                    builder2.mergeFrom(autofillStrings);
                                    this.strings_ = (AutofillStrings) builder2.buildPartial();
                                }
                                this.bitField0_ |= 8;
                            } else if (!parseUnknownField(readTag, codedInputStream)) {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly parsed message is attached to the exception, so fields
                            // read before the failure stay reachable.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // I/O failures are converted into InvalidProtocolBufferException with
                            // the same message text.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Parsing changes this instance in place; the shared return after the switch gives
                // back DEFAULT_INSTANCE for this case.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking ensures concurrent first calls create only one parser,
                // built from DEFAULT_INSTANCE.
                if (PARSER == null) {
                    synchronized (UseAddressProto.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not handled above throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static UseAddressProto getDefaultInstance() {
        // The same frozen instance is returned to every caller, and its fields keep their initial
        // values.
        return DEFAULT_INSTANCE;
    }

    public static Parser<UseAddressProto> parser() {
        // getParserForType reaches GET_PARSER, so every caller shares one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        // toBuilder on the default reaches NEW_BUILDER and yields an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UseAddressProto useAddressProto) {
        // The builder starts empty and merges the given message in, so it holds all of that
        // message's present fields and list entries.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(useAddressProto);
    }
}
