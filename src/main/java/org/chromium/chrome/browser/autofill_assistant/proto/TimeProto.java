/*
 * Holds an optional hour, minute and second as int32 values and converts them to and from the
 * protobuf wire format. Each field keeps its value in its own int field and its presence in one
 * bit of bitField0_, so a field set to 0 is still told apart from an unset one. Changes go through
 * Builder, which forwards to the private setters on its own copy of the message. Parsing runs in
 * dynamicMethod's MERGE_FROM_STREAM branch, while writeTo and getSerializedSize emit only fields
 * whose bit is set, followed by any unknown fields kept from parsing. The static DEFAULT_INSTANCE,
 * frozen at class load, backs every parse and builder entry point.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class TimeProto extends
        GeneratedMessageLite<TimeProto, TimeProto.Builder> implements
        TimeProtoOrBuilder {
  private TimeProto() {
  }
  /**
   * Presence bits are 0x1 for hour, 0x2 for minute and 0x4 for second. A getter returns 0 for an
   * unset field, so only these bits tell setHour(0) apart from never setting hour.
   */
  private int bitField0_;
  public static final int HOUR_FIELD_NUMBER = 1;
  private int hour_;
  /**
   * <code>optional int32 hour = 1;</code>
   */
  @Override
  public int getHour() {
    return hour_;
  }
  /**
   * <code>optional int32 hour = 1;</code>
   */
  @Override
  public boolean hasHour() {
    // True after setHour or after parsing tag 8, and false again after clearHour.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  private void setHour(int value) {
    // The bit is set together with the value, so writeTo and getSerializedSize include the field
    // even when value is 0.
    bitField0_ |= 0x00000001;
    hour_ = value;
  }
  private void clearHour() {
    // Clearing both the bit and the value leaves the message equal to one where hour was never
    // set, so serialization omits it.
    bitField0_ = (bitField0_ & ~0x00000001);
    hour_ = 0;
  }

  public static final int MINUTE_FIELD_NUMBER = 2;
  private int minute_;
  /**
   * <code>optional int32 minute = 2;</code>
   */
  @Override
  public int getMinute() {
    return minute_;
  }
  /**
   * <code>optional int32 minute = 2;</code>
   */
  @Override
  public boolean hasMinute() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  private void setMinute(int value) {
    bitField0_ |= 0x00000002;
    minute_ = value;
  }
  private void clearMinute() {
    bitField0_ = (bitField0_ & ~0x00000002);
    minute_ = 0;
  }

  public static final int SECOND_FIELD_NUMBER = 3;
  private int second_;
  /**
   * <code>optional int32 second = 3;</code>
   */
  @Override
  public int getSecond() {
    return second_;
  }
  /**
   * <code>optional int32 second = 3;</code>
   */
  @Override
  public boolean hasSecond() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  private void setSecond(int value) {
    bitField0_ |= 0x00000004;
    second_ = value;
  }
  private void clearSecond() {
    bitField0_ = (bitField0_ & ~0x00000004);
    second_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written only when their bit is set, in field-number order. With only minute set
    // to 30, the output is the tag byte for field 2 followed by one varint byte.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, hour_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, minute_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, second_);
    }
    // Unknown fields collected by parseUnknownField are written back, so data for fields this
    // class does not know survives a parse and re-serialize.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Any other value is the cached total and is
    // returned unchanged on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each present field costs one tag byte plus its varint. For hour 5, minute 30 and no second,
    // the total is 2 + 2 = 4 bytes before unknown fields. A negative value is sign-extended and
    // takes ten varint bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeInt32Size(1, hour_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(2, minute_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeInt32Size(3, second_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite as the template for
   * the message it reads.
   */
  public static TimeProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimeProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimeProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeProto parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TimeProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can be read one after another from the same stream.
   */
  public static TimeProto parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TimeProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimeProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TimeProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder and merges prototype into it, so fields set in prototype are
   * copied and unset ones stay unset.
   */
  public static Builder newBuilder(TimeProto prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the builder's current instance. Each setter and clearer first calls copyOnWrite,
   * so a message already returned from the builder is not changed afterwards, and then returns
   * this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TimeProto, Builder> implements
      TimeProtoOrBuilder {
    // Construct using org.chromium.chrome.browser.autofill_assistant.proto.TimeProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 hour = 1;</code>
     */
    @Override
    public int getHour() {
      return instance.getHour();
    }
    /**
     * <code>optional int32 hour = 1;</code>
     */
    @Override
    public boolean hasHour() {
      return instance.hasHour();
    }
    /**
     * <code>optional int32 hour = 1;</code>
     */
    public Builder setHour(int value) {
      copyOnWrite();
      instance.setHour(value);
      return this;
    }
    /**
     * <code>optional int32 hour = 1;</code>
     */
    public Builder clearHour() {
      copyOnWrite();
      instance.clearHour();
      return this;
    }

    /**
     * <code>optional int32 minute = 2;</code>
     */
    @Override
    public int getMinute() {
      return instance.getMinute();
    }
    /**
     * <code>optional int32 minute = 2;</code>
     */
    @Override
    public boolean hasMinute() {
      return instance.hasMinute();
    }
    /**
     * <code>optional int32 minute = 2;</code>
     */
    public Builder setMinute(int value) {
      copyOnWrite();
      instance.setMinute(value);
      return this;
    }
    /**
     * <code>optional int32 minute = 2;</code>
     */
    public Builder clearMinute() {
      copyOnWrite();
      instance.clearMinute();
      return this;
    }

    /**
     * <code>optional int32 second = 3;</code>
     */
    @Override
    public int getSecond() {
      return instance.getSecond();
    }
    /**
     * <code>optional int32 second = 3;</code>
     */
    @Override
    public boolean hasSecond() {
      return instance.hasSecond();
    }
    /**
     * <code>optional int32 second = 3;</code>
     */
    public Builder setSecond(int value) {
      copyOnWrite();
      instance.setSecond(value);
      return this;
    }
    /**
     * <code>optional int32 second = 3;</code>
     */
    public Builder clearSecond() {
      copyOnWrite();
      instance.clearSecond();
      return this;
    }
  }
  /**
   * GeneratedMessageLite routes instance creation, builders, merging, stream parsing, the default
   * instance and the parser through this one method, keyed by method. Any case without a return
   * ends in UnsupportedOperationException.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TimeProto();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TimeProto other = (TimeProto) arg1;
        // For each field, the visitor gets both sides' presence and value, and its result becomes
        // this message's value.
        hour_ = visitor.visitInt(hasHour(), hour_,
            other.hasHour(), other.hour_);
        minute_ = visitor.visitInt(hasMinute(), minute_,
            other.hasMinute(), other.minute_);
        second_ = visitor.visitInt(hasSecond(), second_,
            other.hasSecond(), other.second_);
        // Presence bits are OR-ed in only for a merge. For example, this with hour set (0x1)
        // merged with other having minute set (0x2) ends with 0x3.
        if (visitor == GeneratedMessageLite.MergeFromVisitor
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
        try {
          boolean done = false;
          while (!done) {
            // A tag is field number << 3 | wire type, so 8, 16 and 24 are fields 1, 2 and 3 as
            // varints. A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised tags are stored in unknownFields. A false return ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // If a field appears twice, the last value read wins. Its bit is set even when the
                // value read is 0.
                bitField0_ |= 0x00000001;
                hour_ = input.readInt32();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                minute_ = input.readInt32();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                second_ = input.readInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception, which leaves dynamicMethod
          // inside a RuntimeException because the method declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are turned into the same exception type, so callers see one kind of
          // parse error.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful parse, control falls through to here. The parsed data lives in this,
        // not in the returned DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TimeProto> parser = PARSER;
        // The volatile PARSER is checked once without the lock and again inside it, so concurrent
        // first calls create and store one parser.
        if (parser == null) {
          synchronized (TimeProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TimeProto>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Has no fields set and is frozen by makeImmutable in the static block before any builder or
   * parser uses it as a template.
   */
  private static final TimeProto DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TimeProto();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TimeProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TimeProto> PARSER;

  public static com.google.protobuf.Parser<TimeProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * These static wrappers let code in this package call the private setters and clearers on a
   * given message without going through a Builder.
   */
  static void clearHourInternal(TimeProto instance) {
      instance.clearHour();
    }
  static void clearMinuteInternal(TimeProto instance) {
      instance.clearMinute();
    }
  static void clearSecondInternal(TimeProto instance) {
      instance.clearSecond();
    }
  static void setHourInternal(TimeProto instance,int value) {
      instance.setHour(value);
    }
  static void setMinuteInternal(TimeProto instance,int value) {
      instance.setMinute(value);
    }
  static void setSecondInternal(TimeProto instance,int value) {
      instance.setSecond(value);
    }
  /**
   * Returns the same frozen instance as getDefaultInstance.
   */
  static TimeProto defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }
}
