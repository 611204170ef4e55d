/*
 * Wraps another stream and forwards every read, skip, mark, reset and close to it unchanged, but
 * reports a fixed count from available(). The count is set once and does not drop as bytes are
 * read, so it need not match what the wrapped stream can still supply.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * 代理一个输入流，available() 返回指定的长度
 */
public class LimitedInputStream extends InputStream {

    public final InputStream in;

    /**
     * Returned as given by available(), including zero or a negative value.
     */
    public final int remaining;

    public LimitedInputStream(InputStream in, int remaining) {
        this.in = in;

        this.remaining = remaining;
    }

    @Override
    public int available() {
        return remaining;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    @Override
    public void mark(int readlimit) {
        in.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return in.markSupported();
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return in.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return in.read(buffer, byteOffset, byteCount);
    }

    @Override
    public void reset() throws IOException {
        in.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return in.skip(n);
    }
}
