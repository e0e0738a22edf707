/*
 * Holds a request message made of a repeated list of script parameter messages and an optional
 * nested query message. The query message holds repeated script path strings, an optional URL
 * string and an optional policy enum. The file converts both messages to and from the protobuf
 * wire format. Built instances are not changed in place: callers use the nested Builder classes,
 * whose setters copy the wrapped instance on first write and then forward through static invoke
 * helpers to private mutators. Parsing starts at the static parseFrom overloads, which pass
 * DEFAULT_INSTANCE to the library; the library then drives dynamicMethod to create a fresh
 * instance and run the MERGE_FROM_STREAM tag loop. Each message tracks which optional fields are
 * present in its own bitField0_, and writeTo and getSerializedSize check those bits before
 * emitting a field.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class InitialScriptActionsRequestProto
        extends GeneratedMessageLite<InitialScriptActionsRequestProto, InitialScriptActionsRequestProto.Builder>
        implements InitialScriptActionsRequestProtoOrBuilder {

    /**
     * Starts the repeated field as the library's shared empty list. The first add replaces it with
     * a mutable copy through ensureScriptParametersIsMutable, so a message that never gets
     * parameters allocates no list storage.
     */
    private InitialScriptActionsRequestProto() {
        scriptParameters_ = emptyProtobufList();
    }

    /**
     * Read-only view implemented by both QueryProto and its Builder, so code that only reads a
     * query can accept either one, whether or not it is still being built.
     */
    public interface QueryProtoOrBuilder extends MessageLiteOrBuilder {

        List<String> getScriptPathList();

        int getScriptPathCount();

        String getScriptPath(int index);

        ByteString getScriptPathBytes(int index);

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasPolicy();

        PolicyType getPolicy();
    }

    /**
     * Nested message with three fields: repeated script paths (field 1), an optional URL (field 2)
     * and an optional policy enum (field 3). Outside code builds it through its Builder and
     * attaches it to the outer request as field 3.
     */
    public static final class QueryProto
            extends GeneratedMessageLite<QueryProto, QueryProto.Builder>
            implements QueryProtoOrBuilder {

        /**
         * Sets the values the getters report when nothing is set: an empty path list and an empty
         * URL. policy_ stays 0 from Java's field default. clearUrl reads the URL back from the
         * default instance, so this empty string is what a cleared URL returns.
         */
        private QueryProto() {
            scriptPath_ = emptyProtobufList();
            url_ = "";
        }

        /**
         * Presence bits for the singular fields: 0x1 means the URL was set and 0x2 means the
         * policy was set. Repeated script paths have no bit, because an empty list simply means
         * none.
         */
        private int bitField0_;

        /**
         * On the wire, field 1 is length-delimited, so its tag is (1 << 3) | 2 = 10, the case the
         * stream parser matches.
         */
        public static final int SCRIPT_PATH_FIELD_NUMBER = 1;
        /**
         * This may be an immutable list, either the shared empty list or one frozen by
         * MAKE_IMMUTABLE. For that reason every mutator below calls ensureScriptPathIsMutable
         * before writing.
         */
        private Internal.ProtobufList<String> scriptPath_;

        @Override
        public List<String> getScriptPathList() {
            // Returns the internal list itself, not a copy. The Builder wraps it as unmodifiable
            // before handing it out.
            return scriptPath_;
        }

        @Override
        public int getScriptPathCount() {
            return scriptPath_.size();
        }

        @Override
        public String getScriptPath(int index) {
            return scriptPath_.get(index);
        }

        @Override
        public ByteString getScriptPathBytes(int index) {
            // Encodes the stored string on every call, so each call allocates a new ByteString.
            // Callers that need the bytes repeatedly should keep the result.
            return ByteString.copyFromUtf8(scriptPath_.get(index));
        }

        /**
         * Swaps in a mutable copy only when the current list refuses changes. The copy is needed
         * because the list may be shared with the default instance or with a message that is
         * already built.
         */
        private void ensureScriptPathIsMutable() {
            if (!scriptPath_.isModifiable()) {
                scriptPath_ =
                        GeneratedMessageLite.mutableCopy(scriptPath_);
            }
        }

        private void setScriptPath(
                int index, String value) {
            // The null check runs before the list is touched, so a rejected call leaves the list
            // unchanged. Index bounds are enforced by the list's own set, which accepts only 0 to
            // size-1.
            if (value == null) { throw new NullPointerException(); }

            ensureScriptPathIsMutable();
            scriptPath_.set(index, value);
        }

        private void addScriptPath(
                String value) {
            if (value == null) { throw new NullPointerException(); }

            ensureScriptPathIsMutable();
            scriptPath_.add(value);
        }

        /**
         * Appends the elements in iteration order after the existing paths, through the library's
         * addAll helper.
         */
        private void addAllScriptPath(
                Iterable<String> values) {
            ensureScriptPathIsMutable();
            AbstractMessageLite.addAll(
                    values, scriptPath_);
        }

        /**
         * Replaces the list with the shared empty one instead of clearing it in place. Any list
         * handed out earlier by getScriptPathList therefore keeps its elements.
         */
        private void clearScriptPath() {
            scriptPath_ = emptyProtobufList();
        }

        /**
         * Decodes the bytes as UTF-8 on the way in, so the list holds only Strings. getScriptPath
         * and getScriptPathBytes then both read from that one stored form.
         */
        private void addScriptPathBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureScriptPathIsMutable();
            scriptPath_.add(value.toStringUtf8());
        }

        /**
         * Field 2 is length-delimited: (2 << 3) | 2 = 18.
         */
        public static final int URL_FIELD_NUMBER = 2;
        private java.lang.String url_;

        @Override
        public boolean hasUrl() {
            // Presence comes from the bit, not from the contents of url_, so after setUrl("") this
            // still returns true and the empty string is still written.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getUrl() {
            return url_;
        }

        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }

        private void setUrl(
            String value) {
            if (value == null) { throw new NullPointerException(); }
            // Setting the bit is what makes writeTo and getSerializedSize include the URL, even
            // when the value equals the empty default.
            bitField0_ |= 0x00000001;
            url_ = value;
        }

        private void clearUrl() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Resets the value to the default instance's URL, which is the empty string assigned
            // in the constructor.
            url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(
            ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            bitField0_ |= 0x00000001;
            url_ = value.toStringUtf8();
        }

        /**
         * Field 3 is a varint: (3 << 3) | 0 = 24.
         */
        public static final int POLICY_FIELD_NUMBER = 3;
        /**
         * Stores the enum's number rather than the constant. getPolicy maps it back on each call,
         * and writeTo emits the number directly.
         */
        private int policy_;

        @Override
        public boolean hasPolicy() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public PolicyType getPolicy() {
            // The lookup yields null when no PolicyType constant has this number. The fallback
            // then returns UNKNOWN_POLICY, so this getter never returns null.
            PolicyType result = PolicyType.forNumber(policy_);
            return result == null ? PolicyType.UNKNOWN_POLICY : result;
        }

        private void setPolicy(PolicyType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            policy_ = value.getNumber();
        }

        private void clearPolicy() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Clears the presence bit and resets the stored number to 0, so hasPolicy is false
            // afterwards and the policy is not serialized.
            policy_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
            // Writes each path under field 1 in list order, so the order survives a round trip. An
            // empty list writes nothing.
            for (int i = 0; i < scriptPath_.size(); i++) {
                output.writeString(1, scriptPath_.get(i));
            }
            // The URL and then the policy are written only when their presence bits are set.
            // Writing goes in field-number order.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(2, getUrl());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(3, policy_);
            }
            // Unknown fields kept from parsing are written last. This includes policy numbers that
            // had no constant, so they are not lost on re-serialization.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. Once computed, the size is cached in
            // memoizedSerializedSize and returned directly on later calls.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < scriptPath_.size(); i++) {
                    dataSize += CodedOutputStream
                      .computeStringSizeNoTag(scriptPath_.get(i));
                }
                size += dataSize;
                // Every path costs one tag byte, because tag 10 fits in a single varint byte.
                // Example: paths "a" and "bc" give a data size of (1+1)+(1+2)=5, plus 2 tag bytes,
                // so 7 bytes.
                size += 1 * getScriptPathList().size();
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For
                // example, URL "ab" costs 1+1+2 = 4 bytes.
                size += CodedOutputStream.computeStringSize(2, getUrl());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The enum is sized as a tag plus its varint-encoded number. Policy number 1 costs
                // 2 bytes.
                size += CodedOutputStream
                  .computeEnumSize(3, policy_);
            }
            // Includes the preserved unknown fields, so this total matches exactly what writeTo
            // emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload passes DEFAULT_INSTANCE as the template. The library builds a
         * new QueryProto from it and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
         */
        public static QueryProto parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryProto parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The delimited forms first read a varint length prefix and parse only that many bytes,
         * which lets several messages follow one another on one stream.
         */
        public static QueryProto parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryProto parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // A builder taken from the empty default instance; its first setter copies the
            // instance before changing it.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QueryProto prototype) {
            // Merges the prototype's fields into an empty copy, so the builder starts with the
            // same fields that are present on the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Wraps one QueryProto instance. Every setter calls copyOnWrite first, so neither the
         * shared default nor any message already built from this builder is changed afterwards.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                  QueryProto, Builder>
                implements QueryProtoOrBuilder {
            private Builder() {
                // Starts by pointing at the shared default instance; no copy is made until a
                // setter runs.
                super(QueryProto.sharedDefaultInstance());
            }

            @Override
            public List<String> getScriptPathList() {
                // Wrapped as unmodifiable so callers cannot edit the wrapped instance's list and
                // bypass copyOnWrite.
                return Collections
                        .unmodifiableList(instance.getScriptPathList());
            }

            @Override
            public int getScriptPathCount() {
                return instance.getScriptPathCount();
            }

            @Override
            public String getScriptPath(int index) {
                return instance.getScriptPath(index);
            }

            @Override
            public ByteString getScriptPathBytes(int index) {
                return instance.getScriptPathBytes(index);
            }

            public Builder setScriptPath(
                        int index, String value) {
                copyOnWrite();
                // Goes through the static helper to the private setter, where the null check and
                // the index bound apply.
                QueryProto.invokeSetScriptPathAt(instance, index, value);
                return this;
            }

            public Builder addScriptPath(
                        String value) {
                copyOnWrite();
                QueryProto.invokeAddScriptPath(instance, value);
                return this;
            }

            public Builder addAllScriptPath(
                      Iterable<String> values) {
                copyOnWrite();
                QueryProto.invokeAddAllScriptPath(instance, values);
                return this;
            }

            public Builder clearScriptPath() {
                copyOnWrite();
                QueryProto.invokeClearScriptPath(instance);
                return this;
            }

            public Builder addScriptPathBytes(
                      ByteString value) {
                copyOnWrite();
                QueryProto.invokeAddScriptPathBytes(instance, value);
                return this;
            }

            @Override
            public boolean hasUrl() {
                return instance.hasUrl();
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            @Override
            public ByteString getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Builder setUrl(
                    String value) {
                copyOnWrite();
                // After the copy, the URL is stored and its presence bit set on the builder's own
                // instance.
                QueryProto.invokeSetUrl(instance, value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                QueryProto.invokeClearUrl(instance);
                return this;
            }

            public Builder setUrlBytes(
                ByteString value) {
                copyOnWrite();
                QueryProto.invokeSetUrlBytes(instance, value);
                return this;
            }

            @Override
            public boolean hasPolicy() {
                return instance.hasPolicy();
            }

            @Override
            public PolicyType getPolicy() {
                return instance.getPolicy();
            }

            public Builder setPolicy(PolicyType value) {
                copyOnWrite();
                // Stores the constant's number; a null value is rejected in the private setter.
                QueryProto.invokeSetPolicy(instance, value);
                return this;
            }

            public Builder clearPolicy() {
                copyOnWrite();
                QueryProto.invokeClearPolicy(instance);
                return this;
            }
        }

        /**
         * Single entry point the library uses for this message, selected by method: creating
         * instances, freezing, merging, stream parsing and parser lookup.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new QueryProto();
                }
                case IS_INITIALIZED: {
                    // Returns the default instance for every call, with no per-field check, so
                    // nothing here is treated as a required field.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only the path list needs freezing; url_ is an immutable String and policy_
                    // is a primitive. After this, a mutator that runs ensureScriptPathIsMutable
                    // works on a copy.
                    scriptPath_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    QueryProto other = (QueryProto) arg1;
                    // The visitor decides how the two lists combine. The URL and policy are passed
                    // together with their presence flags, so the visitor can tell a value that was
                    // set from a default one.
                    scriptPath_ = visitor.visitList(scriptPath_, other.scriptPath_);
                    url_ = visitor.visitString(
                        hasUrl(), url_,
                        other.hasUrl(), other.url_);
                    policy_ = visitor.visitInt(
                        hasPolicy(), policy_,
                        other.hasPolicy(), other.policy_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        // Only the merge visitor ORs the presence bits, so a field set on either
                        // side counts as set after a merge. Other visitors leave the bits as they
                        // are.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of input, and that case ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Any tag not matched below is stored among the unknown
                                    // fields. A false return stops parsing of this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited. Each occurrence appends, so
                                // paths accumulate in wire order. The list is copied first when it
                                // is immutable, as it is when parsing starts from a fresh
                                // instance.
                                case 10: {
                                    String s = input.readString();
                                    if (!scriptPath_.isModifiable()) {
                                        scriptPath_ =
                                            GeneratedMessageLite.mutableCopy(scriptPath_);
                                    }
                                    scriptPath_.add(s);
                                    break;
                                }
                                // Tag 18 is field 2. A later occurrence overwrites an earlier one,
                                // so the last URL on the wire wins.
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    url_ = s;
                                    break;
                                }
                                // Tag 24 is field 3, a varint.
                                case 24: {
                                    int rawValue = input.readEnum();
                                    // A number with no PolicyType constant is kept as an unknown
                                    // varint under field 3 instead of being stored. hasPolicy is
                                    // not changed by it, and writeTo re-emits the number from the
                                    // unknown fields.
                                    if (PolicyType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(3, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000002;
                                        policy_ = rawValue;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the failure in a RuntimeException that carries this partly filled
                        // message. IO errors are converted to InvalidProtocolBufferException
                        // first, so both failure kinds reach the caller in the same form.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached both directly and by falling through from MERGE_FROM_STREAM once the
                    // tag loop ends.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a parser published by one
                    // thread is seen fully built by others, and the lock is taken only while it is
                    // still null. At most one parser is created.
                    if (PARSER == null) {    synchronized (QueryProto.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<QueryProto>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any method value not handled above fails with an exception instead of returning
            // null.
            throw new UnsupportedOperationException();
        }

        private static final QueryProto DEFAULT_INSTANCE;
        static {
            // Built once when the class loads and frozen. The same frozen object serves
            // getDefaultInstance, every new Builder and the parsers as their template.
            DEFAULT_INSTANCE = new QueryProto();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Package-level bridges that the Builder calls after copyOnWrite. Each one forwards
         * one-to-one to a private mutator on the given instance.
         */
        static void invokeAddAllScriptPath(QueryProto instance, Iterable values) {
            instance.addAllScriptPath((Iterable<String>) values);
        }

        static void invokeAddScriptPath(QueryProto instance, String value) {
            instance.addScriptPath(value);
        }

        static void invokeAddScriptPathBytes(QueryProto instance, ByteString value) {
            instance.addScriptPathBytes(value);
        }

        static void invokeClearPolicy(QueryProto instance) {
            instance.clearPolicy();
        }

        static void invokeClearScriptPath(QueryProto instance) {
            instance.clearScriptPath();
        }

        static void invokeClearUrl(QueryProto instance) {
            instance.clearUrl();
        }

        static void invokeSetPolicy(QueryProto instance, PolicyType value) {
            instance.setPolicy(value);
        }

        static void invokeSetScriptPathAt(QueryProto instance, int index, String value) {
            instance.setScriptPath(index, value);
        }

        static void invokeSetUrl(QueryProto instance, String value) {
            instance.setUrl(value);
        }

        static void invokeSetUrlBytes(QueryProto instance, ByteString value) {
            instance.setUrlBytes(value);
        }

        static QueryProto sharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static QueryProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily by the GET_PARSER case of dynamicMethod and then reused.
         */
        private static volatile Parser<QueryProto> PARSER;

        public static Parser<QueryProto> parser() {
            // getParserForType reaches the GET_PARSER case, so the first call creates the shared
            // parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Field 2 is length-delimited: (2 << 3) | 2 = 18.
     */
    public static final int SCRIPT_PARAMETERS_FIELD_NUMBER = 2;
    /**
     * Follows the same copy-on-first-write rule as the path list. Every mutator calls
     * ensureScriptParametersIsMutable before changing it.
     */
    private Internal.ProtobufList<ScriptParameterProto> scriptParameters_;

    @Override
    public List<ScriptParameterProto> getScriptParametersList() {
        return scriptParameters_;
    }

    /**
     * Returns the same internal list, typed as read-only views of the parameters.
     */
    public List<? extends ScriptParameterProtoOrBuilder>
    getScriptParametersOrBuilderList() {
        return scriptParameters_;
    }

    @Override
    public int getScriptParametersCount() {
        return scriptParameters_.size();
    }

    @Override
    public ScriptParameterProto getScriptParameters(int index) {
        return scriptParameters_.get(index);
    }

    public ScriptParameterProtoOrBuilder getScriptParametersOrBuilder(
        int index) {
        return scriptParameters_.get(index);
    }

    private void ensureScriptParametersIsMutable() {
        // Copies the list only when it refuses changes. It starts as the shared empty list and is
        // frozen by MAKE_IMMUTABLE.
        if (!scriptParameters_.isModifiable()) {
            scriptParameters_ =
                GeneratedMessageLite.mutableCopy(scriptParameters_);
        }
    }

    private void setScriptParameters(
        int index, ScriptParameterProto value) {
        if (value == null) { throw new NullPointerException(); }

        ensureScriptParametersIsMutable();
        scriptParameters_.set(index, value);
    }

    /**
     * The builder is built at call time, so later edits to that builder do not reach the stored
     * element.
     */
    private void setScriptParameters(
        int index, ScriptParameterProto.Builder builderForValue) {
        ensureScriptParametersIsMutable();
        scriptParameters_.set(index, builderForValue.build());
    }

    private void addScriptParameters(ScriptParameterProto value) {
        if (value == null) { throw new NullPointerException(); }

        ensureScriptParametersIsMutable();
        scriptParameters_.add(value);
    }

    /**
     * Inserts at index and shifts later elements right. An index equal to the size appends; larger
     * indexes are rejected by the list.
     */
    private void addScriptParameters(
        int index, ScriptParameterProto value) {
        if (value == null) { throw new NullPointerException(); }

        ensureScriptParametersIsMutable();
        scriptParameters_.add(index, value);
    }

    private void addScriptParameters(
        ScriptParameterProto.Builder builderForValue) {
        ensureScriptParametersIsMutable();
        scriptParameters_.add(builderForValue.build());
    }

    private void addScriptParameters(
        int index, ScriptParameterProto.Builder builderForValue) {
        ensureScriptParametersIsMutable();
        scriptParameters_.add(index, builderForValue.build());
    }

    private void addAllScriptParameters(
        Iterable<? extends ScriptParameterProto> values) {
        ensureScriptParametersIsMutable();
        AbstractMessageLite.addAll(
            values, scriptParameters_);
    }

    private void clearScriptParameters() {
        // Swaps in the shared empty list, so lists returned earlier keep their elements.
        scriptParameters_ = emptyProtobufList();
    }

    /**
     * Removes the element and shifts later ones left. The index must be within 0 to size-1.
     */
    private void removeScriptParameters(int index) {
        ensureScriptParametersIsMutable();
        scriptParameters_.remove(index);
    }

    /**
     * Field 3 is length-delimited: (3 << 3) | 2 = 26.
     */
    public static final int QUERY_FIELD_NUMBER = 3;
    /**
     * null means the query was never set or has been cleared. getQuery substitutes the default
     * instance, so callers never receive null.
     */
    private QueryProto query_;

    @Override
    public boolean hasQuery() {
        // Presence is read from the bit, not from query_, so setting the default QueryProto
        // explicitly still reports true and still serializes it.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public QueryProto getQuery() {
        return query_ == null ? QueryProto.getDefaultInstance() : query_;
    }

    private void setQuery(QueryProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Stores the reference as given; no copy is made.
        query_ = value;
        bitField0_ |= 0x00000001;
    }

    private void setQuery(
        QueryProto.Builder builderForValue) {
        query_ = builderForValue.build();
        bitField0_ |= 0x00000001;
    }

    private void mergeQuery(QueryProto value) {
        // Merges only when a real query is already stored. Example: a stored query with URL "x"
        // merged with a value that has only a policy set gives a query with both URL "x" and that
        // policy. Otherwise the value simply replaces the stored query.
        if (query_ != null &&
            query_ != QueryProto.getDefaultInstance()) {
            query_ =
                QueryProto.newBuilder(query_).mergeFrom(value).buildPartial();
        } else {
            query_ = value;
        }
        // Marks the query present even when the merged value is empty.
        bitField0_ |= 0x00000001;
    }

    private void clearQuery() {
        // Dropping the reference and the bit together returns the message to the unset state, in
        // which getQuery yields the default instance.
        query_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
        // Each parameter is written as a nested length-delimited message under field 2, in list
        // order.
        for (int i = 0; i < scriptParameters_.size(); i++) {
            output.writeMessage(2, scriptParameters_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Written only when the bit is set. getQuery covers a null query_.
            output.writeMessage(3, getQuery());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < scriptParameters_.size(); i++) {
        // computeMessageSize counts the tag, the length varint and the nested message's own
        // serialized size.
        size += CodedOutputStream
          .computeMessageSize(2, scriptParameters_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
            .computeMessageSize(3, getQuery());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload passes DEFAULT_INSTANCE as the template. The library creates a new request and
     * fills it through MERGE_FROM_STREAM.
     */
    public static InitialScriptActionsRequestProto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InitialScriptActionsRequestProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InitialScriptActionsRequestProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InitialScriptActionsRequestProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InitialScriptActionsRequestProto parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InitialScriptActionsRequestProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so delimited requests can follow one another on one
     * stream.
     */
    public static InitialScriptActionsRequestProto parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InitialScriptActionsRequestProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InitialScriptActionsRequestProto parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InitialScriptActionsRequestProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(InitialScriptActionsRequestProto prototype) {
        // Merges the prototype into an empty copy, so the builder starts with the prototype's
        // parameters and query.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one request instance and calls copyOnWrite before every change, leaving previously
     * built requests and the shared default untouched.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
              InitialScriptActionsRequestProto, Builder>
            implements InitialScriptActionsRequestProtoOrBuilder {
        private Builder() {
            super(InitialScriptActionsRequestProto.sharedDefaultInstance());
        }

        @Override
        public List<ScriptParameterProto> getScriptParametersList() {
            // Returned as unmodifiable so edits cannot bypass copyOnWrite.
            return Collections.unmodifiableList(
                instance.getScriptParametersList());
        }

        @Override
        public int getScriptParametersCount() {
            return instance.getScriptParametersCount();
        }

        @Override
        public ScriptParameterProto getScriptParameters(int index) {
            return instance.getScriptParameters(index);
        }

        public Builder setScriptParameters(
            int index, ScriptParameterProto value) {
            copyOnWrite();
            InitialScriptActionsRequestProto.invokeSetScriptParameterAt(instance, index, value);
            return this;
        }

        public Builder setScriptParameters(
                    int index, ScriptParameterProto.Builder builderForValue) {
            copyOnWrite();
            // Builds the element from the given builder at call time; the private setter does the
            // index check.
            InitialScriptActionsRequestProto.invokeSetScriptParameterBuilderAt(instance, index, builderForValue);
            return this;
        }

        public Builder addScriptParameters(ScriptParameterProto value) {
            copyOnWrite();
            InitialScriptActionsRequestProto.invokeAddScriptParameter(instance, value);
            return this;
        }

        public Builder addScriptParameters(
            int index, ScriptParameterProto value) {
            copyOnWrite();
            InitialScriptActionsRequestProto.invokeAddScriptParameterAt(instance, index, value);
            return this;
        }

        public Builder addScriptParameters(
                    ScriptParameterProto.Builder builderForValue) {
            copyOnWrite();
            InitialScriptActionsRequestProto.invokeAddScriptParameterBuilder(instance, builderForValue);
            return this;
        }

        public Builder addScriptParameters(
                    int index, ScriptParameterProto.Builder builderForValue) {
            copyOnWrite();
            InitialScriptActionsRequestProto.invokeAddScriptParameterBuilderAt(instance, index, builderForValue);
            return this;
        }

        public Builder addAllScriptParameters(
                    Iterable<? extends ScriptParameterProto> values) {
            copyOnWrite();
            InitialScriptActionsRequestProto.invokeAddAllScriptParameters(instance, values);
            return this;
        }

        public Builder clearScriptParameters() {
            copyOnWrite();
            InitialScriptActionsRequestProto.invokeClearScriptParameters(instance);
            return this;
        }

        public Builder removeScriptParameters(int index) {
            copyOnWrite();
            // Copies first, then removes from the copy's list, which by then is mutable.
            InitialScriptActionsRequestProto.invokeRemoveScriptParameter(instance, index);
            return this;
        }

        @Override
        public boolean hasQuery() {
            return instance.hasQuery();
        }

        @Override
        public QueryProto getQuery() {
            return instance.getQuery();
        }

        public Builder setQuery(QueryProto value) {
            copyOnWrite();
            InitialScriptActionsRequestProto.invokeSetQuery(instance, value);
            return this;
        }

        public Builder setQuery(
            QueryProto.Builder builderForValue) {
            copyOnWrite();
            // Builds the query immediately and marks it present.
            InitialScriptActionsRequestProto.invokeSetQueryBuilder(instance, builderForValue);
            return this;
        }

        public Builder mergeQuery(QueryProto value) {
            copyOnWrite();
            // Merges into the stored query, or replaces it when none is stored.
            InitialScriptActionsRequestProto.invokeMergeQuery(instance, value);
            return this;
        }

        public Builder clearQuery() {
            copyOnWrite();
            InitialScriptActionsRequestProto.invokeClearQuery(instance);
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
                return new InitialScriptActionsRequestProto();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the parameter list; query_ refers to a QueryProto that is not
                // changed in place.
                scriptParameters_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                InitialScriptActionsRequestProto other = (InitialScriptActionsRequestProto) arg1;
                // The visitor combines the nested queries. For a merge this combines field by
                // field rather than replacing the stored query.
                query_ = visitor.visitMessage(query_, other.query_);
                scriptParameters_ = visitor.visitList(scriptParameters_, other.scriptParameters_);
                if (visitor == MergeFromVisitor
                    .INSTANCE) {
                    // Only merging ORs the bits, so a query present on either side stays marked
                    // present.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                    (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unmatched tags are kept as unknown fields and re-emitted by
                                // writeTo.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 18 is field 2, length-delimited. Each nested parameter is parsed
                            // with its own parser and appended in wire order.
                            case 18: {
                                if (!scriptParameters_.isModifiable()) {
                                    scriptParameters_ =
                                        GeneratedMessageLite.mutableCopy(scriptParameters_);
                                }
                                scriptParameters_.add(
                                    input.readMessage(ScriptParameterProto.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 26 is field 3, length-delimited. When a query is already
                            // present, the new occurrence is merged into it instead of replacing
                            // it: one occurrence with a URL and a later one with a policy yield a
                            // query with both.
                            case 26: {
                                QueryProto.Builder subBuilder = null;
                                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                    // Takes a builder of the existing query before query_ is
                                    // overwritten by the freshly parsed one.
                                    subBuilder = query_.toBuilder();
                                }
                                query_ = input.readMessage(QueryProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(query_);
                                    // buildPartial keeps the merged result without any
                                    // required-field check.
                                    query_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000001;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Carries this partly filled request with the exception. IO errors are wrapped
                    // the same way below.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                        new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly and by falling through once stream parsing ends.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field, so at most one parser is created.
                if (PARSER == null) {    synchronized (InitialScriptActionsRequestProto.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<InitialScriptActionsRequestProto>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final InitialScriptActionsRequestProto DEFAULT_INSTANCE;
    static {
        // Created and frozen at class load. This one instance is shared by getDefaultInstance, new
        // builders and parsing.
        DEFAULT_INSTANCE = new InitialScriptActionsRequestProto();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Bridges called by the Builder after copyOnWrite. Each forwards one-to-one to a private
     * mutator on the instance passed in.
     */
    static void invokeAddAllScriptParameters(InitialScriptActionsRequestProto instance, Iterable values) {
        instance.addAllScriptParameters((Iterable<? extends ScriptParameterProto>) values);
    }

    static void invokeAddScriptParameterBuilder(InitialScriptActionsRequestProto instance, ScriptParameterProto.Builder builderForValue) {
        instance.addScriptParameters(builderForValue);
    }

    static void invokeAddScriptParameterBuilderAt(InitialScriptActionsRequestProto instance, int index, ScriptParameterProto.Builder builderForValue) {
        instance.addScriptParameters(index, builderForValue);
    }

    static void invokeAddScriptParameter(InitialScriptActionsRequestProto instance, ScriptParameterProto value) {
        instance.addScriptParameters(value);
    }

    static void invokeAddScriptParameterAt(InitialScriptActionsRequestProto instance, int index, ScriptParameterProto value) {
        instance.addScriptParameters(index, value);
    }

    static void invokeClearQuery(InitialScriptActionsRequestProto instance) {
        instance.clearQuery();
    }

    static void invokeClearScriptParameters(InitialScriptActionsRequestProto instance) {
        instance.clearScriptParameters();
    }

    static void invokeMergeQuery(InitialScriptActionsRequestProto instance, QueryProto value) {
        instance.mergeQuery(value);
    }

    static void invokeRemoveScriptParameter(InitialScriptActionsRequestProto instance, int index) {
        instance.removeScriptParameters(index);
    }

    static void invokeSetQueryBuilder(InitialScriptActionsRequestProto instance, QueryProto.Builder builderForValue) {
        instance.setQuery(builderForValue);
    }

    static void invokeSetQuery(InitialScriptActionsRequestProto instance, QueryProto value) {
        instance.setQuery(value);
    }

    static void invokeSetScriptParameterBuilderAt(InitialScriptActionsRequestProto instance, int index, ScriptParameterProto.Builder builderForValue) {
        instance.setScriptParameters(index, builderForValue);
    }

    static void invokeSetScriptParameterAt(InitialScriptActionsRequestProto instance, int index, ScriptParameterProto value) {
        instance.setScriptParameters(index, value);
    }

    static InitialScriptActionsRequestProto sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InitialScriptActionsRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER case.
     */
    private static volatile Parser<InitialScriptActionsRequestProto> PARSER;

    public static Parser<InitialScriptActionsRequestProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Presence bit 0x1 marks the query as set. hasQuery, writeTo, getSerializedSize, mergeQuery,
     * clearQuery and the stream parser all read or write it.
     */
    private int bitField0_;
}
