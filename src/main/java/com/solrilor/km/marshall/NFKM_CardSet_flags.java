/*
 * Holds a bit set of five card-set flags as a long, carried as one word. Any value with a bit
 * outside the defined flags is rejected, whether it is built from a number or read from an
 * unmarshall context. toString and toInt translate single flags to and from their names, and
 * printout prints the name for the held value.
 */
package com.solrilor.km.marshall;

import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;
import com.solrilor.nfast.marshall.UnmarshallNoDataLeft;

public class NFKM_CardSet_flags implements Marshallable {
   public static final int     f_Persistent=(1<<0),f_NotPersistent=(1<<1),f_PINRecoveryRequired=(1<<2),f_PINRecoveryForbidden=(1<<3),f_RemoteEnabled=(1<<4);
   /**
    * FLAGS is the OR of the five flag bits (1+2+4+8+16 = 31) and is the mask check() tests
    * against.
    */
   public static final long    FLAGS=31L,RESERVED=4294967295L,PRESENT=0L;

   private static void check(long f) throws MarshallTypeError {
      // Example: f=33 is 32|1, and 33&~31 = 32 is non-zero, so it is rejected; f=5 (Persistent and
      // PINRecoveryRequired) passes.
      if (f<0 || (f&~FLAGS)!=0)
         throw new MarshallTypeError ("NFKM_CardSet_flags contains unrecognized flags");
   }
   long value;
 public NFKM_CardSet_flags(long f) throws MarshallTypeError {
   check(f);
   value=f;
}
   public NFKM_CardSet_flags() { }
   public NFKM_CardSet_flags(UnmarshallContext uc) throws UnmarshallNoDataLeft, MarshallTypeError {
      long f=uc.pullWord();
      check(f);
      value=f;
   }
   public void marshall(MarshallContext mc) throws MarshallTypeError {
      mc.stuffWord(value);
   }
   public void printout(PrintoutContext pc) {
      pc.println(toString(value));
   }

   /**
    * Matches the whole value against one flag at a time, so only a value with exactly one bit set
    * gets a name; 0 or a combination such as 3 returns "???".
    */
   public static String toString( long f ) {
      switch((int)f) {
      case f_Persistent: return "Persistent";
      case f_NotPersistent: return "NotPersistent";
      case f_PINRecoveryRequired: return "PINRecoveryRequired";
      case f_PINRecoveryForbidden: return "PINRecoveryForbidden";
      case f_RemoteEnabled: return "RemoteEnabled";
      default:return "???";
      }
   }
   /**
    * Exact, case-sensitive comparison of a single flag name; anything else, including a list of
    * names, returns -1.
    */
   public static int toInt( String s ) {
      if (s.compareTo("Persistent")==0) return f_Persistent;
      if (s.compareTo("NotPersistent")==0) return f_NotPersistent;
      if (s.compareTo("PINRecoveryRequired")==0) return f_PINRecoveryRequired;
      if (s.compareTo("PINRecoveryForbidden")==0) return f_PINRecoveryForbidden;
      if (s.compareTo("RemoteEnabled")==0) return f_RemoteEnabled;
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
