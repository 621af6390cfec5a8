/*
 * Small application started through LittleHelperApplication, whose greeting and farewell the
 * test's child JVM expects in that order.
 */
package dev.galdevel.littlehelper;

import dev.galdevel.littlehelper.core.Initialize;
import dev.galdevel.littlehelper.core.LittleHelper;
import dev.galdevel.littlehelper.core.LittleHelperApplication;
import dev.galdevel.littlehelper.core.ShutdownHook;

@LittleHelper
public class Example {
	public static void main(String[] args) {
		LittleHelperApplication.run(Example.class, args);
	}

	@Initialize
	public void greet() {
		// Prints null when example.greeting is set neither in littlehelper.properties nor on the
		// command line.
		System.out.println(System.getProperty("example.greeting"));
	}

	@ShutdownHook
	public void bye() {
		System.out.println("Example shut down");
	}
}
