/*
 * Tests LittleHelperApplication in two ways: one test runs two annotated classes in-process and
 * checks captured stderr, and the other launches Example in a child JVM to see its shutdown-hook
 * output. Both tests need example.greeting in littlehelper.properties on the test classpath.
 */
package dev.galdevel.littlehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.galdevel.littlehelper.core.Initialize;
import dev.galdevel.littlehelper.core.LittleHelperApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LittleHelperApplicationTest {
	/**
	 * These fields are static because the framework creates its own instances, so results must
	 * live outside them.
	 */
	static String greeting;
	static boolean hiddenRan;

	public static class App {
		@Initialize
		public void fail() {
			// The test expects this exception in stderr while record still sets greeting.
			throw new IllegalStateException("fails on purpose");
		}

		@Initialize
		public void record() {
			greeting = System.getProperty("example.greeting");
		}
	}

	public static class Hidden {
		/**
		 * With no public constructor, the test expects no method to run and a
		 * NoSuchMethodException in stderr.
		 */
		private Hidden() {
		}

		@Initialize
		public void record() {
			hiddenRan = true;
		}
	}

	@Test
	public void startReadsConfigThenRunsEachInitializeAndNeedsPublicConstructor() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Stderr is captured because failures are expected to be logged, not thrown.
		System.setErr(new PrintStream(log, true));
		try {
			LittleHelperApplication.run(App.class);
			LittleHelperApplication.run(Hidden.class);
		} finally {
			System.setErr(err);
		}
		assertEquals("Hello from littlehelper.properties", greeting);
		assertFalse(hiddenRan);
		assertTrue(log.toString(), log.toString().contains("fails on purpose") && log.toString().contains("NoSuchMethodException"));
	}

	@Test
	public void shutdownHookRunsWhenJvmExits() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// A separate JVM is used because shutdown hooks only run when a process exits.
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Example.class.getName())
				.redirectErrorStream(true).start();
		// Merging stderr into stdout means a single read drains both streams, so the child cannot
		// block on a full buffer.
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(out, 0, process.waitFor());
		int init = out.indexOf("Hello from littlehelper.properties");
		// The farewell must follow the greeting, which shows the hook ran at exit.
		assertTrue(out, init >= 0 && out.indexOf("Example shut down") > init);
	}
}
