/*
 * Holds one response message with two optional byte payloads, a repeated list of ActionProto
 * entries and an optional nested UpdateScriptListProto, and converts it to and from the protobuf
 * wire format. Presence of the three optional fields is tracked as bits in bitField0_, while the
 * repeated list shows presence only through its size. Changes go through Builder, whose public
 * setters call copyOnWrite and then the private mutators on the builder's own instance. Parsing
 * starts from DEFAULT_INSTANCE and runs in the MERGE_FROM_STREAM branch of dynamicMethod, which
 * reads one tag at a time; writeTo and getSerializedSize walk the same fields in the same order.
 * UpdateScriptListProto repeats this pattern for a single repeated field of SupportedScriptProto.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

/**
 * Instances produced by parsing or by Builder.build are frozen through MAKE_IMMUTABLE; only the
 * instance owned by a Builder is edited in place, and only after copyOnWrite.
 */
public final class ActionsResponseProto extends
    com.google.protobuf.GeneratedMessageLite<
        ActionsResponseProto, ActionsResponseProto.Builder> implements
    // @@protoc_insertion_point(message_implements:ActionsResponseProto)
    ActionsResponseProtoOrBuilder {
  /**
   * Unset fields start at empty values rather than null, so getters return an empty ByteString or
   * an empty list without a presence check; updateScriptList_ alone stays null, and
   * getUpdateScriptList maps that null to the default instance.
   */
  private ActionsResponseProto() {
    scriptPayload_ = com.google.protobuf.ByteString.EMPTY;
    actions_ = emptyProtobufList();
    globalPayload_ = com.google.protobuf.ByteString.EMPTY;
  }
  /**
   * Presence bits: 0x1 for script_payload, 0x2 for global_payload, 0x4 for update_script_list, and
   * none for the repeated actions field. Example: after setting script_payload and
   * update_script_list the value is 0x1 | 0x4 = 0x5.
   */
  private int bitField0_;
  /**
   * Field numbers are the first argument to the writes in writeTo; shifted left by three and
   * combined with wire type 2 they give the parse tags, so field 2 becomes 2 << 3 | 2 = 18.
   */
  public static final int SCRIPT_PAYLOAD_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString scriptPayload_;
  /**
   * <code>optional bytes script_payload = 2;</code>
   */
  @Override
  public boolean hasScriptPayload() {
    // Only the bit decides presence, so an explicitly set empty ByteString still reports true,
    // stays distinct from unset, and is emitted by writeTo.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional bytes script_payload = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString getScriptPayload() {
    // Returns ByteString.EMPTY when unset, as assigned in the constructor, so callers need
    // hasScriptPayload to tell an unset field from an empty one.
    return scriptPayload_;
  }
  /**
   * <code>optional bytes script_payload = 2;</code>
   */
  private void setScriptPayload(com.google.protobuf.ByteString value) {
    // Null is rejected before the bit is set, so a failed call leaves both the bit and the old
    // value as they were.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    scriptPayload_ = value;
  }
  /**
   * <code>optional bytes script_payload = 2;</code>
   */
  private void clearScriptPayload() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Restores the default instance's value, the same empty ByteString the constructor assigns, so
    // after clearing the getter matches a message that never had the field.
    scriptPayload_ = getDefaultInstance().getScriptPayload();
  }

  public static final int ACTIONS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<ActionProto> actions_;
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  @Override
  public java.util.List<ActionProto> getActionsList() {
    // Returns the backing list itself; on a built message MAKE_IMMUTABLE has frozen it, so it
    // cannot be changed through this reference.
    return actions_;
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  public java.util.List<? extends ActionProtoOrBuilder> 
      getActionsOrBuilderList() {
    return actions_;
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  @Override
  public int getActionsCount() {
    return actions_.size();
  }/**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  @Override
  public ActionProto getActions(int index) {
    // The index goes straight to the list, so an out-of-range index throws
    // IndexOutOfBoundsException.
    return actions_.get(index);
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  public ActionProtoOrBuilder getActionsOrBuilder(
      int index) {
    return actions_.get(index);
  }
  /**
   * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE; mutableCopy swaps in a
   * modifiable copy before the first change, which is why every list mutator below calls this
   * first.
   */
  private void ensureActionsIsMutable() {
    if (!actions_.isModifiable()) {
      actions_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(actions_);
     }
  }

  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  private void setActions(
      int index, ActionProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureActionsIsMutable();
    actions_.set(index, value);
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  private void setActions(
      int index, ActionProto.Builder builderForValue) {
    // The builder form has no explicit null check; build() is called on the argument, so a null
    // builder fails with NullPointerException at that call.
    ensureActionsIsMutable();
    actions_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  private void addActions(ActionProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureActionsIsMutable();
    actions_.add(value);
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  private void addActions(
      int index, ActionProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureActionsIsMutable();
    // Inserts before the given position and shifts later actions up; an index equal to the current
    // count appends.
    actions_.add(index, value);
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  private void addActions(
      ActionProto.Builder builderForValue) {
    ensureActionsIsMutable();
    actions_.add(builderForValue.build());
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  private void addActions(
      int index, ActionProto.Builder builderForValue) {
    ensureActionsIsMutable();
    actions_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  private void addAllActions(
      java.lang.Iterable<? extends ActionProto> values) {
    ensureActionsIsMutable();
    // Appends the values in iteration order after the single mutability check.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, actions_);
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  private void clearActions() {
    // Swaps in the shared empty list instead of clearing in place, so a list returned earlier by
    // getActionsList keeps its elements; the next mutation goes through ensureActionsIsMutable and
    // gets a fresh copy.
    actions_ = emptyProtobufList();
  }
  /**
   * <code>repeated .ActionProto actions = 3;</code>
   */
  private void removeActions(int index) {
    ensureActionsIsMutable();
    // Removes by position and shifts later actions down by one.
    actions_.remove(index);
  }

  public static final int GLOBAL_PAYLOAD_FIELD_NUMBER = 4;
  private com.google.protobuf.ByteString globalPayload_;
  /**
   * <code>optional bytes global_payload = 4;</code>
   */
  @Override
  public boolean hasGlobalPayload() {
    // Same presence rule as script_payload, using bit 0x2.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional bytes global_payload = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString getGlobalPayload() {
    return globalPayload_;
  }
  /**
   * <code>optional bytes global_payload = 4;</code>
   */
  private void setGlobalPayload(com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The bit is set only after the null check passes, matching setScriptPayload.
  bitField0_ |= 0x00000002;
    globalPayload_ = value;
  }
  /**
   * <code>optional bytes global_payload = 4;</code>
   */
  private void clearGlobalPayload() {
    bitField0_ = (bitField0_ & ~0x00000002);
    globalPayload_ = getDefaultInstance().getGlobalPayload();
  }

  public static final int UPDATE_SCRIPT_LIST_FIELD_NUMBER = 5;
  private UpdateScriptListProto updateScriptList_;
  /**
   * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
   */
  @Override
  public boolean hasUpdateScriptList() {
    // Bit 0x4 is the presence flag; a non-null field alone is not consulted.
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
   */
  @Override
  public UpdateScriptListProto getUpdateScriptList() {
    // A null field, as after construction or clearUpdateScriptList, reads as the immutable default
    // instance, so callers never receive null; hasUpdateScriptList tells unset from set-to-empty.
    return updateScriptList_ == null ? UpdateScriptListProto.getDefaultInstance() : updateScriptList_;
  }
  /**
   * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
   */
  private void setUpdateScriptList(UpdateScriptListProto value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The value is stored as given, by reference.
    updateScriptList_ = value;
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
   */
  private void setUpdateScriptList(
      UpdateScriptListProto.Builder builderForValue) {
    // The builder is built at call time, so later changes made through builderForValue do not
    // reach this message.
    updateScriptList_ = builderForValue.build();
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
   */
  private void mergeUpdateScriptList(UpdateScriptListProto value) {
    // When a sub-message other than the default instance is already present, value is merged into
    // a copy of it: fields set in value overwrite and repeated scripts are appended, so 2 existing
    // scripts merged with a value holding 1 give 3. Otherwise value replaces the field, including
    // when the field is null or is the default instance itself (compared by reference).
    if (updateScriptList_ != null &&
        updateScriptList_ != UpdateScriptListProto.getDefaultInstance()) {
      updateScriptList_ =
        UpdateScriptListProto.newBuilder(updateScriptList_).mergeFrom(value).buildPartial();
    } else {
      updateScriptList_ = value;
    }
    // The bit is set on both branches, so merging even an empty value marks the field present.
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
   */
  private void clearUpdateScriptList() {  updateScriptList_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  /**
   * Writes fields in ascending field-number order, each optional one only when its presence bit is
   * set; actions go out as one tag-3 record per element in list order. Unknown fields collected
   * while parsing are written last, so they survive a parse and rewrite.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(2, scriptPayload_);
    }
    for (int i = 0; i < actions_.size(); i++) {
      output.writeMessage(3, actions_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(4, globalPayload_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(5, getUpdateScriptList());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, where -1 means not yet computed; the cached
    // value is reused as is, so it relies on the message not changing after its size is first
    // taken.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each branch mirrors one write in writeTo and both must list the same fields, or the length
    // prefix of this message when nested elsewhere would not match its bytes. Example: a 3-byte
    // script_payload costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, scriptPayload_);
    }
    for (int i = 0; i < actions_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, actions_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, globalPayload_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getUpdateScriptList());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
   * which parses into a new instance through MERGE_FROM_STREAM; malformed input surfaces as
   * InvalidProtocolBufferException.
   */
  public static ActionsResponseProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActionsResponseProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionsResponseProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActionsResponseProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionsResponseProto parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActionsResponseProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream; at end of stream it returns null instead of throwing.
   */
  public static ActionsResponseProto parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionsResponseProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActionsResponseProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActionsResponseProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast holds because the NEW_BUILDER case of dynamicMethod returns this Builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ActionsResponseProto prototype) {
    // Copies the prototype's fields into a fresh builder through mergeFrom; the prototype itself
    // is left untouched.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ActionsResponseProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ActionsResponseProto, Builder> implements
      // @@protoc_insertion_point(builder_implements:ActionsResponseProto)
      ActionsResponseProtoOrBuilder {
    // Construct using org.chromium.chrome.browser.autofill_assistant.proto.ActionsResponseProto.newBuilder()
    private Builder() {
      // The base builder asks DEFAULT_INSTANCE for a new mutable instance through
      // NEW_MUTABLE_INSTANCE and edits that instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional bytes script_payload = 2;</code>
     */
    @Override
    public boolean hasScriptPayload() {
      // Reads go straight to instance without copyOnWrite, since they do not change it.
      return instance.hasScriptPayload();
    }
    /**
     * <code>optional bytes script_payload = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString getScriptPayload() {
      return instance.getScriptPayload();
    }
    /**
     * <code>optional bytes script_payload = 2;</code>
     */
    public Builder setScriptPayload(com.google.protobuf.ByteString value) {
      // copyOnWrite must come before the mutator: if build has already handed out instance, it is
      // first replaced by a copy so the built message keeps its values. Without it a setter called
      // after build would alter a message callers treat as fixed.
      copyOnWrite();
      instance.setScriptPayload(value);
      return this;
    }
    /**
     * <code>optional bytes script_payload = 2;</code>
     */
    public Builder clearScriptPayload() {
      copyOnWrite();
      instance.clearScriptPayload();
      return this;
    }

    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    @Override
    public java.util.List<ActionProto> getActionsList() {
      // Wrapped as unmodifiable because instance's list may be the builder's modifiable working
      // copy; changes must go through the add, set and remove methods so copyOnWrite runs first.
      return java.util.Collections.unmodifiableList(
          instance.getActionsList());
    }
    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    @Override
    public int getActionsCount() {
      return instance.getActionsCount();
    }/**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    @Override
    public ActionProto getActions(int index) {
      return instance.getActions(index);
    }
    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    public Builder setActions(
        int index, ActionProto value) {
      // The index must be within the current count; this replaces an element and never inserts.
      copyOnWrite();
      instance.setActions(index, value);
      return this;
    }
    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    public Builder setActions(
        int index, ActionProto.Builder builderForValue) {
      copyOnWrite();
      instance.setActions(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    public Builder addActions(ActionProto value) {
      copyOnWrite();
      instance.addActions(value);
      return this;
    }
    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    public Builder addActions(
        int index, ActionProto value) {
      copyOnWrite();
      instance.addActions(index, value);
      return this;
    }
    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    public Builder addActions(
        ActionProto.Builder builderForValue) {
      copyOnWrite();
      instance.addActions(builderForValue);
      return this;
    }
    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    public Builder addActions(
        int index, ActionProto.Builder builderForValue) {
      copyOnWrite();
      instance.addActions(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    public Builder addAllActions(
        java.lang.Iterable<? extends ActionProto> values) {
      // One copyOnWrite covers the whole batch; the values are then appended in iteration order.
      copyOnWrite();
      instance.addAllActions(values);
      return this;
    }
    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    public Builder clearActions() {
      copyOnWrite();
      instance.clearActions();
      return this;
    }
    /**
     * <code>repeated .ActionProto actions = 3;</code>
     */
    public Builder removeActions(int index) {
      copyOnWrite();
      // Out-of-range indexes throw from the list after copyOnWrite has already run.
      instance.removeActions(index);
      return this;
    }

    /**
     * <code>optional bytes global_payload = 4;</code>
     */
    @Override
    public boolean hasGlobalPayload() {
      return instance.hasGlobalPayload();
    }
    /**
     * <code>optional bytes global_payload = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString getGlobalPayload() {
      return instance.getGlobalPayload();
    }
    /**
     * <code>optional bytes global_payload = 4;</code>
     */
    public Builder setGlobalPayload(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGlobalPayload(value);
      return this;
    }
    /**
     * <code>optional bytes global_payload = 4;</code>
     */
    public Builder clearGlobalPayload() {
      copyOnWrite();
      instance.clearGlobalPayload();
      return this;
    }

    /**
     * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
     */
    @Override
    public boolean hasUpdateScriptList() {
      return instance.hasUpdateScriptList();
    }
    /**
     * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
     */
    @Override
    public UpdateScriptListProto getUpdateScriptList() {
      return instance.getUpdateScriptList();
    }
    /**
     * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
     */
    public Builder setUpdateScriptList(UpdateScriptListProto value) {
      // A null value throws from the message-level setter after copyOnWrite has run, leaving the
      // builder holding a copy with unchanged fields.
      copyOnWrite();
      instance.setUpdateScriptList(value);
      return this;
    }
    /**
     * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
     */
    public Builder setUpdateScriptList(
        UpdateScriptListProto.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateScriptList(builderForValue);
      return this;
    }
    /**
     * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
     */
    public Builder mergeUpdateScriptList(UpdateScriptListProto value) {
      // Follows the message-level merge: a present sub-message is merged with value, an absent one
      // is replaced by it.
      copyOnWrite();
      instance.mergeUpdateScriptList(value);
      return this;
    }
    /**
     * <code>optional .ActionsResponseProto.UpdateScriptListProto update_script_list = 5;</code>
     */
    public Builder clearUpdateScriptList() {  copyOnWrite();
      instance.clearUpdateScriptList();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ActionsResponseProto)
  }
  /**
   * Single entry point the base class uses for instance creation, freezing, builder creation,
   * visiting, stream parsing and parser lookup, selected by method. For VISIT arg0 and arg1 are
   * the visitor and the other message; for MERGE_FROM_STREAM they are the input stream and the
   * extension registry. Any unhandled value ends in UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Creates a blank instance that builders and parsers then fill.
        return new ActionsResponseProto();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value without inspecting any field, which the base class reads as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the actions list so later add or set calls on it throw; the ByteString fields
        // cannot change anyway.
        actions_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Visitors drive both merging and equality: each field is passed with the presence flags
        // of this and other, and the visitor returns the value to keep. For a merge, other's byte
        // fields win where other has them, lists are concatenated and sub-messages merged.
        Visitor visitor = (Visitor) arg0;
        ActionsResponseProto other = (ActionsResponseProto) arg1;
        globalPayload_ = visitor.visitByteString(
            hasGlobalPayload(), globalPayload_,
            other.hasGlobalPayload(), other.globalPayload_);
          scriptPayload_ = visitor.visitByteString(
              hasScriptPayload(), scriptPayload_,
              other.hasScriptPayload(), other.scriptPayload_);
        actions_= visitor.visitList(actions_, other.actions_);
        updateScriptList_ = (UpdateScriptListProto) visitor.visitMessage(updateScriptList_, other.updateScriptList_);
        // Only a merge combines presence bits; OR-ing keeps a field present if either side had it,
        // for example 0x1 | 0x6 = 0x7.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
         return this;
      }
      // Reads tag by tag until end of input. Each tag packs the field number and wire type as
      // number << 3 | type, and every field here is length-delimited (type 2), giving 18, 26, 34
      // and 42 for fields 2 to 5.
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
              // readTag returns 0 at end of input, which ends the loop normally.
              case 0:
                done = true;
                break;
              default: {
                // Fields not handled below are kept in unknownFields so writeTo can emit them
                // again; a false result, as for an end-group tag, stops parsing.
                if (!parseUnknownField(tag, input)) {
                  
                  done = true;
                }
                break;
              }
              case 18: {
                bitField0_ |= 0x00000001;
                // A later occurrence of field 2 overwrites earlier bytes, so the last one wins.
                scriptPayload_ = input.readBytes();
                break;
              }
              case 26: {
                  // The list may be the shared empty list, so a mutable copy is made before the
                  // first add; each tag-26 record appends one ActionProto in stream order.
                  if (!actions_.isModifiable()) {
                    actions_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(actions_);
                }
                actions_.add(
                    input.readMessage(ActionProto.parser(), extensionRegistry));
                break;
              }
              case 34: {
                bitField0_ |= 0x00000002;
                globalPayload_ = input.readBytes();
                break;
              }
              case 42: {
                UpdateScriptListProto.Builder subBuilder = null;
                // If field 5 was already read, the new record is merged onto the old one instead
                // of replacing it, so a sub-message split across two records parses the same as
                // one. Example: a first record with 2 scripts and a second with 1 give 3 scripts.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  subBuilder = updateScriptList_.toBuilder();
                }
                updateScriptList_ = input.readMessage(UpdateScriptListProto.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(updateScriptList_);
                  updateScriptList_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000004;
                break;
              }
            }
          }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors travel wrapped in
            // RuntimeException, with the partly filled message attached through
            // setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors are first turned into InvalidProtocolBufferException, so callers
            // find one exception type inside the wrapper.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by fall-through once a stream parse finishes, so MERGE_FROM_STREAM returns
        // DEFAULT_INSTANCE while the parsed data stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile field lets the unlocked first check see a fully
          // built parser, and the second check under the class lock keeps two threads from each
          // creating one.
          if (PARSER == null) {    synchronized (ActionsResponseProto.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ActionsResponseProto>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ActionsResponseProto)
  private static final ActionsResponseProto DEFAULT_INSTANCE;
  static {
    // Frozen once at class load and never changed afterwards; it is the prototype for all parsing
    // and builders and the source of the cleared values in clearScriptPayload and
    // clearGlobalPayload.
    DEFAULT_INSTANCE = new ActionsResponseProto();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ActionsResponseProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ActionsResponseProto> PARSER;

  public static com.google.protobuf.Parser<ActionsResponseProto> parser() {
    // getParserForType reaches the GET_PARSER case, so the parser is created lazily on first use
    // and then shared.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Read-only view shared by UpdateScriptListProto and its Builder, so code can accept either one.
   */
  public interface UpdateScriptListProtoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ActionsResponseProto.UpdateScriptListProto)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    java.util.List<SupportedScriptProto> 
        getScriptsList();
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    SupportedScriptProto getScripts(int index);
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    int getScriptsCount();
  }
  /**
   * Protobuf type {@code ActionsResponseProto.UpdateScriptListProto}
   */
  public static final class UpdateScriptListProto extends
      com.google.protobuf.GeneratedMessageLite<
          UpdateScriptListProto, UpdateScriptListProto.Builder> implements
      // @@protoc_insertion_point(message_implements:ActionsResponseProto.UpdateScriptListProto)
      UpdateScriptListProtoOrBuilder {
    /**
     * Starts with the shared empty list; the first mutation swaps in a modifiable copy.
     */
    private UpdateScriptListProto() {
      scripts_ = emptyProtobufList();
    }
    /**
     * Field 1 as a length-delimited record gives tag 1 << 3 | 2 = 10, the case read in
     * MERGE_FROM_STREAM.
     */
    public static final int SCRIPTS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<SupportedScriptProto> scripts_;
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    @Override
    public java.util.List<SupportedScriptProto> getScriptsList() {
      // Returns the backing list itself, which MAKE_IMMUTABLE has frozen on built instances.
      return scripts_;
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    public java.util.List<? extends SupportedScriptProtoOrBuilder> 
        getScriptsOrBuilderList() {
      return scripts_;
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    @Override
    public int getScriptsCount() {
      return scripts_.size();
    }/**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    @Override
    public SupportedScriptProto getScripts(int index) {
      return scripts_.get(index);
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    public SupportedScriptProtoOrBuilder getScriptsOrBuilder(
        int index) {
      return scripts_.get(index);
    }
    /**
     * Same copy-before-first-change rule as ensureActionsIsMutable; every scripts mutator calls it
     * first.
     */
    private void ensureScriptsIsMutable() {
      if (!scripts_.isModifiable()) {
        scripts_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(scripts_);
       }
    }

    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    private void setScripts(
        int index, SupportedScriptProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureScriptsIsMutable();
      scripts_.set(index, value);
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    private void setScripts(
        int index, SupportedScriptProto.Builder builderForValue) {
      // No explicit null check; a null builder fails at the build() call.
      ensureScriptsIsMutable();
      scripts_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    private void addScripts(SupportedScriptProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureScriptsIsMutable();
      scripts_.add(value);
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    private void addScripts(
        int index, SupportedScriptProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureScriptsIsMutable();
      // Inserts before index and shifts later scripts up; index equal to the count appends.
      scripts_.add(index, value);
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    private void addScripts(
        SupportedScriptProto.Builder builderForValue) {
      ensureScriptsIsMutable();
      scripts_.add(builderForValue.build());
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    private void addScripts(
        int index, SupportedScriptProto.Builder builderForValue) {
      ensureScriptsIsMutable();
      scripts_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    private void addAllScripts(
        java.lang.Iterable<? extends SupportedScriptProto> values) {
      ensureScriptsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, scripts_);
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    private void clearScripts() {
      // Replaces the list instead of clearing it, so lists handed out earlier keep their contents.
      scripts_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SupportedScriptProto scripts = 1;</code>
     */
    private void removeScripts(int index) {
      ensureScriptsIsMutable();
      scripts_.remove(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // There are no presence bits here; with an empty list and no unknown fields nothing is
      // written, so such a message serializes to zero bytes.
      for (int i = 0; i < scripts_.size(); i++) {
        output.writeMessage(1, scripts_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Same memoization as the outer message; each script adds one tag byte, a varint length and
      // its own serialized size.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < scripts_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, scripts_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All overloads parse with DEFAULT_INSTANCE as the prototype and raise
     * InvalidProtocolBufferException on malformed input.
     */
    public static UpdateScriptListProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateScriptListProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateScriptListProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UpdateScriptListProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateScriptListProto parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateScriptListProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes; at end of stream it returns null.
     */
    public static UpdateScriptListProto parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateScriptListProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateScriptListProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UpdateScriptListProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpdateScriptListProto prototype) {
      // Merges the prototype into a fresh builder; the prototype is not modified.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ActionsResponseProto.UpdateScriptListProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UpdateScriptListProto, Builder> implements
        // @@protoc_insertion_point(builder_implements:ActionsResponseProto.UpdateScriptListProto)
        UpdateScriptListProtoOrBuilder {
      // Construct using org.chromium.chrome.browser.autofill_assistant.proto.ActionsResponseProto.UpdateScriptListProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      @Override
      public java.util.List<SupportedScriptProto> getScriptsList() {
        // Wrapped as unmodifiable so changes go through the builder methods, which run
        // copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getScriptsList());
      }
      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      @Override
      public int getScriptsCount() {
        return instance.getScriptsCount();
      }/**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      @Override
      public SupportedScriptProto getScripts(int index) {
        return instance.getScripts(index);
      }
      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      public Builder setScripts(
          int index, SupportedScriptProto value) {
        // copyOnWrite first, so a message already returned by build keeps its list.
        copyOnWrite();
        instance.setScripts(index, value);
        return this;
      }
      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      public Builder setScripts(
          int index, SupportedScriptProto.Builder builderForValue) {
        copyOnWrite();
        instance.setScripts(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      public Builder addScripts(SupportedScriptProto value) {
        copyOnWrite();
        instance.addScripts(value);
        return this;
      }
      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      public Builder addScripts(
          int index, SupportedScriptProto value) {
        copyOnWrite();
        instance.addScripts(index, value);
        return this;
      }
      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      public Builder addScripts(
          SupportedScriptProto.Builder builderForValue) {
        copyOnWrite();
        instance.addScripts(builderForValue);
        return this;
      }
      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      public Builder addScripts(
          int index, SupportedScriptProto.Builder builderForValue) {
        copyOnWrite();
        instance.addScripts(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      public Builder addAllScripts(
          java.lang.Iterable<? extends SupportedScriptProto> values) {
        copyOnWrite();
        instance.addAllScripts(values);
        return this;
      }
      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      public Builder clearScripts() {
        copyOnWrite();
        instance.clearScripts();
        return this;
      }
      /**
       * <code>repeated .SupportedScriptProto scripts = 1;</code>
       */
      public Builder removeScripts(int index) {
        copyOnWrite();
        instance.removeScripts(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ActionsResponseProto.UpdateScriptListProto)
    }
    /**
     * Same dispatch as the outer message's dynamicMethod, with scripts_ as the only field.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UpdateScriptListProto();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value without inspecting fields, read by the base class as
          // initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezing the one list is all that is needed to make a built instance unchangeable.
          scripts_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UpdateScriptListProto other = (UpdateScriptListProto) arg1;
          // The list is the only field, so a merge appends other's scripts; there are no presence
          // bits to combine.
          scripts_= visitor.visitList(scripts_, other.scripts_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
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
              // Tag 10 is field 1; a tag of 0 marks end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized fields go to unknownFields and are written back by writeTo; a
                  // false result stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Each tag-10 record appends one SupportedScriptProto in stream order, after the
                  // list is made modifiable.
                  if (!scripts_.isModifiable()) {
                    scripts_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(scripts_);
                  }
                  scripts_.add(
                      input.readMessage(SupportedScriptProto.parser(), extensionRegistry));
                  break;
                }
              }
            }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wrapped because dynamicMethod cannot throw checked exceptions; the partial message
              // rides along through setUnfinishedMessage.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // Also reached by fall-through after a finished stream parse, so that case returns
          // DEFAULT_INSTANCE.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking on the volatile PARSER field, so one parser is created and
            // shared.
            if (PARSER == null) {    synchronized (UpdateScriptListProto.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<UpdateScriptListProto>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:ActionsResponseProto.UpdateScriptListProto)
    private static final UpdateScriptListProto DEFAULT_INSTANCE;
    static {
      // Frozen at class load; it is the prototype for parsing and builders and the value
      // getUpdateScriptList returns when the outer field is unset.
      DEFAULT_INSTANCE = new UpdateScriptListProto();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdateScriptListProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UpdateScriptListProto> PARSER;

    public static com.google.protobuf.Parser<UpdateScriptListProto> parser() {
      // Reaches the GET_PARSER case through getParserForType, creating the shared parser on first
      // use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
