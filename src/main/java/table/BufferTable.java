package table;

import java.nio.ByteBuffer;

import pool.ObjectPool;

/**
 * Base class for tables read from an underlying ByteBuffer.
 */
public abstract class BufferTable {
  public int tableOffset;
  public int fieldCount;

  public BufferTable() {
    // Creates the shared pool on first use.
    if (ObjectPool.instance == null) {
      ObjectPool.instance = new ObjectPool(12);
    }
  }

  /**
   * Reads a field of Short type. 0 if the offset is not below the field count.
   *
   * @param byteIndex Relative offset from the beginning of the table to the field.
   */
  public final int getShortField(int byteIndex) {
    return byteIndex < fieldCount ? buffer.getShort(tableOffset + byteIndex) : 0;
  }

  public ByteBuffer buffer;
  public int position;
}
