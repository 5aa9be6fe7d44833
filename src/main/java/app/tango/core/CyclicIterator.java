/*
 * Iterates an Iterable endlessly: when the underlying iterator runs out, a fresh one is taken from
 * the source and iteration starts again at the first element. of, hasNext, next and remove each
 * pack their arguments with four TokenTicker values and fixed constants into dispatch, whose a_2.c
 * result selects create, doNext, doRemove or doHasNext. The instance fields source and current
 * hold the real iteration state, while the static state and flag only feed branch arithmetic.
 * getUptime caches the process start uptime and rereads it periodically.
 */
package app.tango.core;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Iterator;

public final class CyclicIterator<E> implements Iterator<E> {
  // state and flag only feed the opaque branch arithmetic
  private static int state;
  /**
   * uptime caches the process start uptime truncated to int, and counter counts getUptime calls.
   */
  public static int uptime;
  private static int flag = 1;
  public static int counter;
  /**
   * Kept so a new iterator can be requested each time the current one is exhausted; the source
   * must support repeated iterator() calls.
   */
  private final Iterable<E> source;
  /**
   * The live iterator over source. It is replaced on wrap-around, never reset, and remove acts on
   * whichever one is current.
   */
  private Iterator<E> current;

  /**
   * Removal goes to the current underlying iterator, so that iterator's own rules apply. If
   * hasNext has just replaced current at the end of a pass, remove targets the fresh iterator,
   * which has not yet returned an element.
   */
  private static Object doRemove(Object[] args) {
    CyclicIterator cyclic = (CyclicIterator) args[0];
    int i = flag;
    int i1 = i & 0x23;
    state = a_2.D((i | 0x23) & ~i1, ~-(-(i1 << 1)), 1, 128);
    cyclic.current.remove();
    int i2 = state;
    int i3 = (i2 & ~0x29 | ~i2 & 0x29) - ~-(-((i2 & 0x29) << 1)) - 1;
    flag = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return null;
  }

  // Selects the implementation through an opaque predicate on the token arguments.
  public static Object dispatch(int i, Object[] args, int i1, int i2, int i3, int i4, int i5) {
    int i6 = ~i5;
    int i7 = ~i;
    int i8 = ~(i6 | i7) | i4;
    int i9 = i7 | i4;
    int i10 = ~(~i4 | i5) | ~i9;
    int i11 = ~(i | (i6 | i4)) | ~(i9 | i5);
    // The a_2.c result maps 1 to doNext, 2 to create and 3 to doRemove, and any other value goes
    // to doHasNext; args is passed through unchanged.
    int a = a_2.a(i1, -532493036, 528639218 * i2 + (i4 + i5 + i3));
    int c = a_2.c(a, 1845559296,
        i1 * -1548035028 + (i2 * 123045422 + (i3 * -1573143025
            + (i11 * 936 + (i10 * -936 + (i8 * 1872 + (i5 * -1573143961 + (i4 * -1573143961 + 2078511484))))))),
        1848705024,
        586088448 * a + (-1621098496 * i1 + (1819279360 * i2 + (435683328 * i3 + (-437982760 * i11
            + (437982760 * i10 + (-875965520 * i8 + (873666089 * i5 + (i4 * 873666089 - 1460666368)))))))));
    if (c != 1) {
      if (c != 2) {
        if (c != 3) {
          return doHasNext(args);
        }
        return doRemove(args);
      }
      return create(args);
    }
    return doNext(args);
  }

  /**
   * Rereads the start uptime only when the pre-increment count is a multiple of 6111643, including
   * the first call at zero; other calls return the cached value.
   */
  public static int getUptime() {
    int count = counter;
    int i = count % 6111643;
    counter = count + 1;
    if (i != 0) {
      return uptime;
    }
    return uptime = (int) android.os.Process.getStartUptimeMillis();
  }

  /**
   * The constructor is private, so instances come only from here, through create.
   */
  public static <E> Iterator<E> of(Iterable<E> iterable) {
    Object[] args = {iterable};
    int token = TokenTicker.next();
    int token1 = TokenTicker.next();
    int token2 = TokenTicker.next();
    return (Iterator) dispatch(token, args, TokenTicker.next(), token2, token1, -1649342965, 1649342967);
  }

  private CyclicIterator(Iterable<E> iterable) {
    this.source = iterable;
    // The first underlying iterator is obtained eagerly, at construction.
    current = iterable.iterator();
  }

  private static Object doNext(Object[] args) {
    CyclicIterator cyclic = (CyclicIterator) args[0];
    // Draws two more TokenTicker values; the arithmetic through i32 only feeds the comparison
    // below and never reads or changes cyclic.
    int token = TokenTicker.next();
    int i = ~token;
    int i1 = ~(i & 0x84a290e2 | i ^ 0x84a290e2);
    int i2 = 0x311c2200 & i1;
    int i3 = (i1 | 0x311c2200) & ~i2;
    int i4 = -~-(-((i3 & i2 | i3 ^ i2) * 184));
    int i5 = token & 0x4801000;
    int i6 = (0x4801000 | token) & ~i5;
    int i7 = ((0x25b443c4 | i4) << 1) - (i4 ^ 0x25b443c4) - 1 - ~-~-(-((i6 & i5 | i6 ^ i5) * -184)) - 1;
    int i8 = ~i7 + (i7 << 1);
    int i9 = ~token;
    int i10 = 0x4ec15d1d & i9;
    int i11 = (i9 | 0x4ec15d1d) & ~i10 | i10;
    int i12 = ((i11 | ~i11) & ~i11) * 184;
    int i13 = i8 & i12;
    int i14 = i12 | i8;
    int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
    int token1 = TokenTicker.next();
    int i16 = 0x15642e31 & token1;
    int i17 = ~i16 & (0x15642e31 | token1);
    int i18 = ~token1;
    int i19 = i16 & i17 | i17 ^ i16;
    int i20 = (i19 | ~i19) & ~i19;
    int i21 = ~i20 & 0x1e88601d | i20 & 0xe1779fe2;
    int i22 = i20 & 0x1e88601d;
    int i23 = -(-((i22 & i21 | i21 ^ i22) * 56));
    int i24 = 0xd82d6d3e & i23;
    int i25 = i24 + (i23 ^ 0xd82d6d3e | i24);
    int i26 = (i25 ^ 0xfbb81d91) + ((0xfbb81d91 & i25) << 1) - 1;
    int i27 = i18 & 0xe1779fe2 | ~i18 & 0x1e88601d;
    int i28 = i18 & 0x1e88601d;
    int i29 = ~(i28 & i27 | i27 ^ i28);
    int i30 = 0x15642e31 & i29;
    int i31 = (i29 | 0x15642e31) & ~i30;
    int i32 = -~-(-((i31 & i30 | i31 ^ i30) * 56));
    if (i15 <= (i26 & i32) + (i32 | i26) - 1) {
      cyclic.current.hasNext();
      throw null;
    }
    // restart from the beginning once the source is exhausted
    if (!cyclic.current.hasNext()) {
      cyclic.current = cyclic.source.iterator();
      flag = (state + 53) % 128;
    }
    // Example with source [a, b]: successive calls return a, b, then a again from a new iterator.
    // For an empty source the fresh iterator is empty too, so this call fails with whatever the
    // source's iterator throws when empty, rather than looping.
    Object next = cyclic.current.next();
    int i33 = flag;
    int i34 = i33 & ~0x4d | ~i33 & 0x4d;
    int i35 = -(-((i33 & 0x4d) << 1));
    int i36 = (i34 & i35) + (i35 | i34);
    state = i36 % 128;
    if (i36 % 2 != 0) {
      int i37 = 41 / 0;
    }
    return next;
  }

  /**
   * Returns true for any non-empty source even after a full pass, because an exhausted iterator is
   * replaced first; only an empty source gives false. hasNext therefore has the side effect of
   * swapping current.
   */
  private static Object doHasNext(Object[] args) {
    CyclicIterator cyclic = (CyclicIterator) args[0];
    int i = flag;
    state = a_2.D(i & ~0x5d | ~i & 0x5d, ~-(-((i & 0x5d) << 1)), 1, 128);
    if (!cyclic.current.hasNext()) {
      int i1 = state;
      int i2 = (i1 ^ 0x64) + ((i1 & 0x64) << 1) - 1;
      flag = i2 % 128;
      if (i2 % 2 == 0) {
        cyclic.current = cyclic.source.iterator();
        int i3 = 82 / 0;
      } else {
        cyclic.current = cyclic.source.iterator();
      }
      int i3 = flag;
      state = ((i3 & 0x58) + (i3 | 0x58) - 1) % 128;
    }
    boolean hasNext = cyclic.current.hasNext();
    int i1 = state;
    int i2 = (i1 ^ 0x79 | i1 & 0x79) << 1;
    int i3 = -(~i1 & 0x79 | i1 & ~0x79);
    flag = ((i2 & i3) + (i3 | i2)) % 128;
    return hasNext;
  }

  private static Object create(Object[] args) {
    Iterable iterable = (Iterable) args[0];
    // Builds the instance; the caller, of, casts the returned Object to Iterator.
    CyclicIterator cyclic = new CyclicIterator<>(iterable);
    int i = state;
    int i1 = (i ^ 1 | i & 1) << 1;
    int i2 = -(~i & 1 | i & ~1);
    int i3 = (i1 & i2) + (i2 | i1);
    flag = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 13 / 0;
    }
    return cyclic;
  }

  @Override
  public final boolean hasNext() {
    Object[] args = {this};
    int token = TokenTicker.next();
    int token1 = TokenTicker.next();
    int token2 = TokenTicker.next();
    return (Boolean) dispatch(token, args, TokenTicker.next(), token2, token1, -1886613243, 1886613243);
  }

  @Override
  public final E next() {
    Object[] args = {this};
    int token = TokenTicker.next();
    int token1 = TokenTicker.next();
    int token2 = TokenTicker.next();
    // The cast to E is unchecked; element types come straight from the source.
    return (E) dispatch(token, args, TokenTicker.next(), token2, token1, 1423701732, -1423701731);
  }

  @Override
  public final void remove() {
    Object[] args = {this};
    int token = TokenTicker.next();
    int token1 = TokenTicker.next();
    int token2 = TokenTicker.next();
    // The dispatch result is discarded, since doRemove returns null.
    dispatch(token, args, TokenTicker.next(), token2, token1, 1939642878, -1939642875);
  }
}
