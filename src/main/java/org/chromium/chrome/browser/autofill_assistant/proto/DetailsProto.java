/*
 * Holds one details record made of five optional strings and one optional nested DateTimeProto,
 * and converts it to and from the protocol buffer wire format. A single bit mask records which
 * fields were set, and that mask alone decides what the has methods report and what gets written.
 * Callers change values only through Builder, which copies its wrapped instance before forwarding
 * each edit to the private setters. Parsing runs through dynamicMethod with MERGE_FROM_STREAM on a
 * fresh instance; writeTo and getSerializedSize walk the same bits in field order. The shared
 * DEFAULT_INSTANCE backs every parse and every new builder, and the clear methods restore their
 * values from it.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DetailsProto extends
        GeneratedMessageLite<DetailsProto, DetailsProto.Builder> implements
        DetailsProtoOrBuilder {
  /**
   * Strings start as "" so their getters return a non-null value even when unset; datetime_ is
   * left null and getDatetime substitutes the default DateTimeProto instead.
   */
  private DetailsProto() {
    title_ = "";
    url_ = "";
    description_ = "";
    mId_ = "";
    totalPrice_ = "";
  }
  /**
   * Holds one presence bit per field: 0x01 title, 0x02 url, 0x04 datetime, 0x08 description, 0x10
   * m_id, 0x20 total_price. Presence is tracked apart from the value, so a string explicitly set
   * to "" still has its bit and is still serialized.
   */
  private int bitField0_;
  public static final int TITLE_FIELD_NUMBER = 1;
  private java.lang.String title_;
  /**
   * <code>optional string title = 1;</code>
   */
  @java.lang.Override
  public boolean hasTitle() {
    // Tests only this field's bit; for example bitField0_ = 0x05 means title and datetime are set
    // while every other field reads as unset.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string title = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * <code>optional string title = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    // Encodes the current string as UTF-8 on each call rather than caching the bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <code>optional string title = 1;</code>
   */
  private void setTitle(
      java.lang.String value) {
    // The null check runs before the bit or the value change, so a rejected call leaves the field
    // exactly as it was.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    title_ = value;
  }
  /**
   * <code>optional string title = 1;</code>
   */
  private void clearTitle() {
    // Clears the presence bit and restores the default value ("" from the constructor), so
    // afterwards hasTitle is false and getTitle returns "".
    bitField0_ = (bitField0_ & ~0x00000001);
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <code>optional string title = 1;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    // Stores the bytes decoded as UTF-8, so getTitleBytes later re-encodes the decoded string
    // rather than returning this ByteString.
    title_ = value.toStringUtf8();
  }

  /**
   * The url field uses bit 0x02 and mirrors the title methods: setters reject null, and clearing
   * restores "".
   */
  public static final int URL_FIELD_NUMBER = 2;
  private java.lang.String url_;
  /**
   * <code>optional string url = 2;</code>
   */
  @java.lang.Override
  public boolean hasUrl() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string url = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getUrl() {
    return url_;
  }
  /**
   * <code>optional string url = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUrlBytes() {
    // Produces a new UTF-8 ByteString from url_ on each call.
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>optional string url = 2;</code>
   */
  private void setUrl(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    // Marking presence before storing the value is harmless because the null check has already
    // passed.
    url_ = value;
  }
  /**
   * <code>optional string url = 2;</code>
   */
  private void clearUrl() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // Takes the reset value from the default instance, which is the constructor's "".
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>optional string url = 2;</code>
   */
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    url_ = value.toStringUtf8();
  }

  /**
   * The datetime field is a nested message stored by reference, using bit 0x04; unlike the strings
   * it can be null.
   */
  public static final int DATETIME_FIELD_NUMBER = 3;
  private org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto datetime_;
  /**
   * <code>optional DateTimeProto datetime = 3;</code>
   */
  @java.lang.Override
  public boolean hasDatetime() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional DateTimeProto datetime = 3;</code>
   */
  @java.lang.Override
  public org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto getDatetime() {
    // Falls back to the default DateTimeProto when unset, so reads can be chained without null
    // checks; use hasDatetime to tell unset from set-but-empty.
    return datetime_ == null ? org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto.getDefaultInstance() : datetime_;
  }
  /**
   * <code>optional DateTimeProto datetime = 3;</code>
   */
  private void setDatetime(org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the given reference itself and marks it present.
    datetime_ = value;
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional DateTimeProto datetime = 3;</code>
   */
  private void setDatetime(
      org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto.Builder builderForValue) {
    // Stores whatever build() returns at this moment, so later edits to builderForValue are not
    // reflected here unless setDatetime is called again.
    datetime_ = builderForValue.build();
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional DateTimeProto datetime = 3;</code>
   */
  private void mergeDatetime(org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto value) {
    // When a non-default message is already present, value is merged into a builder made from it,
    // so fields set in value override and fields set only in the existing message survive. For
    // example, existing {a} merged with value {b} yields {a, b}. Otherwise value is taken as it
    // stands.
    if (datetime_ != null &&
        datetime_ != org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto.getDefaultInstance()) {
      datetime_ =
        org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto.newBuilder(datetime_).mergeFrom(value).buildPartial();
    } else {
      datetime_ = value;
    }
    // The bit is set after either branch, so a merge into an unset field makes it present.
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional DateTimeProto datetime = 3;</code>
   */
  private void clearDatetime() {  datetime_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  /**
   * The description field uses bit 0x08 and follows the same set, clear and bytes pattern as
   * title.
   */
  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  private java.lang.String description_;
  /**
   * <code>optional string description = 4;</code>
   */
  @java.lang.Override
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string description = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getDescription() {
    return description_;
  }
  /**
   * <code>optional string description = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>optional string description = 4;</code>
   */
  private void setDescription(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    description_ = value;
  }
  /**
   * <code>optional string description = 4;</code>
   */
  private void clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000008);
    // Restores "" from the default instance, matching the constructor's value.
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>optional string description = 4;</code>
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    description_ = value.toStringUtf8();
  }

  /**
   * The m_id field uses bit 0x10 with the same pattern as the other string fields.
   */
  public static final int M_ID_FIELD_NUMBER = 5;
  private java.lang.String mId_;
  /**
   * <code>optional string m_id = 5;</code>
   */
  @java.lang.Override
  public boolean hasMId() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string m_id = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getMId() {
    return mId_;
  }
  /**
   * <code>optional string m_id = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mId_);
  }
  /**
   * <code>optional string m_id = 5;</code>
   */
  private void setMId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
    mId_ = value;
  }
  /**
   * <code>optional string m_id = 5;</code>
   */
  private void clearMId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    // Returns the field to the constructor's "" and clears bit 0x10.
    mId_ = getDefaultInstance().getMId();
  }
  /**
   * <code>optional string m_id = 5;</code>
   */
  private void setMIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
    mId_ = value.toStringUtf8();
  }

  /**
   * The total_price field uses bit 0x20 and is kept as a plain string; no numeric parsing happens
   * in this class.
   */
  public static final int TOTAL_PRICE_FIELD_NUMBER = 6;
  private java.lang.String totalPrice_;
  /**
   * <code>optional string total_price = 6;</code>
   */
  @java.lang.Override
  public boolean hasTotalPrice() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string total_price = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getTotalPrice() {
    return totalPrice_;
  }
  /**
   * <code>optional string total_price = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTotalPriceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(totalPrice_);
  }
  /**
   * <code>optional string total_price = 6;</code>
   */
  private void setTotalPrice(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
    totalPrice_ = value;
  }
  /**
   * <code>optional string total_price = 6;</code>
   */
  private void clearTotalPrice() {
    bitField0_ = (bitField0_ & ~0x00000020);
    // Restores "" from the default instance and clears bit 0x20.
    totalPrice_ = getDefaultInstance().getTotalPrice();
  }
  /**
   * <code>optional string total_price = 6;</code>
   */
  private void setTotalPriceBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000020;
    totalPrice_ = value.toStringUtf8();
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields go out in ascending field number order, and only those whose bit is set. Unknown
    // fields kept from parsing are appended last so that re-serializing keeps data this class has
    // no accessor for.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, getTitle());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, getUrl());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // The nested message is written with its tag and a length prefix computed from its own
      // serialized size.
      output.writeMessage(3, getDatetime());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeString(4, getDescription());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeString(5, getMId());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeString(6, getTotalPrice());
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A stored value of -1 means the size has not been computed yet; once stored, later calls
    // return it without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Each string costs its tag byte, a varint length and its UTF-8 bytes; for example a title
      // "abc" adds 1 + 1 + 3 = 5.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getTitle());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getUrl());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // The nested message costs its tag, the varint of its size and the size itself.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getDatetime());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getDescription());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getMId());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getTotalPrice());
    }
    // Unknown fields are included so this total matches exactly what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize  = size;
    return size;
  }

  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the library helper, which obtains the
    // parser through dynamicMethod. Malformed input surfaces as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte array overload follows the same path; the one taking an extension registry passes
    // it through to nested message parsing.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Reads the stream until its end as a single message.
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Takes an already positioned CodedInputStream, which lets a caller parse from a stream it is
    // also reading other data from.
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance; the cast narrows the library's general builder type to
    // this Builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto prototype) {
    // Copies into the new builder only the fields that prototype marks as present.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a private message instance; every mutator calls copyOnWrite first, so a message handed
   * out by an earlier build() is not altered by later edits. Getters read the wrapped instance
   * directly, and mutators return this so calls can be chained.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto, Builder> implements
      org.chromium.chrome.browser.autofill_assistant.proto.DetailsProtoOrBuilder {
    // Construct using org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto.newBuilder()
    private Builder() {
      // Starts out wrapping the shared DEFAULT_INSTANCE; copyOnWrite swaps in a mutable copy
      // before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string title = 1;</code>
     */
    @java.lang.Override
    public boolean hasTitle() {
      return instance.hasTitle();
    }
    /**
     * <code>optional string title = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    /**
     * <code>optional string title = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public Builder setTitle(
        java.lang.String value) {
      // The copy is made before the null check inside setTitle, so a null value throws but leaves
      // the field as it was.
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      // Copies first, then clears on the copy, so the message from an earlier build() keeps its
      // title.
      instance.clearTitle();
      return this;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <code>optional string url = 2;</code>
     */
    @java.lang.Override
    public boolean hasUrl() {
      return instance.hasUrl();
    }
    /**
     * <code>optional string url = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>optional string url = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>optional string url = 2;</code>
     */
    public Builder setUrl(
        java.lang.String value) {
      copyOnWrite();
      // Forwards to the instance setter, which rejects null and sets bit 0x02.
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>optional string url = 2;</code>
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>optional string url = 2;</code>
     */
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <code>optional DateTimeProto datetime = 3;</code>
     */
    @java.lang.Override
    public boolean hasDatetime() {
      return instance.hasDatetime();
    }
    /**
     * <code>optional DateTimeProto datetime = 3;</code>
     */
    @java.lang.Override
    public org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto getDatetime() {
      return instance.getDatetime();
    }
    /**
     * <code>optional DateTimeProto datetime = 3;</code>
     */
    public Builder setDatetime(org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto value) {
      copyOnWrite();
      // Passes the message reference on to the instance; a null value throws there.
      instance.setDatetime(value);
      return this;
      }
    /**
     * <code>optional DateTimeProto datetime = 3;</code>
     */
    public Builder setDatetime(
        org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto.Builder builderForValue) {
      copyOnWrite();
      // The instance calls builderForValue.build() at this point, so the nested value is fixed at
      // the time of this call.
      instance.setDatetime(builderForValue);
      return this;
    }
    /**
     * <code>optional DateTimeProto datetime = 3;</code>
     */
    public Builder mergeDatetime(org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto value) {
      copyOnWrite();
      // Merges into any existing non-default datetime instead of replacing it; see the instance's
      // mergeDatetime for the rule.
      instance.mergeDatetime(value);
      return this;
    }
    /**
     * <code>optional DateTimeProto datetime = 3;</code>
     */
    public Builder clearDatetime() {
      copyOnWrite();
      // Leaves the field null on the copy, so getDatetime returns the default message afterwards.
      instance.clearDatetime();
      return this;
    }

    /**
     * <code>optional string description = 4;</code>
     */
    @java.lang.Override
    public boolean hasDescription() {
      return instance.hasDescription();
    }
    /**
     * <code>optional string description = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>optional string description = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>optional string description = 4;</code>
     */
    public Builder setDescription(
        java.lang.String value) {
      copyOnWrite();
      // Same copy-then-forward sequence as the other setters, using bit 0x08.
      instance.setDescription(value);
      return this;
    }
    /**
     * <code>optional string description = 4;</code>
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <code>optional string description = 4;</code>
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <code>optional string m_id = 5;</code>
     */
    @java.lang.Override
    public boolean hasMId() {
      return instance.hasMId();
    }
    /**
     * <code>optional string m_id = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getMId() {
      return instance.getMId();
    }
    /**
     * <code>optional string m_id = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMIdBytes() {
      return instance.getMIdBytes();
    }
    /**
     * <code>optional string m_id = 5;</code>
     */
    public Builder setMId(
        java.lang.String value) {
      copyOnWrite();
      // Same copy-then-forward sequence, using bit 0x10.
      instance.setMId(value);
      return this;
    }
    /**
     * <code>optional string m_id = 5;</code>
     */
    public Builder clearMId() {
      copyOnWrite();
      instance.clearMId();
      return this;
    }
    /**
     * <code>optional string m_id = 5;</code>
     */
    public Builder setMIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMIdBytes(value);
      return this;
    }

    /**
     * <code>optional string total_price = 6;</code>
     */
    @java.lang.Override
    public boolean hasTotalPrice() {
      return instance.hasTotalPrice();
    }
    /**
     * <code>optional string total_price = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getTotalPrice() {
      return instance.getTotalPrice();
    }
    /**
     * <code>optional string total_price = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTotalPriceBytes() {
      return instance.getTotalPriceBytes();
    }
    /**
     * <code>optional string total_price = 6;</code>
     */
    public Builder setTotalPrice(
        java.lang.String value) {
      copyOnWrite();
      // Same copy-then-forward sequence, using bit 0x20.
      instance.setTotalPrice(value);
      return this;
    }
    /**
     * <code>optional string total_price = 6;</code>
     */
    public Builder clearTotalPrice() {
      copyOnWrite();
      instance.clearTotalPrice();
      return this;
    }
    /**
     * <code>optional string total_price = 6;</code>
     */
    public Builder setTotalPriceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTotalPriceBytes(value);
      return this;
    }

  }
  /**
   * Single dispatch point through which the lite runtime creates instances and builders, merges,
   * parses and obtains the parser. Any operation not listed here throws
   * UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance has every bit clear and every string "", ready to be filled by a stream
        // merge.
        return new org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing here needs freezing because the fields are strings and a single message
        // reference.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 is the message being combined with this one; for each field
        // the visitor picks the result from both presence flags and both values.
        Visitor visitor = (Visitor) arg0;
        org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto other = (org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto) arg1;
        title_ = visitor.visitString(
            hasTitle(), title_,
            other.hasTitle(), other.title_);
        url_ = visitor.visitString(
            hasUrl(), url_,
            other.hasUrl(), other.url_);
        // Message fields go to visitMessage, which receives the two references without presence
        // flags, because for this field null already means absent.
        datetime_ = visitor.visitMessage(datetime_, other.datetime_);
        description_ = visitor.visitString(
            hasDescription(), description_,
            other.hasDescription(), other.description_);
        mId_ = visitor.visitString(
            hasMId(), mId_,
            other.hasMId(), other.mId_);
        totalPrice_ = visitor.visitString(
            hasTotalPrice(), totalPrice_,
            other.hasTotalPrice(), other.totalPrice_);
        // Presence bits are OR-ed only for the merge visitor, so a field set in either message
        // reads as set afterwards; for example this 0x01 and other 0x06 give 0x07.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag packs the field number and the wire type as (field << 3) | type; the value 0
            // marks the end of the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are kept as unknown fields; a false result, such as on an
                // end-group tag, stops the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // 10 is (1 << 3) | 2, meaning field 1, length-delimited. The same encoding gives 18,
              // 26, 34, 42 and 50 for fields 2 to 6.
              case 10: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000001;
                // A repeated occurrence of a string field simply overwrites the earlier one, so
                // the last value in the stream wins.
                title_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000002;
                url_ = s;
                break;
              }
              case 26: {
                org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto.Builder subBuilder = null;
                // If datetime was already read earlier in the same stream, the new occurrence is
                // merged into the earlier one rather than replacing it.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  subBuilder = datetime_.toBuilder();
                }
                datetime_ = input.readMessage(org.chromium.chrome.browser.autofill_assistant.proto.DateTimeProto.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(datetime_);
                  datetime_ = subBuilder.buildPartial();
                }
                // The bit is set after reading, so a nested message that fails to parse leaves the
                // field unmarked.
                bitField0_ |= 0x00000004;
                break;
              }
              case 34: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000008;
                description_ = s;
                break;
              }
              case 42: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000010;
                mId_ = s;
                break;
              }
              case 50: {
                java.lang.String s = input.readString();
                bitField0_ |= 0x00000020;
                totalPrice_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are rethrown unchecked,
          // with this partly filled message attached to the cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are converted to InvalidProtocolBufferException with the same
          // message text before being wrapped.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // The merge fills this object in place; control then falls to the final return.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the first check avoids taking the lock once PARSER exists, and
        // the second check inside the lock keeps two threads from both creating it. The volatile
        // field lets other threads see the finished object.
        if (PARSER == null) {    synchronized (org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
    throw new UnsupportedOperationException();
      }
    }
    // Reached only after MERGE_FROM_STREAM breaks out of the switch; every other case returns or
    // throws.
    return DEFAULT_INSTANCE;
  }


  private static final org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto DEFAULT_INSTANCE;
  static {
    // Built and frozen once when the class loads; it is shared by parsing, new builders and the
    // clear methods.
    DEFAULT_INSTANCE = new org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static org.chromium.chrome.browser.autofill_assistant.proto.DetailsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in dynamicMethod under GET_PARSER; volatile is required by the double-checked
   * locking there.
   */
  private static volatile com.google.protobuf.Parser<DetailsProto> PARSER;

  public static com.google.protobuf.Parser<DetailsProto> parser() {
    // Goes through the default instance, which reaches dynamicMethod with GET_PARSER and creates
    // the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
