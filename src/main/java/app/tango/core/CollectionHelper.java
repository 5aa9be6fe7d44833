/*
 * Offers two collection utilities: joining an Iterable into one String through a mapper and
 * separator, and copying an Iterable into a new ArrayList. Each public entry packs its arguments
 * into an Object array and passes it, with fresh TokenSeed values and fixed constants, to
 * dispatch, whose a_2.c result picks doJoin or doCopyToList. The static state and flag fields are
 * rewritten on every call by branch arithmetic and never hold collection data. getTid caches the
 * caller's thread id and rereads it only periodically.
 */
package app.tango.core;

import androidx.compose.ui.input.pointer.a_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class CollectionHelper {
  // state and flag only feed the opaque branch arithmetic
  private static int state;
  /**
   * tid holds the last thread id read by getTid, and tidCounter counts getTid calls to decide when
   * to reread it.
   */
  public static int tid;
  public static int tidCounter;
  private static int flag = 1;

  /**
   * Reads the separator from args[0], the mapper from args[1] and the source from args[2], so
   * callers must pack them in that order. Example: separator ", " over [a, b, c] with an identity
   * mapper yields "a, b, c". An empty iterable yields an empty string.
   */
  private static Object doJoin(Object[] args) {
    CharSequence charSequence = (CharSequence) args[0];
    Mapper mapper = (Mapper) args[1];
    Iterable iterable = (Iterable) args[2];
    StringBuilder sb = new StringBuilder();
    Iterator it = iterable.iterator();
    // The first element is appended before the loop so that each later element gets exactly one
    // separator in front and none trails at the end.
    if (it.hasNext()) {
      int i = state + 35;
      flag = i % 128;
      if (i % 2 == 0) {
        sb.append((CharSequence) mapper.apply(it.next()));
        int i1 = 75 / 0;
      } else {
        sb.append((CharSequence) mapper.apply(it.next()));
      }
      while (it.hasNext()) {
        int i1 = state;
        int i2 = (i1 ^ 0x39) + ((i1 & 0x39) << 1);
        flag = i2 % 128;
        if (i2 % 2 == 0) {
          sb.append(charSequence);
          sb.append((CharSequence) mapper.apply(it.next()));
          int i3 = 93 / 0;
        } else {
          sb.append(charSequence);
          sb.append((CharSequence) mapper.apply(it.next()));
        }
        flag = (state + 59) % 128;
      }
    }
    String sb2 = sb.toString();
    int i = state;
    int i1 = i ^ 0x57;
    int i2 = (i & 0x57) << 1;
    int i3 = (i1 & i2) + (i2 | i1);
    flag = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 37 / 0;
    }
    return sb2;
  }

  // Selects the implementation through an opaque predicate on the token arguments.
  public static Object dispatch(int i, int i1, Object[] args, int i2, int i3, int i4, int i5) {
    int i6 = ~i;
    int i7 = ~(i6 | i1) | i3;
    int i8 = ~i3;
    int i9 = ~(i8 | i1 | i);
    int i10 = ~(i | i8) | i1 | ~(i6 | i3);
    // Only the a_2.c result chooses the branch: any value other than 1 runs doJoin, and 1 runs
    // doCopyToList, with args passed through unchanged.
    int a = a_2.a(i5, -2062754392, -381402339 * i4 + (i1 + i3 + i2));
    if (a_2.c(a, -427491328,
        i5 * 1682205048 + (i4 * -1583251481 + (i2 * -1355236397
            + (i10 * 294 + (i9 * -294 + (i7 * -294 + (i3 * -1355236103 + (i1 * -1355236691 - 921838429))))))),
        844169216,
        -1790509056 * a + (808452096 * i5 + (1454768128 * i4 + (1303248896 * i2 + (-14360446 * i10
            + (14360446 * i9 + (i7 * 14360446 + (1288888451 * i3 + (1317609343 * i1 + 1063714816))))))))) != 1) {
      return doJoin(args);
    }
    return doCopyToList(args);
  }

  /**
   * The ArrayList cast relies on dispatch taking the doCopyToList branch for these arguments.
   */
  public static <T> ArrayList<T> copyToList(Iterable<T> iterable) {
    Object[] args = {iterable};
    return (ArrayList) dispatch(TokenSeed.next(), 1945961565, args, TokenSeed.next(), -1945961564,
        TokenSeed.next(), TokenSeed.next());
  }

  /**
   * Counts every call and reads myTid only when the count before the increment is a multiple of
   * 5910840, which includes the first call at zero. Example: counter 0 reads the id, counters 1
   * through 5910839 return the cached tid, and that cached id may belong to another thread than
   * the caller.
   */
  public static int getTid() {
    int counter = tidCounter;
    int i = counter % 5910840;
    tidCounter = counter + 1;
    if (i != 0) {
      return tid;
    }
    return tid = android.os.Process.myTid();
  }

  public static <T> String join(CharSequence charSequence, Mapper<T, ? extends CharSequence> mapper,
      Iterable<T> iterable) {
    // The element order here must match the indices doJoin reads.
    Object[] args = {charSequence, mapper, iterable};
    return (String) dispatch(TokenSeed.next(), 393386501, args, TokenSeed.next(), -393386501,
        TokenSeed.next(), TokenSeed.next());
  }

  /**
   * Adds each element to a fresh ArrayList in iteration order, so an empty iterable gives an empty
   * list. The elements themselves are shared with the source, not copied.
   */
  private static Object doCopyToList(Object[] args) {
    Iterable iterable = (Iterable) args[0];
    AbstractCollection collection = new ArrayList<>();
    Iterator it = iterable.iterator();
    // The bit arithmetic on flag here and inside the loop only updates state and never touches the
    // list.
    int current = flag;
    int i = current & 0x43;
    int i1 = -(-(current ^ 0x43 | i));
    state = ((i & i1) + (i1 | i)) % 128;
    while (it.hasNext()) {
      state = (flag + 109) % 128;
      collection.add(it.next());
      int current1 = flag;
      int i2 = current1 & 0x41;
      state = a_2.D((current1 ^ 0x41 | i2) << 1, ~-((current1 | 0x41) & ~i2), 1, 128);
    }
    int i2 = flag + 97;
    state = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return collection;
  }
}
