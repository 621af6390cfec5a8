/*
 * Copies the entries of an optional classpath properties file into the JVM's system properties, so
 * later System.getProperty lookups see them.
 */
package dev.galdevel.littlehelper.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LittleHelperConfig {
	private static final Logger log = LoggerFactory.getLogger(LittleHelperConfig.class);

	/**
	 * Makes each entry of the classpath resource littlehelper.properties a system property.
	 */
	public static void readingConfig() {
		try (InputStream in = LittleHelperConfig.class.getClassLoader().getResourceAsStream("littlehelper.properties")) {
			// A missing resource is not an error: nothing is loaded.
			if (in == null) {
				return;
			}
			Properties properties = new Properties();
			properties.load(in);
			// Entries replace any system property with the same key.
			System.getProperties().putAll(properties);
		} catch (IOException e) {
			// A read failure is logged and swallowed; system properties stay unchanged because
			// putAll only runs after a complete load.
			log.error("", e);
		}
	}

	private LittleHelperConfig() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
