/*
 * Represents one of eleven named codes (0 to 10) as a validated int that is written and read as a
 * single word through the marshalling contexts. The value constructor and the reading constructor
 * both pass through check(), so an instance built either way holds an in-range code. toString and
 * toInt map between codes and their short names for printout and parsing.
 */
package com.solrilor.km.marshall;

import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;
import com.solrilor.nfast.marshall.UnmarshallNoDataLeft;

public class NFKM_AdminKey implements Marshallable {
   /**
    * The codes run without gaps from 0 to 10, so every value that check() accepts has a name in
    * toString.
    */
   public static final int  NSO=0,M=1,RA=2,P=3,NV=4,RTC=5,FIPS=6,MC=7,RE=8,DSEE=9,FTO=10,LIMIT=11;

   /**
    * The upper bound is LIMIT. A new constant needs LIMIT raised, or check() will reject it.
    */
   private static void check(long v) throws MarshallTypeError {
      if (v<0 || v>=LIMIT)
         throw new MarshallTypeError("NFKM_AdminKey must be >= 0 and < 11");
   }
   int value;

   public NFKM_AdminKey(long v) throws MarshallTypeError {
      check(v);
      value=(int)v;
   }
   /**
    * Leaves value at 0, which is NSO.
    */
   public NFKM_AdminKey() { }
   public NFKM_AdminKey(UnmarshallContext uc) throws UnmarshallNoDataLeft, MarshallTypeError {
      // The word is range-checked while it is still a long, before the int cast, so a large word
      // cannot wrap into the valid range.
      long v=uc.pullWord();
      check(v);
      value=(int)v;
   }
   public void marshall(MarshallContext mc) throws MarshallTypeError {
      mc.stuffWord(value);
   }
   public void printout(PrintoutContext pc) {
      pc.println(toString(value));
   }

   public static String toString( long v ) {
      switch((int)v) {
      case NSO: return "NSO";
      case M: return "M";
      case RA: return "RA";
      case P: return "P";
      case NV: return "NV";
      case RTC: return "RTC";
      case FIPS: return "FIPS";
      case MC: return "MC";
      case RE: return "RE";
      case DSEE: return "DSEE";
      case FTO: return "FTO";
      default:return "???";
      }
   }
   /**
    * Matching is exact and case-sensitive, and an unknown name returns -1, which check() would
    * reject if passed to the value constructor; for example toInt("RA") gives 2 and toString(2)
    * gives "RA".
    */
   public static int toInt( String s ) {
      if (s.compareTo("NSO")==0) return NSO;
      if (s.compareTo("M")==0) return M;
      if (s.compareTo("RA")==0) return RA;
      if (s.compareTo("P")==0) return P;
      if (s.compareTo("NV")==0) return NV;
      if (s.compareTo("RTC")==0) return RTC;
      if (s.compareTo("FIPS")==0) return FIPS;
      if (s.compareTo("MC")==0) return MC;
      if (s.compareTo("RE")==0) return RE;
      if (s.compareTo("DSEE")==0) return DSEE;
      if (s.compareTo("FTO")==0) return FTO;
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
