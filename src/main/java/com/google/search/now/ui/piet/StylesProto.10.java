package com.google.search.now.ui.piet;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class StylesProto {

  /**
   * Lite message that also carries extensions. Plain fields record presence in bitField0_, and
   * width and height are each a oneof with its own case field.
   */
  public static final class Style extends GeneratedMessageLite.ExtendableMessage<Style, Style.Builder>
      implements StyleOrBuilder {
    private static volatile Parser<Style> PARSER;
    private static final Style DEFAULT_INSTANCE = new Style();
    private GradientsProto.Fill background_;
    /**
     * Presence bits: 1 styleId, 2 color, 4 background, 8 imageLoadingSettings, 0x10 font, 0x20 and
     * 0x40 horizontal and vertical text alignment, 0x80 margins, 0x100 borders, 0x200 padding,
     * 0x4000 minHeight, 0x8000 maxLines, 0x10000 roundedCorners, 0x20000 opacity, 0x40000 shadow,
     * 0x80000 scaleType, 0x100000 and 0x200000 horizontal and vertical gravity. Oneof members use
     * their case fields instead.
     */
    private int bitField0_;
    private Borders borders_;
    private int color_;
    private Font font_;
    private int gravityHorizontal_;
    private int gravityVertical_;
    /**
     * Boxed Integer whose meaning depends on heightSpecCase_: a size for 9, a RelativeSize number
     * for 24.
     */
    private Object heightSpec_;
    private ImageLoadingSettings imageLoadingSettings_;
    private EdgeWidths margins_;
    private int maxLines_;
    private int minHeight_;
    private EdgeWidths padding_;
    private RoundedCornersProto.RoundedCorners roundedCorners_;
    private ShadowsProto.Shadow shadow_;
    private Object widthSpec_;
    /**
     * 0 means no width member is set.
     */
    private int widthSpecCase_ = 0;
    private int heightSpecCase_ = 0;
    /**
     * -1 until IS_INITIALIZED is asked with memoizing enabled.
     */
    private byte memoizedIsInitialized = -1;
    private String styleId_ = "";
    private Internal.ProtobufList<MediaQueriesProto.MediaQueryCondition> conditions_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Unset or absent alignment, opacity and scale type read back as these values, not as 0.
     */
    private int textAlignmentHorizontal_ = 1;
    private int textAlignmentVertical_ = 1;
    private float opacity_ = 1.0F;
    private int scaleType_ = 1;

    public enum HeightSpecCase implements Internal.EnumLite {
      HEIGHT(9),
      RELATIVE_HEIGHT(24),
      HEIGHTSPEC_NOT_SET(0);

      private final int value;

      HeightSpecCase(int value) {
        this.value = value;
      }

      /**
       * Returns null for any number other than 0, 9 and 24.
       */
      public static HeightSpecCase forNumber(int i) {
        if (i != 0) {
          if (i != 9) {
            if (i != 24) {
              return null;
            }
            return RELATIVE_HEIGHT;
          }
          return HEIGHT;
        }
        return HEIGHTSPEC_NOT_SET;
      }

      @Override
      public int getNumber() {
        return value;
      }

      @Deprecated
      public static HeightSpecCase valueOf(int i) {
        return forNumber(i);
      }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      boolean done = false;
      switch (invoke) {
        case NEW_MUTABLE_INSTANCE:
          return new Style();
        case IS_INITIALIZED:
          {
            // The memo is -1 when not yet computed, 0 when not initialized and 1 when initialized.
            // A non-null result (the default instance) means initialized; null means not.
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
              return DEFAULT_INSTANCE;
            }
            if (memoizedIsInitialized == 0) {
              return null;
            }
            boolean shouldMemoize = (Boolean) arg0;
            // Only these three submessages and the extensions are checked here. Other message
            // fields are not recursed into.
            if (hasImageLoadingSettings() && !getImageLoadingSettings().isInitialized()) {
              if (shouldMemoize) {
                this.memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasBorders() && !getBorders().isInitialized()) {
              if (shouldMemoize) {
                this.memoizedIsInitialized = 0;
              }
              return null;
            }
            if (hasRoundedCorners() && !getRoundedCorners().isInitialized()) {
              if (shouldMemoize) {
                this.memoizedIsInitialized = 0;
              }
              return null;
            }
            if (!extensionsAreInitialized()) {
              if (shouldMemoize) {
                this.memoizedIsInitialized = 0;
              }
              return null;
            }
            if (shouldMemoize) {
              this.memoizedIsInitialized = 1;
            }
            return DEFAULT_INSTANCE;
          }
        case MAKE_IMMUTABLE:
          // Freezes the repeated list. Later stream merges into this instance copy it before
          // adding.
          conditions_.makeImmutable();
          return null;
        case NEW_BUILDER:
          return new Style.Builder();
        case VISIT:
          {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Style style = (Style) arg1;
            styleId_ = visitor.visitString(hasStyleId(), styleId_, style.hasStyleId(), style.styleId_);
            conditions_ = visitor.visitList(conditions_, style.conditions_);
            color_ = visitor.visitInt(hasColor(), color_, style.hasColor(), style.color_);
            background_ = visitor.visitMessage(background_, style.background_);
            imageLoadingSettings_ = visitor.visitMessage(imageLoadingSettings_, style.imageLoadingSettings_);
            font_ = visitor.visitMessage(font_, style.font_);
            textAlignmentHorizontal_ = visitor.visitInt(hasTextAlignmentHorizontal(),
                textAlignmentHorizontal_, style.hasTextAlignmentHorizontal(),
                style.textAlignmentHorizontal_);
            textAlignmentVertical_ = visitor.visitInt(hasTextAlignmentVertical(), textAlignmentVertical_,
                style.hasTextAlignmentVertical(), style.textAlignmentVertical_);
            margins_ = visitor.visitMessage(margins_, style.margins_);
            borders_ = visitor.visitMessage(borders_, style.borders_);
            padding_ = visitor.visitMessage(padding_, style.padding_);
            minHeight_ = visitor.visitInt(hasMinHeight(), minHeight_, style.hasMinHeight(),
                style.minHeight_);
            maxLines_ = visitor.visitInt(hasMaxLines(), maxLines_, style.hasMaxLines(), style.maxLines_);
            roundedCorners_ = visitor.visitMessage(roundedCorners_, style.roundedCorners_);
            opacity_ = visitor.visitFloat(hasOpacity(), opacity_, style.hasOpacity(), style.opacity_);
            shadow_ = visitor.visitMessage(shadow_, style.shadow_);
            scaleType_ = visitor.visitInt(hasScaleType(), scaleType_, style.hasScaleType(),
                style.scaleType_);
            gravityHorizontal_ = visitor.visitInt(hasGravityHorizontal(), gravityHorizontal_,
                style.hasGravityHorizontal(), style.gravityHorizontal_);
            gravityVertical_ = visitor.visitInt(hasGravityVertical(), gravityVertical_,
                style.hasGravityVertical(), style.gravityVertical_);
            switch (style.getWidthSpecCase()) {
              case WIDTH:
                widthSpec_ = visitor.visitOneofInt(this.widthSpecCase_ == 8, widthSpec_,
                    style.widthSpec_);
                break;
              case RELATIVE_WIDTH:
                widthSpec_ = visitor.visitOneofInt(this.widthSpecCase_ == 23, widthSpec_,
                    style.widthSpec_);
                break;
              case WIDTHSPEC_NOT_SET:
                visitor.visitOneofNotSet(this.widthSpecCase_ != 0);
                break;
              default:
                break;
            }
            switch (style.getHeightSpecCase()) {
              case HEIGHT:
                heightSpec_ = visitor.visitOneofInt(this.heightSpecCase_ == 9 ? true : done, heightSpec_,
                    style.heightSpec_);
                break;
              case RELATIVE_HEIGHT:
                heightSpec_ = visitor.visitOneofInt(this.heightSpecCase_ == 24 ? true : done, heightSpec_,
                    style.heightSpec_);
                break;
              case HEIGHTSPEC_NOT_SET:
                visitor.visitOneofNotSet(this.heightSpecCase_ != 0 ? true : done);
                break;
              default:
                break;
            }
            // Oneof cases and presence bits are carried over only when merging. A source case of 0
            // leaves this message's case alone.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              int widthSpecCase_ = style.widthSpecCase_;
              if (widthSpecCase_ != 0) {
                this.widthSpecCase_ = widthSpecCase_;
              }
              int heightSpecCase_ = style.heightSpecCase_;
              if (heightSpecCase_ != 0) {
                this.heightSpecCase_ = heightSpecCase_;
              }
              // E.g. this has color (bit 0x2) and the source has font (0x10), so the merged bits
              // are 0x12.
              bitField0_ |= style.bitField0_;
            }
            return this;
          }
        case MERGE_FROM_STREAM:
          {
            CodedInputStream stream = (CodedInputStream) arg0;
            ExtensionRegistryLite lite = (ExtensionRegistryLite) arg1;
            while (!done) {
              try {
                try {
                  if (false) {
                    throw (InvalidProtocolBufferException) null;
                  }
                  // Each tag is (field number << 3) | wire type; 0 marks the end of input.
                  int readTag = stream.readTag();
                  switch (readTag) {
                    // Tag 0 means the input is exhausted. The break falls through to done = true
                    // and ends the loop.
                    case 0:
                      break;
                    // 10 = (1 << 3) | 2, field 1 as a length-delimited string.
                    case 10:
                      {
                        String value = stream.readString();
                        bitField0_ |= 1;
                        styleId_ = value;
                        continue;
                      }
                    // 21 = (2 << 3) | 5, a fixed 32-bit color value.
                    case 21:
                      bitField0_ |= 2;
                      color_ = stream.readFixed32();
                      continue;
                    case 26:
                      {
                        GeneratedMessageLite.Builder builder;
                        // A message field seen twice on the wire is merged into the earlier value,
                        // not replaced. The old value becomes a builder and the newly read one is
                        // merged over it.
                        if ((bitField0_ & 4) == 4) {
                          builder = (GradientsProto.Fill.Builder) background_.toBuilder();
                        } else {
                          builder = null;
                        }
                        GradientsProto.Fill fill = background_ = stream.readMessage(GradientsProto.Fill.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(fill);
                          background_ = (GradientsProto.Fill) builder.buildPartial();
                        }
                        bitField0_ |= 4;
                        continue;
                      }
                    case 34:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 0x10) == 16) {
                          builder = (Font.Builder) font_.toBuilder();
                        } else {
                          builder = null;
                        }
                        Font font = font_ = stream.readMessage(Font.parser(), lite);
                        if (builder != null) {
                          builder.mergeFrom(font);
                          font_ = (Font) builder.buildPartial();
                        }
                        bitField0_ |= 0x10;
                        continue;
                      }
                    case 42:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 0x80) == 128) {
                          builder = (EdgeWidths.Builder) margins_.toBuilder();
                        } else {
                          builder = null;
                        }
                        EdgeWidths widths = margins_ = stream.readMessage(EdgeWidths.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(widths);
                          margins_ = (EdgeWidths) builder.buildPartial();
                        }
                        bitField0_ |= 0x80;
                        continue;
                      }
                    case 50:
                      {
                        Borders.Builder builder;
                        if ((bitField0_ & 0x100) == 256) {
                          builder = borders_.toBuilder();
                        } else {
                          builder = null;
                        }
                        Borders borders = borders_ = stream.readMessage(Borders.parser(), lite);
                        if (builder != null) {
                          builder.mergeFrom(borders);
                          borders_ = builder.buildPartial();
                        }
                        bitField0_ |= 0x100;
                        continue;
                      }
                    case 58:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 0x200) == 512) {
                          builder = (EdgeWidths.Builder) padding_.toBuilder();
                        } else {
                          builder = null;
                        }
                        EdgeWidths widths = padding_ = stream.readMessage(EdgeWidths.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(widths);
                          padding_ = (EdgeWidths) builder.buildPartial();
                        }
                        bitField0_ |= 0x200;
                        continue;
                      }
                    case 64:
                      // Each case number equals the field number (8 width, 23 relative width).
                      // Writing either member replaces the other, so the last one on the wire
                      // wins.
                      this.widthSpecCase_ = 8;
                      // readUInt32 yields a Java int, so values above 2^31-1 come back negative,
                      // e.g. 4294967295 reads as -1.
                      widthSpec_ = stream.readUInt32();
                      continue;
                    case 72:
                      this.heightSpecCase_ = 9;
                      heightSpec_ = stream.readUInt32();
                      continue;
                    case 80:
                      bitField0_ |= 0x4000;
                      minHeight_ = stream.readUInt32();
                      continue;
                    case 88:
                      bitField0_ |= 0x8000;
                      maxLines_ = stream.readUInt32();
                      continue;
                    case 98:
                      {
                        RoundedCornersProto.RoundedCorners.Builder builder;
                        if ((bitField0_ & 0x10000) == 65536) {
                          builder = roundedCorners_.toBuilder();
                        } else {
                          builder = null;
                        }
                        RoundedCornersProto.RoundedCorners corners = roundedCorners_ = stream.readMessage(RoundedCornersProto.RoundedCorners.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(corners);
                          roundedCorners_ = builder.buildPartial();
                        }
                        bitField0_ |= 0x10000;
                        continue;
                      }
                    // 109 = (13 << 3) | 5, a 32-bit float.
                    case 109:
                      bitField0_ |= 0x20000;
                      opacity_ = stream.readFloat();
                      continue;
                    case 114:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 0x40000) == 262144) {
                          builder = (ShadowsProto.Shadow.Builder) shadow_.toBuilder();
                        } else {
                          builder = null;
                        }
                        ShadowsProto.Shadow shadow = shadow_ = stream.readMessage(ShadowsProto.Shadow.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(shadow);
                          shadow_ = (ShadowsProto.Shadow) builder.buildPartial();
                        }
                        bitField0_ |= 0x40000;
                        continue;
                      }
                    // 130 = (16 << 3) | 2. Every occurrence appends one condition; nothing is
                    // merged or deduplicated.
                    case 130:
                      {
                        // The list may be the shared empty default or frozen by MAKE_IMMUTABLE, so
                        // it is copied before the first add.
                        if (!conditions_.isModifiable()) {
                          conditions_ = GeneratedMessageLite.mutableCopy(conditions_);
                        }
                        conditions_.add(stream.readMessage(MediaQueriesProto.MediaQueryCondition.parser(),
                            lite));
                        continue;
                      }
                    case 138:
                      {
                        GeneratedMessageLite.Builder builder;
                        if ((bitField0_ & 8) == 8) {
                          builder = (ImageLoadingSettings.Builder) imageLoadingSettings_.toBuilder();
                        } else {
                          builder = null;
                        }
                        ImageLoadingSettings settings = imageLoadingSettings_ = stream.readMessage(ImageLoadingSettings.parser(),
                            lite);
                        if (builder != null) {
                          builder.mergeFrom(settings);
                          imageLoadingSettings_ = (ImageLoadingSettings) builder.buildPartial();
                        }
                        bitField0_ |= 8;
                        continue;
                      }
                    // 144 = (18 << 3) | 0, a varint enum. The later enum tags follow the same
                    // pattern for fields 19 to 24.
                    case 144:
                      {
                        int readEnum = stream.readEnum();
                        // An enum number this build does not know is kept as an unknown varint
                        // under field 18 rather than dropped, so reserializing still writes it.
                        // scaleType_ and its presence bit stay as they were.
                        if (ImagesProto.Image.ScaleType.forNumber(readEnum) == null) {
                          super.mergeVarintField(18, readEnum);
                          continue;
                        }
                        bitField0_ |= 0x80000;
                        scaleType_ = readEnum;
                        continue;
                      }
                    case 152:
                      {
                        int readEnum = stream.readEnum();
                        // An unknown number goes to the unknown fields under field 19.
                        // gravityHorizontal_ keeps its previous value.
                        if (GravityHorizontal.forNumber(readEnum) == null) {
                          super.mergeVarintField(19, readEnum);
                          continue;
                        }
                        bitField0_ |= 0x100000;
                        gravityHorizontal_ = readEnum;
                        continue;
                      }
                    case 160:
                      {
                        int readEnum = stream.readEnum();
                        if (GravityVertical.forNumber(readEnum) == null) {
                          super.mergeVarintField(20, readEnum);
                          continue;
                        }
                        bitField0_ |= 0x200000;
                        gravityVertical_ = readEnum;
                        continue;
                      }
                    case 168:
                      {
                        int readEnum = stream.readEnum();
                        if (TextAlignmentHorizontal.forNumber(readEnum) == null) {
                          super.mergeVarintField(21, readEnum);
                          continue;
                        }
                        bitField0_ |= 0x20;
                        textAlignmentHorizontal_ = readEnum;
                        continue;
                      }
                    case 176:
                      {
                        int readEnum = stream.readEnum();
                        if (TextAlignmentVertical.forNumber(readEnum) == null) {
                          super.mergeVarintField(22, readEnum);
                          continue;
                        }
                        bitField0_ |= 0x40;
                        textAlignmentVertical_ = readEnum;
                        continue;
                      }
                    case 184:
                      {
                        int readEnum = stream.readEnum();
                        // An unknown RelativeSize number is stored as an unknown field, and
                        // widthSpecCase_ is left untouched, so an earlier WIDTH value from the
                        // same stream survives.
                        if (RelativeSize.forNumber(readEnum) == null) {
                          super.mergeVarintField(23, readEnum);
                          continue;
                        }
                        this.widthSpecCase_ = 23;
                        widthSpec_ = readEnum;
                        continue;
                      }
                    case 192:
                      {
                        int readEnum = stream.readEnum();
                        if (RelativeSize.forNumber(readEnum) == null) {
                          super.mergeVarintField(24, readEnum);
                          continue;
                        }
                        this.heightSpecCase_ = 24;
                        heightSpec_ = readEnum;
                        continue;
                      }
                    default:
                      // parseUnknownField returns false on an end-group tag, which ends the parse.
                      // Any other unrecognized field is retained and parsing continues.
                      if (!parseUnknownField(getDefaultInstanceForType(), stream, lite, readTag)) {
                        break;
                      }
                      continue;
                  }
                  done = true;
                } catch (InvalidProtocolBufferException e) {
                  // The partially parsed message is attached to the protobuf exception, which
                  // becomes the cause of the runtime exception.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                  // Plain I/O failures are turned into an InvalidProtocolBufferException so
                  // callers see a single exception type.
                  throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                      .setUnfinishedMessage(this));
                }
              } catch (Throwable e) {
                throw e;
              }
            }
            break;
          }
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          // Double-checked locking. PARSER is volatile so other threads see the parser built under
          // the lock fully constructed.
          if (PARSER == null) {
            synchronized (Style.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
      // GET_DEFAULT_INSTANCE and a completed stream merge both arrive here.
      return DEFAULT_INSTANCE;
    }

    @Override
    public GradientsProto.Fill getBackground() {
      // Never returns null. An unset field yields the shared default instance, so use the
      // has-method to test presence.
      GradientsProto.Fill background_ = this.background_;
      return background_ == null ? GradientsProto.Fill.getDefaultInstance() : background_;
    }

    @Override
    public Borders getBorders() {
      Borders borders_ = this.borders_;
      return borders_ == null ? Borders.getDefaultInstance() : borders_;
    }

    @Override
    public int getColor() {
      return color_;
    }

    @Override
    public MediaQueriesProto.MediaQueryCondition getConditions(int i) {
      return conditions_.get(i);
    }

    @Override
    public int getConditionsCount() {
      return conditions_.size();
    }

    @Override
    public List<MediaQueriesProto.MediaQueryCondition> getConditionsList() {
      // Returns the backing list itself, not a copy.
      return conditions_;
    }

    public MediaQueriesProto.MediaQueryConditionOrBuilder getConditionsOrBuilder(int i) {
      return conditions_.get(i);
    }

    public List<? extends MediaQueriesProto.MediaQueryConditionOrBuilder> getConditionsOrBuilderList() {
      return conditions_;
    }

    @Override
    public Font getFont() {
      Font font_ = this.font_;
      return font_ == null ? Font.getDefaultInstance() : font_;
    }

    @Override
    public GravityHorizontal getGravityHorizontal() {
      // A stored number this build does not know maps to UNSPECIFIED rather than null.
      GravityHorizontal horizontal = GravityHorizontal.forNumber(gravityHorizontal_);
      return horizontal == null ? GravityHorizontal.GRAVITY_HORIZONTAL_UNSPECIFIED : horizontal;
    }

    @Override
    public GravityVertical getGravityVertical() {
      GravityVertical vertical = GravityVertical.forNumber(gravityVertical_);
      return vertical == null ? GravityVertical.GRAVITY_VERTICAL_UNSPECIFIED : vertical;
    }

    @Override
    public int getHeight() {
      // Also 0 when a relative height or nothing is set, so check getHeightSpecCase to tell these
      // apart from an explicit 0.
      if (heightSpecCase_ == 9) {
        return (Integer) heightSpec_;
      }
      return 0;
    }

    @Override
    public HeightSpecCase getHeightSpecCase() {
      // Only 0, 9 and 24 are ever stored here, so this does not return null.
      return HeightSpecCase.forNumber(heightSpecCase_);
    }

    @Override
    public ImageLoadingSettings getImageLoadingSettings() {
      ImageLoadingSettings imageLoadingSettings_ = this.imageLoadingSettings_;
      return imageLoadingSettings_ == null ? ImageLoadingSettings.getDefaultInstance() : imageLoadingSettings_;
    }
  }
}
