// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

/**
 * A length word, the bytes, and zero pad to a whole word. Printed in hex.
 */
public class M_ByteBlock implements Marshallable {
   public byte[] value;

   public M_ByteBlock(byte[] b) {
      value = b;
   }
   public M_ByteBlock(UnmarshallContext uc) throws UnmarshallNoDataLeft {
      value = uc.pullBytes((int)uc.pullWord());
      uc.skipPad(uc.getPos());
   }
   public void marshall(MarshallContext mc) {
      mc.stuffWord(value.length);
      mc.stuffBytes(value);
      mc.pad(-value.length&3);
   }
   public void printout(PrintoutContext pc) {
      pc.println(hex(value));
   }
   /**
    * The null form is the empty block.
    */
   public static void marshallNull(MarshallContext mc) {
      mc.stuffWord(0);
   }
   public static void printoutNull(PrintoutContext pc) {
      pc.println("null");
   }
   static String hex(byte[] b) {
      StringBuilder s = new StringBuilder();
      for (byte x : b)
         s.append(String.format("%02x", x&0xff));
      return s.toString();
   }
}
