// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

import java.util.Arrays;

/**
 * Decodes bytes written by MarshallContext.
 */
public class UnmarshallContext {
   private final byte[] buf;
   private int pos;

   public UnmarshallContext(byte[] b) {
      buf = b;
   }
   public int getPos() {
      return pos;
   }
   public void setPos(int p) {
      pos = p;
   }
   /**
    * The next word, as an unsigned value.
    */
   public long pullWord() throws UnmarshallNoDataLeft {
      byte[] b = pullBytes(4);
      return ((b[0]&0xffL)<<24) | ((b[1]&0xffL)<<16) | ((b[2]&0xffL)<<8) | (b[3]&0xffL);
   }
   public byte[] pullBytes(int n) throws UnmarshallNoDataLeft {
      if (n < 0 || n > buf.length-pos)
         throw new UnmarshallNoDataLeft("needed " + n + " bytes at " + pos + " of " + buf.length);
      pos += n;
      return Arrays.copyOfRange(buf, pos-n, pos);
   }
   /**
    * Skips the zero pad that rounds a body ending at end up to a whole word.
    */
   public void skipPad(int end) {
      if ((end&3) != 0)
         pos = end + 4 - (end&3);
   }
}
