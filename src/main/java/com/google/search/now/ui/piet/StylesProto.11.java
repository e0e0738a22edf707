package com.google.search.now.ui.piet;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.Collections;
import java.util.List;

public final class StylesProto {

  /**
   * Style is extendable, so besides its declared fields it can carry registered extensions;
   * Builder mirrors this through ExtendableBuilder.
   */
  public static final class Style extends
      GeneratedMessageLite.ExtendableMessage<
        Style, Style.Builder> implements StyleOrBuilder {
    /**
     * This is the shared default every Builder starts from. Nothing may ever mutate it, which is
     * why each Builder mutator calls copyOnWrite before touching instance.
     */
    private static final Style DEFAULT_INSTANCE = new Style();

    // Static entry points through which Builder reaches Style's private mutators.
    static void accessSetImageLoadingSettings(Style style, ImageLoadingSettings settings) {
      style.setImageLoadingSettings(settings);
    }

    static void accessAddConditions(Style style, int i, MediaQueriesProto.MediaQueryCondition.Builder builder) {
      style.addConditions(i, builder);
    }

    static void accessSetMargins(Style style, EdgeWidths.Builder builder) {
      style.setMargins(builder);
    }

    static void accessAddConditions(Style style, int i, MediaQueriesProto.MediaQueryCondition condition) {
      style.addConditions(i, condition);
    }

    static void accessSetMargins(Style style, EdgeWidths widths) {
      style.setMargins(widths);
    }

    static void accessAddConditions(Style style, MediaQueriesProto.MediaQueryCondition.Builder builder) {
      style.addConditions(builder);
    }

    static void accessSetMaxLines(Style style, int i) {
      style.setMaxLines(i);
    }

    static void accessAddConditions(Style style, MediaQueriesProto.MediaQueryCondition condition) {
      style.addConditions(condition);
    }

    static void accessSetMinHeight(Style style, int i) {
      style.setMinHeight(i);
    }

    static void accessClearBackground(Style style) {
      style.clearBackground();
    }

    static void accessSetOpacity(Style style, float f) {
      style.setOpacity(f);
    }

    static void accessClearBorders(Style style) {
      style.clearBorders();
    }

    static void accessSetPadding(Style style, EdgeWidths.Builder builder) {
      style.setPadding(builder);
    }

    static void accessClearColor(Style style) {
      style.clearColor();
    }

    static void accessSetPadding(Style style, EdgeWidths widths) {
      style.setPadding(widths);
    }

    static void accessClearConditions(Style style) {
      style.clearConditions();
    }

    static void accessSetRelativeHeight(Style style, RelativeSize size) {
      style.setRelativeHeight(size);
    }

    static void accessClearFont(Style style) {
      style.clearFont();
    }

    static void accessSetRelativeWidth(Style style, RelativeSize size) {
      style.setRelativeWidth(size);
    }

    static void accessClearGravityHorizontal(Style style) {
      style.clearGravityHorizontal();
    }

    static void accessSetRoundedCorners(Style style, RoundedCornersProto.RoundedCorners.Builder builder) {
      style.setRoundedCorners(builder);
    }

    static void accessClearGravityVertical(Style style) {
      style.clearGravityVertical();
    }

    static void accessSetRoundedCorners(Style style, RoundedCornersProto.RoundedCorners corners) {
      style.setRoundedCorners(corners);
    }

    static void accessClearHeight(Style style) {
      style.clearHeight();
    }

    static void accessSetScaleType(Style style, ImagesProto.Image.ScaleType type) {
      style.setScaleType(type);
    }

    static void accessClearHeightSpec(Style style) {
      style.clearHeightSpec();
    }

    static void accessSetShadow(Style style, ShadowsProto.Shadow.Builder builder) {
      style.setShadow(builder);
    }

    static void accessClearImageLoadingSettings(Style style) {
      style.clearImageLoadingSettings();
    }

    static void accessSetShadow(Style style, ShadowsProto.Shadow shadow) {
      style.setShadow(shadow);
    }

    static void accessClearMargins(Style style) {
      style.clearMargins();
    }

    static void accessSetStyleId(Style style, String s) {
      style.setStyleId(s);
    }

    static void accessClearMaxLines(Style style) {
      style.clearMaxLines();
    }

    static void accessSetStyleIdBytes(Style style, ByteString string) {
      style.setStyleIdBytes(string);
    }

    static void accessClearMinHeight(Style style) {
      style.clearMinHeight();
    }

    static void accessSetTextAlignmentHorizontal(Style style, TextAlignmentHorizontal horizontal) {
      style.setTextAlignmentHorizontal(horizontal);
    }

    static void accessClearOpacity(Style style) {
      style.clearOpacity();
    }

    static void accessSetTextAlignmentVertical(Style style, TextAlignmentVertical vertical) {
      style.setTextAlignmentVertical(vertical);
    }

    static void accessClearPadding(Style style) {
      style.clearPadding();
    }

    static void accessSetWidth(Style style, int i) {
      style.setWidth(i);
    }

    static void accessClearRelativeHeight(Style style) {
      style.clearRelativeHeight();
    }

    /**
     * This gives Builder access to the shared default so its constructor can start from it without
     * a public accessor.
     */
    static Style defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static void accessClearRelativeWidth(Style style) {
      style.clearRelativeWidth();
    }

    static void accessClearRoundedCorners(Style style) {
      style.clearRoundedCorners();
    }

    static void accessClearScaleType(Style style) {
      style.clearScaleType();
    }

    static void accessClearShadow(Style style) {
      style.clearShadow();
    }

    static void accessClearStyleId(Style style) {
      style.clearStyleId();
    }

    /**
     * Every getter reads through to instance, and every write goes through Style's static access
     * methods. Each setter returns this so calls can be chained.
     */
    public static final class Builder extends
        GeneratedMessageLite.ExtendableBuilder<
          Style, Builder> implements StyleOrBuilder {
      private Builder() {
        // The builder starts out pointing at the shared DEFAULT_INSTANCE and only gets a private
        // copy on its first write, so a builder that is never written costs no copy.
        super(Style.defaultInstance());
      }
      @Override
      public HeightSpecCase getHeightSpecCase() {
        return instance.getHeightSpecCase();
      }
      /**
       * This clears whichever of height or relativeHeight is currently set, after which
       * getHeightSpecCase reports HEIGHTSPEC_NOT_SET.
       */
      public Builder clearHeightSpec() {
        // copyOnWrite runs before every mutation, so a message already returned by build(), or the
        // shared default the builder started from, is copied rather than changed. Any new mutator
        // must call it before touching instance, while read-only getters never do.
        copyOnWrite();
        Style.accessClearHeightSpec(instance);
        return this;
      }
      @Override
      public WidthSpecCase getWidthSpecCase() {
        return instance.getWidthSpecCase();
      }
      /**
       * This clears whichever of width or relativeWidth is currently set, after which
       * getWidthSpecCase reports WIDTHSPEC_NOT_SET.
       */
      public Builder clearWidthSpec() {
        copyOnWrite();
        Style.accessClearWidthSpec(instance);
        return this;
      }
      @Override
      public boolean hasStyleId() {
        return instance.hasStyleId();
      }
      @Override
      public String getStyleId() {
        return instance.getStyleId();
      }
      @Override
      public ByteString
          getStyleIdBytes() {
        return instance.getStyleIdBytes();
      }
      public Builder setStyleId(
          String value) {
        copyOnWrite();
        Style.accessSetStyleId(instance, value);
        return this;
      }
      public Builder clearStyleId() {
        copyOnWrite();
        Style.accessClearStyleId(instance);
        return this;
      }
      public Builder setStyleIdBytes(
          ByteString value) {
        copyOnWrite();
        Style.accessSetStyleIdBytes(instance, value);
        return this;
      }

      @Override
      public boolean hasColor() {
        return instance.hasColor();
      }
      @Override
      public int getColor() {
        return instance.getColor();
      }
      public Builder setColor(int value) {
        copyOnWrite();
        Style.accessSetColor(instance, value);
        return this;
      }
      public Builder clearColor() {
        copyOnWrite();
        Style.accessClearColor(instance);
        return this;
      }

      @Override
      public boolean hasBackground() {
        return instance.hasBackground();
      }
      @Override
      public GradientsProto.Fill getBackground() {
        return instance.getBackground();
      }

      public Builder setBackground(
          GradientsProto.Fill value) {
        copyOnWrite();
        Style.accessSetBackground(instance, value);
        return this;
      }

      public Builder setBackground(
          GradientsProto.Fill.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetBackground(instance, builderForValue);
        return this;
      }

      /**
       * Unlike setBackground, merging keeps fields already set in the current background and
       * overwrites only the fields that value sets. Repeated fields in value are appended, not
       * replaced.
       */
      public Builder mergeBackground(GradientsProto.Fill value) {
        copyOnWrite();
        Style.accessMergeBackground(instance, value);
        return this;
      }

      public Builder clearBackground() {
        copyOnWrite();
        Style.accessClearBackground(instance);
        return this;
      }

      @Override
      public boolean hasFont() {
        return instance.hasFont();
      }
      @Override
      public Font getFont() {
        return instance.getFont();
      }

      public Builder setFont(
          Font value) {
        copyOnWrite();
        Style.accessSetFont(instance, value);
        return this;
      }
      public Builder setFont(
          Font.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetFont(instance, builderForValue);
        return this;
      }

      public Builder mergeFont(Font value) {
        copyOnWrite();
        // This merges into the existing font instead of replacing it, so font fields not set in
        // value keep their current values.
        Style.accessMergeFont(instance, value);
        return this;
      }

      public Builder clearFont() {
        copyOnWrite();
        Style.accessClearFont(instance);
        return this;
      }

      @Override
      public boolean hasRoundedCorners() {
        return instance.hasRoundedCorners();
      }
      @Override
      public RoundedCornersProto.RoundedCorners getRoundedCorners() {
        return instance.getRoundedCorners();
      }

      public Builder setRoundedCorners(
          RoundedCornersProto.RoundedCorners value) {
        copyOnWrite();
        Style.accessSetRoundedCorners(instance, value);
        return this;
      }

      public Builder setRoundedCorners(
          RoundedCornersProto.RoundedCorners.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetRoundedCorners(instance, builderForValue);
        return this;
      }

      public Builder mergeRoundedCorners(RoundedCornersProto.RoundedCorners value) {
        copyOnWrite();
        Style.accessMergeRoundedCorners(instance, value);
        return this;
      }

      public Builder clearRoundedCorners() {
        copyOnWrite();
        Style.accessClearRoundedCorners(instance);
        return this;
      }

      @Override
      public boolean hasBorders() {
        return instance.hasBorders();
      }
      @Override
      public StylesProto.Borders getBorders() {
        return instance.getBorders();
      }

      public Builder setBorders(StylesProto.Borders value) {
        copyOnWrite();
        Style.accessSetBorders(instance, value);
        return this;
      }
      public Builder setBorders(
          StylesProto.Borders.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetBorders(instance, builderForValue);
        return this;
      }

      public Builder mergeBorders(StylesProto.Borders value) {
        copyOnWrite();
        Style.accessMergeBorders(instance, value);
        return this;
      }

      public Builder clearBorders() {
        copyOnWrite();
        Style.accessClearBorders(instance);
        return this;
      }

      @Override
      public boolean hasMargins() {
        return instance.hasMargins();
      }
      @Override
      public EdgeWidths getMargins() {
        return instance.getMargins();
      }

      public Builder setMargins(EdgeWidths value) {
        copyOnWrite();
        Style.accessSetMargins(instance, value);
        return this;
      }

      public Builder setMargins(
          EdgeWidths.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetMargins(instance, builderForValue);
        return this;
      }

      public Builder mergeMargins(EdgeWidths value) {
        copyOnWrite();
        // This merges into the current margins; any edge not set in value keeps its existing
        // width.
        Style.accessMergeMargins(instance, value);
        return this;
      }

      public Builder clearMargins() {
        copyOnWrite();
        Style.accessClearMargins(instance);
        return this;
      }

      @Override
      public boolean hasPadding() {
        return instance.hasPadding();
      }
      @Override
      public EdgeWidths getPadding() {
        return instance.getPadding();
      }

      public Builder setPadding(EdgeWidths value) {
        copyOnWrite();
        Style.accessSetPadding(instance, value);
        return this;
      }

      public Builder setPadding(
          EdgeWidths.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetPadding(instance, builderForValue);
        return this;
      }

      public Builder mergePadding(EdgeWidths value) {
        copyOnWrite();
        // This merges into the current padding; any edge not set in value keeps its existing
        // width.
        Style.accessMergePadding(instance, value);
        return this;
      }

      public Builder clearPadding() {
        copyOnWrite();
        Style.accessClearPadding(instance);
        return this;
      }

      @Override
      public boolean hasHeight() {
        return instance.hasHeight();
      }
      @Override
      public int getHeight() {
        return instance.getHeight();
      }

      public Builder setHeight(int value) {
        copyOnWrite();
        Style.accessSetHeight(instance, value);
        return this;
      }
      public Builder clearHeight() {
        copyOnWrite();
        Style.accessClearHeight(instance);
        return this;
      }
      @Override
      public boolean hasWidth() {
        return instance.hasWidth();
      }
      @Override
      public int getWidth() {
        return instance.getWidth();
      }
      public Builder setWidth(int value) {
        copyOnWrite();
        Style.accessSetWidth(instance, value);
        return this;
      }
      public Builder clearWidth() {
        copyOnWrite();
        Style.accessClearWidth(instance);
        return this;
      }

      @Override
      public boolean hasMaxLines() {
        return instance.hasMaxLines();
      }
      @Override
      public int getMaxLines() {
        return instance.getMaxLines();
      }
      public Builder setMaxLines(int value) {
        copyOnWrite();
        Style.accessSetMaxLines(instance, value);
        return this;
      }
      public Builder clearMaxLines() {
        copyOnWrite();
        Style.accessClearMaxLines(instance);
        return this;
      }

      @Override
      public boolean hasRelativeHeight() {
        return instance.hasRelativeHeight();
      }
      @Override
      public RelativeSize getRelativeHeight() {
        return instance.getRelativeHeight();
      }
      public Builder setRelativeHeight(RelativeSize value) {
        copyOnWrite();
        Style.accessSetRelativeHeight(instance, value);
        return this;
      }
      public Builder clearRelativeHeight() {
        copyOnWrite();
        Style.accessClearRelativeHeight(instance);
        return this;
      }
      @Override
      public boolean hasRelativeWidth() {
        return instance.hasRelativeWidth();
      }
      @Override
      public RelativeSize getRelativeWidth() {
        return instance.getRelativeWidth();
      }
      public Builder setRelativeWidth(RelativeSize value) {
        copyOnWrite();
        Style.accessSetRelativeWidth(instance, value);
        return this;
      }
      public Builder clearRelativeWidth() {
        copyOnWrite();
        Style.accessClearRelativeWidth(instance);
        return this;
      }
      @Override
      public boolean hasMinHeight() {
        return instance.hasMinHeight();
      }
      @Override
      public int getMinHeight() {
        return instance.getMinHeight();
      }
      public Builder setMinHeight(int value) {
        copyOnWrite();
        Style.accessSetMinHeight(instance, value);
        return this;
      }
      public Builder clearMinHeight() {
        copyOnWrite();
        Style.accessClearMinHeight(instance);
        return this;
      }

      @Override
      public boolean hasImageLoadingSettings() {
        return instance.hasImageLoadingSettings();
      }
      @Override
      public ImageLoadingSettings getImageLoadingSettings() {
        return instance.getImageLoadingSettings();
      }

      public Builder setImageLoadingSettings(
          ImageLoadingSettings value) {
        copyOnWrite();
        Style.accessSetImageLoadingSettings(instance, value);
        return this;
      }
      public Builder setImageLoadingSettings(
          ImageLoadingSettings.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetImageLoadingSettings(instance, builderForValue);
        return this;
      }
      public Builder mergeImageLoadingSettings(ImageLoadingSettings value) {
        copyOnWrite();
        Style.accessMergeImageLoadingSettings(instance, value);
        return this;
      }
      public Builder clearImageLoadingSettings() {
        copyOnWrite();
        Style.accessClearImageLoadingSettings(instance);
        return this;
      }

      @Override
      public List<MediaQueriesProto.MediaQueryCondition> getConditionsList() {
        // Wrapping the list stops callers from editing the builder's conditions directly. A direct
        // edit would bypass copyOnWrite and could alter a message already built from this builder.
        return Collections.unmodifiableList(
            instance.getConditionsList());
      }
      @Override
      public int getConditionsCount() {
        return instance.getConditionsCount();
      }
      @Override
      public MediaQueriesProto.MediaQueryCondition getConditions(int index) {
        return instance.getConditions(index);
      }
      /**
       * This replaces the condition at index in place. The count stays the same and no other entry
       * moves.
       */
      public Builder setConditions(
          int index, MediaQueriesProto.MediaQueryCondition value) {
        copyOnWrite();
        Style.accessSetConditions(instance, index, value);
        return this;
      }
      public Builder setConditions(
          int index, MediaQueriesProto.MediaQueryCondition.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetConditions(instance, index, builderForValue);
        return this;
      }
      /**
       * This appends to the end of the list. The index overloads below insert at the given
       * position and shift later conditions up by one.
       */
      public Builder addConditions(MediaQueriesProto.MediaQueryCondition value) {
        copyOnWrite();
        Style.accessAddConditions(instance, value);
        return this;
      }
      public Builder addConditions(
          int index, MediaQueriesProto.MediaQueryCondition value) {
        copyOnWrite();
        Style.accessAddConditions(instance, index, value);
        return this;
      }
      public Builder addConditions(
          MediaQueriesProto.MediaQueryCondition.Builder builderForValue) {
        copyOnWrite();
        Style.accessAddConditions(instance, builderForValue);
        return this;
      }
      public Builder addConditions(
          int index, MediaQueriesProto.MediaQueryCondition.Builder builderForValue) {
        copyOnWrite();
        Style.accessAddConditions(instance, index, builderForValue);
        return this;
      }
      /**
       * This appends the elements of values in iteration order after the existing conditions; an
       * empty iterable leaves the list unchanged.
       */
      public Builder addAllConditions(
          Iterable<? extends MediaQueriesProto.MediaQueryCondition> values) {
        copyOnWrite();
        Style.accessAddAllConditions(instance, values);
        return this;
      }
      public Builder clearConditions() {
        copyOnWrite();
        Style.accessClearConditions(instance);
        return this;
      }
      /**
       * Later conditions shift down by one. Removing while walking forward by index therefore
       * skips the entry that follows each removed one.
       */
      public Builder removeConditions(int index) {
        copyOnWrite();
        Style.accessRemoveConditions(instance, index);
        return this;
      }

      @Override
      public boolean hasGravityHorizontal() {
        return instance.hasGravityHorizontal();
      }
      @Override
      public GravityHorizontal getGravityHorizontal() {
        return instance.getGravityHorizontal();
      }
      public Builder setGravityHorizontal(GravityHorizontal value) {
        copyOnWrite();
        Style.accessSetGravityHorizontal(instance, value);
        return this;
      }
      public Builder clearGravityHorizontal() {
        copyOnWrite();
        Style.accessClearGravityHorizontal(instance);
        return this;
      }

      @Override
      public boolean hasGravityVertical() {
        return instance.hasGravityVertical();
      }
      @Override
      public GravityVertical getGravityVertical() {
        return instance.getGravityVertical();
      }
      public Builder setGravityVertical(GravityVertical value) {
        copyOnWrite();
        Style.accessSetGravityVertical(instance, value);
        return this;
      }
      public Builder clearGravityVertical() {
        copyOnWrite();
        Style.accessClearGravityVertical(instance);
        return this;
      }

      @Override
      public boolean hasShadow() {
        return instance.hasShadow();
      }
      @Override
      public ShadowsProto.Shadow getShadow() {
        return instance.getShadow();
      }

      public Builder setShadow(ShadowsProto.Shadow value) {
        copyOnWrite();
        Style.accessSetShadow(instance, value);
        return this;
      }
      public Builder setShadow(
          ShadowsProto.Shadow.Builder builderForValue) {
        copyOnWrite();
        Style.accessSetShadow(instance, builderForValue);
        return this;
      }
      public Builder mergeShadow(ShadowsProto.Shadow value) {
        copyOnWrite();
        Style.accessMergeShadow(instance, value);
        return this;
      }
      public Builder clearShadow() {
        copyOnWrite();
        Style.accessClearShadow(instance);
        return this;
      }

      @Override
      public boolean hasTextAlignmentHorizontal() {
        return instance.hasTextAlignmentHorizontal();
      }
      @Override
      public TextAlignmentHorizontal getTextAlignmentHorizontal() {
        return instance.getTextAlignmentHorizontal();
      }
      public Builder setTextAlignmentHorizontal(TextAlignmentHorizontal value) {
        copyOnWrite();
        Style.accessSetTextAlignmentHorizontal(instance, value);
        return this;
      }
      public Builder clearTextAlignmentHorizontal() {
        copyOnWrite();
        Style.accessClearTextAlignmentHorizontal(instance);
        return this;
      }

      @Override
      public boolean hasTextAlignmentVertical() {
        return instance.hasTextAlignmentVertical();
      }
      @Override
      public TextAlignmentVertical getTextAlignmentVertical() {
        return instance.getTextAlignmentVertical();
      }
      public Builder setTextAlignmentVertical(TextAlignmentVertical value) {
        copyOnWrite();
        Style.accessSetTextAlignmentVertical(instance, value);
        return this;
      }
      public Builder clearTextAlignmentVertical() {
        copyOnWrite();
        Style.accessClearTextAlignmentVertical(instance);
        return this;
      }

      @Override
      public boolean hasScaleType() {
        return instance.hasScaleType();
      }
      @Override
      public ImagesProto.Image.ScaleType getScaleType() {
        return instance.getScaleType();
      }
      public Builder setScaleType(ImagesProto.Image.ScaleType value) {
        copyOnWrite();
        Style.accessSetScaleType(instance, value);
        return this;
      }
      public Builder clearScaleType() {
        copyOnWrite();
        Style.accessClearScaleType(instance);
        return this;
      }

      @Override
      public boolean hasOpacity() {
        return instance.hasOpacity();
      }
      @Override
      public float getOpacity() {
        return instance.getOpacity();
      }
      public Builder setOpacity(float value) {
        copyOnWrite();
        Style.accessSetOpacity(instance, value);
        return this;
      }
      public Builder clearOpacity() {
        copyOnWrite();
        Style.accessClearOpacity(instance);
        return this;
      }
    }

    /**
     * This reports which of the height alternatives is set. HEIGHT and RELATIVE_HEIGHT carry the
     * field numbers of those members, and HEIGHTSPEC_NOT_SET is 0 when neither is set. Setting one
     * alternative replaces the other, so both are never held at once.
     */
    public enum HeightSpecCase implements Internal.EnumLite {
      HEIGHT(9),
      RELATIVE_HEIGHT(24),
      HEIGHTSPEC_NOT_SET(0);

      private final int value;

      HeightSpecCase(int value) {
        this.value = value;
      }

      /**
       * Any number other than 9, 24 or 0 gives null, not HEIGHTSPEC_NOT_SET, so callers that map
       * stored or received numbers must check for null.
       */
      public static HeightSpecCase forNumber(int value) {
        switch (value) {
          case 9:
            return HEIGHT;
          case 24:
            return RELATIVE_HEIGHT;
          case 0:
            return HEIGHTSPEC_NOT_SET;
          default:
            return null;
        }
      }

      @Override
      public int getNumber() {
        return value;
      }

      /**
       * This is an older name for forNumber and behaves exactly the same, including the null
       * result for unknown numbers.
       */
      @Deprecated
      public static HeightSpecCase valueOf(int value) {
        return forNumber(value);
      }
    }

    /**
     * Width follows the same pattern as height: WIDTH is 8, RELATIVE_WIDTH is 23, and 0 means
     * neither is set.
     */
    public enum WidthSpecCase implements Internal.EnumLite {
      WIDTH(8),
      RELATIVE_WIDTH(23),
      WIDTHSPEC_NOT_SET(0);

      private final int value;

      WidthSpecCase(int value) {
        this.value = value;
      }

      /**
       * Unknown numbers give null here too. For example, forNumber(9) is null for width even
       * though 9 is HEIGHT in the height case.
       */
      public static WidthSpecCase forNumber(int value) {
        switch (value) {
          case 8:
            return WIDTH;
          case 23:
            return RELATIVE_WIDTH;
          case 0:
            return WIDTHSPEC_NOT_SET;
          default:
            return null;
        }
      }

      @Override
      public int getNumber() {
        return value;
      }

      @Deprecated
      public static WidthSpecCase valueOf(int value) {
        return forNumber(value);
      }
    }
  }
}
