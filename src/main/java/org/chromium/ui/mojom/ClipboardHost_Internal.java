/*
 * Carries the ClipboardHost message interface over mojo message pipes, in both directions. On the
 * calling side, Proxy turns each clipboard call into a params struct, tags it with an ordinal in a
 * MessageHeader and hands it to a message receiver. On the serving side, Stub reads the ordinal,
 * decodes the matching params struct and calls the ClipboardHost implementation. Calls that return
 * data are sent with flag 1 and are answered through a ProxyToResponder, which encodes a response
 * struct with flag 2 and the original request id. A ForwardToCallback on the caller's side decodes
 * that reply and invokes the user's callback. Both ends share the ordinal constants and the byte
 * offsets inside each struct, so a change to either must be made on both sides.
 */
package org.chromium.ui.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.Handle;
import org.chromium.mojo_base.mojom.BigString;
import org.chromium.mojo_base.mojom.BigString16;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.skia.mojom.Bitmap;

/**
 * Holds the public MANAGER and, all package-private, the ordinal table, the Stub and Proxy, and
 * one params class per method. Each method that returns data also gets a response class plus a
 * responder and a callback-forwarding class.
 */
class ClipboardHost_Internal {
    /**
     * Factory the bindings use to bind this interface. It reports the interface name and version,
     * creates a Proxy around a caller's receiver, and creates a Stub around a local
     * implementation. The Stub also passes this same object to the interface-control helpers, so
     * the name and version below are what those helpers see.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<ClipboardHost, ClipboardHost.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<ClipboardHost, ClipboardHost.Proxy>() {
        public String getName() {
            // Interface name returned as is. It is the identity both ends of a pipe must agree on,
            // so it is not derived from the Java class name.
            return "ui.mojom.ClipboardHost";
        }

        public int getVersion() {
            // Interface version 0. This matches the fact that every struct in this class lists
            // only version 0 in its VERSION_ARRAY.
            return 0;
        }

        public ClipboardHost[] buildArray(int size) {
            // Allocates an empty typed array of the requested length for the bindings to fill. A
            // size of 0 yields a zero-length array.
            return new ClipboardHost[size];
        }

        @Override
        public ClipboardHost.Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Wraps the caller's receiver so that each ClipboardHost method invoked on the result
            // becomes one outgoing message.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Stub<ClipboardHost> buildStub(Core core, ClipboardHost impl) {
            // Binds a local implementation. Incoming messages reach it through Stub.accept or
            // Stub.acceptWithResponder, depending on whether a reply is expected.
            return new Stub(core, impl);
        }
    };

    /**
     * Ordinals identify methods on the wire. Proxy writes one into every MessageHeader, and Stub
     * and each ForwardToCallback switch on or check it. A peer using a different number for a
     * method would dispatch to another method or reject the message, so these values must stay
     * fixed.
     */
    private static final int GET_SEQUENCE_NUMBER_ORDINAL = 0;

    private static final int IS_FORMAT_AVAILABLE_ORDINAL = 1;

    /**
     * CLEAR_ORDINAL has no reply and is handled in Stub.accept. So are
     * CLEAR_LAST_MODIFIED_TIME_ORDINAL and ordinals 14 to 21. All other ordinals expect a reply
     * and arrive through acceptWithResponder.
     */
    private static final int CLEAR_ORDINAL = 2;

    private static final int READ_AVAILABLE_TYPES_ORDINAL = 3;

    private static final int READ_TEXT_ORDINAL = 4;

    private static final int READ_ASCII_TEXT_ORDINAL = 5;

    private static final int READ_HTML_ORDINAL = 6;

    private static final int READ_RTF_ORDINAL = 7;

    private static final int READ_IMAGE_ORDINAL = 8;

    private static final int READ_CUSTOM_DATA_ORDINAL = 9;

    private static final int READ_BOOKMARK_ORDINAL = 10;

    private static final int READ_DATA_ORDINAL = 11;

    private static final int GET_LAST_MODIFIED_TIME_ORDINAL = 12;

    /**
     * Numbered among the reply-carrying reads, but like clear it has no reply and is dispatched
     * from Stub.accept, not acceptWithResponder.
     */
    private static final int CLEAR_LAST_MODIFIED_TIME_ORDINAL = 13;

    /**
     * Ordinals 14 through 21 form a contiguous block of write messages. None of them gets a reply,
     * so Proxy sends them with flag 0.
     */
    private static final int WRITE_TEXT_ORDINAL = 14;

    private static final int WRITE_HTML_ORDINAL = 15;

    private static final int WRITE_RTF_ORDINAL = 16;

    private static final int WRITE_BOOKMARK_ORDINAL = 17;

    private static final int WRITE_WEB_SMART_PASTE_ORDINAL = 18;

    private static final int WRITE_BITMAP_ORDINAL = 19;

    private static final int WRITE_DATA_ORDINAL = 20;

    /**
     * Highest ordinal in use. A method added later would take 22 so that every existing number
     * keeps its meaning.
     */
    private static final int COMMIT_WRITE_ORDINAL = 21;

    /**
     * Serving side. It decodes each incoming message and calls the matching method on getImpl().
     * Messages with and without a reply come in through different entry points and are checked
     * against different header flags.
     */
    static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<ClipboardHost> {
        Stub(Core core, ClipboardHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages without a responder carry no flags.
                if (!header.validateHeader(0)) {
                    return false;
                }
                // getType() is the ordinal that Proxy placed in its MessageHeader. Each case
                // decodes its own params class from the payload before calling the implementation.
                switch(header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(ClipboardHost_Internal.MANAGER, messageWithHeader);
                    // ClipboardHostClearParams.deserialize runs ClipboardType.validate on the type
                    // before clear is called. A value that fails that check raises
                    // DeserializationException, which is caught below.
                    case CLEAR_ORDINAL: {
                        ClipboardHostClearParams data =
                                ClipboardHostClearParams.deserialize(messageWithHeader.getPayload());
                        getImpl().clear(data.type);
                        return true;
                    }
                    case CLEAR_LAST_MODIFIED_TIME_ORDINAL: {
                        // The struct has no fields. Deserializing it still checks the 8-byte
                        // header against the struct's single version entry before
                        // clearLastModifiedTime runs.
                        ClipboardHostClearLastModifiedTimeParams data =
                                ClipboardHostClearLastModifiedTimeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().clearLastModifiedTime();
                        return true;
                    }
                    case WRITE_TEXT_ORDINAL: {
                        // The text arrives as a BigString16 struct behind the pointer at offset 8.
                        // It is handed to writeText as decoded.
                        ClipboardHostWriteTextParams data =
                                ClipboardHostWriteTextParams.deserialize(messageWithHeader.getPayload());
                        getImpl().writeText(data.text);
                        return true;
                    }
                    case WRITE_HTML_ORDINAL: {
                        // markup and url are read from offsets 8 and 16, both with nullable set to
                        // false. They are passed in that order.
                        ClipboardHostWriteHtmlParams data =
                                ClipboardHostWriteHtmlParams.deserialize(messageWithHeader.getPayload());
                        getImpl().writeHtml(data.markup, data.url);
                        return true;
                    }
                    case WRITE_RTF_ORDINAL: {
                        // rtf is a plain String read from offset 8 of the payload.
                        ClipboardHostWriteRtfParams data =
                                ClipboardHostWriteRtfParams.deserialize(messageWithHeader.getPayload());
                        getImpl().writeRtf(data.rtf);
                        return true;
                    }
                    case WRITE_BOOKMARK_ORDINAL: {
                        // The arguments go in the order url, then title, matching this message's
                        // layout: url at 8 and title at 16. The bookmark read response stores the
                        // same two fields in the opposite order.
                        ClipboardHostWriteBookmarkParams data =
                                ClipboardHostWriteBookmarkParams.deserialize(messageWithHeader.getPayload());
                        getImpl().writeBookmark(data.url, data.title);
                        return true;
                    }
                    case WRITE_WEB_SMART_PASTE_ORDINAL: {
                        // Like clearLastModifiedTime, this message has no fields. The ordinal
                        // alone selects the call, and the empty payload is still decoded so its
                        // header is validated.
                        ClipboardHostWriteWebSmartPasteParams data =
                                ClipboardHostWriteWebSmartPasteParams.deserialize(messageWithHeader.getPayload());
                        getImpl().writeWebSmartPaste();
                        return true;
                    }
                    case WRITE_BITMAP_ORDINAL: {
                        // Bitmap.decode reads the image struct behind the pointer at offset 8. A
                        // decoding failure anywhere inside that struct also lands in the catch
                        // below.
                        ClipboardHostWriteBitmapParams data =
                                ClipboardHostWriteBitmapParams.deserialize(messageWithHeader.getPayload());
                        getImpl().writeBitmap(data.bitmap);
                        return true;
                    }
                    case WRITE_DATA_ORDINAL: {
                        // type is read as a String at offset 8 and data as a BigString struct at
                        // offset 16. They reach writeData in that order.
                        ClipboardHostWriteDataParams data =
                                ClipboardHostWriteDataParams.deserialize(messageWithHeader.getPayload());
                        getImpl().writeData(data.type, data.data);
                        return true;
                    }
                    case COMMIT_WRITE_ORDINAL: {
                        // commitWrite carries its own clipboard type, range-checked by
                        // ClipboardType.validate during deserialize exactly as clear's is.
                        ClipboardHostCommitWriteParams data =
                                ClipboardHostCommitWriteParams.deserialize(messageWithHeader.getPayload());
                        getImpl().commitWrite(data.type);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Any deserialize above may throw DeserializationException for a malformed
                // payload. The error is printed to standard error and the message is reported as
                // not accepted instead of propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests that expect a response carry flag 1.
                if (!header.validateHeader(1)) {
                    return false;
                }
                // Only the control-message case assigns result and breaks. Every ClipboardHost
                // case returns directly, so the final return reports only the helper's outcome.
                boolean result = false;
                switch(header.getType()) {
                    // Interface control message: run.
                    case -1:
                        result = org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                        break;
                    case GET_SEQUENCE_NUMBER_ORDINAL: {
                        ClipboardHostGetSequenceNumberParams data =
                                ClipboardHostGetSequenceNumberParams.deserialize(messageWithHeader.getPayload());
                        // The request id is copied from the incoming header into the responder.
                        // The reply's header will carry the same id, which is how the caller's
                        // side pairs the answer with this request.
                        getImpl().getSequenceNumber(data.type, new ClipboardHostGetSequenceNumberResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case IS_FORMAT_AVAILABLE_ORDINAL: {
                        ClipboardHostIsFormatAvailableParams data =
                                ClipboardHostIsFormatAvailableParams.deserialize(messageWithHeader.getPayload());
                        // format is passed before type, the order in which the struct stores them
                        // at offsets 8 and 16.
                        getImpl().isFormatAvailable(data.format, data.type, new ClipboardHostIsFormatAvailableResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_AVAILABLE_TYPES_ORDINAL: {
                        ClipboardHostReadAvailableTypesParams data =
                                ClipboardHostReadAvailableTypesParams.deserialize(messageWithHeader.getPayload());
                        // The responder built here will later send a String16 array and a boolean,
                        // in one reply message.
                        getImpl().readAvailableTypes(data.type, new ClipboardHostReadAvailableTypesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_TEXT_ORDINAL: {
                        ClipboardHostReadTextParams data =
                                ClipboardHostReadTextParams.deserialize(messageWithHeader.getPayload());
                        // readText gets the validated clipboard type and a responder that will
                        // send back one BigString16.
                        getImpl().readText(data.type, new ClipboardHostReadTextResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_ASCII_TEXT_ORDINAL: {
                        ClipboardHostReadAsciiTextParams data =
                                ClipboardHostReadAsciiTextParams.deserialize(messageWithHeader.getPayload());
                        // Same flow as readText, but the responder sends back a BigString instead
                        // of a BigString16.
                        getImpl().readAsciiText(data.type, new ClipboardHostReadAsciiTextResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_HTML_ORDINAL: {
                        ClipboardHostReadHtmlParams data =
                                ClipboardHostReadHtmlParams.deserialize(messageWithHeader.getPayload());
                        // The HTML responder sends four values in one reply: markup, source URL
                        // and two int fragment offsets.
                        getImpl().readHtml(data.type, new ClipboardHostReadHtmlResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_RTF_ORDINAL: {
                        ClipboardHostReadRtfParams data =
                                ClipboardHostReadRtfParams.deserialize(messageWithHeader.getPayload());
                        // readRtf answers with a plain String through its responder.
                        getImpl().readRtf(data.type, new ClipboardHostReadRtfResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_IMAGE_ORDINAL: {
                        ClipboardHostReadImageParams data =
                                ClipboardHostReadImageParams.deserialize(messageWithHeader.getPayload());
                        // The image responder encodes its Bitmap as nullable, so the
                        // implementation may answer with null.
                        getImpl().readImage(data.type, new ClipboardHostReadImageResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_CUSTOM_DATA_ORDINAL: {
                        ClipboardHostReadCustomDataParams data =
                                ClipboardHostReadCustomDataParams.deserialize(messageWithHeader.getPayload());
                        // Two distinct type values reach the implementation: clipboardType, the
                        // int checked by ClipboardType.validate, and type, a String16 that is not
                        // checked.
                        getImpl().readCustomData(data.clipboardType, data.type, new ClipboardHostReadCustomDataResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_BOOKMARK_ORDINAL: {
                        ClipboardHostReadBookmarkParams data =
                                ClipboardHostReadBookmarkParams.deserialize(messageWithHeader.getPayload());
                        // The request struct is empty. It is still decoded so that a bad header is
                        // rejected before readBookmark is called, and the call receives only the
                        // responder.
                        getImpl().readBookmark(new ClipboardHostReadBookmarkResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_DATA_ORDINAL: {
                        ClipboardHostReadDataParams data =
                                ClipboardHostReadDataParams.deserialize(messageWithHeader.getPayload());
                        // format is the only argument. As a String it does not pass through
                        // ClipboardType.validate, unlike the int clipboard types.
                        getImpl().readData(data.format, new ClipboardHostReadDataResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_LAST_MODIFIED_TIME_ORDINAL: {
                        ClipboardHostGetLastModifiedTimeParams data =
                                ClipboardHostGetLastModifiedTimeParams.deserialize(messageWithHeader.getPayload());
                        // getLastModifiedTime has no request fields. Its responder will send back
                        // a Time struct.
                        getImpl().getLastModifiedTime(new ClipboardHostGetLastModifiedTimeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Reached by a no-reply ordinal such as WRITE_TEXT_ORDINAL, or by an ordinal
                    // this interface does not define. Either way the message is refused.
                    default:
                        return false;
                }
                return result;
            } catch (DeserializationException e) {
                // Handled as in accept: the error is printed and false is returned. Because
                // deserialize throws before the responder is built, no reply is ever sent for such
                // a request.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Calling side. Each ClipboardHost method becomes exactly one message handed to the receiver
     * from getProxyHandler(). Methods with results take a callback instead of returning a value,
     * and none of them blocks for the reply.
     */
    static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements ClipboardHost.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Fire-and-forget. The header carries only the ordinal, so the message reaches
         * Stub.accept. The boolean returned by the receiver's accept is ignored.
         */
        @Override
        public void clear(int type) {
            ClipboardHostClearParams _message = new ClipboardHostClearParams();
            _message.type = type;
            // serializeWithHeader combines the message header and the encoded struct into one
            // message, using the core from the proxy handler.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(CLEAR_ORDINAL)));
        }

        /**
         * Sends an empty 8-byte struct. The CLEAR_LAST_MODIFIED_TIME_ORDINAL in the header is the
         * whole request.
         */
        @Override
        public void clearLastModifiedTime() {
            ClipboardHostClearLastModifiedTimeParams _message = new ClipboardHostClearLastModifiedTimeParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(CLEAR_LAST_MODIFIED_TIME_ORDINAL)));
        }

        /**
         * text is stored into the params struct unchanged and encoded behind a pointer at offset
         * 8.
         */
        @Override
        public void writeText(BigString16 text) {
            ClipboardHostWriteTextParams _message = new ClipboardHostWriteTextParams();
            _message.text = text;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(WRITE_TEXT_ORDINAL)));
        }

        /**
         * markup and url fill the two pointer slots of a 24-byte struct, at offsets 8 and 16.
         */
        @Override
        public void writeHtml(BigString16 markup, String url) {
            ClipboardHostWriteHtmlParams _message = new ClipboardHostWriteHtmlParams();
            _message.markup = markup;
            _message.url = url;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(WRITE_HTML_ORDINAL)));
        }

        /**
         * rtf is encoded as a String pointer at offset 8 of a 16-byte struct.
         */
        @Override
        public void writeRtf(String rtf) {
            ClipboardHostWriteRtfParams _message = new ClipboardHostWriteRtfParams();
            _message.rtf = rtf;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(WRITE_RTF_ORDINAL)));
        }

        /**
         * url and title are stored into the params struct and written at offsets 8 and 16
         * respectively.
         */
        @Override
        public void writeBookmark(String url, String16 title) {
            ClipboardHostWriteBookmarkParams _message = new ClipboardHostWriteBookmarkParams();
            _message.url = url;
            _message.title = title;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(WRITE_BOOKMARK_ORDINAL)));
        }

        /**
         * No arguments, so the message is an empty 8-byte struct identified only by
         * WRITE_WEB_SMART_PASTE_ORDINAL.
         */
        @Override
        public void writeWebSmartPaste() {
            ClipboardHostWriteWebSmartPasteParams _message = new ClipboardHostWriteWebSmartPasteParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(WRITE_WEB_SMART_PASTE_ORDINAL)));
        }

        /**
         * bitmap is encoded with nullable set to false. The image in the read response, by
         * contrast, uses true.
         */
        @Override
        public void writeBitmap(Bitmap bitmap) {
            ClipboardHostWriteBitmapParams _message = new ClipboardHostWriteBitmapParams();
            _message.bitmap = bitmap;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(WRITE_BITMAP_ORDINAL)));
        }

        /**
         * type and data are written as a String at offset 8 and a BigString at offset 16.
         */
        @Override
        public void writeData(String type, BigString data) {
            ClipboardHostWriteDataParams _message = new ClipboardHostWriteDataParams();
            _message.type = type;
            _message.data = data;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(WRITE_DATA_ORDINAL)));
        }

        /**
         * Only the int clipboard type is sent, at offset 8. Like the other writes, it uses a
         * header without flags.
         */
        @Override
        public void commitWrite(int type) {
            ClipboardHostCommitWriteParams _message = new ClipboardHostCommitWriteParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(COMMIT_WRITE_ORDINAL)));
        }

        /**
         * Header arguments are the ordinal, flag 1 (expects a reply) and request id 0 as given
         * here. The ForwardToCallback passed alongside receives the reply and calls callback once
         * the reply decodes.
         */
        @Override
        public void getSequenceNumber(int type, ClipboardHost.GetSequenceNumberResponse callback) {
            ClipboardHostGetSequenceNumberParams _message = new ClipboardHostGetSequenceNumberParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    GET_SEQUENCE_NUMBER_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostGetSequenceNumberResponseParamsForwardToCallback(callback));
        }

        /**
         * format and type are stored into the struct, which lays them out as a pointer at 8 and an
         * int at 16.
         */
        @Override
        public void isFormatAvailable(String format, int type, ClipboardHost.IsFormatAvailableResponse callback) {
            ClipboardHostIsFormatAvailableParams _message = new ClipboardHostIsFormatAvailableParams();
            _message.format = format;
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    IS_FORMAT_AVAILABLE_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostIsFormatAvailableResponseParamsForwardToCallback(callback));
        }

        /**
         * A request with flag 1. The reply is decoded by
         * ClipboardHostReadAvailableTypesResponseParamsForwardToCallback, which hands the array
         * and flag to callback.
         */
        @Override
        public void readAvailableTypes(int type, ClipboardHost.ReadAvailableTypesResponse callback) {
            ClipboardHostReadAvailableTypesParams _message = new ClipboardHostReadAvailableTypesParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    READ_AVAILABLE_TYPES_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostReadAvailableTypesResponseParamsForwardToCallback(callback));
        }

        /**
         * Same request shape as readAvailableTypes: a single validated int type at offset 8. The
         * reply carries a BigString16.
         */
        @Override
        public void readText(int type, ClipboardHost.ReadTextResponse callback) {
            ClipboardHostReadTextParams _message = new ClipboardHostReadTextParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    READ_TEXT_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostReadTextResponseParamsForwardToCallback(callback));
        }

        /**
         * Differs from readText only in ordinal and in the reply type, which is a BigString.
         */
        @Override
        public void readAsciiText(int type, ClipboardHost.ReadAsciiTextResponse callback) {
            ClipboardHostReadAsciiTextParams _message = new ClipboardHostReadAsciiTextParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    READ_ASCII_TEXT_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostReadAsciiTextResponseParamsForwardToCallback(callback));
        }

        /**
         * The reply carries four values, which are unpacked into callback's four parameters in
         * struct order.
         */
        @Override
        public void readHtml(int type, ClipboardHost.ReadHtmlResponse callback) {
            ClipboardHostReadHtmlParams _message = new ClipboardHostReadHtmlParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    READ_HTML_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostReadHtmlResponseParamsForwardToCallback(callback));
        }

        /**
         * The reply is a single String, decoded by the RTF ForwardToCallback.
         */
        @Override
        public void readRtf(int type, ClipboardHost.ReadRtfResponse callback) {
            ClipboardHostReadRtfParams _message = new ClipboardHostReadRtfParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    READ_RTF_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostReadRtfResponseParamsForwardToCallback(callback));
        }

        /**
         * The reply carries a Bitmap that may be null, since its response struct encodes and
         * decodes it as nullable.
         */
        @Override
        public void readImage(int type, ClipboardHost.ReadImageResponse callback) {
            ClipboardHostReadImageParams _message = new ClipboardHostReadImageParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    READ_IMAGE_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostReadImageResponseParamsForwardToCallback(callback));
        }

        /**
         * clipboardType is written as an int at offset 8 and type as a String16 pointer at offset
         * 16.
         */
        @Override
        public void readCustomData(int clipboardType, String16 type, ClipboardHost.ReadCustomDataResponse callback) {
            ClipboardHostReadCustomDataParams _message = new ClipboardHostReadCustomDataParams();
            _message.clipboardType = clipboardType;
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    READ_CUSTOM_DATA_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostReadCustomDataResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends an empty 8-byte request with flag 1. The reply carries a String16 title and a
         * String URL.
         */
        @Override
        public void readBookmark(ClipboardHost.ReadBookmarkResponse callback) {
            ClipboardHostReadBookmarkParams _message = new ClipboardHostReadBookmarkParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    READ_BOOKMARK_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostReadBookmarkResponseParamsForwardToCallback(callback));
        }

        /**
         * format is the whole request, written as a String at offset 8.
         */
        @Override
        public void readData(String format, ClipboardHost.ReadDataResponse callback) {
            ClipboardHostReadDataParams _message = new ClipboardHostReadDataParams();
            _message.format = format;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    READ_DATA_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostReadDataResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends an empty 8-byte request with flag 1. The reply carries a Time struct.
         */
        @Override
        public void getLastModifiedTime(ClipboardHost.GetLastModifiedTimeResponse callback) {
            ClipboardHostGetLastModifiedTimeParams _message = new ClipboardHostGetLastModifiedTimeParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    GET_LAST_MODIFIED_TIME_ORDINAL,
                                    1,
                                    0)),
                    new ClipboardHostGetLastModifiedTimeResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Wire form of clear's argument: an 8-byte header, then the int type at offset 8. The 4-byte
     * int is padded so STRUCT_SIZE is 16 (8 + 4 rounded up to a multiple of 8).
     */
    static final class ClipboardHostClearParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        /**
         * Lists only version 0 at 16 bytes. readAndValidateDataHeader checks every incoming header
         * against this single entry.
         */
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        /**
         * Header written on encode. It is always version 0 because that is the array's only entry.
         */
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Clipboard type as an int. After decoding it has passed ClipboardType.validate.
         */
        public int type;

        /**
         * Stores the version read from the header. Outside decode, callers use the public
         * constructor, which passes 0.
         */
        private ClipboardHostClearParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostClearParams() {
            this(0);
        }

        /**
         * Decodes from the start of the given message. Stub passes getPayload(), which holds the
         * struct without the message header.
         */
        public static ClipboardHostClearParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, since the struct carries no
         * handles.
         */
        public static ClipboardHostClearParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads and checks the header, builds the
         * struct with the decoded version, reads type from offset 8 and validates it. A failure in
         * any step throws and no struct is returned.
         */
        public static ClipboardHostClearParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Raised on entry and lowered in the finally block, so the depth stays balanced even
            // when a read or validation throws.
            decoder.increaseStackDepth();
            ClipboardHostClearParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostClearParams(elementsOrVersion);
                result.type = decoder.readInt(8);
                // Runs right after the read, so a type that fails ClipboardType.validate aborts
                // decoding before the struct reaches the Stub.
                ClipboardType.validate(result.type);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(type, 8);
        }
    }

    /**
     * Request for readAvailableTypes, with the same 16-byte layout as the clear params: an 8-byte
     * header and a validated int type at offset 8.
     */
    static final class ClipboardHostReadAvailableTypesParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        private ClipboardHostReadAvailableTypesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadAvailableTypesParams() {
            this(0);
        }

        public static ClipboardHostReadAvailableTypesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadAvailableTypesParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        /**
         * Decode steps match ClipboardHostClearParams.decode. Only the struct type differs, so the
         * same header check and type validation apply.
         */
        public static ClipboardHostReadAvailableTypesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadAvailableTypesParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadAvailableTypesParams(elementsOrVersion);
                result.type = decoder.readInt(8);
                // The validated type is what the Stub passes to readAvailableTypes. An unchecked
                // value never reaches the implementation.
                ClipboardType.validate(result.type);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(type, 8);
        }
    }

    /**
     * Reply for readAvailableTypes: a pointer at offset 8 to an array of String16 pointers, then
     * containsFilenames as bit 0 of the byte at offset 16. 8 + 8 + 1 bytes round up to STRUCT_SIZE
     * 24.
     */
    static final class ClipboardHostReadAvailableTypesResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 24;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String16[] types;

        public boolean containsFilenames;

        private ClipboardHostReadAvailableTypesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadAvailableTypesResponseParams() {
            this(0);
        }

        public static ClipboardHostReadAvailableTypesResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadAvailableTypesResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadAvailableTypesResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadAvailableTypesResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadAvailableTypesResponseParams(elementsOrVersion);

                {
                    // decoder1 reads the array that the pointer at offset 8 refers to, and
                    // nullable set to false is passed for it.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        // -1: array length is not fixed.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        // The array header's elementsOrVersion is the element count. The Java
                        // array is sized from it, so an empty list yields a zero-length array, not
                        // null.
                        result.types = new String16[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            
                            // Inside the array, element pointers follow the 8-byte array header at
                            // 8 + 8 * i1. For i1 = 2 that is offset 24.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            
                            // Each element is a separate String16 struct decoded through its own
                            // pointer, so one bad element fails the whole reply.
                            result.types[i1] = String16.decode(decoder2);
                        }
                    }
                }
                // The flag lives in bit 0 of byte 16, the first byte after the 8-byte pointer
                // slot.
                result.containsFilenames = decoder.readBoolean(16, 0);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // A null array is written as a null pointer at offset 8. A non-null array, even an
            // empty one, gets an array block whose header records types.length.
            if (types != null) {
                // Arguments are the element count, the pointer's offset 8 in this struct, and -1
                // for a length that is not fixed, mirroring readDataHeaderForPointerArray(-1) in
                // decode.
                Encoder encoder2 = encoder1.encodePointerArray(types.length, 8, -1);
                for (int i0 = 0; i0 < types.length; ++i0) {
                    // Each String16 goes to the slot 8 + 8 * i0 that decode reads from. For three
                    // types the slots are 8, 16 and 24.
                    encoder2.encode(types[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder1.encodeNullPointer(8, false);
            }
            // Written to bit 0 of byte 16, matching readBoolean(16, 0) in decode.
            encoder1.encode(containsFilenames, 16, 0);
        }
    }

    /**
     * Given to the implementation as its ReadAvailableTypesResponse. It keeps the core, the reply
     * receiver and the id of the request it answers; all three are fixed at construction.
     */
    static class ClipboardHostReadAvailableTypesResponseParamsProxyToResponder implements ClipboardHost.ReadAvailableTypesResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostReadAvailableTypesResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(String16[] types, Boolean containsFilenames) {
            ClipboardHostReadAvailableTypesResponseParams _response = new ClipboardHostReadAvailableTypesResponseParams();
            _response.types = types;
            _response.containsFilenames = containsFilenames;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            READ_AVAILABLE_TYPES_ORDINAL,
                            2,
                            mRequestId));
            // The reply goes through accept, since a response expects no further answer. Its
            // boolean result is ignored.
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Receives the reply to one readAvailableTypes request and passes the decoded array and flag
     * to the caller's callback.
     */
    static class ClipboardHostReadAvailableTypesResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.ReadAvailableTypesResponse mCallback;

        ClipboardHostReadAvailableTypesResponseParamsForwardToCallback(
                ClipboardHost.ReadAvailableTypesResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_AVAILABLE_TYPES_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostReadAvailableTypesResponseParams response =
                        ClipboardHostReadAvailableTypesResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.types, response.containsFilenames);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Unlike the Stub, this prints nothing. A reply that fails to decode is reported
                // only by returning false, and the callback is not called.
                return false;
            }
        }

    }

    /**
     * Request for readText: the same 16-byte header-plus-int layout as the clear params, with the
     * int checked by ClipboardType.validate during decode.
     */
    static final class ClipboardHostReadTextParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        private ClipboardHostReadTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadTextParams() {
            this(0);
        }

        public static ClipboardHostReadTextParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadTextParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        /**
         * Null decoder gives null. Otherwise the header is checked against the one version entry,
         * the int at offset 8 is read, and it is validated before returning.
         */
        public static ClipboardHostReadTextParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadTextParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadTextParams(elementsOrVersion);
                result.type = decoder.readInt(8);
                ClipboardType.validate(result.type);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(type, 8);
        }
    }

    /**
     * Reply for readText: one BigString16 behind a pointer at offset 8. An 8-byte header plus one
     * 8-byte pointer gives STRUCT_SIZE 16.
     */
    static final class ClipboardHostReadTextResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BigString16 result;

        private ClipboardHostReadTextResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadTextResponseParams() {
            this(0);
        }

        public static ClipboardHostReadTextResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadTextResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadTextResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadTextResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadTextResponseParams(elementsOrVersion);

                {
                    
                    // Nullable is false, so the reply must carry the text. BigString16.decode then
                    // reads the struct the pointer refers to.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.result = BigString16.decode(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Encodes result as a non-nullable pointer at offset 8, matching decode's
            // readPointer(8, false).
            encoder1.encode(result, 8, false);
        }
    }

    /**
     * Responder for readText. It captures the core, receiver and request id when the Stub creates
     * it, so it can be called after the Stub's accept has returned.
     */
    static class ClipboardHostReadTextResponseParamsProxyToResponder implements ClipboardHost.ReadTextResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostReadTextResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(BigString16 result) {
            ClipboardHostReadTextResponseParams _response = new ClipboardHostReadTextResponseParams();
            _response.result = result;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            READ_TEXT_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Forwards a decoded readText reply to the caller's ReadTextResponse.
     */
    static class ClipboardHostReadTextResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.ReadTextResponse mCallback;

        ClipboardHostReadTextResponseParamsForwardToCallback(
                ClipboardHost.ReadTextResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_TEXT_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostReadTextResponseParams response =
                        ClipboardHostReadTextResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Request for readAsciiText: the same validated int at offset 8 in a 16-byte struct.
     */
    static final class ClipboardHostReadAsciiTextParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        private ClipboardHostReadAsciiTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadAsciiTextParams() {
            this(0);
        }

        public static ClipboardHostReadAsciiTextParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadAsciiTextParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        /**
         * Same decode steps as the other single-type requests: header check, int read from offset
         * 8, ClipboardType.validate, with stack depth kept balanced by finally.
         */
        public static ClipboardHostReadAsciiTextParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadAsciiTextParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadAsciiTextParams(elementsOrVersion);
                result.type = decoder.readInt(8);
                ClipboardType.validate(result.type);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(type, 8);
        }
    }

    /**
     * Reply for readAsciiText: a BigString, not a BigString16, behind a pointer at offset 8. The
     * size is 16.
     */
    static final class ClipboardHostReadAsciiTextResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BigString result;

        private ClipboardHostReadAsciiTextResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadAsciiTextResponseParams() {
            this(0);
        }

        public static ClipboardHostReadAsciiTextResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadAsciiTextResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadAsciiTextResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadAsciiTextResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadAsciiTextResponseParams(elementsOrVersion);

                {
                    
                    // Non-nullable pointer at offset 8. BigString.decode reads the struct it
                    // points to.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.result = BigString.decode(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder1.encode(result, 8, false);
        }
    }

    /**
     * Responder for readAsciiText. It sends a BigString back under READ_ASCII_TEXT_ORDINAL with
     * flag 2.
     */
    static class ClipboardHostReadAsciiTextResponseParamsProxyToResponder implements ClipboardHost.ReadAsciiTextResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostReadAsciiTextResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(BigString result) {
            ClipboardHostReadAsciiTextResponseParams _response = new ClipboardHostReadAsciiTextResponseParams();
            _response.result = result;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            READ_ASCII_TEXT_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Delivers a decoded readAsciiText reply to the caller's callback.
     */
    static class ClipboardHostReadAsciiTextResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.ReadAsciiTextResponse mCallback;

        ClipboardHostReadAsciiTextResponseParamsForwardToCallback(
                ClipboardHost.ReadAsciiTextResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_ASCII_TEXT_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostReadAsciiTextResponseParams response =
                        ClipboardHostReadAsciiTextResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Request for readHtml: a 16-byte struct holding one validated int type at offset 8.
     */
    static final class ClipboardHostReadHtmlParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        private ClipboardHostReadHtmlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadHtmlParams() {
            this(0);
        }

        public static ClipboardHostReadHtmlParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadHtmlParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        /**
         * Decoding follows the shared pattern. The type is validated inside the try block, so the
         * finally block still lowers the stack depth when validation throws.
         */
        public static ClipboardHostReadHtmlParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadHtmlParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadHtmlParams(elementsOrVersion);
                result.type = decoder.readInt(8);
                ClipboardType.validate(result.type);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(type, 8);
        }
    }

    /**
     * Reply for readHtml. markup is a pointer at 8, srcUrl a string pointer at 16, then
     * fragmentStart and fragmentEnd as ints at 24 and 28. 8 + 8 + 8 + 4 + 4 = 32 bytes, so no
     * padding is needed.
     */
    static final class ClipboardHostReadHtmlResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 32;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BigString16 markup;

        public String srcUrl;

        /**
         * An int offset stored at byte 24. It is not range-checked against markup by this code.
         */
        public int fragmentStart;

        public int fragmentEnd;

        private ClipboardHostReadHtmlResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadHtmlResponseParams() {
            this(0);
        }

        public static ClipboardHostReadHtmlResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadHtmlResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadHtmlResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadHtmlResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadHtmlResponseParams(elementsOrVersion);

                {
                    
                    // markup is a non-nullable BigString16 behind the pointer at offset 8.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.markup = BigString16.decode(decoder1);
                }
                // srcUrl is read with nullable set to false. An absent URL in the reply fails
                // decoding, and the callback is not called.
                result.srcUrl = decoder.readString(16, false);
                result.fragmentStart = decoder.readInt(24);
                // The two ints share one 8-byte slot: fragmentStart at 24 and fragmentEnd at 28.
                result.fragmentEnd = decoder.readInt(28);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            // Writes the four fields at 8, 16, 24 and 28, the offsets decode reads them from.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder1.encode(markup, 8, false);
            
            encoder1.encode(srcUrl, 16, false);
            
            encoder1.encode(fragmentStart, 24);
            
            encoder1.encode(fragmentEnd, 28);
        }
    }

    /**
     * Responder for readHtml. It sends all four values in one READ_HTML_ORDINAL reply with flag 2.
     */
    static class ClipboardHostReadHtmlResponseParamsProxyToResponder implements ClipboardHost.ReadHtmlResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostReadHtmlResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(BigString16 markup, String srcUrl, Integer fragmentStart, Integer fragmentEnd) {
            ClipboardHostReadHtmlResponseParams _response = new ClipboardHostReadHtmlResponseParams();
            _response.markup = markup;
            _response.srcUrl = srcUrl;
            _response.fragmentStart = fragmentStart;
            _response.fragmentEnd = fragmentEnd;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            READ_HTML_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Delivers a decoded readHtml reply. The four fields go to the callback in struct order:
     * markup, srcUrl, fragmentStart, fragmentEnd.
     */
    static class ClipboardHostReadHtmlResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.ReadHtmlResponse mCallback;

        ClipboardHostReadHtmlResponseParamsForwardToCallback(
                ClipboardHost.ReadHtmlResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_HTML_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostReadHtmlResponseParams response =
                        ClipboardHostReadHtmlResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.markup, response.srcUrl, response.fragmentStart, response.fragmentEnd);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Request for readRtf: one validated int clipboard type at offset 8 in a 16-byte struct.
     */
    static final class ClipboardHostReadRtfParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        private ClipboardHostReadRtfParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadRtfParams() {
            this(0);
        }

        public static ClipboardHostReadRtfParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadRtfParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        /**
         * Same decode steps as the other single-type requests, so a failed ClipboardType.validate
         * rejects the whole readRtf request.
         */
        public static ClipboardHostReadRtfParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadRtfParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadRtfParams(elementsOrVersion);
                result.type = decoder.readInt(8);
                ClipboardType.validate(result.type);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(type, 8);
        }
    }

    /**
     * Reply for readRtf: a single String pointer at offset 8. The size is 16.
     */
    static final class ClipboardHostReadRtfResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String result;

        private ClipboardHostReadRtfResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadRtfResponseParams() {
            this(0);
        }

        public static ClipboardHostReadRtfResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadRtfResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadRtfResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadRtfResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadRtfResponseParams(elementsOrVersion);
                // Read with nullable set to false, so the reply must contain a string.
                result.result = decoder.readString(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(result, 8, false);
        }
    }

    /**
     * Responder for readRtf. It sends the String back under READ_RTF_ORDINAL with the stored
     * request id.
     */
    static class ClipboardHostReadRtfResponseParamsProxyToResponder implements ClipboardHost.ReadRtfResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostReadRtfResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(String result) {
            ClipboardHostReadRtfResponseParams _response = new ClipboardHostReadRtfResponseParams();
            _response.result = result;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            READ_RTF_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Delivers a decoded readRtf reply to the caller's callback.
     */
    static class ClipboardHostReadRtfResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.ReadRtfResponse mCallback;

        ClipboardHostReadRtfResponseParamsForwardToCallback(
                ClipboardHost.ReadRtfResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_RTF_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostReadRtfResponseParams response =
                        ClipboardHostReadRtfResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Request for readImage: a validated int type at offset 8 in a 16-byte struct.
     */
    static final class ClipboardHostReadImageParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        private ClipboardHostReadImageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadImageParams() {
            this(0);
        }

        public static ClipboardHostReadImageParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadImageParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        /**
         * Same decode steps as the other single-type requests, including the type validation and
         * the balanced stack depth.
         */
        public static ClipboardHostReadImageParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadImageParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadImageParams(elementsOrVersion);
                result.type = decoder.readInt(8);
                ClipboardType.validate(result.type);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(type, 8);
        }
    }

    /**
     * Reply for readImage: a Bitmap behind a pointer at offset 8. The size is 16.
     */
    static final class ClipboardHostReadImageResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Bitmap image;

        private ClipboardHostReadImageResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadImageResponseParams() {
            this(0);
        }

        public static ClipboardHostReadImageResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadImageResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadImageResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadImageResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadImageResponseParams(elementsOrVersion);

                {
                    
                    // Nullable is true here, unlike the other pointers in this file, so an absent
                    // image decodes as a null field.
                    Decoder decoder1 = decoder.readPointer(8, true);
                    result.image = Bitmap.decode(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // Encoded as nullable, matching decode. A null image is therefore a valid reply.
            encoder1.encode(image, 8, true);
        }
    }

    /**
     * Responder for readImage. It sends a possibly null Bitmap back under READ_IMAGE_ORDINAL.
     */
    static class ClipboardHostReadImageResponseParamsProxyToResponder implements ClipboardHost.ReadImageResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostReadImageResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(Bitmap image) {
            ClipboardHostReadImageResponseParams _response = new ClipboardHostReadImageResponseParams();
            _response.image = image;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            READ_IMAGE_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Delivers a decoded readImage reply. The callback may receive null when the reply carried no
     * image.
     */
    static class ClipboardHostReadImageResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.ReadImageResponse mCallback;

        ClipboardHostReadImageResponseParamsForwardToCallback(
                ClipboardHost.ReadImageResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_IMAGE_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostReadImageResponseParams response =
                        ClipboardHostReadImageResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.image);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Request for readCustomData: clipboardType as an int at offset 8, then a String16 pointer at
     * offset 16. 8 + 4, padded to 8, plus an 8-byte pointer gives 24.
     */
    static final class ClipboardHostReadCustomDataParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 24;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int clipboardType;

        public String16 type;

        private ClipboardHostReadCustomDataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadCustomDataParams() {
            this(0);
        }

        public static ClipboardHostReadCustomDataParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadCustomDataParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadCustomDataParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadCustomDataParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadCustomDataParams(elementsOrVersion);
                result.clipboardType = decoder.readInt(8);
                // Only clipboardType is validated. The String16 read next has no such check.
                ClipboardType.validate(result.clipboardType);

                {
                    
                    // The String16 pointer sits at offset 16, after the int's padded 8-byte slot,
                    // and is not nullable.
                    Decoder decoder1 = decoder.readPointer(16, false);
                    result.type = String16.decode(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(clipboardType, 8);
            
            // Offsets 8 and 16 mirror decode. Swapping them would misread both fields.
            encoder1.encode(type, 16, false);
        }
    }

    /**
     * Reply for readCustomData: one BigString16 behind a pointer at offset 8.
     */
    static final class ClipboardHostReadCustomDataResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BigString16 result;

        private ClipboardHostReadCustomDataResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadCustomDataResponseParams() {
            this(0);
        }

        public static ClipboardHostReadCustomDataResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadCustomDataResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadCustomDataResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadCustomDataResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadCustomDataResponseParams(elementsOrVersion);

                {
                    
                    // Non-nullable pointer at offset 8. The decoded BigString16 is the whole
                    // reply.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.result = BigString16.decode(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder1.encode(result, 8, false);
        }
    }

    /**
     * Responder for readCustomData. It answers with a BigString16 under READ_CUSTOM_DATA_ORDINAL.
     */
    static class ClipboardHostReadCustomDataResponseParamsProxyToResponder implements ClipboardHost.ReadCustomDataResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostReadCustomDataResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(BigString16 result) {
            ClipboardHostReadCustomDataResponseParams _response = new ClipboardHostReadCustomDataResponseParams();
            _response.result = result;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            READ_CUSTOM_DATA_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Delivers a decoded readCustomData reply to the caller's callback.
     */
    static class ClipboardHostReadCustomDataResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.ReadCustomDataResponse mCallback;

        ClipboardHostReadCustomDataResponseParamsForwardToCallback(
                ClipboardHost.ReadCustomDataResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_CUSTOM_DATA_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostReadCustomDataResponseParams response =
                        ClipboardHostReadCustomDataResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Request for readBookmark, which has no fields. STRUCT_SIZE 8 is the header alone.
     */
    static final class ClipboardHostReadBookmarkParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 8;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        private ClipboardHostReadBookmarkParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadBookmarkParams() {
            this(0);
        }

        public static ClipboardHostReadBookmarkParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadBookmarkParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        /**
         * With no fields, decoding is only the header check. Its result is still needed so that
         * malformed requests are refused.
         */
        public static ClipboardHostReadBookmarkParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadBookmarkParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadBookmarkParams(elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply for readBookmark: title as a String16 pointer at 8, then url as a String at 16, giving
     * 24 bytes. This is the reverse of the order used by the write-bookmark params.
     */
    static final class ClipboardHostReadBookmarkResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 24;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String16 title;

        public String url;

        private ClipboardHostReadBookmarkResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadBookmarkResponseParams() {
            this(0);
        }

        public static ClipboardHostReadBookmarkResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadBookmarkResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadBookmarkResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadBookmarkResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadBookmarkResponseParams(elementsOrVersion);

                {
                    
                    // title is read first, from offset 8, as a non-nullable String16 struct.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.title = String16.decode(decoder1);
                }
                // url comes from offset 16 in this reply, whereas in the write params it sits at
                // 8.
                result.url = decoder.readString(16, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // title at 8 and url at 16, the same offsets decode uses.
            encoder1.encode(title, 8, false);
            
            encoder1.encode(url, 16, false);
        }
    }

    /**
     * Responder for readBookmark. It answers with a title and URL under READ_BOOKMARK_ORDINAL.
     */
    static class ClipboardHostReadBookmarkResponseParamsProxyToResponder implements ClipboardHost.ReadBookmarkResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostReadBookmarkResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(String16 title, String url) {
            ClipboardHostReadBookmarkResponseParams _response = new ClipboardHostReadBookmarkResponseParams();
            _response.title = title;
            _response.url = url;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            READ_BOOKMARK_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Delivers a decoded readBookmark reply, title first and then url, matching the callback's
     * parameter order.
     */
    static class ClipboardHostReadBookmarkResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.ReadBookmarkResponse mCallback;

        ClipboardHostReadBookmarkResponseParamsForwardToCallback(
                ClipboardHost.ReadBookmarkResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_BOOKMARK_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostReadBookmarkResponseParams response =
                        ClipboardHostReadBookmarkResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.title, response.url);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Request for readData: a single String format at offset 8, in 16 bytes.
     */
    static final class ClipboardHostReadDataParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String format;

        private ClipboardHostReadDataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadDataParams() {
            this(0);
        }

        public static ClipboardHostReadDataParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadDataParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadDataParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadDataParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadDataParams(elementsOrVersion);
                // format is read with nullable set to false. No enum validation applies, since the
                // value is a string.
                result.format = decoder.readString(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(format, 8, false);
        }
    }

    /**
     * Reply for readData: one String at offset 8, in 16 bytes.
     */
    static final class ClipboardHostReadDataResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String result;

        private ClipboardHostReadDataResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadDataResponseParams() {
            this(0);
        }

        public static ClipboardHostReadDataResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostReadDataResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostReadDataResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostReadDataResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostReadDataResponseParams(elementsOrVersion);
                // A non-nullable String is the entire reply.
                result.result = decoder.readString(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(result, 8, false);
        }
    }

    /**
     * Responder for readData. It sends the String back under READ_DATA_ORDINAL.
     */
    static class ClipboardHostReadDataResponseParamsProxyToResponder implements ClipboardHost.ReadDataResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostReadDataResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(String result) {
            ClipboardHostReadDataResponseParams _response = new ClipboardHostReadDataResponseParams();
            _response.result = result;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            READ_DATA_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Delivers a decoded readData reply to the caller's callback.
     */
    static class ClipboardHostReadDataResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.ReadDataResponse mCallback;

        ClipboardHostReadDataResponseParamsForwardToCallback(
                ClipboardHost.ReadDataResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_DATA_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostReadDataResponseParams response =
                        ClipboardHostReadDataResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Request for getLastModifiedTime. It has no fields, so its 8 bytes are the header alone.
     */
    static final class ClipboardHostGetLastModifiedTimeParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 8;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        private ClipboardHostGetLastModifiedTimeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostGetLastModifiedTimeParams() {
            this(0);
        }

        public static ClipboardHostGetLastModifiedTimeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostGetLastModifiedTimeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        /**
         * With no fields to read, decoding reduces to the header check and building a struct with
         * the decoded version.
         */
        public static ClipboardHostGetLastModifiedTimeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostGetLastModifiedTimeParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostGetLastModifiedTimeParams(elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply for getLastModifiedTime: a Time struct behind a pointer at offset 8, in 16 bytes.
     */
    static final class ClipboardHostGetLastModifiedTimeResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Time time;

        private ClipboardHostGetLastModifiedTimeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostGetLastModifiedTimeResponseParams() {
            this(0);
        }

        public static ClipboardHostGetLastModifiedTimeResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostGetLastModifiedTimeResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostGetLastModifiedTimeResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostGetLastModifiedTimeResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostGetLastModifiedTimeResponseParams(elementsOrVersion);

                {
                    
                    // The Time pointer is not nullable, so a reply without a time fails decoding.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.time = Time.decode(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder1.encode(time, 8, false);
        }
    }

    /**
     * Responder for getLastModifiedTime. It answers with a Time under
     * GET_LAST_MODIFIED_TIME_ORDINAL.
     */
    static class ClipboardHostGetLastModifiedTimeResponseParamsProxyToResponder implements ClipboardHost.GetLastModifiedTimeResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostGetLastModifiedTimeResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(Time time) {
            ClipboardHostGetLastModifiedTimeResponseParams _response = new ClipboardHostGetLastModifiedTimeResponseParams();
            _response.time = time;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            GET_LAST_MODIFIED_TIME_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Delivers a decoded getLastModifiedTime reply to the caller's callback.
     */
    static class ClipboardHostGetLastModifiedTimeResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.GetLastModifiedTimeResponse mCallback;

        ClipboardHostGetLastModifiedTimeResponseParamsForwardToCallback(
                ClipboardHost.GetLastModifiedTimeResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_LAST_MODIFIED_TIME_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostGetLastModifiedTimeResponseParams response =
                        ClipboardHostGetLastModifiedTimeResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.time);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Params for clearLastModifiedTime. Empty, 8 bytes, sent with no flags.
     */
    static final class ClipboardHostClearLastModifiedTimeParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 8;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        private ClipboardHostClearLastModifiedTimeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostClearLastModifiedTimeParams() {
            this(0);
        }

        public static ClipboardHostClearLastModifiedTimeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostClearLastModifiedTimeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        /**
         * Decoding is only the header check. The Stub still runs it before calling
         * clearLastModifiedTime.
         */
        public static ClipboardHostClearLastModifiedTimeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostClearLastModifiedTimeParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostClearLastModifiedTimeParams(elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Params for writeText: a BigString16 pointer at offset 8, in 16 bytes.
     */
    static final class ClipboardHostWriteTextParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BigString16 text;

        private ClipboardHostWriteTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteTextParams() {
            this(0);
        }

        public static ClipboardHostWriteTextParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostWriteTextParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostWriteTextParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostWriteTextParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostWriteTextParams(elementsOrVersion);

                {
                    
                    // Non-nullable pointer. BigString16.decode reads the text struct it refers to.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.text = BigString16.decode(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder1.encode(text, 8, false);
        }
    }

    /**
     * Params for writeHtml: markup as a BigString16 pointer at 8 and url as a String at 16, giving
     * 24 bytes.
     */
    static final class ClipboardHostWriteHtmlParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 24;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BigString16 markup;

        public String url;

        private ClipboardHostWriteHtmlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteHtmlParams() {
            this(0);
        }

        public static ClipboardHostWriteHtmlParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostWriteHtmlParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostWriteHtmlParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostWriteHtmlParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostWriteHtmlParams(elementsOrVersion);

                {
                    
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.markup = BigString16.decode(decoder1);
                }
                // url is read after markup, from offset 16, with nullable set to false.
                result.url = decoder.readString(16, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // markup is written at 8 and url at 16, in the same order as decode.
            encoder1.encode(markup, 8, false);
            
            encoder1.encode(url, 16, false);
        }
    }

    /**
     * Params for writeRtf: one String at offset 8, in 16 bytes.
     */
    static final class ClipboardHostWriteRtfParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String rtf;

        private ClipboardHostWriteRtfParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteRtfParams() {
            this(0);
        }

        public static ClipboardHostWriteRtfParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostWriteRtfParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostWriteRtfParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostWriteRtfParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostWriteRtfParams(elementsOrVersion);
                result.rtf = decoder.readString(8, false);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(rtf, 8, false);
        }
    }

    /**
     * Params for writeBookmark: url as a String at 8 and title as a String16 at 16, giving 24
     * bytes. The read reply uses the opposite order.
     */
    static final class ClipboardHostWriteBookmarkParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 24;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String url;

        public String16 title;

        private ClipboardHostWriteBookmarkParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteBookmarkParams() {
            this(0);
        }

        public static ClipboardHostWriteBookmarkParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostWriteBookmarkParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostWriteBookmarkParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostWriteBookmarkParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostWriteBookmarkParams(elementsOrVersion);
                // url is read first from offset 8, unlike the bookmark reply, where offset 8 holds
                // the title.
                result.url = decoder.readString(8, false);

                {
                    
                    // title's String16 pointer at offset 16 is not nullable.
                    Decoder decoder1 = decoder.readPointer(16, false);
                    result.title = String16.decode(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offsets 8 and 16 here must match this class's decode, not the bookmark reply's
            // layout.
            encoder1.encode(url, 8, false);
            
            encoder1.encode(title, 16, false);
        }
    }

    /**
     * Params for writeWebSmartPaste. Empty, 8 bytes, so the ordinal carries the whole meaning.
     */
    static final class ClipboardHostWriteWebSmartPasteParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 8;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        private ClipboardHostWriteWebSmartPasteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteWebSmartPasteParams() {
            this(0);
        }

        public static ClipboardHostWriteWebSmartPasteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostWriteWebSmartPasteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostWriteWebSmartPasteParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostWriteWebSmartPasteParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostWriteWebSmartPasteParams(elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Params for writeBitmap: a Bitmap pointer at offset 8, in 16 bytes.
     */
    static final class ClipboardHostWriteBitmapParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Bitmap bitmap;

        private ClipboardHostWriteBitmapParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteBitmapParams() {
            this(0);
        }

        public static ClipboardHostWriteBitmapParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostWriteBitmapParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostWriteBitmapParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostWriteBitmapParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostWriteBitmapParams(elementsOrVersion);

                {
                    
                    // Nullable is false here, unlike the image in the readImage reply, so a bitmap
                    // must be present for decoding to succeed.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.bitmap = Bitmap.decode(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder1.encode(bitmap, 8, false);
        }
    }

    /**
     * Params for writeData: type as a String at 8 and data as a BigString at 16, giving 24 bytes.
     */
    static final class ClipboardHostWriteDataParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 24;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String type;

        public BigString data;

        private ClipboardHostWriteDataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteDataParams() {
            this(0);
        }

        public static ClipboardHostWriteDataParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostWriteDataParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostWriteDataParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostWriteDataParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostWriteDataParams(elementsOrVersion);
                // type is a String read from offset 8. Unlike the int clipboard types, it gets no
                // enum validation.
                result.type = decoder.readString(8, false);

                {
                    
                    // data's BigString pointer is at offset 16 and is not nullable.
                    Decoder decoder1 = decoder.readPointer(16, false);
                    result.data = BigString.decode(decoder1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(type, 8, false);
            
            encoder1.encode(data, 16, false);
        }
    }

    /**
     * Params for commitWrite: a validated int clipboard type at offset 8, in 16 bytes.
     */
    static final class ClipboardHostCommitWriteParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        private ClipboardHostCommitWriteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostCommitWriteParams() {
            this(0);
        }

        public static ClipboardHostCommitWriteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostCommitWriteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostCommitWriteParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostCommitWriteParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostCommitWriteParams(elementsOrVersion);
                result.type = decoder.readInt(8);
                // A type that fails ClipboardType.validate aborts decoding, so the Stub never
                // calls commitWrite with it.
                ClipboardType.validate(result.type);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(type, 8);
        }
    }

    /**
     * Request for getSequenceNumber: a validated int type at offset 8, in 16 bytes.
     */
    static final class ClipboardHostGetSequenceNumberParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        private ClipboardHostGetSequenceNumberParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostGetSequenceNumberParams() {
            this(0);
        }

        public static ClipboardHostGetSequenceNumberParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostGetSequenceNumberParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostGetSequenceNumberParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostGetSequenceNumberParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostGetSequenceNumberParams(elementsOrVersion);
                result.type = decoder.readInt(8);
                // Validation runs before the struct is returned, so the Stub's responder is only
                // built for a valid type.
                ClipboardType.validate(result.type);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(type, 8);
        }
    }

    /**
     * Reply for getSequenceNumber: one 8-byte long at offset 8, so 8 + 8 = 16 bytes with no
     * padding.
     */
    static final class ClipboardHostGetSequenceNumberResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public long result;

        private ClipboardHostGetSequenceNumberResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostGetSequenceNumberResponseParams() {
            this(0);
        }

        public static ClipboardHostGetSequenceNumberResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostGetSequenceNumberResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostGetSequenceNumberResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostGetSequenceNumberResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostGetSequenceNumberResponseParams(elementsOrVersion);
                // The long fills the whole 8-byte slot after the header.
                result.result = decoder.readLong(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(result, 8);
        }
    }

    /**
     * Responder for getSequenceNumber. It sends a long back under GET_SEQUENCE_NUMBER_ORDINAL.
     */
    static class ClipboardHostGetSequenceNumberResponseParamsProxyToResponder implements ClipboardHost.GetSequenceNumberResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostGetSequenceNumberResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(Long result) {
            ClipboardHostGetSequenceNumberResponseParams _response = new ClipboardHostGetSequenceNumberResponseParams();
            _response.result = result;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            GET_SEQUENCE_NUMBER_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Delivers a decoded getSequenceNumber reply. The primitive long is boxed when passed to the
     * callback.
     */
    static class ClipboardHostGetSequenceNumberResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.GetSequenceNumberResponse mCallback;

        ClipboardHostGetSequenceNumberResponseParamsForwardToCallback(
                ClipboardHost.GetSequenceNumberResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_SEQUENCE_NUMBER_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostGetSequenceNumberResponseParams response =
                        ClipboardHostGetSequenceNumberResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Request for isFormatAvailable: format as a String pointer at 8, then the int type at 16. 8 +
     * 8 + 4, rounded up, gives 24.
     */
    static final class ClipboardHostIsFormatAvailableParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 24;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String format;

        public int type;

        private ClipboardHostIsFormatAvailableParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostIsFormatAvailableParams() {
            this(0);
        }

        public static ClipboardHostIsFormatAvailableParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostIsFormatAvailableParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostIsFormatAvailableParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostIsFormatAvailableParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostIsFormatAvailableParams(elementsOrVersion);
                // format comes first, from offset 8, read with nullable set to false.
                result.format = decoder.readString(8, false);
                result.type = decoder.readInt(16);
                // The int is read from offset 16 and validated. The format string has no such
                // check.
                ClipboardType.validate(result.type);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offsets 8 and 16 mirror decode. format stays a pointer and type a 4-byte int.
            encoder1.encode(format, 8, false);
            encoder1.encode(type, 16);
        }
    }

    /**
     * Reply for isFormatAvailable: one boolean as bit 0 of byte 8, padded to 16 bytes.
     */
    static final class ClipboardHostIsFormatAvailableResponseParams extends org.chromium.mojo.bindings.Struct {

        private static final int STRUCT_SIZE = 16;

        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean result;

        private ClipboardHostIsFormatAvailableResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostIsFormatAvailableResponseParams() {
            this(0);
        }

        public static ClipboardHostIsFormatAvailableResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ClipboardHostIsFormatAvailableResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<Handle>()));
        }

        public static ClipboardHostIsFormatAvailableResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ClipboardHostIsFormatAvailableResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                result = new ClipboardHostIsFormatAvailableResponseParams(elementsOrVersion);
                // Reads bit 0 of the byte at offset 8, the first byte after the header.
                result.result = decoder.readBoolean(8, 0);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        protected final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Written to the same byte and bit that decode reads.
            encoder1.encode(result, 8, 0);
        }
    }

    /**
     * Responder for isFormatAvailable. It answers with a boolean under
     * IS_FORMAT_AVAILABLE_ORDINAL.
     */
    static class ClipboardHostIsFormatAvailableResponseParamsProxyToResponder implements ClipboardHost.IsFormatAvailableResponse {

        private final Core mCore;

        private final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        private final long mRequestId;

        ClipboardHostIsFormatAvailableResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(Boolean result) {
            ClipboardHostIsFormatAvailableResponseParams _response = new ClipboardHostIsFormatAvailableResponseParams();
            _response.result = result;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(
                            IS_FORMAT_AVAILABLE_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Delivers a decoded isFormatAvailable reply. The boolean is boxed when handed to the
     * callback.
     */
    static class ClipboardHostIsFormatAvailableResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        private final ClipboardHost.IsFormatAvailableResponse mCallback;

        ClipboardHostIsFormatAvailableResponseParamsForwardToCallback(
                ClipboardHost.IsFormatAvailableResponse callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(IS_FORMAT_AVAILABLE_ORDINAL,
                                            2)) {
                    return false;
                }
                ClipboardHostIsFormatAvailableResponseParams response =
                        ClipboardHostIsFormatAvailableResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }
}
