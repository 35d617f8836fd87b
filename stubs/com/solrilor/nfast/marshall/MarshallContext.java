// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

import java.util.Arrays;

/**
 * Encodes values into a growing byte array of 32-bit big-endian words. getBytes gives the result.
 */
public class MarshallContext {
   private byte[] buf = new byte[64];
   private int pos;

   public int getPos() {
      return pos;
   }
   public byte[] getBytes() {
      return Arrays.copyOf(buf, pos);
   }
   /**
    * Writes the low 32 bits of w.
    */
   public void stuffWord(long w) {
      room(4);
      pos += 4;
      pushWordAtPos((int)w, pos-4);
   }
   /**
    * Overwrites the word already written at p, such as a length placeholder.
    */
   public void pushWordAtPos(int w, int p) {
      buf[p]=(byte)(w>>>24);
      buf[p+1]=(byte)(w>>>16);
      buf[p+2]=(byte)(w>>>8);
      buf[p+3]=(byte)w;
   }
   public void stuffBytes(byte[] b) {
      room(b.length);
      System.arraycopy(b, 0, buf, pos, b.length);
      pos += b.length;
   }
   /**
    * Writes n zero bytes.
    */
   public void pad(int n) {
      room(n);
      pos += n;
   }
   private void room(int n) {
      if (pos+n > buf.length)
         buf = Arrays.copyOf(buf, Math.max(buf.length*2, pos+n));
   }

   /**
    * The encoding of m, or null when m can't be encoded.
    */
   private static byte[] encode(Marshallable m) {
      MarshallContext mc = new MarshallContext();
      try {
         m.marshall(mc);
      } catch (MarshallTypeError e) {
         return null;
      }
      return mc.getBytes();
   }
   /**
    * Equal when o is of the same class and encodes to the same bytes. A value that can't be
    * encoded equals only itself.
    */
   public static boolean equals(Marshallable m, Object o) {
      if (m == o) return true;
      if (o == null || o.getClass() != m.getClass()) return false;
      byte[] a = encode(m);
      return a != null && Arrays.equals(a, encode((Marshallable)o));
   }
   public static int hashCode(Marshallable m) {
      byte[] a = encode(m);
      return a == null ? System.identityHashCode(m) : Arrays.hashCode(a);
   }
   /**
    * Decodes the encoding of m through its class's (UnmarshallContext) constructor.
    */
   public static Object clone(Marshallable m) {
      MarshallContext mc = new MarshallContext();
      try {
         m.marshall(mc);
         return m.getClass().getConstructor(UnmarshallContext.class)
            .newInstance(new UnmarshallContext(mc.getBytes()));
      } catch (Exception e) {
         throw new IllegalStateException("cannot clone " + m.getClass().getName(), e);
      }
   }
}
