/*
 * Reflection helper that returns a class's own methods carrying a given annotation.
 */
package dev.galdevel.littlehelper.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class ClassUtil {
	/**
	 * The methods declared in the class itself that carry the annotation.
	 */
	public static List<Method> findAnnotatedMethodsInClass(Class<?> clazz, Class<? extends Annotation> annotation) {
		// getDeclaredMethods includes private and static methods but no inherited ones, in no
		// guaranteed order; only annotations with runtime retention are visible here.
		return Arrays.stream(clazz.getDeclaredMethods())
				.filter(method -> method.isAnnotationPresent(annotation))
				.collect(Collectors.toList());
	}

	private ClassUtil() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
