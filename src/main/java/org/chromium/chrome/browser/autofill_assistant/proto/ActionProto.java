/*
 * Holds one assistant action as a protocol buffer lite message: an optional delay in milliseconds
 * (field 3), an optional payload of raw bytes (field 4), an optional boolean flag (field 33), and
 * at most one action body chosen from eighteen message types. The body shares a single Object slot
 * tagged by a case number equal to the body's field number, while the three plain fields record
 * presence in bits of bitField0_. Outside code changes a message through Builder, which calls
 * copyOnWrite before the private setters, or through the package-level apply helpers, which call
 * those setters directly. writeTo, getSerializedSize and the stream branch of dynamicMethod encode
 * and decode the same field set, and the static parseFrom overloads hand bytes to the library
 * parser bound to the default instance.
 */
package org.chromium.chrome.browser.autofill_assistant.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lite message whose public surface is read-only: every mutator on the class itself is private, so
 * only Builder, the apply helpers and dynamicMethod can change fields. The oneof members and the
 * plain fields are independent, so setting a member never touches the delay, payload or flag, and
 * setting those never touches the member.
 */
public final class ActionProto extends GeneratedMessageLite<ActionProto, ActionProto.Builder> implements ActionProtoOrBuilder {
    /**
     * Shared empty message created in the static block; getters return defaults modelled on it,
     * the parse overloads pass it to the library as the prototype, and newBuilder starts from it.
     */
    private static final ActionProto DEFAULT_INSTANCE;
    /**
     * Wire field numbers. Each oneof number is also the value stored in actionInfoCase_ and the
     * number carried by the matching ActionInfoCase constant, so the three must stay equal or
     * getters, writeTo and parsing will disagree about which member is held.
     */
    public static final int ACTION_DELAY_MS_FIELD_NUMBER = 3;
    public static final int CLEAN_CONTEXTUAL_UI_FIELD_NUMBER = 33;
    public static final int CLICK_FIELD_NUMBER = 5;
    public static final int FOCUS_ELEMENT_FIELD_NUMBER = 12;
    public static final int GET_PAYMENT_INFORMATION_FIELD_NUMBER = 36;
    public static final int HIGHLIGHT_ELEMENT_FIELD_NUMBER = 31;
    public static final int NAVIGATE_FIELD_NUMBER = 9;
    /**
     * Created lazily under a lock in the GET_PARSER branch; being volatile, a thread that reads it
     * as non-null also sees the fully constructed parser.
     */
    private static volatile Parser<ActionProto> PARSER;
    public static final int PROMPT_FIELD_NUMBER = 10;
    public static final int RESET_FIELD_NUMBER = 34;
    public static final int SELECT_OPTION_FIELD_NUMBER = 7;
    public static final int SERVER_PAYLOAD_FIELD_NUMBER = 4;
    public static final int SET_ATTRIBUTE_FIELD_NUMBER = 37;
    public static final int SET_FORM_VALUE_FIELD_NUMBER = 6;
    public static final int SHOW_DETAILS_FIELD_NUMBER = 32;
    public static final int SHOW_PROGRESS_BAR_FIELD_NUMBER = 24;
    public static final int STOP_FIELD_NUMBER = 35;
    public static final int TELL_FIELD_NUMBER = 11;
    public static final int UPLOAD_DOM_FIELD_NUMBER = 18;
    public static final int USE_ADDRESS_FIELD_NUMBER = 29;
    public static final int USE_CARD_FIELD_NUMBER = 28;
    public static final int WAIT_FOR_DOM_FIELD_NUMBER = 19;
    /**
     * Meaningful only while bit 1 of bitField0_ is set; clearing puts it back to 0, so a zero read
     * alone can't tell an explicit 0 from an absent field.
     */
    private int actionDelayMs_;
    /**
     * Holds the body of whichever oneof member actionInfoCase_ names, cast to that member's type
     * on every read; null in a fresh message and after any clear.
     */
    private Object actionInfo_;
    /**
     * 0 means no member is set; any other value is the field number of the body in actionInfo_.
     * Every setter and merge writes both fields, so the cast in each getter matches the stored
     * object.
     */
    private int actionInfoCase_ = 0;
    /**
     * Presence bits for the plain fields: 1 marks actionDelayMs_, 2 marks serverPayload_, and
     * 1048576 (1 << 20) marks cleanContextualUi_. The oneof members don't use this field; their
     * presence is actionInfoCase_.
     */
    private int bitField0_;
    /**
     * Meaningful only while bit 1048576 of bitField0_ is set; false otherwise.
     */
    private boolean cleanContextualUi_;
    /**
     * Starts as the library's empty ByteString constant, so getServerPayload returns a non-null
     * value before anything is set.
     */
    private ByteString serverPayload_ = ByteString.EMPTY;

    /**
     * Names which oneof member is set. Each constant carries its wire field number and
     * ACTIONINFO_NOT_SET carries 0 to match an empty actionInfoCase_. Declaration order differs
     * from numeric order (UPLOAD_DOM, 18, comes after USE_ADDRESS, 29), so ordinal() cannot stand
     * in for the number.
     */
    public enum ActionInfoCase implements Internal.EnumLite {
        CLICK(5),
        SET_FORM_VALUE(6),
        SELECT_OPTION(7),
        NAVIGATE(9),
        PROMPT(10),
        TELL(11),
        FOCUS_ELEMENT(12),
        WAIT_FOR_DOM(19),
        USE_CARD(28),
        USE_ADDRESS(29),
        UPLOAD_DOM(18),
        SHOW_PROGRESS_BAR(24),
        HIGHLIGHT_ELEMENT(31),
        SHOW_DETAILS(32),
        RESET(34),
        STOP(35),
        GET_PAYMENT_INFORMATION(36),
        SET_ATTRIBUTE(37),
        ACTIONINFO_NOT_SET(0);
        
        /**
         * The wire field number returned by getNumber and matched by forNumber.
         */
        private final int value;

        private ActionInfoCase(int value) {
            this.value = value;
        }

        /**
         * Same lookup as forNumber, including the null result for numbers with no member.
         */
        @Deprecated
        public static ActionInfoCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a field number back to its constant by testing each known number in turn. Only 0
         * gives ACTIONINFO_NOT_SET; a number with no member, such as 8, 13 or anything above 37,
         * gives null, so callers passing outside values must handle null.
         */
        public static ActionInfoCase forNumber(int value) {
            if (value == 0) {
                return ACTIONINFO_NOT_SET;
            }
            if (value == 9) {
                return NAVIGATE;
            }
            if (value == 10) {
                return PROMPT;
            }
            if (value == 11) {
                return TELL;
            }
            if (value == 12) {
                return FOCUS_ELEMENT;
            }
            if (value == 18) {
                return UPLOAD_DOM;
            }
            if (value == 19) {
                return WAIT_FOR_DOM;
            }
            if (value == 24) {
                return SHOW_PROGRESS_BAR;
            }
            if (value == 28) {
                return USE_CARD;
            }
            if (value == 29) {
                return USE_ADDRESS;
            }
            if (value == 31) {
                return HIGHLIGHT_ELEMENT;
            }
            if (value == 32) {
                return SHOW_DETAILS;
            }
            if (value == 34) {
                return RESET;
            }
            if (value == 35) {
                return STOP;
            }
            if (value == 36) {
                return GET_PAYMENT_INFORMATION;
            }
            if (value == 37) {
                return SET_ATTRIBUTE;
            }
            // Only the three lowest member numbers, 5 to 7, are left for this switch; any other
            // value reaching here has no constant.
            switch (value) {
                case 5:
                    return CLICK;
                case 6:
                    return SET_FORM_VALUE;
                case 7:
                    return SELECT_OPTION;
                default:
                    return null;
            }
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Private, so instances come only from the static block, the NEW_MUTABLE_INSTANCE branch or
     * builders; every field starts at its default and actionInfoCase_ at 0.
     */
    private ActionProto() {
    }

    /**
     * Translates the stored number through forNumber, so a message with no member reports
     * ACTIONINFO_NOT_SET rather than null.
     */
    public ActionInfoCase getActionInfoCase() {
        return ActionInfoCase.forNumber(this.actionInfoCase_);
    }

    /**
     * Drops whatever member is set, of any type, by zeroing the case and nulling the body; fields
     * 3, 4 and 33 and their presence bits are untouched.
     */
    private void clearActionInfo() {
        this.actionInfoCase_ = 0;
        this.actionInfo_ = null;
    }

    /**
     * True only while field 5 is the set member; setting any other member turns this false.
     */
    public boolean hasClick() {
        return this.actionInfoCase_ == 5;
    }

    /**
     * Falls back to ClickProto's shared default instance when another member or none is set, so
     * callers get an empty message instead of a failed cast.
     */
    public ClickProto getClick() {
        if (this.actionInfoCase_ == 5) {
            return (ClickProto) this.actionInfo_;
        }
        return ClickProto.getDefaultInstance();
    }

    /**
     * Replaces any member currently held, of whatever type, with this click body. A null argument
     * leaves the message unchanged and fails with NullPointerException, since throwing null raises
     * one.
     */
    private void setClick(ClickProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 5;
            return;
        }
        throw null;
    }

    /**
     * Stores the result of builderForValue.build() as member 5, displacing any other member; there
     * is no separate null check, so a null builder fails on the build() call itself.
     */
    private void setClick(ClickProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 5;
    }

    /**
     * If a non-default click is already held, the two are combined through a builder and
     * buildPartial: fields set in value override, others keep the old data. Otherwise value
     * becomes the body outright. Example: with TELL set, merging a click drops the tell and the
     * message ends up holding exactly that click.
     */
    private void mergeClick(ClickProto value) {
        if (this.actionInfoCase_ != 5 || this.actionInfo_ == ClickProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((ClickProto.Builder) ClickProto.newBuilder((ClickProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 5;
    }

    /**
     * Clears only when field 5 is the current member; if, say, TELL is set, the call does nothing,
     * unlike clearActionInfo.
     */
    private void clearClick() {
        if (this.actionInfoCase_ == 5) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * Case number 6 marks a form-value body; any other case, including 0, gives false.
     */
    public boolean hasSetFormValue() {
        return this.actionInfoCase_ == 6;
    }

    /**
     * Returns the stored SetFormFieldValueProto only under case 6; otherwise that type's shared
     * default instance.
     */
    public SetFormFieldValueProto getSetFormValue() {
        if (this.actionInfoCase_ == 6) {
            return (SetFormFieldValueProto) this.actionInfo_;
        }
        return SetFormFieldValueProto.getDefaultInstance();
    }

    /**
     * Stores value as member 6 and switches the case, overwriting a click, prompt or any other
     * member. Passing null throws NullPointerException before either field changes.
     */
    private void setSetFormValue(SetFormFieldValueProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 6;
            return;
        }
        throw null;
    }

    /**
     * Builder overload of the setter above: whatever build() returns becomes member 6.
     */
    private void setSetFormValue(SetFormFieldValueProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 6;
    }

    /**
     * Merges into an existing form-value body only when case 6 is set and the body isn't the
     * type's shared default instance; the identity test against the default means an empty
     * placeholder is replaced rather than merged into.
     */
    private void mergeSetFormValue(SetFormFieldValueProto value) {
        if (this.actionInfoCase_ != 6 || this.actionInfo_ == SetFormFieldValueProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((SetFormFieldValueProto.Builder) SetFormFieldValueProto.newBuilder((SetFormFieldValueProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 6;
    }

    /**
     * No effect when another member is set; otherwise returns the message to the no-member state
     * with case 0.
     */
    private void clearSetFormValue() {
        if (this.actionInfoCase_ == 6) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * True when case 7 is stored; it reflects only which member is held, not whether that body has
     * any fields set.
     */
    public boolean hasSelectOption() {
        return this.actionInfoCase_ == 7;
    }

    /**
     * Casts actionInfo_ only after the case check, since the same slot may hold a body of any of
     * the eighteen member types.
     */
    public SelectOptionProto getSelectOption() {
        if (this.actionInfoCase_ == 7) {
            return (SelectOptionProto) this.actionInfo_;
        }
        return SelectOptionProto.getDefaultInstance();
    }

    /**
     * Installing a select-option body evicts the previous member. A null value throws
     * NullPointerException before either field is written.
     */
    private void setSelectOption(SelectOptionProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 7;
            return;
        }
        throw null;
    }

    /**
     * Whatever builderForValue.build() returns becomes member 7.
     */
    private void setSelectOption(SelectOptionProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 7;
    }

    /**
     * Example: with case 7 already holding a non-default body A, merging B yields A updated by the
     * fields set in B; with case 9 set instead, B simply becomes the body and the navigate body is
     * lost.
     */
    private void mergeSelectOption(SelectOptionProto value) {
        if (this.actionInfoCase_ != 7 || this.actionInfo_ == SelectOptionProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((SelectOptionProto.Builder) SelectOptionProto.newBuilder((SelectOptionProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 7;
    }

    /**
     * Guarded by case 7 so clearing an absent select option can't wipe another member.
     */
    private void clearSelectOption() {
        if (this.actionInfoCase_ == 7) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * Presence of field 9, judged from actionInfoCase_ alone.
     */
    public boolean hasNavigate() {
        return this.actionInfoCase_ == 9;
    }

    /**
     * A missing navigate body reads as NavigateProto's default instance, so hasNavigate, not a
     * null check, tells whether one was set.
     */
    public NavigateProto getNavigate() {
        if (this.actionInfoCase_ == 9) {
            return (NavigateProto) this.actionInfo_;
        }
        return NavigateProto.getDefaultInstance();
    }

    /**
     * Makes navigate the single member: the case becomes 9 and the old body, of any type, is
     * discarded; null throws NullPointerException with nothing changed.
     */
    private void setNavigate(NavigateProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 9;
            return;
        }
        throw null;
    }

    /**
     * Stores builderForValue.build() as member 9.
     */
    private void setNavigate(NavigateProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 9;
    }

    /**
     * Replaces rather than merges when the current member isn't navigate or is the shared default
     * navigate body; otherwise NavigateProto.newBuilder(current).mergeFrom(value).buildPartial()
     * produces the combined body.
     */
    private void mergeNavigate(NavigateProto value) {
        if (this.actionInfoCase_ != 9 || this.actionInfo_ == NavigateProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((NavigateProto.Builder) NavigateProto.newBuilder((NavigateProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 9;
    }

    /**
     * Resets to case 0 only if navigate is the member present.
     */
    private void clearNavigate() {
        if (this.actionInfoCase_ == 9) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * Case 10 means a prompt body is stored.
     */
    public boolean hasPrompt() {
        return this.actionInfoCase_ == 10;
    }

    /**
     * Returns the prompt body, or PromptProto's default instance for any other case.
     */
    public PromptProto getPrompt() {
        if (this.actionInfoCase_ == 10) {
            return (PromptProto) this.actionInfo_;
        }
        return PromptProto.getDefaultInstance();
    }

    /**
     * A non-null prompt replaces the current member and sets case 10; null throws
     * NullPointerException and keeps the old member.
     */
    private void setPrompt(PromptProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 10;
            return;
        }
        throw null;
    }

    /**
     * Takes the built form of the builder as the new member 10.
     */
    private void setPrompt(PromptProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 10;
    }

    /**
     * Merge rule for field 10: an existing non-default prompt absorbs the fields set in value via
     * buildPartial; any other state is overwritten by value.
     */
    private void mergePrompt(PromptProto value) {
        if (this.actionInfoCase_ != 10 || this.actionInfo_ == PromptProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((PromptProto.Builder) PromptProto.newBuilder((PromptProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 10;
    }

    /**
     * Leaves a non-prompt member intact; only case 10 is cleared.
     */
    private void clearPrompt() {
        if (this.actionInfoCase_ == 10) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * True for case 11 only.
     */
    public boolean hasTell() {
        return this.actionInfoCase_ == 11;
    }

    /**
     * The stored tell body under case 11, TellProto's default instance otherwise; the result is
     * non-null either way.
     */
    public TellProto getTell() {
        if (this.actionInfoCase_ == 11) {
            return (TellProto) this.actionInfo_;
        }
        return TellProto.getDefaultInstance();
    }

    /**
     * Sets case 11 and the body together, discarding any previous member; a null value throws
     * NullPointerException first.
     */
    private void setTell(TellProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 11;
            return;
        }
        throw null;
    }

    /**
     * Member 11 becomes the result of builderForValue.build().
     */
    private void setTell(TellProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 11;
    }

    /**
     * Combines with an existing non-default tell body field by field; when another member or the
     * default tell is held, value is stored as is.
     */
    private void mergeTell(TellProto value) {
        if (this.actionInfoCase_ != 11 || this.actionInfo_ == TellProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((TellProto.Builder) TellProto.newBuilder((TellProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 11;
    }

    /**
     * Only a held tell is removed; other members survive the call.
     */
    private void clearTell() {
        if (this.actionInfoCase_ == 11) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * Tests for case 12.
     */
    public boolean hasFocusElement() {
        return this.actionInfoCase_ == 12;
    }

    /**
     * Returns FocusElementProto's default instance unless case 12 is stored.
     */
    public FocusElementProto getFocusElement() {
        if (this.actionInfoCase_ == 12) {
            return (FocusElementProto) this.actionInfo_;
        }
        return FocusElementProto.getDefaultInstance();
    }

    /**
     * Replaces the single member with a focus body and case 12; null throws NullPointerException,
     * leaving the message unchanged.
     */
    private void setFocusElement(FocusElementProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 12;
            return;
        }
        throw null;
    }

    /**
     * Builds the given builder and stores the result under case 12.
     */
    private void setFocusElement(FocusElementProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 12;
    }

    /**
     * Example: case 12 holding body A merged with B gives A overlaid by B's set fields; case 5
     * holding a click merged with B leaves only B, under case 12.
     */
    private void mergeFocusElement(FocusElementProto value) {
        if (this.actionInfoCase_ != 12 || this.actionInfo_ == FocusElementProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((FocusElementProto.Builder) FocusElementProto.newBuilder((FocusElementProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 12;
    }

    /**
     * Clears case 12 only; any other member, or none, is left as it was.
     */
    private void clearFocusElement() {
        if (this.actionInfoCase_ == 12) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * Field 18 is the lowest member number whose tag needs two bytes on the wire; this check only
     * reads the case.
     */
    public boolean hasUploadDom() {
        return this.actionInfoCase_ == 18;
    }

    /**
     * Casts to UploadDomProto under case 18, otherwise returns that type's default instance.
     */
    public UploadDomProto getUploadDom() {
        if (this.actionInfoCase_ == 18) {
            return (UploadDomProto) this.actionInfo_;
        }
        return UploadDomProto.getDefaultInstance();
    }

    /**
     * Overwrites the member with an upload body and sets case 18; a null value throws
     * NullPointerException before any write.
     */
    private void setUploadDom(UploadDomProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 18;
            return;
        }
        throw null;
    }

    /**
     * Stores builderForValue.build() as member 18.
     */
    private void setUploadDom(UploadDomProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 18;
    }

    /**
     * Existing non-default upload bodies are merged with value through buildPartial; any other
     * state takes value as the whole body.
     */
    private void mergeUploadDom(UploadDomProto value) {
        if (this.actionInfoCase_ != 18 || this.actionInfo_ == UploadDomProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((UploadDomProto.Builder) UploadDomProto.newBuilder((UploadDomProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 18;
    }

    /**
     * No-op unless case 18 is set.
     */
    private void clearUploadDom() {
        if (this.actionInfoCase_ == 18) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * True for case 19.
     */
    public boolean hasWaitForDom() {
        return this.actionInfoCase_ == 19;
    }

    /**
     * Returns WaitForDomProto's default instance when case 19 isn't stored.
     */
    public WaitForDomProto getWaitForDom() {
        if (this.actionInfoCase_ == 19) {
            return (WaitForDomProto) this.actionInfo_;
        }
        return WaitForDomProto.getDefaultInstance();
    }

    /**
     * Case 19 replaces whatever member was held; null throws NullPointerException and leaves both
     * fields untouched.
     */
    private void setWaitForDom(WaitForDomProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 19;
            return;
        }
        throw null;
    }

    /**
     * Member 19 becomes the built form of builderForValue.
     */
    private void setWaitForDom(WaitForDomProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 19;
    }

    /**
     * Merge rule for field 19: merge into a held non-default body, otherwise replace, then set the
     * case to 19 in both paths.
     */
    private void mergeWaitForDom(WaitForDomProto value) {
        if (this.actionInfoCase_ != 19 || this.actionInfo_ == WaitForDomProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((WaitForDomProto.Builder) WaitForDomProto.newBuilder((WaitForDomProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 19;
    }

    /**
     * Only clears when the wait body is the member; other members stay.
     */
    private void clearWaitForDom() {
        if (this.actionInfoCase_ == 19) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * True for case 24.
     */
    public boolean hasShowProgressBar() {
        return this.actionInfoCase_ == 24;
    }

    /**
     * Returns the stored progress-bar body under case 24, else ShowProgressBarProto's default
     * instance.
     */
    public ShowProgressBarProto getShowProgressBar() {
        if (this.actionInfoCase_ == 24) {
            return (ShowProgressBarProto) this.actionInfo_;
        }
        return ShowProgressBarProto.getDefaultInstance();
    }

    /**
     * Sets member 24, discarding any other body; null throws NullPointerException.
     */
    private void setShowProgressBar(ShowProgressBarProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 24;
            return;
        }
        throw null;
    }

    /**
     * builderForValue.build() becomes member 24.
     */
    private void setShowProgressBar(ShowProgressBarProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 24;
    }

    /**
     * When case 24 already holds a non-default body, value's set fields are laid over it;
     * otherwise value replaces the member.
     */
    private void mergeShowProgressBar(ShowProgressBarProto value) {
        if (this.actionInfoCase_ != 24 || this.actionInfo_ == ShowProgressBarProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((ShowProgressBarProto.Builder) ShowProgressBarProto.newBuilder((ShowProgressBarProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 24;
    }

    /**
     * No effect unless case 24 is set.
     */
    private void clearShowProgressBar() {
        if (this.actionInfoCase_ == 24) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * Returns 0 when the field is absent; hasActionDelayMs tells an absent delay from an explicit
     * 0.
     */
    public int getActionDelayMs() {
        return this.actionDelayMs_;
    }

    /**
     * Reads presence bit 1 of bitField0_.
     */
    public boolean hasActionDelayMs() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Sets bit 1 and the value together; any int is accepted, and a negative value encodes as ten
     * varint bytes in writeTo.
     */
    private void setActionDelayMs(int value) {
        this.bitField0_ |= 1;
        this.actionDelayMs_ = value;
    }

    /**
     * -2 is ~1 in two's complement, so the AND clears bit 1 alone and keeps the payload and flag
     * bits; the value returns to 0.
     */
    private void clearActionDelayMs() {
        this.bitField0_ &= -2;
        this.actionDelayMs_ = 0;
    }

    /**
     * Presence bit 2; a payload set explicitly to empty bytes still reports true.
     */
    public boolean hasServerPayload() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Returns the stored bytes whether or not bit 2 is set.
     */
    public ByteString getServerPayload() {
        return this.serverPayload_;
    }

    /**
     * Null is refused with NullPointerException and bit 2 stays as it was; otherwise bit 2 and the
     * value are set together.
     */
    private void setServerPayload(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 2;
            this.serverPayload_ = value;
            return;
        }
        throw null;
    }

    /**
     * -3 is ~2, clearing bit 2 only; the payload goes back to the default instance's value, the
     * same one a fresh message starts with.
     */
    private void clearServerPayload() {
        this.bitField0_ &= -3;
        this.serverPayload_ = getDefaultInstance().getServerPayload();
    }

    /**
     * True for case 28.
     */
    public boolean hasUseCard() {
        return this.actionInfoCase_ == 28;
    }

    /**
     * Under case 28 returns the stored UseCreditCardProto; otherwise that type's default instance.
     */
    public UseCreditCardProto getUseCard() {
        if (this.actionInfoCase_ == 28) {
            return (UseCreditCardProto) this.actionInfo_;
        }
        return UseCreditCardProto.getDefaultInstance();
    }

    /**
     * Makes the card body the member with case 28; null throws NullPointerException before any
     * change.
     */
    private void setUseCard(UseCreditCardProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 28;
            return;
        }
        throw null;
    }

    /**
     * Stores the build() result of builderForValue under case 28.
     */
    private void setUseCard(UseCreditCardProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 28;
    }

    /**
     * A held non-default card body is merged with value; in every other state value becomes the
     * body, replacing any other member.
     */
    private void mergeUseCard(UseCreditCardProto value) {
        if (this.actionInfoCase_ != 28 || this.actionInfo_ == UseCreditCardProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((UseCreditCardProto.Builder) UseCreditCardProto.newBuilder((UseCreditCardProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 28;
    }

    /**
     * Clears only when case 28 is set.
     */
    private void clearUseCard() {
        if (this.actionInfoCase_ == 28) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * True for case 29.
     */
    public boolean hasUseAddress() {
        return this.actionInfoCase_ == 29;
    }

    /**
     * Returns UseAddressProto's default instance unless case 29 is stored.
     */
    public UseAddressProto getUseAddress() {
        if (this.actionInfoCase_ == 29) {
            return (UseAddressProto) this.actionInfo_;
        }
        return UseAddressProto.getDefaultInstance();
    }

    /**
     * Sets member 29 and drops the previous body; null throws NullPointerException, changing
     * nothing.
     */
    private void setUseAddress(UseAddressProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 29;
            return;
        }
        throw null;
    }

    /**
     * Member 29 becomes builderForValue.build().
     */
    private void setUseAddress(UseAddressProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 29;
    }

    /**
     * Example: case 29 holding address body A merged with B gives A overlaid by B's set fields;
     * case 28 holding a card merged with B loses the card.
     */
    private void mergeUseAddress(UseAddressProto value) {
        if (this.actionInfoCase_ != 29 || this.actionInfo_ == UseAddressProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((UseAddressProto.Builder) UseAddressProto.newBuilder((UseAddressProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 29;
    }

    /**
     * No effect unless the address body is the member.
     */
    private void clearUseAddress() {
        if (this.actionInfoCase_ == 29) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * True for case 31.
     */
    public boolean hasHighlightElement() {
        return this.actionInfoCase_ == 31;
    }

    /**
     * Returns the stored highlight body under case 31, else HighlightElementProto's default
     * instance.
     */
    public HighlightElementProto getHighlightElement() {
        if (this.actionInfoCase_ == 31) {
            return (HighlightElementProto) this.actionInfo_;
        }
        return HighlightElementProto.getDefaultInstance();
    }

    /**
     * Case 31 replaces any other member; null throws NullPointerException with the message
     * unchanged.
     */
    private void setHighlightElement(HighlightElementProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 31;
            return;
        }
        throw null;
    }

    /**
     * builderForValue.build() is stored as member 31.
     */
    private void setHighlightElement(HighlightElementProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 31;
    }

    /**
     * Merges with a held non-default highlight body, otherwise stores value, and sets case 31
     * either way.
     */
    private void mergeHighlightElement(HighlightElementProto value) {
        if (this.actionInfoCase_ != 31 || this.actionInfo_ == HighlightElementProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((HighlightElementProto.Builder) HighlightElementProto.newBuilder((HighlightElementProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 31;
    }

    /**
     * Removes member 31 only.
     */
    private void clearHighlightElement() {
        if (this.actionInfoCase_ == 31) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * True for case 32.
     */
    public boolean hasShowDetails() {
        return this.actionInfoCase_ == 32;
    }

    /**
     * Under case 32 returns the ShowDetailsProto body; otherwise its default instance.
     */
    public ShowDetailsProto getShowDetails() {
        if (this.actionInfoCase_ == 32) {
            return (ShowDetailsProto) this.actionInfo_;
        }
        return ShowDetailsProto.getDefaultInstance();
    }

    /**
     * Stores a details body under case 32, evicting any other member; null throws
     * NullPointerException first.
     */
    private void setShowDetails(ShowDetailsProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 32;
            return;
        }
        throw null;
    }

    /**
     * Stores the result of builderForValue.build() as member 32.
     */
    private void setShowDetails(ShowDetailsProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 32;
    }

    /**
     * Combines an already held non-default details body with value via buildPartial; otherwise
     * value alone becomes member 32.
     */
    private void mergeShowDetails(ShowDetailsProto value) {
        if (this.actionInfoCase_ != 32 || this.actionInfo_ == ShowDetailsProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((ShowDetailsProto.Builder) ShowDetailsProto.newBuilder((ShowDetailsProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 32;
    }

    /**
     * Clears only if case 32 is set.
     */
    private void clearShowDetails() {
        if (this.actionInfoCase_ == 32) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * 1048576 is 1 << 20, the presence bit for field 33; bits 1 and 2 belong to the delay and
     * payload.
     */
    public boolean hasCleanContextualUi() {
        return (this.bitField0_ & 1048576) == 1048576;
    }

    /**
     * False both when unset and when explicitly set to false; hasCleanContextualUi separates the
     * two.
     */
    public boolean getCleanContextualUi() {
        return this.cleanContextualUi_;
    }

    /**
     * Records presence even for false, so writeTo still emits field 33 carrying false.
     */
    private void setCleanContextualUi(boolean value) {
        this.bitField0_ |= 1048576;
        this.cleanContextualUi_ = value;
    }

    /**
     * -1048577 equals ~1048576, so only bit 20 of bitField0_ is cleared and the flag returns to
     * false.
     */
    private void clearCleanContextualUi() {
        this.bitField0_ &= -1048577;
        this.cleanContextualUi_ = false;
    }

    /**
     * True for case 34.
     */
    public boolean hasReset() {
        return this.actionInfoCase_ == 34;
    }

    /**
     * Returns the stored ResetProto body under case 34, else its default instance.
     */
    public ResetProto getReset() {
        if (this.actionInfoCase_ == 34) {
            return (ResetProto) this.actionInfo_;
        }
        return ResetProto.getDefaultInstance();
    }

    /**
     * Makes the reset body the single member; null throws NullPointerException and leaves the old
     * member.
     */
    private void setReset(ResetProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 34;
            return;
        }
        throw null;
    }

    /**
     * builderForValue.build() becomes member 34.
     */
    private void setReset(ResetProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 34;
    }

    /**
     * Merge rule for field 34: overlay onto a held non-default reset body, otherwise replace
     * whatever member is held.
     */
    private void mergeReset(ResetProto value) {
        if (this.actionInfoCase_ != 34 || this.actionInfo_ == ResetProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((ResetProto.Builder) ResetProto.newBuilder((ResetProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 34;
    }

    /**
     * Clears only when case 34 is set.
     */
    private void clearReset() {
        if (this.actionInfoCase_ == 34) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * True for case 35.
     */
    public boolean hasStop() {
        return this.actionInfoCase_ == 35;
    }

    /**
     * Returns StopProto's default instance unless case 35 is stored.
     */
    public StopProto getStop() {
        if (this.actionInfoCase_ == 35) {
            return (StopProto) this.actionInfo_;
        }
        return StopProto.getDefaultInstance();
    }

    /**
     * Case 35 replaces any previous member; null throws NullPointerException with no change.
     */
    private void setStop(StopProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 35;
            return;
        }
        throw null;
    }

    /**
     * Member 35 becomes the built form of builderForValue.
     */
    private void setStop(StopProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 35;
    }

    /**
     * Merges into an existing non-default stop body, otherwise stores value, and sets case 35 in
     * both paths.
     */
    private void mergeStop(StopProto value) {
        if (this.actionInfoCase_ != 35 || this.actionInfo_ == StopProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((StopProto.Builder) StopProto.newBuilder((StopProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 35;
    }

    /**
     * Removes member 35 only.
     */
    private void clearStop() {
        if (this.actionInfoCase_ == 35) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * True for case 36.
     */
    public boolean hasGetPaymentInformation() {
        return this.actionInfoCase_ == 36;
    }

    /**
     * Returns the stored payment-information body under case 36; otherwise
     * GetPaymentInformationProto's default instance.
     */
    public GetPaymentInformationProto getGetPaymentInformation() {
        if (this.actionInfoCase_ == 36) {
            return (GetPaymentInformationProto) this.actionInfo_;
        }
        return GetPaymentInformationProto.getDefaultInstance();
    }

    /**
     * Sets member 36, evicting any other body; null throws NullPointerException before any write.
     */
    private void setGetPaymentInformation(GetPaymentInformationProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 36;
            return;
        }
        throw null;
    }

    /**
     * Stores builderForValue.build() under case 36.
     */
    private void setGetPaymentInformation(GetPaymentInformationProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 36;
    }

    /**
     * A held non-default body under case 36 absorbs value's set fields; in any other state value
     * replaces the member.
     */
    private void mergeGetPaymentInformation(GetPaymentInformationProto value) {
        if (this.actionInfoCase_ != 36 || this.actionInfo_ == GetPaymentInformationProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((GetPaymentInformationProto.Builder) GetPaymentInformationProto.newBuilder((GetPaymentInformationProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 36;
    }

    /**
     * No effect unless case 36 is set.
     */
    private void clearGetPaymentInformation() {
        if (this.actionInfoCase_ == 36) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * True for case 37, the highest member number.
     */
    public boolean hasSetAttribute() {
        return this.actionInfoCase_ == 37;
    }

    /**
     * Returns the stored SetAttributeProto under case 37, else its default instance.
     */
    public SetAttributeProto getSetAttribute() {
        if (this.actionInfoCase_ == 37) {
            return (SetAttributeProto) this.actionInfo_;
        }
        return SetAttributeProto.getDefaultInstance();
    }

    /**
     * Makes the attribute body the member with case 37; null throws NullPointerException first.
     */
    private void setSetAttribute(SetAttributeProto value) {
        if (value != null) {
            this.actionInfo_ = value;
            this.actionInfoCase_ = 37;
            return;
        }
        throw null;
    }

    /**
     * Member 37 becomes the result of builderForValue.build().
     */
    private void setSetAttribute(SetAttributeProto.Builder builderForValue) {
        this.actionInfo_ = builderForValue.build();
        this.actionInfoCase_ = 37;
    }

    /**
     * Example: case 37 holding body A merged with B yields A overlaid by B; with no member set, B
     * is stored and the case becomes 37.
     */
    private void mergeSetAttribute(SetAttributeProto value) {
        if (this.actionInfoCase_ != 37 || this.actionInfo_ == SetAttributeProto.getDefaultInstance()) {
            this.actionInfo_ = value;
        } else {
            this.actionInfo_ = ((SetAttributeProto.Builder) SetAttributeProto.newBuilder((SetAttributeProto) this.actionInfo_).mergeFrom(value)).buildPartial();
        }
        this.actionInfoCase_ = 37;
    }

    /**
     * Clears only when case 37 is set.
     */
    private void clearSetAttribute() {
        if (this.actionInfoCase_ == 37) {
            this.actionInfoCase_ = 0;
            this.actionInfo_ = null;
        }
    }

    /**
     * Emits fields in ascending field-number order, 3 and 4, then members up to 32, the flag 33,
     * then members 34 to 37, followed by unknown fields kept from parsing. Plain fields are
     * written only when their presence bit is set, and at most one oneof branch matches the case.
     * These tests must stay in step with getSerializedSize, or the cached size disagrees with the
     * bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(3, this.actionDelayMs_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(4, this.serverPayload_);
        }
        // Each member branch writes a tag, a length prefix and the nested body; only the branch
        // whose number equals actionInfoCase_ runs.
        if (this.actionInfoCase_ == 5) {
            output.writeMessage(5, (ClickProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 6) {
            output.writeMessage(6, (SetFormFieldValueProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 7) {
            output.writeMessage(7, (SelectOptionProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 9) {
            output.writeMessage(9, (NavigateProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 10) {
            output.writeMessage(10, (PromptProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 11) {
            output.writeMessage(11, (TellProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 12) {
            output.writeMessage(12, (FocusElementProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 18) {
            output.writeMessage(18, (UploadDomProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 19) {
            output.writeMessage(19, (WaitForDomProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 24) {
            output.writeMessage(24, (ShowProgressBarProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 28) {
            output.writeMessage(28, (UseCreditCardProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 29) {
            output.writeMessage(29, (UseAddressProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 31) {
            output.writeMessage(31, (HighlightElementProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 32) {
            output.writeMessage(32, (ShowDetailsProto) this.actionInfo_);
        }
        // Field 33 sits between members 32 and 34 so the output stays sorted by field number.
        if ((this.bitField0_ & 1048576) == 1048576) {
            output.writeBool(33, this.cleanContextualUi_);
        }
        if (this.actionInfoCase_ == 34) {
            output.writeMessage(34, (ResetProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 35) {
            output.writeMessage(35, (StopProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 36) {
            output.writeMessage(36, (GetPaymentInformationProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 37) {
            output.writeMessage(37, (SetAttributeProto) this.actionInfo_);
        }
        // Fields parseUnknownField kept during parsing are written back unchanged after the known
        // ones.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is returned as the cached size.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Adds the encoded size of each present field plus the unknown fields. Example: a delay of
        // 500 alone costs one tag byte (field 3 is below 16) plus two varint bytes, 3 in all; the
        // flag alone costs a two-byte tag (264 needs two varint bytes) plus one value byte, also
        // 3.
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // The first term assigns rather than adds, since size is still 0 here.
            size = 0 + CodedOutputStream.computeInt32Size(3, this.actionDelayMs_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(4, this.serverPayload_);
        }
        // At most one of the branches below matches; each adds the tag, the length prefix and the
        // body size of that member.
        if (this.actionInfoCase_ == 5) {
            size += CodedOutputStream.computeMessageSize(5, (ClickProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 6) {
            size += CodedOutputStream.computeMessageSize(6, (SetFormFieldValueProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 7) {
            size += CodedOutputStream.computeMessageSize(7, (SelectOptionProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 9) {
            size += CodedOutputStream.computeMessageSize(9, (NavigateProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 10) {
            size += CodedOutputStream.computeMessageSize(10, (PromptProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 11) {
            size += CodedOutputStream.computeMessageSize(11, (TellProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 12) {
            size += CodedOutputStream.computeMessageSize(12, (FocusElementProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 18) {
            size += CodedOutputStream.computeMessageSize(18, (UploadDomProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 19) {
            size += CodedOutputStream.computeMessageSize(19, (WaitForDomProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 24) {
            size += CodedOutputStream.computeMessageSize(24, (ShowProgressBarProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 28) {
            size += CodedOutputStream.computeMessageSize(28, (UseCreditCardProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 29) {
            size += CodedOutputStream.computeMessageSize(29, (UseAddressProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 31) {
            size += CodedOutputStream.computeMessageSize(31, (HighlightElementProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 32) {
            size += CodedOutputStream.computeMessageSize(32, (ShowDetailsProto) this.actionInfo_);
        }
        if ((this.bitField0_ & 1048576) == 1048576) {
            size += CodedOutputStream.computeBoolSize(33, this.cleanContextualUi_);
        }
        if (this.actionInfoCase_ == 34) {
            size += CodedOutputStream.computeMessageSize(34, (ResetProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 35) {
            size += CodedOutputStream.computeMessageSize(35, (StopProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 36) {
            size += CodedOutputStream.computeMessageSize(36, (GetPaymentInformationProto) this.actionInfo_);
        }
        if (this.actionInfoCase_ == 37) {
            size += CodedOutputStream.computeMessageSize(37, (SetAttributeProto) this.actionInfo_);
        }
        // Unknown fields count too, since writeTo writes them after the known fields.
        int totalSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the library as the prototype; malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static ActionProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ActionProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed down to the readMessage calls for nested members in the stream
     * branch.
     */
    public static ActionProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Parses a whole byte array as one message.
     */
    public static ActionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ActionProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message.
     */
    public static ActionProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ActionProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message, so several messages can follow one another in a
     * single stream.
     */
    public static ActionProto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ActionProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from a CodedInputStream the caller already holds, for example when this message is
     * embedded in a larger decode.
     */
    public static ActionProto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ActionProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActionProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins absent and no member is set.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Seeds a builder from the default instance, then merges in the fields set on prototype.
     */
    public static Builder newBuilder(ActionProto prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the lite runtime calls for per-type work: creating instances and
     * builders, merging with a visitor, reading from a stream, and handing out the default
     * instance and parser. Any other MethodToInvoke value throws UnsupportedOperationException.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done;
        switch (method) {
            // A blank instance the runtime fills when it parses or copies.
            case NEW_MUTABLE_INSTANCE:
                return new ActionProto();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // The message has no repeated or map fields, so there is nothing to freeze and the
            // step returns null.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Combines this message with other field by field through the visitor the runtime
            // supplies; each plain field passes both presence flags so the visitor can choose
            // which value to keep.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ActionProto other = (ActionProto) arg1;
                this.actionDelayMs_ = visitor.visitInt(hasActionDelayMs(), this.actionDelayMs_, other.hasActionDelayMs(), other.actionDelayMs_);
                this.serverPayload_ = visitor.visitByteString(hasServerPayload(), this.serverPayload_, other.hasServerPayload(), other.serverPayload_);
                this.cleanContextualUi_ = visitor.visitBoolean(hasCleanContextualUi(), this.cleanContextualUi_, other.hasCleanContextualUi(), other.cleanContextualUi_);
                // Dispatches on other's member: the first argument tells the visitor whether this
                // message holds the same member, and for ACTIONINFO_NOT_SET only whether this
                // message has one is reported.
                switch (other.getActionInfoCase()) {
                    case CLICK:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 5, this.actionInfo_, other.actionInfo_);
                        break;
                    case SET_FORM_VALUE:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 6, this.actionInfo_, other.actionInfo_);
                        break;
                    case SELECT_OPTION:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 7, this.actionInfo_, other.actionInfo_);
                        break;
                    case NAVIGATE:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 9, this.actionInfo_, other.actionInfo_);
                        break;
                    case PROMPT:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 10, this.actionInfo_, other.actionInfo_);
                        break;
                    case TELL:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 11, this.actionInfo_, other.actionInfo_);
                        break;
                    case FOCUS_ELEMENT:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 12, this.actionInfo_, other.actionInfo_);
                        break;
                    case WAIT_FOR_DOM:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 19, this.actionInfo_, other.actionInfo_);
                        break;
                    case USE_CARD:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 28, this.actionInfo_, other.actionInfo_);
                        break;
                    case USE_ADDRESS:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 29, this.actionInfo_, other.actionInfo_);
                        break;
                    case UPLOAD_DOM:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 18, this.actionInfo_, other.actionInfo_);
                        break;
                    case SHOW_PROGRESS_BAR:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 24, this.actionInfo_, other.actionInfo_);
                        break;
                    case HIGHLIGHT_ELEMENT:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 31, this.actionInfo_, other.actionInfo_);
                        break;
                    case SHOW_DETAILS:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 32, this.actionInfo_, other.actionInfo_);
                        break;
                    case RESET:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 34, this.actionInfo_, other.actionInfo_);
                        break;
                    case STOP:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 35, this.actionInfo_, other.actionInfo_);
                        break;
                    case GET_PAYMENT_INFORMATION:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 36, this.actionInfo_, other.actionInfo_);
                        break;
                    case SET_ATTRIBUTE:
                        this.actionInfo_ = visitor.visitOneofMessage(this.actionInfoCase_ == 37, this.actionInfo_, other.actionInfo_);
                        break;
                    case ACTIONINFO_NOT_SET:
                        visitor.visitOneofNotSet(this.actionInfoCase_ != 0);
                        break;
                }
                // For a plain merge the case and presence bits are updated here: a set member in
                // other replaces this case, while other's 0 keeps this member, and the bits are
                // ORed so fields present in either message stay present. Example: this with bit 1
                // (delay) merged with other having bit 2 (payload) ends with 3.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int i = other.actionInfoCase_;
                    if (i != 0) {
                        this.actionInfoCase_ = i;
                    }
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            // Reads tag after tag until end of input or an end-group tag. Each tag packs field
            // number and wire type as number << 3 | type, so field 3 as a varint is 24 and field 5
            // as a length-delimited message is 42.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // 24 = 3 << 3 | 0: field 3, varint; sets bit 1 along with the value.
                            case 24:
                                this.bitField0_ |= 1;
                                this.actionDelayMs_ = input.readInt32();
                                break;
                            // 34 = 4 << 3 | 2: field 4, length-delimited bytes; sets bit 2.
                            case 34:
                                this.bitField0_ |= 2;
                                this.serverPayload_ = input.readBytes();
                                break;
                            // 42 = 5 << 3 | 2. When a click body is already held, the newly read
                            // one is merged into it, so a click split over two occurrences ends as
                            // one combined body; a body of another member is simply replaced.
                            case 42: {
                                ClickProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 5) {
                                    subBuilder = (ClickProto.Builder) ((ClickProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(ClickProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ClickProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 5;
                                break;
                            }
                            // 50 = 6 << 3 | 2; an existing form-value body absorbs the new one,
                            // any other member is replaced.
                            case 50: {
                                SetFormFieldValueProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 6) {
                                    subBuilder = (SetFormFieldValueProto.Builder) ((SetFormFieldValueProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(SetFormFieldValueProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((SetFormFieldValueProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 6;
                                break;
                            }
                            // 58 = 7 << 3 | 2, the select-option member, read with the same
                            // merge-if-present rule.
                            case 58: {
                                SelectOptionProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 7) {
                                    subBuilder = (SelectOptionProto.Builder) ((SelectOptionProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(SelectOptionProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((SelectOptionProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 7;
                                break;
                            }
                            // 74 = 9 << 3 | 2, the navigate member.
                            case 74: {
                                NavigateProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 9) {
                                    subBuilder = (NavigateProto.Builder) ((NavigateProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(NavigateProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((NavigateProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 9;
                                break;
                            }
                            // 82 = 10 << 3 | 2, the prompt member.
                            case 82: {
                                PromptProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 10) {
                                    subBuilder = (PromptProto.Builder) ((PromptProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(PromptProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((PromptProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 10;
                                break;
                            }
                            // 90 = 11 << 3 | 2, the tell member.
                            case 90: {
                                TellProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 11) {
                                    subBuilder = (TellProto.Builder) ((TellProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(TellProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TellProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 11;
                                break;
                            }
                            // 98 = 12 << 3 | 2, the focus member, the last one whose tag fits in
                            // one byte.
                            case 98: {
                                FocusElementProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 12) {
                                    subBuilder = (FocusElementProto.Builder) ((FocusElementProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(FocusElementProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((FocusElementProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 12;
                                break;
                            }
                            // 146 = 18 << 3 | 2; from here on each tag takes two varint bytes on
                            // the wire.
                            case 146: {
                                UploadDomProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 18) {
                                    subBuilder = (UploadDomProto.Builder) ((UploadDomProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(UploadDomProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((UploadDomProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 18;
                                break;
                            }
                            // 154 = 19 << 3 | 2, the wait member.
                            case 154: {
                                WaitForDomProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 19) {
                                    subBuilder = (WaitForDomProto.Builder) ((WaitForDomProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(WaitForDomProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((WaitForDomProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 19;
                                break;
                            }
                            // 194 = 24 << 3 | 2, the progress-bar member.
                            case 194: {
                                ShowProgressBarProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 24) {
                                    subBuilder = (ShowProgressBarProto.Builder) ((ShowProgressBarProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(ShowProgressBarProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ShowProgressBarProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 24;
                                break;
                            }
                            // 226 = 28 << 3 | 2, the card member.
                            case 226: {
                                UseCreditCardProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 28) {
                                    subBuilder = (UseCreditCardProto.Builder) ((UseCreditCardProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(UseCreditCardProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((UseCreditCardProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 28;
                                break;
                            }
                            // 234 = 29 << 3 | 2, the address member.
                            case 234: {
                                UseAddressProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 29) {
                                    subBuilder = (UseAddressProto.Builder) ((UseAddressProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(UseAddressProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((UseAddressProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 29;
                                break;
                            }
                            // 250 = 31 << 3 | 2, the highlight member.
                            case 250: {
                                HighlightElementProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 31) {
                                    subBuilder = (HighlightElementProto.Builder) ((HighlightElementProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(HighlightElementProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((HighlightElementProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 31;
                                break;
                            }
                            // 258 = 32 << 3 | 2, the details member.
                            case 258: {
                                ShowDetailsProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 32) {
                                    subBuilder = (ShowDetailsProto.Builder) ((ShowDetailsProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(ShowDetailsProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ShowDetailsProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 32;
                                break;
                            }
                            // 264 = 33 << 3 | 0: the flag read as a varint boolean; it sets bit
                            // 1048576 and leaves the oneof alone.
                            case 264:
                                this.bitField0_ |= 1048576;
                                this.cleanContextualUi_ = input.readBool();
                                break;
                            // 274 = 34 << 3 | 2, the reset member.
                            case 274: {
                                ResetProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 34) {
                                    subBuilder = (ResetProto.Builder) ((ResetProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(ResetProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ResetProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 34;
                                break;
                            }
                            // 282 = 35 << 3 | 2, the stop member.
                            case 282: {
                                StopProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 35) {
                                    subBuilder = (StopProto.Builder) ((StopProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(StopProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((StopProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 35;
                                break;
                            }
                            // 290 = 36 << 3 | 2, the payment-information member.
                            case 290: {
                                GetPaymentInformationProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 36) {
                                    subBuilder = (GetPaymentInformationProto.Builder) ((GetPaymentInformationProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(GetPaymentInformationProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((GetPaymentInformationProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 36;
                                break;
                            }
                            // 298 = 37 << 3 | 2, the attribute member.
                            case 298: {
                                SetAttributeProto.Builder subBuilder = null;
                                if (this.actionInfoCase_ == 37) {
                                    subBuilder = (SetAttributeProto.Builder) ((SetAttributeProto) this.actionInfo_).toBuilder();
                                }
                                this.actionInfo_ = input.readMessage(SetAttributeProto.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((SetAttributeProto) this.actionInfo_);
                                    this.actionInfo_ = subBuilder.buildPartial();
                                }
                                this.actionInfoCase_ = 37;
                                break;
                            }
                            // Unrecognised tags, including known numbers with an unexpected wire
                            // type, go to parseUnknownField, which keeps them for writeTo; it
                            // returns false for an end-group tag, which ends this message.
                            default:
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the parse error in an unchecked exception after attaching this
                        // partly filled message to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other IO failures are first turned into InvalidProtocolBufferException
                        // with the same text, then wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        // Any other error, such as an unchecked exception from a nested parse,
                        // propagates unchanged.
                        throw t;
                    }
                }
            // When the stream loop ends, control falls into this case and returns
            // DEFAULT_INSTANCE; the parsed data lives in this instance, not in the return value.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the first test skips the lock once PARSER exists, and
                // the second, inside the lock, stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (ActionProto.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Built once at class load and then marked immutable, since every default-valued getter
        // and parse starts from this one shared object.
        ActionProto defaultInstance = new ActionProto();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Same shared instance on every call; its getters report every field absent and
     * ACTIONINFO_NOT_SET.
     */
    public static ActionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser created lazily by the GET_PARSER branch.
     */
    public static Parser<ActionProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable front end for ActionProto: reads forward to the wrapped instance, and every change
     * calls copyOnWrite first and returns this for chaining. Setting a second oneof member
     * replaces the first, since the message holds one member at a time.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ActionProto, Builder> implements ActionProtoOrBuilder {
        private Builder() {
            // Starts on the shared default instance; copyOnWrite replaces it with a private copy
            // before the first write.
            super(ActionProto.DEFAULT_INSTANCE);
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public ActionInfoCase getActionInfoCase() {
            // Reads from the builder's current instance, so it reflects every change made so far.
            return ((ActionProto) this.instance).getActionInfoCase();
        }

        /**
         * Removes whichever member is set; fields 3, 4 and 33 stay.
         */
        public Builder clearActionInfo() {
            copyOnWrite();
            ((ActionProto) this.instance).clearActionInfo();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasClick() {
            return ((ActionProto) this.instance).hasClick();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public ClickProto getClick() {
            // Returns ClickProto's default instance while click isn't the member held.
            return ((ActionProto) this.instance).getClick();
        }

        /**
         * copyOnWrite runs before the private setter writes into the instance; a null value still
         * throws NullPointerException from that setter.
         */
        public Builder setClick(ClickProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setClick(value);
            return this;
        }

        /**
         * Stores the built click under case 5, displacing any member set by earlier calls.
         */
        public Builder setClick(ClickProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setClick(builderForValue);
            return this;
        }

        /**
         * Merges into an existing click or, when another member is held, replaces it.
         */
        public Builder mergeClick(ClickProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeClick(value);
            return this;
        }

        /**
         * Leaves other members alone; only a held click is removed.
         */
        public Builder clearClick() {
            copyOnWrite();
            ((ActionProto) this.instance).clearClick();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasSetFormValue() {
            return ((ActionProto) this.instance).hasSetFormValue();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public SetFormFieldValueProto getSetFormValue() {
            return ((ActionProto) this.instance).getSetFormValue();
        }

        /**
         * Replaces any member with the form-value body; null throws NullPointerException.
         */
        public Builder setSetFormValue(SetFormFieldValueProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setSetFormValue(value);
            return this;
        }

        public Builder setSetFormValue(SetFormFieldValueProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setSetFormValue(builderForValue);
            return this;
        }

        /**
         * Overlays value onto an existing non-default form-value body, otherwise stores it.
         */
        public Builder mergeSetFormValue(SetFormFieldValueProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeSetFormValue(value);
            return this;
        }

        public Builder clearSetFormValue() {
            copyOnWrite();
            ((ActionProto) this.instance).clearSetFormValue();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasSelectOption() {
            return ((ActionProto) this.instance).hasSelectOption();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public SelectOptionProto getSelectOption() {
            return ((ActionProto) this.instance).getSelectOption();
        }

        /**
         * Replaces any member with the select-option body.
         */
        public Builder setSelectOption(SelectOptionProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setSelectOption(value);
            return this;
        }

        public Builder setSelectOption(SelectOptionProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setSelectOption(builderForValue);
            return this;
        }

        public Builder mergeSelectOption(SelectOptionProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeSelectOption(value);
            return this;
        }

        public Builder clearSelectOption() {
            copyOnWrite();
            ((ActionProto) this.instance).clearSelectOption();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasNavigate() {
            return ((ActionProto) this.instance).hasNavigate();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public NavigateProto getNavigate() {
            return ((ActionProto) this.instance).getNavigate();
        }

        /**
         * Replaces any member with the navigate body; null throws NullPointerException.
         */
        public Builder setNavigate(NavigateProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setNavigate(value);
            return this;
        }

        public Builder setNavigate(NavigateProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setNavigate(builderForValue);
            return this;
        }

        public Builder mergeNavigate(NavigateProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeNavigate(value);
            return this;
        }

        public Builder clearNavigate() {
            copyOnWrite();
            ((ActionProto) this.instance).clearNavigate();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasPrompt() {
            return ((ActionProto) this.instance).hasPrompt();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public PromptProto getPrompt() {
            return ((ActionProto) this.instance).getPrompt();
        }

        /**
         * Replaces any member with the prompt body.
         */
        public Builder setPrompt(PromptProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setPrompt(value);
            return this;
        }

        public Builder setPrompt(PromptProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setPrompt(builderForValue);
            return this;
        }

        public Builder mergePrompt(PromptProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergePrompt(value);
            return this;
        }

        public Builder clearPrompt() {
            copyOnWrite();
            ((ActionProto) this.instance).clearPrompt();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasTell() {
            return ((ActionProto) this.instance).hasTell();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public TellProto getTell() {
            return ((ActionProto) this.instance).getTell();
        }

        /**
         * Replaces any member with the tell body.
         */
        public Builder setTell(TellProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setTell(value);
            return this;
        }

        public Builder setTell(TellProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setTell(builderForValue);
            return this;
        }

        public Builder mergeTell(TellProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeTell(value);
            return this;
        }

        public Builder clearTell() {
            copyOnWrite();
            ((ActionProto) this.instance).clearTell();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasFocusElement() {
            return ((ActionProto) this.instance).hasFocusElement();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public FocusElementProto getFocusElement() {
            return ((ActionProto) this.instance).getFocusElement();
        }

        /**
         * Replaces any member with the focus body.
         */
        public Builder setFocusElement(FocusElementProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setFocusElement(value);
            return this;
        }

        public Builder setFocusElement(FocusElementProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setFocusElement(builderForValue);
            return this;
        }

        public Builder mergeFocusElement(FocusElementProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeFocusElement(value);
            return this;
        }

        public Builder clearFocusElement() {
            copyOnWrite();
            ((ActionProto) this.instance).clearFocusElement();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasUploadDom() {
            return ((ActionProto) this.instance).hasUploadDom();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public UploadDomProto getUploadDom() {
            return ((ActionProto) this.instance).getUploadDom();
        }

        /**
         * Replaces any member with the upload body.
         */
        public Builder setUploadDom(UploadDomProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setUploadDom(value);
            return this;
        }

        public Builder setUploadDom(UploadDomProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setUploadDom(builderForValue);
            return this;
        }

        public Builder mergeUploadDom(UploadDomProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeUploadDom(value);
            return this;
        }

        public Builder clearUploadDom() {
            copyOnWrite();
            ((ActionProto) this.instance).clearUploadDom();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasWaitForDom() {
            return ((ActionProto) this.instance).hasWaitForDom();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public WaitForDomProto getWaitForDom() {
            return ((ActionProto) this.instance).getWaitForDom();
        }

        /**
         * Replaces any member with the wait body.
         */
        public Builder setWaitForDom(WaitForDomProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setWaitForDom(value);
            return this;
        }

        public Builder setWaitForDom(WaitForDomProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setWaitForDom(builderForValue);
            return this;
        }

        public Builder mergeWaitForDom(WaitForDomProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeWaitForDom(value);
            return this;
        }

        public Builder clearWaitForDom() {
            copyOnWrite();
            ((ActionProto) this.instance).clearWaitForDom();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasShowProgressBar() {
            return ((ActionProto) this.instance).hasShowProgressBar();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public ShowProgressBarProto getShowProgressBar() {
            return ((ActionProto) this.instance).getShowProgressBar();
        }

        /**
         * Replaces any member with the progress-bar body.
         */
        public Builder setShowProgressBar(ShowProgressBarProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setShowProgressBar(value);
            return this;
        }

        public Builder setShowProgressBar(ShowProgressBarProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setShowProgressBar(builderForValue);
            return this;
        }

        public Builder mergeShowProgressBar(ShowProgressBarProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeShowProgressBar(value);
            return this;
        }

        public Builder clearShowProgressBar() {
            copyOnWrite();
            ((ActionProto) this.instance).clearShowProgressBar();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public int getActionDelayMs() {
            // Returns 0 when no delay has been set.
            return ((ActionProto) this.instance).getActionDelayMs();
        }

        /**
         * Marks field 3 present even for 0, so writeTo then emits it.
         */
        public Builder setActionDelayMs(int value) {
            copyOnWrite();
            ((ActionProto) this.instance).setActionDelayMs(value);
            return this;
        }

        /**
         * Clears bit 1 and zeroes the delay; other fields are untouched.
         */
        public Builder clearActionDelayMs() {
            copyOnWrite();
            ((ActionProto) this.instance).clearActionDelayMs();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasServerPayload() {
            return ((ActionProto) this.instance).hasServerPayload();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public ByteString getServerPayload() {
            return ((ActionProto) this.instance).getServerPayload();
        }

        /**
         * Null throws NullPointerException from the private setter; the copy made by copyOnWrite
         * is left as it was.
         */
        public Builder setServerPayload(ByteString value) {
            copyOnWrite();
            ((ActionProto) this.instance).setServerPayload(value);
            return this;
        }

        /**
         * Clears bit 2 and restores the default payload.
         */
        public Builder clearServerPayload() {
            copyOnWrite();
            ((ActionProto) this.instance).clearServerPayload();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasUseCard() {
            return ((ActionProto) this.instance).hasUseCard();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public UseCreditCardProto getUseCard() {
            return ((ActionProto) this.instance).getUseCard();
        }

        /**
         * Replaces any member with the card body.
         */
        public Builder setUseCard(UseCreditCardProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setUseCard(value);
            return this;
        }

        public Builder setUseCard(UseCreditCardProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setUseCard(builderForValue);
            return this;
        }

        public Builder mergeUseCard(UseCreditCardProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeUseCard(value);
            return this;
        }

        public Builder clearUseCard() {
            copyOnWrite();
            ((ActionProto) this.instance).clearUseCard();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasUseAddress() {
            return ((ActionProto) this.instance).hasUseAddress();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public UseAddressProto getUseAddress() {
            return ((ActionProto) this.instance).getUseAddress();
        }

        /**
         * Replaces any member with the address body.
         */
        public Builder setUseAddress(UseAddressProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setUseAddress(value);
            return this;
        }

        public Builder setUseAddress(UseAddressProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setUseAddress(builderForValue);
            return this;
        }

        public Builder mergeUseAddress(UseAddressProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeUseAddress(value);
            return this;
        }

        public Builder clearUseAddress() {
            copyOnWrite();
            ((ActionProto) this.instance).clearUseAddress();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasHighlightElement() {
            return ((ActionProto) this.instance).hasHighlightElement();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public HighlightElementProto getHighlightElement() {
            return ((ActionProto) this.instance).getHighlightElement();
        }

        /**
         * Replaces any member with the highlight body.
         */
        public Builder setHighlightElement(HighlightElementProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setHighlightElement(value);
            return this;
        }

        public Builder setHighlightElement(HighlightElementProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setHighlightElement(builderForValue);
            return this;
        }

        public Builder mergeHighlightElement(HighlightElementProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeHighlightElement(value);
            return this;
        }

        public Builder clearHighlightElement() {
            copyOnWrite();
            ((ActionProto) this.instance).clearHighlightElement();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasShowDetails() {
            return ((ActionProto) this.instance).hasShowDetails();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public ShowDetailsProto getShowDetails() {
            return ((ActionProto) this.instance).getShowDetails();
        }

        /**
         * Replaces any member with the details body.
         */
        public Builder setShowDetails(ShowDetailsProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setShowDetails(value);
            return this;
        }

        public Builder setShowDetails(ShowDetailsProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setShowDetails(builderForValue);
            return this;
        }

        public Builder mergeShowDetails(ShowDetailsProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeShowDetails(value);
            return this;
        }

        public Builder clearShowDetails() {
            copyOnWrite();
            ((ActionProto) this.instance).clearShowDetails();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasCleanContextualUi() {
            return ((ActionProto) this.instance).hasCleanContextualUi();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean getCleanContextualUi() {
            return ((ActionProto) this.instance).getCleanContextualUi();
        }

        /**
         * Marks field 33 present for either value, false included.
         */
        public Builder setCleanContextualUi(boolean value) {
            copyOnWrite();
            ((ActionProto) this.instance).setCleanContextualUi(value);
            return this;
        }

        /**
         * Clears bit 20 and sets the flag back to false.
         */
        public Builder clearCleanContextualUi() {
            copyOnWrite();
            ((ActionProto) this.instance).clearCleanContextualUi();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasReset() {
            return ((ActionProto) this.instance).hasReset();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public ResetProto getReset() {
            return ((ActionProto) this.instance).getReset();
        }

        /**
         * Replaces any member with the reset body.
         */
        public Builder setReset(ResetProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setReset(value);
            return this;
        }

        public Builder setReset(ResetProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setReset(builderForValue);
            return this;
        }

        public Builder mergeReset(ResetProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeReset(value);
            return this;
        }

        public Builder clearReset() {
            copyOnWrite();
            ((ActionProto) this.instance).clearReset();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasStop() {
            return ((ActionProto) this.instance).hasStop();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public StopProto getStop() {
            return ((ActionProto) this.instance).getStop();
        }

        /**
         * Replaces any member with the stop body.
         */
        public Builder setStop(StopProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setStop(value);
            return this;
        }

        public Builder setStop(StopProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setStop(builderForValue);
            return this;
        }

        public Builder mergeStop(StopProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeStop(value);
            return this;
        }

        public Builder clearStop() {
            copyOnWrite();
            ((ActionProto) this.instance).clearStop();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasGetPaymentInformation() {
            return ((ActionProto) this.instance).hasGetPaymentInformation();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public GetPaymentInformationProto getGetPaymentInformation() {
            return ((ActionProto) this.instance).getGetPaymentInformation();
        }

        /**
         * Replaces any member with the payment-information body.
         */
        public Builder setGetPaymentInformation(GetPaymentInformationProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setGetPaymentInformation(value);
            return this;
        }

        public Builder setGetPaymentInformation(GetPaymentInformationProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setGetPaymentInformation(builderForValue);
            return this;
        }

        public Builder mergeGetPaymentInformation(GetPaymentInformationProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeGetPaymentInformation(value);
            return this;
        }

        public Builder clearGetPaymentInformation() {
            copyOnWrite();
            ((ActionProto) this.instance).clearGetPaymentInformation();
            return this;
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public boolean hasSetAttribute() {
            return ((ActionProto) this.instance).hasSetAttribute();
        }

        @Override // org.chromium.chrome.browser.autofill_assistant.proto.ActionProtoOrBuilder
        public SetAttributeProto getSetAttribute() {
            return ((ActionProto) this.instance).getSetAttribute();
        }

        /**
         * Replaces any member with the attribute body.
         */
        public Builder setSetAttribute(SetAttributeProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).setSetAttribute(value);
            return this;
        }

        public Builder setSetAttribute(SetAttributeProto.Builder builderForValue) {
            copyOnWrite();
            ((ActionProto) this.instance).setSetAttribute(builderForValue);
            return this;
        }

        public Builder mergeSetAttribute(SetAttributeProto value) {
            copyOnWrite();
            ((ActionProto) this.instance).mergeSetAttribute(value);
            return this;
        }

        public Builder clearSetAttribute() {
            copyOnWrite();
            ((ActionProto) this.instance).clearSetAttribute();
            return this;
        }
    }

    /**
     * Package-level hooks that call the private mutators directly on the message passed in, with
     * no builder and no copyOnWrite, so that message is changed in place.
     */
    static void applyClearActionInfo(ActionProto message) {
        message.clearActionInfo();
    }

    /**
     * Merge, set and builder-set variants map one to one onto mergeClick and the two setClick
     * overloads, null handling included.
     */
    static void applyClickMerge(ActionProto message, ClickProto value) {
        message.mergeClick(value);
    }

    static void applyClickSet(ActionProto message, ClickProto value) {
        message.setClick(value);
    }

    static void applyClickBuilderSet(ActionProto message, ClickProto.Builder value) {
        message.setClick(value);
    }

    static void applyClearClick(ActionProto message) {
        message.clearClick();
    }

    static void applySetFormValueMerge(ActionProto message, SetFormFieldValueProto value) {
        message.mergeSetFormValue(value);
    }

    static void applySetFormValueSet(ActionProto message, SetFormFieldValueProto value) {
        message.setSetFormValue(value);
    }

    static void applySetFormValueBuilderSet(ActionProto message, SetFormFieldValueProto.Builder value) {
        message.setSetFormValue(value);
    }

    static void applyClearSetFormValue(ActionProto message) {
        message.clearSetFormValue();
    }

    static void applySelectOptionMerge(ActionProto message, SelectOptionProto value) {
        message.mergeSelectOption(value);
    }

    static void applySelectOptionSet(ActionProto message, SelectOptionProto value) {
        message.setSelectOption(value);
    }

    static void applySelectOptionBuilderSet(ActionProto message, SelectOptionProto.Builder value) {
        message.setSelectOption(value);
    }

    static void applyClearSelectOption(ActionProto message) {
        message.clearSelectOption();
    }

    static void applyNavigateMerge(ActionProto message, NavigateProto value) {
        message.mergeNavigate(value);
    }

    static void applyNavigateSet(ActionProto message, NavigateProto value) {
        message.setNavigate(value);
    }

    static void applyNavigateBuilderSet(ActionProto message, NavigateProto.Builder value) {
        message.setNavigate(value);
    }

    static void applyClearNavigate(ActionProto message) {
        message.clearNavigate();
    }

    static void applyPromptMerge(ActionProto message, PromptProto value) {
        message.mergePrompt(value);
    }

    static void applyPromptSet(ActionProto message, PromptProto value) {
        message.setPrompt(value);
    }

    static void applyPromptBuilderSet(ActionProto message, PromptProto.Builder value) {
        message.setPrompt(value);
    }

    static void applyClearPrompt(ActionProto message) {
        message.clearPrompt();
    }

    static void applyTellMerge(ActionProto message, TellProto value) {
        message.mergeTell(value);
    }

    static void applyTellSet(ActionProto message, TellProto value) {
        message.setTell(value);
    }

    static void applyTellBuilderSet(ActionProto message, TellProto.Builder value) {
        message.setTell(value);
    }

    static void applyClearTell(ActionProto message) {
        message.clearTell();
    }

    static void applyFocusElementMerge(ActionProto message, FocusElementProto value) {
        message.mergeFocusElement(value);
    }

    static void applyFocusElementSet(ActionProto message, FocusElementProto value) {
        message.setFocusElement(value);
    }

    static void applyFocusElementBuilderSet(ActionProto message, FocusElementProto.Builder value) {
        message.setFocusElement(value);
    }

    static void applyClearFocusElement(ActionProto message) {
        message.clearFocusElement();
    }

    static void applyUploadDomMerge(ActionProto message, UploadDomProto value) {
        message.mergeUploadDom(value);
    }

    static void applyUploadDomSet(ActionProto message, UploadDomProto value) {
        message.setUploadDom(value);
    }

    static void applyUploadDomBuilderSet(ActionProto message, UploadDomProto.Builder value) {
        message.setUploadDom(value);
    }

    static void applyClearUploadDom(ActionProto message) {
        message.clearUploadDom();
    }

    static void applyWaitForDomMerge(ActionProto message, WaitForDomProto value) {
        message.mergeWaitForDom(value);
    }

    static void applyWaitForDomSet(ActionProto message, WaitForDomProto value) {
        message.setWaitForDom(value);
    }

    static void applyWaitForDomBuilderSet(ActionProto message, WaitForDomProto.Builder value) {
        message.setWaitForDom(value);
    }

    static void applyClearWaitForDom(ActionProto message) {
        message.clearWaitForDom();
    }

    static void applyShowProgressBarMerge(ActionProto message, ShowProgressBarProto value) {
        message.mergeShowProgressBar(value);
    }

    static void applyShowProgressBarSet(ActionProto message, ShowProgressBarProto value) {
        message.setShowProgressBar(value);
    }

    static void applyShowProgressBarBuilderSet(ActionProto message, ShowProgressBarProto.Builder value) {
        message.setShowProgressBar(value);
    }

    static void applyClearShowProgressBar(ActionProto message) {
        message.clearShowProgressBar();
    }

    /**
     * Sets bit 1 and the delay directly on message.
     */
    static void applyActionDelayMsSet(ActionProto message, int value) {
        message.setActionDelayMs(value);
    }

    static void applyClearActionDelayMs(ActionProto message) {
        message.clearActionDelayMs();
    }

    /**
     * Null throws NullPointerException, as in the private setter.
     */
    static void applyServerPayloadSet(ActionProto message, ByteString value) {
        message.setServerPayload(value);
    }

    static void applyClearServerPayload(ActionProto message) {
        message.clearServerPayload();
    }

    static void applyUseCardMerge(ActionProto message, UseCreditCardProto value) {
        message.mergeUseCard(value);
    }

    static void applyUseCardSet(ActionProto message, UseCreditCardProto value) {
        message.setUseCard(value);
    }

    static void applyUseCardBuilderSet(ActionProto message, UseCreditCardProto.Builder value) {
        message.setUseCard(value);
    }

    static void applyClearUseCard(ActionProto message) {
        message.clearUseCard();
    }

    static void applyUseAddressMerge(ActionProto message, UseAddressProto value) {
        message.mergeUseAddress(value);
    }

    static void applyUseAddressSet(ActionProto message, UseAddressProto value) {
        message.setUseAddress(value);
    }

    static void applyUseAddressBuilderSet(ActionProto message, UseAddressProto.Builder value) {
        message.setUseAddress(value);
    }

    static void applyClearUseAddress(ActionProto message) {
        message.clearUseAddress();
    }

    static void applyHighlightElementMerge(ActionProto message, HighlightElementProto value) {
        message.mergeHighlightElement(value);
    }

    static void applyHighlightElementSet(ActionProto message, HighlightElementProto value) {
        message.setHighlightElement(value);
    }

    static void applyHighlightElementBuilderSet(ActionProto message, HighlightElementProto.Builder value) {
        message.setHighlightElement(value);
    }

    static void applyClearHighlightElement(ActionProto message) {
        message.clearHighlightElement();
    }

    static void applyShowDetailsMerge(ActionProto message, ShowDetailsProto value) {
        message.mergeShowDetails(value);
    }

    static void applyShowDetailsSet(ActionProto message, ShowDetailsProto value) {
        message.setShowDetails(value);
    }

    static void applyShowDetailsBuilderSet(ActionProto message, ShowDetailsProto.Builder value) {
        message.setShowDetails(value);
    }

    static void applyClearShowDetails(ActionProto message) {
        message.clearShowDetails();
    }

    /**
     * Marks field 33 present on message, even for false.
     */
    static void applyCleanContextualUiSet(ActionProto message, boolean value) {
        message.setCleanContextualUi(value);
    }

    static void applyClearCleanContextualUi(ActionProto message) {
        message.clearCleanContextualUi();
    }

    static void applyResetMerge(ActionProto message, ResetProto value) {
        message.mergeReset(value);
    }

    static void applyResetSet(ActionProto message, ResetProto value) {
        message.setReset(value);
    }

    static void applyResetBuilderSet(ActionProto message, ResetProto.Builder value) {
        message.setReset(value);
    }

    static void applyClearReset(ActionProto message) {
        message.clearReset();
    }

    static void applyStopMerge(ActionProto message, StopProto value) {
        message.mergeStop(value);
    }

    static void applyStopSet(ActionProto message, StopProto value) {
        message.setStop(value);
    }

    static void applyStopBuilderSet(ActionProto message, StopProto.Builder value) {
        message.setStop(value);
    }

    static void applyClearStop(ActionProto message) {
        message.clearStop();
    }

    static void applyGetPaymentInformationMerge(ActionProto message, GetPaymentInformationProto value) {
        message.mergeGetPaymentInformation(value);
    }

    static void applyGetPaymentInformationSet(ActionProto message, GetPaymentInformationProto value) {
        message.setGetPaymentInformation(value);
    }

    static void applyGetPaymentInformationBuilderSet(ActionProto message, GetPaymentInformationProto.Builder value) {
        message.setGetPaymentInformation(value);
    }

    static void applyClearGetPaymentInformation(ActionProto message) {
        message.clearGetPaymentInformation();
    }

    static void applySetAttributeMerge(ActionProto message, SetAttributeProto value) {
        message.mergeSetAttribute(value);
    }

    static void applySetAttributeSet(ActionProto message, SetAttributeProto value) {
        message.setSetAttribute(value);
    }

    static void applySetAttributeBuilderSet(ActionProto message, SetAttributeProto.Builder value) {
        message.setSetAttribute(value);
    }

    static void applyClearSetAttribute(ActionProto message) {
        message.clearSetAttribute();
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    static ActionProto getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }
}
