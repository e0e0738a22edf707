package com.google.search.now.ui.piet;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class StylesProto {
  public  static final class BoundStyle extends
      GeneratedMessageLite<
          BoundStyle, BoundStyle.Builder> implements
      BoundStyleOrBuilder {
    private BoundStyle() {
    }
    /**
     * Presence bits: 0x1 color, 0x2 background, 0x4 image loading settings, 0x8 scale type.
     */
    private int bitField0_;
    /**
     * -1 means unknown; see IS_INITIALIZED in dynamicMethod.
     */
    private byte memoizedIsInitialized = -1;

    public static final int COLOR_FIELD_NUMBER = 1;
    private int color_;
    @java.lang.Override
    public int getColor() {
      return color_;
    }
    @java.lang.Override
    public boolean hasColor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    private void setColor(int value) {
      bitField0_ |= 0x00000001;
      this.color_ = value;
    }
    private void clearColor() {
      bitField0_ = (bitField0_ & ~0x00000001);
      color_ = 0;
    }

    public static final int BACKGROUND_FIELD_NUMBER = 2;
    private GradientsProto.Fill background_;
    @java.lang.Override
    public GradientsProto.Fill getBackground() {
      // A cleared or never-set field reads as the default instance, never null. Use hasBackground
      // to tell the two apart.
      return background_ == null ? GradientsProto.Fill.getDefaultInstance() : background_;
    }
    @java.lang.Override
    public boolean hasBackground() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    private void setBackground(GradientsProto.Fill value) {
      if (value == null) {
    throw new NullPointerException();
  }
  this.background_ = value;
      bitField0_ |= 0x00000002;
      }
    private void setBackground(
        GradientsProto.Fill.Builder builderForValue) {
      // build() rejects an uninitialized builder, unlike the buildPartial used by the merge paths.
      this.background_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeBackground(GradientsProto.Fill value) {
      if (background_ != null &&
          background_ != GradientsProto.Fill.getDefaultInstance()) {
        background_ =
          GradientsProto.Fill.newBuilder(background_).mergeFrom(value).buildPartial();
      } else {
        background_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * Setting null together with clearing the bit makes the getter fall back to the default
     * instance.
     */
    private void clearBackground() {  background_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int IMAGE_LOADING_SETTINGS_FIELD_NUMBER = 4;
    private ImageLoadingSettings imageLoadingSettings_;
    @java.lang.Override
    public ImageLoadingSettings getImageLoadingSettings() {
      return imageLoadingSettings_ == null ? ImageLoadingSettings.getDefaultInstance() : imageLoadingSettings_;
    }
    @java.lang.Override
    public boolean hasImageLoadingSettings() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    private void setImageLoadingSettings(ImageLoadingSettings value) {
      if (value == null) {
    throw new NullPointerException();
  }
  this.imageLoadingSettings_ = value;
      bitField0_ |= 0x00000004;
      }
    private void setImageLoadingSettings(
        ImageLoadingSettings.Builder builderForValue) {
      this.imageLoadingSettings_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeImageLoadingSettings(ImageLoadingSettings value) {
      if (imageLoadingSettings_ != null &&
          imageLoadingSettings_ != ImageLoadingSettings.getDefaultInstance()) {
        imageLoadingSettings_ =
          ImageLoadingSettings.newBuilder(imageLoadingSettings_).mergeFrom(value).buildPartial();
      } else {
        imageLoadingSettings_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearImageLoadingSettings() {  imageLoadingSettings_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int SCALE_TYPE_FIELD_NUMBER = 5;
    private int scaleType_;
    @java.lang.Override
    public ImagesProto.Image.ScaleType getScaleType() {
      // An unrecognized stored number reads as SCALE_TYPE_UNSPECIFIED. The stream parser keeps
      // such numbers as unknown fields instead of storing them here.
      ImagesProto.Image.ScaleType result = ImagesProto.Image.ScaleType.forNumber(scaleType_);
      return result == null ? ImagesProto.Image.ScaleType.SCALE_TYPE_UNSPECIFIED : result;
    }
    @java.lang.Override
    public boolean hasScaleType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    private void setScaleType(ImagesProto.Image.ScaleType value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // A null value throws before any state changes.
  bitField0_ |= 0x00000008;
      scaleType_ = value.getNumber();
    }
    private void clearScaleType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      scaleType_ = 0;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in ascending field number, and only those whose presence bit is set. A
      // color of 0 with its bit set is still written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed32(1, color_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getBackground());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(4, getImageLoadingSettings());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(5, scaleType_);
      }
      // Unknown fields, including unrecognized scale type numbers, are written back out so they
      // survive a round trip.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Caching the size is valid only because a built message is not changed afterwards. Builders
      // copy before they write. -1 means not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each branch must match the one in writeTo, or the declared size and the written bytes will
      // differ. Color always adds 5 bytes: 1 tag byte plus 4 fixed bytes, even when the value is
      // 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeFixed32Size(1, color_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, getBackground());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(4, getImageLoadingSettings());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeEnumSize(5, scaleType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static BoundStyle parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundStyle parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundStyle parseFrom(ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundStyle parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundStyle parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundStyle parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoundStyle parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundStyle parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoundStyle parseFrom(
        CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundStyle parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The default instance is immutable. The builder works on a copy made on its first write.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BoundStyle prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BoundStyle, Builder> implements
        BoundStyleOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getColor() {
        return instance.getColor();
      }
      @java.lang.Override
      public boolean hasColor() {
        return instance.hasColor();
      }
      public Builder setColor(int value) {
        // Every mutator copies first, so messages already built from this builder are not changed
        // afterwards.
        copyOnWrite();
        instance.setColor(value);
        return this;
      }
      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }

      @java.lang.Override
      public GradientsProto.Fill getBackground() {
        return instance.getBackground();
      }
      @java.lang.Override
      public boolean hasBackground() {
        return instance.hasBackground();
      }
      public Builder setBackground(GradientsProto.Fill value) {
        copyOnWrite();
        instance.setBackground(value);
        return this;
        }
      public Builder setBackground(
          GradientsProto.Fill.Builder builderForValue) {
        copyOnWrite();
        instance.setBackground(builderForValue);
        return this;
      }
      public Builder mergeBackground(GradientsProto.Fill value) {
        copyOnWrite();
        instance.mergeBackground(value);
        return this;
      }
      public Builder clearBackground() {
        copyOnWrite();
        instance.clearBackground();
        return this;
      }

      @java.lang.Override
      public ImageLoadingSettings getImageLoadingSettings() {
        return instance.getImageLoadingSettings();
      }
      @java.lang.Override
      public boolean hasImageLoadingSettings() {
        return instance.hasImageLoadingSettings();
      }
      public Builder setImageLoadingSettings(ImageLoadingSettings value) {
        copyOnWrite();
        instance.setImageLoadingSettings(value);
        return this;
        }
      public Builder setImageLoadingSettings(
          ImageLoadingSettings.Builder builderForValue) {
        copyOnWrite();
        instance.setImageLoadingSettings(builderForValue);
        return this;
      }
      public Builder mergeImageLoadingSettings(ImageLoadingSettings value) {
        copyOnWrite();
        instance.mergeImageLoadingSettings(value);
        return this;
      }
      public Builder clearImageLoadingSettings() {
        copyOnWrite();
        instance.clearImageLoadingSettings();
        return this;
      }

      @java.lang.Override
      public ImagesProto.Image.ScaleType getScaleType() {
        return instance.getScaleType();
      }
      @java.lang.Override
      public boolean hasScaleType() {
        return instance.hasScaleType();
      }
      public Builder setScaleType(ImagesProto.Image.ScaleType value) {
        copyOnWrite();
        instance.setScaleType(value);
        return this;
      }
      public Builder clearScaleType() {
        copyOnWrite();
        instance.clearScaleType();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BoundStyle();
        }
        // memoizedIsInitialized is -1 until computed, then 0 for false and 1 for true. A non-null
        // return means initialized and null means not.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0);
          // Only the nested image loading settings are checked. Background and the scalar fields
          // never make this message uninitialized.
          if (hasImageLoadingSettings()) {
            if (!getImageLoadingSettings().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // There is nothing to freeze here, because the fields are never shared in mutable form.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          BoundStyle other = (BoundStyle) arg1;
          color_ = visitor.visitInt(hasColor(), color_,
              other.hasColor(), other.color_);
          background_ = (GradientsProto.Fill) visitor.visitMessage(background_, other.background_);
          imageLoadingSettings_ = (ImageLoadingSettings) visitor.visitMessage(imageLoadingSettings_, other.imageLoadingSettings_);
          scaleType_ = visitor.visitInt(hasScaleType(), scaleType_,
              other.hasScaleType(), other.scaleType_);
          // Presence bits are combined only when merging. Other visitors leave this message's bits
          // untouched.
          if (visitor == MergeFromVisitor
              .INSTANCE) {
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
                default: {
                  // A false result ends the loop the same way tag 0 does.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 13 is field 1 with wire type 5, (1 << 3) | 5, so color is read as a raw
                // 4-byte fixed32 value, matching writeFixed32 in writeTo.
                case 13: {
                  bitField0_ |= 0x00000001;
                  color_ = input.readFixed32();
                  break;
                }
                // Tag 18 is (2 << 3) | 2, a length-delimited message for field 2. If background
                // was already seen, the new copy is merged into the earlier one rather than
                // replacing it.
                case 18: {
                    GradientsProto.Fill.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                      subBuilder = (GradientsProto.Fill.Builder) background_.toBuilder();
                    }
                    background_ = input.readMessage(
                        GradientsProto.Fill.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(background_);
                      background_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 34 is (4 << 3) | 2. It follows the same merge-on-repeat rule as background.
                // Field 3 has no case here, so its tags end up in the default branch.
                case 34: {
                    ImageLoadingSettings.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                      subBuilder = (ImageLoadingSettings.Builder) imageLoadingSettings_.toBuilder();
                    }
                    imageLoadingSettings_ = input.readMessage(
                        ImageLoadingSettings.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(imageLoadingSettings_);
                      imageLoadingSettings_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 40 is (5 << 3) | 0, a varint enum.
                case 40: {
                  int rawValue = input.readEnum();
                  // Unrecognized enum numbers are kept as unknown fields.
                  if (ImagesProto.Image.ScaleType.forNumber(rawValue) == null) {
                    super.mergeVarintField(5, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    scaleType_ = rawValue;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception, so data parsed before the
              // error is not lost.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Falls through to return the default instance.
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also
          // sees a fully built parser.
          if (PARSER == null) {              synchronized (BoundStyle.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared by all parse calls and builders. It is made immutable once at class load.
     */
    private static final BoundStyle DEFAULT_INSTANCE = new BoundStyle();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BoundStyle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BoundStyle> PARSER;

    public static com.google.protobuf.Parser<BoundStyle> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface BoundStyleOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getColor();
    boolean hasColor();

    GradientsProto.Fill getBackground();
    boolean hasBackground();

    ImageLoadingSettings getImageLoadingSettings();
    boolean hasImageLoadingSettings();

    ImagesProto.Image.ScaleType getScaleType();
    boolean hasScaleType();
  }
}
