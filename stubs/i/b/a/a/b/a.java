package i.b.a.a.b;

import org.apache.commons.codec.binary.Base64;

/** Shrunk name of org.apache.commons.codec.binary.Base64. */
public class a extends Base64 {
    public a(int lineLength, byte[] lineSeparator, boolean urlSafe) {
        super(lineLength, lineSeparator, urlSafe);
    }

    /** decode(bytes). */
    public byte[] b(byte[] source) {
        return decode(source);
    }

    /** decodeBase64(text). */
    public static byte[] e(String base64) {
        return Base64.decodeBase64(base64);
    }

    /** encodeBase64(bytes). */
    public static byte[] g(byte[] binaryData) {
        return Base64.encodeBase64(binaryData);
    }
}
