// Stand-in for the Flutter embedding (io.flutter.plugin.common.StandardMethodCodec): a method call is its
// name then its arguments; a reply is 0 then the result, or 1 then code, message and details; all written
// with a StandardMessageCodec.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StandardMethodCodec implements MethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(StandardMessageCodec.INSTANCE);

    private final StandardMessageCodec messageCodec;

    public StandardMethodCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        messageCodec.writeValue(stream, methodCall.method);
        messageCodec.writeValue(stream, methodCall.arguments);
        return StandardMessageCodec.toBuffer(stream);
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer methodCall) {
        ByteBuffer buffer = methodCall.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        Object method = messageCodec.readValue(buffer);
        Object arguments = messageCodec.readValue(buffer);
        if (!(method instanceof String) || buffer.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, arguments);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0);
        messageCodec.writeValue(stream, result);
        return StandardMessageCodec.toBuffer(stream);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        messageCodec.writeValue(stream, errorCode);
        messageCodec.writeValue(stream, errorMessage);
        messageCodec.writeValue(stream, errorDetails instanceof Throwable ? errorDetails.toString() : errorDetails);
        return StandardMessageCodec.toBuffer(stream);
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        ByteBuffer buffer = envelope.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // Reads a little-endian duplicate, so the caller's buffer keeps its position, while
        // Flutter reads the given buffer in native order. Any flag but 0 counts as an error here
        // and leftover bytes pass, where Flutter throws IllegalArgumentException.
        byte flag = buffer.get();
        if (flag == 0) {
            return messageCodec.readValue(buffer);
        }
        Object code = messageCodec.readValue(buffer);
        Object message = messageCodec.readValue(buffer);
        Object details = messageCodec.readValue(buffer);
        throw new FlutterException((String) code, (String) message, details);
    }
}
