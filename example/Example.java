/*
 * Builds a world record holding one module and an init-parameters record, marshals each to bytes,
 * then decodes those bytes into a new object and prints it, so the output shows what survives a
 * round trip. It then prints the two install folders that nfkmUtils resolves. Last, it runs one
 * shell command through nfkmUtils.exec, echoes the log file that the child was given, and exits
 * with that command's status.
 */
import java.io.PrintStream;
import java.util.Arrays;

import com.solrilor.km.marshall.NFKM_ChangeInfo;
import com.solrilor.km.marshall.NFKM_CipherSuite;
import com.solrilor.km.marshall.NFKM_InitWorldParams;
import com.solrilor.km.marshall.NFKM_ModuleInfo;
import com.solrilor.km.marshall.NFKM_String;
import com.solrilor.km.marshall.NFKM_WorldInfo;
import com.solrilor.km.nfkm.nfkmUtils;
import com.solrilor.nfast.marshall.M_ClientID;
import com.solrilor.nfast.marshall.M_Hash;
import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;

/** Encodes, decodes and prints two records, shows the install folders and runs a command. */
public class Example {
   /**
    * Marshals into a fresh context so that the returned bytes hold exactly one record.
    */
   static byte[] encode(Marshallable m) throws Exception {
      MarshallContext mc = new MarshallContext();
      m.marshall(mc);
      return mc.getBytes();
   }

   /**
    * Twenty equal bytes, the length an M_Hash must have to marshal; hash(0xab) prints as ab twenty
    * times.
    */
   static M_Hash hash(int b) {
      byte[] h = new byte[20];
      Arrays.fill(h, (byte)b);
      return new M_Hash(h);
   }

   public static void main(String[] args) throws Exception {
      PrintoutContext pc = new PrintoutContext(System.out);

      NFKM_ModuleInfo module = new NFKM_ModuleInfo();
      module.esn = new NFKM_String();
      module.esn.value = "A1B2-C3D4-E5F6";
      module.hkml = hash(0xab);
      NFKM_WorldInfo world = new NFKM_WorldInfo(new NFKM_ChangeInfo(), NFKM_WorldInfo.flags_Initialized,
         hash(1), hash(2), hash(3), hash(4), hash(5), null, null, new M_ClientID(new byte[20]), hash(6))
         .set_modules(new NFKM_ModuleInfo[] { module });
      byte[] bytes = encode(world);
      System.out.println("NFKM_WorldInfo, " + bytes.length + " bytes, decoded:");
      new NFKM_WorldInfo(new UnmarshallContext(bytes)).printout(pc);

      // With f_CipherSuite set, the last argument picks the suite, here value 2; this record
      // encodes as 15 words, so 60 bytes are reported.
      NFKM_InitWorldParams params = new NFKM_InitWorldParams(NFKM_InitWorldParams.f_Recovery
         | NFKM_InitWorldParams.f_CipherSuite, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 4, 0, 0,
         NFKM_CipherSuite.DLf3072s256mRijndael);
      bytes = encode(params);
      System.out.println("NFKM_InitWorldParams, " + bytes.length + " bytes, decoded:");
      new NFKM_InitWorldParams(new UnmarshallContext(bytes)).printout(pc);

      System.out.println("NFAST_HOME: " + nfkmUtils.nFastHome());
      System.out.println("NFAST_LOGDIR: " + nfkmUtils.nFastLog());

      Process p = nfkmUtils.exec(new String[] { "sh", "-c", "echo tool log: $NFLOG_FILE" });
      // Reading the whole output before waitFor keeps the child from blocking on a full pipe.
      System.out.print(new String(p.getInputStream().readAllBytes()));
      System.exit(p.waitFor());
   }
}
