/*
 * Starts an application class by reflection: builds one instance, loads configuration, runs its
 * Initialize methods on that instance, then registers a JVM shutdown hook that later runs its
 * ShutdownHook methods on the same instance. The steps run in that order on the calling thread, so
 * initialization sees configuration already loaded.
 */
package dev.galdevel.littlehelper.core;

import dev.galdevel.littlehelper.config.LittleHelperConfig;
import dev.galdevel.littlehelper.util.ClassUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LittleHelperApplication {
	private static final Logger log = LoggerFactory.getLogger(LittleHelperApplication.class);

	public static void run(Class<?> appClass, String... args) {
		if (log.isDebugEnabled()) {
			log.info("Start application...");
		}

		try {
			// Needs a public no-argument constructor; otherwise the exception is logged below and
			// no later step runs.
			Object appObj = appClass.getConstructor().newInstance();

			readingConfig();

			init(appClass, appObj);

			shutdown(appClass, appObj);
		} catch (NoSuchMethodException | InstantiationException | IllegalAccessException
				| InvocationTargetException e) {
			log.error("", e);
		}

	}

	private static void readingConfig() {
		LittleHelperConfig.readingConfig();
	}

	private static void init(Class<?> appClass, Object object) {
		List<Method> methods = ClassUtil.findAnnotatedMethodsInClass(appClass, Initialize.class);
		methods.stream().forEach(method -> {
			try {
				// Called without arguments, so annotated methods must take none. A failure is
				// logged, and the remaining methods still run.
				method.invoke(object);
			} catch (IllegalAccessException | InvocationTargetException e) {
				log.error("", e);
			}
		});
	}

	private static void shutdown(Class<?> appClass, Object object) {
		List<Method> shutdownMethods = ClassUtil.findAnnotatedMethodsInClass(appClass, ShutdownHook.class);
		// Methods are found now but invoked only as the JVM shuts down, on a thread named HOOK;
		// each failure is logged and the rest still run.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			shutdownMethods.stream().forEach(method -> {
				try {
					method.invoke(object);
				} catch (IllegalAccessException | InvocationTargetException e) {
					log.error("", e);
				} 
			});
		}, "HOOK"));
	}

	private LittleHelperApplication() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
