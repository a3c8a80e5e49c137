package i.b.a.a.b;

import org.apache.commons.codec.binary.BaseNCodec;

/** Shrunk name of org.apache.commons.codec.binary.BaseNCodec; g is CHUNK_SEPARATOR (package-private there). */
public abstract class b {
    public static final byte[] g = BaseNCodec.getChunkSeparator();

    private b() {
    }
}
