/*
 * Defines the Accessibility protocol-buffer message for piet elements, the AccessibilityRole enum,
 * and the read-only AccessibilityOrBuilder view that the message and its Builder share. The
 * message holds a repeated list of roles and two one-of groups. The description group holds either
 * a ParameterizedText (field 1) or a binding reference (field 3), and the accessibility-id group
 * offers the same two choices as fields 4 and 5. Each group keeps one case number and one Object
 * slot, so setting one member of a group replaces the other. Callers read through the public
 * getters and change values only through Builder, which calls copyOnWrite and then the private
 * setters. writeTo and getSerializedSize handle output, and parsing runs in the MERGE_FROM_STREAM
 * branch of dynamicMethod.
 */
package com.google.search.now.ui.piet;

public final class AccessibilityProto {
  /**
   * Not meant to be instantiated; the class only groups the nested message, interface and enum
   * types.
   */
  private AccessibilityProto() {}

  /**
   * The body is empty because the message defines no extensions, so the registry is left as passed
   * in.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    }

  /** Accessibility descriptor for piet elements */
  public static final class Accessibility extends
      com.google.protobuf.GeneratedMessageLite<
          Accessibility, Accessibility.Builder> implements
      AccessibilityOrBuilder {
    /**
     * Starts with the shared empty immutable role list and both one-of case numbers at 0, so the
     * first role write goes through ensureRolesIsMutable and gets a modifiable copy.
     */
    private Accessibility() {
      roles_ = emptyIntList();
    }

    /**
     * Names which member of the accessibility-id group is set; each constant's number equals its
     * field number, and 0 means neither field 4 nor field 5 is present.
     */
    public enum AccessibilityIdDataCase
        implements com.google.protobuf.Internal.EnumLite {
      ACCESSIBILITY_ID(4),
      ACCESSIBILITY_ID_BINDING(5),
      ACCESSIBILITYIDDATA_NOT_SET(0);
      private final int value;
      private AccessibilityIdDataCase(int value) {
        this.value = value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static AccessibilityIdDataCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a stored case number back to its constant; any number other than 4, 5 or 0 yields
       * null rather than an exception.
       */
      public static AccessibilityIdDataCase forNumber(int value) {
        switch (value) {
          case 4: return ACCESSIBILITY_ID;
          case 5: return ACCESSIBILITY_ID_BINDING;
          case 0: return ACCESSIBILITYIDDATA_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Derives the case from the raw accessibilityIdDataCase_ int on every call, so after
     * setAccessibilityIdBinding it returns ACCESSIBILITY_ID_BINDING.
     */
    public AccessibilityIdDataCase
    getAccessibilityIdDataCase() {
      return AccessibilityIdDataCase.forNumber(
          accessibilityIdDataCase_);
    }

    /**
     * Resets the whole group whichever member is set, unlike clearAccessibilityId and
     * clearAccessibilityIdBinding, which act only when their own member is active.
     */
    private void clearAccessibilityIdData() {
      accessibilityIdDataCase_ = 0;
      accessibilityIdData_ = null;
    }

    /**
     * Same scheme for the description group: DESCRIPTION is field 1, DESCRIPTION_BINDING is field
     * 3, and 0 means neither is set.
     */
    public enum DescriptionDataCase
        implements com.google.protobuf.Internal.EnumLite {
      DESCRIPTION(1),
      DESCRIPTION_BINDING(3),
      DESCRIPTIONDATA_NOT_SET(0);
      private final int value;
      private DescriptionDataCase(int value) {
        this.value = value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static DescriptionDataCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Any other number, such as 2 (the roles field, which is not in this group), returns null.
       */
      public static DescriptionDataCase forNumber(int value) {
        switch (value) {
          case 1: return DESCRIPTION;
          case 3: return DESCRIPTION_BINDING;
          case 0: return DESCRIPTIONDATA_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public DescriptionDataCase
    getDescriptionDataCase() {
      return DescriptionDataCase.forNumber(
          descriptionDataCase_);
    }

    /**
     * Clears the group unconditionally; the Builder exposes it as clearDescriptionData.
     */
    private void clearDescriptionData() {
      descriptionDataCase_ = 0;
      descriptionData_ = null;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 1;
    @java.lang.Override
    public boolean hasDescription() {
      // Presence is read only from the case number, so the description reports absent as soon as a
      // binding replaces it.
      return descriptionDataCase_ == 1;
    }
    @java.lang.Override
    public TextProto.ParameterizedText getDescription() {
      // The cast relies on case 1 being set only together with a ParameterizedText value; when
      // another case is active, the default instance is returned, never null.
      if (descriptionDataCase_ == 1) {
         return (TextProto.ParameterizedText) descriptionData_;
      }
      return TextProto.ParameterizedText.getDefaultInstance();
    }
    private void setDescription(TextProto.ParameterizedText value) {
  // Throws NullPointerException for a null value before anything is stored, so a failed call
  // leaves the group unchanged.
  value.getClass();
  // Storing in the shared slot and switching the case to 1 discards any description binding held
  // before.
  descriptionData_ = value;
      descriptionDataCase_ = 1;
    }
    private void mergeDescription(TextProto.ParameterizedText value) {
      // Merges field by field only when a non-default description is already present; otherwise
      // there is nothing worth merging into.
      if (descriptionDataCase_ == 1
          && descriptionData_ != TextProto.ParameterizedText.getDefaultInstance()) {
        descriptionData_ = TextProto.ParameterizedText.newBuilder((TextProto.ParameterizedText) descriptionData_)
            .mergeFrom(value).buildPartial();
      } else {
        // In every other state the incoming value simply takes the slot, which also replaces a
        // binding if case 3 was active.
        descriptionData_ = value;
      }
      descriptionDataCase_ = 1;
    }
    private void clearDescription() {
      // Acts only when this member is active, so clearing the description while a binding is set
      // leaves the binding in place.
      if (descriptionDataCase_ == 1) {
        descriptionDataCase_ = 0;
        descriptionData_ = null;
      }
    }

    public static final int ROLES_FIELD_NUMBER = 2;
    /**
     * Holds role enum numbers, not enum objects; clearRoles replaces it wholesale, and
     * ensureRolesIsMutable swaps in a copy when it is not modifiable.
     */
    private com.google.protobuf.Internal.IntList roles_;
    // Unknown role numbers read back as ACCESSIBILITY_ROLE_UNSPECIFIED.
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, AccessibilityProto.AccessibilityRole> roles_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, AccessibilityProto.AccessibilityRole>() {
              @java.lang.Override
              public AccessibilityProto.AccessibilityRole convert(java.lang.Integer from) {
                AccessibilityProto.AccessibilityRole result = AccessibilityProto.AccessibilityRole.forNumber(from);
                return result == null ? AccessibilityProto.AccessibilityRole.ACCESSIBILITY_ROLE_UNSPECIFIED : result;
              }
            };

    @java.lang.Override
    public java.util.List<AccessibilityProto.AccessibilityRole> getRolesList() {
      // Returns a list adapter that turns each stored number into an AccessibilityRole through
      // roles_converter_ when an element is read.
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, AccessibilityProto.AccessibilityRole>(roles_, roles_converter_);
    }
    @java.lang.Override
    public int getRolesCount() {
      // Counts the stored numbers directly, without converting them.
      return roles_.size();
    }
    @java.lang.Override
    public AccessibilityProto.AccessibilityRole getRoles(int index) {
      // An out-of-range index fails in roles_.getInt before any conversion takes place.
      return roles_converter_.convert(roles_.getInt(index));
    }
    private void ensureRolesIsMutable() {
      // The list starts as the shared empty list and is frozen by MAKE_IMMUTABLE, and writes are
      // refused in either state, so a modifiable copy is taken first.
      if (!roles_.isModifiable()) {
        roles_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(roles_);
       }
    }

    private void setRoles(
        int index, AccessibilityProto.AccessibilityRole value) {
      // Null check first; the role is stored by number, so setRoles(0, HEADER) puts 2 at index 0.
      value.getClass();
  ensureRolesIsMutable();
      roles_.setInt(index, value.getNumber());
    }
    private void addRoles(AccessibilityProto.AccessibilityRole value) {
      value.getClass();
  ensureRolesIsMutable();
      // Appends the role's number and keeps duplicates, so adding LIST twice gives the stored list
      // [1, 1].
      roles_.addInt(value.getNumber());
    }
    private void addAllRoles(
        java.lang.Iterable<? extends AccessibilityProto.AccessibilityRole> values) {
      // Elements are not null-checked up front, so a null element throws inside the loop and the
      // roles added before it stay in the list.
      ensureRolesIsMutable();
      for (AccessibilityProto.AccessibilityRole value : values) {
        roles_.addInt(value.getNumber());
      }
    }
    private void clearRoles() {
      // Resets to the shared empty list instead of clearing in place, so a later add copies again.
      roles_ = emptyIntList();
    }

    public static final int DESCRIPTION_BINDING_FIELD_NUMBER = 3;
    @java.lang.Override
    public boolean hasDescriptionBinding() {
      // True only for case 3; a plain description in case 1 makes this false.
      return descriptionDataCase_ == 3;
    }
    @java.lang.Override
    public BindingRefsProto.ParameterizedTextBindingRef getDescriptionBinding() {
      // Uses the same default-instance fallback as getDescription, here for the binding-reference
      // type.
      if (descriptionDataCase_ == 3) {
         return (BindingRefsProto.ParameterizedTextBindingRef) descriptionData_;
      }
      return BindingRefsProto.ParameterizedTextBindingRef.getDefaultInstance();
    }
    private void setDescriptionBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
      // Null check before the slot is touched; after it, the slot and case 3 replace any plain
      // description.
      value.getClass();
  descriptionData_ = value;
      descriptionDataCase_ = 3;
    }
    private void mergeDescriptionBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
      // Merges only into a non-default binding already stored under case 3; in any other state,
      // the argument overwrites the slot.
      if (descriptionDataCase_ == 3
          && descriptionData_ != BindingRefsProto.ParameterizedTextBindingRef.getDefaultInstance()) {
        descriptionData_ = BindingRefsProto.ParameterizedTextBindingRef.newBuilder((BindingRefsProto.ParameterizedTextBindingRef) descriptionData_)
            .mergeFrom(value).buildPartial();
      } else {
        descriptionData_ = value;
      }
      descriptionDataCase_ = 3;
    }
    private void clearDescriptionBinding() {
      // Has no effect when the description group holds case 1 or nothing.
      if (descriptionDataCase_ == 3) {
        descriptionDataCase_ = 0;
        descriptionData_ = null;
      }
    }

    /**
     * The accessibility-id group mirrors the description group with fields 4 and 5 and its own
     * case number and slot, so a message can hold one description member and one id member at the
     * same time.
     */
    public static final int ACCESSIBILITY_ID_FIELD_NUMBER = 4;
    @java.lang.Override
    public boolean hasAccessibilityId() {
      return accessibilityIdDataCase_ == 4;
    }
    @java.lang.Override
    public TextProto.ParameterizedText getAccessibilityId() {
      // Returns the default ParameterizedText, not null, when case 4 is not active.
      if (accessibilityIdDataCase_ == 4) {
         return (TextProto.ParameterizedText) accessibilityIdData_;
      }
      return TextProto.ParameterizedText.getDefaultInstance();
    }
    private void setAccessibilityId(TextProto.ParameterizedText value) {
      // Throws NullPointerException on null; on success, any case 5 id binding is replaced.
      value.getClass();
  accessibilityIdData_ = value;
      accessibilityIdDataCase_ = 4;
    }
    private void mergeAccessibilityId(TextProto.ParameterizedText value) {
      // Merges only into an existing non-default id; a default value or a binding in the slot is
      // replaced instead.
      if (accessibilityIdDataCase_ == 4
          && accessibilityIdData_ != TextProto.ParameterizedText.getDefaultInstance()) {
        accessibilityIdData_ = TextProto.ParameterizedText.newBuilder((TextProto.ParameterizedText) accessibilityIdData_)
            .mergeFrom(value).buildPartial();
      } else {
        accessibilityIdData_ = value;
      }
      accessibilityIdDataCase_ = 4;
    }
    private void clearAccessibilityId() {
      // Leaves an active case 5 binding untouched.
      if (accessibilityIdDataCase_ == 4) {
        accessibilityIdDataCase_ = 0;
        accessibilityIdData_ = null;
      }
    }

    public static final int ACCESSIBILITY_ID_BINDING_FIELD_NUMBER = 5;
    @java.lang.Override
    public boolean hasAccessibilityIdBinding() {
      // Presence of the id binding depends only on the case number being 5.
      return accessibilityIdDataCase_ == 5;
    }
    @java.lang.Override
    public BindingRefsProto.ParameterizedTextBindingRef getAccessibilityIdBinding() {
      if (accessibilityIdDataCase_ == 5) {
         return (BindingRefsProto.ParameterizedTextBindingRef) accessibilityIdData_;
      }
      // Returns the default binding reference when the group is not in case 5.
      return BindingRefsProto.ParameterizedTextBindingRef.getDefaultInstance();
    }
    private void setAccessibilityIdBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
      // Null check, then the binding takes the shared slot from any plain id.
      value.getClass();
  accessibilityIdData_ = value;
      accessibilityIdDataCase_ = 5;
    }
    private void mergeAccessibilityIdBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
      // The merge applies only when a non-default binding is already stored under case 5.
      if (accessibilityIdDataCase_ == 5
          && accessibilityIdData_ != BindingRefsProto.ParameterizedTextBindingRef.getDefaultInstance()) {
        accessibilityIdData_ = BindingRefsProto.ParameterizedTextBindingRef.newBuilder((BindingRefsProto.ParameterizedTextBindingRef) accessibilityIdData_)
            .mergeFrom(value).buildPartial();
      } else {
        accessibilityIdData_ = value;
      }
      accessibilityIdDataCase_ = 5;
    }
    private void clearAccessibilityIdBinding() {
      // Clears only when the id binding is the active member.
      if (accessibilityIdDataCase_ == 5) {
        accessibilityIdDataCase_ = 0;
        accessibilityIdData_ = null;
      }
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Writes fields in ascending field order, writing only the active member of each group, then
      // any unknown fields kept from parsing.
      if (descriptionDataCase_ == 1) {
        output.writeMessage(1, (TextProto.ParameterizedText) descriptionData_);
      }
      // Roles are written unpacked, one tag per value; for example, [LIST, HEADER] emits tag 16
      // then 1, then tag 16 then 2.
      for (int i = 0; i < roles_.size(); i++) {
        output.writeEnum(2, roles_.getInt(i));
      }
      if (descriptionDataCase_ == 3) {
        output.writeMessage(3, (BindingRefsProto.ParameterizedTextBindingRef) descriptionData_);
      }
      if (accessibilityIdDataCase_ == 4) {
        output.writeMessage(4, (TextProto.ParameterizedText) accessibilityIdData_);
      }
      if (accessibilityIdDataCase_ == 5) {
        output.writeMessage(5, (BindingRefsProto.ParameterizedTextBindingRef) accessibilityIdData_);
      }
      // Unknown fields, including role numbers the enum does not define, are written back so they
      // survive a parse-and-write round trip.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet; once computed, the size is cached
      // and later calls return it here.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each message field adds its tag, length prefix and body through computeMessageSize, and
      // only the active member of each group is counted.
      if (descriptionDataCase_ == 1) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, (TextProto.ParameterizedText) descriptionData_);
      }
      {
        int dataSize = 0;
        // Sums the varint sizes of the role numbers, which all fit in one byte, so roles [LIST,
        // HEADER] give dataSize 2 plus 2 tag bytes, 4 bytes in all.
        for (int i = 0; i < roles_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(roles_.getInt(i));
        }
        size += dataSize;
        // one tag byte per unpacked role
        size += 1 * roles_.size();
      }
      if (descriptionDataCase_ == 3) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, (BindingRefsProto.ParameterizedTextBindingRef) descriptionData_);
      }
      if (accessibilityIdDataCase_ == 4) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, (TextProto.ParameterizedText) accessibilityIdData_);
      }
      if (accessibilityIdDataCase_ == 5) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, (BindingRefsProto.ParameterizedTextBindingRef) accessibilityIdData_);
      }
      // Adds the bytes of retained unknown fields, matching the final write in writeTo.
      size += unknownFields.getSerializedSize();
      // Cached so the early check above answers later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload delegates to the protobuf library with DEFAULT_INSTANCE as the
     * prototype that names the message type to build.
     */
    public static AccessibilityProto.Accessibility parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AccessibilityProto.Accessibility parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccessibilityProto.Accessibility parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AccessibilityProto.Accessibility parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccessibilityProto.Accessibility parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AccessibilityProto.Accessibility parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first, so several messages can follow one another on the same stream.
     */
    public static AccessibilityProto.Accessibility parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AccessibilityProto.Accessibility parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccessibilityProto.Accessibility parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AccessibilityProto.Accessibility parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts over the immutable default instance, and its first mutation copies it.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AccessibilityProto.Accessibility prototype) {
      // Copies the prototype's set fields into a fresh builder by merging them over the default
      // instance.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AccessibilityProto.Accessibility, Builder> implements
        AccessibilityProto.AccessibilityOrBuilder {
      // Construct using Accessibility.newBuilder()
      private Builder() {
        // Hands the default instance to the base Builder, which works from it until the first
        // change.
        super(DEFAULT_INSTANCE);
      }
      @java.lang.Override
      public AccessibilityIdDataCase
          getAccessibilityIdDataCase() {
        return instance.getAccessibilityIdDataCase();
      }

      public Builder clearAccessibilityIdData() {
        // copyOnWrite comes first in every mutator so the builder changes its own instance rather
        // than one already handed out by build.
        copyOnWrite();
        instance.clearAccessibilityIdData();
        return this;
      }

      @java.lang.Override
      public DescriptionDataCase
          getDescriptionDataCase() {
        return instance.getDescriptionDataCase();
      }

      public Builder clearDescriptionData() {
        copyOnWrite();
        instance.clearDescriptionData();
        return this;
      }


      @java.lang.Override
      public boolean hasDescription() {
        // Getters read the builder's current instance directly, without copying it.
        return instance.hasDescription();
      }
      @java.lang.Override
      public TextProto.ParameterizedText getDescription() {
        return instance.getDescription();
      }
      public Builder setDescription(TextProto.ParameterizedText value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
        }
      public Builder setDescription(
          TextProto.ParameterizedText.Builder builderForValue) {
        copyOnWrite();
        instance.setDescription(builderForValue.build());
        return this;
      }
      public Builder mergeDescription(TextProto.ParameterizedText value) {
        copyOnWrite();
        // Merges into an existing description, or replaces the slot when none is set or a binding
        // is active, following Accessibility.mergeDescription.
        instance.mergeDescription(value);
        return this;
      }
      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }

      @java.lang.Override
      public java.util.List<AccessibilityProto.AccessibilityRole> getRolesList() {
        return instance.getRolesList();
      }
      @java.lang.Override
      public int getRolesCount() {
        return instance.getRolesCount();
      }
      @java.lang.Override
      public AccessibilityProto.AccessibilityRole getRoles(int index) {
        return instance.getRoles(index);
      }
      public Builder setRoles(
          int index, AccessibilityProto.AccessibilityRole value) {
        copyOnWrite();
        // The index must already exist in the role list; this replaces an element and never
        // appends.
        instance.setRoles(index, value);
        return this;
      }
      public Builder addRoles(AccessibilityProto.AccessibilityRole value) {
        copyOnWrite();
        instance.addRoles(value);
        return this;
      }
      public Builder addAllRoles(
          java.lang.Iterable<? extends AccessibilityProto.AccessibilityRole> values) {
        copyOnWrite();
        // If a null element appears partway through, the roles before it remain added to this
        // builder.
        instance.addAllRoles(values);
        return this;
      }
      public Builder clearRoles() {
        copyOnWrite();
        instance.clearRoles();
        return this;
      }

      @java.lang.Override
      public boolean hasDescriptionBinding() {
        return instance.hasDescriptionBinding();
      }
      @java.lang.Override
      public BindingRefsProto.ParameterizedTextBindingRef getDescriptionBinding() {
        return instance.getDescriptionBinding();
      }
      public Builder setDescriptionBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
        copyOnWrite();
        instance.setDescriptionBinding(value);
        return this;
        }
      public Builder setDescriptionBinding(
          BindingRefsProto.ParameterizedTextBindingRef.Builder builderForValue) {
        copyOnWrite();
        instance.setDescriptionBinding(builderForValue.build());
        return this;
      }
      public Builder mergeDescriptionBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
        copyOnWrite();
        // Same rule as mergeDescription, applied to the binding under case 3.
        instance.mergeDescriptionBinding(value);
        return this;
      }
      public Builder clearDescriptionBinding() {
        copyOnWrite();
        instance.clearDescriptionBinding();
        return this;
      }

      @java.lang.Override
      public boolean hasAccessibilityId() {
        return instance.hasAccessibilityId();
      }
      @java.lang.Override
      public TextProto.ParameterizedText getAccessibilityId() {
        return instance.getAccessibilityId();
      }
      public Builder setAccessibilityId(TextProto.ParameterizedText value) {
        copyOnWrite();
        instance.setAccessibilityId(value);
        return this;
        }
      public Builder setAccessibilityId(
          TextProto.ParameterizedText.Builder builderForValue) {
        copyOnWrite();
        // Builds the sub-builder and stores the result exactly as the message overload does.
        instance.setAccessibilityId(builderForValue.build());
        return this;
      }
      public Builder mergeAccessibilityId(TextProto.ParameterizedText value) {
        copyOnWrite();
        instance.mergeAccessibilityId(value);
        return this;
      }
      public Builder clearAccessibilityId() {
        copyOnWrite();
        instance.clearAccessibilityId();
        return this;
      }

      @java.lang.Override
      public boolean hasAccessibilityIdBinding() {
        return instance.hasAccessibilityIdBinding();
      }
      @java.lang.Override
      public BindingRefsProto.ParameterizedTextBindingRef getAccessibilityIdBinding() {
        return instance.getAccessibilityIdBinding();
      }
      public Builder setAccessibilityIdBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
        copyOnWrite();
        instance.setAccessibilityIdBinding(value);
        return this;
        }
      public Builder setAccessibilityIdBinding(
          BindingRefsProto.ParameterizedTextBindingRef.Builder builderForValue) {
        copyOnWrite();
        instance.setAccessibilityIdBinding(builderForValue.build());
        return this;
      }
      public Builder mergeAccessibilityIdBinding(BindingRefsProto.ParameterizedTextBindingRef value) {
        copyOnWrite();
        instance.mergeAccessibilityIdBinding(value);
        return this;
      }
      public Builder clearAccessibilityIdBinding() {
        copyOnWrite();
        instance.clearAccessibilityIdBinding();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // The base classes ask for instances, builders, initialization checks, freezing, visiting,
      // parsing and the parser through this single switch.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh, empty and modifiable message.
          return new AccessibilityProto.Accessibility();
        }
        case IS_INITIALIZED: {
          // a non-null result marks the message as initialized
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the role list needs freezing; the one-of slots hold message objects and are left
          // as they are.
          roles_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // arg0 is the visitor, and arg1 is the other message being compared with or merged into
          // this one.
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          AccessibilityProto.Accessibility other = (AccessibilityProto.Accessibility) arg1;
          // The two role lists are handed to the visitor together.
          roles_ = visitor.visitIntList(roles_, other.roles_);
          // Chooses by the other message's case, and the boolean tells the visitor whether this
          // message holds the same member; with this message in case 1 and the other in case 3,
          // false is passed for field 3.
          switch (other.getDescriptionDataCase()) {
            case DESCRIPTION: {
              descriptionData_ = visitor.visitOneofMessage(
                  descriptionDataCase_ == 1, descriptionData_, other.descriptionData_);
              break;
            }
            case DESCRIPTION_BINDING: {
              descriptionData_ = visitor.visitOneofMessage(
                  descriptionDataCase_ == 3, descriptionData_, other.descriptionData_);
              break;
            }
            case DESCRIPTIONDATA_NOT_SET: {
              // Tells the visitor whether this message has a description set while the other has
              // none.
              visitor.visitOneofNotSet(descriptionDataCase_ != 0);
              break;
            }
            default: {
              break;
            }
          }
          // Same handling for the id group, with fields 4 and 5.
          switch (other.getAccessibilityIdDataCase()) {
            case ACCESSIBILITY_ID: {
              accessibilityIdData_ = visitor.visitOneofMessage(
                  accessibilityIdDataCase_ == 4, accessibilityIdData_, other.accessibilityIdData_);
              break;
            }
            case ACCESSIBILITY_ID_BINDING: {
              accessibilityIdData_ = visitor.visitOneofMessage(
                  accessibilityIdDataCase_ == 5, accessibilityIdData_, other.accessibilityIdData_);
              break;
            }
            case ACCESSIBILITYIDDATA_NOT_SET: {
              visitor.visitOneofNotSet(accessibilityIdDataCase_ != 0);
              break;
            }
            default: {
              break;
            }
          }
          // Only a merge copies case numbers; a group set in the other message wins, and a group
          // unset there keeps this message's case, so this case 1 merged with other case 3 ends as
          // case 3.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other.descriptionDataCase_ != 0) {
              descriptionDataCase_ = other.descriptionDataCase_;
            }
            if (other.accessibilityIdDataCase_ != 0) {
              accessibilityIdDataCase_ = other.accessibilityIdDataCase_;
            }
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
              // Each tag packs the field number and wire type as number*8+type, and 0 means the
              // input is exhausted.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2, a length-delimited message.
                case 10: {
                  TextProto.ParameterizedText.Builder subBuilder = null;
                  // A repeat of field 1 while case 1 is active merges into the earlier value
                  // instead of replacing it; a value held under case 3 is simply overwritten.
                  if (descriptionDataCase_ == 1) {
                    subBuilder = ((TextProto.ParameterizedText) descriptionData_).toBuilder();
                  }
                  descriptionData_ =
                      input.readMessage(TextProto.ParameterizedText.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((TextProto.ParameterizedText) descriptionData_);
                    descriptionData_ = subBuilder.buildPartial();
                  }
                  descriptionDataCase_ = 1;
                  break;
                }
                // Tag 16 is field 2 as a single varint, one unpacked role.
                case 16: {
                  ensureRolesIsMutable();
                  int rawValue = input.readEnum();
                  // Numbers the enum does not define are kept as unknown varints for field 2
                  // instead of entering roles_, so getRolesList does not return them but writeTo
                  // writes them back.
                  if (AccessibilityProto.AccessibilityRole.forNumber(rawValue) == null) {
                    super.mergeVarintField(2, rawValue);
                  } else {
                    roles_.addInt(rawValue);
                  }
                  break;
                }
                // Tag 18 is field 2 with wire type 2, a packed run of varints preceded by its byte
                // length.
                case 18: {
                  // packed roles
                  ensureRolesIsMutable();
                  int length = input.readRawVarint32();
                  // The pushed limit stops reading at the end of the packed run, and popLimit
                  // restores the outer limit so later fields are read normally.
                  int oldLimit = input.pushLimit(length);
                  while (input.getBytesUntilLimit() > 0) {
                    int rawValue = input.readEnum();
                    if (AccessibilityProto.AccessibilityRole.forNumber(rawValue) == null) {
                      super.mergeVarintField(2, rawValue);
                    } else {
                      roles_.addInt(rawValue);
                    }
                  }
                  input.popLimit(oldLimit);
                  break;
                }
                // Tag 26 is field 3, and the same merge-on-repeat rule as field 1 applies.
                case 26: {
                  BindingRefsProto.ParameterizedTextBindingRef.Builder subBuilder = null;
                  if (descriptionDataCase_ == 3) {
                    subBuilder = ((BindingRefsProto.ParameterizedTextBindingRef) descriptionData_).toBuilder();
                  }
                  descriptionData_ =
                      input.readMessage(BindingRefsProto.ParameterizedTextBindingRef.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((BindingRefsProto.ParameterizedTextBindingRef) descriptionData_);
                    descriptionData_ = subBuilder.buildPartial();
                  }
                  descriptionDataCase_ = 3;
                  break;
                }
                // Tag 34 is field 4 and tag 42 below is field 5, both length-delimited messages in
                // the id group.
                case 34: {
                  TextProto.ParameterizedText.Builder subBuilder = null;
                  if (accessibilityIdDataCase_ == 4) {
                    subBuilder = ((TextProto.ParameterizedText) accessibilityIdData_).toBuilder();
                  }
                  accessibilityIdData_ =
                      input.readMessage(TextProto.ParameterizedText.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((TextProto.ParameterizedText) accessibilityIdData_);
                    accessibilityIdData_ = subBuilder.buildPartial();
                  }
                  accessibilityIdDataCase_ = 4;
                  break;
                }
                case 42: {
                  BindingRefsProto.ParameterizedTextBindingRef.Builder subBuilder = null;
                  if (accessibilityIdDataCase_ == 5) {
                    subBuilder = ((BindingRefsProto.ParameterizedTextBindingRef) accessibilityIdData_).toBuilder();
                  }
                  accessibilityIdData_ =
                      input.readMessage(BindingRefsProto.ParameterizedTextBindingRef.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((BindingRefsProto.ParameterizedTextBindingRef) accessibilityIdData_);
                    accessibilityIdData_ = subBuilder.buildPartial();
                  }
                  accessibilityIdDataCase_ = 5;
                  break;
                }
                default: {
                  // Unrecognized fields are stored as unknown fields, and a false result, as for
                  // an end-group tag, stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are rethrown unchecked, carrying this partly filled message as the
            // unfinished result.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are first wrapped as InvalidProtocolBufferException, so callers
            // find one exception type inside the RuntimeException.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER field creates the parser once, even when
          // several threads ask at the same time.
          com.google.protobuf.Parser<AccessibilityProto.Accessibility> parser = PARSER;
          if (parser == null) {
            synchronized (AccessibilityProto.Accessibility.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AccessibilityProto.Accessibility>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      default:
        // Any method value not listed above is unsupported.
        throw new UnsupportedOperationException();
      }
    }


    private static final AccessibilityProto.Accessibility DEFAULT_INSTANCE;
    static {
      // The default instance is built once when the class loads and then frozen, so it can be
      // shared as the starting point for builders and as the value returned for unset fields.
      Accessibility defaultInstance = new Accessibility();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static AccessibilityProto.Accessibility getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    /**
     * Holds 0 for none, 4 for the id as ParameterizedText, or 5 for the id as a binding reference.
     */
    private int accessibilityIdDataCase_ = 0;
    /**
     * Holds the value matching accessibilityIdDataCase_, or null when the case is 0.
     */
    private java.lang.Object accessibilityIdData_;
    /**
     * Holds 0 for none, 1 for a ParameterizedText description, or 3 for a binding-reference
     * description.
     */
    private int descriptionDataCase_ = 0;
    /**
     * Holds the value matching descriptionDataCase_, or null when the case is 0.
     */
    private java.lang.Object descriptionData_;

    /**
     * Created lazily by the GET_PARSER branch and volatile so other threads see the finished
     * parser.
     */
    private static volatile com.google.protobuf.Parser<Accessibility> PARSER;

    public static com.google.protobuf.Parser<Accessibility> parser() {
      // Returns the shared parser obtained through GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Read-only view implemented by both Accessibility and its Builder, so code can read either one
   * without knowing which it holds.
   */
  public interface AccessibilityOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDescription();
    TextProto.ParameterizedText getDescription();

    /**
     * Roles are read back as enum constants, although they are stored as numbers.
     */
    java.util.List<AccessibilityProto.AccessibilityRole> getRolesList();
    int getRolesCount();
    AccessibilityProto.AccessibilityRole getRoles(int index);

    boolean hasDescriptionBinding();
    BindingRefsProto.ParameterizedTextBindingRef getDescriptionBinding();

    boolean hasAccessibilityId();
    TextProto.ParameterizedText getAccessibilityId();

    boolean hasAccessibilityIdBinding();
    BindingRefsProto.ParameterizedTextBindingRef getAccessibilityIdBinding();

    public AccessibilityProto.Accessibility.DescriptionDataCase getDescriptionDataCase();

    public AccessibilityProto.Accessibility.AccessibilityIdDataCase getAccessibilityIdDataCase();
  }
  /**
   * Role values for the roles field; only the numbers 0, 1 and 2 have constants.
   */
  public enum AccessibilityRole
      implements com.google.protobuf.Internal.EnumLite {
    ACCESSIBILITY_ROLE_UNSPECIFIED(0),
    LIST(1),
    HEADER(2),
    ;

    /**
     * Raw numbers of the three constants, the same values roles_ stores and writeTo emits.
     */
    public static final int ACCESSIBILITY_ROLE_UNSPECIFIED_VALUE = 0;
    public static final int LIST_VALUE = 1;
    public static final int HEADER_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static AccessibilityRole valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 2, and parsing uses that null to send the value to
     * unknown fields.
     */
    public static AccessibilityRole forNumber(int value) {
      switch (value) {
        case 0: return ACCESSIBILITY_ROLE_UNSPECIFIED;
        case 1: return LIST;
        case 2: return HEADER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<AccessibilityRole>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup by number for the protobuf library; it defers to forNumber, so it also returns null
     * for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        AccessibilityRole> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<AccessibilityRole>() {
            @java.lang.Override
            public AccessibilityRole findValueByNumber(int number) {
              return AccessibilityRole.forNumber(number);
            }
          };

    /**
     * Wire number of the constant, returned by getNumber.
     */
    private final int value;

    private AccessibilityRole(int value) {
      this.value = value;
    }
  }
}
