// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

/**
 * A hash of 20 raw bytes, printed in hex.
 */
public class M_Hash implements Marshallable {
   public byte[] value;

   public M_Hash(byte[] b) {
      value = b;
   }
   public M_Hash(UnmarshallContext uc) throws UnmarshallNoDataLeft {
      value = uc.pullBytes(20);
   }
   public void marshall(MarshallContext mc) throws MarshallTypeError {
      if (value == null || value.length != 20)
         throw new MarshallTypeError(getClass().getSimpleName() + " must be 20 bytes");
      mc.stuffBytes(value);
   }
   public void printout(PrintoutContext pc) {
      pc.println(M_ByteBlock.hex(value));
   }
}
