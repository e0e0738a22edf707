/*
 * Encodes and decodes a prompt record in the Protocol Buffers lite wire format: an optional text
 * field 1 and a repeated field 4 of nested Choice messages, each holding a name, a highlight flag,
 * two optional ElementReferenceProto references and raw payload bytes. PromptProto and Choice each
 * track field presence in a private bitField0_ int and change only through private setters, which
 * their Builder calls after copyOnWrite. Parsing runs from a static parseFrom through the library
 * into dynamicMethod's MERGE_FROM_STREAM branch, which reads tags until input ends. Writing runs
 * through writeTo, and getSerializedSize caches the byte count. Each class keeps one frozen
 * DEFAULT_INSTANCE that seeds builders and parsers and stands in for absent sub-messages.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

/**
 * Outside this class its values change only through Builder, because every setter here is private;
 * readers use the PromptProtoOrBuilder getters, and a changed copy comes from toBuilder or
 * newBuilder.
 */
public final class PromptProto extends
        GeneratedMessageLite<
            PromptProto, PromptProto.Builder> implements
        PromptProtoOrBuilder {
  /**
   * Starts message_ at its default and choices_ at the library's empty list, which is
   * unmodifiable, so the first add or set must go through ensureChoicesIsMutable or the parse
   * branch's own copy step.
   */
  private PromptProto() {
    message_ = "";
    choices_ = emptyProtobufList();
  }

  /**
   * Read-only view implemented by both Choice and Choice.Builder, so code that only reads a choice
   * can take either without building first.
   */
  public interface ChoiceOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string name = 2;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 2;</code>
     */
    java.lang.String getName();
    /**
     * <code>optional string name = 2;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>optional bool highlight = 3;</code>
     */
    boolean hasHighlight();
    /**
     * <code>optional bool highlight = 3;</code>
     */
    boolean getHighlight();

    /**
     * <code>optional ElementReferenceProto element_exists = 4;</code>
     */
    boolean hasElementExists();
    /**
     * <code>optional ElementReferenceProto element_exists = 4;</code>
     */
    org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto getElementExists();

    /**
     * <code>optional bytes server_payload = 5;</code>
     */
    boolean hasServerPayload();
    /**
     * <code>optional bytes server_payload = 5;</code>
     */
    com.google.protobuf.ByteString getServerPayload();

    /**
     * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
     */
    boolean hasShowOnlyIfElementExists();
    /**
     * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
     */
    org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto getShowOnlyIfElementExists();
  }

  /**
   * One selectable entry inside a prompt, with five optional fields numbered 2 through 6; field
   * number 1 is not declared, so a field 1 read from input ends up among the unknown fields.
   */
  public static final class Choice extends
      GeneratedMessageLite<
          Choice, Choice.Builder> implements
      ChoiceOrBuilder {
    /**
     * Gives the two fields that need non-null defaults their values; the element references start
     * null, which their getters turn into ElementReferenceProto's default instance, and highlight_
     * starts false as a Java default.
     */
    private Choice() {
      name_ = "";
      serverPayload_ = com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * Presence bits: 0x1 name, 0x2 highlight, 0x4 element_exists, 0x8 server_payload, 0x10
     * show_only_if_element_exists. Getters return a value whether or not the bit is set; only the
     * has methods, writeTo and getSerializedSize consult the bits.
     */
    private int bitField0_;
    /**
     * <code>optional string name = 2;</code>
     */
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Kept non-null by the constructor, the null-checking setters, clearName and readString during
     * parsing.
     */
    private java.lang.String name_;
    /**
     * <code>optional string name = 2;</code>
     */
    @java.lang.Override
    public boolean hasName() {
      // Tests bit 0x1 only, so a name explicitly set to the default value still reports true,
      // while an unset name returns the same value but reports false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string name = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Encodes name_ as UTF-8 on every call, allocating a new ByteString each time instead of
      // caching one.
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void setName(
        java.lang.String value) {
      // The null check runs before bitField0_ changes, so a rejected call leaves both the presence
      // bit and the stored value as they were.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void clearName() {
      // Clears bit 0x1 and restores the default instance's name, so afterwards hasName is false
      // and getName equals what a fresh Choice returns.
      bitField0_ = (bitField0_ & ~0x00000001);
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // Stores the decoded String; getNameBytes encodes it back to bytes whenever asked.
      name_ = value.toStringUtf8();
    }

    /**
     * <code>optional bool highlight = 3;</code>
     */
    public static final int HIGHLIGHT_FIELD_NUMBER = 3;
    private boolean highlight_;
    /**
     * <code>optional bool highlight = 3;</code>
     */
    @java.lang.Override
    public boolean hasHighlight() {
      // Bit 0x2 is what separates an explicit false from an unset flag, since getHighlight returns
      // false in both cases.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bool highlight = 3;</code>
     */
    @java.lang.Override
    public boolean getHighlight() {
      return highlight_;
    }
    /**
     * <code>optional bool highlight = 3;</code>
     */
    private void setHighlight(boolean value) {
      // Sets the bit even for false, so writeTo will emit the field and the value survives a round
      // trip as present.
      bitField0_ |= 0x00000002;
      highlight_ = value;
    }
    /**
     * <code>optional bool highlight = 3;</code>
     */
    private void clearHighlight() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resetting to false keeps getHighlight consistent with a Choice whose flag was never set.
      highlight_ = false;
    }

    /**
     * <code>optional ElementReferenceProto element_exists = 4;</code>
     */
    public static final int ELEMENT_EXISTS_FIELD_NUMBER = 4;
    /**
     * Null means absent; getElementExists hides this by returning ElementReferenceProto's default
     * instance, so only hasElementExists tells an absent reference from one set to default values.
     */
    private org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto elementExists_;
    /**
     * <code>optional ElementReferenceProto element_exists = 4;</code>
     */
    @java.lang.Override
    public boolean hasElementExists() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional ElementReferenceProto element_exists = 4;</code>
     */
    @java.lang.Override
    public org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto getElementExists() {
      return elementExists_ == null ? org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.getDefaultInstance() : elementExists_;
    }
    /**
     * <code>optional ElementReferenceProto element_exists = 4;</code>
     */
    private void setElementExists(org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto value) {
      // Rejects null before storing, so the field and bit 0x4 stay unchanged when the call throws.
      if (value == null) {
    throw new NullPointerException();
  }
  // Stores the given object as is; the value is written before the bit, and both happen only after
  // the null check passed.
  elementExists_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional ElementReferenceProto element_exists = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeElementExists(org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto value) {
      // Merges only into a real existing value: when the field is null or is the shared default
      // instance, compared by reference and hence the warning suppression, value simply replaces
      // it. Otherwise a builder seeded from the current value merges value on top, so fields set
      // in value win, fields set only in the current one stay, and buildPartial skips any
      // initialization check.
      if (elementExists_ != null &&
          elementExists_ != org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.getDefaultInstance()) {
        elementExists_ =
          org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.newBuilder(elementExists_).mergeFrom(value).buildPartial();
      } else {
        elementExists_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional ElementReferenceProto element_exists = 4;</code>
     */
    private void setElementExists(
        org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.Builder builderForValue) {
      // Builds the sub-message at call time, so later edits to builderForValue do not reach this
      // field.
      elementExists_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional ElementReferenceProto element_exists = 4;</code>
     */
    private void clearElementExists() {  elementExists_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    /**
     * <code>optional bytes server_payload = 5;</code>
     */
    public static final int SERVER_PAYLOAD_FIELD_NUMBER = 5;
    /**
     * Raw bytes held as a ByteString, which the library treats as immutable, so the value passed
     * to the setter is kept as given.
     */
    private com.google.protobuf.ByteString serverPayload_;
    /**
     * <code>optional bytes server_payload = 5;</code>
     */
    @java.lang.Override
    public boolean hasServerPayload() {
      // Bit 0x8 distinguishes an explicitly set empty payload from an absent one, since both read
      // back as the same empty ByteString.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bytes server_payload = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getServerPayload() {
      return serverPayload_;
    }
    /**
     * <code>optional bytes server_payload = 5;</code>
     */
    private void setServerPayload(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      serverPayload_ = value;
    }
    /**
     * <code>optional bytes server_payload = 5;</code>
     */
    private void clearServerPayload() {  bitField0_ = (bitField0_ & ~0x00000008);
      // Restores the default instance's payload, which the private constructor set to
      // ByteString.EMPTY.
      serverPayload_ = getDefaultInstance().getServerPayload();
    }

    /**
     * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
     */
    public static final int SHOW_ONLY_IF_ELEMENT_EXISTS_FIELD_NUMBER = 6;
    /**
     * Same absent-means-null convention as elementExists_, tracked by bit 0x10 instead of 0x4.
     */
    private org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto showOnlyIfElementExists_;
    /**
     * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
     */
    @java.lang.Override
    public boolean hasShowOnlyIfElementExists() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
     */
    @java.lang.Override
    public org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto getShowOnlyIfElementExists() {
      // Never returns null: an absent field yields ElementReferenceProto's default instance, so
      // callers can read sub-fields without a null check.
      return showOnlyIfElementExists_ == null ? org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.getDefaultInstance() : showOnlyIfElementExists_;
    }
    /**
     * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
     */
    private void setShowOnlyIfElementExists(org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto value) {
      if (value == null) {
    throw new NullPointerException();
  }
  showOnlyIfElementExists_ = value;
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeShowOnlyIfElementExists(org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto value) {
      // Applies the same merge-or-replace rule as mergeElementExists to field 6, setting bit 0x10
      // in either case.
      if (showOnlyIfElementExists_ != null &&
          showOnlyIfElementExists_ != org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.getDefaultInstance()) {
        showOnlyIfElementExists_ =
          org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.newBuilder(showOnlyIfElementExists_).mergeFrom(value).buildPartial();
      } else {
        showOnlyIfElementExists_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
     */
    private void setShowOnlyIfElementExists(
        org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.Builder builderForValue) {
      // Builds at call time, so the stored reference is independent of later builder edits.
      showOnlyIfElementExists_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
     */
    private void clearShowOnlyIfElementExists() {  showOnlyIfElementExists_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    /**
     * Emits only fields whose presence bit is set, in ascending field-number order 2 through 6,
     * then the unknown fields kept from parsing; a Choice with no bits set and no unknown fields
     * writes zero bytes. The two message fields are written through their getters, which fall back
     * to the default instance rather than null.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(2, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(3, highlight_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(4, getElementExists());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(5, serverPayload_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(6, getShowOnlyIfElementExists());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Sums the same fields writeTo emits and caches the total in memoizedSerializedSize, where -1
     * means not yet computed. Example: name "ab" plus highlight true cost 1 tag byte + 1 length
     * byte + 2 bytes = 4, plus 1 tag byte + 1 value byte = 2, for 6 before any unknown fields.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // After the first call the cached total is returned without walking the fields again.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(3, highlight_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(4, getElementExists());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(5, serverPayload_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(6, getShowOnlyIfElementExists());
      }
      // Unknown fields are counted too, matching the bytes writeTo writes after the known fields.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to the library,
     * which creates a new mutable Choice and fills it through dynamicMethod's MERGE_FROM_STREAM
     * branch; malformed input surfaces as InvalidProtocolBufferException.
     */
    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages
     * written one after another can be read back from one stream.
     */
    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the default instance, so every field begins absent.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging prototype into an empty builder copies each field prototype has set, along with its
     * repeated and unknown data.
     */
    public static Builder newBuilder(org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a Choice instance: getters read it directly and each mutator calls copyOnWrite first,
     * so a Choice already returned by build() is not altered by later builder calls.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice, Builder>
        implements
        org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.ChoiceOrBuilder {
      // Construct using org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice.newBuilder()
      private Builder() {
        // Hands the default instance to the library's base class, which derives the builder's
        // working instance from it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string name = 2;</code>
       */
      @java.lang.Override
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * <code>optional string name = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setName(
          java.lang.String value) {
        // copyOnWrite has to come before the private setter; in the other order the setter could
        // write into an instance that an already built Choice still uses.
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        // A null value throws inside the private setter after the copy, leaving the copied
        // instance's fields as they were.
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>optional bool highlight = 3;</code>
       */
      @java.lang.Override
      public boolean hasHighlight() {
        return instance.hasHighlight();
      }
      /**
       * <code>optional bool highlight = 3;</code>
       */
      @java.lang.Override
      public boolean getHighlight() {
        return instance.getHighlight();
      }
      /**
       * <code>optional bool highlight = 3;</code>
       */
      public Builder setHighlight(boolean value) {
        // Each Builder mutator returns this, so calls can be chained before build().
        copyOnWrite();
        instance.setHighlight(value);
        return this;
      }
      /**
       * <code>optional bool highlight = 3;</code>
       */
      public Builder clearHighlight() {
        copyOnWrite();
        instance.clearHighlight();
        return this;
      }

      /**
       * <code>optional ElementReferenceProto element_exists = 4;</code>
       */
      @java.lang.Override
      public boolean hasElementExists() {
        return instance.hasElementExists();
      }
      /**
       * <code>optional ElementReferenceProto element_exists = 4;</code>
       */
      @java.lang.Override
      public org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto getElementExists() {
        return instance.getElementExists();
      }
      /**
       * <code>optional ElementReferenceProto element_exists = 4;</code>
       */
      public Builder setElementExists(org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto value) {
        // Null is rejected by the private setter, which throws before anything is stored.
        copyOnWrite();
        instance.setElementExists(value);
        return this;
        }
      /**
       * <code>optional ElementReferenceProto element_exists = 4;</code>
       */
      public Builder setElementExists(
          org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.Builder builderForValue) {
        copyOnWrite();
        instance.setElementExists(builderForValue);
        return this;
      }
      /**
       * <code>optional ElementReferenceProto element_exists = 4;</code>
       */
      public Builder mergeElementExists(org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto value) {
        // Delegates to Choice.mergeElementExists, so the rule there decides between replacing and
        // merging.
        copyOnWrite();
        instance.mergeElementExists(value);
        return this;
      }
      /**
       * <code>optional ElementReferenceProto element_exists = 4;</code>
       */
      public Builder clearElementExists() {  copyOnWrite();
        instance.clearElementExists();
        return this;
      }

      /**
       * <code>optional bytes server_payload = 5;</code>
       */
      @java.lang.Override
      public boolean hasServerPayload() {
        return instance.hasServerPayload();
      }
      /**
       * <code>optional bytes server_payload = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getServerPayload() {
        return instance.getServerPayload();
      }
      /**
       * <code>optional bytes server_payload = 5;</code>
       */
      public Builder setServerPayload(com.google.protobuf.ByteString value) {
        copyOnWrite();
        // The payload is stored as given; because ByteString is immutable the builder and the
        // caller can hold the same object.
        instance.setServerPayload(value);
        return this;
      }
      /**
       * <code>optional bytes server_payload = 5;</code>
       */
      public Builder clearServerPayload() {  copyOnWrite();
        instance.clearServerPayload();
        return this;
      }

      /**
       * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
       */
      @java.lang.Override
      public boolean hasShowOnlyIfElementExists() {
        return instance.hasShowOnlyIfElementExists();
      }
      /**
       * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
       */
      @java.lang.Override
      public org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto getShowOnlyIfElementExists() {
        return instance.getShowOnlyIfElementExists();
      }
      /**
       * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
       */
      public Builder setShowOnlyIfElementExists(org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto value) {
        copyOnWrite();
        instance.setShowOnlyIfElementExists(value);
        return this;
        }
      /**
       * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
       */
      public Builder setShowOnlyIfElementExists(
          org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.Builder builderForValue) {
        copyOnWrite();
        instance.setShowOnlyIfElementExists(builderForValue);
        return this;
      }
      /**
       * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
       */
      public Builder mergeShowOnlyIfElementExists(org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto value) {
        // Delegates to Choice.mergeShowOnlyIfElementExists, which merges into an existing
        // non-default value and otherwise replaces it.
        copyOnWrite();
        instance.mergeShowOnlyIfElementExists(value);
        return this;
      }
      /**
       * <code>optional ElementReferenceProto show_only_if_element_exists = 6;</code>
       */
      public Builder clearShowOnlyIfElementExists() {  copyOnWrite();
        instance.clearShowOnlyIfElementExists();
        return this;
      }
    }
    /**
     * Single entry point the library's GeneratedMessageLite base calls for its generic operations,
     * selected by the MethodToInvoke value; arg0 and arg1 carry the operation's inputs, and any
     * value without a case reaches the final throw.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        // Gives builders and parsers a blank Choice they are allowed to write to.
        case NEW_MUTABLE_INSTANCE: {
          return new org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice();
        }
        // A non-null result reports the message as initialized; all five fields are optional, so
        // every Choice passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Choice has no list fields to freeze, so there is nothing to do here.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Walks every field with a visitor the library supplies for merging, equality or hashing,
        // pairing this object's value and presence with other's. For merging, visitString and the
        // other scalar visits take other's value when other has the field, so a name set in other
        // overwrites this one and an unset one leaves it alone.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice other = (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice) arg1;
          name_ = visitor.visitString(
              hasName(), name_,
              other.hasName(), other.name_);
          highlight_ = visitor.visitBoolean(
              hasHighlight(), highlight_,
              other.hasHighlight(), other.highlight_);
          // Message fields pass no presence flags; null stands for absent, and when both sides are
          // non-null the merge visitor merges other's sub-message into this one's.
          elementExists_ = visitor.visitMessage(elementExists_, other.elementExists_);
          serverPayload_ = visitor.visitByteString(
              hasServerPayload(), serverPayload_,
              other.hasServerPayload(), other.serverPayload_);
          showOnlyIfElementExists_ = visitor.visitMessage(showOnlyIfElementExists_, other.showOnlyIfElementExists_);
          // Presence bits are combined only when merging, so a field set on either side stays set;
          // the equality and hashing visitors must leave this object unchanged and skip this step.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag after tag; a tag is the field number shifted left three bits OR'd with the
        // wire type, so 18 is field 2 length-delimited, 24 is field 3 varint, and 34, 42 and 50
        // are fields 4, 5 and 6 length-delimited.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop normally.
                case 0:
                  done = true;
                  break;
                // Any other tag, including field numbers this class does not declare, is kept by
                // parseUnknownField so writeTo can emit it again; a false return, which the
                // library gives for an end-group tag, stops parsing.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // When the same scalar field appears twice, the later value replaces the earlier
                // one, here and for fields 3 and 5.
                case 18: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000001;
                  name_ = s;
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000002;
                  highlight_ = input.readBool();
                  break;
                }
                // A repeated occurrence of field 4 merges into what was read before instead of
                // replacing it: the existing value becomes a builder, the newly read sub-message
                // is merged onto it and the result is stored. Example: a first occurrence setting
                // sub-field A and a second setting B leave both A and B set.
                case 34: {
                  org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = (org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.Builder) elementExists_.toBuilder();
                  }
                  elementExists_ = input.readMessage(org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(elementExists_);
                    elementExists_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                case 42: {
                  bitField0_ |= 0x00000008;
                  serverPayload_ = input.readBytes();
                  break;
                }
                // Field 6 follows the same merge-on-repeat rule as field 4, keyed on bit 0x10.
                case 50: {
                  org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = (org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.Builder) showOnlyIfElementExists_.toBuilder();
                  }
                  showOnlyIfElementExists_ = input.readMessage(org.chromium.chrome.browser.autofill_assistant.proto.ElementReferenceProto.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(showOnlyIfElementExists_);
                    showOnlyIfElementExists_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are rethrown wrapped in RuntimeException with this partly filled Choice
            // attached as the unfinished message; the library unwraps them so parseFrom callers
            // see InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are first turned into InvalidProtocolBufferException, so callers
            // see a single exception type for every read failure.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // A successful parse falls through to here on purpose; the parsed data lives in this
          // object, and the returned default instance carries none of it.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates the parser lazily with double-checked locking: PARSER is volatile, the first
          // check skips the lock once it is set, and the second check inside the lock keeps two
          // racing threads from each storing their own parser.
          com.google.protobuf.Parser<org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice> parser = PARSER;
          if (parser == null) {
            synchronized (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    }
    // Reached only for a MethodToInvoke value that has no case above.
    throw new UnsupportedOperationException();
    }


    /**
     * Frozen Choice with every field absent; it backs getDefaultInstance, newBuilder and the parse
     * overloads, and supplies the values clearName and clearServerPayload restore.
     */
    private static final org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Choice();
      // Frozen inside the static initializer, so it is complete before any caller can obtain it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set once by the GET_PARSER branch; volatile so a thread that reads it as non-null also sees
     * the parser fully constructed.
     */
    private static volatile com.google.protobuf.Parser<Choice> PARSER;

    public static com.google.protobuf.Parser<Choice> parser() {
      // getParserForType is answered by the GET_PARSER branch, so this returns the same lazily
      // created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Only bit 0x1 is used, for message; choices has no presence bit, and an empty list stands for
   * absent.
   */
  private int bitField0_;
  /**
   * <code>optional string message = 1;</code>
   */
  public static final int MESSAGE_FIELD_NUMBER = 1;
  /**
   * Kept non-null by the constructor, the null-checking setters, clearMessage and readString
   * during parsing.
   */
  private java.lang.String message_;
  /**
   * <code>optional string message = 1;</code>
   */
  @java.lang.Override
  public boolean hasMessage() {
    // A message explicitly set to the default value still reports true, since only bit 0x1 is
    // tested.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string message = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getMessage() {
    return message_;
  }
  /**
   * <code>optional string message = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMessageBytes() {
    // Encodes message_ as UTF-8 on every call, producing a new ByteString each time.
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>optional string message = 1;</code>
   */
  private void setMessage(
      java.lang.String value) {
    // Checked before bit 0x1 is set, so a rejected null leaves presence and value as they were.
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    message_ = value;
  }
  /**
   * <code>optional string message = 1;</code>
   */
  private void clearMessage() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Restoring the default instance's value makes getMessage after clearing match a fresh
    // PromptProto.
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>optional string message = 1;</code>
   */
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
    // Stores the decoded String; getMessageBytes encodes it back whenever asked.
    message_ = value.toStringUtf8();
  }

  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  public static final int CHOICES_FIELD_NUMBER = 4;
  /**
   * Unmodifiable while it is the library's empty list or after MAKE_IMMUTABLE has run; every
   * mutator goes through ensureChoicesIsMutable or replaces the list outright.
   */
  private com.google.protobuf.Internal.ProtobufList<org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice> choices_;
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  @java.lang.Override
  public java.util.List<org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice> getChoicesList() {
    // Returns the backing list itself, not a copy; on a built or parsed PromptProto it has been
    // frozen by MAKE_IMMUTABLE, so edits through it fail.
    return choices_;
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  public java.util.List<? extends org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.ChoiceOrBuilder> 
      getChoicesOrBuilderList() {
    // Returns the same list as getChoicesList, typed as ChoiceOrBuilder elements.
    return choices_;
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  @java.lang.Override
  public int getChoicesCount() {
    return choices_.size();
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  @java.lang.Override
  public org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice getChoices(int index) {
    // An index outside 0 to size minus one throws, as List.get does.
    return choices_.get(index);
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  public org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.ChoiceOrBuilder getChoicesOrBuilder(
      int index) {
    return choices_.get(index);
  }
  /**
   * Swaps in a modifiable copy only when the current list is frozen, so a run of adds copies at
   * most once; the frozen list itself is not edited, which leaves any other message still holding
   * it unchanged.
   */
  private void ensureChoicesIsMutable() {
    if (!choices_.isModifiable()) {
      choices_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(choices_);
     }
  }

  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  private void setChoices(
      int index, org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice value) {
    // Rejects null before copying the list, so a failed call leaves choices_ untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureChoicesIsMutable();
    choices_.set(index, value);
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  private void setChoices(
      int index, org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice.Builder builderForValue) {
    // Builds the Choice at call time; later edits to builderForValue do not reach the list.
    ensureChoicesIsMutable();
    choices_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  private void addChoices(org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice value) {
    // Null is rejected up front so no null entry reaches the loops in writeTo and
    // getSerializedSize.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureChoicesIsMutable();
    choices_.add(value);
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  private void addChoices(
      int index, org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice value) {
    // Inserts before the element at index and shifts later ones right; an index equal to the size
    // appends.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureChoicesIsMutable();
    choices_.add(index, value);
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  private void addChoices(
      org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice.Builder builderForValue) {
    ensureChoicesIsMutable();
    choices_.add(builderForValue.build());
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  private void addChoices(
      int index, org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice.Builder builderForValue) {
    ensureChoicesIsMutable();
    choices_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  private void addAllChoices(
      java.lang.Iterable<? extends org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice> values) {
    // Copies a frozen list first, then lets the library append each element of values in iteration
    // order.
    ensureChoicesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, choices_);
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  private void clearChoices() {
    // Replaces the list with the library's empty one instead of clearing in place, so a frozen
    // list is not edited and no copy is made.
    choices_ = emptyProtobufList();
  }
  /**
   * <code>repeated .PromptProto.Choice choices = 4;</code>
   */
  private void removeChoices(int index) {
    // Copies a frozen list first, then removes the entry and shifts later ones left.
    ensureChoicesIsMutable();
    choices_.remove(index);
  }

  /**
   * Writes message as field 1 when its bit is set, then each Choice as a separate field 4 entry in
   * list order, then unknown fields; parsing appends entries in the order read, so list order
   * survives a round trip.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, getMessage());
    }
    for (int i = 0; i < choices_.size(); i++) {
      output.writeMessage(4, choices_.get(i));
    }
    unknownFields.writeTo(output);
  }

  /**
   * Example: message "Hi" and one Choice with nothing set cost 1 tag byte + 1 length byte + 2
   * bytes = 4 for field 1, and 1 tag byte + 1 length byte for the zero-byte body = 2 for the
   * Choice, giving 6, cached until asked again.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeStringSize(1, getMessage());
    }
    for (int i = 0; i < choices_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, choices_.get(i));
    }
    // Includes unknown fields so the result matches exactly what writeTo writes.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * These overloads mirror Choice's: each passes DEFAULT_INSTANCE to the library, which parses
   * into a new instance through this class's MERGE_FROM_STREAM branch.
   */
  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and parses only that many bytes, leaving the stream positioned at
   * the next message.
   */
  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts a builder with message absent and an empty choices list.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging into an empty builder copies prototype's message, all its choices in order, and its
   * unknown fields.
   */
  public static Builder newBuilder(org.chromium.chrome.browser.autofill_assistant.proto.PromptProto prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds a working PromptProto; each mutator calls copyOnWrite before the private setter, so a
   * PromptProto already returned by build() keeps its message and choices.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.chromium.chrome.browser.autofill_assistant.proto.PromptProto, Builder>
      implements
      org.chromium.chrome.browser.autofill_assistant.proto.PromptProtoOrBuilder {
    // Construct using org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.newBuilder()
    private Builder() {
      // Hands the default instance to the library's base class, which derives the builder's
      // working instance from it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string message = 1;</code>
     */
    @java.lang.Override
    public boolean hasMessage() {
      return instance.hasMessage();
    }
    /**
     * <code>optional string message = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getMessage() {
      return instance.getMessage();
    }
    /**
     * <code>optional string message = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * <code>optional string message = 1;</code>
     */
    public Builder setMessage(
        java.lang.String value) {
      // Copying first keeps an already built PromptProto from seeing the new message.
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <code>optional string message = 1;</code>
     */
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * <code>optional string message = 1;</code>
     */
    public Builder setMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    @java.lang.Override
    public java.util.List<org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice> getChoicesList() {
      // Wraps the instance's list read-only, so callers cannot add entries without going through
      // copyOnWrite and ensureChoicesIsMutable.
      return java.util.Collections.unmodifiableList(
          instance.getChoicesList());
    }
    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    @java.lang.Override
    public int getChoicesCount() {
      // Reads the current working instance, so the count reflects every add and remove made so far
      // on this builder.
      return instance.getChoicesCount();
    }/**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    @java.lang.Override
    public org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice getChoices(int index) {
      return instance.getChoices(index);
    }
    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    public Builder setChoices(
        int index, org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice value) {
      // Replaces the entry at index; an index outside the current list throws after the copy.
      copyOnWrite();
      instance.setChoices(index, value);
      return this;
    }
    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    public Builder setChoices(
        int index, org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice.Builder builderForValue) {
      copyOnWrite();
      instance.setChoices(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    public Builder addChoices(org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice value) {
      // Appends at the end, so repeated calls keep their call order on the wire.
      copyOnWrite();
      instance.addChoices(value);
      return this;
    }
    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    public Builder addChoices(
        int index, org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice value) {
      copyOnWrite();
      instance.addChoices(index, value);
      return this;
    }
    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    public Builder addChoices(
        org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice.Builder builderForValue) {
      // The builder's Choice is built during this call, so later edits to it are not seen here.
      copyOnWrite();
      instance.addChoices(builderForValue);
      return this;
    }
    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    public Builder addChoices(
        int index, org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice.Builder builderForValue) {
      copyOnWrite();
      instance.addChoices(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    public Builder addAllChoices(
        java.lang.Iterable<? extends org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice> values) {
      // Appends all of values after the existing entries, in iteration order.
      copyOnWrite();
      instance.addAllChoices(values);
      return this;
    }
    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    public Builder clearChoices() {
      // Leaves the list empty, which writeTo treats as no field 4 entries at all.
      copyOnWrite();
      instance.clearChoices();
      return this;
    }
    /**
     * <code>repeated .PromptProto.Choice choices = 4;</code>
     */
    public Builder removeChoices(int index) {
      // Later entries shift down by one, so indexes held by callers past index now refer to the
      // next Choice.
      copyOnWrite();
      instance.removeChoices(index);
      return this;
    }
  }
  /**
   * Same dispatch as Choice.dynamicMethod, differing in the list field: MAKE_IMMUTABLE freezes
   * choices_, VISIT combines lists, and parsing appends one Choice per field 4 occurrence.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new org.chromium.chrome.browser.autofill_assistant.proto.PromptProto();
      }
      case IS_INITIALIZED: {
        // Neither field is required, so any PromptProto reports initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezing the list stops built and parsed messages from having their choices edited;
        // later edits copy it first through ensureChoicesIsMutable or the parse branch's own
        // check.
        choices_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        org.chromium.chrome.browser.autofill_assistant.proto.PromptProto other = (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto) arg1;
        // For merging, a message set in other overwrites this one's; an unset one leaves it alone.
        message_ = visitor.visitString(
            hasMessage(), message_,
            other.hasMessage(), other.message_);
        // The merge visitor appends other's choices after this object's, so merging prompts
        // holding 2 and 3 choices yields 5, in that order.
        choices_ = visitor.visitList(choices_, other.choices_);
        // Bits are combined only for merging, so the equality and hashing visitors leave this
        // object unchanged.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag 10 is field 1 with wire type 2 and tag 34 is field 4 with wire type 2; 0 marks
            // the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags, such as fields 2 or 3, are kept for writeTo; a false return, given
                // for an end-group tag, stops the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // A second occurrence of field 1 replaces the first.
              case 10: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000001;
                message_ = s;
                break;
              }
              // Each occurrence of field 4 appends one parsed Choice; unlike a singular message
              // field, repeated entries are not merged together. The list is copied first when it
              // is still frozen, such as the initial empty list.
              case 34: {
                if (!choices_.isModifiable()) {
                  choices_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(choices_);
                }
                choices_.add(
                    input.readMessage(org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.Choice.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the parse error with this partly filled PromptProto attached, so the library can
          // report what was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Converts a plain I/O failure into InvalidProtocolBufferException before wrapping,
          // giving callers one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished parse falls through to here on purpose; the parsed fields live in this
        // object, not in the returned default instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the parser with double-checked locking on the class, using the volatile
        // PARSER so the lock is taken only until the first parser is stored.
        com.google.protobuf.Parser<org.chromium.chrome.browser.autofill_assistant.proto.PromptProto> parser = PARSER;
        if (parser == null) {
          synchronized (org.chromium.chrome.browser.autofill_assistant.proto.PromptProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }
  // Reached only for a MethodToInvoke value with no case above.
  throw new UnsupportedOperationException();
  }


  /**
   * Frozen PromptProto with message absent and no choices; it seeds newBuilder and parsing and
   * supplies the value clearMessage restores.
   */
  private static final org.chromium.chrome.browser.autofill_assistant.proto.PromptProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PromptProto();
    // Freezing runs MAKE_IMMUTABLE, which also freezes its empty choices_ list.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static org.chromium.chrome.browser.autofill_assistant.proto.PromptProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Set once by GET_PARSER; volatile so every thread that sees it non-null sees a fully
   * constructed parser.
   */
  private static volatile com.google.protobuf.Parser<PromptProto> PARSER;

  public static com.google.protobuf.Parser<PromptProto> parser() {
    // getParserForType is answered by the GET_PARSER branch, so every call returns the same parser
    // once it exists.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
