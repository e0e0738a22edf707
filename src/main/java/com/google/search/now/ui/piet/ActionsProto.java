/*
 * Defines three protocol-buffer lite message types and their wire format: Action, which has no
 * fields of its own and carries only extensions and unknown fields; VisibilityAction, an optional
 * float (default 1.0) plus an optional Action; and Actions, which holds optional click and
 * long-click Actions and two repeated lists of VisibilityAction. Each message answers the
 * library's lifecycle requests (new instance, initialization check, freeze, merge, stream parse,
 * default instance, parser) in dynamicMethod. Present optional fields are recorded in a bit field
 * that the has methods, writeTo and getSerializedSize all read. Builders change a private copy of
 * their instance through the messages' private setters. Each class's immutable DEFAULT_INSTANCE
 * seeds builders, parsers and absent sub-messages.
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

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds the three message classes and their read-only interfaces as nested types.
 */
public final class ActionsProto
{
	/**
	 * The private constructor keeps this holder from being instantiated.
	 */
	private ActionsProto ()
	{
	}

	/**
	 * Adds nothing to extensionRegistry; callers pass their own registry to the parse methods.
	 */
	public static void registerAllExtensions (ExtensionRegistryLite extensionRegistry)
	{
	}

	/**
	 * Extendable message: its size, validity and bytes come only from its extensions and unknown
	 * fields, since it declares no fields.
	 */
	public static final
	class Action
		extends GeneratedMessageLite.ExtendableMessage<Action, Action.Builder>
		implements ActionOrBuilder
	{
		private
		Action ()
		{
		}

		@Override
		public
		void writeTo (CodedOutputStream output)
			throws IOException
		{
			// The writer emits the message's extensions in field-number order. The bound 536870912
			// is 2^29, one above the largest legal field number, so every present extension is
			// written.
			GeneratedMessageLite.ExtendableMessage<Action, Action.Builder>.ExtensionWriter extensionWriter = this.newExtensionWriter ();
			extensionWriter.writeUntil (
				536870912,
				output);
			// Unknown fields are written after the extensions, so re-serializing a parsed message
			// keeps bytes this code does not recognise.
			this.unknownFields.writeTo (output);
		}

		@Override
		public
		int getSerializedSize ()
		{
			// A value of -1 means the size has not been computed yet. After the first call, the
			// cached value is returned, so a change made after that would leave it stale.
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			size += this.extensionsSerializedSize ();
			size += this.unknownFields.getSerializedSize ();
			this.memoizedSerializedSize = size;
			return size;
		}

		public static
		Parser<Action> parser ()
		{
			// Returns the lazily created PARSER built in the GET_PARSER branch of dynamicMethod.
			return Action.DEFAULT_INSTANCE.getParserForType ();
		}

		@Override
		protected final
		Object dynamicMethod (
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0,
				Object arg1)
		{

			// The library calls this single dispatcher for each lifecycle step. Arguments are
			// untyped and are cast per case, and an unknown method falls to the
			// UnsupportedOperationException at the end.
			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new Action ();
			case IS_INITIALIZED:
				// The cache has three states: -1 not checked, 0 known uninitialized, 1 known
				// initialized. A non-null result (the default instance) means initialized; null
				// means not.
				byte isInitialized = this.memoizedIsInitialized;
				if (isInitialized == 1) {
					return Action.DEFAULT_INSTANCE;
				}
				if (isInitialized == 0) {
					return null;
				}
				// arg0 is a Boolean saying whether this result may be cached in
				// memoizedIsInitialized.
				boolean shouldMemoize = (Boolean) arg0;
				// The message is initialized only when the extension messages it holds are
				// initialized, as reported by the library's extensionsAreInitialized.
				if (!this.extensionsAreInitialized ()) {
					if (shouldMemoize) {
						this.memoizedIsInitialized = 0;
					}
					return null;
				}
				if (shouldMemoize) {
					this.memoizedIsInitialized = 1;
				}
				return Action.DEFAULT_INSTANCE;
			// Action has no list fields of its own, so nothing is frozen here.
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new Action.Builder ();
			case VISIT:
				GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
				Action other = (Action) arg1;
				return this;
			case MERGE_FROM_STREAM:
				// Reads tags until tag 0 (end of input) or until parseUnknownField returns false.
				// Passing the default instance and extensionRegistry lets the library parse a
				// field as a registered extension or keep it as an unknown field.
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						int tag = input.readTag ();
						if ((tag != 0)
								&& (this.parseUnknownField (
									this.getDefaultInstanceForType (),
									input,
									extensionRegistry,
									tag))) {
							continue;
						}
						done = true;
					}
					catch (InvalidProtocolBufferException e) {
						throw new RuntimeException (
							e.setUnfinishedMessage (this));
					}
					catch (IOException e) {
						// Other I/O failures are turned into InvalidProtocolBufferException
						// carrying the same message, then wrapped the same way.
						throw new RuntimeException (
							new InvalidProtocolBufferException (
								e.getMessage ())
							.setUnfinishedMessage (this));
					}
				}
			// When the parse loop ends, control falls through into this case and returns the
			// default instance; the parsed data stays in this.
			case GET_DEFAULT_INSTANCE:
				return Action.DEFAULT_INSTANCE;
			case GET_PARSER:
				// Double-checked lazy creation: the first check avoids locking once PARSER exists.
				// The second check, under the class lock, makes sure only one parser is stored.
				// PARSER is volatile so other threads see it fully built.
				if (Action.PARSER == null) {
					synchronized (Action.class) {
						if (Action.PARSER == null) {
							Action.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<> (Action.DEFAULT_INSTANCE);
						}
					}
				}
				return Action.PARSER;
			}
			throw new UnsupportedOperationException ();
		}

		public static
		Action.Builder newBuilder ()
		{
			// toBuilder on the empty default instance yields a builder with no extensions set.
			return Action.DEFAULT_INSTANCE.toBuilder ();
		}

		public static
		Action.Builder newBuilder (Action prototype)
		{
			// Starts from an empty builder and merges in prototype's extensions and unknown
			// fields.
			return ((Action.Builder) Action.DEFAULT_INSTANCE.toBuilder ()).mergeFrom (prototype);
		}

		/**
		 * Offers no field setters; content is added through the extension methods inherited from
		 * ExtendableBuilder.
		 */
		public static final
		class Builder
		extends GeneratedMessageLite.ExtendableBuilder<Action, Action.Builder>
		implements ActionOrBuilder
		{
			private
			Builder ()
			{
				// The builder starts from the default instance and copies it before its first
				// write.
				super (Action.DEFAULT_INSTANCE);
			}
		}

		/**
		 * Each parse method passes DEFAULT_INSTANCE to the library as the template for new
		 * messages. The delimited forms first read a varint byte length and then parse exactly
		 * that many bytes. The forms taking extensionRegistry can resolve extensions; the others
		 * cannot.
		 */
		public static
		Action
		parseDelimitedFrom (
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseDelimitedFrom (
				Action.DEFAULT_INSTANCE,
				input,
				extensionRegistry);
		}

		public static
		Action
		parseDelimitedFrom (
				InputStream input)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseDelimitedFrom (Action.DEFAULT_INSTANCE, input);
		}

		/**
		 * Parses the whole ByteString as one message; malformed bytes raise
		 * InvalidProtocolBufferException.
		 */
		public static
		Action
		parseFrom (
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Action.DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static
		Action
		parseFrom (
				ByteString data)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Action.DEFAULT_INSTANCE, data);
		}

		public static
		Action
		parseFrom (
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Action.DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static
		Action
		parseFrom (
				byte[] data)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Action.DEFAULT_INSTANCE, data);
		}

		/**
		 * Reads the stream to its end as one message, unlike parseDelimitedFrom, which stops after
		 * the length-prefixed message.
		 */
		public static
		Action
		parseFrom (
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Action.DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static
		Action
		parseFrom (
				InputStream input)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Action.DEFAULT_INSTANCE, input);
		}

		public static
		Action
		parseFrom (
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Action.DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static
		Action
		parseFrom (
				CodedInputStream input)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Action.DEFAULT_INSTANCE, input);
		}

		/**
		 * Shared empty message. It is frozen in the static block below and returned wherever an
		 * Action is needed but none is set.
		 */
		private static final
		Action
		DEFAULT_INSTANCE = new Action ();

		public static
		Action
		getDefaultInstance ()
		{
			return Action.DEFAULT_INSTANCE;
		}

		private static volatile
		Parser<Action>
		PARSER;

		/**
		 * Initialization cache read and written by the IS_INITIALIZED case: -1 unknown, 0 false, 1
		 * true.
		 */
		private
		byte memoizedIsInitialized = -1;

		static {
			// The static block follows the DEFAULT_INSTANCE initializer in text order, so the
			// field is already assigned when it is frozen.
			Action.DEFAULT_INSTANCE.makeImmutable ();
		}

	}

	/**
	 * Read side shared by Action and its builder; its only accessors are the extension getters it
	 * inherits.
	 */
	public
	interface ActionOrBuilder
		extends GeneratedMessageLite.ExtendableMessageOrBuilder<Action, Action.Builder>
	{
	}

	/**
	 * Message with optional field 1, a float, and optional field 2, an Action. The has methods
	 * read presence from bitField0_, not from the stored values.
	 */
	public static final
	class VisibilityAction
		extends GeneratedMessageLite<VisibilityAction, VisibilityAction.Builder>
		implements VisibilityActionOrBuilder
	{
		private
		VisibilityAction ()
		{
		}

		/**
		 * Bit 0x1 marks proportionVisible as present and bit 0x2 marks action. A cleared bit means
		 * absent, whatever value is stored.
		 */
		private
		int bitField0_;

		public static final
		int PROPORTION_VISIBLE_FIELD_NUMBER = 1;

		/**
		 * Returned when the field is absent. Because presence is tracked by bit 0x1, an explicit
		 * 1.0 and an absent field give the same value but differ in hasProportionVisible.
		 */
		private
		float proportionVisible_ = 1.0F;

		@Override
		public
		float getProportionVisible ()
		{
			return this.proportionVisible_;
		}

		private
		void setProportionVisible (float proportionVisible)
		{
			// The presence bit is set as well as the value; for example, bitField0_ 0x2 becomes
			// 0x3.
			this.bitField0_ |= 0x00000001;
			this.proportionVisible_ = proportionVisible;
		}

		private
		void clearProportionVisible ()
		{
			// The mask 0xFFFFFFFE clears only bit 0, so 0x3 becomes 0x2. The value goes back to
			// the default, so the getter returns 1.0F again.
			this.bitField0_ &= 0xFFFFFFFE;
			this.proportionVisible_ = 1.0F;
		}

		public static final
		int ACTION_FIELD_NUMBER = 2;

		private
		Action action_;

		@Override
		public
		Action getAction ()
		{
			// Never returns null: an unset Action reads as the shared empty default instance.
			return this.action_ == null ? Action.getDefaultInstance () : this.action_;
		}

		private
		void setAction (Action action)
		{
			// A null argument throws NullPointerException before any field changes.
			Objects.requireNonNull (action);
			this.action_ = action;
			this.bitField0_ |= 0x00000002;
		}

		private
		void setAction (Action.Builder builderForValue)
		{
			// build() throws if the built Action is uninitialized, unlike the buildPartial used
			// when merging.
			this.action_ = builderForValue.build ();
			this.bitField0_ |= 0x00000002;
		}

		private
		void mergeAction (Action action)
		{
			// An existing non-default Action is merged field by field with the incoming one.
			// Otherwise the incoming Action simply replaces it. The check against the default
			// instance compares identity, not content.
			if ((this.action_ != null)
					&& (this.action_ != Action.getDefaultInstance ())) {
				this.action_ = Action
					.newBuilder (this.action_)
					.mergeFrom (action)
					.buildPartial ();
			} else {
				this.action_ = action;
			}
			this.bitField0_ |= 0x00000002;
		}

		private
		void clearAction ()
		{
			// After clearing, the field is null and its bit is off, so getAction returns the
			// default instance and hasAction returns false.
			this.action_ = null;
			this.bitField0_ &= 0xFFFFFFFD;
		}

		@Override
		public
		boolean hasProportionVisible ()
		{
			return (this.bitField0_ & 0x00000001) == 0x00000001;
		}

		@Override
		public
		boolean hasAction ()
		{
			return (this.bitField0_ & 0x00000002) == 0x00000002;
		}

		/**
		 * Writes only fields whose presence bit is set, in field-number order, followed by the
		 * unknown fields.
		 */
		@Override
		public
		void writeTo (CodedOutputStream output)
			throws IOException
		{
			if ((this.bitField0_ & 0x00000001) == 0x00000001) {
				// Written with wire type 5, four little-endian bytes after the tag.
				output.writeFloat (1, this.proportionVisible_);
			}
			if ((this.bitField0_ & 0x00000002) == 0x00000002) {
				// getAction() is used rather than action_, so a set field is never written from a
				// null reference.
				output.writeMessage (2, this.getAction ());
			}
			this.unknownFields.writeTo (output);
		}

		@Override
		public
		int getSerializedSize ()
		{
			// Must count exactly the fields writeTo emits. A present proportionVisible adds 5
			// bytes: 1 tag byte and 4 value bytes.
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x00000001) == 0x00000001) {
				size += CodedOutputStream.computeFloatSize (
					1,
					this.proportionVisible_);
			}
			if ((this.bitField0_ & 0x00000002) == 0x00000002) {
				// Counts the tag byte, the varint length and the nested Action's own size.
				size += CodedOutputStream.computeMessageSize (
					2,
					this.getAction ());
			}
			size += this.unknownFields.getSerializedSize ();
			this.memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected final
		Object dynamicMethod (
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0,
				Object arg1)
		{

			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new VisibilityAction ();
			case IS_INITIALIZED:
				byte isInitialized = this.memoizedIsInitialized;
				if (isInitialized == 1) {
					return VisibilityAction.DEFAULT_INSTANCE;
				}
				if (isInitialized == 0) {
					return null;
				}
				boolean shouldMemoize = (Boolean) arg0;
				// An absent Action does not make the message uninitialized; only a present one
				// that reports itself uninitialized does.
				if ((this.hasAction ())
						&& (!this.getAction ().isInitialized ())) {
					if (shouldMemoize) {
						this.memoizedIsInitialized = 0;
					}
					return null;
				}
				if (shouldMemoize) {
					this.memoizedIsInitialized = 1;
				}
				return VisibilityAction.DEFAULT_INSTANCE;
			// VisibilityAction has no list fields to freeze.
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new VisibilityAction.Builder ();
			case VISIT:
				GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
				VisibilityAction other = (VisibilityAction) arg1;
				// With the library's merge visitor, other's float wins only when other has it set.
				// The has flags let an absent 1.0 be told apart from an explicit one.
				this.proportionVisible_ = visitor.visitFloat (
					this.hasProportionVisible (),
					this.proportionVisible_,
					other.hasProportionVisible (),
					other.proportionVisible_);
				// For the merge visitor, two non-null Actions are merged and a single non-null one
				// is kept.
				this.action_ = visitor.visitMessage (
					this.action_,
					other.action_);
				// Presence bits are combined only when merging, so a field present on either side
				// stays present; 0x1 | 0x2 gives 0x3.
				if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
					this.bitField0_ |= other.bitField0_;
				}
				return this;
			case MERGE_FROM_STREAM:
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						// A tag is the field number shifted left 3 bits, ORed with the wire type.
						// 13 is 1<<3|5 (32-bit float) and 18 is 2<<3|2 (length-delimited). Field 1
						// sent with any other wire type falls through to parseUnknownField.
						int tag = input.readTag ();
						if (tag == 0) {
							done = true;
							continue;
						}
						if (tag == 13) {
							this.bitField0_ |= 0x00000001;
							this.proportionVisible_ = input
								.readFloat ();
							continue;
						}
						if (tag == 18) {
							// If field 2 appears again in the stream, the Action already read is
							// turned into a builder first. The new occurrence is merged into it,
							// matching protobuf's rule that repeated occurrences of a message
							// field merge.
							Action.Builder subBuilder = null;
							if ((this.bitField0_ & 0x00000002) == 0x00000002) {
								subBuilder = this.action_
									.toBuilder ();
							}
							this.action_ = ((Action) input
								.readMessage (
									Action.parser (),
									extensionRegistry));
							if (subBuilder != null) {
								subBuilder
									.mergeFrom (this.action_);
								// buildPartial skips the initialization check, so an incomplete
								// nested Action does not stop the parse.
								this.action_ = subBuilder
									.buildPartial ();
							}
							this.bitField0_ |= 0x00000002;
							continue;
						}
						// Unrecognised tags are kept as unknown fields. A false result, as for an
						// end-group tag, ends the loop.
						if (this.parseUnknownField (
								tag,
								input)) {
							continue;
						}
						done = true;
					}
					catch (InvalidProtocolBufferException e) {
						throw new RuntimeException (
							e.setUnfinishedMessage (this));
					}
					catch (IOException e) {
						throw new RuntimeException (
							new InvalidProtocolBufferException (
								e.getMessage ())
							.setUnfinishedMessage (this));
					}
				}
			// Reached by fall-through once the parse loop above ends.
			case GET_DEFAULT_INSTANCE:
				return VisibilityAction.DEFAULT_INSTANCE;
			case GET_PARSER:
				if (VisibilityAction.PARSER == null) {
					synchronized (VisibilityAction.class) {
						if (VisibilityAction.PARSER == null) {
							VisibilityAction.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<> (VisibilityAction.DEFAULT_INSTANCE);
						}
					}
				}
				return VisibilityAction.PARSER;
			}
			throw new UnsupportedOperationException ();
		}

		public static
		VisibilityAction.Builder
		newBuilder ()
		{
			// Gives an empty builder whose has methods all return false.
			return VisibilityAction.DEFAULT_INSTANCE.toBuilder ();
		}

		public static
		VisibilityAction.Builder
		newBuilder (VisibilityAction prototype)
		{
			// Copies prototype's present fields and unknown fields into a fresh builder.
			return ((VisibilityAction.Builder) VisibilityAction.DEFAULT_INSTANCE.toBuilder ()).mergeFrom (prototype);
		}

		/**
		 * Every mutator calls copyOnWrite first, which gives the builder its own copy of instance
		 * before the message's private setter changes it. Getters read instance directly without
		 * copying.
		 */
		public static final
		class Builder
		extends GeneratedMessageLite.Builder<VisibilityAction, VisibilityAction.Builder>
		implements VisibilityActionOrBuilder
		{
			private
			Builder ()
			{
				super (
					VisibilityAction.DEFAULT_INSTANCE);
			}

			@Override
			public
			float getProportionVisible ()
			{
				return ((VisibilityAction) this.instance).getProportionVisible ();
			}

			public
			VisibilityAction.Builder
			setProportionVisible (float value)
			{
				// Without this copy, a message already returned by build() would change along with
				// the builder.
				this.copyOnWrite ();
				((VisibilityAction) this.instance).setProportionVisible (
					value);
				return this;
			}

			public
			VisibilityAction.Builder
			clearProportionVisible ()
			{
				this.copyOnWrite ();
				((VisibilityAction) this.instance).clearProportionVisible ();
				return this;
			}

			@Override
			public
			Action getAction ()
			{
				return ((VisibilityAction) this.instance).getAction ();
			}

			public
			VisibilityAction.Builder
			setAction (Action value)
			{
				// A null value throws NullPointerException from the message's setter after the
				// copy has been made.
				this.copyOnWrite ();
				((VisibilityAction) this.instance).setAction (
					value);
				return this;
			}

			public
			VisibilityAction.Builder setAction (
					Action.Builder builderForValue)
			{
				this.copyOnWrite ();
				((VisibilityAction) this.instance).setAction (
					builderForValue);
				return this;
			}

			public
			VisibilityAction.Builder
			mergeAction (Action value)
			{
				// Follows the message's merge rule: it merges into an existing non-default Action,
				// otherwise it replaces.
				this.copyOnWrite ();
				((VisibilityAction) this.instance).mergeAction (
					value);
				return this;
			}

			public
			VisibilityAction.Builder clearAction ()
			{
				this.copyOnWrite ();
				((VisibilityAction) this.instance).clearAction ();
				return this;
			}

			@Override
			public
			boolean hasProportionVisible ()
			{
				return ((VisibilityAction) this.instance).hasProportionVisible ();
			}

			@Override
			public
			boolean hasAction ()
			{
				return ((VisibilityAction) this.instance).hasAction ();
			}

		}

		/**
		 * Delimited parse: reads a varint length, then exactly that many bytes as one
		 * VisibilityAction.
		 */
		public static
		VisibilityAction
		parseDelimitedFrom (
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseDelimitedFrom (
				VisibilityAction.DEFAULT_INSTANCE,
				input,
				extensionRegistry);
		}

		public static
		VisibilityAction
		parseDelimitedFrom (
				InputStream input)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseDelimitedFrom (
				VisibilityAction.DEFAULT_INSTANCE,
				input);
		}

		public static
		VisibilityAction
		parseFrom (
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			// Parses the whole ByteString; extensions inside the nested Action are resolved
			// through extensionRegistry.
			return GeneratedMessageLite.parseFrom (
				VisibilityAction.DEFAULT_INSTANCE,
				data,
				extensionRegistry);
		}

		public static
		VisibilityAction
		parseFrom (
				ByteString data)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (
				VisibilityAction.DEFAULT_INSTANCE,
				data);
		}

		public static
		VisibilityAction
		parseFrom (
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (
				VisibilityAction.DEFAULT_INSTANCE,
				data,
				extensionRegistry);
		}

		public static
		VisibilityAction
		parseFrom (
				byte[] data)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (
				VisibilityAction.DEFAULT_INSTANCE,
				data);
		}

		public static
		VisibilityAction
		parseFrom (
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (
				VisibilityAction.DEFAULT_INSTANCE,
				input,
				extensionRegistry);
		}

		public static
		VisibilityAction
		parseFrom (
				InputStream input)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (
				VisibilityAction.DEFAULT_INSTANCE,
				input);
		}

		public static
		VisibilityAction
		parseFrom (
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (
				VisibilityAction.DEFAULT_INSTANCE,
				input,
				extensionRegistry);
		}

		public static
		VisibilityAction
		parseFrom (
				CodedInputStream input)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (
				VisibilityAction.DEFAULT_INSTANCE,
				input);
		}

		/**
		 * Shared empty instance: proportionVisible reads 1.0F, the action reads as the default
		 * Action, and both has methods return false.
		 */
		private static final
		VisibilityAction
		DEFAULT_INSTANCE = new VisibilityAction ();

		public static
		VisibilityAction
		getDefaultInstance ()
		{
			return VisibilityAction.DEFAULT_INSTANCE;
		}

		public static
		Parser<VisibilityAction>
		parser ()
		{
			return VisibilityAction.DEFAULT_INSTANCE.getParserForType ();
		}

		/**
		 * Created on first request in GET_PARSER and shared afterwards.
		 */
		private static volatile
		Parser<VisibilityAction>
		PARSER;

		private
		byte memoizedIsInitialized = -1;

		static {
			// Freezes the shared instance so builders starting from it must copy it before
			// writing.
			VisibilityAction.DEFAULT_INSTANCE.makeImmutable ();
		}

	}

	/**
	 * Read side shared by VisibilityAction and its builder, so code can read either one the same
	 * way.
	 */
	public
	interface VisibilityActionOrBuilder
		extends MessageLiteOrBuilder
	{
		boolean hasProportionVisible ();

		float getProportionVisible ();

		boolean hasAction ();

		Action getAction ();
	}

	/**
	 * Message with two optional Action fields (1 and 2) and two repeated VisibilityAction lists (3
	 * and 4). Only the optional fields have presence bits; an empty list counts as absent.
	 */
	public static final
	class Actions
		extends GeneratedMessageLite<Actions, Actions.Builder>
		implements ActionsOrBuilder
	{
		private
		Actions ()
		{
		}

		/**
		 * Bit 0x1 marks onClickAction as present and bit 0x2 marks onLongClickAction.
		 */
		private
		int bitField0_;

		public static final
		int ON_CLICK_ACTION_FIELD_NUMBER = 1;

		private
		Action onClickAction_;

		@Override
		public
		Action getOnClickAction ()
		{
			// Never returns null: an unset field reads as the default Action.
			return this.onClickAction_ == null ? Action.getDefaultInstance () : this.onClickAction_;
		}

		private
		void setOnClickAction (Action onClickAction)
		{
			// A null argument throws NullPointerException before the field or its bit changes.
			Objects.requireNonNull (onClickAction);
			this.onClickAction_ = onClickAction;
			this.bitField0_ |= 0x00000001;
		}

		private
		void setOnClickAction (
				Action.Builder builderForValue)
		{
			// build() rejects an uninitialized Action; the merge methods use buildPartial instead.
			this.onClickAction_ = builderForValue.build ();
			this.bitField0_ |= 0x00000001;
		}

		private
		void mergeOnClickAction (Action onClickAction)
		{
			// Merges only into a set, non-default Action. A null or default one is replaced
			// outright.
			if (
			(this.onClickAction_ != null)
					&& (this.onClickAction_ != Action.getDefaultInstance ())) {
				this.onClickAction_ = Action
					.newBuilder (this.onClickAction_)
					.mergeFrom (onClickAction)
					.buildPartial ();
			} else {
				this.onClickAction_ = onClickAction;
			}
			this.bitField0_ |= 0x00000001;
		}

		private
		void clearOnClickAction ()
		{
			this.onClickAction_ = null;
			// Clears bit 0 only, so 0x3 becomes 0x2; the getter then falls back to the default
			// Action.
			this.bitField0_ &= 0xFFFFFFFE;
		}

		public static final
		int ON_LONG_CLICK_ACTION_FIELD_NUMBER = 2;

		private
		Action onLongClickAction_;

		@Override
		public
		Action getOnLongClickAction ()
		{
			// Same fallback as getOnClickAction, for field 2.
			return this.onLongClickAction_ == null ? Action.getDefaultInstance () : this.onLongClickAction_;
		}

		private
		void setOnLongClickAction (Action onLongClickAction)
		{
			Objects.requireNonNull (onLongClickAction);
			this.onLongClickAction_ = onLongClickAction;
			this.bitField0_ |= 0x00000002;
		}

		private
		void setOnLongClickAction (
				Action.Builder builderForValue)
		{
			this.onLongClickAction_ = builderForValue.build ();
			this.bitField0_ |= 0x00000002;
		}

		private
		void mergeOnLongClickAction (
				Action onLongClickAction)
		{
			// Same merge rule as mergeOnClickAction, for field 2.
			if (
			(this.onLongClickAction_ != null)
					&& (this.onLongClickAction_ != Action.getDefaultInstance ())) {
				this.onLongClickAction_ = Action
					.newBuilder (this.onLongClickAction_)
					.mergeFrom (onLongClickAction)
					.buildPartial ();
			} else {
				this.onLongClickAction_ = onLongClickAction;
			}
			this.bitField0_ |= 0x00000002;
		}

		private
		void clearOnLongClickAction ()
		{
			this.onLongClickAction_ = null;
			// Clears bit 1 only, so 0x3 becomes 0x1.
			this.bitField0_ &= 0xFFFFFFFD;
		}

		public static final
		int ON_VIEW_ACTIONS_FIELD_NUMBER = 3;

		/**
		 * Starts as the library's shared immutable empty list and is replaced by a mutable copy on
		 * the first write.
		 */
		private
		Internal.ProtobufList<VisibilityAction> onViewActions_ = GeneratedMessageLite.emptyProtobufList();

		@Override
		public
		List<VisibilityAction> getOnViewActionsList ()
		{
			// Returns the backing list itself, not a copy; once the message is frozen, that list
			// rejects changes.
			return this.onViewActions_;
		}

		public
		List<? extends VisibilityActionOrBuilder>
		getOnViewActionsOrBuilderList ()
		{
			return this.onViewActions_;
		}

		@Override
		public
		int getOnViewActionsCount ()
		{
			return this.onViewActions_.size ();
		}

		@Override
		public
		VisibilityAction getOnViewActions (int index)
		{
			return this.onViewActions_.get (index);
		}

		public
		VisibilityActionOrBuilder
		getOnViewActionsOrBuilder (int index)
		{
			return this.onViewActions_.get (index);
		}

		/**
		 * Copies the list only when it cannot be modified; once copied, later writes reuse the
		 * same mutable list.
		 */
		private
		void ensureOnViewActionsIsMutable ()
		{
			if (!this.onViewActions_.isModifiable ()) {
				this.onViewActions_ = GeneratedMessageLite.mutableCopy (this.onViewActions_);
			}
		}

		private
		void setOnViewActions (int index, VisibilityAction value)
		{
			// The null check runs before the copy, so a rejected call leaves the list as it was.
			Objects.requireNonNull (value);
			this.ensureOnViewActionsIsMutable ();
			// The index must already exist, from 0 to size−1; otherwise the list's set throws.
			this.onViewActions_.set (index, value);
		}

		private
		void setOnViewActions (
				int index,
				VisibilityAction.Builder builderForValue)
		{
			this.ensureOnViewActionsIsMutable ();
			this.onViewActions_.set (
				index,
				builderForValue.build ());
		}

		private
		void addOnViewActions (VisibilityAction value)
		{
			Objects.requireNonNull (value);
			this.ensureOnViewActionsIsMutable ();
			// Appends at the end; duplicates are allowed, and each is written as its own field-3
			// entry.
			this.onViewActions_.add (value);
		}

		private
		void addOnViewActions (int index, VisibilityAction value)
		{
			Objects.requireNonNull (value);
			this.ensureOnViewActionsIsMutable ();
			// Inserts at index, shifting later elements right; index may equal the size to append.
			this.onViewActions_.add (index, value);
		}

		private
		void addOnViewActions (
				VisibilityAction.Builder builderForValue)
		{
			this.ensureOnViewActionsIsMutable ();
			this.onViewActions_.add (
				builderForValue.build ());
		}

		private
		void addOnViewActions (
				int index,
				VisibilityAction.Builder builderForValue)
		{
			this.ensureOnViewActionsIsMutable ();
			this.onViewActions_.add (
				index,
				builderForValue.build ());
		}

		private
		void addAllOnViewActions (
				Iterable<? extends VisibilityAction> values)
		{
			this.ensureOnViewActionsIsMutable ();
			// Appends each element of values in iteration order to the now-mutable list.
			AbstractMessageLite.addAll (values, this.onViewActions_);
		}

		private
		void clearOnViewActions ()
		{
			// Replaces the list rather than clearing it in place, so a list obtained earlier from
			// getOnViewActionsList keeps its elements.
			this.onViewActions_ = GeneratedMessageLite.emptyProtobufList();
		}

		private
		void removeOnViewActions (int index)
		{
			this.ensureOnViewActionsIsMutable ();
			// Removes the element at index and shifts later ones left; a bad index throws.
			this.onViewActions_.remove (index);
		}

		public static final
		int ON_HIDE_ACTIONS_FIELD_NUMBER = 4;

		/**
		 * Same lifecycle as onViewActions_: shared empty list first, mutable copy on the first
		 * write, frozen by MAKE_IMMUTABLE.
		 */
		private
		Internal.ProtobufList<VisibilityAction> onHideActions_ = GeneratedMessageLite.emptyProtobufList();

		@Override
		public
		List<VisibilityAction> getOnHideActionsList ()
		{
			return this.onHideActions_;
		}

		public
		List<? extends VisibilityActionOrBuilder>
		getOnHideActionsOrBuilderList ()
		{
			return this.onHideActions_;
		}

		@Override
		public
		int getOnHideActionsCount ()
		{
			return this.onHideActions_.size ();
		}

		@Override
		public
		VisibilityAction getOnHideActions (int index)
		{
			return this.onHideActions_.get (index);
		}

		public
		VisibilityActionOrBuilder
		getOnHideActionsOrBuilder (int index)
		{
			return this.onHideActions_.get (index);
		}

		private
		void ensureOnHideActionsIsMutable ()
		{
			if (!this.onHideActions_.isModifiable ()) {
				// Copy-on-first-write for the hide list, mirroring ensureOnViewActionsIsMutable.
				this.onHideActions_ = GeneratedMessageLite.mutableCopy (this.onHideActions_);
			}
		}

		private
		void setOnHideActions (
				int index,
				VisibilityAction value)
		{
			Objects.requireNonNull (value);
			this.ensureOnHideActionsIsMutable ();
			this.onHideActions_.set (index, value);
		}

		private
		void setOnHideActions (
				int index,
				VisibilityAction.Builder builderForValue)
		{
			this.ensureOnHideActionsIsMutable ();
			this.onHideActions_.set (
				index,
				builderForValue.build ());
		}

		private
		void addOnHideActions (VisibilityAction value)
		{
			Objects.requireNonNull (value);
			this.ensureOnHideActionsIsMutable ();
			this.onHideActions_.add (value);
		}

		private
		void addOnHideActions (int index, VisibilityAction value)
		{
			Objects.requireNonNull (value);
			this.ensureOnHideActionsIsMutable ();
			// Inserts at index; index may equal the current size.
			this.onHideActions_.add (index, value);
		}

		private
		void addOnHideActions (
				VisibilityAction.Builder builderForValue)
		{
			this.ensureOnHideActionsIsMutable ();
			this.onHideActions_.add (
				builderForValue.build ());
		}

		private
		void addOnHideActions (
				int index,
				VisibilityAction.Builder builderForValue)
		{
			this.ensureOnHideActionsIsMutable ();
			this.onHideActions_.add (
				index,
				builderForValue.build ());
		}

		private
		void addAllOnHideActions (
				Iterable<? extends VisibilityAction> values)
		{
			this.ensureOnHideActionsIsMutable ();
			AbstractMessageLite.addAll (values, this.onHideActions_);
		}

		private
		void clearOnHideActions ()
		{
			// Swaps in the shared empty list instead of emptying the current one.
			this.onHideActions_ = GeneratedMessageLite.emptyProtobufList();
		}

		private
		void removeOnHideActions (int index)
		{
			this.ensureOnHideActionsIsMutable ();
			this.onHideActions_.remove (index);
		}

		@Override
		public
		boolean hasOnClickAction ()
		{
			// Repeated lists have no has method; callers test their count instead.
			return (this.bitField0_ & 0x00000001) == 0x00000001;
		}

		@Override
		public
		boolean hasOnLongClickAction ()
		{
			return (this.bitField0_ & 0x00000002) == 0x00000002;
		}

		@Override
		public
		void writeTo (CodedOutputStream output)
			throws IOException
		{
			// Output order is field 1, field 2, every field-3 element in list order, every field-4
			// element, then unknown fields. Parsing reads list elements back in that same order.
			if ((this.bitField0_ & 0x00000001) == 0x00000001) {
				output.writeMessage (1, this.getOnClickAction ());
			}
			if ((this.bitField0_ & 0x00000002) == 0x00000002) {
				output.writeMessage (
					2,
					this.getOnLongClickAction ());
			}
			for (int i = 0; i < this.onViewActions_.size (); ++i) {
				output.writeMessage (
					3,
					this.onViewActions_.get (i));
			}
			for (int i = 0; i < this.onHideActions_.size (); ++i) {
				output.writeMessage (
					4,
					this.onHideActions_.get (i));
			}
			this.unknownFields.writeTo (output);
		}

		@Override
		public
		int getSerializedSize ()
		{
			// Each list element costs a tag byte, a varint length and its own size. An empty
			// VisibilityAction in onViewActions_ adds 2 bytes: tag 26 and length 0.
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x00000001) == 0x00000001) {
				size += CodedOutputStream.computeMessageSize (
					1,
					this.getOnClickAction ());
			}
			if ((this.bitField0_ & 0x00000002) == 0x00000002) {
				size += CodedOutputStream.computeMessageSize (
					2,
					this.getOnLongClickAction ());
			}
			for (int i = 0; i < this.onViewActions_.size (); ++i) {
				size += CodedOutputStream.computeMessageSize (
					3,
					this.onViewActions_.get (i));
			}
			for (int i = 0; i < this.onHideActions_.size (); ++i) {
				size += CodedOutputStream.computeMessageSize (
					4,
					this.onHideActions_.get (i));
			}
			size += this.unknownFields.getSerializedSize ();
			this.memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected final
		Object dynamicMethod (
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0,
				Object arg1)
		{

			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new Actions ();
			case IS_INITIALIZED:
				byte isInitialized = this.memoizedIsInitialized;
				if (isInitialized == 1) {
					return Actions.DEFAULT_INSTANCE;
				}
				if (isInitialized == 0) {
					return null;
				}
				// Checks run in field order and the first uninitialized sub-message returns null.
				// Empty lists and absent optional fields pass.
				boolean shouldMemoize = (Boolean) arg0;
				if ((this.hasOnClickAction ())
						&& (!this.getOnClickAction ().isInitialized ())) {
					if (shouldMemoize) {
						this.memoizedIsInitialized = 0;
					}
					return null;
				}
				if ((this.hasOnLongClickAction ())
						&& (!this.getOnLongClickAction ().isInitialized ())) {
					if (shouldMemoize) {
						this.memoizedIsInitialized = 0;
					}
					return null;
				}
				for (int i = 0; i < this.getOnViewActionsCount (); ++i) {
					if (!this.getOnViewActions (i).isInitialized ()) {
						if (shouldMemoize) {
							this.memoizedIsInitialized = 0;
						}
						return null;
					}
				}
				for (int i = 0; i < this.getOnHideActionsCount (); ++i) {
					if (!this.getOnHideActions (i).isInitialized ()) {
						if (shouldMemoize) {
							this.memoizedIsInitialized = 0;
						}
						return null;
					}
				}
				if (shouldMemoize) {
					this.memoizedIsInitialized = 1;
				}
				return Actions.DEFAULT_INSTANCE;
			case MAKE_IMMUTABLE:
				// Freezes both lists so the finished message cannot be changed through its
				// getters; later writes go through the ensure…IsMutable copies.
				this.onViewActions_.makeImmutable ();
				this.onHideActions_.makeImmutable ();
				return null;
			case NEW_BUILDER:
				return new Actions.Builder ();
			case VISIT:
				GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
				Actions other = (Actions) arg1;
				this.onClickAction_ = visitor.visitMessage (
					this.onClickAction_,
					other.onClickAction_);
				this.onLongClickAction_ = visitor.visitMessage (
					this.onLongClickAction_,
					other.onLongClickAction_);
				// For the merge visitor, other's elements are appended after this message's own,
				// following protobuf's rule for merging repeated fields.
				this.onViewActions_ = visitor.visitList (
					this.onViewActions_,
					other.onViewActions_);
				this.onHideActions_ = visitor.visitList (
					this.onHideActions_,
					other.onHideActions_);
				// Presence bits are combined only on merge; list fields need no bits.
				if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
					this.bitField0_ |= other.bitField0_;
				}
				return this;
			case MERGE_FROM_STREAM:
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						int tag = input.readTag ();
						if (tag == 0) {
							done = true;
							continue;
						}
						// All four fields are length-delimited (wire type 2): 10 is 1<<3|2, 18 is
						// 2<<3|2, 26 is 3<<3|2 and 34 is 4<<3|2.
						if (tag == 10) {
							// A repeated field-1 occurrence is merged into the Action already
							// read, and buildPartial skips the initialization check.
							Action.Builder subBuilder = null;
							if ((this.bitField0_ & 0x00000001) == 0x00000001) {
								subBuilder = this.onClickAction_
									.toBuilder ();
							}
							this.onClickAction_ = ((Action) input
								.readMessage (
									Action.parser (),
									extensionRegistry));
							if (subBuilder != null) {
								subBuilder
									.mergeFrom (this.onClickAction_);
								this.onClickAction_ = subBuilder
									.buildPartial ();
							}
							this.bitField0_ |= 0x00000001;
							continue;
						}
						if (tag == 18) {
							Action.Builder subBuilder = null;
							if ((this.bitField0_ & 0x00000002) == 0x00000002) {
								subBuilder = this.onLongClickAction_
									.toBuilder ();
							}
							this.onLongClickAction_ = ((Action) input
								.readMessage (
									Action.parser (),
									extensionRegistry));
							if (subBuilder != null) {
								subBuilder
									.mergeFrom (this.onLongClickAction_);
								this.onLongClickAction_ = subBuilder
									.buildPartial ();
							}
							this.bitField0_ |= 0x00000002;
							continue;
						}
						if (tag == 26) {
							// Each field-3 occurrence appends one element, so the list ends up in
							// wire order. A list frozen or shared beforehand is copied first.
							if (!this.onViewActions_.isModifiable ()) {
								this.onViewActions_ = GeneratedMessageLite.mutableCopy (this.onViewActions_);
							}
							this.onViewActions_
								.add (
									(VisibilityAction) input
										.readMessage (
											VisibilityAction.parser (),
											extensionRegistry));
							continue;
						}

						if (tag == 34) {
							// Same append-per-occurrence rule for field 4.
							if (!this.onHideActions_.isModifiable ()) {
								this.onHideActions_ = GeneratedMessageLite.mutableCopy (this.onHideActions_);
							}
							this.onHideActions_
								.add (
									(VisibilityAction) input
										.readMessage (
											VisibilityAction.parser (),
											extensionRegistry));
							continue;
						}
						// Any other tag is kept as an unknown field; a false result ends the loop.
						if (this.parseUnknownField (
								tag,
								input)) {
							continue;
						}
						done = true;
					}
					catch (InvalidProtocolBufferException e) {
						throw new RuntimeException (
							e.setUnfinishedMessage (this));
					}
					catch (IOException e) {
						throw new RuntimeException (
							new InvalidProtocolBufferException (
								e.getMessage ())
							.setUnfinishedMessage (this));
					}
				}
			// Reached by fall-through after parsing finishes.
			case GET_DEFAULT_INSTANCE:
				return Actions.DEFAULT_INSTANCE;
			case GET_PARSER:
				if (Actions.PARSER == null) {
					synchronized (Actions.class) {
						if (Actions.PARSER == null) {
							Actions.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<> (Actions.DEFAULT_INSTANCE);
						}
					}
				}
				return Actions.PARSER;
			}
			throw new UnsupportedOperationException ();
		}

		public static
		Actions.Builder newBuilder ()
		{
			return Actions.DEFAULT_INSTANCE.toBuilder ();
		}

		public static
		Actions.Builder
		newBuilder (Actions prototype)
		{
			// Starts empty and merges prototype in, so prototype's lists are copied into the
			// builder's instance.
			return ((Actions.Builder) Actions.DEFAULT_INSTANCE.toBuilder ()).mergeFrom (prototype);
		}

		/**
		 * Each mutator copies instance with copyOnWrite before delegating to the message's private
		 * method of the same name; getters read instance directly.
		 */
		public static final
		class Builder
		extends GeneratedMessageLite.Builder<Actions, Actions.Builder>
		implements ActionsOrBuilder
		{
			private
			Builder ()
			{
				super (Actions.DEFAULT_INSTANCE);
			}

			@Override
			public
			Action getOnClickAction ()
			{
				return ((Actions) this.instance).getOnClickAction ();
			}

			public
			Actions.Builder
			setOnClickAction (Action value)
			{
				this.copyOnWrite ();
				((Actions) this.instance).setOnClickAction (
					value);
				return this;
			}

			public
			Actions.Builder
			setOnClickAction (
					Action.Builder builderForValue)
			{
				this.copyOnWrite ();
				((Actions) this.instance).setOnClickAction (
					builderForValue);
				return this;
			}

			public
			Actions.Builder mergeOnClickAction (Action value)
			{
				this.copyOnWrite ();
				((Actions) this.instance).mergeOnClickAction (
					value);
				return this;
			}

			public
			Actions.Builder
			clearOnClickAction ()
			{
				this.copyOnWrite ();
				((Actions) this.instance).clearOnClickAction ();
				return this;
			}

			@Override
			public
			Action getOnLongClickAction ()
			{
				return ((Actions) this.instance).getOnLongClickAction ();
			}

			public
			Actions.Builder setOnLongClickAction (Action value)
			{
				this.copyOnWrite ();
				((Actions) this.instance).setOnLongClickAction (
					value);
				return this;
			}

			public
			Actions.Builder
			setOnLongClickAction (
					Action.Builder builderForValue)
			{
				this.copyOnWrite ();
				((Actions) this.instance).setOnLongClickAction (
					builderForValue);
				return this;
			}

			public
			Actions.Builder mergeOnLongClickAction (Action value)
			{
				this.copyOnWrite ();
				((Actions) this.instance).mergeOnLongClickAction (
					value);
				return this;
			}

			public
			Actions.Builder
			clearOnLongClickAction ()
			{
				this.copyOnWrite ();
				((Actions) this.instance).clearOnLongClickAction ();
				return this;
			}

			@Override
			public
			List<VisibilityAction> getOnViewActionsList ()
			{
				// Wraps the list in a read-only view, so callers cannot change the builder's list
				// without going through copyOnWrite.
				return Collections.unmodifiableList (((Actions) this.instance).getOnViewActionsList ());
			}

			@Override
			public
			int getOnViewActionsCount ()
			{
				return ((Actions) this.instance).getOnViewActionsCount ();
			}

			@Override
			public
			VisibilityAction getOnViewActions (
					int index)
			{
				return ((Actions) this.instance).getOnViewActions (index);
			}

			public
			Actions.Builder
			setOnViewActions (int index, VisibilityAction value)
			{
				// The index must already exist in the builder's list; otherwise the list throws
				// after the copy.
				this.copyOnWrite ();
				((Actions) this.instance).setOnViewActions (
					index,
					value);
				return this;
			}

			public
			Actions.Builder
			setOnViewActions (
					int index,
					VisibilityAction.Builder builderForValue)
			{
				this.copyOnWrite ();
				((Actions) this.instance).setOnViewActions (
					index,
					builderForValue);
				return this;
			}

			public
			Actions.Builder addOnViewActions (VisibilityAction value)
			{
				// Appends one element; a null value throws NullPointerException.
				this.copyOnWrite ();
				((Actions) this.instance).addOnViewActions (
					value);
				return this;
			}

			public
			Actions.Builder addOnViewActions (int index, VisibilityAction value)
			{
				this.copyOnWrite ();
				((Actions) this.instance).addOnViewActions (
					index,
					value);
				return this;
			}

			public
			Actions.Builder addOnViewActions (
					VisibilityAction.Builder builderForValue)
			{
				this.copyOnWrite ();
				((Actions) this.instance).addOnViewActions (
					builderForValue);
				return this;
			}

			public
			Actions.Builder addOnViewActions (
					int index,
					VisibilityAction.Builder builderForValue)
			{
				this.copyOnWrite ();
				((Actions) this.instance).addOnViewActions (
					index,
					builderForValue);
				return this;
			}

			public
			Actions.Builder
			addAllOnViewActions (
					Iterable<? extends VisibilityAction> values)
			{
				// Appends every element of values in iteration order.
				this.copyOnWrite ();
				((Actions) this.instance).addAllOnViewActions (
					values);
				return this;
			}

			public
			Actions.Builder
			clearOnViewActions ()
			{
				// Gives the builder's instance the shared empty list.
				this.copyOnWrite ();
				((Actions) this.instance).clearOnViewActions ();
				return this;
			}

			public
			Actions.Builder
			removeOnViewActions (int index)
			{
				this.copyOnWrite ();
				((Actions) this.instance).removeOnViewActions (index);
				return this;
			}

			@Override
			public
			List<VisibilityAction> getOnHideActionsList ()
			{
				// Read-only view, as for getOnViewActionsList.
				return Collections.unmodifiableList (((Actions) this.instance).getOnHideActionsList ());
			}

			@Override
			public
			int getOnHideActionsCount ()
			{
				return ((Actions) this.instance).getOnHideActionsCount ();
			}

			@Override
			public
			VisibilityAction getOnHideActions (
					int index)
			{
				return ((Actions) this.instance).getOnHideActions (index);
			}

			public
			Actions.Builder
			setOnHideActions (int index, VisibilityAction value)
			{
				this.copyOnWrite ();
				((Actions) this.instance).setOnHideActions (
					index,
					value);
				return this;
			}

			public
			Actions.Builder
			setOnHideActions (
					int index,
					VisibilityAction.Builder builderForValue)
			{
				this.copyOnWrite ();
				((Actions) this.instance).setOnHideActions (
					index,
					builderForValue);
				return this;
			}

			public
			Actions.Builder addOnHideActions (VisibilityAction value)
			{
				this.copyOnWrite ();
				((Actions) this.instance).addOnHideActions (
					value);
				return this;
			}

			public
			Actions.Builder
			addOnHideActions (int index, VisibilityAction value)
			{
				this.copyOnWrite ();
				((Actions) this.instance).addOnHideActions (
					index,
					value);
				return this;
			}

			public
			Actions.Builder addOnHideActions (
					VisibilityAction.Builder builderForValue)
			{
				this.copyOnWrite ();
				((Actions) this.instance).addOnHideActions (
					builderForValue);
				return this;
			}

			public
			Actions.Builder addOnHideActions (
					int index,
					VisibilityAction.Builder builderForValue)
			{
				this.copyOnWrite ();
				((Actions) this.instance).addOnHideActions (
					index,
					builderForValue);
				return this;
			}

			public
			Actions.Builder
			addAllOnHideActions (
					Iterable<? extends VisibilityAction> values)
			{
				this.copyOnWrite ();
				((Actions) this.instance).addAllOnHideActions (
					values);
				return this;
			}

			public
			Actions.Builder
			clearOnHideActions ()
			{
				this.copyOnWrite ();
				((Actions) this.instance).clearOnHideActions ();
				return this;
			}

			public
			Actions.Builder
			removeOnHideActions (int index)
			{
				// Removes the element at index from the builder's copy; later elements shift down
				// by one.
				this.copyOnWrite ();
				((Actions) this.instance).removeOnHideActions (index);
				return this;
			}

			@Override
			public
			boolean hasOnClickAction ()
			{
				// Reads the presence bit from the builder's current instance.
				return ((Actions) this.instance).hasOnClickAction ();
			}

			@Override
			public
			boolean hasOnLongClickAction ()
			{
				return ((Actions) this.instance).hasOnLongClickAction ();
			}

		}

		public static
		Actions
		parseDelimitedFrom (
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			// Delimited parse: reads a varint length, then that many bytes as one Actions message.
			return GeneratedMessageLite.parseDelimitedFrom (
				Actions.DEFAULT_INSTANCE,
				input,
				extensionRegistry);
		}

		public static
		Actions
		parseDelimitedFrom (
				InputStream input)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseDelimitedFrom (Actions.DEFAULT_INSTANCE, input);
		}

		public static
		Actions
		parseFrom (
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			// Parses the whole ByteString; extensions inside nested Actions are resolved through
			// extensionRegistry.
			return GeneratedMessageLite.parseFrom (Actions.DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static
		Actions
		parseFrom (
				ByteString data)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Actions.DEFAULT_INSTANCE, data);
		}

		public static
		Actions
		parseFrom (
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Actions.DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static
		Actions
		parseFrom (
				byte[] data)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Actions.DEFAULT_INSTANCE, data);
		}

		public static
		Actions
		parseFrom (
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Actions.DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static
		Actions
		parseFrom (
				InputStream input)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Actions.DEFAULT_INSTANCE, input);
		}

		public static
		Actions
		parseFrom (
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Actions.DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static
		Actions
		parseFrom (
				CodedInputStream input)
			throws InvalidProtocolBufferException
		{
			return GeneratedMessageLite.parseFrom (Actions.DEFAULT_INSTANCE, input);
		}

		/**
		 * Shared empty instance: no optional fields set and both lists empty.
		 */
		private static final
		Actions
		DEFAULT_INSTANCE = new Actions ();

		public static
		Actions
		getDefaultInstance ()
		{
			return Actions.DEFAULT_INSTANCE;
		}

		public static
		Parser<Actions>
		parser ()
		{
			// Returns the lazily created, shared PARSER.
			return Actions.DEFAULT_INSTANCE.getParserForType ();
		}

		private static volatile
		Parser<Actions>
		PARSER;

		private
		byte memoizedIsInitialized = -1;

		static {
			// Freezes the shared instance, including its two lists, right after it is assigned
			// above.
			Actions.DEFAULT_INSTANCE.makeImmutable ();
		}

	}

	/**
	 * Read side shared by Actions and its builder. Its list getters return the message's own list,
	 * or a read-only view when called on the builder.
	 */
	public
	interface ActionsOrBuilder
		extends MessageLiteOrBuilder
	{

		boolean hasOnClickAction ();

		Action getOnClickAction ();

		boolean hasOnLongClickAction ();

		Action getOnLongClickAction ();

		List<VisibilityAction> getOnViewActionsList ();

		VisibilityAction getOnViewActions (int index);

		int getOnViewActionsCount ();

		List<VisibilityAction> getOnHideActionsList ();

		VisibilityAction getOnHideActions (int index);

		int getOnHideActionsCount ();
	}

}
