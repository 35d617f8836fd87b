/*
 * Round-trip tests for the marshalled records. Each record is encoded with a MarshallContext,
 * decoded from the bytes and compared with equals, and its printout text is checked. Out-of-range
 * values are shown to be refused both when encoding and when decoding. Bad input is forged either
 * by writing raw words or by overwriting one word of a valid encoding, and refused demands the
 * exact MarshallTypeError message.
 */
package com.solrilor.km.marshall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;

import com.solrilor.nfast.marshall.M_ByteBlock;
import com.solrilor.nfast.marshall.M_ClientID;
import com.solrilor.nfast.marshall.M_Hash;
import com.solrilor.nfast.marshall.M_Time;
import com.solrilor.nfast.marshall.M_Word;
import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;

public class RecordsTest {
   /**
    * Lets refused accept decoding constructors by reference as well as lambdas that encode, both
    * of which may throw checked exceptions.
    */
   interface Decoder { Object decode(UnmarshallContext uc) throws Exception; }

   static byte[] enc(Marshallable m) throws MarshallTypeError {
      MarshallContext mc = new MarshallContext();
      m.marshall(mc);
      return mc.getBytes();
   }
   /**
    * Lets tests feed a decoder values, such as -1 or 11, that no valid record would contain.
    */
   static UnmarshallContext words(long... w) {
      MarshallContext mc = new MarshallContext();
      for (long x : w) mc.stuffWord(x);
      return new UnmarshallContext(mc.getBytes());
   }
   /**
    * Overwrites word number word of a copy, at byte offset word*4, in big-endian order as
    * ByteBuffer uses by default; patch(b, 0, 0x8000) replaces only the first word.
    */
   static byte[] patch(byte[] b, int word, long v) {
      byte[] c = b.clone();
      ByteBuffer.wrap(c).putInt(word*4, (int)v);
      return c;
   }
   static String print(Marshallable m) {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      m.printout(new PrintoutContext(new PrintStream(b, true)));
      // Normalizing line ends lets the expected texts use "\n" on every platform.
      return b.toString().replace(System.lineSeparator(), "\n");
   }
   static void refused(String msg, Decoder d, UnmarshallContext uc) {
      try {
         d.decode(uc);
         // fail throws AssertionError, an Error rather than an Exception, so it escapes the catch
         // and the test fails when the input is accepted.
         fail("accepted: " + msg);
      } catch (Exception e) {
         // Both checks must hold: another exception type, or the right type with a different
         // message, also fails the test.
         assertTrue(e instanceof MarshallTypeError);
         assertEquals(msg, e.getMessage());
      }
   }
   /**
    * Twenty bytes all equal to seed, so h(30) prints as "1e" twenty times and h(13) as "0d" twenty
    * times.
    */
   static M_Hash h(int seed) {
      byte[] b = new byte[20];
      Arrays.fill(b, (byte)seed);
      return new M_Hash(b);
   }
   static M_ByteBlock blk(String s) {
      return new M_ByteBlock(s.getBytes());
   }

   @Test
   public void adminKeyRoundTripAndName() throws Exception {
      NFKM_AdminKey k = new NFKM_AdminKey(NFKM_AdminKey.RE);
      NFKM_AdminKey d = new NFKM_AdminKey(new UnmarshallContext(enc(k)));
      assertEquals(k, d);
      assertEquals(k.hashCode(), d.hashCode());
      assertEquals("RE\n", print(d));
      // toInt matches names exactly, so lower case gives -1.
      assertEquals(NFKM_AdminKey.RE, NFKM_AdminKey.toInt("RE"));
      assertEquals(-1, NFKM_AdminKey.toInt("re"));
      assertFalse(k.equals(new NFKM_AdminKey(NFKM_AdminKey.M)));
      assertEquals(k, k.clone());
   }

   @Test
   public void adminKeyOutOfRangeRefused() {
      String msg = "NFKM_AdminKey must be >= 0 and < 11";
      // The same range message comes from the int constructor and from decoding, so both paths
      // keep to the 11 values 0 to 10.
      refused(msg, uc -> new NFKM_AdminKey(11), null);
      refused(msg, uc -> new NFKM_AdminKey(-1), null);
      refused(msg, NFKM_AdminKey::new, words(11));
      refused(msg, NFKM_AdminKey::new, words(-1));
   }

   @Test
   public void adminTokenGapDecodesAndPrintsUnknown() throws Exception {
      // 7 lies inside the allowed range but has no name: it decodes, encodes back as the word 7
      // and prints as "???".
      NFKM_AdminToken t = new NFKM_AdminToken(words(7));
      assertEquals(new NFKM_AdminToken(7), t);
      assertEquals(7, ByteBuffer.wrap(enc(t)).getInt());
      assertEquals("???\n", print(t));
      assertEquals("DSEE\n", print(new NFKM_AdminToken(NFKM_AdminToken.DSEE)));
   }

   @Test
   public void cardSetFlags() throws Exception {
      NFKM_CardSet_flags f = new NFKM_CardSet_flags(19);
      assertEquals(f, new NFKM_CardSet_flags(new UnmarshallContext(enc(f))));
      assertEquals("RemoteEnabled\n", print(new NFKM_CardSet_flags(NFKM_CardSet_flags.f_RemoteEnabled)));
      // 19 passes the flag check and round-trips yet prints "???", while the word 32 is refused
      // when decoding.
      assertEquals("???\n", print(f));
      refused("NFKM_CardSet_flags contains unrecognized flags", NFKM_CardSet_flags::new, words(32));
   }

   @Test
   public void cipherSuite() throws Exception {
      NFKM_CipherSuite s = new NFKM_CipherSuite(NFKM_CipherSuite.DLf3072s256mRijndael);
      NFKM_CipherSuite d = new NFKM_CipherSuite(new UnmarshallContext(enc(s)));
      assertEquals(s, d);
      assertEquals("DLf3072s256mRijndael\n", print(d));
      String msg = "NFKM_CipherSuite must be >= 0 and < 3";
      refused(msg, uc -> new NFKM_CipherSuite(3), null);
      refused(msg, NFKM_CipherSuite::new, words(3));
   }

   static NFKM_InitWorldParams params(long suite) {
      // kmtype 42 prints as "KeyType42 42" through the M_KeyType name table, and the combined
      // flags print with their value 16386.
      return new NFKM_InitWorldParams(NFKM_InitWorldParams.f_Recovery|NFKM_InitWorldParams.f_InvertUseStrongPrimes,
         1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 42, 13, suite);
   }

   @Test
   public void initWorldParamsRoundTripAndPrint() throws Exception {
      NFKM_InitWorldParams p = params(1);
      byte[] b = enc(p);
      // 15 words: f, the thirteen numbers and suite, with no length word in front.
      assertEquals(15*4, b.length);
      NFKM_InitWorldParams d = new NFKM_InitWorldParams(new UnmarshallContext(b));
      assertEquals(p, d);
      // dmask is the ninth number and nsotimeout the thirteenth.
      assertEquals(9, d.dmask.value);
      assertEquals(13, d.nsotimeout.value);
      String out = print(d);
      assertTrue(out, out.startsWith(".f= Recovery InvertUseStrongPrimes 16386\n.t= 1\n.n= 2\n"));
      assertTrue(out, out.endsWith(".ppmin= 11\n.kmtype= KeyType42 42\n.nsotimeout= 13\n"
         + ".suite= DLf1024s160mRijndael 1\n"));
   }

   @Test
   public void initWorldParamsChecks() throws Exception {
      byte[] b = enc(params(0));
      // Word 0 is f, word 12 is kmtype and word 14 is suite, so each patch breaks one field of an
      // otherwise valid encoding.
      refused("Field f of NFKM_InitWorldParams contains unrecognized flags",
         NFKM_InitWorldParams::new, new UnmarshallContext(patch(b, 0, 0x8000)));
      refused("Field kmtype of NFKM_InitWorldParams must be >= 0 and < 57",
         NFKM_InitWorldParams::new, new UnmarshallContext(patch(b, 12, 57)));
      refused("Field suite of NFKM_InitWorldParams must be >= 0 and < 3",
         NFKM_InitWorldParams::new, new UnmarshallContext(patch(b, 14, 3)));
      refused("Field suite of NFKM_InitWorldParams must be >= 0 and < 3",
         uc -> enc(params(3)), null);
   }

   static NFKM_WorldInfo world() {
      NFKM_ChangeInfo ch = new NFKM_ChangeInfo();
      ch.n = new M_Word(5);
      NFKM_WorldInternalDataPointer in = new NFKM_WorldInternalDataPointer();
      in.data = blk("internal");
      NFKM_String esn = new NFKM_String();
      esn.value = "ESN-1";
      NFKM_ModuleInfo m = new NFKM_ModuleInfo();
      m.esn = esn;
      m.hkml = h(30);
      NFKM_ExistingObjectInfo o = new NFKM_ExistingObjectInfo();
      o.hash = h(31);
      // Every field is set, and modules holds a null slot to show that an empty slot survives
      // encoding.
      return new NFKM_WorldInfo(ch, NFKM_WorldInfo.flags_Initialized|NFKM_WorldInfo.flags_Usable,
         h(1), h(2), h(3), h(4), h(5), blk("kre"), in, new M_ClientID(new byte[20]),
         h(6), h(7), 3, 2, h(8), blk("kp"), h(9), blk("knv"), h(10), null,
         h(11), blk("kdsee"), new M_Time(1214903102), 1, 2, 3, 4, 5, 6,
         blk("kmc"), h(12), blk("kfto"), 7, blk("kfips"), esn, blk("kml"), blk("msg"), null,
         42, h(13), 60, 8, NFKM_CipherSuite.DLf3072s256mRijndael)
         .set_modules(new NFKM_ModuleInfo[] { m, null })
         .set_existingobjects(new NFKM_ExistingObjectInfo[] { o });
   }

   @Test
   public void worldInfoFullRoundTripAndClone() throws Exception {
      NFKM_WorldInfo w = world();
      NFKM_WorldInfo d = new NFKM_WorldInfo(new UnmarshallContext(enc(w)));
      // With every field set, the decoder reports v as 12; the shorter constructor in the next
      // test gives 2.
      assertEquals(12, d.v);
      assertEquals(w, d);
      assertEquals(2, d.modules.length);
      assertEquals("ESN-1", d.modules[0].esn.value);
      assertNull(d.modules[1]);
      assertEquals(1, d.existingobjects.length);
      assertEquals(2, d.suite);
      // clone must give a separate object that still compares equal.
      Object c = w.clone();
      assertEquals(w, c);
      assertNotSame(w, c);
      String out = print(d);
      assertTrue(out, out.contains(".flags= Initialized Usable 196608\n.n_modules= 2\n"
         + ".modules[0]\n  .esn= ESN-1\n  .hkml= " + "1e".repeat(20) + "\n.modules[1]\n"));
      assertTrue(out, out.endsWith(".kmtype= KeyType42 42\n.hkmnull= " + "0d".repeat(20)
         + "\n.nsotimeout= 60\n.ppmin= 8\n.suite= DLf3072s256mRijndael 2\n"));
   }

   @Test
   public void worldInfoShorterTierStopsThere() throws Exception {
      NFKM_WorldInfo w = new NFKM_WorldInfo(null, 0, h(1), h(2), h(3), h(4), h(5), null, null,
         new M_ClientID(new byte[20]), h(6), h(7), 3, 2);
      // hkp lies outside the fields that a v of 2 covers, so it is not encoded and decodes as
      // null.
      w.hkp = h(8);
      NFKM_WorldInfo d = new NFKM_WorldInfo(new UnmarshallContext(enc(w)));
      assertEquals(2, d.v);
      assertEquals(3, d.acs_n.value);
      assertNull(d.hkp);
      assertNull(d.esn);
      // A null intern still decodes as a pointer object; only its data is null.
      assertNull(d.intern.data);
      String out = print(d);
      assertTrue(out, out.startsWith(".v= 2\n.change\n  .n= 0\n"));
      assertTrue(out, out.endsWith(".acs_k= 2\n"));
   }

   @Test
   public void worldInfoSkipsTiersBeyondTwelve() throws Exception {
      NFKM_WorldInfo w = world();
      byte[] b = enc(w);
      // The first word is the record's byte length. The test raises it by 8 and copies the body,
      // then appends two extra words inside the record and an admin key word after it.
      int len = ByteBuffer.wrap(b).getInt();
      ByteBuffer longer = ByteBuffer.allocate(b.length + 12);
      longer.putInt(len + 8).put(b, 4, len).putInt(0xdeadbeef).putInt(99).putInt(NFKM_AdminKey.FTO);
      UnmarshallContext uc = new UnmarshallContext(longer.array());
      // The decoder must skip the 8 unknown bytes by the length word and leave uc at the admin
      // key, which then decodes as FTO.
      assertEquals(w, new NFKM_WorldInfo(uc));
      assertEquals(new NFKM_AdminKey(NFKM_AdminKey.FTO), new NFKM_AdminKey(uc));
   }

   @Test
   public void worldInfoChecks() throws Exception {
      String flags = "Field flags of NFKM_WorldInfo contains unrecognized flags";
      NFKM_WorldInfo w = world();
      byte[] b = enc(w);
      // 0x10001 in the flags word holds a bit that the flag check does not recognize; it is
      // refused when decoding here and, below, when encoding.
      refused(flags, NFKM_WorldInfo::new, new UnmarshallContext(patch(b, 2, 0x10001)));
      w.flags = 0x10001;
      refused(flags, uc -> enc(w), null);
      NFKM_WorldInfo n = world();
      // hknso has no null form, so a null value makes encoding fail.
      n.hknso = null;
      refused("Field hknso of NFKM_WorldInfo must not be null", uc -> enc(n), null);
   }
}
