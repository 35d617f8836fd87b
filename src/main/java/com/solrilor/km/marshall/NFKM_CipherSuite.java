/*
 * Wraps one of three cipher suite codes, 0 to 2, as a checked int carried on the wire as a single
 * word. Construction from a number or from an unmarshall context goes through check(), so only
 * these three codes are held, and toString and toInt convert between a code and its name.
 */
package com.solrilor.km.marshall;

import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;
import com.solrilor.nfast.marshall.UnmarshallNoDataLeft;

public class NFKM_CipherSuite implements Marshallable {
   public static final int  DLf1024s160mDES3=0,DLf1024s160mRijndael=1,DLf3072s256mRijndael=2,LIMIT=3;

   /**
    * The bound is LIMIT, which NFKM_InitWorldParams and NFKM_WorldInfo also check their suite
    * fields against.
    */
   private static void check(long v) throws MarshallTypeError {
      if (v<0 || v>=LIMIT)
         throw new MarshallTypeError("NFKM_CipherSuite must be >= 0 and < 3");
   }
   int value;

   public NFKM_CipherSuite(long v) throws MarshallTypeError {
      check(v);
      value=(int)v;
   }
   /**
    * Leaves value at 0, which is DLf1024s160mDES3.
    */
   public NFKM_CipherSuite() { }
   public NFKM_CipherSuite(UnmarshallContext uc) throws UnmarshallNoDataLeft, MarshallTypeError {
      // The word stays a long until check() passes, so no out-of-range word is narrowed into the
      // range by the cast.
      long v=uc.pullWord();
      check(v);
      value=(int)v;
   }
   public void marshall(MarshallContext mc) throws MarshallTypeError {
      mc.stuffWord(value);
   }
   /**
    * Prints only the name, for example "DLf1024s160mRijndael" for 1.
    */
   public void printout(PrintoutContext pc) {
      pc.println(toString(value));
   }

   public static String toString( long v ) {
      switch((int)v) {
      case DLf1024s160mDES3: return "DLf1024s160mDES3";
      case DLf1024s160mRijndael: return "DLf1024s160mRijndael";
      case DLf3072s256mRijndael: return "DLf3072s256mRijndael";
      default:return "???";
      }
   }
   /**
    * Returns -1 for any string other than the three exact names; for example
    * toInt("DLf3072s256mRijndael") is 2, and toString(2) maps back to that name.
    */
   public static int toInt( String s ) {
      if (s.compareTo("DLf1024s160mDES3")==0) return DLf1024s160mDES3;
      if (s.compareTo("DLf1024s160mRijndael")==0) return DLf1024s160mRijndael;
      if (s.compareTo("DLf3072s256mRijndael")==0) return DLf3072s256mRijndael;
      return -1;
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
   public static void marshallNull(MarshallContext mc) throws MarshallTypeError {
      throw new NullPointerException();
   }
   public static void printoutNull(PrintoutContext pc) {
      throw new NullPointerException();
   }
}
