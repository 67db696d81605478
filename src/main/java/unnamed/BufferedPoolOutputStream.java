package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A stream that wraps another stream in a fixed buffer to speed up writes. Synchronization must be
 * added if multiple threads will access this class.
 */
public final class BufferedPoolOutputStream extends OutputStream {

  public final OutputStream out;
  public final ArrayPool pool;
  public byte[] buffer;
  public int count;

  public BufferedPoolOutputStream(FileOutputStream fileOutputStream,
      ArrayPool byteArrayPool) {
    this.out = fileOutputStream;
    this.pool = byteArrayPool;
    // The 64 KiB buffer is borrowed from the pool and goes back to it in close.
    this.buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
  }

  @Override
  public final void close() throws IOException {
    OutputStream outputStream = this.out;
    try {
      // If flush throws, the finally still closes the wrapped stream.
      flush();
    } finally {
      outputStream.close();
    }
    // hand the buffer back to the pool
    byte[] buffer = this.buffer;
    if (buffer != null) {
      this.pool.put(buffer);
      // Nulling the buffer makes a second close skip putting it back again.
      this.buffer = null;
    }
  }

  @Override
  public final void flush() throws IOException {
    int count = this.count;
    OutputStream outputStream = this.out;
    if (count > 0) {
      outputStream.write(this.buffer, 0, count);
      this.count = 0;
    }
    outputStream.flush();
  }

  @Override
  public final void write(int b) throws IOException {
    byte[] buffer = this.buffer;
    int index = this.count;
    this.count = index + 1;
    buffer[index] = (byte) b;
    // Writes out as soon as the buffer fills, so count stays below its length between calls.
    if (this.count != buffer.length || this.count <= 0) {
      return;
    }
    this.out.write(buffer, 0, this.count);
    this.count = 0;
  }

  @Override
  public final void write(byte[] buffer) throws IOException {
    write(buffer, 0, buffer.length);
  }

  @Override
  public final void write(byte[] buffer, int off, int len) throws IOException {
    int inputOffset = 0;
    // Runs at least once; with len 0 it copies nothing and exits.
    do {
      int remaining = len - inputOffset;
      int offset = off + inputOffset;
      int bufferOffset = this.count;
      OutputStream outputStream = this.out;
      // Large writes bypass the buffer only when it is empty, so earlier buffered bytes are never
      // reordered.
      if (bufferOffset == 0 && remaining >= this.buffer.length) {
        // buffer is empty and the rest is at least a buffer long: write it through
        outputStream.write(buffer, offset, remaining);
        return;
      }
      // copy to buffer
      int count = Math.min(remaining, this.buffer.length - this.count);
      System.arraycopy(buffer, offset, this.buffer, this.count, count);
      this.count += count;
      inputOffset += count;
      byte[] buffer2 = this.buffer;
      if (this.count != buffer2.length || this.count <= 0) {
        continue;
      }
      this.out.write(buffer2, 0, this.count);
      this.count = 0;
    } while (inputOffset < len);
  }
}
