package s0;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** okhttp3.ResponseBody, over a real body. */
public class g0 extends ResponseBody {
    private final ResponseBody body;

    public g0(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    /** string() */
    public final String d() {
        try {
            return string();
        } catch (IOException e) {
            // okhttp's string() throws the IOException itself. Here it comes wrapped in an
            // UncheckedIOException, so callers that catch IOException will not see it.
            throw new UncheckedIOException(e);
        }
    }
}
