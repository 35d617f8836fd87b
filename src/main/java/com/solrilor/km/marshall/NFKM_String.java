/*
 * Carries one Java string as UTF-8 bytes inside an M_ByteBlock, converting on both encode and
 * decode.
 */
package com.solrilor.km.marshall;

import java.nio.charset.StandardCharsets;

import com.solrilor.nfast.marshall.M_ByteBlock;
import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;
import com.solrilor.nfast.marshall.UnmarshallNoDataLeft;

/**
 * A text, such as a module's esn: a length word, its UTF-8 bytes and pad, as an M_ByteBlock.
 */
public class NFKM_String implements Marshallable {
   public String value;

   public NFKM_String() {  }
   /**
    * Bytes that are not valid UTF-8 are replaced during decoding, so such input does not re-encode
    * to the same bytes.
    */
   public NFKM_String(UnmarshallContext uc) throws UnmarshallNoDataLeft, MarshallTypeError {
      value=new String(new M_ByteBlock(uc).value, StandardCharsets.UTF_8);
   }
   public void marshall(MarshallContext mc) throws MarshallTypeError {
      if (value==null)
         throw new MarshallTypeError("Field value of NFKM_String must not be null");
      // Example: "A1B2-C3D4-E5F6" is 14 bytes, giving a length word of 14, then the bytes, then 2
      // pad bytes, 20 bytes in all.
      new M_ByteBlock(value.getBytes(StandardCharsets.UTF_8)).marshall(mc);
   }
   public void printout(PrintoutContext pc) {
      pc.println(value);
   }
   public boolean  equals(Object o) {
      return MarshallContext.equals(this,o);
}
   public int hashCode() {
      return MarshallContext.hashCode(this);
}
   public Object clone() {
      return MarshallContext.clone(this);
}
   /**
    * The null form is the empty text.
    */
   public static void marshallNull(MarshallContext mc) throws MarshallTypeError {
      M_ByteBlock.marshallNull(mc);
   }
   /**
    * Prints an empty line, the same as printout of an empty value, so a null text and an empty one
    * look alike.
    */
   public static void printoutNull(PrintoutContext pc) {
      pc.println("");
   }
}
