// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer written, then read back in the same order.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    private interface Io<T> { T run() throws IOException; }

    private static <T> T io(Io<T> action) {
        try {
            return action.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reading starts at the first byte written. */
    private DataInputStream in() {
        // The bytes are copied on the first read, so writes after it are never read; Minecraft's
        // buffer shares one byte store between reads and writes.
        if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return in;
    }

    public void writeInt(int value) { io(() -> { out.writeInt(value); return null; }); }

    public int readInt() { return io(() -> in().readInt()); }

    public void writeUtf(String value) { io(() -> { out.writeUTF(value); return null; }); }

    public String readUtf() { return io(() -> in().readUTF()); }
}
