/*
 * Defines three protocol buffer lite messages that nest inside one another. MockServer holds an
 * optional initial Response, an ordered list of ConditionalResponse entries and an ordered list of
 * MockUpdate entries. ConditionalResponse pairs a Response with a bytes continuation token, and
 * MockUpdate pairs a Response with an int32 trigger time. Each message is read-only to callers;
 * its Builder calls copyOnWrite and then the message's private mutators on its own instance. Bytes
 * reach a message only through the MERGE_FROM_STREAM case of dynamicMethod and leave through
 * writeTo, which must agree with getSerializedSize. Each class shares one frozen DEFAULT_INSTANCE
 * that seeds builders, stands in for unset nested fields and backs the lazily created parser.
 */
package com.google.search.now.wire.feed.mockserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.search.now.wire.feed.ResponseProto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holder for the message classes; the private constructor means it is never instantiated and only
 * its nested types are used.
 */
public final class MockServerProto {
  private MockServerProto() {}
  /**
   * None of the messages here declare extensions, so this leaves the given registry unchanged; it
   * exists so callers can register every file's extensions the same way.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view implemented by both MockServer and its Builder, so code can inspect either one
   * without first calling build().
   */
  public interface MockServerOrBuilder extends
      MessageLiteOrBuilder {

    List<ConditionalResponse> 
        getConditionalResponsesList();
    ConditionalResponse getConditionalResponses(int index);
    int getConditionalResponsesCount();

    boolean hasInitialResponse();
    ResponseProto.Response getInitialResponse();

    List<MockUpdate> 
        getMockUpdatesList();
    MockUpdate getMockUpdates(int index);
    int getMockUpdatesCount();
  }
  /**
   * Wire layout: field 1 is the optional initial Response, field 2 repeats ConditionalResponse and
   * field 3 repeats MockUpdate. All mutators are private, so once built an instance changes only
   * inside its own Builder or during parsing.
   */
  public static final class MockServer extends
      GeneratedMessageLite<
          MockServer, MockServer.Builder> implements
      MockServerOrBuilder {
    /**
     * Both lists start as the shared empty protobuf list, which is not modifiable; the
     * ensure...IsMutable helpers swap in a mutable copy before the first write, so the shared
     * empty list is never altered.
     */
    private MockServer() {
      conditionalResponses_ = emptyProtobufList();
      mockUpdates_ = emptyProtobufList();
    }
    /**
     * Bit 0x1 marks initial_response as set. The repeated fields need no bit, because a list's
     * presence is simply its size being above zero.
     */
    private int bitField0_;
    /**
     * Cached init check: -1 means not computed yet, 0 means known uninitialized and 1 means known
     * initialized. Only the IS_INITIALIZED case writes it, and only when asked to memoize.
     */
    private byte memoizedIsInitialized = -1;
    public static final int CONDITIONAL_RESPONSES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ConditionalResponse> conditionalResponses_;
    @Override
    public List<ConditionalResponse> getConditionalResponsesList() {
      return conditionalResponses_;
    }
    public List<? extends ConditionalResponseOrBuilder> 
        getConditionalResponsesOrBuilderList() {
      return conditionalResponses_;
    }
    public ConditionalResponseOrBuilder getConditionalResponsesOrBuilder(
        int index) {
      return conditionalResponses_.get(index);
    }
    @Override
    public int getConditionalResponsesCount() {
      return conditionalResponses_.size();
    }
    @Override
    public ConditionalResponse getConditionalResponses(int index) {
      return conditionalResponses_.get(index);
    }
    /**
     * Copies the list on the first write after construction, clearing or freezing; each private
     * mutator below calls this first, so a frozen or shared list is never written to directly.
     */
    private void ensureConditionalResponsesIsMutable() {
      if (!conditionalResponses_.isModifiable()) {
        conditionalResponses_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(conditionalResponses_);
       }
    }
    /**
     * Replaces the element in place. The index must lie in [0, size), otherwise the list throws
     * IndexOutOfBoundsException; a null value is rejected before the list is touched.
     */
    private void setConditionalResponses(
        int index, ConditionalResponse value) {
      java.util.Objects.requireNonNull(value);
      ensureConditionalResponsesIsMutable();
      conditionalResponses_.set(index, value);
    }
    /**
     * The nested builder is built at call time, so later edits to that builder do not reach this
     * list; build() throws if the nested message is not initialized.
     */
    private void setConditionalResponses(
        int index, ConditionalResponse.Builder builderForValue) {
      ensureConditionalResponsesIsMutable();
      conditionalResponses_.set(index, builderForValue.build());
    }
    private void addConditionalResponses(ConditionalResponse value) {
      java.util.Objects.requireNonNull(value);
      ensureConditionalResponsesIsMutable();
      conditionalResponses_.add(value);
    }
    /**
     * Inserts at index and shifts later elements up by one. An index equal to the current size
     * appends, so with 2 elements index 2 is valid and index 3 throws.
     */
    private void addConditionalResponses(
        int index, ConditionalResponse value) {
      java.util.Objects.requireNonNull(value);
      ensureConditionalResponsesIsMutable();
      conditionalResponses_.add(index, value);
    }
    private void addConditionalResponses(
        ConditionalResponse.Builder builderForValue) {
      ensureConditionalResponsesIsMutable();
      conditionalResponses_.add(builderForValue.build());
    }
    private void addConditionalResponses(
        int index, ConditionalResponse.Builder builderForValue) {
      ensureConditionalResponsesIsMutable();
      conditionalResponses_.add(index, builderForValue.build());
    }
    /**
     * Appends every element of values in iteration order after the existing ones, so adding [a, b]
     * to [x] gives [x, a, b].
     */
    private void addAllConditionalResponses(
        Iterable<? extends ConditionalResponse> values) {
      ensureConditionalResponsesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, conditionalResponses_);
    }
    /**
     * Reassigns the shared empty list instead of calling clear(), which would fail on a frozen
     * list; the next add then makes a fresh mutable copy through
     * ensureConditionalResponsesIsMutable.
     */
    private void clearConditionalResponses() {
      conditionalResponses_ = emptyProtobufList();
    }
    /**
     * Removes the element at index and shifts later elements down by one, so on [a, b, c] index 1
     * leaves [a, c].
     */
    private void removeConditionalResponses(int index) {
      ensureConditionalResponsesIsMutable();
      conditionalResponses_.remove(index);
    }

    public static final int INITIAL_RESPONSE_FIELD_NUMBER = 1;
    private ResponseProto.Response initialResponse_;
    @Override
    public boolean hasInitialResponse() {
      // Presence comes from the bit, not from a null check; each setter, merge and clear below
      // updates the bit and initialResponse_ together so the two cannot disagree.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public ResponseProto.Response getInitialResponse() {
      // Never returns null. When unset it yields the Response default instance, so use
      // hasInitialResponse to tell unset apart from a value that was set to the default.
      return initialResponse_ == null ? ResponseProto.Response.getDefaultInstance() : initialResponse_;
    }
    private void setInitialResponse(ResponseProto.Response value) {
      java.util.Objects.requireNonNull(value);
      initialResponse_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * Builds the given builder at call time; build() throws if that Response is not initialized,
     * in which case neither the field nor the bit changes.
     */
    private void setInitialResponse(ResponseProto.Response.Builder builderForValue) {
      initialResponse_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * When a real value is already present, value is merged into a copy of it: singular fields set
     * in value overwrite, repeated fields are appended. buildPartial skips the init check.
     * Otherwise value is stored as given. Either way the presence bit ends up set.
     */
    private void mergeInitialResponse(ResponseProto.Response value) {
      if (initialResponse_ != null &&
          initialResponse_ != ResponseProto.Response.getDefaultInstance()) {
        initialResponse_ =
          ResponseProto.Response.newBuilder(initialResponse_).mergeFrom(value).buildPartial();
      } else {
        initialResponse_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Setting null makes getInitialResponse fall back to the default instance; the bit is cleared
     * at the same time so hasInitialResponse turns false.
     */
    private void clearInitialResponse() {
      initialResponse_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int MOCK_UPDATES_FIELD_NUMBER = 3;
    /**
     * Ordered entries of field 3; the same copy-on-first-write rule as conditional responses
     * applies through ensureMockUpdatesIsMutable.
     */
    private Internal.ProtobufList<MockUpdate> mockUpdates_;
    @Override
    public List<MockUpdate> getMockUpdatesList() {
      return mockUpdates_;
    }
    public List<? extends MockUpdateOrBuilder> 
        getMockUpdatesOrBuilderList() {
      return mockUpdates_;
    }
    public MockUpdateOrBuilder getMockUpdatesOrBuilder(
        int index) {
      return mockUpdates_.get(index);
    }
    @Override
    public int getMockUpdatesCount() {
      return mockUpdates_.size();
    }
    @Override
    public MockUpdate getMockUpdates(int index) {
      return mockUpdates_.get(index);
    }
    /**
     * Same role as ensureConditionalResponsesIsMutable: every private mutator of mockUpdates_
     * below calls this before writing, so the frozen or shared empty list is copied rather than
     * changed.
     */
    private void ensureMockUpdatesIsMutable() {
      if (!mockUpdates_.isModifiable()) {
        mockUpdates_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(mockUpdates_);
       }
    }
    private void setMockUpdates(
        int index, MockUpdate value) {
      java.util.Objects.requireNonNull(value);
      ensureMockUpdatesIsMutable();
      mockUpdates_.set(index, value);
    }
    private void setMockUpdates(
        int index, MockUpdate.Builder builderForValue) {
      ensureMockUpdatesIsMutable();
      mockUpdates_.set(index, builderForValue.build());
    }
    private void addMockUpdates(MockUpdate value) {
      java.util.Objects.requireNonNull(value);
      ensureMockUpdatesIsMutable();
      mockUpdates_.add(value);
    }
    private void addMockUpdates(
        int index, MockUpdate value) {
      java.util.Objects.requireNonNull(value);
      ensureMockUpdatesIsMutable();
      mockUpdates_.add(index, value);
    }
    private void addMockUpdates(
        MockUpdate.Builder builderForValue) {
      ensureMockUpdatesIsMutable();
      mockUpdates_.add(builderForValue.build());
    }
    private void addMockUpdates(
        int index, MockUpdate.Builder builderForValue) {
      ensureMockUpdatesIsMutable();
      mockUpdates_.add(index, builderForValue.build());
    }
    private void addAllMockUpdates(
        Iterable<? extends MockUpdate> values) {
      ensureMockUpdatesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, mockUpdates_);
    }
    /**
     * As with conditional responses, this reassigns the empty list instead of clearing in place,
     * so a frozen list is left untouched.
     */
    private void clearMockUpdates() {
      mockUpdates_ = emptyProtobufList();
    }
    private void removeMockUpdates(int index) {
      ensureMockUpdatesIsMutable();
      mockUpdates_.remove(index);
    }

    /**
     * Writes fields in field-number order 1, 2, 3, each as a length-delimited nested message, with
     * each list element as its own entry. Unknown fields go last, so fields kept during parsing
     * are written back out.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getInitialResponse());
      }
      for (int i = 0; i < conditionalResponses_.size(); i++) {
        output.writeMessage(2, conditionalResponses_.get(i));
      }
      for (int i = 0; i < mockUpdates_.size(); i++) {
        output.writeMessage(3, mockUpdates_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized in memoizedSerializedSize, with -1 meaning not computed yet. Each nested entry
     * costs its tag, its length varint and its body: a 3-byte initial response adds 1 + 1 + 3 = 5
     * bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getInitialResponse());
      }
      for (int i = 0; i < conditionalResponses_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, conditionalResponses_.get(i));
      }
      for (int i = 0; i < mockUpdates_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, mockUpdates_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite.parseFrom. That
     * creates a new instance, fills it through MERGE_FROM_STREAM and throws
     * InvalidProtocolBufferException for malformed input or an uninitialized result.
     */
    public static MockServer parseFrom(
            ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through to the readMessage calls in MERGE_FROM_STREAM, so nested
     * messages can resolve their own extensions.
     */
    public static MockServer parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MockServer parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MockServer parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MockServer parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MockServer parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in sequence from one stream; returns null if the stream is already at its end.
     */
    public static MockServer parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MockServer parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position up to its end or limit, so the caller controls
     * where parsing starts and stops.
     */
    public static MockServer parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MockServer parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Goes through the NEW_BUILDER case; the new builder shares the default instance until its
     * first mutation copies it.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging into an empty builder copies every set field of prototype and appends its lists to
     * empty ones, so the result starts equal to prototype.
     */
    public static Builder newBuilder(MockServer prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a working instance. Each mutator first calls copyOnWrite so a message already returned
     * by build() keeps its contents, then forwards to the message's private mutator on the
     * builder's own copy.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MockServer, Builder> implements
        MockServerOrBuilder {
      // Construct using com.google.search.now.wire.feed.mockserver.MockServerProto.MockServer.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Wrapped because the builder's working list may still be modifiable; without it callers
       * could change the builder's state without going through copyOnWrite.
       */
      @Override
      public List<ConditionalResponse> getConditionalResponsesList() {
        return java.util.Collections.unmodifiableList(
            ((MockServer) instance).getConditionalResponsesList());
      }
      @Override
      public int getConditionalResponsesCount() {
        return instance.getConditionalResponsesCount();
      }
      @Override
      public ConditionalResponse getConditionalResponses(int index) {
        return instance.getConditionalResponses(index);
      }
      /**
       * Every mutator returns this so calls can be chained; failures such as a null value or a bad
       * index come from the private method after copyOnWrite has already run.
       */
      public Builder setConditionalResponses(
          int index, ConditionalResponse value) {
        copyOnWrite();
        instance.setConditionalResponses(index, value);
        return this;
      }
      public Builder setConditionalResponses(
          int index, ConditionalResponse.Builder builderForValue) {
        copyOnWrite();
        instance.setConditionalResponses(index, builderForValue);
        return this;
      }
      public Builder addConditionalResponses(ConditionalResponse value) {
        copyOnWrite();
        instance.addConditionalResponses(value);
        return this;
      }
      public Builder addConditionalResponses(
          int index, ConditionalResponse value) {
        copyOnWrite();
        instance.addConditionalResponses(index, value);
        return this;
      }
      public Builder addConditionalResponses(
          ConditionalResponse.Builder builderForValue) {
        copyOnWrite();
        instance.addConditionalResponses(builderForValue);
        return this;
      }
      public Builder addConditionalResponses(
          int index, ConditionalResponse.Builder builderForValue) {
        copyOnWrite();
        instance.addConditionalResponses(index, builderForValue);
        return this;
      }
      public Builder addAllConditionalResponses(
          Iterable<? extends ConditionalResponse> values) {
        copyOnWrite();
        instance.addAllConditionalResponses(values);
        return this;
      }
      /**
       * Drops every entry; the counts and lists read afterwards come back empty until new entries
       * are added.
       */
      public Builder clearConditionalResponses() {
        copyOnWrite();
        instance.clearConditionalResponses();
        return this;
      }
      public Builder removeConditionalResponses(int index) {
        copyOnWrite();
        instance.removeConditionalResponses(index);
        return this;
      }

      @Override
      public boolean hasInitialResponse() {
        return instance.hasInitialResponse();
      }
      @Override
      public ResponseProto.Response getInitialResponse() {
        return instance.getInitialResponse();
      }
      /**
       * Stores value as is, replacing any earlier initial response instead of merging with it; use
       * mergeInitialResponse to combine the two.
       */
      public Builder setInitialResponse(ResponseProto.Response value) {
        copyOnWrite();
        instance.setInitialResponse(value);
        return this;
        }
      public Builder setInitialResponse(
          ResponseProto.Response.Builder builderForValue) {
        copyOnWrite();
        instance.setInitialResponse(builderForValue);
        return this;
      }
      /**
       * Unlike setInitialResponse, this keeps fields of the current value that value leaves unset,
       * as described on the private mergeInitialResponse.
       */
      public Builder mergeInitialResponse(ResponseProto.Response value) {
        copyOnWrite();
        instance.mergeInitialResponse(value);
        return this;
      }
      /**
       * After this, hasInitialResponse is false and getInitialResponse returns the Response
       * default instance.
       */
      public Builder clearInitialResponse() {  copyOnWrite();
        instance.clearInitialResponse();
        return this;
      }

      /**
       * Same unmodifiable wrapping as getConditionalResponsesList, for the same reason.
       */
      @Override
      public List<MockUpdate> getMockUpdatesList() {
        return java.util.Collections.unmodifiableList(
            ((MockServer) instance).getMockUpdatesList());
      }
      @Override
      public int getMockUpdatesCount() {
        return instance.getMockUpdatesCount();
      }
      @Override
      public MockUpdate getMockUpdates(int index) {
        return instance.getMockUpdates(index);
      }
      /**
       * Replaces the MockUpdate at index in the builder's copy; the index must already exist.
       */
      public Builder setMockUpdates(
          int index, MockUpdate value) {
        copyOnWrite();
        instance.setMockUpdates(index, value);
        return this;
      }
      public Builder setMockUpdates(
          int index, MockUpdate.Builder builderForValue) {
        copyOnWrite();
        instance.setMockUpdates(index, builderForValue);
        return this;
      }
      public Builder addMockUpdates(MockUpdate value) {
        copyOnWrite();
        instance.addMockUpdates(value);
        return this;
      }
      public Builder addMockUpdates(
          int index, MockUpdate value) {
        copyOnWrite();
        instance.addMockUpdates(index, value);
        return this;
      }
      public Builder addMockUpdates(
          MockUpdate.Builder builderForValue) {
        copyOnWrite();
        instance.addMockUpdates(builderForValue);
        return this;
      }
      public Builder addMockUpdates(
          int index, MockUpdate.Builder builderForValue) {
        copyOnWrite();
        instance.addMockUpdates(index, builderForValue);
        return this;
      }
      public Builder addAllMockUpdates(
          Iterable<? extends MockUpdate> values) {
        copyOnWrite();
        instance.addAllMockUpdates(values);
        return this;
      }
      /**
       * Resets the builder's copy to the empty list; messages built earlier still hold their own
       * entries.
       */
      public Builder clearMockUpdates() {
        copyOnWrite();
        instance.clearMockUpdates();
        return this;
      }
      public Builder removeMockUpdates(int index) {
        copyOnWrite();
        instance.removeMockUpdates(index);
        return this;
      }
    }
    /**
     * Single dispatch point the protobuf runtime calls to create instances, check initialization,
     * freeze, make builders, merge, parse and reach the default instance and parser. What arg0 and
     * arg1 hold depends on the case; an unhandled case falls out of the switch and throws.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Fresh instance with empty lists, used by parsing and by copyOnWrite before data is
        // copied in.
        case NEW_MUTABLE_INSTANCE: {
          return new MockServer();
        }
        case IS_INITIALIZED: {
          // Answers with the default instance when initialized, null otherwise.
          byte isInitialized = memoizedIsInitialized;
          // A cached answer is returned without walking nested messages again.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 tells whether the result may be cached; callers that pass false get a fresh check
          // that leaves memoizedIsInitialized untouched.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // MockServer has no required fields of its own, so the answer rests only on nested
          // messages. The initial response is checked only when set, because an unset one reads as
          // the default instance.
          if (hasInitialResponse()) {
            if (!getInitialResponse().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // Stops at the first uninitialized entry, so with three entries where the second fails,
          // the third is never checked.
          for (int i = 0; i < getConditionalResponsesCount(); i++) {
            if (!getConditionalResponses(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          for (int i = 0; i < getMockUpdatesCount(); i++) {
            if (!getMockUpdates(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // Freezes both lists so callers of the list getters cannot modify them; if a private
        // mutator later runs on this instance, isModifiable is false and it copies first. Singular
        // fields need nothing, because only the private setters replace them.
        case MAKE_IMMUTABLE: {
          conditionalResponses_.makeImmutable();
          mockUpdates_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // The visitor decides what each pair of fields becomes, and the same code serves every
        // visitor kind. Only the merge visitor ORs presence bits, so a field set in either message
        // ends up marked set: 0 merged with 1 gives 1.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          MockServer other = (MockServer) arg1;
          initialResponse_ = visitor.visitMessage(initialResponse_, other.initialResponse_);
          conditionalResponses_ = visitor.visitList(conditionalResponses_, other.conditionalResponses_);
          mockUpdates_ = visitor.visitList(mockUpdates_, other.mockUpdates_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag after tag until end of input. A tag is the field number shifted left by three,
        // ORed with the wire type, so field 1 length-delimited is 1 << 3 | 2 = 10.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 is what readTag returns at the end of input, which ends the loop normally.
                case 0:
                  done = true;
                  break;
                case 10: {
                  ResponseProto.Response.Builder subBuilder = null;
                  // If field 1 appears again in the input, the new value is merged into the
                  // earlier one rather than replacing it, so fields set only in the first
                  // occurrence survive.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = initialResponse_.toBuilder();
                  }
                  initialResponse_ = input.readMessage(ResponseProto.Response.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(initialResponse_);
                    initialResponse_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2 length-delimited (2 << 3 | 2). Each occurrence appends one
                // ConditionalResponse, so entries keep their input order.
                case 18: {
                  ensureConditionalResponsesIsMutable();
                  conditionalResponses_.add(
                      input.readMessage(ConditionalResponse.parser(), extensionRegistry));
                  break;
                }
                // Tag 26 is field 3 length-delimited (3 << 3 | 2); like field 2, each occurrence
                // appends one MockUpdate.
                case 26: {
                  ensureMockUpdatesIsMutable();
                  mockUpdates_.add(
                      input.readMessage(MockUpdate.parser(), extensionRegistry));
                  break;
                }
                default: {
                  // Unrecognized fields are kept for writeTo to emit again. parseUnknownField
                  // returns false on an end-group tag, and that also ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // The return value is only a non-null marker; the parsed data now lives in this
          // instance.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one parser per class with double-checked locking. PARSER is volatile so a
        // parser published by one thread is fully visible to others that skip the lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<MockServer> parser = PARSER;
          if (parser == null) {
            synchronized (MockServer.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MockServer>(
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
     * Shared frozen instance returned for unset nested MockServer fields and used as the starting
     * point for builders and parsing.
     */
    private static final MockServer DEFAULT_INSTANCE;
    static {
      MockServer defaultInstance = new MockServer();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static MockServer getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MockServer> PARSER;

    /**
     * Returns the same lazily created parser that the GET_PARSER case caches in PARSER.
     */
    public static com.google.protobuf.Parser<MockServer> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by ConditionalResponse and its Builder.
   */
  public interface ConditionalResponseOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasResponse();
    ResponseProto.Response getResponse();

    boolean hasContinuationToken();
    ByteString getContinuationToken();
  }
  /**
   * Wire layout: field 1 is the continuation token as bytes and field 2 is the Response. Presence
   * bits follow field numbers, so 0x1 is the token and 0x2 the response, even though the response
   * is declared first.
   */
  public static final class ConditionalResponse extends
      GeneratedMessageLite<
          ConditionalResponse, ConditionalResponse.Builder> implements
      ConditionalResponseOrBuilder {
    /**
     * The token starts as ByteString.EMPTY so getContinuationToken never returns null; the
     * presence bit, not the value, tells whether it was set.
     */
    private ConditionalResponse() {
      continuationToken_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int RESPONSE_FIELD_NUMBER = 2;
    private ResponseProto.Response response_;
    @Override
    public boolean hasResponse() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public ResponseProto.Response getResponse() {
      // Never null: an unset response reads as the Response default instance, so hasResponse is
      // the only way to tell unset from default.
      return response_ == null ? ResponseProto.Response.getDefaultInstance() : response_;
    }
    private void setResponse(ResponseProto.Response value) {
      java.util.Objects.requireNonNull(value);
      response_ = value;
      bitField0_ |= 0x00000002;
    }
    private void setResponse(ResponseProto.Response.Builder builderForValue) {
      response_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * Follows the same rule as MockServer's mergeInitialResponse: value is merged into an existing
     * non-default response, and otherwise stored as is.
     */
    private void mergeResponse(ResponseProto.Response value) {
      if (response_ != null &&
          response_ != ResponseProto.Response.getDefaultInstance()) {
        response_ =
          ResponseProto.Response.newBuilder(response_).mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearResponse() {
      response_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int CONTINUATION_TOKEN_FIELD_NUMBER = 1;
    private ByteString continuationToken_;
    @Override
    public boolean hasContinuationToken() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public ByteString getContinuationToken() {
      return continuationToken_;
    }
    /**
     * Null is rejected before either the bit or the field changes, so a failed call leaves the
     * message as it was.
     */
    private void setContinuationToken(ByteString value) {
      java.util.Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      continuationToken_ = value;
    }
    /**
     * Restores the default instance's token, so a cleared message reads the same token as one that
     * was never set.
     */
    private void clearContinuationToken() {
      bitField0_ = (bitField0_ & ~0x00000001);
      continuationToken_ = getDefaultInstance().getContinuationToken();
    }

    /**
     * Writes the token first and then the response, in field-number order; each is written only if
     * its presence bit is set.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, continuationToken_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getResponse());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized the same way as MockServer's size. A 4-byte token costs 1 tag byte + 1 length byte
     * + 4 = 6 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, continuationToken_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, getResponse());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ConditionalResponse parseFrom(
            ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConditionalResponse parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConditionalResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConditionalResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConditionalResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ConditionalResponse parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConditionalResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConditionalResponse parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConditionalResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ConditionalResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the shared default instance and copy it on their first change.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ConditionalResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a working instance; each mutator calls copyOnWrite first so messages already built
     * from this builder stay unchanged.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ConditionalResponse, Builder> implements
        ConditionalResponseOrBuilder {
      // Construct using com.google.search.now.wire.feed.mockserver.MockServerProto.ConditionalResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasResponse() {
        return instance.hasResponse();
      }
      @Override
      public ResponseProto.Response getResponse() {
        return instance.getResponse();
      }
      public Builder setResponse(ResponseProto.Response value) {
        copyOnWrite();
        instance.setResponse(value);
        return this;
        }
      public Builder setResponse(
          ResponseProto.Response.Builder builderForValue) {
        copyOnWrite();
        instance.setResponse(builderForValue);
        return this;
      }
      public Builder mergeResponse(ResponseProto.Response value) {
        copyOnWrite();
        instance.mergeResponse(value);
        return this;
      }
      public Builder clearResponse() {  copyOnWrite();
        instance.clearResponse();
        return this;
      }

      @Override
      public boolean hasContinuationToken() {
        return instance.hasContinuationToken();
      }
      @Override
      public ByteString getContinuationToken() {
        return instance.getContinuationToken();
      }
      /**
       * Null is rejected inside the private setter after copyOnWrite, leaving the builder's copy
       * unchanged.
       */
      public Builder setContinuationToken(ByteString value) {
        copyOnWrite();
        instance.setContinuationToken(value);
        return this;
      }
      public Builder clearContinuationToken() {  copyOnWrite();
        instance.clearContinuationToken();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ConditionalResponse();
        }
        // No required fields of its own; only a set response can make this message uninitialized.
        case IS_INITIALIZED: {
          // Answers with the default instance when initialized, null otherwise.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (hasResponse()) {
            if (!getResponse().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: there are no list fields, and ByteString values are immutable.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // visitByteString receives both presence flags; under the merge visitor, other's token
        // replaces this one only when other has the token set.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ConditionalResponse other = (ConditionalResponse) arg1;
          continuationToken_ = visitor.visitByteString(
              hasContinuationToken(), continuationToken_,
              other.hasContinuationToken(), other.continuationToken_);
          response_ = visitor.visitMessage(response_, other.response_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                // Tag 10 is field 1 length-delimited. A repeated token replaces the earlier one
                // (last wins), whereas a repeated response merges.
                case 10: {
                  bitField0_ |= 0x00000001;
                  continuationToken_ = input.readBytes();
                  break;
                }
                // Tag 18 is field 2 length-delimited; a second occurrence is merged into the
                // first, as with MockServer's initial response.
                case 18: {
                  ResponseProto.Response.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = response_.toBuilder();
                  }
                  response_ = input.readMessage(ResponseProto.Response.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(response_);
                    response_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy double-checked creation as MockServer's parser, locked on this class.
          com.google.protobuf.Parser<ConditionalResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ConditionalResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ConditionalResponse>(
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
     * Frozen shared instance returned by getDefaultInstance and used for unset ConditionalResponse
     * values.
     */
    private static final ConditionalResponse DEFAULT_INSTANCE;
    static {
      ConditionalResponse defaultInstance = new ConditionalResponse();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static ConditionalResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConditionalResponse> PARSER;

    public static com.google.protobuf.Parser<ConditionalResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by MockUpdate and its Builder.
   */
  public interface MockUpdateOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasUpdateTriggerTime();
    int getUpdateTriggerTime();

    boolean hasResponse();
    ResponseProto.Response getResponse();
  }
  /**
   * Wire layout: field 1 is the Response and field 2 is the int32 trigger time. Bit 0x1 marks the
   * response and 0x2 the trigger time.
   */
  public static final class MockUpdate extends
      GeneratedMessageLite<
          MockUpdate, MockUpdate.Builder> implements
      MockUpdateOrBuilder {
    private MockUpdate() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int UPDATE_TRIGGER_TIME_FIELD_NUMBER = 2;
    /**
     * Reads 0 while unset, so only hasUpdateTriggerTime can tell an unset value from an explicit
     * 0.
     */
    private int updateTriggerTime_;
    @Override
    public boolean hasUpdateTriggerTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getUpdateTriggerTime() {
      return updateTriggerTime_;
    }
    /**
     * Accepts any int, including 0 and negative values; setting 0 still marks the field present,
     * so it gets written out.
     */
    private void setUpdateTriggerTime(int value) {
      bitField0_ |= 0x00000002;
      updateTriggerTime_ = value;
    }
    /**
     * Resets both the bit and the value, so the field reads exactly as on a fresh instance.
     */
    private void clearUpdateTriggerTime() {
      bitField0_ = (bitField0_ & ~0x00000002);
      updateTriggerTime_ = 0;
    }

    public static final int RESPONSE_FIELD_NUMBER = 1;
    private ResponseProto.Response response_;
    @Override
    public boolean hasResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public ResponseProto.Response getResponse() {
      return response_ == null ? ResponseProto.Response.getDefaultInstance() : response_;
    }
    private void setResponse(ResponseProto.Response value) {
      java.util.Objects.requireNonNull(value);
      response_ = value;
      bitField0_ |= 0x00000001;
    }
    private void setResponse(ResponseProto.Response.Builder builderForValue) {
      response_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * Same merge rule as the other Response fields: value is merged into an existing non-default
     * response, and otherwise stored as is.
     */
    private void mergeResponse(ResponseProto.Response value) {
      if (response_ != null &&
          response_ != ResponseProto.Response.getDefaultInstance()) {
        response_ =
          ResponseProto.Response.newBuilder(response_).mergeFrom(value).buildPartial();
      } else {
        response_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearResponse() {
      response_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Writes the response first and then the trigger time as a varint int32. Negative values are
     * sign-extended to ten varint bytes on the wire.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getResponse());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, updateTriggerTime_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized like the others. A trigger time of 300 costs 1 tag byte + 2 varint bytes = 3, while
     * -1 costs 1 + 10 = 11 because negative int32 values are sign-extended.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getResponse());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, updateTriggerTime_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static MockUpdate parseFrom(
            ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MockUpdate parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MockUpdate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MockUpdate parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MockUpdate parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MockUpdate parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MockUpdate parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MockUpdate parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MockUpdate parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MockUpdate parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default instance, whose trigger time is 0 and whose response is
     * unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MockUpdate prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a working instance; each mutator calls copyOnWrite first, then edits only the
     * builder's own copy.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MockUpdate, Builder> implements
        MockUpdateOrBuilder {
      // Construct using com.google.search.now.wire.feed.mockserver.MockServerProto.MockUpdate.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasUpdateTriggerTime() {
        return instance.hasUpdateTriggerTime();
      }
      @Override
      public int getUpdateTriggerTime() {
        return instance.getUpdateTriggerTime();
      }
      /**
       * Marks the trigger time present even when value is 0.
       */
      public Builder setUpdateTriggerTime(int value) {
        copyOnWrite();
        instance.setUpdateTriggerTime(value);
        return this;
      }
      public Builder clearUpdateTriggerTime() {  copyOnWrite();
        instance.clearUpdateTriggerTime();
        return this;
      }

      @Override
      public boolean hasResponse() {
        return instance.hasResponse();
      }
      @Override
      public ResponseProto.Response getResponse() {
        return instance.getResponse();
      }
      public Builder setResponse(ResponseProto.Response value) {
        copyOnWrite();
        instance.setResponse(value);
        return this;
        }
      public Builder setResponse(
          ResponseProto.Response.Builder builderForValue) {
        copyOnWrite();
        instance.setResponse(builderForValue);
        return this;
      }
      public Builder mergeResponse(ResponseProto.Response value) {
        copyOnWrite();
        instance.mergeResponse(value);
        return this;
      }
      public Builder clearResponse() {  copyOnWrite();
        instance.clearResponse();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MockUpdate();
        }
        // No required fields of its own; only a set response can make this message uninitialized.
        case IS_INITIALIZED: {
          // Answers with the default instance when initialized, null otherwise.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (hasResponse()) {
            if (!getResponse().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: there are no list fields, and an int cannot be shared.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // visitInt receives both presence flags; under the merge visitor, other's trigger time
        // replaces this one only when other has it set.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          MockUpdate other = (MockUpdate) arg1;
          response_ = visitor.visitMessage(response_, other.response_);
          updateTriggerTime_ = visitor.visitInt(
              hasUpdateTriggerTime(), updateTriggerTime_,
              other.hasUpdateTriggerTime(), other.updateTriggerTime_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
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
                // Tag 10 is field 1 length-delimited. A second response in the input is merged
                // into the first rather than replacing it.
                case 10: {
                  ResponseProto.Response.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = response_.toBuilder();
                  }
                  response_ = input.readMessage(ResponseProto.Response.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(response_);
                    response_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0). A repeated trigger time replaces the
                // earlier one, so the last value read wins.
                case 16: {
                  bitField0_ |= 0x00000002;
                  updateTriggerTime_ = input.readInt32();
                  break;
                }
                // Unrecognized fields are kept for writeTo; an end-group tag stops this message.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy double-checked parser creation as the other two messages, locked on this
          // class.
          com.google.protobuf.Parser<MockUpdate> parser = PARSER;
          if (parser == null) {
            synchronized (MockUpdate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MockUpdate>(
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
     * Frozen shared instance that unset MockUpdate values read as and that builders start from.
     */
    private static final MockUpdate DEFAULT_INSTANCE;
    static {
      MockUpdate defaultInstance = new MockUpdate();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static MockUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MockUpdate> PARSER;

    public static com.google.protobuf.Parser<MockUpdate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
