/*
 * Defines two protocol-buffer lite messages for a feed response: FeedResponse holds a repeated
 * list of DataOperation messages (field 1), an optional FeedResponseMetadata (field 2), and a
 * repeated list of Capability enum values (field 3). FeedResponseMetadata carries one optional
 * int64, response_time_ms. Each message keeps its values in private fields plus a presence
 * bitmask, and all mutation goes through its Builder, which calls copyOnWrite and then the
 * message's private setters. The parseFrom overloads hand bytes to the library, which calls back
 * into dynamicMethod's MERGE_FROM_STREAM case to read tags; writeTo and getSerializedSize walk the
 * same fields in field-number order. FeedResponse is also an extension of Response under number
 * 1000, so registerAllExtensions must be called on a registry before it is used to parse a
 * Response whose feed payload should come back as a typed FeedResponse.
 */
package com.google.search.now.wire.feed;

public final class FeedResponseProto {
  /**
   * Holds only nested types and the static registration method; the private constructor keeps it
   * from being instantiated.
   */
  private FeedResponseProto() {}
  /**
   * Adds the feedResponse extension to the given registry; a Response parsed with that registry
   * can then expose its field 1000 as a FeedResponse.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    // Reading the static feedResponse field triggers FeedResponse's class initialization, whose
    // static block creates the extension after DEFAULT_INSTANCE, so the value added here is
    // already set.
    registry.add(com.google.search.now.wire.feed.FeedResponseProto.FeedResponse.feedResponse);
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read response_time_ms
   * from either without caring which they hold.
   */
  public interface FeedResponseMetadataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 response_time_ms = 1;</code>
     */
    boolean hasResponseTimeMs();
    /**
     * <code>optional int64 response_time_ms = 1;</code>
     */
    long getResponseTimeMs();
  }
  /**
   * Message with a single optional int64. Presence is tracked in a bit separate from the value, so
   * an explicitly set 0 can be told apart from a field that was never set.
   */
  public  static final class FeedResponseMetadata extends
      com.google.protobuf.GeneratedMessageLite<
          FeedResponseMetadata, FeedResponseMetadata.Builder> implements
      FeedResponseMetadataOrBuilder {
    private FeedResponseMetadata() {
    }
    /**
     * Presence bits: bit 0x1 means response_time_ms was set or parsed. This is a separate field
     * from the bitField0_ of FeedResponse, where bit 0x1 means something else.
     */
    private int bitField0_;
    public static final int RESPONSE_TIME_MS_FIELD_NUMBER = 1;
    /**
     * Holds 0 when unset; use hasResponseTimeMs to tell an unset field from an explicit 0.
     */
    private long responseTimeMs_;
    /**
     * <code>optional int64 response_time_ms = 1;</code>
     */
    public boolean hasResponseTimeMs() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 response_time_ms = 1;</code>
     */
    public long getResponseTimeMs() {
      return responseTimeMs_;
    }
    /**
     * <code>optional int64 response_time_ms = 1;</code>
     */
    private void setResponseTimeMs(long value) {
      bitField0_ |= 0x00000001;
      responseTimeMs_ = value;
    }
    /**
     * <code>optional int64 response_time_ms = 1;</code>
     */
    private void clearResponseTimeMs() {
      // Clears the bit and also resets the value, so getResponseTimeMs returns 0 after a clear,
      // the same as for a field that was never set.
      bitField0_ = (bitField0_ & ~0x00000001);
      responseTimeMs_ = 0L;
    }
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // The check is on the presence bit, not the value, so an explicitly set 0 is still written
      // to the output.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, responseTimeMs_);
      }
      // Unknown fields captured during parsing are written after the known ones, so they survive a
      // parse-and-reserialize round trip.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the size is first computed. After that, the cached
      // value is returned without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts one tag byte plus the varint length of the value. Example: 300 needs two varint
        // bytes, so the field adds 3. Any negative int64 takes ten varint bytes.
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(1, responseTimeMs_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parse overload delegates to the library with DEFAULT_INSTANCE as the prototype. The
     * library uses it to create a fresh instance and fill it through dynamicMethod.
     */
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can be read one after another from the same stream.
     */
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the empty default instance. The overload taking a prototype also
     * merges that prototype's set fields into the new builder.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private instance of the message. Each setter calls copyOnWrite first, so an instance
     * already returned by build() is not changed by later edits to the builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata, Builder>
        implements
        com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadataOrBuilder {
      // Construct using com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata.newBuilder()
      private Builder() {
        // The builder starts out pointing at the shared default instance. copyOnWrite replaces it
        // with a mutable copy on the first mutation, so the default itself is never written.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 response_time_ms = 1;</code>
       */
      public boolean hasResponseTimeMs() {
        // Reads go straight to the wrapped instance without copying, because they do not mutate
        // it.
        return instance.hasResponseTimeMs();
      }
      /**
       * <code>optional int64 response_time_ms = 1;</code>
       */
      public long getResponseTimeMs() {
        return instance.getResponseTimeMs();
      }
      /**
       * <code>optional int64 response_time_ms = 1;</code>
       */
      public Builder setResponseTimeMs(long value) {
        copyOnWrite();
        instance.setResponseTimeMs(value);
        return this;
      }
      /**
       * <code>optional int64 response_time_ms = 1;</code>
       */
      public Builder clearResponseTimeMs() {
        copyOnWrite();
        instance.clearResponseTimeMs();
        return this;
      }
    }
    /**
     * Single dispatch point the library calls for creation, initialization checks, freezing,
     * merging, parsing and parser lookup. The meaning of arg0 and arg1 differs from case to case.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata();
        }
        case IS_INITIALIZED: {
          // Any non-null return means the message is initialized. This message has no required
          // fields, so it always counts as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing needs freezing, since the only field is a primitive.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // visitLong receives both presence flags, so during a merge this value is kept when
          // other lacks the field. Example: this holds 5 and other has 9 set, giving 9; if other
          // is unset, the result stays 5.
          Visitor visitor = (Visitor) arg0;
          com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata other = (com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata) arg1;
          responseTimeMs_ = visitor.visitLong(
              hasResponseTimeMs(), responseTimeMs_,
              other.hasResponseTimeMs(), other.responseTimeMs_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Presence bits are unioned only for a merge. Afterwards, a field set in either
            // message counts as set; other visitors leave the bits alone.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until end of input or until parseUnknownField rejects a tag. There is no
        // return at the end of this case, so after the loop control falls through to
        // GET_DEFAULT_INSTANCE.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag yields 0 at the end of input, which the case 0 branch uses to stop the
              // loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Tags this message does not know are kept in unknownFields, so writeTo can emit
                  // them again.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), meaning a varint. If the field
                // occurs again, the later value overwrites the earlier one.
                case 8: {
                  bitField0_ |= 0x00000001;
                  responseTimeMs_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse failures leave the loop as unchecked exceptions carrying the partly filled
            // message. Other IOExceptions are converted into the same shape so that callers handle
            // only one form.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by fall-through from MERGE_FROM_STREAM after a parse finishes.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates one parser lazily. The inner
          // check stops two threads that both saw null from each creating a parser.
          if (PARSER == null) {    synchronized (com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata DEFAULT_INSTANCE;
    static {
      // Shared empty instance used as the parse prototype and as the starting point of every
      // builder. makeImmutable freezes it so no caller can alter the shared copy.
      DEFAULT_INSTANCE = new FeedResponseMetadata();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FeedResponseMetadata> PARSER;

    /**
     * Returns the lazily created PARSER by way of the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<FeedResponseMetadata> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read accessors shared by FeedResponse and its Builder.
   */
  public interface FeedResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.google.search.now.wire.feed.DataOperationProto.DataOperation> 
        getDataOperationList();
    com.google.search.now.wire.feed.DataOperationProto.DataOperation getDataOperation(int index);
    int getDataOperationCount();

    boolean hasFeedResponseMetadata();
    com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata getFeedResponseMetadata();

    java.util.List<com.google.search.now.wire.feed.CapabilityProto.Capability> getServerCapabilitiesList();
    int getServerCapabilitiesCount();
    com.google.search.now.wire.feed.CapabilityProto.Capability getServerCapabilities(int index);
  }
  /**
   * Message with two repeated fields and one optional sub-message. The repeated fields have no
   * presence bit, so an empty list means unset, while bit 0x1 of bitField0_ tracks the metadata.
   */
  public  static final class FeedResponse extends
      com.google.protobuf.GeneratedMessageLite<
          FeedResponse, FeedResponse.Builder> implements
      FeedResponseOrBuilder {
    /**
     * Both lists start as shared immutable empty lists. The ensure...IsMutable helpers and the
     * parser copy them before the first write.
     */
    private FeedResponse() {
      dataOperation_ = emptyProtobufList();
      serverCapabilities_ = emptyIntList();
    }
    /**
     * Only bit 0x1 is used, and it marks feed_response_metadata as present.
     */
    private int bitField0_;
    public static final int DATA_OPERATION_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.google.search.now.wire.feed.DataOperationProto.DataOperation> dataOperation_;
    /**
     * Returns the backing list itself without copying; the Builder's version wraps it as
     * unmodifiable.
     */
    public java.util.List<com.google.search.now.wire.feed.DataOperationProto.DataOperation> getDataOperationList() {
      return dataOperation_;
    }
    public java.util.List<? extends com.google.search.now.wire.feed.DataOperationProto.DataOperationOrBuilder> getDataOperationOrBuilderList() {
      return dataOperation_;
    }
    public int getDataOperationCount() {
      return dataOperation_.size();
    }
    public com.google.search.now.wire.feed.DataOperationProto.DataOperation getDataOperation(int index) {
      return dataOperation_.get(index);
    }
    public com.google.search.now.wire.feed.DataOperationProto.DataOperationOrBuilder getDataOperationOrBuilder(
        int index) {
      return dataOperation_.get(index);
    }
    /**
     * isModifiable is false for the shared empty list and for any list frozen by makeImmutable. In
     * that case mutableCopy gives this instance its own list, so other holders of the old list see
     * no change.
     */
    private void ensureDataOperationIsMutable() {
      if (!dataOperation_.isModifiable()) {
        dataOperation_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(dataOperation_);
       }
    }

    private void setDataOperation(
        int index, com.google.search.now.wire.feed.DataOperationProto.DataOperation value) {
      // A null element is rejected before the list is touched, so a failed call leaves the list as
      // it was.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataOperationIsMutable();
      dataOperation_.set(index, value);
    }
    private void setDataOperation(
        int index, com.google.search.now.wire.feed.DataOperationProto.DataOperation.Builder builderForValue) {
      // The message is built from the builder and stored, so later changes to builderForValue are
      // not reflected in this list.
      ensureDataOperationIsMutable();
      dataOperation_.set(index, builderForValue.build());
    }
    private void addDataOperation(com.google.search.now.wire.feed.DataOperationProto.DataOperation value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataOperationIsMutable();
      dataOperation_.add(value);
    }
    private void addDataOperation(
        int index, com.google.search.now.wire.feed.DataOperationProto.DataOperation value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataOperationIsMutable();
      dataOperation_.add(index, value);
    }
    private void addDataOperation(
        com.google.search.now.wire.feed.DataOperationProto.DataOperation.Builder builderForValue) {
      ensureDataOperationIsMutable();
      dataOperation_.add(builderForValue.build());
    }
    private void addDataOperation(
        int index, com.google.search.now.wire.feed.DataOperationProto.DataOperation.Builder builderForValue) {
      ensureDataOperationIsMutable();
      dataOperation_.add(index, builderForValue.build());
    }
    private void addAllDataOperation(
        java.lang.Iterable<? extends com.google.search.now.wire.feed.DataOperationProto.DataOperation> values) {
      // One mutability check covers the whole batch, and the elements are appended in iteration
      // order.
      ensureDataOperationIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, dataOperation_);
    }
    private void clearDataOperation() {
      // Assigns a new empty list instead of clearing in place, so a list shared with a previously
      // built message is not emptied.
      dataOperation_ = emptyProtobufList();
    }
    private void removeDataOperation(int index) {
      // The list is copied first if needed, then the element is removed; the elements after the
      // index shift down by one.
      ensureDataOperationIsMutable();
      dataOperation_.remove(index);
    }

    public static final int FEED_RESPONSE_METADATA_FIELD_NUMBER = 2;
    private com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata feedResponseMetadata_;
    public boolean hasFeedResponseMetadata() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata getFeedResponseMetadata() {
      // Never returns null: when the field is unset, the shared default metadata is returned, so
      // callers must check hasFeedResponseMetadata to tell unset from empty.
      return feedResponseMetadata_ == null ? com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata.getDefaultInstance() : feedResponseMetadata_;
    }
    private void setFeedResponseMetadata(com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata value) {
      if (value == null) {
        throw new NullPointerException();
      }
      feedResponseMetadata_ = value;
      bitField0_ |= 0x00000001;
    }
    private void setFeedResponseMetadata(
        com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata.Builder builderForValue) {
      // Stores a message built from the builder, so later changes to builderForValue do not show
      // up here.
      feedResponseMetadata_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    private void mergeFeedResponseMetadata(com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata value) {
      // When metadata is already present and is not the default instance, the set fields of value
      // are merged over it through a builder; otherwise value is taken as is. Example: existing 5
      // merged with a value holding 9 gives 9, while merging a value with the field unset keeps 5.
      if (feedResponseMetadata_ != null &&
          feedResponseMetadata_ != com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata.getDefaultInstance()) {
        feedResponseMetadata_ =
          com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata.newBuilder(feedResponseMetadata_).mergeFrom(value).buildPartial();
      } else {
        feedResponseMetadata_ = value;
      }
      // The presence bit is set on both branches, even when value is empty.
      bitField0_ |= 0x00000001;
    }
    /**
     * Nulling the field makes the getter fall back to the default instance, and the presence bit
     * is cleared with it.
     */
    private void clearFeedResponseMetadata() {  feedResponseMetadata_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SERVER_CAPABILITIES_FIELD_NUMBER = 3;
    /**
     * Capabilities are stored as their enum numbers in a primitive int list rather than as enum
     * objects.
     */
    private com.google.protobuf.Internal.IntList serverCapabilities_;
    /**
     * Maps a stored number back to a Capability. A number with no matching constant becomes
     * UNKNOWN_CAPABILITY instead of null.
     */
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, com.google.search.now.wire.feed.CapabilityProto.Capability> serverCapabilities_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, com.google.search.now.wire.feed.CapabilityProto.Capability>() {
              public com.google.search.now.wire.feed.CapabilityProto.Capability convert(java.lang.Integer from) {
                com.google.search.now.wire.feed.CapabilityProto.Capability result = com.google.search.now.wire.feed.CapabilityProto.Capability.forNumber(from);
                return result == null ? com.google.search.now.wire.feed.CapabilityProto.Capability.UNKNOWN_CAPABILITY : result;
              }
            };
    public java.util.List<com.google.search.now.wire.feed.CapabilityProto.Capability> getServerCapabilitiesList() {
      // Builds a new view over the int list on each call; elements are converted through the
      // converter when accessed, not copied up front.
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, com.google.search.now.wire.feed.CapabilityProto.Capability>(serverCapabilities_, serverCapabilities_converter_);
    }
    public int getServerCapabilitiesCount() {
      return serverCapabilities_.size();
    }
    public com.google.search.now.wire.feed.CapabilityProto.Capability getServerCapabilities(int index) {
      return serverCapabilities_converter_.convert(serverCapabilities_.getInt(index));
    }
    private void ensureServerCapabilitiesIsMutable() {
      if (!serverCapabilities_.isModifiable()) {
        serverCapabilities_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(serverCapabilities_);
       }
    }

    private void setServerCapabilities(
        int index, com.google.search.now.wire.feed.CapabilityProto.Capability value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServerCapabilitiesIsMutable();
      // Stores value.getNumber() rather than the enum itself, to match the int list
      // representation.
      serverCapabilities_.setInt(index, value.getNumber());
    }
    private void addServerCapabilities(com.google.search.now.wire.feed.CapabilityProto.Capability value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureServerCapabilitiesIsMutable();
      serverCapabilities_.addInt(value.getNumber());
    }
    private void addAllServerCapabilities(
        java.lang.Iterable<? extends com.google.search.now.wire.feed.CapabilityProto.Capability> values) {
      ensureServerCapabilitiesIsMutable();
      for (com.google.search.now.wire.feed.CapabilityProto.Capability value : values) {
        // Each value is appended as its number, in iteration order.
        serverCapabilities_.addInt(value.getNumber());
      }
    }
    private void clearServerCapabilities() {
      // Assigns a new empty list rather than clearing in place, for the same reason as
      // clearDataOperation.
      serverCapabilities_ = emptyIntList();
    }

    public static final int FEED_RESPONSE_FIELD_NUMBER = 1000;
    /**
     * Extension descriptor that lets a Response message carry a FeedResponse under field number
     * 1000. It is assigned in the static block once DEFAULT_INSTANCE exists.
     */
    public static final
      com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
        com.google.search.now.wire.feed.ResponseProto.Response,
        com.google.search.now.wire.feed.FeedResponseProto.FeedResponse> feedResponse;
    /**
     * Cached initialization result: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized. It is filled only when the caller asks for memoization.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Fields are written in field-number order. Each data operation is written as a
      // length-delimited message under tag 1.
      for (int i = 0; i < dataOperation_.size(); i++) {
        output.writeMessage(1, dataOperation_.get(i));
      }
      // Written whenever the presence bit is set, even if the metadata is empty, so an explicitly
      // set empty metadata is kept on reserialization.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, getFeedResponseMetadata());
      }
      // Capabilities are written unpacked, one tag and one varint per value, although the parser
      // also accepts the packed form.
      for (int i = 0; i < serverCapabilities_.size(); i++) {
        output.writeEnum(3, serverCapabilities_.getInt(i));
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < dataOperation_.size(); i++) {
        // computeMessageSize counts the tag, the length prefix and the nested message's own
        // serialized size.
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, dataOperation_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, getFeedResponseMetadata());
      }
      {
        // Example: numbers 1 and 2 give a dataSize of 2, and one byte per tag adds 2 more, for 4
        // in total. Tag 24 is below 128, which is why each tag takes a single byte. A number of
        // 128 or more takes two data bytes.
        int dataSize = 0;
        for (int i = 0; i < serverCapabilities_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
              .computeEnumSizeNoTag(serverCapabilities_.getInt(i));
        }
        size += dataSize;
        // one tag byte per unpacked enum value
        size += 1 * serverCapabilities_.size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * As with FeedResponseMetadata, every parse overload delegates to the library with
     * DEFAULT_INSTANCE as the prototype.
     */
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one varint length-prefixed FeedResponse from the stream.
     */
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the empty default instance; the overload taking a prototype also
     * merges in that prototype's set fields.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.google.search.now.wire.feed.FeedResponseProto.FeedResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator follows the same pattern: call copyOnWrite, delegate to the instance's private
     * method, then return this so calls can be chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.search.now.wire.feed.FeedResponseProto.FeedResponse, Builder>
        implements
        com.google.search.now.wire.feed.FeedResponseProto.FeedResponseOrBuilder {
      // Construct using com.google.search.now.wire.feed.FeedResponseProto.FeedResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public java.util.List<com.google.search.now.wire.feed.DataOperationProto.DataOperation> getDataOperationList() {
        // Wrapped as unmodifiable so callers cannot change the instance's list without going
        // through copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getDataOperationList());
      }
      public int getDataOperationCount() {
        return instance.getDataOperationCount();
      }
      public com.google.search.now.wire.feed.DataOperationProto.DataOperation getDataOperation(int index) {
        return instance.getDataOperation(index);
      }
      public Builder setDataOperation(
          int index, com.google.search.now.wire.feed.DataOperationProto.DataOperation value) {
        // copyOnWrite must come before the delegate call; otherwise the edit would land on an
        // instance that build() may already have returned.
        copyOnWrite();
        instance.setDataOperation(index, value);
        return this;
      }
      public Builder setDataOperation(
          int index, com.google.search.now.wire.feed.DataOperationProto.DataOperation.Builder builderForValue) {
        copyOnWrite();
        instance.setDataOperation(index, builderForValue);
        return this;
      }
      public Builder addDataOperation(com.google.search.now.wire.feed.DataOperationProto.DataOperation value) {
        copyOnWrite();
        instance.addDataOperation(value);
        return this;
      }
      public Builder addDataOperation(
          int index, com.google.search.now.wire.feed.DataOperationProto.DataOperation value) {
        copyOnWrite();
        instance.addDataOperation(index, value);
        return this;
      }
      public Builder addDataOperation(
          com.google.search.now.wire.feed.DataOperationProto.DataOperation.Builder builderForValue) {
        copyOnWrite();
        instance.addDataOperation(builderForValue);
        return this;
      }
      public Builder addDataOperation(
          int index, com.google.search.now.wire.feed.DataOperationProto.DataOperation.Builder builderForValue) {
        copyOnWrite();
        instance.addDataOperation(index, builderForValue);
        return this;
      }
      public Builder addAllDataOperation(
          java.lang.Iterable<? extends com.google.search.now.wire.feed.DataOperationProto.DataOperation> values) {
        copyOnWrite();
        instance.addAllDataOperation(values);
        return this;
      }
      public Builder clearDataOperation() {
        copyOnWrite();
        instance.clearDataOperation();
        return this;
      }
      public Builder removeDataOperation(int index) {
        copyOnWrite();
        instance.removeDataOperation(index);
        return this;
      }

      public boolean hasFeedResponseMetadata() {
        return instance.hasFeedResponseMetadata();
      }
      public com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata getFeedResponseMetadata() {
        return instance.getFeedResponseMetadata();
      }
      /**
       * The null check happens in the instance's setter, after the copy has been made.
       */
      public Builder setFeedResponseMetadata(com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata value) {
        copyOnWrite();
        instance.setFeedResponseMetadata(value);
        return this;
        }
      public Builder setFeedResponseMetadata(
          com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata.Builder builderForValue) {
        copyOnWrite();
        instance.setFeedResponseMetadata(builderForValue);
        return this;
      }
      public Builder mergeFeedResponseMetadata(com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata value) {
        copyOnWrite();
        instance.mergeFeedResponseMetadata(value);
        return this;
      }
      public Builder clearFeedResponseMetadata() {  copyOnWrite();
        instance.clearFeedResponseMetadata();
        return this;
      }

      public java.util.List<com.google.search.now.wire.feed.CapabilityProto.Capability> getServerCapabilitiesList() {
        return instance.getServerCapabilitiesList();
      }
      public int getServerCapabilitiesCount() {
        return instance.getServerCapabilitiesCount();
      }
      public com.google.search.now.wire.feed.CapabilityProto.Capability getServerCapabilities(int index) {
        return instance.getServerCapabilities(index);
      }
      public Builder setServerCapabilities(
          int index, com.google.search.now.wire.feed.CapabilityProto.Capability value) {
        copyOnWrite();
        instance.setServerCapabilities(index, value);
        return this;
      }
      public Builder addServerCapabilities(com.google.search.now.wire.feed.CapabilityProto.Capability value) {
        copyOnWrite();
        instance.addServerCapabilities(value);
        return this;
      }
      public Builder addAllServerCapabilities(
          java.lang.Iterable<? extends com.google.search.now.wire.feed.CapabilityProto.Capability> values) {
        copyOnWrite();
        instance.addAllServerCapabilities(values);
        return this;
      }
      public Builder clearServerCapabilities() {
        copyOnWrite();
        instance.clearServerCapabilities();
        return this;
      }
    }
    /**
     * Same dispatch as in FeedResponseMetadata, with extra work for the repeated fields and the
     * nested message.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.search.now.wire.feed.FeedResponseProto.FeedResponse();
        }
        case IS_INITIALIZED: {
          // Uses the cached answer when one exists; a null return means not initialized.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether to cache the result. The message is initialized only if every data
          // operation reports initialized; an empty list passes, and the metadata and capabilities
          // add no checks.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          for (int i = 0; i < getDataOperationCount(); i++) {
            if (!getDataOperation(i).isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes both repeated lists, so any later write has to go through mutableCopy first.
          dataOperation_.makeImmutable();
          serverCapabilities_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.google.search.now.wire.feed.FeedResponseProto.FeedResponse other = (com.google.search.now.wire.feed.FeedResponseProto.FeedResponse) arg1;
          // Under a merge, visitList appends other's elements after this message's own, and
          // visitMessage merges the two metadata messages.
          dataOperation_= visitor.visitList(dataOperation_, other.dataOperation_);
          feedResponseMetadata_ = visitor.visitMessage(feedResponseMetadata_, other.feedResponseMetadata_);
          serverCapabilities_= visitor.visitIntList(serverCapabilities_, other.serverCapabilities_);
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
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Each occurrence is one
                // length-delimited DataOperation, appended after the list is copied if it is still
                // shared or frozen.
                case 10: {
                  if (!dataOperation_.isModifiable()) {
                    dataOperation_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(dataOperation_);
                  }
                  dataOperation_.add(
                      input.readMessage(com.google.search.now.wire.feed.DataOperationProto.DataOperation.parser(), extensionRegistry));
                  break;
                }
                // Tag 18 is field 2, length-delimited. If the metadata was already read, the new
                // occurrence is merged into it rather than replacing it. Example: a first copy
                // holding 5 followed by a second copy without the field leaves 5.
                case 18: {
                  com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = feedResponseMetadata_.toBuilder();
                  }
                  feedResponseMetadata_ = input.readMessage(com.google.search.now.wire.feed.FeedResponseProto.FeedResponseMetadata.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(feedResponseMetadata_);
                    feedResponseMetadata_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 24 is field 3 as a single unpacked varint. Numbers with no Capability
                // constant go into the unknown fields under field 3, so they are kept on
                // reserialization but never appear in getServerCapabilitiesList.
                case 24: {
                  if (!serverCapabilities_.isModifiable()) {
                    serverCapabilities_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(serverCapabilities_);
                  }
                  int rawValue = input.readEnum();
                  if(com.google.search.now.wire.feed.CapabilityProto.Capability.forNumber(rawValue) == null) {
                    super.mergeVarintField(3, rawValue);
                  } else {
                    serverCapabilities_.addInt(rawValue);
                  }
                  break;
                }
                // Tag 26 is field 3 in packed form: a byte length followed by concatenated
                // varints. Example: a length of 2 followed by bytes 01 02 adds the numbers 1 and
                // 2.
                case 26: {
                  if (!serverCapabilities_.isModifiable()) {
                    serverCapabilities_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(serverCapabilities_);
                  }
                  int length = input.readRawVarint32();
                  // pushLimit confines the reads to the packed bytes. popLimit then restores the
                  // outer limit, so the tags that follow are read against the rest of the message.
                  int oldLimit = input.pushLimit(length);
                  while(input.getBytesUntilLimit() > 0) {
                    int rawValue = input.readEnum();
                    if (com.google.search.now.wire.feed.CapabilityProto.Capability.forNumber(rawValue) == null) {
                      super.mergeVarintField(3, rawValue);
                    } else {
                      serverCapabilities_.addInt(rawValue);
                    }
                  }
                  input.popLimit(oldLimit);
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse failures leave as unchecked exceptions carrying the partly filled message, as
            // in FeedResponseMetadata.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by fall-through from MERGE_FROM_STREAM after a parse finishes.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy, double-checked creation of the single parser, guarded by the volatile PARSER.
          if (PARSER == null) {    synchronized (com.google.search.now.wire.feed.FeedResponseProto.FeedResponse.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.google.search.now.wire.feed.FeedResponseProto.FeedResponse DEFAULT_INSTANCE;
    static {
      // Shared empty instance used as the parse prototype, as the starting point of every builder,
      // and as the extension's default value.
      DEFAULT_INSTANCE = new FeedResponse();
      // The instance is frozen before the extension below receives it, so the extension's default
      // value cannot be altered afterwards.
      DEFAULT_INSTANCE.makeImmutable();
      // The extension needs the default instance, so it is set up after it
      feedResponse = com.google.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
          com.google.search.now.wire.feed.ResponseProto.Response.getDefaultInstance(),
           getDefaultInstance(),
           getDefaultInstance(),
          null,
          1000,
           com.google.protobuf.WireFormat.FieldType.MESSAGE,
          FeedResponse.class);
    }

    public static com.google.search.now.wire.feed.FeedResponseProto.FeedResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FeedResponse> PARSER;

    /**
     * Returns the lazily created PARSER by way of the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<FeedResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
