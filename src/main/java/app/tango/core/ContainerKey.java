/*
 * Wraps a Container<Entry> so it can act as a value-based key, with equality and hash code both
 * taken from the wrapped container. equals and hashCode pack their arguments with four TokenStamp
 * values and fixed constants into dispatch, which uses a_2.c to run either doEquals or an inline
 * hash branch. The static tokenState and flag are rewritten by those branches and hold no key
 * data. nextValue caches elapsed realtime and rereads it only periodically.
 */
package app.tango.core;

import android.os.SystemClock;

import androidx.compose.ui.input.pointer.a_2;

public final class ContainerKey {
  /**
   * counter counts nextValue calls, and value holds the last elapsedRealtime read, truncated to
   * int.
   */
  public static int counter;
  // tokenState and flag only feed the opaque branch arithmetic
  private static int tokenState;
  private static int flag = 1;
  public static int value;
  /**
   * equals and hashCode depend only on this field, so the container's own equals and hashCode
   * decide key identity.
   */
  public final Container<Entry> connection;

  // Selects the implementation through an opaque predicate on the token arguments.
  public static Object dispatch(Object[] args, int i, int i1, int i2, int i3, int i4, int i5) {
    int i6 = ~i4;
    int i7 = ~i;
    int i8 = ~(i6 | i3) | ~(i6 | i7);
    int i9 = ~i3;
    int i10 = ~(i | (i9 | i4)) | i8;
    int i11 = ~(i7 | i9);
    int a = a_2.a(i2, -141981132, -1228711472 * i5 + (i3 + i4 + i1));
    if (a_2.c(a, 33882112,
        i2 * -2035004020 + (i5 * 1623110960 + (i1 * -646461009
            + (i11 * 488 + (i8 * -976 + (i10 * 488 + (i4 * -646460521 + (i3 * -646461497 - 273503129))))))),
        -1051394048,
        -2138374144 * a + (-1573388288 * i2 + (-287309824 * i5 + (-1908015104 * i1 + (-1268883816 * i11
            + (-1757199664 * i8 + (i10 * -1268883816 + (1118068377 * i4 + (-639131287 * i3 - 2072313856)))))))))
        != 1) {
      // A result other than 1 runs doEquals; otherwise the lines below return the wrapped
      // container's hash code boxed as Integer.
      return doEquals(args);
    }
    ContainerKey key = (ContainerKey) args[0];
    int state = tokenState;
    int i12 = state & 0x5f;
    flag = a_2.D(i12, ~(state ^ 0x5f | i12), 1, 128);
    // A key built with a null container fails here with NullPointerException.
    int hashCode = key.connection.hashCode();
    tokenState = (flag + 39) % 128;
    return hashCode;
  }

  /**
   * Rereads the clock only when the pre-increment count is a multiple of 6945050, starting with
   * the first call; the cast keeps the low 32 bits of the millisecond count.
   */
  public static int nextValue() {
    int i = counter;
    int i1 = i % 6945050;
    counter = i + 1;
    if (i1 != 0) {
      return value;
    }
    return value = (int) SystemClock.elapsedRealtime();
  }

  /**
   * Stores the container as given, with no copy and no null check.
   */
  public ContainerKey(Container<Entry> container) {
    this.connection = container;
  }

  /**
   * The same reference gives true; null or a different runtime class gives false. Otherwise the
   * wrapped containers are compared with their own equals.
   */
  private static Object doEquals(Object[] args) {
    ContainerKey key = (ContainerKey) args[0];
    Object obj = args[1];
    int current = flag;
    int i = (current ^ 0x2f | current & 0x2f) << 1;
    int i1 = -(current & ~0x2f | ~current & 0x2f);
    int i2 = (i ^ i1) + ((i & i1) << 1);
    int i3 = i2 % 128;
    tokenState = i3;
    if (i2 % 2 != 0) {
      throw null;
    }
    if (key == obj) {
      int i4 = i3 | 0x5b;
      flag = a_2.D(i4 << 1, ~-(i4 & ~(i3 & 0x5b)), 1, 128);
      return true;
    }
    if (obj != null) {
      int i4 = current & 0x2d;
      int i5 = (current | 0x2d) & ~i4;
      int i6 = -(-(i4 << 1));
      tokenState = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
      // Exact runtime class comparison rather than instanceof.
      if (key.getClass() == obj.getClass()) {
        ContainerKey other = (ContainerKey) obj;
        boolean equals = key.connection.equals(other.connection);
        int current1 = flag;
        int i7 = current1 & 0x59;
        tokenState = a_2.D(i7, ~-(-(current1 ^ 0x59 | i7)), 1, 128);
        return equals;
      }
    }
    int i4 = tokenState + 45;
    flag = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return Boolean.FALSE;
  }

  @Override
  public final boolean equals(Object obj) {
    Object[] args = {this, obj};
    int token = TokenStamp.next();
    int token1 = TokenStamp.next();
    int token2 = TokenStamp.next();
    // The Boolean cast relies on dispatch routing these constants to doEquals.
    return (Boolean) dispatch(args, token, token1, TokenStamp.next(), 1886967529, -1886967529, token2);
  }

  @Override
  public final int hashCode() {
    Object[] args = {this};
    int token = TokenStamp.next();
    int token1 = TokenStamp.next();
    int token2 = TokenStamp.next();
    // The Integer cast relies on dispatch taking the inline hash branch for these constants.
    return ((Integer) dispatch(args, token, token1, TokenStamp.next(), 1817119078, -1817119077, token2)).intValue();
  }
}
