/*
 * Checks the text that kmversion prints, and that its per-part getters agree with the lines of
 * alltagsString.
 */
package com.solrilor.km;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class kmversionTest {
   @Test
   public void mainPrintsVersionLineAndTags() {
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      PrintStream old = System.out;
      // Output is captured by swapping System.out and is restored in finally, so a failing call
      // cannot leave later tests writing into the buffer.
      System.setOut(new PrintStream(b, true));
      try {
         kmversion.main(new String[0]);
      } finally {
         System.setOut(old);
      }
      String nl = System.lineSeparator();
      // Only the two outer line ends use the platform separator; the tag list inside is joined by
      // "\n".
      assertEquals("This is kmversion 1.29.1cam1 2008-07-01 10:05:02" + nl
         + "kmjava 1.29.1cam1\nkmjava/build 2.64.1cam2\nkmjava/jutils 1.7.1cam9\n"
         + "kmjava/nfjava 1.26.1cam2\nkmjava/sworld 1.70.1cam3" + nl, b.toString());
   }

   @Test
   public void subGettersAgreeWithAllTags() {
      String[] tags = kmversion.alltagsString().split("\n");
      assertEquals(kmversion.compnameString() + " " + kmversion.versionnoString(), tags[0]);
      assertEquals("kmjava/build " + kmversion.subbuildString(), tags[1]);
      assertEquals("kmjava/jutils " + kmversion.subjutilsString(), tags[2]);
      assertEquals("kmjava/nfjava " + kmversion.subnfjavaString(), tags[3]);
      assertEquals("kmjava/sworld " + kmversion.subsworldString(), tags[4]);
   }
}
