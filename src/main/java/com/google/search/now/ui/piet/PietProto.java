/*
 * Defines four lite protocol buffer messages, each with a Builder and an OrBuilder read interface:
 * PietSharedState holds lists of Stylesheet and Template, while Template and Frame each carry a
 * oneof that is either a stylesheet id string or an inline Stylesheet, and Frame also lists
 * templates and contents. Builders never change a message already built, because each edit calls
 * copyOnWrite before a private mutator. Parsing runs through the MERGE_FROM_STREAM case of each
 * dynamicMethod, which dispatches on wire tags. writeTo emits set fields by ascending field
 * number, then extensions where present, then unknown fields.
 */
package com.google.search.now.ui.piet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.search.now.ui.piet.MediaQueriesProto.MediaQueryCondition;
import com.google.search.now.ui.piet.MediaQueriesProto.MediaQueryConditionOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PietProto {
    /**
     * Private, so no instance is ever made; the outer class only groups the nested message types
     * and their read interfaces.
     */
    private PietProto() {}

    /**
     * Empty body: no extensions are declared at this level, so the registry passed in is left
     * exactly as it was.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {}

    /**
     * Message with two repeated fields, stylesheets as field 1 and templates as field 2, and
     * nothing else, so it needs no presence bits: a list counts as present when it is non-empty.
     * Instances come from newBuilder, parseFrom or getDefaultInstance, and all of these start from
     * the frozen DEFAULT_INSTANCE defined near the end of the class.
     */
    public static final class PietSharedState extends
            GeneratedMessageLite<PietSharedState, PietSharedState.Builder> implements
            PietSharedStateOrBuilder {
        /**
         * Both lists start as the shared immutable empty list; the first add or set replaces it
         * with a private modifiable copy through ensureStylesheetsIsMutable or
         * ensureTemplatesIsMutable, so an empty message does not need a list of its own.
         */
        private PietSharedState() {
            stylesheets_ = emptyProtobufList();
            templates_ = emptyProtobufList();
        }

        /**
         * Cache for the IS_INITIALIZED case: -1 means not yet computed, 0 means some nested
         * message failed its own check, 1 means all passed. It is written only when the caller
         * asks for memoization, and a cached 0 or 1 is returned without walking the lists again.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Field number 1 is the number passed to writeMessage and computeMessageSize; combined
         * with wire type 2 for length-delimited data it gives the parse tag (1 << 3) | 2 = 10.
         */
        public static final int STYLESHEETS_FIELD_NUMBER = 1;
        /**
         * Holds either the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private
         * modifiable copy; every mutator below goes through ensureStylesheetsIsMutable first,
         * except clearStylesheets, which swaps in the shared empty list instead.
         */
        private Internal.ProtobufList<Stylesheet> stylesheets_;
        
        /**
         * Returns the backing list itself, not a copy, so changes made later through the private
         * mutators on this same instance show through; once MAKE_IMMUTABLE has frozen the list,
         * any attempt to modify it through this reference fails.
         */
        @Override
        public List<Stylesheet> getStylesheetsList() {
            return stylesheets_;
        }

        /**
         * Same backing list as getStylesheetsList, only exposed with a wider element type; no copy
         * or wrapping is done.
         */
        public List<? extends StylesheetOrBuilder> getStylesheetsOrBuilderList() {
            return stylesheets_;
        }

        @Override
        public int getStylesheetsCount() {
            return stylesheets_.size();
        }

        /**
         * Plain indexed read; an index outside 0 to getStylesheetsCount() - 1 throws
         * IndexOutOfBoundsException from the list.
         */
        @Override
        public Stylesheet getStylesheets(int index) {
            return stylesheets_.get(index);
        }

        public StylesheetOrBuilder getStylesheetsOrBuilder(int index) {
            return stylesheets_.get(index);
        }

        /**
         * Copy on first write for the list: a parsed or built message has a frozen list, so the
         * first mutation copies it with mutableCopy and later mutations reuse that copy. For
         * example, after MAKE_IMMUTABLE has frozen [a, b], one add leaves the field holding a new
         * modifiable [a, b, c] while the frozen original is left as it was for anyone still
         * holding it.
         */
        private void ensureStylesheetsIsMutable() {
            if (!stylesheets_.isModifiable()) {
                stylesheets_ =
                    GeneratedMessageLite.mutableCopy(stylesheets_);
            }
        }

        /**
         * Checks for null before copying the list, so a rejected value leaves the field untouched;
         * the index must already exist, since set replaces an element rather than appending one.
         */
        private void setStylesheets(
                int index, Stylesheet value) {
            Objects.requireNonNull(value);
            ensureStylesheetsIsMutable();
            stylesheets_.set(index, value);
        }

        /**
         * Appends at the end; a null value throws NullPointerException from requireNonNull before
         * any copy of the list is made.
         */
        private void addStylesheets(Stylesheet value) {
            Objects.requireNonNull(value);
            ensureStylesheetsIsMutable();
            stylesheets_.add(value);
        }

        /**
         * Inserts at index and shifts later elements right; index may equal the current size,
         * which appends. For example, inserting x at 1 into [a, b] gives [a, x, b].
         */
        private void addStylesheets(
                int index, Stylesheet value) {
            Objects.requireNonNull(value);
            ensureStylesheetsIsMutable();
            stylesheets_.add(index, value);
        }

        /**
         * Bulk append: the list is made modifiable first, then AbstractMessageLite.addAll walks
         * values and appends each element in iteration order after the existing ones.
         */
        private void addAllStylesheets(
                Iterable<? extends Stylesheet> values) {
            ensureStylesheetsIsMutable();
            AbstractMessageLite.addAll(
                    values, stylesheets_);
        }

        /**
         * Replaces the field with the shared empty list instead of clearing in place, so a list
         * still shared with another message is never emptied through this one.
         */
        private void clearStylesheets() {
            stylesheets_ = emptyProtobufList();
        }

        /**
         * Removes by index and shifts later elements left: removing index 1 from [a, b, c] leaves
         * [a, c].
         */
        private void removeStylesheets(int index) {
            ensureStylesheetsIsMutable();
            stylesheets_.remove(index);
        }

        /**
         * The Builder-typed overloads store builderForValue.build(), a finished message, so later
         * edits to that builder do not reach this list. They have no requireNonNull step; a null
         * builder fails at the build() call instead.
         */
        private void setStylesheets(
                int index, Stylesheet.Builder builderForValue) {
            ensureStylesheetsIsMutable();
            stylesheets_.set(index,
                    builderForValue.build());
        }
        private void addStylesheets(Stylesheet.Builder builderForValue) {
            ensureStylesheetsIsMutable();
            stylesheets_.add(builderForValue.build());
        }
        private void addStylesheets(
                int index, Stylesheet.Builder builderForValue) {
            ensureStylesheetsIsMutable();
            stylesheets_.add(index, builderForValue.build());
        }

        /**
         * Field number 2; with wire type 2 it gives the parse tag (2 << 3) | 2 = 18.
         */
        public static final int TEMPLATES_FIELD_NUMBER = 2;
        /**
         * Templates list, managed exactly like stylesheets_: shared or frozen until
         * ensureTemplatesIsMutable copies it on the first change.
         */
        private Internal.ProtobufList<Template> templates_;
        
        /**
         * Returns the backing list without copying; after MAKE_IMMUTABLE it cannot be modified
         * through this reference.
         */
        @Override
        public List<Template> getTemplatesList() {
            return templates_;
        }

        public List<? extends TemplateOrBuilder> getTemplatesOrBuilderList() {
            return templates_;
        }

        @Override
        public int getTemplatesCount() {
            return templates_.size();
        }

        @Override
        public Template getTemplates(int index) {
            return templates_.get(index);
        }

        public TemplateOrBuilder getTemplatesOrBuilder(int index) {
            return templates_.get(index);
        }

        /**
         * Same copy-on-first-write rule as ensureStylesheetsIsMutable; every templates mutator
         * except clearTemplates calls it before touching the list, so a frozen list is copied at
         * most once per run of edits.
         */
        private void ensureTemplatesIsMutable() {
            if (!templates_.isModifiable()) {
                templates_ =
                    GeneratedMessageLite.mutableCopy(templates_);
            }
        }

        /**
         * Null is rejected before the list is copied, and index must name an existing template.
         */
        private void setTemplates(
                int index, Template value) {
            Objects.requireNonNull(value);
            ensureTemplatesIsMutable();
            templates_.set(index, value);
        }

        /**
         * Appends one template; null throws before the list is touched.
         */
        private void addTemplates(Template value) {
            Objects.requireNonNull(value);
            ensureTemplatesIsMutable();
            templates_.add(value);
        }

        private void addTemplates(
                int index, Template value) {
            Objects.requireNonNull(value);
            ensureTemplatesIsMutable();
            templates_.add(index, value);
        }

        /**
         * Makes the list modifiable, then appends every element of values in iteration order
         * through AbstractMessageLite.addAll.
         */
        private void addAllTemplates(
                Iterable<? extends Template> values) {
            ensureTemplatesIsMutable();
            AbstractMessageLite.addAll(
                    values, templates_);
        }

        /**
         * Swaps in the shared empty list; the old list, which may still belong to another message,
         * is not modified.
         */
        private void clearTemplates() {
            templates_ = emptyProtobufList();
        }

        /**
         * Index must be in range; templates after it move down by one position.
         */
        private void removeTemplates(int index) {
            ensureTemplatesIsMutable();
            templates_.remove(index);
        }

        private void setTemplates(
                int index, Template.Builder builderForValue) {
            ensureTemplatesIsMutable();
            templates_.set(index,
                    builderForValue.build());
        }
        private void addTemplates(Template.Builder builderForValue) {
            ensureTemplatesIsMutable();
            templates_.add(builderForValue.build());
        }
        private void addTemplates(
                int index, Template.Builder builderForValue) {
            ensureTemplatesIsMutable();
            templates_.add(index, builderForValue.build());
        }

        /**
         * Writes every stylesheet as field 1, then every template as field 2, each as a
         * length-delimited nested message, and finally any unknown fields kept from parsing. An
         * empty message therefore writes zero bytes unless it carried unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < stylesheets_.size(); i++) {
                output.writeMessage(1, stylesheets_.get(i));
            }
            for (int i = 0; i < templates_.size(); i++) {
                output.writeMessage(2, templates_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 in memoizedSerializedSize means the size has not been computed; any
            // other value is returned at once, which relies on the message not changing after the
            // first call.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each element costs a tag byte, a length varint and its own size: a 5-byte stylesheet
            // adds 1 + 1 + 5 = 7, and a 200-byte one adds 1 + 2 + 200 = 203 because 200 needs a
            // two-byte varint.
            for (int i = 0; i < stylesheets_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, stylesheets_.get(i));
            }
            for (int i = 0; i < templates_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, templates_.get(i));
            }
            // Unknown fields are counted as well, so the cached total matches exactly what writeTo
            // emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to
         * GeneratedMessageLite.parseFrom, which fills a new instance through dynamicMethod;
         * malformed input surfaces as InvalidProtocolBufferException.
         */
        public static PietSharedState parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is handed down to the readMessage calls in MERGE_FROM_STREAM, where the
         * nested Stylesheet and Template parsers receive it.
         */
        public static PietSharedState parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PietSharedState parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PietSharedState parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the rest of the stream as one message; parseDelimitedFrom is the variant for
         * streams that hold several messages one after another.
         */
        public static PietSharedState parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PietSharedState parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message, so
         * consecutive length-prefixed messages can be read from the same stream.
         */
        public static PietSharedState parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PietSharedState parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * CodedInputStream variant: parsing starts from the stream's current position.
         */
        public static PietSharedState parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PietSharedState parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so both lists are empty; the Builder's first edit
         * copies the instance before changing it, leaving the shared default intact.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges prototype into a fresh builder; because both lists start empty, appending the
         * prototype's elements yields the same contents as prototype.
         */
        public static Builder newBuilder(PietSharedState prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for PietSharedState: it wraps an instance, forwards reads to it, and each
         * write calls copyOnWrite before the private mutator and returns this for chaining, so a
         * message already returned by build() is not changed by later edits.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    PietSharedState, Builder> implements
                PietSharedStateOrBuilder {
            
            /**
             * Private; builders are obtained from newBuilder, toBuilder or the NEW_BUILDER case of
             * dynamicMethod.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Wraps the instance's list in an unmodifiable view so edits cannot skip copyOnWrite;
             * use the Builder's add, set and remove methods to change the stylesheets.
             */
            @Override
            public List<Stylesheet> getStylesheetsList() {
                return Collections.unmodifiableList(
                    instance.getStylesheetsList());
            }

            @Override
            public int getStylesheetsCount() {
                return instance.getStylesheetsCount();
            }
            
            @Override
            public Stylesheet getStylesheets(int index) {
                return instance.getStylesheets(index);
            }
            
            /**
             * copyOnWrite must come before the mutator: calling the private method on a built
             * instance would alter a message that a caller already holds.
             */
            public Builder setStylesheets(
                int index, Stylesheet value) {
                copyOnWrite();
                instance.setStylesheets(index, value);
                return this;
            }
            public Builder addStylesheets(Stylesheet value) {
                copyOnWrite();
                instance.addStylesheets(value);
                return this;
            }
            public Builder addStylesheets(
                int index, Stylesheet value) {
                copyOnWrite();
                instance.addStylesheets(index, value);
                return this;
            }
            /**
             * Bulk append after copyOnWrite; elements go to the end in the iteration order of
             * values.
             */
            public Builder addAllStylesheets(
                Iterable<? extends Stylesheet> values) {
                copyOnWrite();
                instance.addAllStylesheets(values);
                return this;
            }
            /**
             * Resets the stylesheets of the builder's current instance only; a message built
             * earlier keeps its own stylesheets.
             */
            public Builder clearStylesheets() {
                copyOnWrite();
                instance.clearStylesheets();
                return this;
            }
            public Builder removeStylesheets(int index) {
                copyOnWrite();
                instance.removeStylesheets(index);
                return this;
            }

            /**
             * Builder-typed overloads call build() once here and pass the finished message on to
             * the instance.
             */
            public Builder setStylesheets(
                    int index, Stylesheet.Builder builderForValue) {
                copyOnWrite();
                instance.setStylesheets(index,
                        builderForValue.build());
                return this;
            }
            public Builder addStylesheets(Stylesheet.Builder builderForValue) {
                copyOnWrite();
                instance.addStylesheets(builderForValue.build());
                return this;
            }
            public Builder addStylesheets(
                    int index, Stylesheet.Builder builderForValue) {
                copyOnWrite();
                instance.addStylesheets(index,
                        builderForValue.build());
                return this;
            }

            /**
             * Read-only view of the templates; changes must go through the Builder's template
             * methods.
             */
            @Override
            public List<Template> getTemplatesList() {
                return Collections.unmodifiableList(
                    instance.getTemplatesList());
            }

            @Override
            public int getTemplatesCount() {
                return instance.getTemplatesCount();
            }
            
            @Override
            public Template getTemplates(int index) {
                return instance.getTemplates(index);
            }
            
            public Builder setTemplates(
                int index, Template value) {
                copyOnWrite();
                instance.setTemplates(index, value);
                return this;
            }
            public Builder addTemplates(Template value) {
                copyOnWrite();
                instance.addTemplates(value);
                return this;
            }
            public Builder addTemplates(
                int index, Template value) {
                copyOnWrite();
                instance.addTemplates(index, value);
                return this;
            }
            public Builder addAllTemplates(
                Iterable<? extends Template> values) {
                copyOnWrite();
                instance.addAllTemplates(values);
                return this;
            }
            /**
             * Empties the templates of the builder's instance; its stylesheets are untouched.
             */
            public Builder clearTemplates() {
                copyOnWrite();
                instance.clearTemplates();
                return this;
            }
            public Builder removeTemplates(int index) {
                copyOnWrite();
                instance.removeTemplates(index);
                return this;
            }

            public Builder setTemplates(
                    int index, Template.Builder builderForValue) {
                copyOnWrite();
                instance.setTemplates(index,
                        builderForValue.build());
                return this;
            }
            public Builder addTemplates(Template.Builder builderForValue) {
                copyOnWrite();
                instance.addTemplates(builderForValue.build());
                return this;
            }
            public Builder addTemplates(
                    int index, Template.Builder builderForValue) {
                copyOnWrite();
                instance.addTemplates(index,
                        builderForValue.build());
                return this;
            }

        }

        /**
         * Single dispatch point that the GeneratedMessageLite base class calls for creation,
         * initialization checks, freezing, builder creation, merging, stream parsing and parser
         * lookup. The meaning of the return value depends on the case, and a method kind with no
         * case here falls through to UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Fresh mutable message with empty lists, used as the target of building and
                // parsing.
                case NEW_MUTABLE_INSTANCE: {
                    return new PietSharedState();
                }
                // Returns DEFAULT_INSTANCE to mean initialized and null to mean not initialized,
                // so callers only test the result against null; a cached 1 or 0 answers without
                // walking the lists.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // arg0 carries whether to cache the answer; the loops return null at the first
                    // nested stylesheet or template whose own isInitialized is false, recording 0
                    // only if caching was requested.
                    boolean shouldMemoize = (Boolean) arg0;
                    for (int i = 0; i < getStylesheetsCount(); i++) {
                        if (!getStylesheets(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    for (int i = 0; i < getTemplatesCount(); i++) {
                        if (!getTemplates(i).isInitialized()) {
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
                // Freezes both lists in place, so any later mutator has to copy them first through
                // the ensure methods.
                case MAKE_IMMUTABLE: {
                    stylesheets_.makeImmutable();
                    templates_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new PietSharedState.Builder();
                }
                // arg0 is the visitor and arg1 the other message; visitList combines or compares
                // the two lists according to the visitor, and the results are assigned back to
                // this message's fields.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    PietSharedState other = (PietSharedState) arg1;
                    stylesheets_ = visitor.visitList(stylesheets_, other.stylesheets_);
                    templates_ = visitor.visitList(templates_, other.templates_);
                    return this;
                }
                // Reads fields from arg0 until the end of input and adds them into this message,
                // so repeated occurrences of either field accumulate rather than overwrite.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of the input, which ends the loop; any
                            // other value packs a field number and a wire type.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10 = (1 << 3) | 2: field 1, length-delimited. Each occurrence
                                // parses one Stylesheet and appends it, copying a frozen list
                                // first.
                                case 10: {
                                    if (!stylesheets_.isModifiable()) {
                                        stylesheets_ = GeneratedMessageLite.mutableCopy(stylesheets_);
                                    }
                                    stylesheets_.add(input.readMessage(Stylesheet.parser(), extensionRegistry));
                                    break;
                                }
                                // 18 = (2 << 3) | 2: field 2, one Template appended per
                                // occurrence.
                                case 18: {
                                    if (!templates_.isModifiable()) {
                                        templates_ = GeneratedMessageLite.mutableCopy(templates_);
                                    }
                                    templates_.add(input.readMessage(Template.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // Tags not listed are stored as unknown fields so writeTo can
                                    // emit them again; parseUnknownField returns false for an
                                    // end-group tag, which stops the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException carrying the same message, so both
                        // failure paths wrap the same exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // The returned value only marks success; the parsed data lives in this
                    // instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation: the volatile PARSER is read once without the
                    // lock, and only if it is null is it read again under the class lock and
                    // created, so at most one parser is ever stored.
                    Parser<PietSharedState> parser = PARSER;
                    if (parser == null) {
                        synchronized (PietSharedState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<PietSharedState>(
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
         * Package-private helper that calls the private mutator directly on instance with no
         * copyOnWrite, so the change is seen by everything that holds that instance; values is a
         * raw Iterable, so its element type is not checked at compile time.
         */
        static void appendStylesheetList(PietSharedState instance, Iterable values) {
            instance.addAllStylesheets(values);
        }

        /**
         * Inserts builder.build() at index, shifting later stylesheets right.
         */
        static void insertStylesheetBuilder(PietSharedState instance, int index, Stylesheet.Builder builder) {
            instance.addStylesheets(index, builder);
        }

        static void insertStylesheet(PietSharedState instance, int index, Stylesheet value) {
            instance.addStylesheets(index, value);
        }

        /**
         * Appends builder.build() at the end of the stylesheets.
         */
        static void appendStylesheetBuilder(PietSharedState instance, Stylesheet.Builder builder) {
            instance.addStylesheets(builder);
        }

        static void appendStylesheet(PietSharedState instance, Stylesheet value) {
            instance.addStylesheets(value);
        }

        /**
         * Template counterpart of appendStylesheetList, also acting directly on instance.
         */
        static void appendTemplateList(PietSharedState instance, Iterable values) {
            instance.addAllTemplates(values);
        }

        /**
         * Inserts builder.build() at index among the templates.
         */
        static void insertTemplateBuilder(PietSharedState instance, int index, Template.Builder builder) {
            instance.addTemplates(index, builder);
        }

        static void insertTemplate(PietSharedState instance, int index, Template value) {
            instance.addTemplates(index, value);
        }

        static void appendTemplateBuilder(PietSharedState instance, Template.Builder builder) {
            instance.addTemplates(builder);
        }

        static void appendTemplate(PietSharedState instance, Template value) {
            instance.addTemplates(value);
        }

        /**
         * Replaces the stylesheets with the shared empty list on instance itself.
         */
        static void clearStylesheetList(PietSharedState instance) {
            instance.clearStylesheets();
        }

        /**
         * Removes the stylesheet at index; later entries move down by one.
         */
        static void removeStylesheetAt(PietSharedState instance, int index) {
            instance.removeStylesheets(index);
        }

        /**
         * Replaces the element at index with builder.build(); the index must already exist.
         */
        static void replaceStylesheetBuilder(PietSharedState instance, int index, Stylesheet.Builder builder) {
            instance.setStylesheets(index, builder);
        }

        static void replaceStylesheet(PietSharedState instance, int index, Stylesheet value) {
            instance.setStylesheets(index, value);
        }

        /**
         * Replaces the templates with the shared empty list on instance itself.
         */
        static void clearTemplateList(PietSharedState instance) {
            instance.clearTemplates();
        }

        /**
         * Removes the template at index; later templates move down by one.
         */
        static void removeTemplateAt(PietSharedState instance, int index) {
            instance.removeTemplates(index);
        }

        static void replaceTemplateBuilder(PietSharedState instance, int index, Template.Builder builder) {
            instance.setTemplates(index, builder);
        }

        static void replaceTemplate(PietSharedState instance, int index, Template value) {
            instance.setTemplates(index, value);
        }

        /**
         * Returns the shared frozen default, the same object getDefaultInstance returns.
         */
        static PietSharedState defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private static final PietSharedState DEFAULT_INSTANCE;
        static {
            // Created once at class load and frozen right away; newBuilder, the parseFrom
            // overloads and GET_DEFAULT_INSTANCE all share it, which is why its lists are frozen.
            PietSharedState defaultInstance = new PietSharedState();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static PietSharedState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so a parser published inside the synchronized block of GET_PARSER is seen fully
         * by threads that read it without the lock.
         */
        private static volatile Parser<PietSharedState> PARSER;

        /**
         * getParserForType reaches the GET_PARSER case of dynamicMethod, which creates the parser
         * on first use.
         */
        public static Parser<PietSharedState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view implemented by both PietSharedState and its Builder, so code that only reads
     * can accept either.
     */
    public interface PietSharedStateOrBuilder extends
            MessageLiteOrBuilder {

        List<Stylesheet> 
            getStylesheetsList();
        Stylesheet getStylesheets(int index);
        int getStylesheetsCount();
        List<Template> 
            getTemplatesList();
        Template getTemplates(int index);
        int getTemplatesCount();
    }
    /**
     * Extendable message with a template id (field 1), a oneof choosing a stylesheet id (field 2)
     * or an inline Stylesheet (field 3), child default style ids (field 4), an element (field 6)
     * and repeated conditions (field 8). Singular fields record presence in bitField0_, while the
     * oneof records which branch is set in templateStylesheetCase_.
     */
    public static final class Template extends
            GeneratedMessageLite.ExtendableMessage<
                    Template, Template.Builder> implements
            TemplateOrBuilder {
        /**
         * Only the list and the string need starting values; message fields start null and the
         * oneof starts at case 0.
         */
        private Template() {
            conditions_ = emptyProtobufList();
            templateId_ = "";
        }

        /**
         * Presence bits: 0x01 for templateId, 0x08 for childDefaultStyleIds, 0x10 for element. A
         * bit is set by the setters, the merge methods and parsing, cleared by the matching clear
         * method, and OR-ed in when merging another Template.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int TEMPLATE_ID_FIELD_NUMBER = 1;
        /**
         * Never null: the constructor and clearTemplateId assign a String, and both setters reject
         * null.
         */
        private String templateId_;
        
        /**
         * Presence comes from the bit, not from the value, so an explicitly set empty id still
         * counts as present and is written: writeString(1, ...) then emits tag 10 and a zero
         * length, two bytes in all.
         */
        @Override
        public boolean hasTemplateId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        
        /**
         * Returns the stored string whether or not hasTemplateId is true; only hasTemplateId tells
         * an unset id from one set to the default value.
         */
        @Override
        public String getTemplateId() {
            return templateId_;
        }

        
        /**
         * Encodes the string as UTF-8 into a new ByteString on every call; an id of two ASCII
         * letters gives 2 bytes, while each non-ASCII code point takes two to four bytes.
         */
        @Override
        public ByteString
                getTemplateIdBytes() {
            return ByteString.copyFromUtf8(templateId_);
        }

        /**
         * Null is rejected before the bit is set, so a failed call leaves both presence and value
         * unchanged.
         */
        private void setTemplateId(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            templateId_ = value;
        }
        /**
         * Clears the bit and restores the default instance's value, so getTemplateId afterwards
         * reads the same as on a fresh Template.
         */
        private void clearTemplateId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            templateId_ = getDefaultInstance().getTemplateId();
        }

        /**
         * Decodes the bytes as UTF-8 once and stores the String, so later reads do not decode
         * again.
         */
        private void setTemplateIdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            templateId_ = value.toStringUtf8();
        }

        /**
         * Which oneof branch is set: 0 for none, 2 for stylesheet id, 3 for inline stylesheet. The
         * numbers equal the field numbers, so writeTo, parsing and
         * TemplateStylesheetCase.forNumber share them.
         */
        private int templateStylesheetCase_ = 0;
        /**
         * Holds a String when the case is 2, a Stylesheet when 3 and null when 0; readers cast
         * according to templateStylesheetCase_, so the two fields always change together.
         */
        private Object templateStylesheet_;
        /**
         * Public mirror of templateStylesheetCase_; getNumber returns the stored int unchanged.
         */
        public enum TemplateStylesheetCase implements Internal.EnumLite {
            STYLESHEET_ID(2),
            STYLESHEET(3),
            TEMPLATESTYLESHEET_NOT_SET(0);
            private final int value;
            private TemplateStylesheetCase(int value) {
                this.value = value;
            }
            
            /**
             * Same result as forNumber, including null for a number that names no branch.
             */
            @Deprecated
            public static TemplateStylesheetCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps 2, 3 and 0 to their constants and any other number, such as 1, to null.
             */
            public static TemplateStylesheetCase forNumber(int value) {
                switch (value) {
                    case 2: return STYLESHEET_ID;
                    case 3: return STYLESHEET;
                    case 0: return TEMPLATESTYLESHEET_NOT_SET;
                    default: return null;
                }
            }
            @Override
            public int getNumber() {
                return this.value;
            }
        };

        /**
         * Converts the stored int through forNumber; since only 0, 2 and 3 are ever stored in
         * templateStylesheetCase_, the result is never null.
         */
        @Override
        public TemplateStylesheetCase
                getTemplateStylesheetCase() {
            return TemplateStylesheetCase.forNumber(
                    templateStylesheetCase_);
        }

        /**
         * Resets both the case and the value whatever branch was set, unlike clearStylesheetId and
         * clearStylesheet, which act only on their own branch.
         */
        private void clearTemplateStylesheet() {
            templateStylesheetCase_ = 0;
            templateStylesheet_ = null;
        }

        public static final int STYLESHEET_ID_FIELD_NUMBER = 2;
        
        /**
         * True only while the oneof is on branch 2; setting an inline stylesheet makes this false.
         */
        @Override
        public boolean hasStylesheetId() {
            return templateStylesheetCase_ == 2;
        }
        
        /**
         * Falls back to the empty string when branch 2 is not active, so callers never receive
         * null and a Stylesheet is never cast to String.
         */
        @Override
        public String getStylesheetId() {
            String ref = "";
            if (templateStylesheetCase_ == 2) {
                ref = (String) templateStylesheet_;
            }
            return ref;
        }
        /**
         * Same fallback as getStylesheetId, encoded as a fresh UTF-8 ByteString.
         */
        @Override
        public ByteString
                getStylesheetIdBytes() {
            return ByteString.copyFromUtf8(
                (templateStylesheetCase_ == 2)
                    ? (String) templateStylesheet_
                    : "");
        }
        /**
         * Switches the oneof to branch 2 and overwrites the value, dropping any inline stylesheet:
         * after setStylesheet(s) then setStylesheetId("x"), hasStylesheet() is false and s is no
         * longer held.
         */
        private void setStylesheetId(
                String value) {
            Objects.requireNonNull(value);
            templateStylesheetCase_ = 2;
            templateStylesheet_ = value;
        }
        /**
         * Acts only when branch 2 is active; calling it while an inline stylesheet is set leaves
         * that stylesheet in place.
         */
        private void clearStylesheetId() {
            if (templateStylesheetCase_ == 2) {
                templateStylesheetCase_ = 0;
                templateStylesheet_ = null;
            }
        }

        /**
         * Byte form of setStylesheetId: decodes the UTF-8 once and moves the oneof to branch 2.
         */
        private void setStylesheetIdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            templateStylesheetCase_ = 2;
            templateStylesheet_ = value.toStringUtf8();
        }

        public static final int STYLESHEET_FIELD_NUMBER = 3;
        
        /**
         * True only while the oneof is on branch 3.
         */
        @Override
        public boolean hasStylesheet() {
            return templateStylesheetCase_ == 3;
        }
        
        /**
         * Returns the default Stylesheet rather than null when branch 3 is not active, so reads
         * can chain without a presence check.
         */
        @Override
        public Stylesheet getStylesheet() {
            if (templateStylesheetCase_ == 3) {
                return (Stylesheet) templateStylesheet_;
            }
            return Stylesheet.getDefaultInstance();
        }
        
        /**
         * Moves the oneof to branch 3; any stylesheet id held before is dropped because the same
         * Object field holds both branches.
         */
        private void setStylesheet(Stylesheet value) {
            Objects.requireNonNull(value);
            templateStylesheet_ = value;
            templateStylesheetCase_ = 3;
        }
        /**
         * Merges field by field only when an inline stylesheet other than the default instance is
         * already present; otherwise value simply replaces whatever the oneof held, including a
         * stylesheet id. For example, merging a value with two styles and no id into an existing
         * stylesheet with id "a" and one style gives id "a" and three styles, since lists append
         * and only set singular fields overwrite.
         */
        private void mergeStylesheet(Stylesheet value) {
            if (templateStylesheetCase_ == 3
                    && templateStylesheet_ != Stylesheet.getDefaultInstance()) {
                templateStylesheet_ = Stylesheet.newBuilder(
                    (Stylesheet) templateStylesheet_)
                            .mergeFrom(value).buildPartial();
            } else {
                templateStylesheet_ = value;
            }
            templateStylesheetCase_ = 3;
        }
        /**
         * Acts only on branch 3; a stylesheet id survives the call.
         */
        private void clearStylesheet() {
            if (templateStylesheetCase_ == 3) {
                templateStylesheetCase_ = 0;
                templateStylesheet_ = null;
            }
        }

        /**
         * Stores builderForValue.build() and moves the oneof to branch 3, replacing any stylesheet
         * id.
         */
        private void setStylesheet(
                Stylesheet.Builder builderForValue) {
            templateStylesheet_ = builderForValue.build();
            templateStylesheetCase_ = 3;
        }

        public static final int CHILD_DEFAULT_STYLE_IDS_FIELD_NUMBER = 4;
        /**
         * Null when unset; the getter substitutes the default instance, and presence is tracked by
         * bit 0x08 rather than by the reference.
         */
        private StylesProto.StyleIdsStack childDefaultStyleIds_;
        
        @Override
        public boolean hasChildDefaultStyleIds() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        
        /**
         * Never returns null: an unset field reads as the default StyleIdsStack.
         */
        @Override
        public StylesProto.StyleIdsStack
                getChildDefaultStyleIds() {
            return childDefaultStyleIds_ == null
                    ? StylesProto.StyleIdsStack.getDefaultInstance()
                    : childDefaultStyleIds_;
        }

        private void setChildDefaultStyleIds(
                StylesProto.StyleIdsStack value) {
            Objects.requireNonNull(value);
            childDefaultStyleIds_ = value;
            bitField0_ |= 0x00000008;
        }
        /**
         * Merges into the existing value only when one is set and is not the default instance;
         * otherwise value is stored as is. In both cases bit 0x08 ends up set.
         */
        private void mergeChildDefaultStyleIds(
                StylesProto.StyleIdsStack value) {
            if (childDefaultStyleIds_ != null &&
                    childDefaultStyleIds_ != StylesProto.StyleIdsStack.getDefaultInstance()) {
                childDefaultStyleIds_ =
                    StylesProto.StyleIdsStack.newBuilder(childDefaultStyleIds_).mergeFrom(value).buildPartial();
            } else {
                childDefaultStyleIds_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        /**
         * Both the reference and the bit are reset, so the getter goes back to returning the
         * default instance.
         */
        private void clearChildDefaultStyleIds() { 
            childDefaultStyleIds_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        private void setChildDefaultStyleIds(
                StylesProto.StyleIdsStack.Builder builderForValue) {
            childDefaultStyleIds_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        public static final int ELEMENT_FIELD_NUMBER = 6;
        /**
         * Element for this template, null when unset; bit 0x10 records presence.
         */
        private ElementsProto.Element element_;
        
        @Override
        public boolean hasElement() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        
        @Override
        public ElementsProto.Element getElement() {
            return element_ == null ? ElementsProto.Element.getDefaultInstance() : element_;
        }

        private void setElement(ElementsProto.Element value) {
            Objects.requireNonNull(value);
            element_ = value;
            bitField0_ |= 0x00000010;
        }
        /**
         * Same merge rule as mergeChildDefaultStyleIds: field-by-field merge into an existing
         * non-default element, else plain replacement, with bit 0x10 set afterwards.
         */
        private void mergeElement(ElementsProto.Element value) {
            if (element_ != null &&
                    element_ != ElementsProto.Element.getDefaultInstance()) {
                element_ =
                    ElementsProto.Element.newBuilder(element_).mergeFrom(value).buildPartial();
            } else {
                element_ = value;
            }
            bitField0_ |= 0x00000010;
        }
        /**
         * Drops the element and clears bit 0x10 together.
         */
        private void clearElement() { 
            element_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        private void setElement(
                ElementsProto.Element.Builder builderForValue) {
            element_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }

        public static final int CONDITIONS_FIELD_NUMBER = 8;
        /**
         * Conditions list (field 8), handled like the other repeated fields: shared or frozen
         * until ensureConditionsIsMutable copies it.
         */
        private Internal.ProtobufList<MediaQueryCondition> conditions_;
        
        @Override
        public List<MediaQueryCondition> getConditionsList() {
            return conditions_;
        }

        public List<? extends MediaQueryConditionOrBuilder> getConditionsOrBuilderList() {
            return conditions_;
        }

        @Override
        public int getConditionsCount() {
            return conditions_.size();
        }

        @Override
        public MediaQueryCondition getConditions(int index) {
            return conditions_.get(index);
        }

        public MediaQueryConditionOrBuilder getConditionsOrBuilder(int index) {
            return conditions_.get(index);
        }

        /**
         * Copies the list on the first mutation after parsing or building; later mutations reuse
         * the copy.
         */
        private void ensureConditionsIsMutable() {
            if (!conditions_.isModifiable()) {
                conditions_ =
                    GeneratedMessageLite.mutableCopy(conditions_);
            }
        }

        private void setConditions(
                int index, MediaQueryCondition value) {
            Objects.requireNonNull(value);
            ensureConditionsIsMutable();
            conditions_.set(index, value);
        }

        private void addConditions(MediaQueryCondition value) {
            Objects.requireNonNull(value);
            ensureConditionsIsMutable();
            conditions_.add(value);
        }

        /**
         * Inserts at index, shifting later conditions right; index may equal the size.
         */
        private void addConditions(
                int index, MediaQueryCondition value) {
            Objects.requireNonNull(value);
            ensureConditionsIsMutable();
            conditions_.add(index, value);
        }

        private void addAllConditions(
                Iterable<? extends MediaQueryCondition> values) {
            ensureConditionsIsMutable();
            AbstractMessageLite.addAll(
                    values, conditions_);
        }

        /**
         * Swaps in the shared empty list so a list shared with another message is not emptied.
         */
        private void clearConditions() {
            conditions_ = emptyProtobufList();
        }

        /**
         * Removes by position; later conditions move down by one.
         */
        private void removeConditions(int index) {
            ensureConditionsIsMutable();
            conditions_.remove(index);
        }

        private void setConditions(
                int index, MediaQueryCondition.Builder builderForValue) {
            ensureConditionsIsMutable();
            conditions_.set(index,
                    builderForValue.build());
        }
        private void addConditions(MediaQueryCondition.Builder builderForValue) {
            ensureConditionsIsMutable();
            conditions_.add(builderForValue.build());
        }
        private void addConditions(
                int index, MediaQueryCondition.Builder builderForValue) {
            ensureConditionsIsMutable();
            conditions_.add(index, builderForValue.build());
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The extension writer is created first so that extensions can be emitted after the
            // regular fields through writeUntil.
            GeneratedMessageLite.ExtendableMessage<Template, Template.Builder>.ExtensionWriter extensionWriter =
                    newExtensionWriter();
            // Fields are written in ascending number order: 1, the oneof branch 2 or 3, 4, 6, then
            // each condition as 8. The bit tests mean an unset id is skipped even though
            // templateId_ always holds a string.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeString(1, getTemplateId());
            }
            // At most one of the two oneof writes runs, because the case holds a single value.
            if (templateStylesheetCase_ == 2) {
                output.writeString(2, getStylesheetId());
            }
            if (templateStylesheetCase_ == 3) {
                output.writeMessage(3, (Stylesheet) templateStylesheet_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeMessage(4, getChildDefaultStyleIds());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeMessage(6, getElement());
            }
            for (int i = 0; i < conditions_.size(); i++) {
                output.writeMessage(8, conditions_.get(i));
            }
            // 536870912 is 2^29, one past the largest legal field number 536870911, so every
            // remaining extension is written here.
            extensionWriter.writeUntil(536870912, output);
            // Unknown fields captured during parsing go last.
            unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo term by term so the cached total equals the bytes written. For example,
         * a Template with only the template id "ab" costs 1 tag byte, 1 length byte and 2 data
         * bytes, 4 in total, plus any extensions and unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeStringSize(1, getTemplateId());
            }
            if (templateStylesheetCase_ == 2) {
                size += CodedOutputStream.computeStringSize(2, getStylesheetId());
            }
            if (templateStylesheetCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (Stylesheet) templateStylesheet_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeMessageSize(4, getChildDefaultStyleIds());
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeMessageSize(6, getElement());
            }
            for (int i = 0; i < conditions_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(8, conditions_.get(i));
            }
            // Extensions are sized separately because the regular-field sums above do not include
            // them.
            size += extensionsSerializedSize();
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload delegates to GeneratedMessageLite.parseFrom with
         * DEFAULT_INSTANCE as the prototype; when a registry is given, unknown tags can be matched
         * against the extensions it holds.
         */
        public static Template parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Template parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Template parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Template parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Template parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Template parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed variant for reading several Templates from one stream in sequence.
         */
        public static Template parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Template parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Template parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Template parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder over the empty default; no field is present and the oneof case is 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Builder preloaded by merging prototype into the empty default, so its bits, oneof branch
         * and lists come over through the merge path of VISIT.
         */
        public static Builder newBuilder(Template prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Extendable builder: besides the field methods below it inherits the extension setters of
         * ExtendableBuilder, and each field edit calls copyOnWrite first.
         */
        public static final class Builder extends
                GeneratedMessageLite.ExtendableBuilder<
                    Template, Builder> implements
                TemplateOrBuilder {
            
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasTemplateId() {
                return instance.hasTemplateId();
            }
            
            @Override
            public String getTemplateId() {
                return instance.getTemplateId();
            }
            /**
             * Both steps are needed: copyOnWrite detaches a built message, and the private setter
             * then rejects null and sets bit 0x01.
             */
            public Builder setTemplateId(
                String value) {
                copyOnWrite();
                instance.setTemplateId(value);
                return this;
            }
            public Builder clearTemplateId() {
                copyOnWrite();
                instance.clearTemplateId();
                return this;
            }
            
            public ByteString
                    getTemplateIdBytes() {
                return instance.getTemplateIdBytes();
            }
            public Builder setTemplateIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTemplateIdBytes(value);
                return this;
            }

            /**
             * Reports which oneof branch the wrapped instance holds without copying it.
             */
            public TemplateStylesheetCase
                    getTemplateStylesheetCase() {
                return instance.getTemplateStylesheetCase();
            }

            /**
             * Clears whichever branch is set; clearStylesheetId or clearStylesheet clear only
             * their own branch.
             */
            public Builder clearTemplateStylesheet() {
                copyOnWrite();
                instance.clearTemplateStylesheet();
                return this;
            }

            @Override
            public boolean hasStylesheetId() {
                return instance.hasStylesheetId();
            }
            
            @Override
            public String getStylesheetId() {
                return instance.getStylesheetId();
            }
            /**
             * Switches the oneof to the id branch, discarding any inline stylesheet held in the
             * builder.
             */
            public Builder setStylesheetId(
                String value) {
                copyOnWrite();
                instance.setStylesheetId(value);
                return this;
            }
            public Builder clearStylesheetId() {
                copyOnWrite();
                instance.clearStylesheetId();
                return this;
            }
            
            public ByteString
                    getStylesheetIdBytes() {
                return instance.getStylesheetIdBytes();
            }
            public Builder setStylesheetIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStylesheetIdBytes(value);
                return this;
            }

            @Override
            public boolean hasStylesheet() {
                return instance.hasStylesheet();
            }
            
            @Override
            public Stylesheet getStylesheet() {
                return instance.getStylesheet();
            }
            /**
             * Switches the oneof to the inline branch, discarding any stylesheet id.
             */
            public Builder setStylesheet(Stylesheet value) {
                copyOnWrite();
                instance.setStylesheet(value);
                return this;
            }
            public Builder setStylesheet(
                    Stylesheet.Builder builderForValue) {
                copyOnWrite();
                instance.setStylesheet(builderForValue);
                return this;
            }
            /**
             * Merges into an existing inline stylesheet or, if there is none, stores value,
             * replacing any stylesheet id.
             */
            public Builder mergeStylesheet(Stylesheet value) {
                copyOnWrite();
                instance.mergeStylesheet(value);
                return this;
            }
            public Builder clearStylesheet() {
                copyOnWrite();
                instance.clearStylesheet();
                return this;
            }

            @Override
            public boolean hasChildDefaultStyleIds() {
                return instance.hasChildDefaultStyleIds();
            }
            
            @Override
            public StylesProto.StyleIdsStack getChildDefaultStyleIds() {
                return instance.getChildDefaultStyleIds();
            }
            public Builder setChildDefaultStyleIds(StylesProto.StyleIdsStack value) {
                copyOnWrite();
                instance.setChildDefaultStyleIds(value);
                return this;
            }
            public Builder setChildDefaultStyleIds(
                    StylesProto.StyleIdsStack.Builder builderForValue) {
                copyOnWrite();
                instance.setChildDefaultStyleIds(builderForValue);
                return this;
            }
            /**
             * Merge follows mergeChildDefaultStyleIds on the instance: field by field when a
             * non-default value exists, replacement otherwise.
             */
            public Builder mergeChildDefaultStyleIds(StylesProto.StyleIdsStack value) {
                copyOnWrite();
                instance.mergeChildDefaultStyleIds(value);
                return this;
            }
            public Builder clearChildDefaultStyleIds() {
                copyOnWrite();
                instance.clearChildDefaultStyleIds();
                return this;
            }

            @Override
            public boolean hasElement() {
                return instance.hasElement();
            }
            
            @Override
            public ElementsProto.Element getElement() {
                return instance.getElement();
            }
            public Builder setElement(ElementsProto.Element value) {
                copyOnWrite();
                instance.setElement(value);
                return this;
            }
            public Builder setElement(
                    ElementsProto.Element.Builder builderForValue) {
                copyOnWrite();
                instance.setElement(builderForValue);
                return this;
            }
            /**
             * Combines value into the current element instead of replacing it when a non-default
             * element is already set.
             */
            public Builder mergeElement(ElementsProto.Element value) {
                copyOnWrite();
                instance.mergeElement(value);
                return this;
            }
            public Builder clearElement() {
                copyOnWrite();
                instance.clearElement();
                return this;
            }

            /**
             * Unmodifiable view of the conditions; edits go through addConditions, setConditions
             * and the other builder methods.
             */
            @Override
            public List<MediaQueryCondition> getConditionsList() {
                return Collections.unmodifiableList(
                    instance.getConditionsList());
            }

            @Override
            public int getConditionsCount() {
                return instance.getConditionsCount();
            }
            
            @Override
            public MediaQueryCondition getConditions(int index) {
                return instance.getConditions(index);
            }
            
            public Builder setConditions(
                int index, MediaQueryCondition value) {
                copyOnWrite();
                instance.setConditions(index, value);
                return this;
            }
            public Builder addConditions(MediaQueryCondition value) {
                copyOnWrite();
                instance.addConditions(value);
                return this;
            }
            public Builder addConditions(
                int index, MediaQueryCondition value) {
                copyOnWrite();
                instance.addConditions(index, value);
                return this;
            }
            /**
             * Appends every element of values in iteration order after copyOnWrite.
             */
            public Builder addAllConditions(
                Iterable<? extends MediaQueryCondition> values) {
                copyOnWrite();
                instance.addAllConditions(values);
                return this;
            }
            public Builder clearConditions() {
                copyOnWrite();
                instance.clearConditions();
                return this;
            }
            public Builder removeConditions(int index) {
                copyOnWrite();
                instance.removeConditions(index);
                return this;
            }

            public Builder setConditions(
                    int index, MediaQueryCondition.Builder builderForValue) {
                copyOnWrite();
                instance.setConditions(index,
                        builderForValue.build());
                return this;
            }
            public Builder addConditions(MediaQueryCondition.Builder builderForValue) {
                copyOnWrite();
                instance.addConditions(builderForValue.build());
                return this;
            }
            public Builder addConditions(
                    int index, MediaQueryCondition.Builder builderForValue) {
                copyOnWrite();
                instance.addConditions(index,
                        builderForValue.build());
                return this;
            }

        }
        /**
         * Dispatch point for the base class, structured like the one in PietSharedState, with
         * extra steps for the oneof and for extensions.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Template();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // Checks the inline stylesheet, the child default style ids and the element
                    // only when present, then the extensions; the first failure returns null and,
                    // if asked, caches 0.
                    boolean shouldMemoize = (Boolean) arg0;
                    if (hasStylesheet() && !getStylesheet().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasChildDefaultStyleIds() && !getChildDefaultStyleIds().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasElement() && !getElement().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Extensions are checked last, after the regular nested messages have passed.
                    if (!extensionsAreInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Freezes the conditions list; the singular fields are changed only by the private
                // mutators, which assign new references instead of editing held objects.
                case MAKE_IMMUTABLE: {
                    conditions_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Template.Builder();
                }
                // For each field the visitor returns the value to keep, given this and other's
                // values; visitString also receives both presence flags so it can tell a set empty
                // id from an unset one.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Template other = (Template) arg1;
                    templateId_ = visitor.visitString(hasTemplateId(), templateId_,
                            other.hasTemplateId(), other.templateId_);
                    childDefaultStyleIds_ = visitor.visitMessage(childDefaultStyleIds_, other.childDefaultStyleIds_);
                    element_ = visitor.visitMessage(element_, other.element_);
                    conditions_ = visitor.visitList(conditions_, other.conditions_);
                    // The oneof is visited according to other's branch only: visitOneofString and
                    // visitOneofMessage learn whether this message is on the same branch, and the
                    // not-set case tells the visitor whether this message has a branch set.
                    switch (other.getTemplateStylesheetCase()) {
                        case STYLESHEET_ID:
                            templateStylesheet_ = visitor.visitOneofString(templateStylesheetCase_ == 2,
                                    templateStylesheet_, other.templateStylesheet_);
                            break;
                        case STYLESHEET:
                            templateStylesheet_ = visitor.visitOneofMessage(templateStylesheetCase_ == 3,
                                    templateStylesheet_, other.templateStylesheet_);
                            break;
                        case TEMPLATESTYLESHEET_NOT_SET:
                            visitor.visitOneofNotSet(templateStylesheetCase_ != 0);
                            break;
                        default:
                            break;
                    }
                    // Only the merge visitor updates presence: a set branch in other replaces this
                    // case, and the bit fields are OR-ed, so with this at 0x01 and other at 0x10
                    // the result is 0x11. Other visitors leave the bits alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        if (other.templateStylesheetCase_ != 0) {
                            templateStylesheetCase_ = other.templateStylesheetCase_;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Parsing adds into this instance: strings are overwritten by later occurrences,
                // singular message fields merge with earlier ones, and conditions append.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10 = (1 << 3) | 2: template id. A later occurrence replaces an
                                // earlier one, and bit 0x01 is set even for an empty string.
                                case 10: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000001;
                                    templateId_ = value;
                                    break;
                                }
                                // 18 = (2 << 3) | 2: stylesheet id. It switches the oneof to
                                // branch 2, discarding an inline stylesheet read earlier, so the
                                // last oneof field in the input wins.
                                case 18: {
                                    String value = input.readString();
                                    templateStylesheetCase_ = 2;
                                    templateStylesheet_ = value;
                                    break;
                                }
                                // 26 = (3 << 3) | 2: inline stylesheet. If branch 3 is already
                                // active the new message is merged into the earlier one through a
                                // builder, so two occurrences combine; otherwise it simply
                                // replaces the oneof value.
                                case 26: {
                                    Stylesheet.Builder subBuilder = null;
                                    if (templateStylesheetCase_ == 3) {
                                        subBuilder = ((Stylesheet) templateStylesheet_).toBuilder();
                                    }
                                    templateStylesheet_ = input.readMessage(Stylesheet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((Stylesheet) templateStylesheet_);
                                        templateStylesheet_ = subBuilder.buildPartial();
                                    }
                                    templateStylesheetCase_ = 3;
                                    break;
                                }
                                // 34 = (4 << 3) | 2: child default style ids. The bit check
                                // decides whether to merge with an earlier occurrence, and the bit
                                // is set after the read.
                                case 34: {
                                    StylesProto.StyleIdsStack.Builder subBuilder = null;
                                    if ((bitField0_ & 0x00000008) == 0x00000008) {
                                        subBuilder = childDefaultStyleIds_.toBuilder();
                                    }
                                    childDefaultStyleIds_ = input.readMessage(
                                            StylesProto.StyleIdsStack.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(childDefaultStyleIds_);
                                        childDefaultStyleIds_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                // 50 = (6 << 3) | 2: element, merged with an earlier occurrence
                                // the same way, guarded by bit 0x10.
                                case 50: {
                                    ElementsProto.Element.Builder subBuilder = null;
                                    if ((bitField0_ & 0x00000010) == 0x00000010) {
                                        subBuilder = element_.toBuilder();
                                    }
                                    element_ = input.readMessage(ElementsProto.Element.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(element_);
                                        element_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                // 66 = (8 << 3) | 2: one condition appended per occurrence, after
                                // copying a frozen list.
                                case 66: {
                                    if (!conditions_.isModifiable()) {
                                        conditions_ = GeneratedMessageLite.mutableCopy(conditions_);
                                    }
                                    conditions_.add(input.readMessage(MediaQueryCondition.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // Other tags go to the extendable overload, which can parse
                                    // them as extensions found in the registry or keep them as
                                    // unknown fields; false ends the loop.
                                    if (!parseUnknownField(getDefaultInstanceForType(), input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partly parsed Template travels with the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // A non-null return marks success; the data is in this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Same lazy, lock-guarded creation of the shared parser as in PietSharedState.
                case GET_PARSER: {
                    Parser<Template> parser = PARSER;
                    if (parser == null) {
                        synchronized (Template.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<Template>(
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
         * The package-private static helpers below call the private mutators directly, with no
         * copyOnWrite, so the change applies to the very instance passed in. This one sets the
         * template id and bit 0x01.
         */
        static void assignTemplateId(Template instance, String value) {
            instance.setTemplateId(value);
        }

        /**
         * Sets the template id from UTF-8 bytes on instance.
         */
        static void assignTemplateIdBytes(Template instance, ByteString value) {
            instance.setTemplateIdBytes(value);
        }

        static Template defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Appends all values to instance's conditions; values is a raw Iterable.
         */
        static void appendConditionList(Template instance, Iterable values) {
            instance.addAllConditions(values);
        }

        /**
         * Inserts builder.build() at index among the conditions.
         */
        static void insertConditionBuilder(Template instance, int index, MediaQueryCondition.Builder builder) {
            instance.addConditions(index, builder);
        }

        static void insertCondition(Template instance, int index, MediaQueryCondition value) {
            instance.addConditions(index, value);
        }

        static void appendConditionBuilder(Template instance, MediaQueryCondition.Builder builder) {
            instance.addConditions(builder);
        }

        static void appendCondition(Template instance, MediaQueryCondition value) {
            instance.addConditions(value);
        }

        /**
         * Clears child default style ids and their presence bit on instance.
         */
        static void clearChildStyleIds(Template instance) {
            instance.clearChildDefaultStyleIds();
        }

        static void clearConditionList(Template instance) {
            instance.clearConditions();
        }

        /**
         * Clears the element and bit 0x10 on instance.
         */
        static void clearElementValue(Template instance) {
            instance.clearElement();
        }

        /**
         * Clears the inline stylesheet only if branch 3 is active; a stylesheet id stays.
         */
        static void clearStylesheetValue(Template instance) {
            instance.clearStylesheet();
        }

        /**
         * Clears the stylesheet id only if branch 2 is active.
         */
        static void clearStylesheetIdValue(Template instance) {
            instance.clearStylesheetId();
        }

        static void clearTemplateIdValue(Template instance) {
            instance.clearTemplateId();
        }

        /**
         * Clears whichever oneof branch is set.
         */
        static void clearTemplateStylesheetValue(Template instance) {
            instance.clearTemplateStylesheet();
        }

        /**
         * Merges into the child default style ids on instance, following
         * mergeChildDefaultStyleIds.
         */
        static void mergeChildStyleIds(Template instance, StylesProto.StyleIdsStack value) {
            instance.mergeChildDefaultStyleIds(value);
        }

        static void mergeElementValue(Template instance, ElementsProto.Element value) {
            instance.mergeElement(value);
        }

        /**
         * Merges into the inline stylesheet, replacing a stylesheet id if one was set.
         */
        static void mergeStylesheetValue(Template instance, Stylesheet value) {
            instance.mergeStylesheet(value);
        }

        /**
         * Removes the condition at index; later conditions move down.
         */
        static void removeConditionAt(Template instance, int index) {
            instance.removeConditions(index);
        }

        static void setChildStyleIdsBuilder(Template instance, StylesProto.StyleIdsStack.Builder builder) {
            instance.setChildDefaultStyleIds(builder);
        }

        static void setChildStyleIdsValue(Template instance, StylesProto.StyleIdsStack value) {
            instance.setChildDefaultStyleIds(value);
        }

        /**
         * Replaces the condition at index with builder.build().
         */
        static void replaceConditionBuilder(Template instance, int index, MediaQueryCondition.Builder builder) {
            instance.setConditions(index, builder);
        }

        static void replaceCondition(Template instance, int index, MediaQueryCondition value) {
            instance.setConditions(index, value);
        }

        static void setElementBuilder(Template instance, ElementsProto.Element.Builder builder) {
            instance.setElement(builder);
        }

        static void setElementValue(Template instance, ElementsProto.Element value) {
            instance.setElement(value);
        }

        static void setStylesheetBuilder(Template instance, Stylesheet.Builder builder) {
            instance.setStylesheet(builder);
        }

        static void setStylesheetValue(Template instance, Stylesheet value) {
            instance.setStylesheet(value);
        }

        /**
         * Switches instance's oneof to the stylesheet id branch.
         */
        static void setStylesheetIdValue(Template instance, String value) {
            instance.setStylesheetId(value);
        }

        static void setStylesheetIdBytesValue(Template instance, ByteString value) {
            instance.setStylesheetIdBytes(value);
        }

        private static final Template DEFAULT_INSTANCE;
        static {
            // Created once and frozen at class load; shared by newBuilder, parseFrom and
            // clearTemplateId, which reads its id as the default value.
            Template defaultInstance = new Template();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static Template getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for the unlocked first read in GET_PARSER.
         */
        private static volatile Parser<Template> PARSER;

        public static Parser<Template> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read methods common to Template and its Builder, including the extension reads inherited
     * from ExtendableMessageOrBuilder.
     */
    public interface TemplateOrBuilder extends
            GeneratedMessageLite.
                    ExtendableMessageOrBuilder<
                        Template, Template.Builder> {

        boolean hasTemplateId();
        String getTemplateId();
        ByteString
                getTemplateIdBytes();

        boolean hasStylesheetId();
        String getStylesheetId();
        ByteString
                getStylesheetIdBytes();

        boolean hasStylesheet();
        Stylesheet getStylesheet();

        boolean hasChildDefaultStyleIds();
        StylesProto.StyleIdsStack getChildDefaultStyleIds();

        boolean hasElement();
        ElementsProto.Element getElement();

        List<MediaQueryCondition> 
            getConditionsList();
        MediaQueryCondition getConditions(int index);
        int getConditionsCount();
        /**
         * Lets readers find the active oneof branch before calling the matching getter.
         */
        public Template.TemplateStylesheetCase getTemplateStylesheetCase();
    }
    /**
     * Non-extendable message with an optional stylesheet id (field 1), repeated styles (field 2)
     * and repeated media query conditions (field 3). Template and Frame hold it inline in their
     * oneofs, and PietSharedState keeps a list of them.
     */
    public static final class Stylesheet extends
            GeneratedMessageLite<Stylesheet, Stylesheet.Builder> implements
            StylesheetOrBuilder {
        /**
         * Lists start as the shared empty list and the id as a String, so no getter returns null.
         */
        private Stylesheet() {
            styles_ = emptyProtobufList();
            conditions_ = emptyProtobufList();
            stylesheetId_ = "";
        }

        /**
         * Only bit 0x01 is used, for stylesheetId; the lists need no bits.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int STYLESHEET_ID_FIELD_NUMBER = 1;
        /**
         * Presence is tracked by bit 0x01 here, unlike the stylesheet id of Template and Frame,
         * which is a oneof branch.
         */
        private String stylesheetId_;
        
        /**
         * Bit-based presence: an explicitly set empty id counts as present and is written.
         */
        @Override
        public boolean hasStylesheetId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        
        @Override
        public String getStylesheetId() {
            return stylesheetId_;
        }

        
        /**
         * Builds a new UTF-8 ByteString on each call.
         */
        @Override
        public ByteString
                getStylesheetIdBytes() {
            return ByteString.copyFromUtf8(stylesheetId_);
        }

        /**
         * Rejects null before touching the bit, so a failed call changes nothing.
         */
        private void setStylesheetId(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            stylesheetId_ = value;
        }
        /**
         * Clears the bit and restores the default instance's value.
         */
        private void clearStylesheetId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            stylesheetId_ = getDefaultInstance().getStylesheetId();
        }

        private void setStylesheetIdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            stylesheetId_ = value.toStringUtf8();
        }

        public static final int STYLES_FIELD_NUMBER = 2;
        /**
         * Styles (field 2), kept as a shared or frozen list until ensureStylesIsMutable copies it.
         */
        private Internal.ProtobufList<StylesProto.Style> styles_;
        
        @Override
        public List<StylesProto.Style> getStylesList() {
            return styles_;
        }

        public List<? extends StylesProto.StyleOrBuilder> getStylesOrBuilderList() {
            return styles_;
        }

        @Override
        public int getStylesCount() {
            return styles_.size();
        }

        @Override
        public StylesProto.Style getStyles(int index) {
            return styles_.get(index);
        }

        public StylesProto.StyleOrBuilder getStylesOrBuilder(int index) {
            return styles_.get(index);
        }

        /**
         * Copy on first write: only a frozen or shared list is copied, so several edits in a row
         * copy at most once.
         */
        private void ensureStylesIsMutable() {
            if (!styles_.isModifiable()) {
                styles_ =
                    GeneratedMessageLite.mutableCopy(styles_);
            }
        }

        /**
         * Replaces an existing element; the index must be less than getStylesCount().
         */
        private void setStyles(
                int index, StylesProto.Style value) {
            Objects.requireNonNull(value);
            ensureStylesIsMutable();
            styles_.set(index, value);
        }

        private void addStyles(StylesProto.Style value) {
            Objects.requireNonNull(value);
            ensureStylesIsMutable();
            styles_.add(value);
        }

        private void addStyles(
                int index, StylesProto.Style value) {
            Objects.requireNonNull(value);
            ensureStylesIsMutable();
            styles_.add(index, value);
        }

        private void addAllStyles(
                Iterable<? extends StylesProto.Style> values) {
            ensureStylesIsMutable();
            AbstractMessageLite.addAll(
                    values, styles_);
        }

        /**
         * Swaps in the shared empty list, leaving any list it was sharing unchanged.
         */
        private void clearStyles() {
            styles_ = emptyProtobufList();
        }

        /**
         * Removes by position; later styles move down by one.
         */
        private void removeStyles(int index) {
            ensureStylesIsMutable();
            styles_.remove(index);
        }

        private void setStyles(
                int index, StylesProto.Style.Builder builderForValue) {
            ensureStylesIsMutable();
            styles_.set(index,
                    builderForValue.build());
        }
        private void addStyles(StylesProto.Style.Builder builderForValue) {
            ensureStylesIsMutable();
            styles_.add(builderForValue.build());
        }
        private void addStyles(
                int index, StylesProto.Style.Builder builderForValue) {
            ensureStylesIsMutable();
            styles_.add(index, builderForValue.build());
        }

        public static final int CONDITIONS_FIELD_NUMBER = 3;
        /**
         * Conditions (field 3), managed like styles_.
         */
        private Internal.ProtobufList<MediaQueryCondition> conditions_;
        
        @Override
        public List<MediaQueryCondition> getConditionsList() {
            return conditions_;
        }

        public List<? extends MediaQueryConditionOrBuilder> getConditionsOrBuilderList() {
            return conditions_;
        }

        @Override
        public int getConditionsCount() {
            return conditions_.size();
        }

        @Override
        public MediaQueryCondition getConditions(int index) {
            return conditions_.get(index);
        }

        public MediaQueryConditionOrBuilder getConditionsOrBuilder(int index) {
            return conditions_.get(index);
        }

        /**
         * Copies a frozen or shared conditions list before the first change.
         */
        private void ensureConditionsIsMutable() {
            if (!conditions_.isModifiable()) {
                conditions_ =
                    GeneratedMessageLite.mutableCopy(conditions_);
            }
        }

        private void setConditions(
                int index, MediaQueryCondition value) {
            Objects.requireNonNull(value);
            ensureConditionsIsMutable();
            conditions_.set(index, value);
        }

        private void addConditions(MediaQueryCondition value) {
            Objects.requireNonNull(value);
            ensureConditionsIsMutable();
            conditions_.add(value);
        }

        private void addConditions(
                int index, MediaQueryCondition value) {
            Objects.requireNonNull(value);
            ensureConditionsIsMutable();
            conditions_.add(index, value);
        }

        private void addAllConditions(
                Iterable<? extends MediaQueryCondition> values) {
            ensureConditionsIsMutable();
            AbstractMessageLite.addAll(
                    values, conditions_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place.
         */
        private void clearConditions() {
            conditions_ = emptyProtobufList();
        }

        private void removeConditions(int index) {
            ensureConditionsIsMutable();
            conditions_.remove(index);
        }

        private void setConditions(
                int index, MediaQueryCondition.Builder builderForValue) {
            ensureConditionsIsMutable();
            conditions_.set(index,
                    builderForValue.build());
        }
        private void addConditions(MediaQueryCondition.Builder builderForValue) {
            ensureConditionsIsMutable();
            conditions_.add(builderForValue.build());
        }
        private void addConditions(
                int index, MediaQueryCondition.Builder builderForValue) {
            ensureConditionsIsMutable();
            conditions_.add(index, builderForValue.build());
        }

        /**
         * Writes the id only when bit 0x01 is set, then each style as field 2 and each condition
         * as field 3, then unknown fields; there is no extension step because this message is not
         * extendable.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeString(1, getStylesheetId());
            }
            for (int i = 0; i < styles_.size(); i++) {
                output.writeMessage(2, styles_.get(i));
            }
            for (int i = 0; i < conditions_.size(); i++) {
                output.writeMessage(3, conditions_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call. For example, the id "main" costs 1 + 1 + 4 = 6 bytes, and
         * each style adds a tag byte, a length varint and the style's own size.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeStringSize(1, getStylesheetId());
            }
            for (int i = 0; i < styles_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, styles_.get(i));
            }
            for (int i = 0; i < conditions_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, conditions_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to GeneratedMessageLite.parseFrom with DEFAULT_INSTANCE as prototype, like the
         * other messages here.
         */
        public static Stylesheet parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Stylesheet parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Stylesheet parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Stylesheet parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Stylesheet parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Stylesheet parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed Stylesheet from the stream.
         */
        public static Stylesheet parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Stylesheet parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Stylesheet parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Stylesheet parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder over the empty default: no id, no styles, no conditions.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Stylesheet prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for Stylesheet; each edit calls copyOnWrite first, so built Stylesheets keep
         * their contents.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    Stylesheet, Builder> implements
                StylesheetOrBuilder {
            
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasStylesheetId() {
                return instance.hasStylesheetId();
            }
            
            @Override
            public String getStylesheetId() {
                return instance.getStylesheetId();
            }
            /**
             * Sets bit 0x01 along with the value, so the id is written even when empty.
             */
            public Builder setStylesheetId(
                String value) {
                copyOnWrite();
                instance.setStylesheetId(value);
                return this;
            }
            public Builder clearStylesheetId() {
                copyOnWrite();
                instance.clearStylesheetId();
                return this;
            }
            
            public ByteString
                    getStylesheetIdBytes() {
                return instance.getStylesheetIdBytes();
            }
            public Builder setStylesheetIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStylesheetIdBytes(value);
                return this;
            }

            /**
             * Unmodifiable view of the styles; change them through the builder's style methods.
             */
            @Override
            public List<StylesProto.Style> getStylesList() {
                return Collections.unmodifiableList(
                    instance.getStylesList());
            }

            @Override
            public int getStylesCount() {
                return instance.getStylesCount();
            }
            
            @Override
            public StylesProto.Style getStyles(int index) {
                return instance.getStyles(index);
            }
            
            public Builder setStyles(
                int index, StylesProto.Style value) {
                copyOnWrite();
                instance.setStyles(index, value);
                return this;
            }
            public Builder addStyles(StylesProto.Style value) {
                copyOnWrite();
                instance.addStyles(value);
                return this;
            }
            public Builder addStyles(
                int index, StylesProto.Style value) {
                copyOnWrite();
                instance.addStyles(index, value);
                return this;
            }
            /**
             * Appends the styles in the iteration order of values after copyOnWrite.
             */
            public Builder addAllStyles(
                Iterable<? extends StylesProto.Style> values) {
                copyOnWrite();
                instance.addAllStyles(values);
                return this;
            }
            /**
             * Empties the styles of the builder's instance; conditions and id stay.
             */
            public Builder clearStyles() {
                copyOnWrite();
                instance.clearStyles();
                return this;
            }
            public Builder removeStyles(int index) {
                copyOnWrite();
                instance.removeStyles(index);
                return this;
            }

            public Builder setStyles(
                    int index, StylesProto.Style.Builder builderForValue) {
                copyOnWrite();
                instance.setStyles(index,
                        builderForValue.build());
                return this;
            }
            public Builder addStyles(StylesProto.Style.Builder builderForValue) {
                copyOnWrite();
                instance.addStyles(builderForValue.build());
                return this;
            }
            public Builder addStyles(
                    int index, StylesProto.Style.Builder builderForValue) {
                copyOnWrite();
                instance.addStyles(index,
                        builderForValue.build());
                return this;
            }

            /**
             * Unmodifiable view of the conditions; change them through the builder's condition
             * methods.
             */
            @Override
            public List<MediaQueryCondition> getConditionsList() {
                return Collections.unmodifiableList(
                    instance.getConditionsList());
            }

            @Override
            public int getConditionsCount() {
                return instance.getConditionsCount();
            }
            
            @Override
            public MediaQueryCondition getConditions(int index) {
                return instance.getConditions(index);
            }
            
            public Builder setConditions(
                int index, MediaQueryCondition value) {
                copyOnWrite();
                instance.setConditions(index, value);
                return this;
            }
            public Builder addConditions(MediaQueryCondition value) {
                copyOnWrite();
                instance.addConditions(value);
                return this;
            }
            public Builder addConditions(
                int index, MediaQueryCondition value) {
                copyOnWrite();
                instance.addConditions(index, value);
                return this;
            }
            public Builder addAllConditions(
                Iterable<? extends MediaQueryCondition> values) {
                copyOnWrite();
                instance.addAllConditions(values);
                return this;
            }
            public Builder clearConditions() {
                copyOnWrite();
                instance.clearConditions();
                return this;
            }
            public Builder removeConditions(int index) {
                copyOnWrite();
                instance.removeConditions(index);
                return this;
            }

            public Builder setConditions(
                    int index, MediaQueryCondition.Builder builderForValue) {
                copyOnWrite();
                instance.setConditions(index,
                        builderForValue.build());
                return this;
            }
            public Builder addConditions(MediaQueryCondition.Builder builderForValue) {
                copyOnWrite();
                instance.addConditions(builderForValue.build());
                return this;
            }
            public Builder addConditions(
                    int index, MediaQueryCondition.Builder builderForValue) {
                copyOnWrite();
                instance.addConditions(index,
                        builderForValue.build());
                return this;
            }

        }

        /**
         * Dispatch point for the base class; same structure as PietSharedState's, plus a presence
         * bit to merge in VISIT.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Stylesheet();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // Only the styles are checked for initialization; the first failing style
                    // returns null and, if asked, caches 0.
                    boolean shouldMemoize = (Boolean) arg0;
                    for (int i = 0; i < getStylesCount(); i++) {
                        if (!getStyles(i).isInitialized()) {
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
                // Freezes both lists; the id is a String and needs no freezing.
                case MAKE_IMMUTABLE: {
                    styles_.makeImmutable();
                    conditions_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Stylesheet.Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Stylesheet other = (Stylesheet) arg1;
                    // visitString gets both presence flags so the visitor can keep a set empty id;
                    // the lists go through visitList.
                    stylesheetId_ = visitor.visitString(hasStylesheetId(), stylesheetId_,
                            other.hasStylesheetId(), other.stylesheetId_);
                    styles_ = visitor.visitList(styles_, other.styles_);
                    conditions_ = visitor.visitList(conditions_, other.conditions_);
                    // Only the merge visitor ORs the presence bits, so an id set in other marks it
                    // present here too.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads until tag 0 or an end-group tag; the id is overwritten by later
                // occurrences while list elements append.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10 = (1 << 3) | 2: the id; the last occurrence wins and bit 0x01
                                // is set.
                                case 10: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000001;
                                    stylesheetId_ = value;
                                    break;
                                }
                                // 18 = (2 << 3) | 2: one Style appended per occurrence.
                                case 18: {
                                    if (!styles_.isModifiable()) {
                                        styles_ = GeneratedMessageLite.mutableCopy(styles_);
                                    }
                                    styles_.add(input.readMessage(StylesProto.Style.parser(), extensionRegistry));
                                    break;
                                }
                                // 26 = (3 << 3) | 2: one MediaQueryCondition appended per
                                // occurrence.
                                case 26: {
                                    if (!conditions_.isModifiable()) {
                                        conditions_ = GeneratedMessageLite.mutableCopy(conditions_);
                                    }
                                    conditions_.add(input.readMessage(MediaQueryCondition.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // Non-extendable overload: unrecognized tags are kept only as
                                    // unknown fields and are not matched against the registry.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the checked exception so it can leave dynamicMethod, with the
                        // partly parsed Stylesheet attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, lock-guarded creation of the shared parser.
                case GET_PARSER: {
                    Parser<Stylesheet> parser = PARSER;
                    if (parser == null) {
                        synchronized (Stylesheet.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<Stylesheet>(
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
         * The static helpers below mutate the given Stylesheet directly through the private
         * methods, skipping copyOnWrite, so the change lands on that very instance.
         */
        static void appendConditionList(Stylesheet instance, Iterable values) {
            instance.addAllConditions(values);
        }

        /**
         * Appends all values to the styles; values is a raw Iterable.
         */
        static void appendStyleList(Stylesheet instance, Iterable values) {
            instance.addAllStyles(values);
        }

        static void insertConditionBuilder(Stylesheet instance, int index, MediaQueryCondition.Builder builder) {
            instance.addConditions(index, builder);
        }

        static void insertCondition(Stylesheet instance, int index, MediaQueryCondition value) {
            instance.addConditions(index, value);
        }

        static void appendConditionBuilder(Stylesheet instance, MediaQueryCondition.Builder builder) {
            instance.addConditions(builder);
        }

        static void appendCondition(Stylesheet instance, MediaQueryCondition value) {
            instance.addConditions(value);
        }

        /**
         * Inserts builder.build() at index; later styles shift right.
         */
        static void insertStyleBuilder(Stylesheet instance, int index, StylesProto.Style.Builder builder) {
            instance.addStyles(index, builder);
        }

        static void insertStyle(Stylesheet instance, int index, StylesProto.Style value) {
            instance.addStyles(index, value);
        }

        static void appendStyleBuilder(Stylesheet instance, StylesProto.Style.Builder builder) {
            instance.addStyles(builder);
        }

        static void appendStyle(Stylesheet instance, StylesProto.Style value) {
            instance.addStyles(value);
        }

        static void clearConditionList(Stylesheet instance) {
            instance.clearConditions();
        }

        static void clearStyleList(Stylesheet instance) {
            instance.clearStyles();
        }

        /**
         * Clears the id and its presence bit on instance.
         */
        static void clearStylesheetIdValue(Stylesheet instance) {
            instance.clearStylesheetId();
        }

        static void removeConditionAt(Stylesheet instance, int index) {
            instance.removeConditions(index);
        }

        /**
         * Removes the style at index.
         */
        static void removeStyleAt(Stylesheet instance, int index) {
            instance.removeStyles(index);
        }

        static void replaceConditionBuilder(Stylesheet instance, int index, MediaQueryCondition.Builder builder) {
            instance.setConditions(index, builder);
        }

        static void replaceCondition(Stylesheet instance, int index, MediaQueryCondition value) {
            instance.setConditions(index, value);
        }

        static void replaceStyleBuilder(Stylesheet instance, int index, StylesProto.Style.Builder builder) {
            instance.setStyles(index, builder);
        }

        static void replaceStyle(Stylesheet instance, int index, StylesProto.Style value) {
            instance.setStyles(index, value);
        }

        /**
         * Sets the id and bit 0x01 on instance.
         */
        static void setStylesheetIdValue(Stylesheet instance, String value) {
            instance.setStylesheetId(value);
        }

        static void setStylesheetIdBytesValue(Stylesheet instance, ByteString value) {
            instance.setStylesheetIdBytes(value);
        }

        static Stylesheet defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private static final Stylesheet DEFAULT_INSTANCE;
        static {
            // Frozen right after creation; Template.getStylesheet and Frame.getStylesheet return
            // it when no inline stylesheet is set.
            Stylesheet defaultInstance = new Stylesheet();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static Stylesheet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for the unlocked read in GET_PARSER.
         */
        private static volatile Parser<Stylesheet> PARSER;

        public static Parser<Stylesheet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read methods shared by Stylesheet and its Builder.
     */
    public interface StylesheetOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasStylesheetId();
        String getStylesheetId();
        ByteString
                getStylesheetIdBytes();

        List<StylesProto.Style> 
            getStylesList();
        StylesProto.Style getStyles(int index);
        int getStylesCount();
        List<MediaQueryCondition> 
            getConditionsList();
        MediaQueryCondition getConditions(int index);
        int getConditionsCount();
    }
    /**
     * Extendable message with a tag string (field 1), a oneof of stylesheet id (field 2) or inline
     * Stylesheet (field 3), style references (4), repeated templates (5), actions (7), a ved
     * string (8) and repeated contents (10). Singular fields use bitField0_ and the oneof uses
     * frameStyleScopeCase_, as in Template.
     */
    public static final class Frame extends
            GeneratedMessageLite.ExtendableMessage<
                    Frame, Frame.Builder> implements
            FrameOrBuilder {
        /**
         * Both lists start shared and empty and both strings start as values, so their getters
         * never return null.
         */
        private Frame() {
            templates_ = emptyProtobufList();
            contents_ = emptyProtobufList();
            tag_ = "";
            ved_ = "";
        }

        /**
         * Presence bits: 0x01 tag, 0x08 styleReferences, 0x10 actions, 0x20 ved. Set by setters,
         * merges and parsing, cleared by the matching clear method, OR-ed in by merges.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int TAG_FIELD_NUMBER = 1;
        /**
         * Value of field 1; unrelated to the wire-tag local variable of the same name used while
         * parsing.
         */
        private String tag_;
        
        /**
         * Bit-based presence, so an explicitly set empty tag is written.
         */
        @Override
        public boolean hasTag() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        
        @Override
        public String getTag() {
            return tag_;
        }

        
        /**
         * Encodes to UTF-8 into a new ByteString on each call.
         */
        @Override
        public ByteString
                getTagBytes() {
            return ByteString.copyFromUtf8(tag_);
        }

        /**
         * Null is rejected before the bit changes.
         */
        private void setTag(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            tag_ = value;
        }
        /**
         * Clears bit 0x01 and restores the default instance's value.
         */
        private void clearTag() {
            bitField0_ = (bitField0_ & ~0x00000001);
            tag_ = getDefaultInstance().getTag();
        }

        /**
         * Decodes once and stores the result as a String.
         */
        private void setTagBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            tag_ = value.toStringUtf8();
        }

        /**
         * Active branch of the oneof: 0 none, 2 stylesheet id, 3 inline Stylesheet, matching the
         * field numbers.
         */
        private int frameStyleScopeCase_ = 0;
        /**
         * String for branch 2, Stylesheet for branch 3, null for 0; always changed together with
         * frameStyleScopeCase_.
         */
        private Object frameStyleScope_;
        /**
         * Public mirror of frameStyleScopeCase_, numbered like TemplateStylesheetCase.
         */
        public enum FrameStyleScopeCase implements Internal.EnumLite {
            STYLESHEET_ID(2),
            STYLESHEET(3),
            FRAMESTYLESCOPE_NOT_SET(0);
            private final int value;
            private FrameStyleScopeCase(int value) {
                this.value = value;
            }
            
            @Deprecated
            public static FrameStyleScopeCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number other than 2, 3 or 0.
             */
            public static FrameStyleScopeCase forNumber(int value) {
                switch (value) {
                    case 2: return STYLESHEET_ID;
                    case 3: return STYLESHEET;
                    case 0: return FRAMESTYLESCOPE_NOT_SET;
                    default: return null;
                }
            }
            @Override
            public int getNumber() {
                return this.value;
            }
        };

        /**
         * Never null here, since only 0, 2 and 3 are stored in frameStyleScopeCase_.
         */
        @Override
        public FrameStyleScopeCase
                getFrameStyleScopeCase() {
            return FrameStyleScopeCase.forNumber(
                    frameStyleScopeCase_);
        }

        /**
         * Resets the oneof whichever branch is active.
         */
        private void clearFrameStyleScope() {
            frameStyleScopeCase_ = 0;
            frameStyleScope_ = null;
        }

        public static final int STYLESHEET_ID_FIELD_NUMBER = 2;
        
        /**
         * True only on branch 2.
         */
        @Override
        public boolean hasStylesheetId() {
            return frameStyleScopeCase_ == 2;
        }
        
        /**
         * Empty string unless branch 2 is active, so a Stylesheet is never cast to String.
         */
        @Override
        public String getStylesheetId() {
            String ref = "";
            if (frameStyleScopeCase_ == 2) {
                ref = (String) frameStyleScope_;
            }
            return ref;
        }
        @Override
        public ByteString
                getStylesheetIdBytes() {
            return ByteString.copyFromUtf8(
                (frameStyleScopeCase_ == 2)
                    ? (String) frameStyleScope_
                    : "");
        }
        /**
         * Moves the oneof to branch 2 and drops any inline stylesheet.
         */
        private void setStylesheetId(
                String value) {
            Objects.requireNonNull(value);
            frameStyleScopeCase_ = 2;
            frameStyleScope_ = value;
        }
        /**
         * Acts only on branch 2; an inline stylesheet survives the call.
         */
        private void clearStylesheetId() {
            if (frameStyleScopeCase_ == 2) {
                frameStyleScopeCase_ = 0;
                frameStyleScope_ = null;
            }
        }

        private void setStylesheetIdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            frameStyleScopeCase_ = 2;
            frameStyleScope_ = value.toStringUtf8();
        }

        public static final int STYLESHEET_FIELD_NUMBER = 3;
        
        /**
         * True only on branch 3.
         */
        @Override
        public boolean hasStylesheet() {
            return frameStyleScopeCase_ == 3;
        }
        
        /**
         * Default Stylesheet rather than null when branch 3 is inactive.
         */
        @Override
        public Stylesheet getStylesheet() {
            if (frameStyleScopeCase_ == 3) {
                return (Stylesheet) frameStyleScope_;
            }
            return Stylesheet.getDefaultInstance();
        }
        
        /**
         * Moves the oneof to branch 3, replacing any stylesheet id.
         */
        private void setStylesheet(Stylesheet value) {
            Objects.requireNonNull(value);
            frameStyleScope_ = value;
            frameStyleScopeCase_ = 3;
        }
        /**
         * Field-by-field merge only into an existing non-default inline stylesheet; otherwise
         * value replaces the oneof content. For example, with branch 2 holding the id "s1",
         * merging any value leaves branch 3 holding value and the id is gone.
         */
        private void mergeStylesheet(Stylesheet value) {
            if (frameStyleScopeCase_ == 3
                    && frameStyleScope_ != Stylesheet.getDefaultInstance()) {
                frameStyleScope_ = Stylesheet.newBuilder(
                    (Stylesheet) frameStyleScope_)
                            .mergeFrom(value).buildPartial();
            } else {
                frameStyleScope_ = value;
            }
            frameStyleScopeCase_ = 3;
        }
        /**
         * Acts only on branch 3; a stylesheet id survives.
         */
        private void clearStylesheet() {
            if (frameStyleScopeCase_ == 3) {
                frameStyleScopeCase_ = 0;
                frameStyleScope_ = null;
            }
        }

        private void setStylesheet(
                Stylesheet.Builder builderForValue) {
            frameStyleScope_ = builderForValue.build();
            frameStyleScopeCase_ = 3;
        }

        public static final int STYLE_REFERENCES_FIELD_NUMBER = 4;
        /**
         * Null when unset; presence is bit 0x08 and the getter substitutes the default instance.
         */
        private StylesProto.StyleIdsStack styleReferences_;
        
        @Override
        public boolean hasStyleReferences() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        
        /**
         * Never null for callers: an unset field reads as the default StyleIdsStack.
         */
        @Override
        public StylesProto.StyleIdsStack
                getStyleReferences() {
            return styleReferences_ == null
                    ? StylesProto.StyleIdsStack.getDefaultInstance()
                    : styleReferences_;
        }

        private void setStyleReferences(
                StylesProto.StyleIdsStack value) {
            Objects.requireNonNull(value);
            styleReferences_ = value;
            bitField0_ |= 0x00000008;
        }
        /**
         * Merges into an existing non-default value, else stores value; bit 0x08 ends up set
         * either way.
         */
        private void mergeStyleReferences(
                StylesProto.StyleIdsStack value) {
            if (styleReferences_ != null &&
                    styleReferences_ != StylesProto.StyleIdsStack.getDefaultInstance()) {
                styleReferences_ =
                    StylesProto.StyleIdsStack.newBuilder(styleReferences_).mergeFrom(value).buildPartial();
            } else {
                styleReferences_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        /**
         * Drops the reference and the bit together.
         */
        private void clearStyleReferences() { 
            styleReferences_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        private void setStyleReferences(
                StylesProto.StyleIdsStack.Builder builderForValue) {
            styleReferences_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }

        public static final int TEMPLATES_FIELD_NUMBER = 5;
        /**
         * Templates (field 5), each a full Template that may carry its own stylesheet oneof;
         * shared or frozen until ensureTemplatesIsMutable copies it.
         */
        private Internal.ProtobufList<Template> templates_;
        
        @Override
        public List<Template> getTemplatesList() {
            return templates_;
        }

        public List<? extends TemplateOrBuilder> getTemplatesOrBuilderList() {
            return templates_;
        }

        @Override
        public int getTemplatesCount() {
            return templates_.size();
        }

        @Override
        public Template getTemplates(int index) {
            return templates_.get(index);
        }

        public TemplateOrBuilder getTemplatesOrBuilder(int index) {
            return templates_.get(index);
        }

        /**
         * Copy on first write for the templates list.
         */
        private void ensureTemplatesIsMutable() {
            if (!templates_.isModifiable()) {
                templates_ =
                    GeneratedMessageLite.mutableCopy(templates_);
            }
        }

        private void setTemplates(
                int index, Template value) {
            Objects.requireNonNull(value);
            ensureTemplatesIsMutable();
            templates_.set(index, value);
        }

        private void addTemplates(Template value) {
            Objects.requireNonNull(value);
            ensureTemplatesIsMutable();
            templates_.add(value);
        }

        /**
         * Inserts at index, shifting later templates right; index may equal the size.
         */
        private void addTemplates(
                int index, Template value) {
            Objects.requireNonNull(value);
            ensureTemplatesIsMutable();
            templates_.add(index, value);
        }

        private void addAllTemplates(
                Iterable<? extends Template> values) {
            ensureTemplatesIsMutable();
            AbstractMessageLite.addAll(
                    values, templates_);
        }

        /**
         * Swaps in the shared empty list; the old list is left as it was.
         */
        private void clearTemplates() {
            templates_ = emptyProtobufList();
        }

        private void removeTemplates(int index) {
            ensureTemplatesIsMutable();
            templates_.remove(index);
        }

        private void setTemplates(
                int index, Template.Builder builderForValue) {
            ensureTemplatesIsMutable();
            templates_.set(index,
                    builderForValue.build());
        }
        private void addTemplates(Template.Builder builderForValue) {
            ensureTemplatesIsMutable();
            templates_.add(builderForValue.build());
        }
        private void addTemplates(
                int index, Template.Builder builderForValue) {
            ensureTemplatesIsMutable();
            templates_.add(index, builderForValue.build());
        }

        public static final int ACTIONS_FIELD_NUMBER = 7;
        /**
         * Null when unset; presence is bit 0x10.
         */
        private ActionsProto.Actions actions_;
        
        @Override
        public boolean hasActions() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        
        /**
         * Default Actions instead of null when unset.
         */
        @Override
        public ActionsProto.Actions getActions() {
            return actions_ == null ? ActionsProto.Actions.getDefaultInstance() : actions_;
        }

        private void setActions(ActionsProto.Actions value) {
            Objects.requireNonNull(value);
            actions_ = value;
            bitField0_ |= 0x00000010;
        }
        /**
         * Merges into an existing non-default Actions, else stores value; sets bit 0x10.
         */
        private void mergeActions(ActionsProto.Actions value) {
            if (actions_ != null &&
                    actions_ != ActionsProto.Actions.getDefaultInstance()) {
                actions_ =
                    ActionsProto.Actions.newBuilder(actions_).mergeFrom(value).buildPartial();
            } else {
                actions_ = value;
            }
            bitField0_ |= 0x00000010;
        }
        /**
         * Drops the reference and clears bit 0x10.
         */
        private void clearActions() { 
            actions_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        private void setActions(
                ActionsProto.Actions.Builder builderForValue) {
            actions_ = builderForValue.build();
            bitField0_ |= 0x00000010;
        }

        public static final int VED_FIELD_NUMBER = 8;
        /**
         * Value of field 8; presence is bit 0x20.
         */
        private String ved_;
        
        /**
         * Bit-based, so a set empty value still counts as present.
         */
        @Override
        public boolean hasVed() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        
        @Override
        public String getVed() {
            return ved_;
        }

        
        @Override
        public ByteString
                getVedBytes() {
            return ByteString.copyFromUtf8(ved_);
        }

        /**
         * Null is rejected before bit 0x20 is set.
         */
        private void setVed(
                String value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000020;
            ved_ = value;
        }
        /**
         * Clears bit 0x20 and restores the default instance's value.
         */
        private void clearVed() {
            bitField0_ = (bitField0_ & ~0x00000020);
            ved_ = getDefaultInstance().getVed();
        }

        /**
         * Decodes the bytes as UTF-8 once.
         */
        private void setVedBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000020;
            ved_ = value.toStringUtf8();
        }

        public static final int CONTENTS_FIELD_NUMBER = 10;
        /**
         * Contents (field 10); its parse tag 82 still fits in one byte because field numbers up to
         * 15 need only a one-byte tag.
         */
        private Internal.ProtobufList<ElementsProto.Content> contents_;
        
        @Override
        public List<ElementsProto.Content> getContentsList() {
            return contents_;
        }

        public List<? extends ElementsProto.ContentOrBuilder> getContentsOrBuilderList() {
            return contents_;
        }

        @Override
        public int getContentsCount() {
            return contents_.size();
        }

        @Override
        public ElementsProto.Content getContents(int index) {
            return contents_.get(index);
        }

        public ElementsProto.ContentOrBuilder getContentsOrBuilder(int index) {
            return contents_.get(index);
        }

        /**
         * Copies a frozen or shared list on the first mutation.
         */
        private void ensureContentsIsMutable() {
            if (!contents_.isModifiable()) {
                contents_ =
                    GeneratedMessageLite.mutableCopy(contents_);
            }
        }

        private void setContents(
                int index, ElementsProto.Content value) {
            Objects.requireNonNull(value);
            ensureContentsIsMutable();
            contents_.set(index, value);
        }

        private void addContents(ElementsProto.Content value) {
            Objects.requireNonNull(value);
            ensureContentsIsMutable();
            contents_.add(value);
        }

        private void addContents(
                int index, ElementsProto.Content value) {
            Objects.requireNonNull(value);
            ensureContentsIsMutable();
            contents_.add(index, value);
        }

        private void addAllContents(
                Iterable<? extends ElementsProto.Content> values) {
            ensureContentsIsMutable();
            AbstractMessageLite.addAll(
                    values, contents_);
        }

        /**
         * Swaps in the shared empty list.
         */
        private void clearContents() {
            contents_ = emptyProtobufList();
        }

        /**
         * Removes by position; later contents move down by one.
         */
        private void removeContents(int index) {
            ensureContentsIsMutable();
            contents_.remove(index);
        }

        private void setContents(
                int index, ElementsProto.Content.Builder builderForValue) {
            ensureContentsIsMutable();
            contents_.set(index,
                    builderForValue.build());
        }
        private void addContents(ElementsProto.Content.Builder builderForValue) {
            ensureContentsIsMutable();
            contents_.add(builderForValue.build());
        }
        private void addContents(
                int index, ElementsProto.Content.Builder builderForValue) {
            ensureContentsIsMutable();
            contents_.add(index, builderForValue.build());
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The extension writer is set up first so extensions can follow the regular fields.
            GeneratedMessageLite.ExtendableMessage<Frame, Frame.Builder>.ExtensionWriter extensionWriter =
                    newExtensionWriter();
            // Order on the wire: 1, then oneof branch 2 or 3, then 4, each template as 5, 7, 8 and
            // each content as 10.
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                output.writeString(1, getTag());
            }
            if (frameStyleScopeCase_ == 2) {
                output.writeString(2, getStylesheetId());
            }
            if (frameStyleScopeCase_ == 3) {
                output.writeMessage(3, (Stylesheet) frameStyleScope_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                output.writeMessage(4, getStyleReferences());
            }
            // Templates come between style references and actions, so the output stays in
            // ascending field-number order.
            for (int i = 0; i < templates_.size(); i++) {
                output.writeMessage(5, templates_.get(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                output.writeMessage(7, getActions());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                output.writeString(8, getVed());
            }
            for (int i = 0; i < contents_.size(); i++) {
                output.writeMessage(10, contents_.get(i));
            }
            // 2^29 = 536870912 is one past the largest legal field number, so all extensions are
            // written.
            extensionWriter.writeUntil(536870912, output);
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached value other than -1 is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeStringSize(1, getTag());
            }
            // At most one oneof term applies, since the case holds one value.
            if (frameStyleScopeCase_ == 2) {
                size += CodedOutputStream.computeStringSize(2, getStylesheetId());
            }
            if (frameStyleScopeCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (Stylesheet) frameStyleScope_);
            }
            if ((bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeMessageSize(4, getStyleReferences());
            }
            // Each template adds its tag byte, a length varint and its own size; a 130-byte
            // template adds 1 + 2 + 130 = 133.
            for (int i = 0; i < templates_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, templates_.get(i));
            }
            if ((bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeMessageSize(7, getActions());
            }
            if ((bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeStringSize(8, getVed());
            }
            for (int i = 0; i < contents_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(10, contents_.get(i));
            }
            // Extensions and unknown fields close the sum, matching writeTo.
            size += extensionsSerializedSize();
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to GeneratedMessageLite.parseFrom with DEFAULT_INSTANCE as prototype.
         */
        public static Frame parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Frame parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Frame parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Frame parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Frame parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Frame parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a length prefix and then one Frame.
         */
        public static Frame parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Frame parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Frame parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Frame parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder over the empty default: no fields present, oneof case 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Builder preloaded by merging prototype into the empty default.
         */
        public static Builder newBuilder(Frame prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Extendable builder; every edit runs copyOnWrite before the private mutator, so a built
         * Frame is left unchanged.
         */
        public static final class Builder extends
                GeneratedMessageLite.ExtendableBuilder<
                    Frame, Builder> implements
                FrameOrBuilder {
            
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasTag() {
                return instance.hasTag();
            }
            
            @Override
            public String getTag() {
                return instance.getTag();
            }
            /**
             * Sets the tag value and bit 0x01.
             */
            public Builder setTag(
                String value) {
                copyOnWrite();
                instance.setTag(value);
                return this;
            }
            public Builder clearTag() {
                copyOnWrite();
                instance.clearTag();
                return this;
            }
            
            public ByteString
                    getTagBytes() {
                return instance.getTagBytes();
            }
            public Builder setTagBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTagBytes(value);
                return this;
            }

            /**
             * Reports the instance's active oneof branch.
             */
            public FrameStyleScopeCase
                    getFrameStyleScopeCase() {
                return instance.getFrameStyleScopeCase();
            }

            /**
             * Clears the oneof whatever branch is set.
             */
            public Builder clearFrameStyleScope() {
                copyOnWrite();
                instance.clearFrameStyleScope();
                return this;
            }

            @Override
            public boolean hasStylesheetId() {
                return instance.hasStylesheetId();
            }
            
            @Override
            public String getStylesheetId() {
                return instance.getStylesheetId();
            }
            /**
             * Moves the oneof to branch 2, dropping an inline stylesheet.
             */
            public Builder setStylesheetId(
                String value) {
                copyOnWrite();
                instance.setStylesheetId(value);
                return this;
            }
            public Builder clearStylesheetId() {
                copyOnWrite();
                instance.clearStylesheetId();
                return this;
            }
            
            public ByteString
                    getStylesheetIdBytes() {
                return instance.getStylesheetIdBytes();
            }
            public Builder setStylesheetIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStylesheetIdBytes(value);
                return this;
            }

            @Override
            public boolean hasStylesheet() {
                return instance.hasStylesheet();
            }
            
            @Override
            public Stylesheet getStylesheet() {
                return instance.getStylesheet();
            }
            /**
             * Moves the oneof to branch 3, dropping a stylesheet id.
             */
            public Builder setStylesheet(Stylesheet value) {
                copyOnWrite();
                instance.setStylesheet(value);
                return this;
            }
            public Builder setStylesheet(
                    Stylesheet.Builder builderForValue) {
                copyOnWrite();
                instance.setStylesheet(builderForValue);
                return this;
            }
            /**
             * Merges into an existing inline stylesheet, or stores value if there is none.
             */
            public Builder mergeStylesheet(Stylesheet value) {
                copyOnWrite();
                instance.mergeStylesheet(value);
                return this;
            }
            public Builder clearStylesheet() {
                copyOnWrite();
                instance.clearStylesheet();
                return this;
            }

            @Override
            public boolean hasStyleReferences() {
                return instance.hasStyleReferences();
            }
            
            @Override
            public StylesProto.StyleIdsStack getStyleReferences() {
                return instance.getStyleReferences();
            }
            public Builder setStyleReferences(StylesProto.StyleIdsStack value) {
                copyOnWrite();
                instance.setStyleReferences(value);
                return this;
            }
            public Builder setStyleReferences(
                    StylesProto.StyleIdsStack.Builder builderForValue) {
                copyOnWrite();
                instance.setStyleReferences(builderForValue);
                return this;
            }
            /**
             * Merges into existing non-default style references, else stores value.
             */
            public Builder mergeStyleReferences(StylesProto.StyleIdsStack value) {
                copyOnWrite();
                instance.mergeStyleReferences(value);
                return this;
            }
            public Builder clearStyleReferences() {
                copyOnWrite();
                instance.clearStyleReferences();
                return this;
            }

            /**
             * Unmodifiable view; change templates with the builder's template methods.
             */
            @Override
            public List<Template> getTemplatesList() {
                return Collections.unmodifiableList(
                    instance.getTemplatesList());
            }

            @Override
            public int getTemplatesCount() {
                return instance.getTemplatesCount();
            }
            
            @Override
            public Template getTemplates(int index) {
                return instance.getTemplates(index);
            }
            
            public Builder setTemplates(
                int index, Template value) {
                copyOnWrite();
                instance.setTemplates(index, value);
                return this;
            }
            public Builder addTemplates(Template value) {
                copyOnWrite();
                instance.addTemplates(value);
                return this;
            }
            public Builder addTemplates(
                int index, Template value) {
                copyOnWrite();
                instance.addTemplates(index, value);
                return this;
            }
            /**
             * Appends the templates in the iteration order of values.
             */
            public Builder addAllTemplates(
                Iterable<? extends Template> values) {
                copyOnWrite();
                instance.addAllTemplates(values);
                return this;
            }
            public Builder clearTemplates() {
                copyOnWrite();
                instance.clearTemplates();
                return this;
            }
            public Builder removeTemplates(int index) {
                copyOnWrite();
                instance.removeTemplates(index);
                return this;
            }

            public Builder setTemplates(
                    int index, Template.Builder builderForValue) {
                copyOnWrite();
                instance.setTemplates(index,
                        builderForValue.build());
                return this;
            }
            public Builder addTemplates(Template.Builder builderForValue) {
                copyOnWrite();
                instance.addTemplates(builderForValue.build());
                return this;
            }
            public Builder addTemplates(
                    int index, Template.Builder builderForValue) {
                copyOnWrite();
                instance.addTemplates(index,
                        builderForValue.build());
                return this;
            }

            @Override
            public boolean hasActions() {
                return instance.hasActions();
            }
            
            @Override
            public ActionsProto.Actions getActions() {
                return instance.getActions();
            }
            public Builder setActions(ActionsProto.Actions value) {
                copyOnWrite();
                instance.setActions(value);
                return this;
            }
            public Builder setActions(
                    ActionsProto.Actions.Builder builderForValue) {
                copyOnWrite();
                instance.setActions(builderForValue);
                return this;
            }
            /**
             * Merges into an existing non-default Actions, else stores value.
             */
            public Builder mergeActions(ActionsProto.Actions value) {
                copyOnWrite();
                instance.mergeActions(value);
                return this;
            }
            public Builder clearActions() {
                copyOnWrite();
                instance.clearActions();
                return this;
            }

            @Override
            public boolean hasVed() {
                return instance.hasVed();
            }
            
            @Override
            public String getVed() {
                return instance.getVed();
            }
            /**
             * Sets ved and bit 0x20, even for an empty value.
             */
            public Builder setVed(
                String value) {
                copyOnWrite();
                instance.setVed(value);
                return this;
            }
            public Builder clearVed() {
                copyOnWrite();
                instance.clearVed();
                return this;
            }
            
            public ByteString
                    getVedBytes() {
                return instance.getVedBytes();
            }
            public Builder setVedBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVedBytes(value);
                return this;
            }

            /**
             * Unmodifiable view of the contents.
             */
            @Override
            public List<ElementsProto.Content> getContentsList() {
                return Collections.unmodifiableList(
                    instance.getContentsList());
            }

            @Override
            public int getContentsCount() {
                return instance.getContentsCount();
            }
            
            @Override
            public ElementsProto.Content getContents(int index) {
                return instance.getContents(index);
            }
            
            public Builder setContents(
                int index, ElementsProto.Content value) {
                copyOnWrite();
                instance.setContents(index, value);
                return this;
            }
            public Builder addContents(ElementsProto.Content value) {
                copyOnWrite();
                instance.addContents(value);
                return this;
            }
            public Builder addContents(
                int index, ElementsProto.Content value) {
                copyOnWrite();
                instance.addContents(index, value);
                return this;
            }
            /**
             * Appends all contents in iteration order after copyOnWrite.
             */
            public Builder addAllContents(
                Iterable<? extends ElementsProto.Content> values) {
                copyOnWrite();
                instance.addAllContents(values);
                return this;
            }
            public Builder clearContents() {
                copyOnWrite();
                instance.clearContents();
                return this;
            }
            public Builder removeContents(int index) {
                copyOnWrite();
                instance.removeContents(index);
                return this;
            }

            public Builder setContents(
                    int index, ElementsProto.Content.Builder builderForValue) {
                copyOnWrite();
                instance.setContents(index,
                        builderForValue.build());
                return this;
            }
            public Builder addContents(ElementsProto.Content.Builder builderForValue) {
                copyOnWrite();
                instance.addContents(builderForValue.build());
                return this;
            }
            public Builder addContents(
                    int index, ElementsProto.Content.Builder builderForValue) {
                copyOnWrite();
                instance.addContents(index,
                        builderForValue.build());
                return this;
            }

        }
        /**
         * Dispatch point for the base class, structured like Template's with more fields.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Frame();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // Checks in order the inline stylesheet, style references, every template,
                    // every content, actions and finally extensions; optional messages are checked
                    // only when present, and the first failure returns null and may cache 0.
                    boolean shouldMemoize = (Boolean) arg0;
                    if (hasStylesheet() && !getStylesheet().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasStyleReferences() && !getStyleReferences().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    for (int i = 0; i < getTemplatesCount(); i++) {
                        if (!getTemplates(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    for (int i = 0; i < getContentsCount(); i++) {
                        if (!getContents(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasActions() && !getActions().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!extensionsAreInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Freezes the two lists; singular fields are replaced rather than edited by the
                // mutators.
                case MAKE_IMMUTABLE: {
                    templates_.makeImmutable();
                    contents_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Frame.Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Frame other = (Frame) arg1;
                    // Each field's visitor result is assigned back; the string fields pass both
                    // presence flags.
                    tag_ = visitor.visitString(hasTag(), tag_, other.hasTag(), other.tag_);
                    styleReferences_ = visitor.visitMessage(styleReferences_, other.styleReferences_);
                    templates_ = visitor.visitList(templates_, other.templates_);
                    contents_ = visitor.visitList(contents_, other.contents_);
                    actions_ = visitor.visitMessage(actions_, other.actions_);
                    ved_ = visitor.visitString(hasVed(), ved_, other.hasVed(), other.ved_);
                    // The oneof is visited by other's branch; visitOneofNotSet tells the visitor
                    // whether this message has a branch set.
                    switch (other.getFrameStyleScopeCase()) {
                        case STYLESHEET_ID:
                            frameStyleScope_ = visitor.visitOneofString(frameStyleScopeCase_ == 2,
                                    frameStyleScope_, other.frameStyleScope_);
                            break;
                        case STYLESHEET:
                            frameStyleScope_ = visitor.visitOneofMessage(frameStyleScopeCase_ == 3,
                                    frameStyleScope_, other.frameStyleScope_);
                            break;
                        case FRAMESTYLESCOPE_NOT_SET:
                            visitor.visitOneofNotSet(frameStyleScopeCase_ != 0);
                            break;
                        default:
                            break;
                    }
                    // Only the merge visitor takes other's set branch and ORs the presence bits;
                    // for example 0x21 in this and 0x08 in other give 0x29.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        if (other.frameStyleScopeCase_ != 0) {
                            frameStyleScopeCase_ = other.frameStyleScopeCase_;
                        }
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads fields until tag 0 or an end-group tag; strings overwrite, singular
                // messages merge with earlier occurrences and lists append.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // The local tag is the wire tag, distinct from the tag_ field that
                            // field 1 fills.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10 = (1 << 3) | 2: the tag field; the last occurrence wins.
                                case 10: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000001;
                                    tag_ = value;
                                    break;
                                }
                                // 18 = (2 << 3) | 2: stylesheet id, switching the oneof to branch
                                // 2 and dropping an inline stylesheet.
                                case 18: {
                                    String value = input.readString();
                                    frameStyleScopeCase_ = 2;
                                    frameStyleScope_ = value;
                                    break;
                                }
                                // 26 = (3 << 3) | 2: inline stylesheet, merged into an earlier one
                                // when branch 3 is already active.
                                case 26: {
                                    Stylesheet.Builder subBuilder = null;
                                    if (frameStyleScopeCase_ == 3) {
                                        subBuilder = ((Stylesheet) frameStyleScope_).toBuilder();
                                    }
                                    frameStyleScope_ = input.readMessage(Stylesheet.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((Stylesheet) frameStyleScope_);
                                        frameStyleScope_ = subBuilder.buildPartial();
                                    }
                                    frameStyleScopeCase_ = 3;
                                    break;
                                }
                                // 34 = (4 << 3) | 2: style references, merged with an earlier
                                // occurrence when bit 0x08 is set.
                                case 34: {
                                    StylesProto.StyleIdsStack.Builder subBuilder = null;
                                    if ((bitField0_ & 0x00000008) == 0x00000008) {
                                        subBuilder = styleReferences_.toBuilder();
                                    }
                                    styleReferences_ = input.readMessage(
                                            StylesProto.StyleIdsStack.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(styleReferences_);
                                        styleReferences_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                // 42 = (5 << 3) | 2: one Template appended per occurrence.
                                case 42: {
                                    if (!templates_.isModifiable()) {
                                        templates_ = GeneratedMessageLite.mutableCopy(templates_);
                                    }
                                    templates_.add(input.readMessage(Template.parser(), extensionRegistry));
                                    break;
                                }
                                // 58 = (7 << 3) | 2: actions, merged with an earlier occurrence
                                // when bit 0x10 is set.
                                case 58: {
                                    ActionsProto.Actions.Builder subBuilder = null;
                                    if ((bitField0_ & 0x00000010) == 0x00000010) {
                                        subBuilder = actions_.toBuilder();
                                    }
                                    actions_ = input.readMessage(ActionsProto.Actions.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(actions_);
                                        actions_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                // 66 = (8 << 3) | 2: ved; the last occurrence wins.
                                case 66: {
                                    String value = input.readString();
                                    bitField0_ |= 0x00000020;
                                    ved_ = value;
                                    break;
                                }
                                // 82 = (10 << 3) | 2: one content appended per occurrence.
                                case 82: {
                                    if (!contents_.isModifiable()) {
                                        contents_ = GeneratedMessageLite.mutableCopy(contents_);
                                    }
                                    contents_.add(input.readMessage(ElementsProto.Content.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // Unrecognized tags may be parsed as extensions from the
                                    // registry or kept as unknown fields; false ends the loop.
                                    if (!parseUnknownField(getDefaultInstanceForType(), input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the checked exception with the partly parsed Frame attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, lock-guarded creation of the shared parser.
                case GET_PARSER: {
                    Parser<Frame> parser = PARSER;
                    if (parser == null) {
                        synchronized (Frame.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<Frame>(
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
         * The static helpers below call the private mutators directly on the given Frame, with no
         * copyOnWrite, so every holder of that instance sees the change. This one replaces the
         * content at index with builder.build().
         */
        static void replaceContentBuilder(Frame instance, int index, ElementsProto.Content.Builder builder) {
            instance.setContents(index, builder);
        }

        static void replaceContent(Frame instance, int index, ElementsProto.Content value) {
            instance.setContents(index, value);
        }

        /**
         * Sets style references from builder.build() along with bit 0x08.
         */
        static void setStyleReferencesBuilder(Frame instance, StylesProto.StyleIdsStack.Builder builder) {
            instance.setStyleReferences(builder);
        }

        static void setStyleReferencesValue(Frame instance, StylesProto.StyleIdsStack value) {
            instance.setStyleReferences(value);
        }

        static void setStylesheetBuilder(Frame instance, Stylesheet.Builder builder) {
            instance.setStylesheet(builder);
        }

        static void setStylesheetValue(Frame instance, Stylesheet value) {
            instance.setStylesheet(value);
        }

        /**
         * Moves instance's oneof to the stylesheet id branch.
         */
        static void setStylesheetIdValue(Frame instance, String value) {
            instance.setStylesheetId(value);
        }

        static void setStylesheetIdBytesValue(Frame instance, ByteString value) {
            instance.setStylesheetIdBytes(value);
        }

        /**
         * Sets the tag value and bit 0x01.
         */
        static void setTagValue(Frame instance, String value) {
            instance.setTag(value);
        }

        static void setTagBytesValue(Frame instance, ByteString value) {
            instance.setTagBytes(value);
        }

        static void replaceTemplateBuilder(Frame instance, int index, Template.Builder builder) {
            instance.setTemplates(index, builder);
        }

        static void replaceTemplate(Frame instance, int index, Template value) {
            instance.setTemplates(index, value);
        }

        /**
         * Sets ved and bit 0x20.
         */
        static void setVedValue(Frame instance, String value) {
            instance.setVed(value);
        }

        static void setVedBytesValue(Frame instance, ByteString value) {
            instance.setVedBytes(value);
        }

        /**
         * Same shared frozen default as getDefaultInstance.
         */
        static Frame defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Appends all values to the contents; values is a raw Iterable.
         */
        static void appendContentList(Frame instance, Iterable values) {
            instance.addAllContents(values);
        }

        static void appendTemplateList(Frame instance, Iterable values) {
            instance.addAllTemplates(values);
        }

        static void insertContentBuilder(Frame instance, int index, ElementsProto.Content.Builder builder) {
            instance.addContents(index, builder);
        }

        static void insertContent(Frame instance, int index, ElementsProto.Content value) {
            instance.addContents(index, value);
        }

        static void appendContentBuilder(Frame instance, ElementsProto.Content.Builder builder) {
            instance.addContents(builder);
        }

        static void appendContent(Frame instance, ElementsProto.Content value) {
            instance.addContents(value);
        }

        /**
         * Inserts builder.build() at index among the templates.
         */
        static void insertTemplateBuilder(Frame instance, int index, Template.Builder builder) {
            instance.addTemplates(index, builder);
        }

        static void insertTemplate(Frame instance, int index, Template value) {
            instance.addTemplates(index, value);
        }

        static void appendTemplateBuilder(Frame instance, Template.Builder builder) {
            instance.addTemplates(builder);
        }

        static void appendTemplate(Frame instance, Template value) {
            instance.addTemplates(value);
        }

        /**
         * Clears actions and bit 0x10.
         */
        static void clearActionsValue(Frame instance) {
            instance.clearActions();
        }

        static void clearContentList(Frame instance) {
            instance.clearContents();
        }

        /**
         * Clears the oneof whatever branch is set.
         */
        static void clearFrameStyleScopeValue(Frame instance) {
            instance.clearFrameStyleScope();
        }

        static void clearStyleReferencesValue(Frame instance) {
            instance.clearStyleReferences();
        }

        /**
         * Clears the inline stylesheet only when branch 3 is active.
         */
        static void clearStylesheetValue(Frame instance) {
            instance.clearStylesheet();
        }

        static void clearStylesheetIdValue(Frame instance) {
            instance.clearStylesheetId();
        }

        static void clearTagValue(Frame instance) {
            instance.clearTag();
        }

        static void clearTemplateList(Frame instance) {
            instance.clearTemplates();
        }

        static void clearVedValue(Frame instance) {
            instance.clearVed();
        }

        /**
         * Merges value into the current actions.
         */
        static void mergeActionsValue(Frame instance, ActionsProto.Actions value) {
            instance.mergeActions(value);
        }

        static void mergeStyleReferencesValue(Frame instance, StylesProto.StyleIdsStack value) {
            instance.mergeStyleReferences(value);
        }

        static void mergeStylesheetValue(Frame instance, Stylesheet value) {
            instance.mergeStylesheet(value);
        }

        /**
         * Removes the content at index; later contents move down.
         */
        static void removeContentAt(Frame instance, int index) {
            instance.removeContents(index);
        }

        static void removeTemplateAt(Frame instance, int index) {
            instance.removeTemplates(index);
        }

        static void setActionsBuilder(Frame instance, ActionsProto.Actions.Builder builder) {
            instance.setActions(builder);
        }

        static void setActionsValue(Frame instance, ActionsProto.Actions value) {
            instance.setActions(value);
        }

        private static final Frame DEFAULT_INSTANCE;
        static {
            // Created and frozen at class load; shared by builders, parsers and the default
            // getters.
            Frame defaultInstance = new Frame();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static Frame getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for the unlocked read in GET_PARSER.
         */
        private static volatile Parser<Frame> PARSER;

        /**
         * Returns the shared parser, which GET_PARSER creates on first use.
         */
        public static Parser<Frame> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read methods shared by Frame and its Builder, plus the inherited extension reads.
     */
    public interface FrameOrBuilder extends
            GeneratedMessageLite.
                    ExtendableMessageOrBuilder<
                        Frame, Frame.Builder> {

        boolean hasTag();
        String getTag();
        ByteString
                getTagBytes();

        boolean hasStylesheetId();
        String getStylesheetId();
        ByteString
                getStylesheetIdBytes();

        boolean hasStylesheet();
        Stylesheet getStylesheet();

        boolean hasStyleReferences();
        StylesProto.StyleIdsStack getStyleReferences();

        List<Template> 
            getTemplatesList();
        Template getTemplates(int index);
        int getTemplatesCount();
        boolean hasActions();
        ActionsProto.Actions getActions();

        boolean hasVed();
        String getVed();
        ByteString
                getVedBytes();

        List<ElementsProto.Content> 
            getContentsList();
        ElementsProto.Content getContents(int index);
        int getContentsCount();
        /**
         * Returns which oneof branch is set, so callers can pick getStylesheetId or getStylesheet
         * accordingly.
         */
        public Frame.FrameStyleScopeCase getFrameStyleScopeCase();
    }
}
