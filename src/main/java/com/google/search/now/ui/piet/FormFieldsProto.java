/*
 * Defines immutable protocol buffer lite messages that describe a form field and its four input
 * kinds, each with a builder and binary read and write code, plus one extension that attaches a
 * FormField to ElementsProto.ModuleElement messages. FormField carries a form id, a field id and a
 * required flag, plus a one-of slot that holds at most one TextArea, Selectable, Checkable or
 * Slider, tracked by a case number. Each message keeps a bit mask of which optional fields are
 * set; writeTo and getSerializedSize emit a field only when its bit is on, and the parse loop in
 * dynamicMethod sets the bit as each tagged field arrives. Builders edit a private copy of a
 * message through its private setters, while the static parseFrom helpers let the protobuf lite
 * base class drive parsing through the MERGE_FROM_STREAM branch. Code that parses ModuleElement
 * data must pass a registry filled by registerAllExtensions to get the attached FormField.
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
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Serves as a namespace for the nested message classes, their read interfaces and the InputType
 * enum. The private constructor keeps it from being instantiated, and its one static method hands
 * the single extension to a registry.
 */
public final class FormFieldsProto {

    /**
     * Immutable message for one form field. The three plain optional fields record their presence
     * in bitField0_, while the four input kinds share a one-of slot: formFieldType_ holds the
     * object and formFieldTypeCase_ says which kind it is, so setting one kind discards whatever
     * was there. Reads go through the has and get methods; changes go through Builder, which edits
     * a private instance through the private setters declared here.
     */
    public static final class FormField extends GeneratedMessageLite<FormField, FormField.Builder> implements FormFieldOrBuilder {
        /**
         * Field number of the Checkable member. writeTo uses the literal 6, and the parse loop
         * matches the tag 6 << 3 | 2 = 50, the number shifted past the three wire-type bits with
         * type 2 for a length-delimited message.
         */
        public static final int CHECKABLE_FIELD_NUMBER = 6;
        /**
         * Shared empty message: the prototype for builders and parsers and the value
         * getDefaultInstance returns. It is declared before the static block because static
         * initializers run in text order, and that block both freezes it and passes it into the
         * extension.
         */
        private static final FormField DEFAULT_INSTANCE = new FormField();
        public static final int FIELD_ID_FIELD_NUMBER = 2;
        /**
         * Number under which a FormField is attached to ElementsProto.ModuleElement as an
         * extension; the static block passes the same value when it creates formField.
         */
        public static final int FORM_FIELD_FIELD_NUMBER = 193737014;
        public static final int FORM_ID_FIELD_NUMBER = 1;
        public static final int IS_REQUIRED_FIELD_NUMBER = 3;
        /**
         * Filled on the first GET_PARSER request. It is volatile so that a parser published by one
         * thread inside the double-checked lock in dynamicMethod is seen fully built by the
         * others.
         */
        private static volatile Parser<FormField> PARSER = null;
        public static final int SELECTABLE_FIELD_NUMBER = 5;
        public static final int SLIDER_FIELD_NUMBER = 7;
        public static final int TEXT_AREA_FIELD_NUMBER = 4;
        /**
         * Extension descriptor that ties FormField to ElementsProto.ModuleElement. It is assigned
         * once in the static block and added to registries by registerAllExtensions.
         */
        public static final GeneratedMessageLite.GeneratedExtension<ElementsProto.ModuleElement, FormField> formField;
        /**
         * Presence bits for the singular fields: 1 for formId, 2 for fieldId, 4 for isRequired.
         * The one-of members have no bit, because formFieldTypeCase_ records their presence.
         * writeTo and getSerializedSize test these bits, so a field set to its default value is
         * still written while its bit is on.
         */
        private int bitField0_;
        /**
         * Starts empty, so getFormId reads empty while unset; only hasFormId tells an unset id
         * from one that was set to empty text.
         */
        private String formId_ = "";
        private String fieldId_ = "";
        private boolean isRequired_;
        /**
         * Names the member that formFieldType_ holds: 0 for none, otherwise 4, 5, 6 or 7, the
         * field numbers of TEXT_AREA, SELECTABLE, CHECKABLE and SLIDER. Each path in this class
         * that writes the field uses one of these five values or copies one from another
         * FormField, so getFormFieldTypeCase does not get null back from forNumber.
         */
        private int formFieldTypeCase_ = 0;
        /**
         * Holds the current one-of message, cast on read to the type that formFieldTypeCase_
         * names; it is null while the case is 0.
         */
        private Object formFieldType_;

        static {
            // Freezes the shared default, so code that holds it through getDefaultInstance or a
            // getter fallback cannot see it change.
            DEFAULT_INSTANCE.makeImmutable();
            // Creates the singular extension. ModuleElement's default names the message being
            // extended; FormField's default is both the value read when the extension is absent
            // and the prototype for parsing it; null means no enum map, since the type is a
            // message; 193737014 and MESSAGE set the number and wire encoding.
            formField = GeneratedMessageLite.newSingularGeneratedExtension(ElementsProto.ModuleElement.getDefaultInstance(),
                    getDefaultInstance(), getDefaultInstance(), null, 193737014, WireFormat.FieldType.MESSAGE,
                    FormField.class);
        }

        /**
         * Rejects null with NullPointerException before touching state, then marks bit 1, so the
         * id is written even when it is empty.
         */
        private void setFormId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.formId_ = value;
        }

        /**
         * -2 is ...11110 in two's complement, so the AND clears bit 1 alone and leaves fieldId and
         * isRequired marked. The value is reset from the default instance, so getFormId reads
         * empty again.
         */
        private void clearFormId() {
            this.bitField0_ &= -2;
            this.formId_ = getDefaultInstance().getFormId();
        }

        /**
         * Stores the bytes decoded as UTF-8, so the field holds text; getFormIdBytes encodes it
         * again on each call rather than keeping this ByteString.
         */
        private void setFormIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.formId_ = value.toStringUtf8();
        }

        /**
         * Same contract as setFormId, under presence bit 2.
         */
        private void setFieldId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.fieldId_ = value;
        }

        /**
         * -3 is ...11101 and clears bit 2 only: for bitField0_ 7 the result is 5, which keeps
         * formId and isRequired present.
         */
        private void clearFieldId() {
            this.bitField0_ &= -3;
            this.fieldId_ = getDefaultInstance().getFieldId();
        }

        /**
         * UTF-8 decoding variant of setFieldId, also marking bit 2.
         */
        private void setFieldIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.fieldId_ = value.toStringUtf8();
        }

        /**
         * Marks bit 4 even for false, so an explicit false is written by writeTo and reported by
         * hasIsRequired.
         */
        private void setIsRequired(boolean value) {
            this.bitField0_ |= 4;
            this.isRequired_ = value;
        }

        /**
         * -5 clears bit 4; getIsRequired then reads false, as for a flag that was never set.
         */
        private void clearIsRequired() {
            this.bitField0_ &= -5;
            this.isRequired_ = false;
        }

        /**
         * Installs the message and switches the case to 4 in one step, which drops any other
         * member: with a Slider stored at case 7, after this call hasSlider is false and getSlider
         * returns the Slider default.
         */
        private void setTextArea(TextArea value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.formFieldType_ = value;
            this.formFieldTypeCase_ = 4;
        }

        /**
         * Builds the given builder first and stores the resulting message under case 4, replacing
         * any other member; edits made to that builder afterwards do not reach this field.
         */
        private void setTextArea(TextArea.Builder builderForValue) {
            this.formFieldType_ = builderForValue.build();
            this.formFieldTypeCase_ = 4;
        }

        /**
         * Combines value with a stored TextArea instead of replacing it. Fields set in value
         * override, fields set only in the stored one survive, and value's regex patterns are
         * added after the stored ones. If the slot holds another kind or nothing, value simply
         * takes it.
         */
        private void mergeTextArea(TextArea value) {
            // The identity check against the default skips a needless copy, since merging into an
            // empty TextArea would give back exactly value's fields.
            if (this.formFieldTypeCase_ != 4 || this.formFieldType_ == TextArea.getDefaultInstance()) {
                this.formFieldType_ = value;
            } else {
                // Copies the stored message into a builder, merges value over it, and uses
                // buildPartial, which skips the initialization check, before the result replaces
                // the stored object.
                this.formFieldType_ = TextArea.newBuilder((TextArea) this.formFieldType_).mergeFrom(value).buildPartial();
            }
            this.formFieldTypeCase_ = 4;
        }

        /**
         * Acts only when the slot holds a TextArea; with another member set, for example a
         * Checkable at case 6, nothing changes.
         */
        private void clearTextArea() {
            if (this.formFieldTypeCase_ == 4) {
                this.formFieldTypeCase_ = 0;
                this.formFieldType_ = null;
            }
        }

        /**
         * Stores value under case 5; a Selectable replaces any text area, checkable or slider
         * already in the slot.
         */
        private void setSelectable(Selectable value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.formFieldType_ = value;
            this.formFieldTypeCase_ = 5;
        }

        /**
         * Stores builderForValue.build() under case 5; later edits to the builder do not reach the
         * stored message.
         */
        private void setSelectable(Selectable.Builder builderForValue) {
            this.formFieldType_ = builderForValue.build();
            this.formFieldTypeCase_ = 5;
        }

        /**
         * Merges into a stored Selectable only when case 5 holds one that is not the default.
         * Stored options are kept and value's options follow them, while value's set isMultiSelect
         * and linesVisible override.
         */
        private void mergeSelectable(Selectable value) {
            if (this.formFieldTypeCase_ != 5 || this.formFieldType_ == Selectable.getDefaultInstance()) {
                this.formFieldType_ = value;
            } else {
                this.formFieldType_ = Selectable.newBuilder((Selectable) this.formFieldType_).mergeFrom(value).buildPartial();
            }
            this.formFieldTypeCase_ = 5;
        }

        /**
         * Leaves the slot as it is unless it holds a Selectable.
         */
        private void clearSelectable() {
            if (this.formFieldTypeCase_ == 5) {
                this.formFieldTypeCase_ = 0;
                this.formFieldType_ = null;
            }
        }

        /**
         * Stores a Checkable under case 6 and discards any other member.
         */
        private void setCheckable(Checkable value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.formFieldType_ = value;
            this.formFieldTypeCase_ = 6;
        }

        /**
         * Builds the Checkable and stores it under case 6.
         */
        private void setCheckable(Checkable.Builder builderForValue) {
            this.formFieldType_ = builderForValue.build();
            this.formFieldTypeCase_ = 6;
        }

        /**
         * Merging two Checkable messages comes down to groupId: value's id wins when value has
         * one, otherwise the stored id stays.
         */
        private void mergeCheckable(Checkable value) {
            if (this.formFieldTypeCase_ != 6 || this.formFieldType_ == Checkable.getDefaultInstance()) {
                this.formFieldType_ = value;
            } else {
                this.formFieldType_ = Checkable.newBuilder((Checkable) this.formFieldType_).mergeFrom(value).buildPartial();
            }
            this.formFieldTypeCase_ = 6;
        }

        /**
         * Clears only a Checkable; any other member stays.
         */
        private void clearCheckable() {
            if (this.formFieldTypeCase_ == 6) {
                this.formFieldTypeCase_ = 0;
                this.formFieldType_ = null;
            }
        }

        /**
         * Stores a Slider under case 7 and discards any other member.
         */
        private void setSlider(Slider value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.formFieldType_ = value;
            this.formFieldTypeCase_ = 7;
        }

        /**
         * Builds the Slider and stores it under case 7.
         */
        private void setSlider(Slider.Builder builderForValue) {
            this.formFieldType_ = builderForValue.build();
            this.formFieldTypeCase_ = 7;
        }

        /**
         * Merges field by field: a stored Slider with minimum 0 and maximum 10, merged with one
         * that sets only step 2, gives minimum 0, maximum 10 and step 2.
         */
        private void mergeSlider(Slider value) {
            if (this.formFieldTypeCase_ != 7 || this.formFieldType_ == Slider.getDefaultInstance()) {
                this.formFieldType_ = value;
            } else {
                this.formFieldType_ = Slider.newBuilder((Slider) this.formFieldType_).mergeFrom(value).buildPartial();
            }
            this.formFieldTypeCase_ = 7;
        }

        /**
         * Clears only a Slider; any other member stays.
         */
        private void clearSlider() {
            if (this.formFieldTypeCase_ == 7) {
                this.formFieldTypeCase_ = 0;
                this.formFieldType_ = null;
            }
        }

        /**
         * Unlike the per-member clear methods, this resets the slot whatever it holds.
         */
        private void clearFormFieldType() {
            this.formFieldTypeCase_ = 0;
            this.formFieldType_ = null;
        }

        /**
         * Names the one-of state. Each constant's number equals the field number of its member and
         * 0 marks an empty slot, so forNumber turns formFieldTypeCase_ straight into a constant.
         */
        public enum FormFieldTypeCase implements Internal.EnumLite {
            TEXT_AREA(4),
            SELECTABLE(5),
            CHECKABLE(6),
            SLIDER(7),
            FORMFIELDTYPE_NOT_SET(0);

            private final int value;

            FormFieldTypeCase(int value) {
                this.value = value;
            }

            /**
             * Behaves exactly like forNumber.
             */
            @Deprecated
            public static FormFieldTypeCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps a case number to its constant and returns null for any number outside 0, 4, 5,
             * 6 and 7; 3, for instance, gives null, because field 3 is isRequired and not part of
             * the one-of.
             */
            public static FormFieldTypeCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return FORMFIELDTYPE_NOT_SET;
                    case 4:
                        return TEXT_AREA;
                    case 5:
                        return SELECTABLE;
                    case 6:
                        return CHECKABLE;
                    case 7:
                        return SLIDER;
                    default:
                        return null;
                }
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public int getNumber() {
                return this.value;
            }
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public FormFieldTypeCase getFormFieldTypeCase() {
            return FormFieldTypeCase.forNumber(this.formFieldTypeCase_);
        }

        /**
         * Private, so instances come from the default, from NEW_MUTABLE_INSTANCE in dynamicMethod,
         * from builders and from parsing.
         */
        private FormField() {
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public boolean hasFormId() {
            // True once a setter, a parse or a merge has marked bit 1; clearFormId drops it again.
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public String getFormId() {
            // Returns the empty default when unset; check hasFormId to tell absence from an id set
            // to empty text.
            return this.formId_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public ByteString getFormIdBytes() {
            // Encodes a new ByteString from the stored text on every call, so repeated calls cost
            // time in proportion to the id's length.
            return ByteString.copyFromUtf8(this.formId_);
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public boolean hasFieldId() {
            // Tests presence bit 2.
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public String getFieldId() {
            // Empty when unset.
            return this.fieldId_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public ByteString getFieldIdBytes() {
            // A new UTF-8 encoding on each call, as in getFormIdBytes.
            return ByteString.copyFromUtf8(this.fieldId_);
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public boolean hasIsRequired() {
            // Tests bit 4, which tells an explicit false apart from an absent flag.
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public boolean getIsRequired() {
            // Reads false when unset.
            return this.isRequired_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public boolean hasTextArea() {
            // A one-of member's presence is the case number itself, not a bit in bitField0_.
            return this.formFieldTypeCase_ == 4;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public TextArea getTextArea() {
            // Returns the shared TextArea default instead of null when another member or none is
            // stored, so nested reads need no null check. The cast holds because case 4 is set
            // only together with a TextArea.
            if (this.formFieldTypeCase_ == 4) {
                return (TextArea) this.formFieldType_;
            }
            return TextArea.getDefaultInstance();
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public boolean hasSelectable() {
            // True only while the slot holds a Selectable.
            return this.formFieldTypeCase_ == 5;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public Selectable getSelectable() {
            // Falls back to the Selectable default, whose line count reads 1, when the slot holds
            // anything else.
            if (this.formFieldTypeCase_ == 5) {
                return (Selectable) this.formFieldType_;
            }
            return Selectable.getDefaultInstance();
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public boolean hasCheckable() {
            // True only while the slot holds a Checkable.
            return this.formFieldTypeCase_ == 6;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public Checkable getCheckable() {
            // Falls back to the Checkable default when another member or none is stored.
            if (this.formFieldTypeCase_ == 6) {
                return (Checkable) this.formFieldType_;
            }
            return Checkable.getDefaultInstance();
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public boolean hasSlider() {
            // True only while the slot holds a Slider.
            return this.formFieldTypeCase_ == 7;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
        public Slider getSlider() {
            // Falls back to the Slider default, whose bounds and step read 0, when no Slider is
            // stored.
            if (this.formFieldTypeCase_ == 7) {
                return (Slider) this.formFieldType_;
            }
            return Slider.getDefaultInstance();
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getFormId());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getFieldId());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBool(3, this.isRequired_);
            }
            if (this.formFieldTypeCase_ == 4) {
                output.writeMessage(4, (TextArea) this.formFieldType_);
            }
            if (this.formFieldTypeCase_ == 5) {
                output.writeMessage(5, (Selectable) this.formFieldType_);
            }
            if (this.formFieldTypeCase_ == 6) {
                output.writeMessage(6, (Checkable) this.formFieldType_);
            }
            if (this.formFieldTypeCase_ == 7) {
                output.writeMessage(7, (Slider) this.formFieldType_);
            }
            // Writes again the fields the parse loop did not recognise, so a parse and write round
            // trip keeps bytes this class cannot interpret.
            this.unknownFields.writeTo(output);
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Each present field adds tag plus payload: for a two-letter ASCII fieldId,
                // computeStringSize gives 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
                size2 = 0 + CodedOutputStream.computeStringSize(1, getFormId());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeStringSize(2, getFieldId());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBoolSize(3, this.isRequired_);
            }
            if (this.formFieldTypeCase_ == 4) {
                // computeMessageSize counts the tag, the varint length prefix and the nested
                // message's own size, so a nested TextArea of 3 bytes costs 1 + 1 + 3 = 5 bytes.
                size2 += CodedOutputStream.computeMessageSize(4, (TextArea) this.formFieldType_);
            }
            if (this.formFieldTypeCase_ == 5) {
                size2 += CodedOutputStream.computeMessageSize(5, (Selectable) this.formFieldType_);
            }
            if (this.formFieldTypeCase_ == 6) {
                size2 += CodedOutputStream.computeMessageSize(6, (Checkable) this.formFieldType_);
            }
            if (this.formFieldTypeCase_ == 7) {
                size2 += CodedOutputStream.computeMessageSize(7, (Slider) this.formFieldType_);
            }
            // Unknown fields are counted because writeTo emits them, which keeps the total equal
            // to the bytes written; the sum is then cached in memoizedSerializedSize.
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype for a
         * new instance; malformed input surfaces as InvalidProtocolBufferException.
         */
        public static FormField parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FormField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed on to the parse loop, which gives it to readMessage for the
         * nested one-of members.
         */
        public static FormField parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FormField parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FormField parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FormField parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (FormField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FormField parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FormField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes as one FormField, so
         * several messages can be read one after another from one stream.
         */
        public static FormField parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (FormField) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FormField parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FormField parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (FormField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FormField parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FormField) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // A mutable empty instance, the starting point for builders and for parsing.
                case NEW_MUTABLE_INSTANCE:
                    return new FormField();
                // Answers with a non-null object whatever the message holds, which the base class
                // reads as initialized; no field is checked here.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // FormField has no list fields of its own to lock, so this branch does nothing.
                case MAKE_IMMUTABLE:
                    return null;
                // Reached through toBuilder, and so through both newBuilder methods.
                case NEW_BUILDER:
                    return new Builder();
                // Combines this message with other through a visitor that chooses each field's
                // result from the two presence flags and values; under the merge visitor used by
                // mergeFrom, a field present in other wins.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    FormField other = (FormField) arg1;
                    this.formId_ = visitor.visitString(hasFormId(), this.formId_, other.hasFormId(), other.formId_);
                    this.fieldId_ = visitor.visitString(hasFieldId(), this.fieldId_, other.hasFieldId(), other.fieldId_);
                    this.isRequired_ = visitor.visitBoolean(hasIsRequired(), this.isRequired_, other.hasIsRequired(), other.isRequired_);
                    // Switches on other's member so the visitor can weigh it against this
                    // message's member of the same kind; the boolean argument says whether this
                    // side holds that kind too.
                    switch (other.getFormFieldTypeCase()) {
                        case TEXT_AREA:
                            this.formFieldType_ = visitor.visitOneofMessage(this.formFieldTypeCase_ == 4, this.formFieldType_, other.formFieldType_);
                            break;
                        case SELECTABLE:
                            this.formFieldType_ = visitor.visitOneofMessage(this.formFieldTypeCase_ == 5, this.formFieldType_, other.formFieldType_);
                            break;
                        case CHECKABLE:
                            this.formFieldType_ = visitor.visitOneofMessage(this.formFieldTypeCase_ == 6, this.formFieldType_, other.formFieldType_);
                            break;
                        case SLIDER:
                            this.formFieldType_ = visitor.visitOneofMessage(this.formFieldTypeCase_ == 7, this.formFieldType_, other.formFieldType_);
                            break;
                        // Other has no member; the visitor is told whether this side has one, and
                        // the slot here is left unchanged.
                        case FORMFIELDTYPE_NOT_SET:
                            visitor.visitOneofNotSet(this.formFieldTypeCase_ != 0);
                            break;
                    }
                    // Bookkeeping only the merge needs: the case is taken from other only when
                    // other has a member, and the presence bits are ORed, so bit 1 here and bits 6
                    // in other give 7, all three fields present.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        int i = other.formFieldTypeCase_;
                        if (i != 0) {
                            this.formFieldTypeCase_ = i;
                        }
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // Reads tag after tag until the input ends, storing each recognised field and
                // passing others to parseUnknownField. A field seen twice follows protobuf rules:
                // the last scalar value wins, and a one-of message seen again is merged into the
                // earlier one.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at the end of the input, which ends the loop.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String s = input.readString();
                                this.bitField0_ |= 1;
                                this.formId_ = s;
                            } else if (tag == 18) {
                                String s2 = input.readString();
                                this.bitField0_ |= 2;
                                this.fieldId_ = s2;
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.isRequired_ = input.readBool();
                            } else if (tag == 34) {
                                TextArea.Builder subBuilder = null;
                                if (this.formFieldTypeCase_ == 4) {
                                    subBuilder = ((TextArea) this.formFieldType_).toBuilder();
                                }
                                this.formFieldType_ = input.readMessage(TextArea.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TextArea) this.formFieldType_);
                                    this.formFieldType_ = subBuilder.buildPartial();
                                }
                                // The case is set after the read, so if readMessage throws,
                                // neither the object nor the case has changed; a member of another
                                // kind stored earlier is simply overwritten.
                                this.formFieldTypeCase_ = 4;
                            } else if (tag == 42) {
                                Selectable.Builder subBuilder2 = null;
                                if (this.formFieldTypeCase_ == 5) {
                                    subBuilder2 = ((Selectable) this.formFieldType_).toBuilder();
                                }
                                this.formFieldType_ = input.readMessage(Selectable.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom((Selectable) this.formFieldType_);
                                    this.formFieldType_ = subBuilder2.buildPartial();
                                }
                                this.formFieldTypeCase_ = 5;
                            } else if (tag == 50) {
                                Checkable.Builder subBuilder3 = null;
                                if (this.formFieldTypeCase_ == 6) {
                                    subBuilder3 = ((Checkable) this.formFieldType_).toBuilder();
                                }
                                this.formFieldType_ = input.readMessage(Checkable.parser(), extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom((Checkable) this.formFieldType_);
                                    this.formFieldType_ = subBuilder3.buildPartial();
                                }
                                this.formFieldTypeCase_ = 6;
                            } else if (tag == 58) {
                                Slider.Builder subBuilder4 = null;
                                if (this.formFieldTypeCase_ == 7) {
                                    subBuilder4 = ((Slider) this.formFieldType_).toBuilder();
                                }
                                this.formFieldType_ = input.readMessage(Slider.parser(), extensionRegistry);
                                if (subBuilder4 != null) {
                                    subBuilder4.mergeFrom((Slider) this.formFieldType_);
                                    this.formFieldType_ = subBuilder4.buildPartial();
                                }
                                this.formFieldTypeCase_ = 7;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                // Double-checked locking: the unsynchronized test avoids the lock once the parser
                // exists, and the second test inside the lock stops two threads from each creating
                // one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (FormField.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Breaks to the shared return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Any method kind not handled above is rejected.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts a builder from the frozen default; the builder works on its own instance, so the
         * default does not change.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies each present field of prototype into a new builder through the merge path;
         * prototype itself is not changed.
         */
        public static Builder newBuilder(FormField prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front end for FormField. Reads delegate to the wrapped instance, and each
         * mutator first calls copyOnWrite so that a message already returned by build stays as it
         * was, then calls the message's private setter and returns this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FormField, Builder> implements FormFieldOrBuilder {
            private Builder() {
                super(FormField.DEFAULT_INSTANCE);
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public FormFieldTypeCase getFormFieldTypeCase() {
                // Reads the instance directly; reads make no copy.
                return ((FormField) this.instance).getFormFieldTypeCase();
            }

            public Builder clearFormFieldType() {
                // copyOnWrite has to come before the change; calling the setter first would alter
                // a message that build may already have returned.
                copyOnWrite();
                ((FormField) this.instance).clearFormFieldType();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public boolean hasFormId() {
                // Reads presence from the builder's current instance.
                return ((FormField) this.instance).hasFormId();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public String getFormId() {
                return ((FormField) this.instance).getFormId();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public ByteString getFormIdBytes() {
                return ((FormField) this.instance).getFormIdBytes();
            }

            /**
             * For null, NullPointerException comes after copyOnWrite has run, so the builder may
             * already hold a new copy, but its fields are unchanged.
             */
            public Builder setFormId(String value) {
                copyOnWrite();
                ((FormField) this.instance).setFormId(value);
                return this;
            }

            /**
             * Clears presence bit 1 and restores the empty id.
             */
            public Builder clearFormId() {
                copyOnWrite();
                ((FormField) this.instance).clearFormId();
                return this;
            }

            /**
             * Decodes value as UTF-8 into the form id.
             */
            public Builder setFormIdBytes(ByteString value) {
                copyOnWrite();
                ((FormField) this.instance).setFormIdBytes(value);
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public boolean hasFieldId() {
                return ((FormField) this.instance).hasFieldId();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public String getFieldId() {
                return ((FormField) this.instance).getFieldId();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public ByteString getFieldIdBytes() {
                return ((FormField) this.instance).getFieldIdBytes();
            }

            /**
             * Sets fieldId and its presence bit; null is rejected as in setFormId.
             */
            public Builder setFieldId(String value) {
                copyOnWrite();
                ((FormField) this.instance).setFieldId(value);
                return this;
            }

            /**
             * Clears fieldId's presence bit and value.
             */
            public Builder clearFieldId() {
                copyOnWrite();
                ((FormField) this.instance).clearFieldId();
                return this;
            }

            /**
             * Decodes value as UTF-8 into the field id.
             */
            public Builder setFieldIdBytes(ByteString value) {
                copyOnWrite();
                ((FormField) this.instance).setFieldIdBytes(value);
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public boolean hasIsRequired() {
                return ((FormField) this.instance).hasIsRequired();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public boolean getIsRequired() {
                return ((FormField) this.instance).getIsRequired();
            }

            /**
             * Marks isRequired present, even for false.
             */
            public Builder setIsRequired(boolean value) {
                copyOnWrite();
                ((FormField) this.instance).setIsRequired(value);
                return this;
            }

            /**
             * Drops the isRequired bit; the flag then reads false.
             */
            public Builder clearIsRequired() {
                copyOnWrite();
                ((FormField) this.instance).clearIsRequired();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public boolean hasTextArea() {
                return ((FormField) this.instance).hasTextArea();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public TextArea getTextArea() {
                return ((FormField) this.instance).getTextArea();
            }

            /**
             * Replaces any current one-of member with value.
             */
            public Builder setTextArea(TextArea value) {
                copyOnWrite();
                ((FormField) this.instance).setTextArea(value);
                return this;
            }

            /**
             * Stores the built result of builderForValue, replacing any current member.
             */
            public Builder setTextArea(TextArea.Builder builderForValue) {
                copyOnWrite();
                ((FormField) this.instance).setTextArea(builderForValue);
                return this;
            }

            /**
             * Merges into a stored TextArea, or installs value if none is stored; see the
             * message's mergeTextArea.
             */
            public Builder mergeTextArea(TextArea value) {
                copyOnWrite();
                ((FormField) this.instance).mergeTextArea(value);
                return this;
            }

            /**
             * No effect unless a TextArea is stored.
             */
            public Builder clearTextArea() {
                copyOnWrite();
                ((FormField) this.instance).clearTextArea();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public boolean hasSelectable() {
                return ((FormField) this.instance).hasSelectable();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public Selectable getSelectable() {
                return ((FormField) this.instance).getSelectable();
            }

            /**
             * Replaces any current one-of member with the Selectable.
             */
            public Builder setSelectable(Selectable value) {
                copyOnWrite();
                ((FormField) this.instance).setSelectable(value);
                return this;
            }

            /**
             * Stores the built Selectable, replacing any current member.
             */
            public Builder setSelectable(Selectable.Builder builderForValue) {
                copyOnWrite();
                ((FormField) this.instance).setSelectable(builderForValue);
                return this;
            }

            /**
             * Merges into a stored Selectable, or installs value if none is stored.
             */
            public Builder mergeSelectable(Selectable value) {
                copyOnWrite();
                ((FormField) this.instance).mergeSelectable(value);
                return this;
            }

            /**
             * No effect unless a Selectable is stored.
             */
            public Builder clearSelectable() {
                copyOnWrite();
                ((FormField) this.instance).clearSelectable();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public boolean hasCheckable() {
                return ((FormField) this.instance).hasCheckable();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public Checkable getCheckable() {
                return ((FormField) this.instance).getCheckable();
            }

            /**
             * Replaces any current one-of member with the Checkable.
             */
            public Builder setCheckable(Checkable value) {
                copyOnWrite();
                ((FormField) this.instance).setCheckable(value);
                return this;
            }

            /**
             * Stores the built Checkable, replacing any current member.
             */
            public Builder setCheckable(Checkable.Builder builderForValue) {
                copyOnWrite();
                ((FormField) this.instance).setCheckable(builderForValue);
                return this;
            }

            /**
             * Merges into a stored Checkable, or installs value if none is stored.
             */
            public Builder mergeCheckable(Checkable value) {
                copyOnWrite();
                ((FormField) this.instance).mergeCheckable(value);
                return this;
            }

            /**
             * No effect unless a Checkable is stored.
             */
            public Builder clearCheckable() {
                copyOnWrite();
                ((FormField) this.instance).clearCheckable();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public boolean hasSlider() {
                return ((FormField) this.instance).hasSlider();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.FormFieldOrBuilder
            public Slider getSlider() {
                return ((FormField) this.instance).getSlider();
            }

            /**
             * Replaces any current one-of member with the Slider.
             */
            public Builder setSlider(Slider value) {
                copyOnWrite();
                ((FormField) this.instance).setSlider(value);
                return this;
            }

            /**
             * Stores the built Slider, replacing any current member.
             */
            public Builder setSlider(Slider.Builder builderForValue) {
                copyOnWrite();
                ((FormField) this.instance).setSlider(builderForValue);
                return this;
            }

            /**
             * Merges into a stored Slider, or installs value if none is stored.
             */
            public Builder mergeSlider(Slider value) {
                copyOnWrite();
                ((FormField) this.instance).mergeSlider(value);
                return this;
            }

            /**
             * No effect unless a Slider is stored.
             */
            public Builder clearSlider() {
                copyOnWrite();
                ((FormField) this.instance).clearSlider();
                return this;
            }
        }

        /**
         * Returns the frozen shared instance: all fields unset, ids empty, no one-of member.
         */
        public static FormField getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The lazily created parser from the GET_PARSER branch.
         */
        public static Parser<FormField> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by FormField and its Builder, so code that only reads can take either.
     */
    public interface FormFieldOrBuilder extends MessageLiteOrBuilder {
        Checkable getCheckable();

        String getFieldId();

        ByteString getFieldIdBytes();

        FormField.FormFieldTypeCase getFormFieldTypeCase();

        String getFormId();

        ByteString getFormIdBytes();

        boolean getIsRequired();

        Selectable getSelectable();

        Slider getSlider();

        TextArea getTextArea();

        boolean hasCheckable();

        boolean hasFieldId();

        boolean hasFormId();

        boolean hasIsRequired();

        boolean hasSelectable();

        boolean hasSlider();

        boolean hasTextArea();
    }

    /**
     * Read view shared by TextArea and its Builder; the regex pattern accessors give the list, its
     * size, and single entries as text or as UTF-8 bytes.
     */
    public interface TextAreaOrBuilder extends MessageLiteOrBuilder {
        String getHint();

        ByteString getHintBytes();

        InputType getInputType();

        int getLinesVisible();

        String getRegexPattern(int i);

        ByteString getRegexPatternBytes(int i);

        int getRegexPatternCount();

        List<String> getRegexPatternList();

        String getValue();

        ByteString getValueBytes();

        boolean hasHint();

        boolean hasInputType();

        boolean hasLinesVisible();

        boolean hasValue();
    }

    /**
     * Describes text input: an input type stored as an enum number, a visible line count that
     * defaults to 1, a current value, a hint and a repeated list of regex pattern strings. The
     * four singular fields record presence in bitField0_, while the list's presence is just its
     * length. Its layout is reused by Selectable below.
     */
    public static final class TextArea extends GeneratedMessageLite<TextArea, TextArea.Builder> implements TextAreaOrBuilder {
        private static final TextArea DEFAULT_INSTANCE = new TextArea();
        /**
         * Field numbers do not follow declaration order: inputType is 1, linesVisible 2, value 3,
         * hint 4 and regexPattern 5, and the tags in the parse loop follow these numbers.
         */
        public static final int HINT_FIELD_NUMBER = 4;
        public static final int INPUT_TYPE_FIELD_NUMBER = 1;
        public static final int LINES_VISIBLE_FIELD_NUMBER = 2;
        private static volatile Parser<TextArea> PARSER = null;
        public static final int REGEX_PATTERN_FIELD_NUMBER = 5;
        public static final int VALUE_FIELD_NUMBER = 3;
        /**
         * Presence bits: 1 inputType, 2 linesVisible, 4 value, 8 hint; the repeated regexPattern
         * has no bit.
         */
        private int bitField0_;
        /**
         * Holds the enum's wire number rather than the constant; getInputType maps it back and
         * falls back to DEFAULT.
         */
        private int inputType_;
        /**
         * Starts at 1 rather than 0, so an unset count reads 1; clearLinesVisible restores this
         * value.
         */
        private int linesVisible_ = 1;
        private String value_ = "";
        private String hint_ = "";
        /**
         * Starts as the shared immutable empty list; ensureRegexPatternIsMutable swaps in a
         * private mutable copy before the first change.
         */
        private Internal.ProtobufList<String> regexPattern_ = emptyProtobufList();

        static {
            // Freezes the shared default, which also locks its list through MAKE_IMMUTABLE.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Rejects null, then stores value.getNumber() and marks bit 1.
         */
        private void setInputType(InputType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.inputType_ = value.getNumber();
        }

        /**
         * Number 0 is DEFAULT, so after clearing, getInputType returns DEFAULT and hasInputType is
         * false.
         */
        private void clearInputType() {
            this.bitField0_ &= -2;
            this.inputType_ = 0;
        }

        /**
         * Stores the int as given, including 0 or negative counts, and marks bit 2.
         */
        private void setLinesVisible(int value) {
            this.bitField0_ |= 2;
            this.linesVisible_ = value;
        }

        /**
         * -3 clears bit 2 only; the count goes back to 1, not 0.
         */
        private void clearLinesVisible() {
            this.bitField0_ &= -3;
            this.linesVisible_ = 1;
        }

        /**
         * Rejects null and marks bit 4.
         */
        private void setValue(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.value_ = value;
        }

        /**
         * -5 clears bit 4; the value is reset to the default's empty text.
         */
        private void clearValue() {
            this.bitField0_ &= -5;
            this.value_ = getDefaultInstance().getValue();
        }

        /**
         * Decodes the bytes as UTF-8 and marks bit 4.
         */
        private void setValueBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.value_ = value.toStringUtf8();
        }

        /**
         * Rejects null and marks bit 8.
         */
        private void setHint(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.hint_ = value;
        }

        /**
         * -9 is ...10111 and clears bit 8 only; the hint reverts to the default's empty text.
         */
        private void clearHint() {
            this.bitField0_ &= -9;
            this.hint_ = getDefaultInstance().getHint();
        }

        /**
         * UTF-8 decoding variant of setHint, also marking bit 8.
         */
        private void setHintBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.hint_ = value.toStringUtf8();
        }

        /**
         * Copies the list only when it cannot be modified, as with the shared empty list or one
         * frozen by MAKE_IMMUTABLE; later calls on the same instance find it modifiable and copy
         * nothing.
         */
        private void ensureRegexPatternIsMutable() {
            if (!this.regexPattern_.isModifiable()) {
                this.regexPattern_ = GeneratedMessageLite.mutableCopy(this.regexPattern_);
            }
        }

        /**
         * Replaces the entry at index once null is rejected; an index outside 0 to size - 1 fails
         * as List.set does.
         */
        private void setRegexPattern(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRegexPatternIsMutable();
            this.regexPattern_.set(index, value);
        }

        /**
         * Appends after making the list private and mutable; duplicate patterns are kept.
         */
        private void addRegexPattern(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRegexPatternIsMutable();
            this.regexPattern_.add(value);
        }

        /**
         * Appends every element of values in iteration order through AbstractMessageLite.addAll.
         */
        private void addAllRegexPattern(Iterable<String> values) {
            ensureRegexPatternIsMutable();
            AbstractMessageLite.addAll(values, this.regexPattern_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so the next add makes a
         * new copy.
         */
        private void clearRegexPattern() {
            this.regexPattern_ = emptyProtobufList();
        }

        /**
         * Decodes value as UTF-8 and appends the text.
         */
        private void addRegexPatternBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRegexPatternIsMutable();
            this.regexPattern_.add(value.toStringUtf8());
        }

        /**
         * Private, so instances come from the default, builders and parsing.
         */
        private TextArea() {
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public boolean hasInputType() {
            // Tests bit 1; an enum number the parse loop sent to the unknown fields leaves it
            // false.
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public InputType getInputType() {
            // forNumber yields null for numbers it does not know; those read as DEFAULT rather
            // than null.
            InputType result = InputType.forNumber(this.inputType_);
            return result == null ? InputType.DEFAULT : result;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public boolean hasLinesVisible() {
            // Tests bit 2.
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public int getLinesVisible() {
            // Reads 1 when never set, from the field initializer.
            return this.linesVisible_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public boolean hasValue() {
            // Tests bit 4.
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public String getValue() {
            return this.value_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public ByteString getValueBytes() {
            // Encodes a new ByteString on each call.
            return ByteString.copyFromUtf8(this.value_);
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public boolean hasHint() {
            // Tests bit 8.
            return (this.bitField0_ & 8) == 8;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public String getHint() {
            return this.hint_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public ByteString getHintBytes() {
            // Encodes a new ByteString on each call.
            return ByteString.copyFromUtf8(this.hint_);
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public List<String> getRegexPatternList() {
            // Returns the backing list itself; on a built message MAKE_IMMUTABLE has frozen it, so
            // callers cannot add through it.
            return this.regexPattern_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public int getRegexPatternCount() {
            // 0 when no pattern was added.
            return this.regexPattern_.size();
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public String getRegexPattern(int index) {
            // Fails for an index outside 0 to count - 1, as List.get does.
            return this.regexPattern_.get(index);
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
        public ByteString getRegexPatternBytes(int index) {
            // UTF-8 encoding of one entry, made on each call.
            return ByteString.copyFromUtf8(this.regexPattern_.get(index));
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.inputType_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.linesVisible_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getValue());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getHint());
            }
            // An empty list writes nothing; duplicates are written as many times as they occur.
            for (int i = 0; i < this.regexPattern_.size(); i++) {
                output.writeString(5, this.regexPattern_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // Cached size; -1 means not yet computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.inputType_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.linesVisible_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeStringSize(3, getValue());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeStringSize(4, getHint());
            }
            // Each entry costs its varint length prefix plus its UTF-8 bytes; its tag is added
            // below.
            int dataSize = 0;
            for (int i = 0; i < this.regexPattern_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.regexPattern_.get(i));
            }
            // Tag 42 for field 5 fits in one varint byte, so each entry adds one tag byte. For two
            // ASCII patterns of 2 and 1 characters, dataSize is (1 + 2) + (1 + 1) = 5 and the tags
            // add 2, giving 7 before unknown fields.
            int size3 = size2 + dataSize + (getRegexPatternList().size() * 1) + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Parses a whole TextArea through the base class, using DEFAULT_INSTANCE as the prototype.
         */
        public static TextArea parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (TextArea) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextArea parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextArea parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextArea parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextArea parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (TextArea) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TextArea parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TextArea) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then that many bytes as one TextArea.
         */
        public static TextArea parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (TextArea) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TextArea parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextArea parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (TextArea) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TextArea parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TextArea) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TextArea();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Locks the pattern list so a built message's list rejects changes; a builder edit
                // copies it first through ensureRegexPatternIsMutable.
                case MAKE_IMMUTABLE:
                    this.regexPattern_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Combines fields from other: visitInt and visitString choose by presence flags,
                // and visitList handles the pattern list, which the merge visitor joins with
                // other's entries.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    TextArea other = (TextArea) arg1;
                    this.inputType_ = visitor.visitInt(hasInputType(), this.inputType_, other.hasInputType(), other.inputType_);
                    this.linesVisible_ = visitor.visitInt(hasLinesVisible(), this.linesVisible_, other.hasLinesVisible(), other.linesVisible_);
                    this.value_ = visitor.visitString(hasValue(), this.value_, other.hasValue(), other.value_);
                    this.hint_ = visitor.visitString(hasHint(), this.hint_, other.hasHint(), other.hint_);
                    this.regexPattern_ = visitor.visitList(this.regexPattern_, other.regexPattern_);
                    // Only the merge visitor adds other's presence bits; other visitors return
                    // here with bitField0_ untouched.
                    if (visitor != GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    this.bitField0_ |= other.bitField0_;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                int rawValue = input.readEnum();
                                if (InputType.forNumber(rawValue) == null) {
                                    super.mergeVarintField(1, rawValue);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.inputType_ = rawValue;
                                }
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.linesVisible_ = input.readInt32();
                            } else if (tag == 26) {
                                String s = input.readString();
                                this.bitField0_ |= 4;
                                this.value_ = s;
                            } else if (tag == 34) {
                                String s2 = input.readString();
                                this.bitField0_ |= 8;
                                this.hint_ = s2;
                            } else if (tag == 42) {
                                String s3 = input.readString();
                                if (!this.regexPattern_.isModifiable()) {
                                    this.regexPattern_ = GeneratedMessageLite.mutableCopy(this.regexPattern_);
                                }
                                this.regexPattern_.add(s3);
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                // Creates the parser lazily with double-checked locking on the volatile PARSER.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (TextArea.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Falls through to the shared return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder that starts from the frozen default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder that holds each present field of prototype.
         */
        public static Builder newBuilder(TextArea prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front end for TextArea; each mutator runs copyOnWrite before the private setter
         * and returns this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<TextArea, Builder> implements TextAreaOrBuilder {
            private Builder() {
                super(TextArea.DEFAULT_INSTANCE);
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public boolean hasInputType() {
                return ((TextArea) this.instance).hasInputType();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public InputType getInputType() {
                return ((TextArea) this.instance).getInputType();
            }

            /**
             * Rejects null after copyOnWrite and stores the enum's number.
             */
            public Builder setInputType(InputType value) {
                copyOnWrite();
                ((TextArea) this.instance).setInputType(value);
                return this;
            }

            /**
             * Resets to number 0, DEFAULT, and clears the bit.
             */
            public Builder clearInputType() {
                copyOnWrite();
                ((TextArea) this.instance).clearInputType();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public boolean hasLinesVisible() {
                return ((TextArea) this.instance).hasLinesVisible();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public int getLinesVisible() {
                return ((TextArea) this.instance).getLinesVisible();
            }

            /**
             * Stores the count as given and marks it present.
             */
            public Builder setLinesVisible(int value) {
                copyOnWrite();
                ((TextArea) this.instance).setLinesVisible(value);
                return this;
            }

            /**
             * Back to 1 with the bit cleared.
             */
            public Builder clearLinesVisible() {
                copyOnWrite();
                ((TextArea) this.instance).clearLinesVisible();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public boolean hasValue() {
                return ((TextArea) this.instance).hasValue();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public String getValue() {
                return ((TextArea) this.instance).getValue();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public ByteString getValueBytes() {
                return ((TextArea) this.instance).getValueBytes();
            }

            /**
             * Rejects null and marks value present.
             */
            public Builder setValue(String value) {
                copyOnWrite();
                ((TextArea) this.instance).setValue(value);
                return this;
            }

            /**
             * Clears value's bit and text.
             */
            public Builder clearValue() {
                copyOnWrite();
                ((TextArea) this.instance).clearValue();
                return this;
            }

            /**
             * Decodes value as UTF-8.
             */
            public Builder setValueBytes(ByteString value) {
                copyOnWrite();
                ((TextArea) this.instance).setValueBytes(value);
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public boolean hasHint() {
                return ((TextArea) this.instance).hasHint();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public String getHint() {
                return ((TextArea) this.instance).getHint();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public ByteString getHintBytes() {
                return ((TextArea) this.instance).getHintBytes();
            }

            /**
             * Rejects null and marks the hint present.
             */
            public Builder setHint(String value) {
                copyOnWrite();
                ((TextArea) this.instance).setHint(value);
                return this;
            }

            /**
             * Clears the hint's bit and text.
             */
            public Builder clearHint() {
                copyOnWrite();
                ((TextArea) this.instance).clearHint();
                return this;
            }

            /**
             * Decodes value as UTF-8 into the hint.
             */
            public Builder setHintBytes(ByteString value) {
                copyOnWrite();
                ((TextArea) this.instance).setHintBytes(value);
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public List<String> getRegexPatternList() {
                // Wraps the instance's list read-only so callers cannot add to it behind
                // copyOnWrite; changes have to go through the add and set methods.
                return Collections.unmodifiableList(((TextArea) this.instance).getRegexPatternList());
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public int getRegexPatternCount() {
                // Size of the current list.
                return ((TextArea) this.instance).getRegexPatternCount();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public String getRegexPattern(int index) {
                return ((TextArea) this.instance).getRegexPattern(index);
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.TextAreaOrBuilder
            public ByteString getRegexPatternBytes(int index) {
                return ((TextArea) this.instance).getRegexPatternBytes(index);
            }

            /**
             * Replaces one entry; index has to lie within the current list.
             */
            public Builder setRegexPattern(int index, String value) {
                copyOnWrite();
                ((TextArea) this.instance).setRegexPattern(index, value);
                return this;
            }

            /**
             * Appends one pattern; null is rejected.
             */
            public Builder addRegexPattern(String value) {
                copyOnWrite();
                ((TextArea) this.instance).addRegexPattern(value);
                return this;
            }

            /**
             * Appends all of values in order.
             */
            public Builder addAllRegexPattern(Iterable<String> values) {
                copyOnWrite();
                ((TextArea) this.instance).addAllRegexPattern(values);
                return this;
            }

            /**
             * Empties the list by swapping in the shared empty one.
             */
            public Builder clearRegexPattern() {
                copyOnWrite();
                ((TextArea) this.instance).clearRegexPattern();
                return this;
            }

            /**
             * Appends the UTF-8 decoding of value.
             */
            public Builder addRegexPatternBytes(ByteString value) {
                copyOnWrite();
                ((TextArea) this.instance).addRegexPatternBytes(value);
                return this;
            }
        }

        /**
         * Frozen default: no field present, line count 1, empty pattern list.
         */
        public static TextArea getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser from the GET_PARSER branch.
         */
        public static Parser<TextArea> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by Selectable and its Builder.
     */
    public interface SelectableOrBuilder extends MessageLiteOrBuilder {
        boolean getIsMultiSelect();

        int getLinesVisible();

        String getOptions(int i);

        ByteString getOptionsBytes(int i);

        int getOptionsCount();

        List<String> getOptionsList();

        boolean hasIsMultiSelect();

        boolean hasLinesVisible();
    }

    /**
     * Describes a list of choices: a multi-select flag, a visible line count that defaults to 1,
     * and a repeated list of option strings. The two singular fields have presence bits, and the
     * options list is copied on its first change, as in TextArea.
     */
    public static final class Selectable extends GeneratedMessageLite<Selectable, Selectable.Builder> implements SelectableOrBuilder {
        /**
         * Shared frozen default used by builders, parsers and by getSelectable when no Selectable
         * is stored.
         */
        private static final Selectable DEFAULT_INSTANCE = new Selectable();
        public static final int IS_MULTI_SELECT_FIELD_NUMBER = 1;
        public static final int LINES_VISIBLE_FIELD_NUMBER = 2;
        public static final int OPTIONS_FIELD_NUMBER = 3;
        /**
         * Has no initializer, so it starts null like the other PARSER fields and is set on the
         * first GET_PARSER request.
         */
        private static volatile Parser<Selectable> PARSER;
        /**
         * Presence bits: 1 isMultiSelect, 2 linesVisible; the options have no bit.
         */
        private int bitField0_;
        private boolean isMultiSelect_;
        /**
         * Defaults to 1, so an unset count reads 1.
         */
        private int linesVisible_ = 1;
        /**
         * Shared immutable empty list until the first change copies it.
         */
        private Internal.ProtobufList<String> options_ = emptyProtobufList();

        static {
            // Freezes the default, including its empty options list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Marks bit 1 even for false, so an explicit false is written.
         */
        private void setIsMultiSelect(boolean value) {
            this.bitField0_ |= 1;
            this.isMultiSelect_ = value;
        }

        /**
         * -2 clears bit 1; the flag reads false.
         */
        private void clearIsMultiSelect() {
            this.bitField0_ &= -2;
            this.isMultiSelect_ = false;
        }

        /**
         * Stores any int as given and marks bit 2.
         */
        private void setLinesVisible(int value) {
            this.bitField0_ |= 2;
            this.linesVisible_ = value;
        }

        /**
         * -3 clears bit 2; the count returns to 1.
         */
        private void clearLinesVisible() {
            this.bitField0_ &= -3;
            this.linesVisible_ = 1;
        }

        /**
         * Copies the options only when the current list cannot be modified.
         */
        private void ensureOptionsIsMutable() {
            if (!this.options_.isModifiable()) {
                this.options_ = GeneratedMessageLite.mutableCopy(this.options_);
            }
        }

        /**
         * Replaces the option at index once null is rejected; the index has to lie within the
         * list.
         */
        private void setOptions(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureOptionsIsMutable();
            this.options_.set(index, value);
        }

        /**
         * Appends one option once null is rejected; duplicates are kept.
         */
        private void addOptions(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureOptionsIsMutable();
            this.options_.add(value);
        }

        /**
         * Appends every element of values in iteration order.
         */
        private void addAllOptions(Iterable<String> values) {
            ensureOptionsIsMutable();
            AbstractMessageLite.addAll(values, this.options_);
        }

        /**
         * Swaps in the shared empty list.
         */
        private void clearOptions() {
            this.options_ = emptyProtobufList();
        }

        /**
         * Appends the UTF-8 decoding of value.
         */
        private void addOptionsBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureOptionsIsMutable();
            this.options_.add(value.toStringUtf8());
        }

        private Selectable() {
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
        public boolean hasIsMultiSelect() {
            // Tests bit 1.
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
        public boolean getIsMultiSelect() {
            // False when unset.
            return this.isMultiSelect_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
        public boolean hasLinesVisible() {
            // Tests bit 2.
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
        public int getLinesVisible() {
            // 1 when unset.
            return this.linesVisible_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
        public List<String> getOptionsList() {
            // The backing list itself; frozen on built messages.
            return this.options_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
        public int getOptionsCount() {
            // 0 when the list is empty.
            return this.options_.size();
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
        public String getOptions(int index) {
            return this.options_.get(index);
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
        public ByteString getOptionsBytes(int index) {
            // A new UTF-8 encoding of one option.
            return ByteString.copyFromUtf8(this.options_.get(index));
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeBool(1, this.isMultiSelect_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.linesVisible_);
            }
            for (int i = 0; i < this.options_.size(); i++) {
                output.writeString(3, this.options_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // Cached size; -1 means not computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // A present bool costs 2 bytes: the tag 8 and a one-byte value.
                size2 = 0 + CodedOutputStream.computeBoolSize(1, this.isMultiSelect_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // For linesVisible 3, computeInt32Size gives 1 tag byte plus 1 value byte.
                size2 += CodedOutputStream.computeInt32Size(2, this.linesVisible_);
            }
            // Length prefix plus UTF-8 bytes for each option; tags are added below.
            int dataSize = 0;
            for (int i = 0; i < this.options_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.options_.get(i));
            }
            // Tag 26 for field 3 fits in one byte, so each option adds one byte. ASCII options of
            // 1 and 2 characters give dataSize (1 + 1) + (1 + 2) = 5 plus 2 tag bytes, 7 in all.
            int size3 = size2 + dataSize + (getOptionsList().size() * 1) + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Whole-message parse through the base class with DEFAULT_INSTANCE as the prototype.
         */
        public static Selectable parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Selectable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Selectable parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Selectable parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Selectable parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Selectable parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Selectable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Selectable parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Selectable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read of one Selectable.
         */
        public static Selectable parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Selectable) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Selectable parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Selectable parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (Selectable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Selectable parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Selectable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Selectable();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Locks the options list when the message is frozen.
                case MAKE_IMMUTABLE:
                    this.options_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges through the visitor; the two option lists go through visitList.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Selectable other = (Selectable) arg1;
                    this.isMultiSelect_ = visitor.visitBoolean(hasIsMultiSelect(), this.isMultiSelect_, other.hasIsMultiSelect(), other.isMultiSelect_);
                    this.linesVisible_ = visitor.visitInt(hasLinesVisible(), this.linesVisible_, other.hasLinesVisible(), other.linesVisible_);
                    this.options_ = visitor.visitList(this.options_, other.options_);
                    // Presence bits are combined only under the merge visitor.
                    if (visitor != GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    this.bitField0_ |= other.bitField0_;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.isMultiSelect_ = input.readBool();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.linesVisible_ = input.readInt32();
                            } else if (tag == 26) {
                                String s = input.readString();
                                if (!this.options_.isModifiable()) {
                                    this.options_ = GeneratedMessageLite.mutableCopy(this.options_);
                                }
                                this.options_.add(s);
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                // Lazily created parser, double-checked under the class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Selectable.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder that starts from the frozen default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder that carries prototype's present fields.
         */
        public static Builder newBuilder(Selectable prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front end for Selectable; mutators run copyOnWrite first and return this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Selectable, Builder> implements SelectableOrBuilder {
            private Builder() {
                super(Selectable.DEFAULT_INSTANCE);
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
            public boolean hasIsMultiSelect() {
                return ((Selectable) this.instance).hasIsMultiSelect();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
            public boolean getIsMultiSelect() {
                return ((Selectable) this.instance).getIsMultiSelect();
            }

            /**
             * Marks the flag present, even for false.
             */
            public Builder setIsMultiSelect(boolean value) {
                copyOnWrite();
                ((Selectable) this.instance).setIsMultiSelect(value);
                return this;
            }

            /**
             * Drops the flag's bit; it reads false.
             */
            public Builder clearIsMultiSelect() {
                copyOnWrite();
                ((Selectable) this.instance).clearIsMultiSelect();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
            public boolean hasLinesVisible() {
                return ((Selectable) this.instance).hasLinesVisible();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
            public int getLinesVisible() {
                return ((Selectable) this.instance).getLinesVisible();
            }

            /**
             * Stores the count as given.
             */
            public Builder setLinesVisible(int value) {
                copyOnWrite();
                ((Selectable) this.instance).setLinesVisible(value);
                return this;
            }

            /**
             * Back to 1 with the bit cleared.
             */
            public Builder clearLinesVisible() {
                copyOnWrite();
                ((Selectable) this.instance).clearLinesVisible();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
            public List<String> getOptionsList() {
                // Read-only wrapper, so the options can change only through the builder's
                // mutators.
                return Collections.unmodifiableList(((Selectable) this.instance).getOptionsList());
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
            public int getOptionsCount() {
                return ((Selectable) this.instance).getOptionsCount();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
            public String getOptions(int index) {
                return ((Selectable) this.instance).getOptions(index);
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SelectableOrBuilder
            public ByteString getOptionsBytes(int index) {
                return ((Selectable) this.instance).getOptionsBytes(index);
            }

            /**
             * Replaces one option within the current list.
             */
            public Builder setOptions(int index, String value) {
                copyOnWrite();
                ((Selectable) this.instance).setOptions(index, value);
                return this;
            }

            /**
             * Appends one option; null is rejected.
             */
            public Builder addOptions(String value) {
                copyOnWrite();
                ((Selectable) this.instance).addOptions(value);
                return this;
            }

            /**
             * Appends all of values in order.
             */
            public Builder addAllOptions(Iterable<String> values) {
                copyOnWrite();
                ((Selectable) this.instance).addAllOptions(values);
                return this;
            }

            /**
             * Empties the options by swapping in the shared empty list.
             */
            public Builder clearOptions() {
                copyOnWrite();
                ((Selectable) this.instance).clearOptions();
                return this;
            }

            /**
             * Appends the UTF-8 decoding of value.
             */
            public Builder addOptionsBytes(ByteString value) {
                copyOnWrite();
                ((Selectable) this.instance).addOptionsBytes(value);
                return this;
            }
        }

        /**
         * Frozen default: nothing present, line count 1, no options.
         */
        public static Selectable getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser from the GET_PARSER branch.
         */
        public static Parser<Selectable> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by Checkable and its Builder.
     */
    public interface CheckableOrBuilder extends MessageLiteOrBuilder {
        String getGroupId();

        ByteString getGroupIdBytes();

        boolean hasGroupId();
    }

    /**
     * Holds one optional groupId string with its presence bit.
     */
    public static final class Checkable extends GeneratedMessageLite<Checkable, Checkable.Builder> implements CheckableOrBuilder {
        private static final Checkable DEFAULT_INSTANCE = new Checkable();
        public static final int GROUP_ID_FIELD_NUMBER = 1;
        private static volatile Parser<Checkable> PARSER;
        /**
         * Bit 1 marks groupId present.
         */
        private int bitField0_;
        /**
         * Empty until set.
         */
        private String groupId_ = "";

        static {
            // Freezes the shared default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Rejects null, stores the id and marks bit 1.
         */
        private void setGroupId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.groupId_ = value;
        }

        /**
         * -2 clears bit 1, and the id reverts to the default's value.
         */
        private void clearGroupId() {
            this.bitField0_ &= -2;
            this.groupId_ = getDefaultInstance().getGroupId();
        }

        /**
         * Decodes the bytes as UTF-8 before storing them.
         */
        private void setGroupIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.groupId_ = value.toStringUtf8();
        }

        private Checkable() {
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.CheckableOrBuilder
        public boolean hasGroupId() {
            // Tests bit 1.
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.CheckableOrBuilder
        public String getGroupId() {
            // Empty when unset.
            return this.groupId_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.CheckableOrBuilder
        public ByteString getGroupIdBytes() {
            // A new UTF-8 encoding on each call.
            return ByteString.copyFromUtf8(this.groupId_);
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getGroupId());
            }
            this.unknownFields.writeTo(output);
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // Cached size; -1 means not computed. For a two-letter ASCII groupId the size is 1 tag
            // byte + 1 length byte + 2 data bytes = 4.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getGroupId());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Whole-message parse through the base class.
         */
        public static Checkable parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Checkable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Checkable parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Checkable parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Checkable parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Checkable parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Checkable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Checkable parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Checkable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read of one Checkable.
         */
        public static Checkable parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Checkable) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Checkable parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Checkable parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (Checkable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Checkable parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Checkable) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Checkable();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // No list to lock, so freezing needs nothing here.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges groupId through visitString.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Checkable other = (Checkable) arg1;
                    this.groupId_ = visitor.visitString(hasGroupId(), this.groupId_, other.hasGroupId(), other.groupId_);
                    // Presence bits are combined only under the merge visitor.
                    if (visitor != GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    this.bitField0_ |= other.bitField0_;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String s = input.readString();
                                this.bitField0_ |= 1;
                                this.groupId_ = s;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                // Lazily created parser, double-checked under the class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Checkable.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder that starts from the frozen default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder that carries prototype's groupId if present.
         */
        public static Builder newBuilder(Checkable prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front end for Checkable; mutators run copyOnWrite first and return this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Checkable, Builder> implements CheckableOrBuilder {
            private Builder() {
                super(Checkable.DEFAULT_INSTANCE);
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.CheckableOrBuilder
            public boolean hasGroupId() {
                return ((Checkable) this.instance).hasGroupId();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.CheckableOrBuilder
            public String getGroupId() {
                return ((Checkable) this.instance).getGroupId();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.CheckableOrBuilder
            public ByteString getGroupIdBytes() {
                return ((Checkable) this.instance).getGroupIdBytes();
            }

            /**
             * Rejects null and marks the id present.
             */
            public Builder setGroupId(String value) {
                copyOnWrite();
                ((Checkable) this.instance).setGroupId(value);
                return this;
            }

            /**
             * Clears the id and its bit.
             */
            public Builder clearGroupId() {
                copyOnWrite();
                ((Checkable) this.instance).clearGroupId();
                return this;
            }

            /**
             * Decodes value as UTF-8 into the id.
             */
            public Builder setGroupIdBytes(ByteString value) {
                copyOnWrite();
                ((Checkable) this.instance).setGroupIdBytes(value);
                return this;
            }
        }

        /**
         * Frozen default with no groupId.
         */
        public static Checkable getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser from the GET_PARSER branch.
         */
        public static Parser<Checkable> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by Slider and its Builder.
     */
    public interface SliderOrBuilder extends MessageLiteOrBuilder {
        int getMaximum();

        int getMinimum();

        int getStep();

        boolean hasMaximum();

        boolean hasMinimum();

        boolean hasStep();
    }

    /**
     * Holds three optional int32 values, minimum, maximum and step, each with a presence bit.
     * Values are stored as given: nothing here relates them, so a minimum above the maximum or a
     * step of 0 passes through unchanged.
     */
    public static final class Slider extends GeneratedMessageLite<Slider, Slider.Builder> implements SliderOrBuilder {
        private static final Slider DEFAULT_INSTANCE = new Slider();
        public static final int MAXIMUM_FIELD_NUMBER = 2;
        public static final int MINIMUM_FIELD_NUMBER = 1;
        private static volatile Parser<Slider> PARSER = null;
        public static final int STEP_FIELD_NUMBER = 3;
        /**
         * Presence bits: 1 minimum, 2 maximum, 4 step.
         */
        private int bitField0_;
        /**
         * All three ints start at 0 and read 0 while unset.
         */
        private int maximum_;
        private int minimum_;
        private int step_;

        static {
            // Freezes the shared default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Marks bit 1 even for 0, so an explicit 0 is written.
         */
        private void setMinimum(int value) {
            this.bitField0_ |= 1;
            this.minimum_ = value;
        }

        /**
         * -2 clears bit 1; minimum reads 0 again.
         */
        private void clearMinimum() {
            this.bitField0_ &= -2;
            this.minimum_ = 0;
        }

        /**
         * Marks bit 2 even for 0.
         */
        private void setMaximum(int value) {
            this.bitField0_ |= 2;
            this.maximum_ = value;
        }

        /**
         * -3 clears bit 2; maximum reads 0 again.
         */
        private void clearMaximum() {
            this.bitField0_ &= -3;
            this.maximum_ = 0;
        }

        /**
         * Marks bit 4 even for 0.
         */
        private void setStep(int value) {
            this.bitField0_ |= 4;
            this.step_ = value;
        }

        /**
         * -5 clears bit 4; step reads 0 again.
         */
        private void clearStep() {
            this.bitField0_ &= -5;
            this.step_ = 0;
        }

        private Slider() {
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
        public boolean hasMinimum() {
            // Tests bit 1.
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
        public int getMinimum() {
            return this.minimum_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
        public boolean hasMaximum() {
            // Tests bit 2.
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
        public int getMaximum() {
            return this.maximum_;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
        public boolean hasStep() {
            // Tests bit 4.
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
        public int getStep() {
            return this.step_;
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // int32 encoding sign-extends a negative value to 64 bits, so such a value takes
                // 10 bytes after the tag.
                output.writeInt32(1, this.minimum_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.maximum_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.step_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // Cached size; -1 means not computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // computeInt32Size(1, 5) is 2 bytes, while computeInt32Size(1, -1) is 11: one tag
                // byte plus a 10-byte varint for the sign-extended value.
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.minimum_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.maximum_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt32Size(3, this.step_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Whole-message parse through the base class.
         */
        public static Slider parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Slider) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Slider parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Slider parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Slider parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Slider parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Slider) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Slider parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Slider) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read of one Slider.
         */
        public static Slider parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Slider) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Slider parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Slider parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (Slider) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Slider parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Slider) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Slider();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges the three ints through visitInt by presence flag.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Slider other = (Slider) arg1;
                    this.minimum_ = visitor.visitInt(hasMinimum(), this.minimum_, other.hasMinimum(), other.minimum_);
                    this.maximum_ = visitor.visitInt(hasMaximum(), this.maximum_, other.hasMaximum(), other.maximum_);
                    this.step_ = visitor.visitInt(hasStep(), this.step_, other.hasStep(), other.step_);
                    // Presence bits are combined only under the merge visitor.
                    if (visitor != GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    this.bitField0_ |= other.bitField0_;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.minimum_ = input.readInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.maximum_ = input.readInt32();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.step_ = input.readInt32();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                // Lazily created parser, double-checked under the class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Slider.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder that starts from the frozen default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder that carries prototype's present values.
         */
        public static Builder newBuilder(Slider prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front end for Slider; mutators run copyOnWrite first and return this.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Slider, Builder> implements SliderOrBuilder {
            private Builder() {
                super(Slider.DEFAULT_INSTANCE);
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
            public boolean hasMinimum() {
                return ((Slider) this.instance).hasMinimum();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
            public int getMinimum() {
                return ((Slider) this.instance).getMinimum();
            }

            /**
             * Stores minimum as given and marks it present.
             */
            public Builder setMinimum(int value) {
                copyOnWrite();
                ((Slider) this.instance).setMinimum(value);
                return this;
            }

            /**
             * Minimum back to 0 with its bit cleared.
             */
            public Builder clearMinimum() {
                copyOnWrite();
                ((Slider) this.instance).clearMinimum();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
            public boolean hasMaximum() {
                return ((Slider) this.instance).hasMaximum();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
            public int getMaximum() {
                return ((Slider) this.instance).getMaximum();
            }

            /**
             * Stores maximum as given and marks it present.
             */
            public Builder setMaximum(int value) {
                copyOnWrite();
                ((Slider) this.instance).setMaximum(value);
                return this;
            }

            /**
             * Maximum back to 0 with its bit cleared.
             */
            public Builder clearMaximum() {
                copyOnWrite();
                ((Slider) this.instance).clearMaximum();
                return this;
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
            public boolean hasStep() {
                return ((Slider) this.instance).hasStep();
            }

            @Override // com.google.search.now.ui.piet.FormFieldsProto.SliderOrBuilder
            public int getStep() {
                return ((Slider) this.instance).getStep();
            }

            /**
             * Stores step as given and marks it present.
             */
            public Builder setStep(int value) {
                copyOnWrite();
                ((Slider) this.instance).setStep(value);
                return this;
            }

            /**
             * Step back to 0 with its bit cleared.
             */
            public Builder clearStep() {
                copyOnWrite();
                ((Slider) this.instance).clearStep();
                return this;
            }
        }

        /**
         * Frozen default with all three values unset.
         */
        public static Slider getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser from the GET_PARSER branch.
         */
        public static Parser<Slider> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Input kinds for TextArea, numbered 0 to 8. TextArea stores the number, and DEFAULT, number
     * 0, is what getInputType returns for numbers it cannot map.
     */
    public enum InputType implements Internal.EnumLite {
        DEFAULT(0),
        PASSWORD(1),
        EMAIL(2),
        URL(3),
        TEL(4),
        NUMERIC(5),
        DATE(6),
        TIME(7),
        COLOR(8);

        /**
         * The _VALUE constants repeat each constant's number as a compile-time int, usable where
         * Java needs a constant expression, such as a case label.
         */
        public static final int COLOR_VALUE = 8;
        public static final int DATE_VALUE = 6;
        public static final int DEFAULT_VALUE = 0;
        public static final int EMAIL_VALUE = 2;
        public static final int NUMERIC_VALUE = 5;
        public static final int PASSWORD_VALUE = 1;
        public static final int TEL_VALUE = 4;
        public static final int TIME_VALUE = 7;
        public static final int URL_VALUE = 3;
        /**
         * Adapter that exposes forNumber through the Internal.EnumLiteMap interface.
         */
        private static final Internal.EnumLiteMap<InputType> internalValueMap = new Internal.EnumLiteMap<InputType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public InputType findValueByNumber(int number) {
                return InputType.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static InputType valueOf(int number) {
            return forNumber(number);
        }

        /**
         * Returns null for numbers outside 0 to 8, such as 9; TextArea treats that null as an
         * unknown input type.
         */
        public static InputType forNumber(int number) {
            switch (number) {
                case 0:
                    return DEFAULT;
                case 1:
                    return PASSWORD;
                case 2:
                    return EMAIL;
                case 3:
                    return URL;
                case 4:
                    return TEL;
                case 5:
                    return NUMERIC;
                case 6:
                    return DATE;
                case 7:
                    return TIME;
                case 8:
                    return COLOR;
                default:
                    return null;
            }
        }

        /**
         * Returns the shared adapter.
         */
        public static Internal.EnumLiteMap<InputType> internalGetValueMap() {
            return internalValueMap;
        }

        InputType(int value) {
            this.value = value;
        }
    }

    /**
     * Private; the class is only a namespace.
     */
    private FormFieldsProto() {
    }

    /**
     * Adds the formField extension to registry. A ModuleElement parsed without such a registry
     * keeps field 193737014 as unknown bytes instead of a FormField.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(FormField.formField);
    }
}
