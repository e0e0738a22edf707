/*
 * Defines three protocol-buffer lite message types with their builders and read-only interfaces.
 * FeedActionQueryData holds an optional Action and five repeated fields: fixed64 ids, two string
 * lists, SemanticProperties messages and FeedActionQueryDataItem messages. Action holds one
 * optional enum, and FeedActionQueryDataItem holds four optional int32 values. Each message
 * records the presence of singular fields in bitField0_ and changes only through private setters,
 * which its Builder calls after copyOnWrite. Serialization goes through writeTo and a cached
 * getSerializedSize, and parsing fills a fresh instance in dynamicMethod's MERGE_FROM_STREAM case.
 * Each type keeps one frozen DEFAULT_INSTANCE that seeds builders and serves as the prototype for
 * parsing.
 */
package com.google.search.now.wire.feed;

/**
 * Holder that only groups the message classes and their OrBuilder interfaces; its private
 * constructor keeps it from being instantiated, so every member is static.
 */
public final  class FeedActionQueryDataProto {
  private FeedActionQueryDataProto() {
  }
  /**
   * The body is empty because no extensions are declared here, so the registry passed in is left
   * exactly as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * <pre>
   * Feed Action Query Data.
   * </pre>
   */
  public static final class FeedActionQueryData extends
      com.google.protobuf.GeneratedMessageLite<
          FeedActionQueryData, FeedActionQueryData.Builder> implements
      FeedActionQueryDataOrBuilder {
    /**
     * Every repeated field starts as the library's shared empty list rather than null, so getters
     * and counts work on a fresh instance without null checks, and the first mutation goes through
     * the matching ensure...IsMutable check.
     */
    private FeedActionQueryData() {
      uniqueId_ = emptyLongList();
      // The clear methods further down put each list back into exactly this starting state.
      uniqueContentDomain_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
      uniqueTable_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
      uniqueSemanticProperties_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
      feedActionQueryDataItem_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * Presence bits for singular fields. Only bit 0x1, for action, is used in this message.
     * Repeated fields have no bit; their presence is simply a non-empty list.
     */
    private int bitField0_;
    /**
     * Field numbers line up with the wire tags used in writeTo and the parser: field 1 with wire
     * type 2 (length-delimited) gives tag (1 << 3) | 2 = 10.
     */
    public static final int ACTION_FIELD_NUMBER = 1;
    /**
     * Stays null until it is set or merged. Readers go through getAction, which substitutes the
     * shared default Action, so callers never see null.
     */
    private FeedActionQueryDataProto.Action action_;
    /**
     * <pre>
     * Feed action. Optional.
     * </pre>
     *
     * <code>optional Action action = 1;</code>
     */
    @Override
    public boolean hasAction() {
      // Presence is read from the bit, not from action_ != null, so a field explicitly set to the
      // default Action still reports true and is still written.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Feed action. Optional.
     * </pre>
     *
     * <code>optional Action action = 1;</code>
     */
    @Override
    public FeedActionQueryDataProto.Action getAction() {
      return action_ == null ? FeedActionQueryDataProto.Action.getDefaultInstance() : action_;
    }
    /**
     * <pre>
     * Feed action. Optional.
     * </pre>
     *
     * <code>optional Action action = 1;</code>
     */
    private void setAction(FeedActionQueryDataProto.Action value) {
      // value.getClass() serves as a null check: a null argument throws NullPointerException
      // before action_ or the bit change, so the bit is never set together with a null reference.
      value.getClass();
      action_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <pre>
     * Feed action. Optional.
     * </pre>
     *
     * <code>optional Action action = 1;</code>
     */
    private void setAction(
        FeedActionQueryDataProto.Action.Builder builderForValue) {
      // The builder is built at call time, so later edits to builderForValue do not reach the
      // stored action_.
      action_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Feed action. Optional.
     * </pre>
     *
     * <code>optional Action action = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAction(FeedActionQueryDataProto.Action value) {
  // A field-by-field merge happens only when a real, non-default Action is already stored;
  // otherwise the incoming value replaces the field outright. Example: if the stored Action has
  // action_type set and the incoming one does not, the stored type survives, because the merge
  // copies only fields that value has set.
  if (action_ != null &&
          action_ != FeedActionQueryDataProto.Action.getDefaultInstance()) {
        // The merge runs on a new builder seeded from the stored Action, and the result replaces
        // action_; the stored Action object itself is not changed in place.
        action_ =
          FeedActionQueryDataProto.Action.newBuilder(action_).mergeFrom(value).buildPartial();
      } else {
        action_ = value;
      }
      // The bit is set on both branches, so merging even the default Action marks field 1 present
      // and it will be written.
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Feed action. Optional.
     * </pre>
     *
     * <code>optional Action action = 1;</code>
     */
    private void clearAction() {  action_ = null;
      // Clearing both the reference and the bit makes getAction return the default instance again
      // and drops field 1 from writeTo and getSerializedSize.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Field 2 appears under two tags when parsed: 17 for one fixed64 value (wire type 1) and 18
     * for a packed block (wire type 2).
     */
    public static final int UNIQUE_ID_FIELD_NUMBER = 2;
    /**
     * Primitive long list that avoids boxing on the getLong/addLong paths. fixed64 keeps all 64
     * bits, so any Java long, negative ones included, reads back unchanged.
     */
    private com.google.protobuf.Internal.LongList uniqueId_;
    /**
     * <pre>
     * Unique ID of retrieved contents.
     * </pre>
     *
     * <code>repeated fixed64 unique_id = 2;</code>
     */
    @Override
    public java.util.List<Long>
        getUniqueIdList() {
      // Returns the live internal list, not a copy. On a built message that list has been frozen
      // by MAKE_IMMUTABLE and rejects changes made through this reference.
      return uniqueId_;
    }
    /**
     * <pre>
     * Unique ID of retrieved contents.
     * </pre>
     *
     * <code>repeated fixed64 unique_id = 2;</code>
     */
    @Override
    public int getUniqueIdCount() {
      // Is 0 for a fresh or cleared message because the list is an empty list, never null.
      return uniqueId_.size();
    }
    /**
     * <pre>
     * Unique ID of retrieved contents.
     * </pre>
     *
     * <code>repeated fixed64 unique_id = 2;</code>
     */
    @Override
    public long getUniqueId(int index) {
      // getLong reads the primitive directly; an index outside 0 to count-1 throws from the list.
      return uniqueId_.getLong(index);
    }
    /**
     * Copy-on-first-write: a list that reports it cannot be modified, such as one frozen by
     * MAKE_IMMUTABLE, is replaced by a mutable copy before any change. Lists shared with
     * already-built messages are therefore never altered. Every private mutator of this field must
     * call it first.
     */
    private void ensureUniqueIdIsMutable() {
      com.google.protobuf.Internal.LongList tmp = uniqueId_;
      if (!tmp.isModifiable()) {
        // mutableCopy gives a new list with the same elements; the frozen original keeps its
        // contents for anyone still holding it.
        uniqueId_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * Unique ID of retrieved contents.
     * </pre>
     *
     * <code>repeated fixed64 unique_id = 2;</code>
     */
    private void setUniqueId(
        int index, long value) {
      // setLong replaces an existing slot and never grows the list, so index must already be below
      // getUniqueIdCount.
      ensureUniqueIdIsMutable();
      uniqueId_.setLong(index, value);
    }
    /**
     * <pre>
     * Unique ID of retrieved contents.
     * </pre>
     *
     * <code>repeated fixed64 unique_id = 2;</code>
     */
    private void addUniqueId(long value) {
      ensureUniqueIdIsMutable();
      // Duplicates are not filtered: adding the same id twice stores two entries.
      uniqueId_.addLong(value);
    }
    /**
     * <pre>
     * Unique ID of retrieved contents.
     * </pre>
     *
     * <code>repeated fixed64 unique_id = 2;</code>
     */
    private void addAllUniqueId(
        Iterable<? extends Long> values) {
      ensureUniqueIdIsMutable();
      // Elements are appended in the iteration order of values onto the list that was just made
      // mutable.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, uniqueId_);
    }
    /**
     * <pre>
     * Unique ID of retrieved contents.
     * </pre>
     *
     * <code>repeated fixed64 unique_id = 2;</code>
     */
    private void clearUniqueId() {
      // A fresh empty list is swapped in instead of clearing in place, so a list reference
      // obtained earlier from getUniqueIdList keeps its elements.
      uniqueId_ = emptyLongList();
    }

    /**
     * On the wire this is tag 26: field 3 with wire type 2, as a length-prefixed UTF-8 string.
     */
    public static final int UNIQUE_CONTENT_DOMAIN_FIELD_NUMBER = 3;
    /**
     * Holds decoded Java strings. The Bytes accessors convert to or from UTF-8 on each call, so
     * the list never contains ByteString values.
     */
    private com.google.protobuf.Internal.ProtobufList<String> uniqueContentDomain_;
    /**
     * <pre>
     * Unique content domain of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_content_domain = 3;</code>
     */
    @Override
    public java.util.List<String>
        getUniqueContentDomainList() {
      // Live internal list, frozen on a built message, as with the id list.
      return uniqueContentDomain_;
    }
    /**
     * <pre>
     * Unique content domain of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_content_domain = 3;</code>
     */
    @Override
    public int getUniqueContentDomainCount() {
      return uniqueContentDomain_.size();
    }
    /**
     * <pre>
     * Unique content domain of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_content_domain = 3;</code>
     */
    @Override
    public String getUniqueContentDomain(int index) {
      return uniqueContentDomain_.get(index);
    }
    /**
     * <pre>
     * Unique content domain of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_content_domain = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUniqueContentDomainBytes(int index) {
      // The stored String is encoded on every call, producing a new ByteString each time. Example:
      // "news" gives a 4-byte ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(
          uniqueContentDomain_.get(index));
    }
    /**
     * Same copy-on-first-write rule as for the id list, applied to the content-domain strings.
     */
    private void ensureUniqueContentDomainIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = uniqueContentDomain_;
      if (!tmp.isModifiable()) {
        uniqueContentDomain_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * Unique content domain of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_content_domain = 3;</code>
     */
    private void setUniqueContentDomain(
        int index, String value) {
      // The null check comes before the mutable copy, so a null value throws without touching the
      // list.
      value.getClass();
  ensureUniqueContentDomainIsMutable();
      // set needs an existing index; only the add methods grow the list.
      uniqueContentDomain_.set(index, value);
    }
    /**
     * <pre>
     * Unique content domain of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_content_domain = 3;</code>
     */
    private void addUniqueContentDomain(
        String value) {
      // Duplicates are not filtered here: adding the same string twice stores two entries.
      value.getClass();
  ensureUniqueContentDomainIsMutable();
      uniqueContentDomain_.add(value);
    }
    /**
     * <pre>
     * Unique content domain of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_content_domain = 3;</code>
     */
    private void addAllUniqueContentDomain(
        Iterable<String> values) {
      ensureUniqueContentDomainIsMutable();
      // Appends in iteration order after a single mutability check, not one copy per element.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, uniqueContentDomain_);
    }
    /**
     * <pre>
     * Unique content domain of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_content_domain = 3;</code>
     */
    private void clearUniqueContentDomain() {
      // Restores the shared empty list; earlier references keep their old contents.
      uniqueContentDomain_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <pre>
     * Unique content domain of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_content_domain = 3;</code>
     */
    private void addUniqueContentDomainBytes(
        com.google.protobuf.ByteString value) {
      // The bytes are decoded to a String before storage, so writeTo can rely on writeString for
      // every element.
      value.getClass();
      ensureUniqueContentDomainIsMutable();
      uniqueContentDomain_.add(value.toStringUtf8());
    }

    /**
     * Tag 34 on the wire: field 4, wire type 2, encoded the same way as field 3.
     */
    public static final int UNIQUE_TABLE_FIELD_NUMBER = 4;
    /**
     * Same storage and conversion rules as the content-domain list, kept as an independent list
     * with its own mutability check.
     */
    private com.google.protobuf.Internal.ProtobufList<String> uniqueTable_;
    /**
     * <pre>
     * Unique tables of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_table = 4;</code>
     */
    @Override
    public java.util.List<String>
        getUniqueTableList() {
      return uniqueTable_;
    }
    /**
     * <pre>
     * Unique tables of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_table = 4;</code>
     */
    @Override
    public int getUniqueTableCount() {
      // Size of the live list; 0 when empty or cleared.
      return uniqueTable_.size();
    }
    /**
     * <pre>
     * Unique tables of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_table = 4;</code>
     */
    @Override
    public String getUniqueTable(int index) {
      return uniqueTable_.get(index);
    }
    /**
     * <pre>
     * Unique tables of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_table = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUniqueTableBytes(int index) {
      // Encodes a new UTF-8 ByteString on each call, as for the content-domain accessor.
      return com.google.protobuf.ByteString.copyFromUtf8(
          uniqueTable_.get(index));
    }
    /**
     * Copy-on-first-write for field 4, kept separate so that changing one string list never copies
     * the other.
     */
    private void ensureUniqueTableIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = uniqueTable_;
      if (!tmp.isModifiable()) {
        uniqueTable_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * Unique tables of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_table = 4;</code>
     */
    private void setUniqueTable(
        int index, String value) {
      // A null value throws here, before the list can be copied or changed.
      value.getClass();
  ensureUniqueTableIsMutable();
      uniqueTable_.set(index, value);
    }
    /**
     * <pre>
     * Unique tables of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_table = 4;</code>
     */
    private void addUniqueTable(
        String value) {
      value.getClass();
  ensureUniqueTableIsMutable();
      // Appends at the end; the list keeps insertion order, which is also the order writeTo emits.
      uniqueTable_.add(value);
    }
    /**
     * <pre>
     * Unique tables of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_table = 4;</code>
     */
    private void addAllUniqueTable(
        Iterable<String> values) {
      ensureUniqueTableIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, uniqueTable_);
    }
    /**
     * <pre>
     * Unique tables of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_table = 4;</code>
     */
    private void clearUniqueTable() {
      // Resets field 4 alone; the other lists and action are untouched.
      uniqueTable_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <pre>
     * Unique tables of retrieved contents.
     * </pre>
     *
     * <code>repeated string unique_table = 4;</code>
     */
    private void addUniqueTableBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      ensureUniqueTableIsMutable();
      // Decoded to a String first, so field 4, like field 3, only ever holds Strings.
      uniqueTable_.add(value.toStringUtf8());
    }

    /**
     * Tag 42 on the wire: field 5, wire type 2, one length-prefixed message per element.
     */
    public static final int UNIQUE_SEMANTIC_PROPERTIES_FIELD_NUMBER = 5;
    /**
     * Repeated submessages stored as built messages. The builder-taking variants call build()
     * first, so the list never holds a builder.
     */
    private com.google.protobuf.Internal.ProtobufList<SemanticPropertiesProto.SemanticProperties> uniqueSemanticProperties_;
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    @Override
    public java.util.List<SemanticPropertiesProto.SemanticProperties> getUniqueSemanticPropertiesList() {
      // Live list of built messages; on a built FeedActionQueryData it has been frozen.
      return uniqueSemanticProperties_;
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    public java.util.List<? extends SemanticPropertiesProto.SemanticPropertiesOrBuilder>
            getUniqueSemanticPropertiesOrBuilderList() {
      // Returns the same list object typed for OrBuilder readers; its elements are built messages,
      // not builders.
      return uniqueSemanticProperties_;
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    @Override
    public int getUniqueSemanticPropertiesCount() {
      // Counts stored messages; an empty list gives 0.
      return uniqueSemanticProperties_.size();
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    @Override
    public SemanticPropertiesProto.SemanticProperties getUniqueSemanticProperties(int index) {
      // An index outside 0 to count-1 throws from the list.
      return uniqueSemanticProperties_.get(index);
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    public SemanticPropertiesProto.SemanticPropertiesOrBuilder getUniqueSemanticPropertiesOrBuilder(
            int index) {
      return uniqueSemanticProperties_.get(index);
    }
    /**
     * Copy-on-first-write for field 5; the elements themselves are immutable messages and are
     * shared, not copied.
     */
    private void ensureUniqueSemanticPropertiesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<SemanticPropertiesProto.SemanticProperties> tmp = uniqueSemanticProperties_;
      if (!tmp.isModifiable()) {
        uniqueSemanticProperties_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    private void setUniqueSemanticProperties(
        int index, SemanticPropertiesProto.SemanticProperties value) {
      // Null check before the copy, so a null value leaves the list as it was.
      value.getClass();
  ensureUniqueSemanticPropertiesIsMutable();
      uniqueSemanticProperties_.set(index, value);
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    private void setUniqueSemanticProperties(
        int index, SemanticPropertiesProto.SemanticProperties.Builder builderForValue) {
      ensureUniqueSemanticPropertiesIsMutable();
      // The builder's state at this moment is what gets stored; later edits to builderForValue are
      // not reflected.
      uniqueSemanticProperties_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    private void addUniqueSemanticProperties(SemanticPropertiesProto.SemanticProperties value) {
      value.getClass();
  ensureUniqueSemanticPropertiesIsMutable();
      uniqueSemanticProperties_.add(value);
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    private void addUniqueSemanticProperties(
        int index, SemanticPropertiesProto.SemanticProperties value) {
      value.getClass();
  ensureUniqueSemanticPropertiesIsMutable();
      // Inserting at index moves the element at that index, and all later ones, one place right.
      // index may equal the count, which appends.
      uniqueSemanticProperties_.add(index, value);
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    private void addUniqueSemanticProperties(
        SemanticPropertiesProto.SemanticProperties.Builder builderForValue) {
      ensureUniqueSemanticPropertiesIsMutable();
      // Stores the built result of builderForValue, not the builder itself.
      uniqueSemanticProperties_.add(builderForValue.build());
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    private void addUniqueSemanticProperties(
        int index, SemanticPropertiesProto.SemanticProperties.Builder builderForValue) {
      ensureUniqueSemanticPropertiesIsMutable();
      uniqueSemanticProperties_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    private void addAllUniqueSemanticProperties(
        Iterable<? extends SemanticPropertiesProto.SemanticProperties> values) {
      ensureUniqueSemanticPropertiesIsMutable();
      // Appends every message of values in iteration order after one mutability check.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, uniqueSemanticProperties_);
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    private void clearUniqueSemanticProperties() {
      // Restores the shared empty list; previously returned list references keep their elements.
      uniqueSemanticProperties_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <pre>
     * Unique semantic properties of retrieved contents.
     * </pre>
     *
     * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
     */
    private void removeUniqueSemanticProperties(int index) {
      ensureUniqueSemanticPropertiesIsMutable();
      // Removes one element and moves all later elements one place left, so their positions drop
      // by one.
      uniqueSemanticProperties_.remove(index);
    }

    /**
     * Tag 50 on the wire: field 6, wire type 2.
     */
    public static final int FEED_ACTION_QUERY_DATA_ITEM_FIELD_NUMBER = 6;
    /**
     * Repeated FeedActionQueryDataItem messages, handled with the same copy-on-first-write and
     * build-before-store rules as field 5.
     */
    private com.google.protobuf.Internal.ProtobufList<FeedActionQueryDataItem> feedActionQueryDataItem_;
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    @Override
    public java.util.List<FeedActionQueryDataItem> getFeedActionQueryDataItemList() {
      return feedActionQueryDataItem_;
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    public java.util.List<? extends FeedActionQueryDataItemOrBuilder>
            getFeedActionQueryDataItemOrBuilderList() {
      return feedActionQueryDataItem_;
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    @Override
    public int getFeedActionQueryDataItemCount() {
      // Size of the live item list; 0 for a fresh message.
      return feedActionQueryDataItem_.size();
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    @Override
    public FeedActionQueryDataItem getFeedActionQueryDataItem(int index) {
      return feedActionQueryDataItem_.get(index);
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    public FeedActionQueryDataItemOrBuilder getFeedActionQueryDataItemOrBuilder(
        int index) {
      return feedActionQueryDataItem_.get(index);
    }
    /**
     * Copy-on-first-write for field 6; it is independent of the field 5 list.
     */
    private void ensureFeedActionQueryDataItemIsMutable() {
      com.google.protobuf.Internal.ProtobufList<FeedActionQueryDataItem> tmp = feedActionQueryDataItem_;
      if (!tmp.isModifiable()) {
        feedActionQueryDataItem_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    private void setFeedActionQueryDataItem(
        int index, FeedActionQueryDataItem value) {
      value.getClass();
  ensureFeedActionQueryDataItemIsMutable();
      // Replaces an existing element; index must be below getFeedActionQueryDataItemCount.
      feedActionQueryDataItem_.set(index, value);
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    private void setFeedActionQueryDataItem(
        int index, FeedActionQueryDataItem.Builder builderForValue) {
      ensureFeedActionQueryDataItemIsMutable();
      feedActionQueryDataItem_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    private void addFeedActionQueryDataItem(FeedActionQueryDataItem value) {
      value.getClass();
  ensureFeedActionQueryDataItemIsMutable();
      feedActionQueryDataItem_.add(value);
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    private void addFeedActionQueryDataItem(
        int index, FeedActionQueryDataItem value) {
      value.getClass();
  ensureFeedActionQueryDataItemIsMutable();
      // Inserts and moves later items right; index may equal the count to append.
      feedActionQueryDataItem_.add(index, value);
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    private void addFeedActionQueryDataItem(
        FeedActionQueryDataItem.Builder builderForValue) {
      ensureFeedActionQueryDataItemIsMutable();
      // The builder is built immediately, so the list holds a snapshot of it.
      feedActionQueryDataItem_.add(builderForValue.build());
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    private void addFeedActionQueryDataItem(
        int index, FeedActionQueryDataItem.Builder builderForValue) {
      ensureFeedActionQueryDataItemIsMutable();
      feedActionQueryDataItem_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    private void addAllFeedActionQueryDataItem(
        Iterable<? extends FeedActionQueryDataItem> values) {
      ensureFeedActionQueryDataItemIsMutable();
      // One mutability check, then all elements are appended in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, feedActionQueryDataItem_);
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    private void clearFeedActionQueryDataItem() {
      // Field 6 alone goes back to the shared empty list.
      feedActionQueryDataItem_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
     */
    private void removeFeedActionQueryDataItem(int index) {
      ensureFeedActionQueryDataItemIsMutable();
      // Later items move one place left after the removal.
      feedActionQueryDataItem_.remove(index);
    }

    /**
     * Writes fields in ascending field-number order, then any unknown fields kept from parsing.
     * Ids are written unpacked, each with its own tag 17 followed by 8 bytes, even though the
     * parser also accepts the packed tag 18.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Field 1 is written only when its presence bit is set, which can differ from action_ being
      // non-null only if the two were changed separately.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getAction());
      }
      // Index loop with getLong reads the primitives without boxing each id.
      for (int i = 0; i < uniqueId_.size(); i++) {
        output.writeFixed64(2, uniqueId_.getLong(i));
      }
      for (int i = 0; i < uniqueContentDomain_.size(); i++) {
        // writeString emits a varint length and the UTF-8 bytes, the same layout getSerializedSize
        // counts with computeStringSizeNoTag.
        output.writeString(3, uniqueContentDomain_.get(i));
      }
      for (int i = 0; i < uniqueTable_.size(); i++) {
        output.writeString(4, uniqueTable_.get(i));
      }
      for (int i = 0; i < uniqueSemanticProperties_.size(); i++) {
        // Each element is written as a nested length-delimited message under tag 42.
        output.writeMessage(5, uniqueSemanticProperties_.get(i));
      }
      for (int i = 0; i < feedActionQueryDataItem_.size(); i++) {
        output.writeMessage(6, feedActionQueryDataItem_.get(i));
      }
      // Unknown fields keep tags the parser did not recognize, so they survive a parse and
      // re-serialize round trip.
      unknownFields.writeTo(output);
    }

    /**
     * Computes the encoded size once and caches it in memoizedSerializedSize, where -1 means not
     * yet computed. The private setters here do not reset the cache, so the cached value is right
     * only once the instance stops changing, as a built message does.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getAction());
      }
      {
        // Each unique id is a fixed64 value with a one-byte tag.
        int dataSize = 8 * getUniqueIdList().size();
        // Example: three ids give 3 * 8 = 24 data bytes plus 3 tag bytes, 27 bytes in all,
        // matching what writeTo emits for field 2.
        size += dataSize;
        size += 1 * getUniqueIdList().size();
      }
      {
        // computeStringSizeNoTag counts a varint length prefix plus the UTF-8 bytes. Example:
        // "news" costs 1 + 4 = 5 bytes, and the tag added below brings it to 6.
        int dataSize = 0;
        for (int i = 0; i < uniqueContentDomain_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(uniqueContentDomain_.get(i));
        }
        size += dataSize;
        // Tag 26 fits in a single byte, so each element adds exactly one tag byte.
        size += 1 * getUniqueContentDomainList().size();
      }
      {
        // Same counting for field 4, whose tag 34 also fits in one byte.
        int dataSize = 0;
        for (int i = 0; i < uniqueTable_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(uniqueTable_.get(i));
        }
        size += dataSize;
        size += 1 * getUniqueTableList().size();
      }
      // computeMessageSize includes the one-byte tag, the length varint and the nested message's
      // own size, which each element computes through its own cached getSerializedSize.
      for (int i = 0; i < uniqueSemanticProperties_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, uniqueSemanticProperties_.get(i));
      }
      for (int i = 0; i < feedActionQueryDataItem_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, feedActionQueryDataItem_.get(i));
      }
      // Unknown fields are counted too, so the total matches writeTo byte for byte.
      size += unknownFields.getSerializedSize();
      // Cached only after the whole sum is done, so a partly computed value is never stored.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload parses into a new instance using DEFAULT_INSTANCE as the prototype
     * and reports malformed input as InvalidProtocolBufferException.
     */
    public static FeedActionQueryData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The extension registry is passed through to nested message reads; no extensions are declared
     * in these types.
     */
    public static FeedActionQueryData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeedActionQueryData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeedActionQueryData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the rest of the stream as one message, so the stream must carry exactly one
     * FeedActionQueryData.
     */
    public static FeedActionQueryData parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeedActionQueryData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow each other on one stream.
     */
    public static FeedActionQueryData parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FeedActionQueryData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from the stream's current position up to its end or its current limit.
     */
    public static FeedActionQueryData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeedActionQueryData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * New builders start from DEFAULT_INSTANCE with every field unset and every list empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges prototype in, so prototype's set fields and list
     * contents end up in the builder.
     */
    public static Builder newBuilder(FeedActionQueryData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * Feed Action Query Data.
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FeedActionQueryData, Builder> implements
        FeedActionQueryDataOrBuilder {
      // Construct using com.google.search.now.wire.feed.FeedActionQueryDataProto.FeedActionQueryData.newBuilder()
      private Builder() {
        // The base Builder takes the default instance and creates the mutable instance that every
        // setter below changes.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * Feed action. Optional.
       * </pre>
       *
       * <code>optional Action action = 1;</code>
       */
      @Override
      public boolean hasAction() {
        // Reads go straight to the builder's current instance without copying.
        return instance.hasAction();
      }
      /**
       * <pre>
       * Feed action. Optional.
       * </pre>
       *
       * <code>optional Action action = 1;</code>
       */
      @Override
      public FeedActionQueryDataProto.Action getAction() {
        return instance.getAction();
      }
      /**
       * <pre>
       * Feed action. Optional.
       * </pre>
       *
       * <code>optional Action action = 1;</code>
       */
      public Builder setAction(FeedActionQueryDataProto.Action value) {
        // copyOnWrite runs before every mutation, so a message already returned by build() is not
        // changed through this builder afterwards.
        copyOnWrite();
        instance.setAction(value);
        return this;
        }
      /**
       * <pre>
       * Feed action. Optional.
       * </pre>
       *
       * <code>optional Action action = 1;</code>
       */
      public Builder setAction(
          FeedActionQueryDataProto.Action.Builder builderForValue) {
        copyOnWrite();
        // The Action builder is built inside the message setter, so later edits to it do not reach
        // this builder.
        instance.setAction(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Feed action. Optional.
       * </pre>
       *
       * <code>optional Action action = 1;</code>
       */
      public Builder mergeAction(FeedActionQueryDataProto.Action value) {
        copyOnWrite();
        // Uses the message's merge rules, including plain replacement when no real Action is
        // stored yet.
        instance.mergeAction(value);
        return this;
      }
      /**
       * <pre>
       * Feed action. Optional.
       * </pre>
       *
       * <code>optional Action action = 1;</code>
       */
      public Builder clearAction() { copyOnWrite();
        // Drops the action and its presence bit from the builder's instance; the lists are kept.
        instance.clearAction();
        return this;
      }

      /**
       * <pre>
       * Unique ID of retrieved contents.
       * </pre>
       *
       * <code>repeated fixed64 unique_id = 2;</code>
       */
      @Override
      public java.util.List<Long>
          getUniqueIdList() {
        // Wraps the instance's list in a read-only view so callers cannot bypass copyOnWrite. The
        // view wraps the list object the instance holds at the time of the call.
        return java.util.Collections.unmodifiableList(
            instance.getUniqueIdList());
      }
      /**
       * <pre>
       * Unique ID of retrieved contents.
       * </pre>
       *
       * <code>repeated fixed64 unique_id = 2;</code>
       */
      @Override
      public int getUniqueIdCount() {
        // Counts without copying, straight from the current instance.
        return instance.getUniqueIdCount();
      }/**
       * <pre>
       * Unique ID of retrieved contents.
       * </pre>
       *
       * <code>repeated fixed64 unique_id = 2;</code>
       */
      @Override
      public long getUniqueId(int index) {
        return instance.getUniqueId(index);
      }
      /**
       * <pre>
       * Unique ID of retrieved contents.
       * </pre>
       *
       * <code>repeated fixed64 unique_id = 2;</code>
       */
      public Builder setUniqueId(
          int index, long value) {
        // The index must already exist; the message setter replaces a slot and never appends.
        copyOnWrite();
        instance.setUniqueId(index, value);
        return this;
      }
      /**
       * <pre>
       * Unique ID of retrieved contents.
       * </pre>
       *
       * <code>repeated fixed64 unique_id = 2;</code>
       */
      public Builder addUniqueId(long value) {
        copyOnWrite();
        // Appends one id after copyOnWrite; the list's mutability check runs inside the message.
        instance.addUniqueId(value);
        return this;
      }
      /**
       * <pre>
       * Unique ID of retrieved contents.
       * </pre>
       *
       * <code>repeated fixed64 unique_id = 2;</code>
       */
      public Builder addAllUniqueId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        // All elements are appended under one copyOnWrite, not one copy per element.
        instance.addAllUniqueId(values);
        return this;
      }
      /**
       * <pre>
       * Unique ID of retrieved contents.
       * </pre>
       *
       * <code>repeated fixed64 unique_id = 2;</code>
       */
      public Builder clearUniqueId() {
        copyOnWrite();
        // Clears only field 2; action and the other lists are kept.
        instance.clearUniqueId();
        return this;
      }

      /**
       * <pre>
       * Unique content domain of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_content_domain = 3;</code>
       */
      @Override
      public java.util.List<String>
          getUniqueContentDomainList() {
        return java.util.Collections.unmodifiableList(
            instance.getUniqueContentDomainList());
      }
      /**
       * <pre>
       * Unique content domain of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_content_domain = 3;</code>
       */
      @Override
      public int getUniqueContentDomainCount() {
        return instance.getUniqueContentDomainCount();
      }
      /**
       * <pre>
       * Unique content domain of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_content_domain = 3;</code>
       */
      @Override
      public String getUniqueContentDomain(int index) {
        return instance.getUniqueContentDomain(index);
      }
      /**
       * <pre>
       * Unique content domain of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_content_domain = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getUniqueContentDomainBytes(int index) {
        // The conversion happens in the message on each call; the builder keeps no byte form.
        return instance.getUniqueContentDomainBytes(index);
      }
      /**
       * <pre>
       * Unique content domain of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_content_domain = 3;</code>
       */
      public Builder setUniqueContentDomain(
          int index, String value) {
        copyOnWrite();
        // The null check and index rules are applied by the message setter after the copy.
        instance.setUniqueContentDomain(index, value);
        return this;
      }
      /**
       * <pre>
       * Unique content domain of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_content_domain = 3;</code>
       */
      public Builder addUniqueContentDomain(
          String value) {
        copyOnWrite();
        // A null value throws from the message's null check after copyOnWrite has run, so the
        // builder's contents stay unchanged.
        instance.addUniqueContentDomain(value);
        return this;
      }
      /**
       * <pre>
       * Unique content domain of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_content_domain = 3;</code>
       */
      public Builder addAllUniqueContentDomain(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllUniqueContentDomain(values);
        return this;
      }
      /**
       * <pre>
       * Unique content domain of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_content_domain = 3;</code>
       */
      public Builder clearUniqueContentDomain() {
        copyOnWrite();
        instance.clearUniqueContentDomain();
        return this;
      }
      /**
       * <pre>
       * Unique content domain of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_content_domain = 3;</code>
       */
      public Builder addUniqueContentDomainBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // The message decodes the bytes to a String before storing them.
        instance.addUniqueContentDomainBytes(value);
        return this;
      }

      /**
       * <pre>
       * Unique tables of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_table = 4;</code>
       */
      @Override
      public java.util.List<String>
          getUniqueTableList() {
        return java.util.Collections.unmodifiableList(
            instance.getUniqueTableList());
      }
      /**
       * <pre>
       * Unique tables of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_table = 4;</code>
       */
      @Override
      public int getUniqueTableCount() {
        // Counts field 4 entries in the current instance.
        return instance.getUniqueTableCount();
      }
      /**
       * <pre>
       * Unique tables of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_table = 4;</code>
       */
      @Override
      public String getUniqueTable(int index) {
        return instance.getUniqueTable(index);
      }
      /**
       * <pre>
       * Unique tables of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_table = 4;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getUniqueTableBytes(int index) {
        return instance.getUniqueTableBytes(index);
      }
      /**
       * <pre>
       * Unique tables of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_table = 4;</code>
       */
      public Builder setUniqueTable(
          int index, String value) {
        copyOnWrite();
        // Replaces an existing entry; index must be below the current count.
        instance.setUniqueTable(index, value);
        return this;
      }
      /**
       * <pre>
       * Unique tables of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_table = 4;</code>
       */
      public Builder addUniqueTable(
          String value) {
        copyOnWrite();
        instance.addUniqueTable(value);
        return this;
      }
      /**
       * <pre>
       * Unique tables of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_table = 4;</code>
       */
      public Builder addAllUniqueTable(
          Iterable<String> values) {
        copyOnWrite();
        // Appends every string in iteration order under one copyOnWrite.
        instance.addAllUniqueTable(values);
        return this;
      }
      /**
       * <pre>
       * Unique tables of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_table = 4;</code>
       */
      public Builder clearUniqueTable() {
        copyOnWrite();
        instance.clearUniqueTable();
        return this;
      }
      /**
       * <pre>
       * Unique tables of retrieved contents.
       * </pre>
       *
       * <code>repeated string unique_table = 4;</code>
       */
      public Builder addUniqueTableBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Stored as a decoded String, like addUniqueTable.
        instance.addUniqueTableBytes(value);
        return this;
      }

      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      @Override
      public java.util.List<SemanticPropertiesProto.SemanticProperties> getUniqueSemanticPropertiesList() {
        return java.util.Collections.unmodifiableList(
            instance.getUniqueSemanticPropertiesList());
      }
      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      @Override
      public int getUniqueSemanticPropertiesCount() {
        // Counts field 5 messages in the current instance.
        return instance.getUniqueSemanticPropertiesCount();
      }/**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      @Override
      public SemanticPropertiesProto.SemanticProperties getUniqueSemanticProperties(int index) {
        return instance.getUniqueSemanticProperties(index);
      }
      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      public Builder setUniqueSemanticProperties(
          int index, SemanticPropertiesProto.SemanticProperties value) {
        copyOnWrite();
        // A null value throws in the message before the list changes.
        instance.setUniqueSemanticProperties(index, value);
        return this;
      }
      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      public Builder setUniqueSemanticProperties(
          int index, SemanticPropertiesProto.SemanticProperties.Builder builderForValue) {
        copyOnWrite();
        // Builds builderForValue inside the message setter, so its state at this call is what gets
        // stored.
        instance.setUniqueSemanticProperties(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      public Builder addUniqueSemanticProperties(SemanticPropertiesProto.SemanticProperties value) {
        copyOnWrite();
        instance.addUniqueSemanticProperties(value);
        return this;
      }
      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      public Builder addUniqueSemanticProperties(
          int index, SemanticPropertiesProto.SemanticProperties value) {
        copyOnWrite();
        // Inserts at index and moves later elements right; index may equal the count.
        instance.addUniqueSemanticProperties(index, value);
        return this;
      }
      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      public Builder addUniqueSemanticProperties(
          SemanticPropertiesProto.SemanticProperties.Builder builderForValue) {
        copyOnWrite();
        instance.addUniqueSemanticProperties(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      public Builder addUniqueSemanticProperties(
          int index, SemanticPropertiesProto.SemanticProperties.Builder builderForValue) {
        copyOnWrite();
        instance.addUniqueSemanticProperties(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      public Builder addAllUniqueSemanticProperties(
          Iterable<? extends SemanticPropertiesProto.SemanticProperties> values) {
        copyOnWrite();
        // Appends all messages of values in iteration order under one copyOnWrite.
        instance.addAllUniqueSemanticProperties(values);
        return this;
      }
      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      public Builder clearUniqueSemanticProperties() {
        copyOnWrite();
        instance.clearUniqueSemanticProperties();
        return this;
      }
      /**
       * <pre>
       * Unique semantic properties of retrieved contents.
       * </pre>
       *
       * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
       */
      public Builder removeUniqueSemanticProperties(int index) {
        copyOnWrite();
        // Removes the element at index and moves later ones left; index must be below the current
        // count.
        instance.removeUniqueSemanticProperties(index);
        return this;
      }

      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      @Override
      public java.util.List<FeedActionQueryDataItem> getFeedActionQueryDataItemList() {
        // Read-only view over the item list of the current instance, like the other list getters.
        return java.util.Collections.unmodifiableList(
            instance.getFeedActionQueryDataItemList());
      }
      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      @Override
      public int getFeedActionQueryDataItemCount() {
        return instance.getFeedActionQueryDataItemCount();
      }/**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      @Override
      public FeedActionQueryDataItem getFeedActionQueryDataItem(int index) {
        return instance.getFeedActionQueryDataItem(index);
      }
      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      public Builder setFeedActionQueryDataItem(
          int index, FeedActionQueryDataItem value) {
        copyOnWrite();
        // Replaces the item at an existing index; a null value throws before the list changes.
        instance.setFeedActionQueryDataItem(index, value);
        return this;
      }
      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      public Builder setFeedActionQueryDataItem(
          int index, FeedActionQueryDataItem.Builder builderForValue) {
        copyOnWrite();
        instance.setFeedActionQueryDataItem(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      public Builder addFeedActionQueryDataItem(FeedActionQueryDataItem value) {
        copyOnWrite();
        instance.addFeedActionQueryDataItem(value);
        return this;
      }
      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      public Builder addFeedActionQueryDataItem(
          int index, FeedActionQueryDataItem value) {
        copyOnWrite();
        // Inserts the item and moves later items right.
        instance.addFeedActionQueryDataItem(index, value);
        return this;
      }
      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      public Builder addFeedActionQueryDataItem(
          FeedActionQueryDataItem.Builder builderForValue) {
        copyOnWrite();
        // Stores the built item, not the builder.
        instance.addFeedActionQueryDataItem(builderForValue);
        return this;
      }
      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      public Builder addFeedActionQueryDataItem(
          int index, FeedActionQueryDataItem.Builder builderForValue) {
        copyOnWrite();
        instance.addFeedActionQueryDataItem(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      public Builder addAllFeedActionQueryDataItem(
          Iterable<? extends FeedActionQueryDataItem> values) {
        copyOnWrite();
        // Appends all items under one copyOnWrite.
        instance.addAllFeedActionQueryDataItem(values);
        return this;
      }
      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      public Builder clearFeedActionQueryDataItem() {
        copyOnWrite();
        // Only field 6 is reset to the empty list.
        instance.clearFeedActionQueryDataItem();
        return this;
      }
      /**
       * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
       */
      public Builder removeFeedActionQueryDataItem(int index) {
        copyOnWrite();
        // Later items move one place left after removal.
        instance.removeFeedActionQueryDataItem(index);
        return this;
      }
    }
    /**
     * Dispatch point the GeneratedMessageLite base calls for instance creation, freezing, merging,
     * parsing and parser lookup; each MethodToInvoke value selects one case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Gives the base class a blank mutable instance to fill, for example as the target of a
          // parse or of a builder.
          return new FeedActionQueryData();
        }
        case IS_INITIALIZED: {
          // No field here is required, so nothing is checked and the same non-null object is
          // returned every time.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes every repeated list so a built message cannot be changed through a list
          // reference; action_ is already an immutable message and needs nothing here.
          uniqueId_.makeImmutable();
          uniqueContentDomain_.makeImmutable();
          uniqueTable_.makeImmutable();
          uniqueSemanticProperties_.makeImmutable();
          feedActionQueryDataItem_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The visitor decides how each pair of fields combines, so one case serves every visitor
          // the base class passes in.
          Visitor visitor = (Visitor) arg0;
          FeedActionQueryData other = (FeedActionQueryData) arg1;
          action_ = visitor.visitMessage(action_, other.action_);
          // With the merge visitor, other's elements are appended after this list's elements, and
          // the singular action is merged as a message.
          uniqueId_ = visitor.visitLongList(uniqueId_, other.uniqueId_);
          uniqueContentDomain_ = visitor.visitList(
              uniqueContentDomain_, other.uniqueContentDomain_);
          uniqueTable_ = visitor.visitList(
              uniqueTable_, other.uniqueTable_);
          uniqueSemanticProperties_ = visitor.visitList(
              uniqueSemanticProperties_, other.uniqueSemanticProperties_);
          feedActionQueryDataItem_ = visitor.visitList(
              feedActionQueryDataItem_, other.feedActionQueryDataItem_);
          // Only a merge adopts other's presence bits; any other visitor leaves bitField0_ as it
          // is.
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
          // Reads tag by tag until the end of input, signalled by tag 0, or until
          // parseUnknownField returns false.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1. If an action is already present, the new occurrence is merged
                // onto the old one, so repeated copies of field 1 combine instead of the last one
                // winning.
                case 10: {
                  FeedActionQueryDataProto.Action.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = action_.toBuilder();
                  }
                  action_ = input.readMessage(FeedActionQueryDataProto.Action.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(action_);
                    action_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 17 is one unpacked id (field 2, wire type 1): 8 raw bytes appended to the
                // list.
                case 17: {
                  if (!uniqueId_.isModifiable()) {
                    uniqueId_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uniqueId_);
                  }
                  uniqueId_.addLong(input.readFixed64());
                  break;
                }
                // Tag 18 is the packed form of field 2: a byte length followed by back-to-back
                // 8-byte values, read until the pushed limit is used up.
                case 18: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  // The copy is sized from the byte length: a 24-byte block holds 24 / 8 = 3 ids,
                  // so a list of 2 gets capacity 5. An empty block skips the copy.
                  if (!uniqueId_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    int currentSize = uniqueId_.size();
                    uniqueId_ =
                        uniqueId_.mutableCopyWithCapacity(currentSize + length / 8);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    uniqueId_.addLong(input.readFixed64());
                  }
                  // popLimit restores the outer limit so parsing resumes right after the packed
                  // block.
                  input.popLimit(limit);
                  break;
                }
                case 26: {
                  // The string is read before the list is made mutable, so a read failure leaves
                  // the list as it was.
                  String s = input.readString();
                  if (!uniqueContentDomain_.isModifiable()) {
                    uniqueContentDomain_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uniqueContentDomain_);
                  }
                  uniqueContentDomain_.add(s);
                  break;
                }
                case 34: {
                  String s = input.readString();
                  if (!uniqueTable_.isModifiable()) {
                    uniqueTable_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uniqueTable_);
                  }
                  uniqueTable_.add(s);
                  break;
                }
                // Each tag 42 appends one SemanticProperties message parsed with the same
                // extension registry.
                case 42: {
                  if (!uniqueSemanticProperties_.isModifiable()) {
                    uniqueSemanticProperties_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uniqueSemanticProperties_);
                  }
                  uniqueSemanticProperties_.add(
                      input.readMessage(SemanticPropertiesProto.SemanticProperties.parser(), extensionRegistry));
                  break;
                }
                // Each tag 50 appends one FeedActionQueryDataItem; repeated occurrences build up
                // the list in wire order.
                case 50: {
                  if (!feedActionQueryDataItem_.isModifiable()) {
                    feedActionQueryDataItem_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(feedActionQueryDataItem_);
                  }
                  feedActionQueryDataItem_.add(
                      input.readMessage(FeedActionQueryDataItem.parser(), extensionRegistry));
                  break;
                }
                default: {
                  // Unrecognized tags are kept as unknown fields for writeTo; a false result ends
                  // the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // The checked parse error is carried out as a RuntimeException whose cause holds
              // this partly filled message as the unfinished message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Other I/O errors are converted to InvalidProtocolBufferException with the same
              // text first, so callers see one exception type.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached by fall-through after parsing; the parsed data lives in this instance,
          // not in the returned default.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates one parser per class lazily with double-checked locking; PARSER is volatile,
          // so other threads see the parser only after it is fully built.
          com.google.protobuf.Parser<FeedActionQueryData> parser = PARSER;
          if (parser == null) {
            synchronized (FeedActionQueryData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FeedActionQueryData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
  }
      // Any method value not handled above is rejected.
      throw new UnsupportedOperationException();
  }


    /**
     * Shared frozen empty message: the start of every new builder and the prototype for every
     * parse.
     */
    private static final FeedActionQueryData DEFAULT_INSTANCE;
    static {
      FeedActionQueryData defaultInstance = new FeedActionQueryData();
      DEFAULT_INSTANCE = defaultInstance;
      // Frozen right after creation so no caller can change the shared instance through its lists.
      defaultInstance.makeImmutable();
    }

    public static FeedActionQueryData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request creates it.
     */
    private static volatile com.google.protobuf.Parser<FeedActionQueryData> PARSER;

    public static com.google.protobuf.Parser<FeedActionQueryData> parser() {
      // Goes through the default instance, so the lazy GET_PARSER case is the only place a parser
      // is created.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


    /**
     * Read-only accessors shared by the message and its Builder, so code can accept either one
     * without caring which it holds.
     */
    public interface FeedActionQueryDataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * Feed action. Optional.
         * </pre>
         *
         * <code>optional Action action = 1;</code>
         */
        boolean hasAction();
        /**
         * <pre>
         * Feed action. Optional.
         * </pre>
         *
         * <code>optional Action action = 1;</code>
         */
        FeedActionQueryDataProto.Action getAction();

        /**
         * <pre>
         * Unique ID of retrieved contents.
         * </pre>
         *
         * <code>repeated fixed64 unique_id = 2;</code>
         */
        java.util.List<Long> getUniqueIdList();
        /**
         * <pre>
         * Unique ID of retrieved contents.
         * </pre>
         *
         * <code>repeated fixed64 unique_id = 2;</code>
         */
        int getUniqueIdCount();
        /**
         * <pre>
         * Unique ID of retrieved contents.
         * </pre>
         *
         * <code>repeated fixed64 unique_id = 2;</code>
         */
        long getUniqueId(int index);

        /**
         * <pre>
         * Unique content domain of retrieved contents.
         * </pre>
         *
         * <code>repeated string unique_content_domain = 3;</code>
         */
        java.util.List<String>
            getUniqueContentDomainList();
        /**
         * <pre>
         * Unique content domain of retrieved contents.
         * </pre>
         *
         * <code>repeated string unique_content_domain = 3;</code>
         */
        int getUniqueContentDomainCount();
        /**
         * <pre>
         * Unique content domain of retrieved contents.
         * </pre>
         *
         * <code>repeated string unique_content_domain = 3;</code>
         */
        String getUniqueContentDomain(int index);
        /**
         * <pre>
         * Unique content domain of retrieved contents.
         * </pre>
         *
         * <code>repeated string unique_content_domain = 3;</code>
         */
        com.google.protobuf.ByteString
            getUniqueContentDomainBytes(int index);

        /**
         * <pre>
         * Unique tables of retrieved contents.
         * </pre>
         *
         * <code>repeated string unique_table = 4;</code>
         */
        java.util.List<String>
            getUniqueTableList();
        /**
         * <pre>
         * Unique tables of retrieved contents.
         * </pre>
         *
         * <code>repeated string unique_table = 4;</code>
         */
        int getUniqueTableCount();
        /**
         * <pre>
         * Unique tables of retrieved contents.
         * </pre>
         *
         * <code>repeated string unique_table = 4;</code>
         */
        String getUniqueTable(int index);
        /**
         * <pre>
         * Unique tables of retrieved contents.
         * </pre>
         *
         * <code>repeated string unique_table = 4;</code>
         */
        com.google.protobuf.ByteString
            getUniqueTableBytes(int index);

        /**
         * <pre>
         * Unique semantic properties of retrieved contents.
         * </pre>
         *
         * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
         */
        java.util.List<SemanticPropertiesProto.SemanticProperties>
            getUniqueSemanticPropertiesList();
        /**
         * <pre>
         * Unique semantic properties of retrieved contents.
         * </pre>
         *
         * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
         */
        SemanticPropertiesProto.SemanticProperties getUniqueSemanticProperties(int index);
        /**
         * <pre>
         * Unique semantic properties of retrieved contents.
         * </pre>
         *
         * <code>repeated SemanticProperties unique_semantic_properties = 5;</code>
         */
        int getUniqueSemanticPropertiesCount();

        /**
         * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
         */
        java.util.List<FeedActionQueryDataItem>
            getFeedActionQueryDataItemList();
        /**
         * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
         */
        FeedActionQueryDataItem getFeedActionQueryDataItem(int index);
        /**
         * <code>repeated FeedActionQueryDataItem feed_action_query_data_item = 6;</code>
         */
        int getFeedActionQueryDataItemCount();
  }

  /**
   * Message with one optional ActionType field, stored as its raw enum number in actionType_
   * together with a presence bit.
   */
  public static final class Action extends
      com.google.protobuf.GeneratedMessageLite<
          Action, Action.Builder> implements
      ActionOrBuilder {
    private Action() {
    }
    private int bitField0_;
    public static final int ACTION_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds the enum's wire number, not the enum object; it is 0 when unset or cleared.
     */
    private int actionType_;
    /**
     * <pre>
     * Feed action type.
     * </pre>
     *
     * <code>optional ActionType action_type = 1;</code>
     */
    @Override
    public boolean hasActionType() {
      // Presence comes from the bit, so an explicitly set value reports true whatever number it
      // holds.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Feed action type.
     * </pre>
     *
     * <code>optional ActionType action_type = 1;</code>
     */
    @Override
    public ActionTypeProto.ActionType getActionType() {
      ActionTypeProto.ActionType result = ActionTypeProto.ActionType.forNumber(actionType_);
      // forNumber returns null for numbers the enum does not define, so such values read back as
      // UNKNOWN_ACTION_TYPE instead of null.
      return result == null ? ActionTypeProto.ActionType.UNKNOWN_ACTION_TYPE : result;
    }
    /**
     * <pre>
     * Feed action type.
     * </pre>
     *
     * <code>optional ActionType action_type = 1;</code>
     */
    private void setActionType(ActionTypeProto.ActionType value) {
      // There is no explicit null check: a null value fails on getNumber before the bit is set.
      actionType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Feed action type.
     * </pre>
     *
     * <code>optional ActionType action_type = 1;</code>
     */
    private void clearActionType() {
      // The number is reset to 0 along with the bit, so a cleared field reads the same as one
      // never set.
      bitField0_ = (bitField0_ & ~0x00000001);
      actionType_ = 0;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Written as a varint enum under tag 8, only when the bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, actionType_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Example: an action type number of 3 costs 1 tag byte plus 1 varint byte, 2 bytes in all;
      // an unset field costs 0 before unknown fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, actionType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parse overloads work like those of FeedActionQueryData, with this type's default
     * instance as the prototype.
     */
    public static FeedActionQueryDataProto.Action parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeedActionQueryDataProto.Action parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeedActionQueryDataProto.Action parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeedActionQueryDataProto.Action parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeedActionQueryDataProto.Action parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeedActionQueryDataProto.Action parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so Action messages can be streamed one after another.
     */
    public static FeedActionQueryDataProto.Action parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FeedActionQueryDataProto.Action parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FeedActionQueryDataProto.Action parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeedActionQueryDataProto.Action parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype's action type into a fresh builder, presence included.
     */
    public static Builder newBuilder(FeedActionQueryDataProto.Action prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FeedActionQueryDataProto.Action, Builder> implements
        FeedActionQueryDataProto.ActionOrBuilder {
      // Construct using com.google.search.now.wire.feed.FeedActionQueryDataProto.Action.newBuilder()
      private Builder() {
        // The base Builder creates the mutable Action that the setters below change.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * Feed action type.
       * </pre>
       *
       * <code>optional ActionType action_type = 1;</code>
       */
      @Override
      public boolean hasActionType() {
        return instance.hasActionType();
      }
      /**
       * <pre>
       * Feed action type.
       * </pre>
       *
       * <code>optional ActionType action_type = 1;</code>
       */
      @Override
      public ActionTypeProto.ActionType getActionType() {
        return instance.getActionType();
      }
      /**
       * <pre>
       * Feed action type.
       * </pre>
       *
       * <code>optional ActionType action_type = 1;</code>
       */
      public Builder setActionType(ActionTypeProto.ActionType value) {
        // copyOnWrite keeps Action messages already returned by build() unchanged.
        copyOnWrite();
        instance.setActionType(value);
        return this;
      }
      /**
       * <pre>
       * Feed action type.
       * </pre>
       *
       * <code>optional ActionType action_type = 1;</code>
       */
      public Builder clearActionType() {
        copyOnWrite();
        // Clears the field in the builder's own copy only.
        instance.clearActionType();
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
          return new Action();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There are no lists or submessages to freeze, so nothing is done.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Action other = (Action) arg1;
          // visitInt receives both presence flags, so a merge takes other's number only when other
          // has it set.
          actionType_ = visitor.visitInt(hasActionType(), actionType_,
              other.hasActionType(), other.actionType_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  int rawValue = input.readEnum();
                // A number outside the enum is not stored in actionType_. It goes to the unknown
                // fields under field 1, so hasActionType stays false while writeTo still re-emits
                // the raw value through unknownFields.
                if (ActionTypeProto.ActionType.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    actionType_ = rawValue;
                  }
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached after parsing by fall-through; the parsed value lives in this instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created parser, guarded the same way as in FeedActionQueryData.
          com.google.protobuf.Parser<Action> parser = PARSER;
          if (parser == null) {
            synchronized (Action.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Action>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
  }
      // Method values not handled above are rejected.
      throw new UnsupportedOperationException();
  }


    private static final FeedActionQueryDataProto.Action DEFAULT_INSTANCE;
    static {
      Action defaultInstance = new Action();
      DEFAULT_INSTANCE = defaultInstance;
      // The shared default Action is frozen at class load and has no action type set.
      defaultInstance.makeImmutable();
    }

    public static FeedActionQueryDataProto.Action getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Action> PARSER;

    public static com.google.protobuf.Parser<Action> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


    /**
     * Read-only accessors shared by Action and its Builder.
     */
    public interface ActionOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * Feed action type.
         * </pre>
         *
         * <code>optional ActionType action_type = 1;</code>
         */
        boolean hasActionType();
        /**
         * <pre>
         * Feed action type.
         * </pre>
         *
         * <code>optional ActionType action_type = 1;</code>
         */
        ActionTypeProto.ActionType getActionType();
  }

  /**
   * Four independent optional int32 values, each with its own presence bit. Nothing here checks
   * them against any list or range.
   */
  public static final class FeedActionQueryDataItem extends
      com.google.protobuf.GeneratedMessageLite<
          FeedActionQueryDataItem, FeedActionQueryDataItem.Builder> implements
      FeedActionQueryDataItemOrBuilder {
    private FeedActionQueryDataItem() {
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark fields 1 to 4 in that order.
     */
    private int bitField0_;
    public static final int ID_INDEX_FIELD_NUMBER = 1;
    private int idIndex_;
    /**
     * <code>optional int32 id_index = 1;</code>
     */
    @Override
    public boolean hasIdIndex() {
      // Uses bit 0x1 only; the other three fields are tracked separately.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 id_index = 1;</code>
     */
    @Override
    public int getIdIndex() {
      // Returns 0 when unset; only hasIdIndex tells an explicit 0 apart from absence.
      return idIndex_;
    }
    /**
     * <code>optional int32 id_index = 1;</code>
     */
    private void setIdIndex(int value) {
      // The value is stored without any check, so negative numbers are accepted and serialized.
      bitField0_ |= 0x00000001;
      idIndex_ = value;
    }
    /**
     * <code>optional int32 id_index = 1;</code>
     */
    private void clearIdIndex() {
      // Resetting the value to 0 along with the bit makes the getter return the same value as for
      // a field never set.
      bitField0_ = (bitField0_ & ~0x00000001);
      idIndex_ = 0;
    }

    public static final int CONTENT_DOMAIN_INDEX_FIELD_NUMBER = 2;
    private int contentDomainIndex_;
    /**
     * <code>optional int32 content_domain_index = 2;</code>
     */
    @Override
    public boolean hasContentDomainIndex() {
      // Bit 0x2 belongs to field 2 only; setting or clearing it leaves the other fields untouched.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 content_domain_index = 2;</code>
     */
    @Override
    public int getContentDomainIndex() {
      return contentDomainIndex_;
    }
    /**
     * <code>optional int32 content_domain_index = 2;</code>
     */
    private void setContentDomainIndex(int value) {
      bitField0_ |= 0x00000002;
      contentDomainIndex_ = value;
    }
    /**
     * <code>optional int32 content_domain_index = 2;</code>
     */
    private void clearContentDomainIndex() {
      bitField0_ = (bitField0_ & ~0x00000002);
      contentDomainIndex_ = 0;
    }

    public static final int TABLE_INDEX_FIELD_NUMBER = 3;
    private int tableIndex_;
    /**
     * <code>optional int32 table_index = 3;</code>
     */
    @Override
    public boolean hasTableIndex() {
      // Bit 0x4 tracks field 3.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 table_index = 3;</code>
     */
    @Override
    public int getTableIndex() {
      return tableIndex_;
    }
    /**
     * <code>optional int32 table_index = 3;</code>
     */
    private void setTableIndex(int value) {
      bitField0_ |= 0x00000004;
      tableIndex_ = value;
    }
    /**
     * <code>optional int32 table_index = 3;</code>
     */
    private void clearTableIndex() {
      bitField0_ = (bitField0_ & ~0x00000004);
      tableIndex_ = 0;
    }

    public static final int SEMANTIC_PROPERTIES_INDEX_FIELD_NUMBER = 4;
    private int semanticPropertiesIndex_;
    /**
     * <code>optional int32 semantic_properties_index = 4;</code>
     */
    @Override
    public boolean hasSemanticPropertiesIndex() {
      // Bit 0x8 tracks field 4.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 semantic_properties_index = 4;</code>
     */
    @Override
    public int getSemanticPropertiesIndex() {
      return semanticPropertiesIndex_;
    }
    /**
     * <code>optional int32 semantic_properties_index = 4;</code>
     */
    private void setSemanticPropertiesIndex(int value) {
      bitField0_ |= 0x00000008;
      semanticPropertiesIndex_ = value;
    }
    /**
     * <code>optional int32 semantic_properties_index = 4;</code>
     */
    private void clearSemanticPropertiesIndex() {
      bitField0_ = (bitField0_ & ~0x00000008);
      semanticPropertiesIndex_ = 0;
    }

    /**
     * Each present field is written as a varint under tags 8, 16, 24 and 32. A negative int32 is
     * sign-extended to 64 bits on the wire and takes 10 bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, idIndex_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, contentDomainIndex_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, tableIndex_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, semanticPropertiesIndex_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: idIndex_ 5 costs 1 tag byte + 1 = 2 bytes, 300 costs 1 + 2 = 3, and -1 costs 1 +
      // 10 = 11.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, idIndex_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, contentDomainIndex_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, tableIndex_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, semanticPropertiesIndex_);
      }
      // Unknown fields are added so the total matches writeTo exactly.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parse overloads use this type's default instance as the prototype, like the other two
     * messages.
     */
    public static FeedActionQueryDataItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeedActionQueryDataItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeedActionQueryDataItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeedActionQueryDataItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeedActionQueryDataItem parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeedActionQueryDataItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FeedActionQueryDataItem parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FeedActionQueryDataItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FeedActionQueryDataItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeedActionQueryDataItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every set index and its presence bit from prototype into a fresh builder.
     */
    public static Builder newBuilder(FeedActionQueryDataItem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FeedActionQueryDataItem, Builder> implements
        FeedActionQueryDataItemOrBuilder {
      // Construct using com.google.search.now.wire.feed.FeedActionQueryDataProto.FeedActionQueryDataItem.newBuilder()
      private Builder() {
        // The base Builder creates the mutable item that the setters below change.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional int32 id_index = 1;</code>
       */
      @Override
      public boolean hasIdIndex() {
        return instance.hasIdIndex();
      }
      /**
       * <code>optional int32 id_index = 1;</code>
       */
      @Override
      public int getIdIndex() {
        return instance.getIdIndex();
      }
      /**
       * <code>optional int32 id_index = 1;</code>
       */
      public Builder setIdIndex(int value) {
        // copyOnWrite keeps items already returned by build() unchanged before the value is
        // stored.
        copyOnWrite();
        instance.setIdIndex(value);
        return this;
      }
      /**
       * <code>optional int32 id_index = 1;</code>
       */
      public Builder clearIdIndex() {
        copyOnWrite();
        // Clears field 1 in the builder's copy only; the other three fields are kept.
        instance.clearIdIndex();
        return this;
      }

      /**
       * <code>optional int32 content_domain_index = 2;</code>
       */
      @Override
      public boolean hasContentDomainIndex() {
        return instance.hasContentDomainIndex();
      }
      /**
       * <code>optional int32 content_domain_index = 2;</code>
       */
      @Override
      public int getContentDomainIndex() {
        return instance.getContentDomainIndex();
      }
      /**
       * <code>optional int32 content_domain_index = 2;</code>
       */
      public Builder setContentDomainIndex(int value) {
        copyOnWrite();
        // Sets field 2 and its bit 0x2 on the builder's copy.
        instance.setContentDomainIndex(value);
        return this;
      }
      /**
       * <code>optional int32 content_domain_index = 2;</code>
       */
      public Builder clearContentDomainIndex() {
        copyOnWrite();
        instance.clearContentDomainIndex();
        return this;
      }

      /**
       * <code>optional int32 table_index = 3;</code>
       */
      @Override
      public boolean hasTableIndex() {
        return instance.hasTableIndex();
      }
      /**
       * <code>optional int32 table_index = 3;</code>
       */
      @Override
      public int getTableIndex() {
        return instance.getTableIndex();
      }
      /**
       * <code>optional int32 table_index = 3;</code>
       */
      public Builder setTableIndex(int value) {
        copyOnWrite();
        // Sets field 3 and its bit 0x4 on the builder's copy.
        instance.setTableIndex(value);
        return this;
      }
      /**
       * <code>optional int32 table_index = 3;</code>
       */
      public Builder clearTableIndex() {
        copyOnWrite();
        instance.clearTableIndex();
        return this;
      }

      /**
       * <code>optional int32 semantic_properties_index = 4;</code>
       */
      @Override
      public boolean hasSemanticPropertiesIndex() {
        return instance.hasSemanticPropertiesIndex();
      }
      /**
       * <code>optional int32 semantic_properties_index = 4;</code>
       */
      @Override
      public int getSemanticPropertiesIndex() {
        return instance.getSemanticPropertiesIndex();
      }
      /**
       * <code>optional int32 semantic_properties_index = 4;</code>
       */
      public Builder setSemanticPropertiesIndex(int value) {
        copyOnWrite();
        // Sets field 4 and its bit 0x8 on the builder's copy.
        instance.setSemanticPropertiesIndex(value);
        return this;
      }
      /**
       * <code>optional int32 semantic_properties_index = 4;</code>
       */
      public Builder clearSemanticPropertiesIndex() {
        copyOnWrite();
        instance.clearSemanticPropertiesIndex();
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
          return new FeedActionQueryDataItem();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There are no lists or submessages to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          FeedActionQueryDataItem other = (FeedActionQueryDataItem) arg1;
          // Each visitInt call sees both presence flags, so a merge overwrites a field only when
          // other has it set.
          idIndex_ = visitor.visitInt(hasIdIndex(), idIndex_,
              other.hasIdIndex(), other.idIndex_);
          contentDomainIndex_ = visitor.visitInt(hasContentDomainIndex(), contentDomainIndex_,
              other.hasContentDomainIndex(), other.contentDomainIndex_);
          tableIndex_ = visitor.visitInt(hasTableIndex(), tableIndex_,
              other.hasTableIndex(), other.tableIndex_);
          semanticPropertiesIndex_ = visitor.visitInt(hasSemanticPropertiesIndex(), semanticPropertiesIndex_,
              other.hasSemanticPropertiesIndex(), other.semanticPropertiesIndex_);
          // Presence bits are combined only for a merge.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints; a later occurrence of the
                  // same tag overwrites the earlier value.
                  bitField0_ |= 0x00000001;
                  idIndex_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  contentDomainIndex_ = input.readInt32();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  tableIndex_ = input.readInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  semanticPropertiesIndex_ = input.readInt32();
                  break;
                }
                default: {
                  // Unrecognized tags are kept as unknown fields; a false result ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached after parsing by fall-through; the parsed values live in this instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily created parser, using the same double-checked locking as the other messages.
          com.google.protobuf.Parser<FeedActionQueryDataItem> parser = PARSER;
          if (parser == null) {
            synchronized (FeedActionQueryDataItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FeedActionQueryDataItem>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
  }
      // Method values not handled above are rejected.
      throw new UnsupportedOperationException();
  }


    private static final FeedActionQueryDataItem DEFAULT_INSTANCE;
    static {
      FeedActionQueryDataItem defaultInstance = new FeedActionQueryDataItem();
      DEFAULT_INSTANCE = defaultInstance;
      // The shared default item is frozen at class load with all four fields unset.
      defaultInstance.makeImmutable();
    }

    public static FeedActionQueryDataItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FeedActionQueryDataItem> PARSER;

    public static com.google.protobuf.Parser<FeedActionQueryDataItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


    /**
     * Read-only accessors shared by FeedActionQueryDataItem and its Builder. Each has-method
     * reports the presence bit, and each getter returns 0 when the field is unset.
     */
    public interface FeedActionQueryDataItemOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional int32 id_index = 1;</code>
         */
        boolean hasIdIndex();
        /**
         * <code>optional int32 id_index = 1;</code>
         */
        int getIdIndex();

        /**
         * <code>optional int32 content_domain_index = 2;</code>
         */
        boolean hasContentDomainIndex();
        /**
         * <code>optional int32 content_domain_index = 2;</code>
         */
        int getContentDomainIndex();

        /**
         * <code>optional int32 table_index = 3;</code>
         */
        boolean hasTableIndex();
        /**
         * <code>optional int32 table_index = 3;</code>
         */
        int getTableIndex();

        /**
         * <code>optional int32 semantic_properties_index = 4;</code>
         */
        boolean hasSemanticPropertiesIndex();
        /**
         * <code>optional int32 semantic_properties_index = 4;</code>
         */
        int getSemanticPropertiesIndex();
  }
}
