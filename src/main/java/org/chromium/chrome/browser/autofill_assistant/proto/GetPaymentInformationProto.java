/*
 * Holds the parameters of a request that asks the user for payment information: three optional
 * strings, an optional flag, an optional nested contact-details message and a repeated list of
 * card-network strings. Each singular field has one presence bit in bitField0_. The has-methods
 * read that bit, setters and the stream parser set it, clear methods unset it, and writeTo and
 * getSerializedSize check it so that only present fields are serialized. The message is changed
 * only through its private mutators. The nested Builder reaches them after copyOnWrite, and
 * dynamicMethod gives the protobuf-lite runtime new instances, merging, stream parsing, freezing
 * and a shared parser.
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
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Parameters used to ask the user for some payment information.
 */
public final class GetPaymentInformationProto extends
        GeneratedMessageLite<
            GetPaymentInformationProto, GetPaymentInformationProto.Builder> implements
        GetPaymentInformationProtoOrBuilder {
  /**
   * Starts every string as empty and the repeated field as the shared empty list, so no getter
   * returns null even before any field is set. askForPayment_ and contactDetails_ keep their Java
   * defaults of false and null.
   */
  private GetPaymentInformationProto() {
    prompt_ = "";
    billingAddressName_ = "";
    shippingAddressName_ = "";
    supportedBasicCardNetworks_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * Presence bits for the singular fields: 0x01 prompt, 0x02 billing address name, 0x04 shipping
   * address name, 0x08 ask for payment, 0x10 contact details. The repeated field has no bit, and
   * its only state is its list size.
   */
  private int bitField0_;
  public static final int PROMPT_FIELD_NUMBER = 1;
  private String prompt_;
  /**
   * <code>optional string prompt = 1;</code>
   */
  @Override
  public boolean hasPrompt() {
    // True only after a set or a parse of field 1. An unset prompt and a prompt set to an empty
    // string both read the same from getPrompt, so only this bit tells them apart.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string prompt = 1;</code>
   */
  @Override
  public String getPrompt() {
    return prompt_;
  }
  /**
   * <code>optional string prompt = 1;</code>
   */
  @Override
  public ByteString
      getPromptBytes() {
    // Encodes the stored String to UTF-8 on each call and returns a new ByteString each time.
    return ByteString.copyFromUtf8(prompt_);
  }
  /**
   * <code>optional string prompt = 1;</code>
   */
  private void setPrompt(
      String value) {
    // Null is rejected before the presence bit changes, so a failed call leaves both the bit and
    // the value as they were.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    prompt_ = value;
  }
  /**
   * <code>optional string prompt = 1;</code>
   */
  private void clearPrompt() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Puts back the default instance's value, which is the empty string from the constructor,
    // after clearing bit 0x01.
    prompt_ = getDefaultInstance().getPrompt();
  }
  /**
   * <code>optional string prompt = 1;</code>
   */
  private void setPromptBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    // Stores the decoded text rather than the bytes, so getPromptBytes encodes it again on demand.
    prompt_ = value.toStringUtf8();
  }

  public static final int BILLING_ADDRESS_NAME_FIELD_NUMBER = 2;
  private String billingAddressName_;
  /**
   * <code>optional string billing_address_name = 2;</code>
   */
  @Override
  public boolean hasBillingAddressName() {
    // Uses bit 0x02. Its setters, clear method and parser branch follow the same pattern as
    // prompt.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string billing_address_name = 2;</code>
   */
  @Override
  public String getBillingAddressName() {
    return billingAddressName_;
  }
  /**
   * <code>optional string billing_address_name = 2;</code>
   */
  @Override
  public ByteString
      getBillingAddressNameBytes() {
    return ByteString.copyFromUtf8(billingAddressName_);
  }
  /**
   * <code>optional string billing_address_name = 2;</code>
   */
  private void setBillingAddressName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    billingAddressName_ = value;
  }
  /**
   * <code>optional string billing_address_name = 2;</code>
   */
  private void clearBillingAddressName() {
    bitField0_ = (bitField0_ & ~0x00000002);
    billingAddressName_ = getDefaultInstance().getBillingAddressName();
  }
  /**
   * <code>optional string billing_address_name = 2;</code>
   */
  private void setBillingAddressNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    billingAddressName_ = value.toStringUtf8();
  }

  public static final int SHIPPING_ADDRESS_NAME_FIELD_NUMBER = 3;
  private String shippingAddressName_;
  /**
   * <code>optional string shipping_address_name = 3;</code>
   */
  @Override
  public boolean hasShippingAddressName() {
    // Uses bit 0x04. As with the other strings, an unset value reads as empty, and only this
    // method shows whether it was set.
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string shipping_address_name = 3;</code>
   */
  @Override
  public String getShippingAddressName() {
    return shippingAddressName_;
  }
  /**
   * <code>optional string shipping_address_name = 3;</code>
   */
  @Override
  public ByteString
      getShippingAddressNameBytes() {
    return ByteString.copyFromUtf8(shippingAddressName_);
  }
  /**
   * <code>optional string shipping_address_name = 3;</code>
   */
  private void setShippingAddressName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    shippingAddressName_ = value;
  }
  /**
   * <code>optional string shipping_address_name = 3;</code>
   */
  private void clearShippingAddressName() {
    bitField0_ = (bitField0_ & ~0x00000004);
    shippingAddressName_ = getDefaultInstance().getShippingAddressName();
  }
  /**
   * <code>optional string shipping_address_name = 3;</code>
   */
  private void setShippingAddressNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    shippingAddressName_ = value.toStringUtf8();
  }

  public static final int ASK_FOR_PAYMENT_FIELD_NUMBER = 4;
  private boolean askForPayment_;
  /**
   * <code>optional bool ask_for_payment = 4;</code>
   */
  @Override
  public boolean hasAskForPayment() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional bool ask_for_payment = 4;</code>
   */
  @Override
  public boolean getAskForPayment() {
    return askForPayment_;
  }
  /**
   * <code>optional bool ask_for_payment = 4;</code>
   */
  private void setAskForPayment(boolean value) {
    // A primitive needs no null check. Setting false still marks the field present, so writeTo
    // emits it.
    bitField0_ |= 0x00000008;
    askForPayment_ = value;
  }
  /**
   * <code>optional bool ask_for_payment = 4;</code>
   */
  private void clearAskForPayment() {
    bitField0_ = (bitField0_ & ~0x00000008);
    // Resets to false, which is also what an unset field reads as, so only hasAskForPayment
    // separates unset from explicitly false.
    askForPayment_ = false;
  }

  public static final int CONTACT_DETAILS_FIELD_NUMBER = 5;
  private ContactDetailsProto contactDetails_;
  /**
   * <code>optional ContactDetailsProto contact_details = 5;</code>
   */
  @Override
  public boolean hasContactDetails() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional ContactDetailsProto contact_details = 5;</code>
   */
  @Override
  public ContactDetailsProto getContactDetails() {
    // Never returns null. When nothing is stored, the shared ContactDetailsProto default instance
    // is returned, so callers must use hasContactDetails to test presence.
    return contactDetails_ == null ? ContactDetailsProto.getDefaultInstance() : contactDetails_;
  }
  /**
   * <code>optional ContactDetailsProto contact_details = 5;</code>
   */
  private void setContactDetails(ContactDetailsProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Replaces any earlier value as a whole. mergeContactDetails combines fields instead.
    contactDetails_ = value;

    bitField0_ |= 0x00000010;
    }
  /**
   * <code>optional ContactDetailsProto contact_details = 5;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeContactDetails(ContactDetailsProto value) {
    // Merges only into a real stored value. If nothing is stored, or the stored value is the
    // shared default instance (compared by reference), the argument is taken as is. Otherwise a
    // builder copied from the current value takes in the argument's set fields. For example, a
    // current value with field A and an argument with field B give a result with both.
    // buildPartial skips the initialization check.
    if (contactDetails_ != null &&
        contactDetails_ != ContactDetailsProto.getDefaultInstance()) {
      contactDetails_ =
        ContactDetailsProto.newBuilder(contactDetails_).mergeFrom(value).buildPartial();
    } else {
      contactDetails_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  /**
   * <code>optional ContactDetailsProto contact_details = 5;</code>
   */
  private void setContactDetails(
      ContactDetailsProto.Builder builderForValue) {
    // Builds from the builder at call time, so the message stored here is whatever the builder
    // held at that moment.
    contactDetails_ = builderForValue.build();

    bitField0_ |= 0x00000010;
  }

  public static final int SUPPORTED_BASIC_CARD_NETWORKS_FIELD_NUMBER = 6;
  /**
   * Starts as the shared immutable empty list and must be swapped for a mutable copy before any
   * write.
   */
  private Internal.ProtobufList<String> supportedBasicCardNetworks_;
  /**
   * <code>repeated string supported_basic_card_networks = 6;</code>
   */
  @Override
  public List<String>
      getSupportedBasicCardNetworksList() {
    // Returns the internal list itself, which becomes immutable once the message is frozen. The
    // Builder's version wraps it read-only.
    return supportedBasicCardNetworks_;
  }
  /**
   * <code>repeated string supported_basic_card_networks = 6;</code>
   */
  @Override
  public int getSupportedBasicCardNetworksCount() {
    return supportedBasicCardNetworks_.size();
  }
  /**
   * <code>repeated string supported_basic_card_networks = 6;</code>
   */
  @Override
  public String getSupportedBasicCardNetworks(int index) {
    // Follows the List contract, so an index outside 0 to count-1 throws
    // IndexOutOfBoundsException.
    return supportedBasicCardNetworks_.get(index);
  }
  /**
   * <code>repeated string supported_basic_card_networks = 6;</code>
   */
  @Override
  public ByteString
      getSupportedBasicCardNetworksBytes(int index) {
    return ByteString.copyFromUtf8(supportedBasicCardNetworks_.get(index));
  }
  /**
   * Called by every list mutator before it writes. It copies only when the current list refuses
   * changes (the shared empty list, or a list frozen by makeImmutable). A list that is already
   * mutable is edited in place.
   */
  private void ensureSupportedBasicCardNetworksIsMutable() {
    if (!supportedBasicCardNetworks_.isModifiable()) {
      supportedBasicCardNetworks_ =
          GeneratedMessageLite.mutableCopy(supportedBasicCardNetworks_);
     }
  }
  /**
   * <code>repeated string supported_basic_card_networks = 6;</code>
   */
  private void setSupportedBasicCardNetworks(
      int index, String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureSupportedBasicCardNetworksIsMutable();
    // Replaces an existing element only, so the index must already be inside the list.
    supportedBasicCardNetworks_.set(index, value);
  }
  /**
   * <code>repeated string supported_basic_card_networks = 6;</code>
   */
  private void addSupportedBasicCardNetworks(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureSupportedBasicCardNetworksIsMutable();
    supportedBasicCardNetworks_.add(value);
  }
  /**
   * <code>repeated string supported_basic_card_networks = 6;</code>
   */
  private void addAllSupportedBasicCardNetworks(
      Iterable<String> values) {
    ensureSupportedBasicCardNetworksIsMutable();
    // Appends in iteration order after the existing elements. Duplicates are kept.
    AbstractMessageLite.addAll(
        values, supportedBasicCardNetworks_);
  }
  /**
   * <code>repeated string supported_basic_card_networks = 6;</code>
   */
  private void clearSupportedBasicCardNetworks() {
    // Points back at the shared empty list instead of clearing in place, so a list object already
    // returned by the getter is left as it was.
    supportedBasicCardNetworks_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <code>repeated string supported_basic_card_networks = 6;</code>
   */
  private void addSupportedBasicCardNetworksBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureSupportedBasicCardNetworksIsMutable();
    supportedBasicCardNetworks_.add(value.toStringUtf8());
  }

  /**
   * Writes the present singular fields in ascending field number, then each list element, then any
   * unknown fields kept from parsing, so those fields survive a parse-and-write round trip.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Presence decides output, not value: a prompt set to an empty string is still written, while
    // an unset prompt is skipped.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, getPrompt());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, getBillingAddressName());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, getShippingAddressName());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBool(4, askForPayment_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, getContactDetails());
    }
    // Every element is written with its own field-6 tag in list order, empty strings included.
    for (int i = 0; i < supportedBasicCardNetworks_.size(); i++) {
      output.writeString(6, supportedBasicCardNetworks_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Cached result. A value of -1 means not yet computed, so the full sum runs once and later
    // calls return the stored total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeStringSize(1, getPrompt());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeStringSize(2, getBillingAddressName());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeStringSize(3, getShippingAddressName());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBoolSize(4, askForPayment_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeMessageSize(5, getContactDetails());
    }
    {
      // Worked example: the list ["a", "bc"] has payload sizes 1+1 and 1+2 (one length byte plus
      // the UTF-8 bytes), so dataSize is 5. Two one-byte tags then add 2, for 7 bytes in all.
      int dataSize = 0;
      for (int i = 0; i < supportedBasicCardNetworks_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(supportedBasicCardNetworks_.get(i));
      }
      // Tags are added separately below. Tag 50 for field 6 is under 128, so it fits in one varint
      // byte, which is why the multiplier is 1.
      size += dataSize;
      // One tag byte per repeated element.
      size += 1 * getSupportedBasicCardNetworksList().size();
    }
    // Counts unknown fields as well, matching what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template for a new
   * message. Malformed input raises InvalidProtocolBufferException.
   */
  public static GetPaymentInformationProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaymentInformationProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPaymentInformationProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaymentInformationProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPaymentInformationProto parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPaymentInformationProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then only that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static GetPaymentInformationProto parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPaymentInformationProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from the current position of an existing CodedInputStream, using the caller's stream
   * settings.
   */
  public static GetPaymentInformationProto parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPaymentInformationProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default instance. The cast holds because NEW_BUILDER in dynamicMethod
   * creates this Builder class.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetPaymentInformationProto prototype) {
    // Merges the prototype's fields into a new builder, so later builder edits do not reach the
    // prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Parameters used to ask the user for some payment information.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetPaymentInformationProto, Builder> implements
      GetPaymentInformationProtoOrBuilder {
    // Construct using org.chromium.chrome.browser.autofill_assistant.proto.GetPaymentInformationProto.newBuilder()
    private Builder() {
      // The runtime builder is seeded from DEFAULT_INSTANCE. Every mutator below calls copyOnWrite
      // first, so edits made after build do not alter the message that build already returned.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string prompt = 1;</code>
     */
    @Override
    public boolean hasPrompt() {
      // Reads go straight to the wrapped instance without copyOnWrite, because they change
      // nothing.
      return instance.hasPrompt();
    }
    /**
     * <code>optional string prompt = 1;</code>
     */
    @Override
    public String getPrompt() {
      return instance.getPrompt();
    }
    /**
     * <code>optional string prompt = 1;</code>
     */
    @Override
    public ByteString
        getPromptBytes() {
      return instance.getPromptBytes();
    }
    /**
     * <code>optional string prompt = 1;</code>
     */
    public Builder setPrompt(
        String value) {
      // copyOnWrite must run before the write. After build, the wrapped instance belongs to the
      // built message, so writing without copying would change that message too.
      copyOnWrite();
      // A null value makes the instance setter throw NullPointerException after copyOnWrite has
      // run, and the field stays as it was.
      instance.setPrompt(value);
      return this;
    }
    /**
     * <code>optional string prompt = 1;</code>
     */
    public Builder clearPrompt() {
      copyOnWrite();
      instance.clearPrompt();
      return this;
    }
    /**
     * <code>optional string prompt = 1;</code>
     */
    public Builder setPromptBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPromptBytes(value);
      return this;
    }

    /**
     * <code>optional string billing_address_name = 2;</code>
     */
    @Override
    public boolean hasBillingAddressName() {
      return instance.hasBillingAddressName();
    }
    /**
     * <code>optional string billing_address_name = 2;</code>
     */
    @Override
    public String getBillingAddressName() {
      return instance.getBillingAddressName();
    }
    /**
     * <code>optional string billing_address_name = 2;</code>
     */
    @Override
    public ByteString
        getBillingAddressNameBytes() {
      return instance.getBillingAddressNameBytes();
    }
    /**
     * <code>optional string billing_address_name = 2;</code>
     */
    public Builder setBillingAddressName(
        String value) {
      copyOnWrite();
      instance.setBillingAddressName(value);
      return this;
    }
    /**
     * <code>optional string billing_address_name = 2;</code>
     */
    public Builder clearBillingAddressName() {
      copyOnWrite();
      instance.clearBillingAddressName();
      return this;
    }
    /**
     * <code>optional string billing_address_name = 2;</code>
     */
    public Builder setBillingAddressNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBillingAddressNameBytes(value);
      return this;
    }

    /**
     * <code>optional string shipping_address_name = 3;</code>
     */
    @Override
    public boolean hasShippingAddressName() {
      return instance.hasShippingAddressName();
    }
    /**
     * <code>optional string shipping_address_name = 3;</code>
     */
    @Override
    public String getShippingAddressName() {
      return instance.getShippingAddressName();
    }
    /**
     * <code>optional string shipping_address_name = 3;</code>
     */
    @Override
    public ByteString
        getShippingAddressNameBytes() {
      return instance.getShippingAddressNameBytes();
    }
    /**
     * <code>optional string shipping_address_name = 3;</code>
     */
    public Builder setShippingAddressName(
        String value) {
      copyOnWrite();
      instance.setShippingAddressName(value);
      return this;
    }
    /**
     * <code>optional string shipping_address_name = 3;</code>
     */
    public Builder clearShippingAddressName() {
      copyOnWrite();
      instance.clearShippingAddressName();
      return this;
    }
    /**
     * <code>optional string shipping_address_name = 3;</code>
     */
    public Builder setShippingAddressNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setShippingAddressNameBytes(value);
      return this;
    }

    /**
     * <code>optional bool ask_for_payment = 4;</code>
     */
    @Override
    public boolean hasAskForPayment() {
      return instance.hasAskForPayment();
    }
    /**
     * <code>optional bool ask_for_payment = 4;</code>
     */
    @Override
    public boolean getAskForPayment() {
      return instance.getAskForPayment();
    }
    /**
     * <code>optional bool ask_for_payment = 4;</code>
     */
    public Builder setAskForPayment(boolean value) {
      copyOnWrite();
      // Sets the presence bit even for false.
      instance.setAskForPayment(value);
      return this;
    }
    /**
     * <code>optional bool ask_for_payment = 4;</code>
     */
    public Builder clearAskForPayment() {
      copyOnWrite();
      instance.clearAskForPayment();
      return this;
    }

    /**
     * <code>optional ContactDetailsProto contact_details = 5;</code>
     */
    @Override
    public boolean hasContactDetails() {
      return instance.hasContactDetails();
    }
    /**
     * <code>optional ContactDetailsProto contact_details = 5;</code>
     */
    @Override
    public ContactDetailsProto getContactDetails() {
      return instance.getContactDetails();
    }
    /**
     * <code>optional ContactDetailsProto contact_details = 5;</code>
     */
    public Builder setContactDetails(ContactDetailsProto value) {
      copyOnWrite();
      instance.setContactDetails(value);
      return this;
      }
    /**
     * <code>optional ContactDetailsProto contact_details = 5;</code>
     */
    public Builder setContactDetails(
        ContactDetailsProto.Builder builderForValue) {
      copyOnWrite();
      instance.setContactDetails(builderForValue);
      return this;
    }
    /**
     * <code>optional ContactDetailsProto contact_details = 5;</code>
     */
    public Builder mergeContactDetails(ContactDetailsProto value) {
      // Merges into the current contact details instead of replacing them. The instance method
      // holds the rule for a missing or default value.
      copyOnWrite();
      instance.mergeContactDetails(value);
      return this;
    }

    /**
     * <code>repeated string supported_basic_card_networks = 6;</code>
     */
    @Override
    public List<String>
        getSupportedBasicCardNetworksList() {
      // Wrapped read-only so callers cannot edit the instance's list directly and skip
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getSupportedBasicCardNetworksList());
    }
    /**
     * <code>repeated string supported_basic_card_networks = 6;</code>
     */
    @Override
    public int getSupportedBasicCardNetworksCount() {
      return instance.getSupportedBasicCardNetworksCount();
    }
    /**
     * <code>repeated string supported_basic_card_networks = 6;</code>
     */
    @Override
    public String getSupportedBasicCardNetworks(int index) {
      return instance.getSupportedBasicCardNetworks(index);
    }
    /**
     * <code>repeated string supported_basic_card_networks = 6;</code>
     */
    @Override
    public ByteString
        getSupportedBasicCardNetworksBytes(int index) {
      return instance.getSupportedBasicCardNetworksBytes(index);
    }
    /**
     * <code>repeated string supported_basic_card_networks = 6;</code>
     */
    public Builder setSupportedBasicCardNetworks(
        int index, String value) {
      copyOnWrite();
      // Only replaces an element, so the index must be within the current list.
      instance.setSupportedBasicCardNetworks(index, value);
      return this;
    }
    /**
     * <code>repeated string supported_basic_card_networks = 6;</code>
     */
    public Builder addSupportedBasicCardNetworks(
        String value) {
      copyOnWrite();
      instance.addSupportedBasicCardNetworks(value);
      return this;
    }
    /**
     * <code>repeated string supported_basic_card_networks = 6;</code>
     */
    public Builder addAllSupportedBasicCardNetworks(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllSupportedBasicCardNetworks(values);
      return this;
    }
    /**
     * <code>repeated string supported_basic_card_networks = 6;</code>
     */
    public Builder clearSupportedBasicCardNetworks() {
      copyOnWrite();
      // Swaps in the shared empty list on this builder's private copy, leaving any built message's
      // list unchanged.
      instance.clearSupportedBasicCardNetworks();
      return this;
    }
    /**
     * <code>repeated string supported_basic_card_networks = 6;</code>
     */
    public Builder addSupportedBasicCardNetworksBytes(
        ByteString value) {
      copyOnWrite();
      instance.addSupportedBasicCardNetworksBytes(value);
      return this;
    }

  }
  /**
   * The single entry point the protobuf-lite runtime uses for operations on this type, chosen by
   * method. arg0 and arg1 carry each operation's inputs: the visitor and the other message for
   * VISIT, and the stream and extension registry for MERGE_FROM_STREAM. Any other operation
   * reaches the UnsupportedOperationException at the end.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPaymentInformationProto();
      }
      case IS_INITIALIZED: {
        // No field is checked here, so this message counts as initialized whatever it holds.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the repeated list, so any later write must first make a mutable copy. Only the
        // list needs a step here.
        supportedBasicCardNetworks_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetPaymentInformationProto other = (GetPaymentInformationProto) arg1;
        // The visitor combines each singular field using both sides' presence and values. With the
        // merge visitor, a field present on the other side replaces this one.
        prompt_ = visitor.visitString(
            hasPrompt(), prompt_,
            other.hasPrompt(), other.prompt_);
        billingAddressName_ = visitor.visitString(
            hasBillingAddressName(), billingAddressName_,
            other.hasBillingAddressName(), other.billingAddressName_);
        shippingAddressName_ = visitor.visitString(
            hasShippingAddressName(), shippingAddressName_,
            other.hasShippingAddressName(), other.shippingAddressName_);
        askForPayment_ = visitor.visitBoolean(
            hasAskForPayment(), askForPayment_,
            other.hasAskForPayment(), other.askForPayment_);
        // The visitor combines the lists. When merging, the other list's elements are appended
        // after these.
        supportedBasicCardNetworks_= visitor.visitList(
            supportedBasicCardNetworks_, other.supportedBasicCardNetworks_);
        // When both sides hold a nested message, merging combines their fields instead of
        // replacing one with the other.
        contactDetails_ = visitor.visitMessage(contactDetails_, other.contactDetails_);

        // Presence bits are combined only for a merge, checked by reference against the singleton
        // visitor. The visitor calls above never touch bitField0_, so without this step a field
        // taken from other would read as absent.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left 3 bits, ORed with the wire type. For example,
            // 10 = 1<<3 | 2 (length-delimited prompt), 32 = 4<<3 | 0 (varint bool) and 50 = 6<<3 |
            // 2.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input has ended.
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are kept as unknown fields. A false result means an end-group
                // tag was read, which ends this message.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readString();
                // Sets presence along with the value. If the field appears again later in the
                // input, the later string overwrites the earlier one.
                bitField0_ |= 0x00000001;
                prompt_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                bitField0_ |= 0x00000002;
                billingAddressName_ = s;
                break;
              }
              case 26: {
                String s = input.readString();
                bitField0_ |= 0x00000004;
                shippingAddressName_ = s;
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                askForPayment_ = input.readBool();
                break;
              }
              case 42: {
                ContactDetailsProto.Builder subBuilder = null;
                // A second occurrence of field 5 merges into the first instead of replacing it.
                // The old value becomes a builder and the new message is merged on top, so a first
                // occurrence with A set and a second with B set give a result with both.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                  subBuilder = (ContactDetailsProto.Builder) contactDetails_.toBuilder();
                }
                contactDetails_ = input.readMessage(ContactDetailsProto.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(contactDetails_);
                  contactDetails_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000010;
                break;
              }
              case 50: {
                String s = input.readString();
                // Each field-6 entry appends one string. The list is copied first if it is still
                // the shared empty list or has been frozen.
                if (!supportedBasicCardNetworks_.isModifiable()) {
                  supportedBasicCardNetworks_ =
                      GeneratedMessageLite.mutableCopy(supportedBasicCardNetworks_);
                }
                supportedBasicCardNetworks_.add(s);
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as a RuntimeException wrapping InvalidProtocolBufferException, with
          // this partly filled message attached so callers can see what had been read.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O errors are first turned into InvalidProtocolBufferException, keeping their
          // message text.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached both when requested and when a successful stream merge falls through. After a
        // merge the result is this object itself, which the caller already holds.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. The volatile PARSER is read without the lock, and only when it
        // is null is the class lock taken and the check repeated, so concurrent first calls create
        // a single parser.
        if (PARSER == null) {    synchronized (GetPaymentInformationProto.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared frozen empty message. It is the template for parsing and builders and the value
   * getDefaultInstance returns, and it supplies the reset values used by the clear methods.
   */
  private static final GetPaymentInformationProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetPaymentInformationProto();
    // Frozen right after construction, so the shared empty list inside it cannot be changed
    // through this instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetPaymentInformationProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily on the first GET_PARSER request. It is volatile so a parser published by one
   * thread is seen fully built by the others.
   */
  private static volatile Parser<GetPaymentInformationProto> PARSER;

  public static Parser<GetPaymentInformationProto> parser() {
    // Goes through the runtime's getParserForType, which reaches the GET_PARSER case in
    // dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
