package com.google.search.now.ui.piet;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class StylesProto {

  /**
   * These field numbers are the wire tags. Changing one makes already-encoded data decode into the
   * wrong field.
   */
  public static final class Style extends
      GeneratedMessageLite.ExtendableMessage<Style, Style.Builder> implements StyleOrBuilder {
    public static final int BACKGROUND_FIELD_NUMBER = 3;
    public static final int BORDERS_FIELD_NUMBER = 6;
    public static final int COLOR_FIELD_NUMBER = 2;
    public static final int CONDITIONS_FIELD_NUMBER = 16;
    public static final int FONT_FIELD_NUMBER = 4;
    public static final int GRAVITY_HORIZONTAL_FIELD_NUMBER = 19;
    public static final int GRAVITY_VERTICAL_FIELD_NUMBER = 20;
    public static final int HEIGHT_FIELD_NUMBER = 9;
    public static final int IMAGE_LOADING_SETTINGS_FIELD_NUMBER = 17;
    public static final int MARGINS_FIELD_NUMBER = 5;
    public static final int MAX_LINES_FIELD_NUMBER = 11;
  }

  /**
   * Holds a fade-in flag and at most one preload member, either a fill or an image, in the preload
   * oneof.
   */
  public static final class ImageLoadingSettings extends
      GeneratedMessageLite<ImageLoadingSettings, ImageLoadingSettings.Builder> implements
      ImageLoadingSettingsOrBuilder {

    private static final ImageLoadingSettings DEFAULT_INSTANCE;
    public static final int FADE_IN_IMAGE_ON_LOAD_FIELD_NUMBER = 1;
    public static final int PRE_LOAD_FILL_FIELD_NUMBER = 2;
    public static final int PRE_LOAD_IMAGE_FIELD_NUMBER = 3;
    private static volatile Parser<ImageLoadingSettings> PARSER;
    /**
     * Bit 0 records whether fadeInImageOnLoad_ was set, so an explicit false can be told apart
     * from unset.
     */
    private int bitField0_;
    private boolean fadeInImageOnLoad_;
    /**
     * This holds a Fill when preloadCase_ is 2, an Image when it is 3, and null after
     * clearPreload.
     */
    private Object preload_;
    /**
     * This holds the field number of the set oneof member: 0 for none, 2 for fill and 3 for image.
     * Any other value would make getPreloadCase return null.
     */
    private int preloadCase_ = 0;
    private byte memoizedIsInitialized = -1;

    public enum PreloadCase implements Internal.EnumLite {
      PRE_LOAD_FILL(2),
      PRE_LOAD_IMAGE(3),
      PRELOAD_NOT_SET(0);

      private final int value;

      private PreloadCase(int value2) {
        this.value = value2;
      }

      /**
       * Unknown numbers map to null rather than throwing.
       */
      public static PreloadCase forNumber(int value2) {
        if (value2 == 2) {
          return PRE_LOAD_FILL;
        }
        if (value2 == 3) {
          return PRE_LOAD_IMAGE;
        }
        if (value2 != 0) {
          return null;
        }
        return PRELOAD_NOT_SET;
      }

      @Override
      public int getNumber() {
        return this.value;
      }

      @Deprecated
      public static PreloadCase valueOf(int value2) {
        return forNumber(value2);
      }
    }

    private ImageLoadingSettings() {
    }

    @Override
    public boolean hasFadeInImageOnLoad() {
      return (this.bitField0_ & 1) == 1;
    }

    @Override
    public boolean getFadeInImageOnLoad() {
      return this.fadeInImageOnLoad_;
    }

    private void setFadeInImageOnLoad(boolean value) {
      this.bitField0_ |= 1;
      this.fadeInImageOnLoad_ = value;
    }

    private void clearFadeInImageOnLoad() {
      // -2 is all ones except bit 0, so only the flag's has-bit is cleared.
      this.bitField0_ &= -2;
      this.fadeInImageOnLoad_ = false;
    }

    @Override
    public PreloadCase getPreloadCase() {
      return PreloadCase.forNumber(this.preloadCase_);
    }

    private void clearPreload() {
      this.preloadCase_ = 0;
      this.preload_ = null;
    }

    @Override
    public boolean hasPreLoadFill() {
      return this.preloadCase_ == 2;
    }

    @Override
    public GradientsProto.Fill getPreLoadFill() {
      // When the fill member is not set, the default Fill is returned, never null.
      if (this.preloadCase_ == 2) {
        return (GradientsProto.Fill) this.preload_;
      }
      return GradientsProto.Fill.getDefaultInstance();
    }

    private void setPreLoadFill(GradientsProto.Fill value) {
      Objects.requireNonNull(value);
      this.preload_ = value;
      this.preloadCase_ = 2;
    }

    /**
     * Unlike the value overload, this stores a snapshot of the builder's current state and has no
     * explicit null check.
     */
    private void setPreLoadFill(GradientsProto.Fill.Builder builderForValue) {
      this.preload_ = builderForValue.build();
      this.preloadCase_ = 2;
    }

    private void mergePreLoadFill(GradientsProto.Fill value) {
      // The value replaces the current one outright when this member is unset, when the other
      // member is set, or when the shared default instance is held. So the default instance is
      // never merged into, and a value of the other member is dropped.
      if (this.preloadCase_ != 2 || this.preload_ == GradientsProto.Fill.getDefaultInstance()) {
        this.preload_ = value;
      } else {
        // buildPartial keeps missing required fields from throwing here. They are caught later by
        // the initialization check.
        this.preload_ = GradientsProto.Fill.newBuilder((GradientsProto.Fill) this.preload_).mergeFrom(value).buildPartial();
      }
      this.preloadCase_ = 2;
    }

    /**
     * This does nothing when the other member is set, so clearing one member never drops the
     * other.
     */
    private void clearPreLoadFill() {
      if (this.preloadCase_ == 2) {
        this.preloadCase_ = 0;
        this.preload_ = null;
      }
    }

    @Override
    public boolean hasPreLoadImage() {
      return this.preloadCase_ == 3;
    }

    @Override
    public ImagesProto.Image getPreLoadImage() {
      if (this.preloadCase_ == 3) {
        return (ImagesProto.Image) this.preload_;
      }
      return ImagesProto.Image.getDefaultInstance();
    }

    private void setPreLoadImage(ImagesProto.Image value) {
      Objects.requireNonNull(value);
      this.preload_ = value;
      this.preloadCase_ = 3;
    }

    private void setPreLoadImage(ImagesProto.Image.Builder builderForValue) {
      this.preload_ = builderForValue.build();
      this.preloadCase_ = 3;
    }

    private void mergePreLoadImage(ImagesProto.Image value) {
      if (this.preloadCase_ != 3 || this.preload_ == ImagesProto.Image.getDefaultInstance()) {
        this.preload_ = value;
      } else {
        this.preload_ = ImagesProto.Image.newBuilder((ImagesProto.Image) this.preload_).mergeFrom(value).buildPartial();
      }
      this.preloadCase_ = 3;
    }

    private void clearPreLoadImage() {
      if (this.preloadCase_ == 3) {
        this.preloadCase_ = 0;
        this.preload_ = null;
      }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in field-number order and unknown fields last. The byte count must
      // equal what getSerializedSize reports.
      if ((this.bitField0_ & 1) == 1) {
        output.writeBool(1, this.fadeInImageOnLoad_);
      }
      if (this.preloadCase_ == 2) {
        output.writeMessage(2, (GradientsProto.Fill) this.preload_);
      }
      if (this.preloadCase_ == 3) {
        output.writeMessage(3, (ImagesProto.Image) this.preload_);
      }
      this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The cached size stays valid only because a built message is not
      // mutated afterwards.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      int size2 = 0;
      if ((this.bitField0_ & 1) == 1) {
        size2 = 0 + CodedOutputStream.computeBoolSize(1, this.fadeInImageOnLoad_);
      }
      if (this.preloadCase_ == 2) {
        size2 += CodedOutputStream.computeMessageSize(2, (GradientsProto.Fill) this.preload_);
      }
      if (this.preloadCase_ == 3) {
        size2 += CodedOutputStream.computeMessageSize(3, (ImagesProto.Image) this.preload_);
      }
      int computeMessageSize = size2 + this.unknownFields.getSerializedSize();
      this.memoizedSerializedSize = computeMessageSize;
      return computeMessageSize;
    }

    public static ImageLoadingSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoadingSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageLoadingSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoadingSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageLoadingSettings parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoadingSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageLoadingSettings parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoadingSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageLoadingSettings parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoadingSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Builders start from the shared default instance and copy it on the first write.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImageLoadingSettings prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      GeneratedMessageLite.MethodToInvoke methodToInvoke = method;
      Object obj = arg0;
      Object obj2 = arg1;
      switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
          return new ImageLoadingSettings();
        case IS_INITIALIZED:
          // Memo states are -1 not yet checked, 1 initialized and 0 not initialized. A non-null
          // return means initialized and null means not.
          byte isInitialized = this.memoizedIsInitialized;
          if (isInitialized == 1) {
            return DEFAULT_INSTANCE;
          }
          if (isInitialized == 0) {
            return null;
          }
          boolean shouldMemoize = ((Boolean) obj).booleanValue();
          // Only the image member is checked for required fields. The flag and the fill member
          // never make this message uninitialized.
          if (!hasPreLoadImage() || getPreLoadImage().isInitialized()) {
            if (shouldMemoize) {
              this.memoizedIsInitialized = 1;
            }
            return DEFAULT_INSTANCE;
          }
          if (shouldMemoize) {
            this.memoizedIsInitialized = 0;
          }
          return null;
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT:
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
          ImageLoadingSettings other2 = (ImageLoadingSettings) obj2;
          this.fadeInImageOnLoad_ = visitor.visitBoolean(hasFadeInImageOnLoad(), this.fadeInImageOnLoad_, other2.hasFadeInImageOnLoad(), other2.fadeInImageOnLoad_);
          // The switch follows the other message's case. The default branch covers a null from
          // forNumber.
          switch (other2.getPreloadCase()) {
            case PRE_LOAD_FILL:
              this.preload_ = visitor.visitOneofMessage(this.preloadCase_ == 2, this.preload_, other2.preload_);
              break;
            case PRE_LOAD_IMAGE:
              this.preload_ = visitor.visitOneofMessage(this.preloadCase_ == 3, this.preload_, other2.preload_);
              break;
            case PRELOAD_NOT_SET:
              visitor.visitOneofNotSet(this.preloadCase_ != 0);
              break;
            default:
              break;
          }
          // Only a real merge copies the other message's oneof case and has-bits. The case changes
          // only when the other message has a member set, so an unset other keeps this one's
          // member.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other2.preloadCase_ != 0) {
              this.preloadCase_ = other2.preloadCase_;
            }
            this.bitField0_ |= other2.bitField0_;
          }
          return this;
        case MERGE_FROM_STREAM:
          CodedInputStream input = (CodedInputStream) obj;
          ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else if (tag == 8) {
                this.bitField0_ |= 1;
                this.fadeInImageOnLoad_ = input.readBool();
              } else if (tag == 18) {
                GradientsProto.Fill.Builder subBuilder = null;
                // If the same oneof member appears twice in the stream, the second copy is merged
                // into the first, as protobuf requires for message fields. A value held by the
                // other member is simply replaced.
                if (this.preloadCase_ == 2) {
                  subBuilder = (GradientsProto.Fill.Builder) ((GradientsProto.Fill) this.preload_).toBuilder();
                }
                this.preload_ = input.readMessage(GradientsProto.Fill.parser(), extensionRegistryLite);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((GradientsProto.Fill) this.preload_);
                  this.preload_ = subBuilder.buildPartial();
                }
                this.preloadCase_ = 2;
              } else if (tag == 26) {
                ImagesProto.Image.Builder subBuilder2 = null;
                if (this.preloadCase_ == 3) {
                  subBuilder2 = ((ImagesProto.Image) this.preload_).toBuilder();
                }
                this.preload_ = input.readMessage(ImagesProto.Image.parser(), extensionRegistryLite);
                if (subBuilder2 != null) {
                  subBuilder2.mergeFrom((ImagesProto.Image) this.preload_);
                  this.preload_ = subBuilder2.buildPartial();
                }
                this.preloadCase_ = 3;
              } else if (!parseUnknownField(tag, input)) {
                done = true;
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception before it is rethrown
              // unchecked.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e2) {
              // Other I/O failures are turned into a protocol-buffer exception, so the same
              // failure type carries the partial message.
              InvalidProtocolBufferException cause = new InvalidProtocolBufferException(e2.getMessage());
              throw new RuntimeException(cause.setUnfinishedMessage(this));
            } catch (Throwable th) {
              throw th;
            }
          }
          break;
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          // The parser is created lazily with double-checked locking. PARSER is volatile, so no
          // thread sees a half-built parser.
          if (PARSER == null) {
            synchronized (ImageLoadingSettings.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
      // Only MERGE_FROM_STREAM reaches this line, because it breaks out of the switch instead of
      // returning.
      return DEFAULT_INSTANCE;
    }

    static {
      // The default instance is made immutable before any parser, builder or getter can hand it
      // out.
      ImageLoadingSettings defaultInstance = new ImageLoadingSettings();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static ImageLoadingSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ImageLoadingSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Every mutator calls copyOnWrite first, so a message already built from this builder is left
     * unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ImageLoadingSettings, Builder> implements ImageLoadingSettingsOrBuilder {
      private Builder() {
        super(ImageLoadingSettings.defaultInstance());
      }

      @Override
      public boolean hasFadeInImageOnLoad() {
        return this.instance.hasFadeInImageOnLoad();
      }

      @Override
      public boolean getFadeInImageOnLoad() {
        return this.instance.getFadeInImageOnLoad();
      }

      public Builder setFadeInImageOnLoad(boolean value) {
        copyOnWrite();
        ImageLoadingSettings.setFadeInImageOnLoadFor(this.instance, value);
        return this;
      }

      public Builder clearFadeInImageOnLoad() {
        copyOnWrite();
        ImageLoadingSettings.clearFadeInImageOnLoadFor(this.instance);
        return this;
      }

      @Override
      public PreloadCase getPreloadCase() {
        return this.instance.getPreloadCase();
      }

      public Builder clearPreload() {
        copyOnWrite();
        ImageLoadingSettings.clearPreloadFor(this.instance);
        return this;
      }

      @Override
      public boolean hasPreLoadFill() {
        return this.instance.hasPreLoadFill();
      }

      @Override
      public GradientsProto.Fill getPreLoadFill() {
        return this.instance.getPreLoadFill();
      }

      public Builder setPreLoadFill(GradientsProto.Fill value) {
        copyOnWrite();
        ImageLoadingSettings.setPreLoadFillFor(this.instance, value);
        return this;
      }

      public Builder setPreLoadFill(GradientsProto.Fill.Builder builderForValue) {
        copyOnWrite();
        ImageLoadingSettings.setPreLoadFillBuilderFor(this.instance, builderForValue);
        return this;
      }

      public Builder mergePreLoadFill(GradientsProto.Fill value) {
        copyOnWrite();
        ImageLoadingSettings.mergePreLoadFillFor(this.instance, value);
        return this;
      }

      public Builder clearPreLoadFill() {
        copyOnWrite();
        ImageLoadingSettings.clearPreLoadFillFor(this.instance);
        return this;
      }

      @Override
      public boolean hasPreLoadImage() {
        return this.instance.hasPreLoadImage();
      }

      @Override
      public ImagesProto.Image getPreLoadImage() {
        return this.instance.getPreLoadImage();
      }

      public Builder setPreLoadImage(ImagesProto.Image value) {
        copyOnWrite();
        ImageLoadingSettings.setPreLoadImageFor(this.instance, value);
        return this;
      }

      public Builder setPreLoadImage(ImagesProto.Image.Builder builderForValue) {
        copyOnWrite();
        ImageLoadingSettings.setPreLoadImageBuilderFor(this.instance, builderForValue);
        return this;
      }

      public Builder mergePreLoadImage(ImagesProto.Image value) {
        copyOnWrite();
        ImageLoadingSettings.mergePreLoadImageFor(this.instance, value);
        return this;
      }

      public Builder clearPreLoadImage() {
        copyOnWrite();
        ImageLoadingSettings.clearPreLoadImageFor(this.instance);
        return this;
      }
    }

    static void setFadeInImageOnLoadFor(ImageLoadingSettings settings, boolean value) {
      settings.setFadeInImageOnLoad(value);
    }

    static void clearFadeInImageOnLoadFor(ImageLoadingSettings settings) {
      settings.clearFadeInImageOnLoad();
    }

    static void clearPreloadFor(ImageLoadingSettings settings) {
      settings.clearPreload();
    }

    static void setPreLoadFillFor(ImageLoadingSettings settings, GradientsProto.Fill value) {
      settings.setPreLoadFill(value);
    }

    static void setPreLoadFillBuilderFor(ImageLoadingSettings settings, GradientsProto.Fill.Builder builderForValue) {
      settings.setPreLoadFill(builderForValue);
    }

    static void mergePreLoadFillFor(ImageLoadingSettings settings, GradientsProto.Fill value) {
      settings.mergePreLoadFill(value);
    }

    static void clearPreLoadFillFor(ImageLoadingSettings settings) {
      settings.clearPreLoadFill();
    }

    static void setPreLoadImageFor(ImageLoadingSettings settings, ImagesProto.Image value) {
      settings.setPreLoadImage(value);
    }

    static void setPreLoadImageBuilderFor(ImageLoadingSettings settings, ImagesProto.Image.Builder builderForValue) {
      settings.setPreLoadImage(builderForValue);
    }

    static void mergePreLoadImageFor(ImageLoadingSettings settings, ImagesProto.Image value) {
      settings.mergePreLoadImage(value);
    }

    static void clearPreLoadImageFor(ImageLoadingSettings settings) {
      settings.clearPreLoadImage();
    }

    static ImageLoadingSettings defaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }

  public interface ImageLoadingSettingsOrBuilder extends MessageLiteOrBuilder {
    boolean getFadeInImageOnLoad();

    GradientsProto.Fill getPreLoadFill();

    ImagesProto.Image getPreLoadImage();

    ImageLoadingSettings.PreloadCase getPreloadCase();

    boolean hasFadeInImageOnLoad();

    boolean hasPreLoadFill();

    boolean hasPreLoadImage();
  }
}
